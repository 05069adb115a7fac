/*
 * Gives typed access to the required views of the activity_search layout, rooted in a
 * ConstraintLayout. It covers a back button, a search header and label, two result lists for
 * channels and movies, an ad container, a shimmer placeholder, a swipe-to-refresh wrapper, and
 * included layouts for no data, no internet and server problems. The inflate overloads build the
 * tree and call bind. bind looks up each child by ID, binds every include through its own class,
 * and constructs the object only if all lookups succeed.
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

public final class ActivitySearchBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView backButton;

  /**
   * One of two RecyclerViews bound here, alongside movieFilterRecyclerView, each found by its own
   * ID.
   */
  @NonNull
  public final RecyclerView channelFilterRecyclerView;

  @NonNull
  public final LinearLayout mAdView;

  @NonNull
  public final RecyclerView movieFilterRecyclerView;

  /**
   * Include fields such as this one, noInternet and server are binding objects, not views; the
   * included views are reached through their fields.
   */
  @NonNull
  public final IncludeNoDataFoundBinding noData;

  @NonNull
  public final IncludeNoInternetBinding noInternet;

  @NonNull
  public final RelativeLayout parentRelative;

  @NonNull
  public final RelativeLayout searchLayout;

  @NonNull
  public final TextView searchName;

  @NonNull
  public final IncludeServerOrNetworkIssueBinding server;

  @NonNull
  public final ShimmerFrameLayout shimmerView;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  /**
   * Private, so instances come from bind alone, which passes each argument after its null check.
   */
  private ActivitySearchBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView backButton,
      @NonNull RecyclerView channelFilterRecyclerView, @NonNull LinearLayout mAdView,
      @NonNull RecyclerView movieFilterRecyclerView, @NonNull IncludeNoDataFoundBinding noData,
      @NonNull IncludeNoInternetBinding noInternet, @NonNull RelativeLayout parentRelative,
      @NonNull RelativeLayout searchLayout, @NonNull TextView searchName,
      @NonNull IncludeServerOrNetworkIssueBinding server, @NonNull ShimmerFrameLayout shimmerView,
      @NonNull SwipeRefreshLayout swipeRefreshLayout) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.channelFilterRecyclerView = channelFilterRecyclerView;
    this.mAdView = mAdView;
    this.movieFilterRecyclerView = movieFilterRecyclerView;
    this.noData = noData;
    this.noInternet = noInternet;
    this.parentRelative = parentRelative;
    this.searchLayout = searchLayout;
    this.searchName = searchName;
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
   * Same as the three-argument form with a null parent and attachToParent false.
   */
  @NonNull
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Parent is used only for layout params during inflation. The root is added with addView
   * afterwards, so attachToParent true requires a non-null parent.
   */
  @NonNull
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Performs twelve lookups in a fixed order; the first that returns null ends the block via break
   * missingId, and the remaining IDs are not searched.
   */
  @NonNull
  public static ActivitySearchBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.backButton;
      ImageView backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.channelFilterRecyclerView;
      RecyclerView channelFilterRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (channelFilterRecyclerView == null) {
        break missingId;
      }

      id = R.id.mAdView;
      LinearLayout mAdView = ViewBindings.findChildViewById(rootView, id);
      if (mAdView == null) {
        break missingId;
      }

      id = R.id.movieFilterRecyclerView;
      RecyclerView movieFilterRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (movieFilterRecyclerView == null) {
        break missingId;
      }

      id = R.id.noData;
      // A found include view is not enough: the nested bind on the next line checks its inner
      // children too.
      View noData = ViewBindings.findChildViewById(rootView, id);
      if (noData == null) {
        break missingId;
      }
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

      id = R.id.searchLayout;
      RelativeLayout searchLayout = ViewBindings.findChildViewById(rootView, id);
      if (searchLayout == null) {
        break missingId;
      }

      id = R.id.searchName;
      TextView searchName = ViewBindings.findChildViewById(rootView, id);
      if (searchName == null) {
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

      // The resource ID uses snake_case, swipe_refresh_layout, while the field is
      // swipeRefreshLayout.
      id = R.id.swipe_refresh_layout;
      SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast; otherwise ClassCastException is thrown,
      // not the missing-view exception.
      return new ActivitySearchBinding((ConstraintLayout) rootView, backButton,
          channelFilterRecyclerView, mAdView, movieFilterRecyclerView, binding_noData,
          binding_noInternet, parentRelative, searchLayout, searchName, binding_server, shimmerView,
          swipeRefreshLayout);
    }
    // Example: a layout without searchName stops at that lookup, so id holds the searchName ID and
    // getResourceName turns it into the readable name in the message.
    String missingId = rootView.getResources().getResourceName(id);
    // The message is the fixed prefix followed by that full resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
