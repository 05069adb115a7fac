/*
 * Gives typed access to the views of the activity_channel_filter layout, whose root is a
 * ConstraintLayout. inflate creates the layout and forwards it to bind. bind looks up every
 * required view by id, turns the three included sub-layouts into their own bindings, and builds
 * the object through the private constructor. No instance is returned unless every lookup
 * succeeds. A missing view ends bind with a NullPointerException that names its resource id.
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

public final class ActivityChannelFilterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView backButton;

  @NonNull
  public final RecyclerView countryFilterRecyclerView;

  @NonNull
  public final RelativeLayout countryLayout;

  @NonNull
  public final TextView countryName;

  @NonNull
  public final LinearLayout mAdView;

  /**
   * noData, noInternet and server hold bindings of included layouts. Each is built in bind from
   * the include's root view, so its inner views are reached through that binding.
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
   * Found under the layout id swipe_refresh_layout; the field name is its camel-case form.
   */
  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  /**
   * Only bind calls this constructor, after all eleven views and includes have been resolved.
   */
  private ActivityChannelFilterBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView backButton, @NonNull RecyclerView countryFilterRecyclerView,
      @NonNull RelativeLayout countryLayout, @NonNull TextView countryName,
      @NonNull LinearLayout mAdView, @NonNull IncludeNoDataFoundBinding noData,
      @NonNull IncludeNoInternetBinding noInternet, @NonNull RelativeLayout parentRelative,
      @NonNull IncludeServerOrNetworkIssueBinding server, @NonNull ShimmerFrameLayout shimmerView,
      @NonNull SwipeRefreshLayout swipeRefreshLayout) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.countryFilterRecyclerView = countryFilterRecyclerView;
    this.countryLayout = countryLayout;
    this.countryName = countryName;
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

  @NonNull
  public static ActivityChannelFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChannelFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false and adds the root itself when asked. A true attachToParent
    // with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_channel_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChannelFilterBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // id is updated before each lookup so that breaking out leaves it pointing at the first view
    // that was not found. Reordering the steps changes which missing view the exception reports.
    missingId: {
      id = R.id.backButton;
      ImageView backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.countryFilterRecyclerView;
      RecyclerView countryFilterRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (countryFilterRecyclerView == null) {
        break missingId;
      }

      id = R.id.countryLayout;
      RelativeLayout countryLayout = ViewBindings.findChildViewById(rootView, id);
      if (countryLayout == null) {
        break missingId;
      }

      id = R.id.countryName;
      TextView countryName = ViewBindings.findChildViewById(rootView, id);
      if (countryName == null) {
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
      // The include root is wrapped only after its null check passes, so the nested bind always
      // receives a real view.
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

      // The cast happens last, after every lookup. A root that is not a ConstraintLayout throws
      // ClassCastException here, even when all children were found.
      return new ActivityChannelFilterBinding((ConstraintLayout) rootView, backButton,
          countryFilterRecyclerView, countryLayout, countryName, mAdView, binding_noData,
          binding_noInternet, parentRelative, binding_server, shimmerView, swipeRefreshLayout);
    }
    // Converts the saved id to its package:id/entry name so the message reads as, for example,
    // something ending in :id/shimmerView rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
