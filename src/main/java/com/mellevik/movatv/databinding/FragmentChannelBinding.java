/*
 * Wraps the inflated fragment_channel layout so callers get its views as typed final fields
 * instead of doing their own lookups. Both inflate overloads build the view tree and then hand it
 * to bind, and bind is the only way to get an instance because the constructor is private. bind
 * looks up eight required views in a fixed order. The three included sub-layouts become their own
 * binding objects, and a missing view ends in a NullPointerException instead of an instance.
 */
package com.mellevik.movatv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.mellevik.movatv.R;

public final class FragmentChannelBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RelativeLayout categoryLayout;

  @NonNull
  public final RecyclerView channelRecyclerView;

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

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  private FragmentChannelBinding(@NonNull ConstraintLayout rootView,
      @NonNull RelativeLayout categoryLayout, @NonNull RecyclerView channelRecyclerView,
      @NonNull IncludeNoDataFoundBinding noData, @NonNull IncludeNoInternetBinding noInternet,
      @NonNull RelativeLayout parentRelative, @NonNull IncludeServerOrNetworkIssueBinding server,
      @NonNull ShimmerFrameLayout shimmerView, @NonNull SwipeRefreshLayout swipeRefreshLayout) {
    this.rootView = rootView;
    this.categoryLayout = categoryLayout;
    this.channelRecyclerView = channelRecyclerView;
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
  public static FragmentChannelBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a container and stays
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChannelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater build layout params from parent
    // without adding the view yet; the explicit addView below means parent must be non-null
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_channel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChannelBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id, reported below.
    int id;
    // Lookups stop at the first miss, so if both noData and server were absent, only noData's id
    // would be reported.
    missingId: {
      id = R.id.categoryLayout;
      RelativeLayout categoryLayout = ViewBindings.findChildViewById(rootView, id);
      if (categoryLayout == null) {
        break missingId;
      }

      id = R.id.channelRecyclerView;
      RecyclerView channelRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (channelRecyclerView == null) {
        break missingId;
      }

      id = R.id.noData;
      View noData = ViewBindings.findChildViewById(rootView, id);
      if (noData == null) {
        break missingId;
      }
      // The nested bind can throw its own missing-view exception if the included layout lacks one
      // of its children.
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

      // Reached only after all eight lookups succeed, so every field of the new instance is
      // non-null.
      return new FragmentChannelBinding((ConstraintLayout) rootView, categoryLayout,
          channelRecyclerView, binding_noData, binding_noInternet, parentRelative, binding_server,
          shimmerView, swipeRefreshLayout);
    }
    // id still holds the value assigned just before the failing lookup; getResourceName turns it
    // into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
