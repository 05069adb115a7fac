/*
 * Holds typed references to the views of the activity_channel_details layout so callers can skip
 * repeated id lookups. Either inflate overload inflates that layout and hands the new tree to
 * bind. bind finds each required view by id beneath the root, wraps the two included sub-layouts
 * in their own binding types, and passes everything to the private constructor. An instance
 * therefore exists only when every listed view was found; otherwise bind throws before any object
 * is built. The root must be a RelativeLayout, because bind casts it when it constructs the
 * binding.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.mellevik.movatv.R;

public final class ActivityChannelDetailsBinding implements ViewBinding {
  /**
   * Root of the inflated tree. It is kept private and reached only through getRoot, the
   * ViewBinding accessor callers use to attach or show the layout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LottieAnimationView animationView;

  @NonNull
  public final TextView channelDes;

  @NonNull
  public final ImageView channelLogo;

  @NonNull
  public final TextView channelName;

  @NonNull
  public final TextView channelViews;

  @NonNull
  public final TextView countryName;

  /**
   * Holds the binding of an included layout rather than a raw view. bind wraps the found include
   * root with NativeAdMetaItemBinding.bind, so the include's children are reached through this
   * object.
   */
  @NonNull
  public final NativeAdMetaItemBinding includeNativeAdContainer;

  @NonNull
  public final LinearLayout mAdView;

  @NonNull
  public final TextView moreText;

  @NonNull
  public final LinearLayout movieDetailsContainer;

  @NonNull
  public final LinearLayout movieSummaryDetails;

  /**
   * Looked up under the layout id native_ad_layout_view, so the field name is not the literal id.
   * The lookup in bind and this field must stay in step if either changes.
   */
  @NonNull
  public final NativeAdItemBinding nativeAdLayoutView;

  @NonNull
  public final RelativeLayout playContainer;

  @NonNull
  public final TextView publishDate;

  @NonNull
  public final RelativeLayout relativeLayout;

  @NonNull
  public final RelativeLayout relativeLayoutContainer;

  @NonNull
  public final LinearLayout similarLayout;

  @NonNull
  public final RecyclerView similarRecyclerView;

  /**
   * Private, so bind is the only way to get an instance, and only after every lookup has returned
   * a view. The arguments are stored as given, with no checks here.
   */
  private ActivityChannelDetailsBinding(@NonNull RelativeLayout rootView,
      @NonNull LottieAnimationView animationView, @NonNull TextView channelDes,
      @NonNull ImageView channelLogo, @NonNull TextView channelName, @NonNull TextView channelViews,
      @NonNull TextView countryName, @NonNull NativeAdMetaItemBinding includeNativeAdContainer,
      @NonNull LinearLayout mAdView, @NonNull TextView moreText,
      @NonNull LinearLayout movieDetailsContainer, @NonNull LinearLayout movieSummaryDetails,
      @NonNull NativeAdItemBinding nativeAdLayoutView, @NonNull RelativeLayout playContainer,
      @NonNull TextView publishDate, @NonNull RelativeLayout relativeLayout,
      @NonNull RelativeLayout relativeLayoutContainer, @NonNull LinearLayout similarLayout,
      @NonNull RecyclerView similarRecyclerView) {
    this.rootView = rootView;
    this.animationView = animationView;
    this.channelDes = channelDes;
    this.channelLogo = channelLogo;
    this.channelName = channelName;
    this.channelViews = channelViews;
    this.countryName = countryName;
    this.includeNativeAdContainer = includeNativeAdContainer;
    this.mAdView = mAdView;
    this.moreText = moreText;
    this.movieDetailsContainer = movieDetailsContainer;
    this.movieSummaryDetails = movieSummaryDetails;
    this.nativeAdLayoutView = nativeAdLayoutView;
    this.playContainer = playContainer;
    this.publishDate = publishDate;
    this.relativeLayout = relativeLayout;
    this.relativeLayoutContainer = relativeLayoutContainer;
    this.similarLayout = similarLayout;
    this.similarRecyclerView = similarRecyclerView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root gets no layout params from a container and stays
   * detached. The caller must attach it, for example by passing getRoot() to setContentView.
   */
  @NonNull
  public static ActivityChannelDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChannelDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false and adds the view by hand below. Passing parent
    // still lets LayoutInflater build layout params for the root from it. When attachToParent is
    // true, parent must be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.activity_channel_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so a missing view throws only after the root has already been
    // added to parent.
    return bind(root);
  }

  @NonNull
  public static ActivityChannelDetailsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Each step sets id before its lookup, so a null result breaks out with id still naming that
    // view. The order of the steps decides which missing view gets reported: if channelName and
    // moreText are both absent, the exception names channelName.
    missingId: {
      id = R.id.animationView;
      LottieAnimationView animationView = ViewBindings.findChildViewById(rootView, id);
      if (animationView == null) {
        break missingId;
      }

      id = R.id.channelDes;
      TextView channelDes = ViewBindings.findChildViewById(rootView, id);
      if (channelDes == null) {
        break missingId;
      }

      id = R.id.channelLogo;
      ImageView channelLogo = ViewBindings.findChildViewById(rootView, id);
      if (channelLogo == null) {
        break missingId;
      }

      id = R.id.channelName;
      TextView channelName = ViewBindings.findChildViewById(rootView, id);
      if (channelName == null) {
        break missingId;
      }

      id = R.id.channelViews;
      TextView channelViews = ViewBindings.findChildViewById(rootView, id);
      if (channelViews == null) {
        break missingId;
      }

      id = R.id.countryName;
      TextView countryName = ViewBindings.findChildViewById(rootView, id);
      if (countryName == null) {
        break missingId;
      }

      id = R.id.includeNativeAdContainer;
      View includeNativeAdContainer = ViewBindings.findChildViewById(rootView, id);
      if (includeNativeAdContainer == null) {
        break missingId;
      }
      // Wraps the include's root in its own binding right after it is found, before the remaining
      // lookups run.
      NativeAdMetaItemBinding binding_includeNativeAdContainer = NativeAdMetaItemBinding.bind(includeNativeAdContainer);

      id = R.id.mAdView;
      LinearLayout mAdView = ViewBindings.findChildViewById(rootView, id);
      if (mAdView == null) {
        break missingId;
      }

      id = R.id.moreText;
      TextView moreText = ViewBindings.findChildViewById(rootView, id);
      if (moreText == null) {
        break missingId;
      }

      id = R.id.movieDetailsContainer;
      LinearLayout movieDetailsContainer = ViewBindings.findChildViewById(rootView, id);
      if (movieDetailsContainer == null) {
        break missingId;
      }

      id = R.id.movieSummaryDetails;
      LinearLayout movieSummaryDetails = ViewBindings.findChildViewById(rootView, id);
      if (movieSummaryDetails == null) {
        break missingId;
      }

      id = R.id.native_ad_layout_view;
      View nativeAdLayoutView = ViewBindings.findChildViewById(rootView, id);
      if (nativeAdLayoutView == null) {
        break missingId;
      }
      NativeAdItemBinding binding_nativeAdLayoutView = NativeAdItemBinding.bind(nativeAdLayoutView);

      id = R.id.playContainer;
      RelativeLayout playContainer = ViewBindings.findChildViewById(rootView, id);
      if (playContainer == null) {
        break missingId;
      }

      id = R.id.publishDate;
      TextView publishDate = ViewBindings.findChildViewById(rootView, id);
      if (publishDate == null) {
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

      id = R.id.similarLayout;
      LinearLayout similarLayout = ViewBindings.findChildViewById(rootView, id);
      if (similarLayout == null) {
        break missingId;
      }

      id = R.id.similarRecyclerView;
      RecyclerView similarRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (similarRecyclerView == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. The cast needs the root to be a RelativeLayout
      // and throws ClassCastException for any other type.
      return new ActivityChannelDetailsBinding((RelativeLayout) rootView, animationView, channelDes,
          channelLogo, channelName, channelViews, countryName, binding_includeNativeAdContainer,
          mAdView, moreText, movieDetailsContainer, movieSummaryDetails,
          binding_nativeAdLayoutView, playContainer, publishDate, relativeLayout,
          relativeLayoutContainer, similarLayout, similarRecyclerView);
    }
    // getResourceName turns the numeric id into a readable name of the form package:id/entry, such
    // as one ending in :id/moreText, for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // The message names exactly one view, the first missing one in lookup order, even if several
    // are absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
