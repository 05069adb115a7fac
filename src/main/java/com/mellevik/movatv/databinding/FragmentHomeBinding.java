/*
 * Wraps the inflated fragment_home layout and exposes sixteen required views as final fields, so
 * callers never look up views by id themselves. inflate creates the tree and hands it to bind,
 * which is the only way to an instance because the constructor is private. bind resolves the views
 * in a fixed order. Seven of them are included layouts, wrapped in their own binding objects: the
 * features, features-channel, search, slider, no-data, no-internet and server-issue sections. Any
 * missing view stops construction with a NullPointerException that names its id.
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

public final class FragmentHomeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RelativeLayout featuresChannelContainer;

  @NonNull
  public final RelativeLayout featuresLayoutContainer;

  @NonNull
  public final RecyclerView homeRecyclerView;

  @NonNull
  public final IncludeFeaturesBinding inFeatures;

  @NonNull
  public final IncludeFeaturesChannelBinding inFeaturesChannel;

  @NonNull
  public final ItemSearchBinding inSearch;

  @NonNull
  public final IncludeSliderBinding inSlider;

  @NonNull
  public final IncludeNoDataFoundBinding noData;

  @NonNull
  public final IncludeNoInternetBinding noInternet;

  @NonNull
  public final RelativeLayout parentRelative;

  @NonNull
  public final RelativeLayout relativeLayout;

  @NonNull
  public final RelativeLayout relativeLayoutContainer;

  @NonNull
  public final IncludeServerOrNetworkIssueBinding server;

  @NonNull
  public final ShimmerFrameLayout shimmerView;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final RelativeLayout topLayout;

  private FragmentHomeBinding(@NonNull ConstraintLayout rootView,
      @NonNull RelativeLayout featuresChannelContainer,
      @NonNull RelativeLayout featuresLayoutContainer, @NonNull RecyclerView homeRecyclerView,
      @NonNull IncludeFeaturesBinding inFeatures,
      @NonNull IncludeFeaturesChannelBinding inFeaturesChannel, @NonNull ItemSearchBinding inSearch,
      @NonNull IncludeSliderBinding inSlider, @NonNull IncludeNoDataFoundBinding noData,
      @NonNull IncludeNoInternetBinding noInternet, @NonNull RelativeLayout parentRelative,
      @NonNull RelativeLayout relativeLayout, @NonNull RelativeLayout relativeLayoutContainer,
      @NonNull IncludeServerOrNetworkIssueBinding server, @NonNull ShimmerFrameLayout shimmerView,
      @NonNull SwipeRefreshLayout swipeRefreshLayout, @NonNull RelativeLayout topLayout) {
    this.rootView = rootView;
    this.featuresChannelContainer = featuresChannelContainer;
    this.featuresLayoutContainer = featuresLayoutContainer;
    this.homeRecyclerView = homeRecyclerView;
    this.inFeatures = inFeatures;
    this.inFeaturesChannel = inFeaturesChannel;
    this.inSearch = inSearch;
    this.inSlider = inSlider;
    this.noData = noData;
    this.noInternet = noInternet;
    this.parentRelative = parentRelative;
    this.relativeLayout = relativeLayout;
    this.relativeLayoutContainer = relativeLayoutContainer;
    this.server = server;
    this.shimmerView = shimmerView;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.topLayout = topLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, nothing supplies container layout params and the root stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the inflater can derive layout params; the view is attached below
    // on request, which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id, reported below.
    int id;
    missingId: {
      // Sixteen lookups run from here in a fixed order, and the first miss decides the reported
      // id.
      id = R.id.featuresChannelContainer;
      RelativeLayout featuresChannelContainer = ViewBindings.findChildViewById(rootView, id);
      if (featuresChannelContainer == null) {
        break missingId;
      }

      id = R.id.featuresLayoutContainer;
      RelativeLayout featuresLayoutContainer = ViewBindings.findChildViewById(rootView, id);
      if (featuresLayoutContainer == null) {
        break missingId;
      }

      id = R.id.homeRecyclerView;
      RecyclerView homeRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (homeRecyclerView == null) {
        break missingId;
      }

      id = R.id.inFeatures;
      View inFeatures = ViewBindings.findChildViewById(rootView, id);
      if (inFeatures == null) {
        break missingId;
      }
      // Nested bindings are built as soon as their view is found; if a later lookup such as
      // inSearch fails, the bindings already made for inFeatures and inFeaturesChannel are dropped
      // along with everything else.
      IncludeFeaturesBinding binding_inFeatures = IncludeFeaturesBinding.bind(inFeatures);

      id = R.id.inFeaturesChannel;
      View inFeaturesChannel = ViewBindings.findChildViewById(rootView, id);
      if (inFeaturesChannel == null) {
        break missingId;
      }
      IncludeFeaturesChannelBinding binding_inFeaturesChannel = IncludeFeaturesChannelBinding.bind(inFeaturesChannel);

      id = R.id.inSearch;
      View inSearch = ViewBindings.findChildViewById(rootView, id);
      if (inSearch == null) {
        break missingId;
      }
      // The search include is bound with ItemSearchBinding, which may throw if that layout lacks
      // one of its own views.
      ItemSearchBinding binding_inSearch = ItemSearchBinding.bind(inSearch);

      id = R.id.inSlider;
      View inSlider = ViewBindings.findChildViewById(rootView, id);
      if (inSlider == null) {
        break missingId;
      }
      // IncludeSliderBinding resolves the slider's child views from this included root, so a
      // slider layout missing one of them fails here and not later.
      IncludeSliderBinding binding_inSlider = IncludeSliderBinding.bind(inSlider);

      id = R.id.noData;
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

      id = R.id.relativeLayout;
      RelativeLayout relativeLayout = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayout == null) {
        break missingId;
      }

      id = R.id.relativeLayoutContainer;
      RelativeLayout relativeLayoutContainer = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayoutContainer == null) {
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

      // topLayout is the last lookup, so a layout missing only this view still gets through the
      // fifteen earlier checks before failing.
      id = R.id.topLayout;
      RelativeLayout topLayout = ViewBindings.findChildViewById(rootView, id);
      if (topLayout == null) {
        break missingId;
      }

      // Reached only when all sixteen lookups succeed; the argument order must match the
      // constructor's parameter order, and several adjacent parameters share the RelativeLayout
      // type.
      return new FragmentHomeBinding((ConstraintLayout) rootView, featuresChannelContainer,
          featuresLayoutContainer, homeRecyclerView, binding_inFeatures, binding_inFeaturesChannel,
          binding_inSearch, binding_inSlider, binding_noData, binding_noInternet, parentRelative,
          relativeLayout, relativeLayoutContainer, binding_server, shimmerView, swipeRefreshLayout,
          topLayout);
    }
    // id remains at the value whose lookup returned null; getResourceName turns it into its
    // package:type/name form for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
