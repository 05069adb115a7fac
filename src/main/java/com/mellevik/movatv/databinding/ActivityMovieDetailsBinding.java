/*
 * Gives typed access to the required views of the activity_movie_details layout, whose root must
 * be a RelativeLayout. Both inflate overloads build the view tree and pass its root to bind. bind
 * finds each required child by ID, wraps the two included ad layouts in their own binding classes,
 * and hands the results to the private constructor. Since only bind calls that constructor, an
 * instance exists only when every lookup succeeded, and each public field then holds a non-null
 * view for the life of the object.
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

public final class ActivityMovieDetailsBinding implements ViewBinding {
  /**
   * Root of the tree that bind was given; it is private so it is reached only through getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LottieAnimationView animationView;

  /**
   * Binding object for an included layout, not a raw view; the views inside the include are
   * reached through its own fields.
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
  public final TextView movieDuration;

  @NonNull
  public final TextView movieGenre;

  @NonNull
  public final TextView movieName;

  @NonNull
  public final ImageView moviePoster;

  @NonNull
  public final TextView movieSumary;

  @NonNull
  public final LinearLayout movieSummaryDetails;

  @NonNull
  public final TextView movieViews;

  /**
   * Also an include binding; bind builds it from the view whose resource ID is
   * native_ad_layout_view.
   */
  @NonNull
  public final NativeAdItemBinding nativeAdLayoutView;

  @NonNull
  public final RelativeLayout playContainer;

  @NonNull
  public final RelativeLayout relativeLayout;

  @NonNull
  public final RelativeLayout relativeLayoutContainer;

  @NonNull
  public final TextView releaseYear;

  @NonNull
  public final LinearLayout similarLayout;

  @NonNull
  public final RecyclerView similarRecyclerView;

  /**
   * Stores the views bind has already checked and makes no checks of its own; the order of
   * parameters must match the call in bind.
   */
  private ActivityMovieDetailsBinding(@NonNull RelativeLayout rootView,
      @NonNull LottieAnimationView animationView,
      @NonNull NativeAdMetaItemBinding includeNativeAdContainer, @NonNull LinearLayout mAdView,
      @NonNull TextView moreText, @NonNull LinearLayout movieDetailsContainer,
      @NonNull TextView movieDuration, @NonNull TextView movieGenre, @NonNull TextView movieName,
      @NonNull ImageView moviePoster, @NonNull TextView movieSumary,
      @NonNull LinearLayout movieSummaryDetails, @NonNull TextView movieViews,
      @NonNull NativeAdItemBinding nativeAdLayoutView, @NonNull RelativeLayout playContainer,
      @NonNull RelativeLayout relativeLayout, @NonNull RelativeLayout relativeLayoutContainer,
      @NonNull TextView releaseYear, @NonNull LinearLayout similarLayout,
      @NonNull RecyclerView similarRecyclerView) {
    this.rootView = rootView;
    this.animationView = animationView;
    this.includeNativeAdContainer = includeNativeAdContainer;
    this.mAdView = mAdView;
    this.moreText = moreText;
    this.movieDetailsContainer = movieDetailsContainer;
    this.movieDuration = movieDuration;
    this.movieGenre = movieGenre;
    this.movieName = movieName;
    this.moviePoster = moviePoster;
    this.movieSumary = movieSumary;
    this.movieSummaryDetails = movieSummaryDetails;
    this.movieViews = movieViews;
    this.nativeAdLayoutView = nativeAdLayoutView;
    this.playContainer = playContainer;
    this.relativeLayout = relativeLayout;
    this.relativeLayoutContainer = relativeLayoutContainer;
    this.releaseYear = releaseYear;
    this.similarLayout = similarLayout;
    this.similarRecyclerView = similarRecyclerView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflater has nothing to build layout params for the root from, and nothing
   * is attached.
   */
  @NonNull
  public static ActivityMovieDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is given to the inflater only to shape the root's layout params, and the inflater
   * never attaches. addView does the attaching here when asked, so attachToParent true with a null
   * parent fails in addView.
   */
  @NonNull
  public static ActivityMovieDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_movie_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up children in a fixed order inside the labeled block missingId. A failed lookup breaks
   * out with id still set to the ID it tried, so the code after the block can name it.
   */
  @NonNull
  public static ActivityMovieDetailsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.animationView;
      // findChildViewById searches beneath rootView, so a null means no descendant carries this
      // ID.
      LottieAnimationView animationView = ViewBindings.findChildViewById(rootView, id);
      if (animationView == null) {
        break missingId;
      }

      id = R.id.includeNativeAdContainer;
      View includeNativeAdContainer = ViewBindings.findChildViewById(rootView, id);
      if (includeNativeAdContainer == null) {
        break missingId;
      }
      // The nested bind checks the include's own children and throws the same kind of exception if
      // one is absent, so a failure here names an ID from that layout.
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

      id = R.id.movieDuration;
      TextView movieDuration = ViewBindings.findChildViewById(rootView, id);
      if (movieDuration == null) {
        break missingId;
      }

      id = R.id.movieGenre;
      TextView movieGenre = ViewBindings.findChildViewById(rootView, id);
      if (movieGenre == null) {
        break missingId;
      }

      id = R.id.movieName;
      TextView movieName = ViewBindings.findChildViewById(rootView, id);
      if (movieName == null) {
        break missingId;
      }

      id = R.id.moviePoster;
      ImageView moviePoster = ViewBindings.findChildViewById(rootView, id);
      if (moviePoster == null) {
        break missingId;
      }

      id = R.id.movieSumary;
      TextView movieSumary = ViewBindings.findChildViewById(rootView, id);
      if (movieSumary == null) {
        break missingId;
      }

      id = R.id.movieSummaryDetails;
      LinearLayout movieSummaryDetails = ViewBindings.findChildViewById(rootView, id);
      if (movieSummaryDetails == null) {
        break missingId;
      }

      id = R.id.movieViews;
      TextView movieViews = ViewBindings.findChildViewById(rootView, id);
      if (movieViews == null) {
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

      id = R.id.releaseYear;
      TextView releaseYear = ViewBindings.findChildViewById(rootView, id);
      if (releaseYear == null) {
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

      // The cast requires the layout's root to be a RelativeLayout; another root type raises
      // ClassCastException here instead of the missing-view message.
      return new ActivityMovieDetailsBinding((RelativeLayout) rootView, animationView,
          binding_includeNativeAdContainer, mAdView, moreText, movieDetailsContainer,
          movieDuration, movieGenre, movieName, moviePoster, movieSumary, movieSummaryDetails,
          movieViews, binding_nativeAdLayoutView, playContainer, relativeLayout,
          relativeLayoutContainer, releaseYear, similarLayout, similarRecyclerView);
    }
    // Reached only by a break. For example, if moreText and releaseYear were both absent, the
    // lookups stop at moreText, so the message carries only the resource name of that first
    // missing ID.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as a NullPointerException, not a resource or state exception, so
    // handlers must catch that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
