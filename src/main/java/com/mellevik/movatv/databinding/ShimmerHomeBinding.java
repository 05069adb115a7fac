/*
 * Binds the home screen shimmer placeholder, a RelativeLayout whose six RelativeLayout children
 * (s, s1, s2, s3, searchTop and shimmerSlider) become typed fields. Inflation goes through bind,
 * which searches the children in that order and stops at the first absent one, so a built binding
 * holds all six.
 */
package com.mellevik.movatv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mellevik.movatv.R;

public final class ShimmerHomeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout s;

  @NonNull
  public final RelativeLayout s1;

  @NonNull
  public final RelativeLayout s2;

  @NonNull
  public final RelativeLayout s3;

  @NonNull
  public final RelativeLayout searchTop;

  @NonNull
  public final RelativeLayout shimmerSlider;

  private ShimmerHomeBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout s,
      @NonNull RelativeLayout s1, @NonNull RelativeLayout s2, @NonNull RelativeLayout s3,
      @NonNull RelativeLayout searchTop, @NonNull RelativeLayout shimmerSlider) {
    this.rootView = rootView;
    this.s = s;
    this.s1 = s1;
    this.s2 = s2;
    this.s3 = s3;
    this.searchTop = searchTop;
    this.shimmerSlider = shimmerSlider;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShimmerHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShimmerHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false to the inflater so the result is the shimmer root, not the parent. The parent
    // still shapes the root's layout params, and addView attaches the root only when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.shimmer_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShimmerHomeBinding bind(@NonNull View rootView) {
    int id;
    // Each step writes id before searching, so a break carries the missing view's ID out of the
    // block. If s is absent, for example, s1 through shimmerSlider are never looked up.
    missingId: {
      id = R.id.s;
      // Each of the six must be a RelativeLayout; a view under one of these IDs with another type
      // throws ClassCastException at its assignment and never reaches the missing-view message.
      RelativeLayout s = ViewBindings.findChildViewById(rootView, id);
      if (s == null) {
        break missingId;
      }

      id = R.id.s1;
      RelativeLayout s1 = ViewBindings.findChildViewById(rootView, id);
      if (s1 == null) {
        break missingId;
      }

      id = R.id.s2;
      RelativeLayout s2 = ViewBindings.findChildViewById(rootView, id);
      if (s2 == null) {
        break missingId;
      }

      id = R.id.s3;
      RelativeLayout s3 = ViewBindings.findChildViewById(rootView, id);
      if (s3 == null) {
        break missingId;
      }

      id = R.id.searchTop;
      RelativeLayout searchTop = ViewBindings.findChildViewById(rootView, id);
      if (searchTop == null) {
        break missingId;
      }

      id = R.id.shimmerSlider;
      RelativeLayout shimmerSlider = ViewBindings.findChildViewById(rootView, id);
      if (shimmerSlider == null) {
        break missingId;
      }

      return new ShimmerHomeBinding((RelativeLayout) rootView, s, s1, s2, s3, searchTop,
          shimmerSlider);
    }
    // The message gives the resource name, e.g. "com.mellevik.movatv:id/shimmerSlider".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
