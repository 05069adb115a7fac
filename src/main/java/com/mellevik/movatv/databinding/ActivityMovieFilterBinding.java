/*
 * Gives typed access to the required views of the activity_movie_filter layout, rooted in a
 * ConstraintLayout. It covers a back button, a category list and header, an ad container, a
 * shimmer placeholder, a swipe-to-refresh wrapper, and three included layouts for no data, no
 * internet and server problems. The inflate overloads create the tree and delegate to bind. bind
 * resolves every child by ID, turns each include into its own binding, and builds the object only
 * if nothing is missing.
 */
package com.mellevik.movatv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.mellevik.movatv.R;

public final class ActivityMovieFilterBinding implements ViewBinding {
  /**
   * Root of the bound tree, of the ConstraintLayout type the layout must use; returned by getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView backButton;

  @NonNull
  public final RecyclerView categoryFilterRecyclerView;

  @NonNull
  public final RelativeLayout categoryLayout;

  @NonNull
  public final TextView genreTitle;

  @NonNull
  public final LinearLayout mAdView;

  /**
   * The three include fields hold nested binding objects, each built by its class's bind from the
   * view carrying this ID.
   */
  @NonNull
  public final IncludeNoDataFoundBinding noData;

  @NonNull
  public final IncludeNoInternetBinding noInternet;

  @NonNull
  public final RelativeLayout parentRelative;

  @NonNull
  public final IncludeServerOrNetworkIssueBinding server;

  @NonNull
  public final ShimmerFrameLayout shimmerView;

  /**
   * Bound from the ID swipe_refresh_layout, whose snake_case name differs from this field's.
   */
  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  /**
   * Only bind reaches this constructor, passing views it has already found non-null.
   */
  private ActivityMovieFilterBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView backButton, @NonNull RecyclerView categoryFilterRecyclerView,
      @NonNull RelativeLayout categoryLayout, @NonNull TextView genreTitle,
      @NonNull LinearLayout mAdView, @NonNull IncludeNoDataFoundBinding noData,
      @NonNull IncludeNoInternetBinding noInternet, @NonNull RelativeLayout parentRelative,
      @NonNull IncludeServerOrNetworkIssueBinding server, @NonNull ShimmerFrameLayout shimmerView,
      @NonNull SwipeRefreshLayout swipeRefreshLayout) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.categoryFilterRecyclerView = categoryFilterRecyclerView;
    this.categoryLayout = categoryLayout;
    this.genreTitle = genreTitle;
    this.mAdView = mAdView;
    this.noData = noData;
    this.noInternet = noInternet;
    this.parentRelative = parentRelative;
    this.server = server;
    this.shimmerView = shimmerView;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut for inflating with no parent and no attaching; the caller decides where the root
   * goes.
   */
  @NonNull
  public static ActivityMovieFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attach always set to false, then adds the root to parent itself when
   * attachToParent is true. Because addView is called on it, parent may be null only when
   * attachToParent is false.
   */
  @NonNull
  public static ActivityMovieFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_movie_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each lookup first assigns id, then searches; any null breaks out of missingId, leaving id set
   * to the view that was not found.
   */
  @NonNull
  public static ActivityMovieFilterBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.backButton;
      ImageView backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.categoryFilterRecyclerView;
      RecyclerView categoryFilterRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (categoryFilterRecyclerView == null) {
        break missingId;
      }

      id = R.id.categoryLayout;
      RelativeLayout categoryLayout = ViewBindings.findChildViewById(rootView, id);
      if (categoryLayout == null) {
        break missingId;
      }

      id = R.id.genreTitle;
      TextView genreTitle = ViewBindings.findChildViewById(rootView, id);
      if (genreTitle == null) {
        break missingId;
      }

      id = R.id.mAdView;
      LinearLayout mAdView = ViewBindings.findChildViewById(rootView, id);
      if (mAdView == null) {
        break missingId;
      }

      id = R.id.noData;
      View noData = ViewBindings.findChildViewById(rootView, id);
      if (noData == null) {
        break missingId;
      }
      // IncludeNoDataFoundBinding.bind validates the include's inner views. If the outer view
      // exists but its content does not match, the exception comes from that nested bind.
      IncludeNoDataFoundBinding binding_noData = IncludeNoDataFoundBinding.bind(noData);

      id = R.id.noInternet;
      View noInternet = ViewBindings.findChildViewById(rootView, id);
      if (noInternet == null) {
        break missingId;
      }
      IncludeNoInternetBinding binding_noInternet = IncludeNoInternetBinding.bind(noInternet);

      id = R.id.parentRelative;
      RelativeLayout parentRelative = ViewBindings.findChildViewById(rootView, id);
      if (parentRelative == null) {
        break missingId;
      }

      id = R.id.server;
      View server = ViewBindings.findChildViewById(rootView, id);
      if (server == null) {
        break missingId;
      }
      IncludeServerOrNetworkIssueBinding binding_server = IncludeServerOrNetworkIssueBinding.bind(server);

      id = R.id.shimmerView;
      ShimmerFrameLayout shimmerView = ViewBindings.findChildViewById(rootView, id);
      if (shimmerView == null) {
        break missingId;
      }

      id = R.id.swipe_refresh_layout;
      SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      // Reached only when all eleven lookups succeed; the cast fails with ClassCastException if
      // the root is not a ConstraintLayout.
      return new ActivityMovieFilterBinding((ConstraintLayout) rootView, backButton,
          categoryFilterRecyclerView, categoryLayout, genreTitle, mAdView, binding_noData,
          binding_noInternet, parentRelative, binding_server, shimmerView, swipeRefreshLayout);
    }
    // For instance, with shimmerView absent, every earlier lookup succeeds, id holds the
    // shimmerView ID, and swipe_refresh_layout is never searched for.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
