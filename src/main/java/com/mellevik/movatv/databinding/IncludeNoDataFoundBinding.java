/*
 * Binds the include_no_data_found layout: a Lottie animation view, a RelativeLayout and a TextView
 * under a ConstraintLayout root. FragmentRecentBinding reaches it through its noData field by
 * passing the included view to bind here. The inflate overloads also end in bind. A missing child
 * makes bind throw a NullPointerException naming the absent resource.
 */
package com.mellevik.movatv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.mellevik.movatv.R;

public final class IncludeNoDataFoundBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LottieAnimationView animationView;

  @NonNull
  public final RelativeLayout noDataFound;

  @NonNull
  public final TextView noDataText;

  private IncludeNoDataFoundBinding(@NonNull ConstraintLayout rootView,
      @NonNull LottieAnimationView animationView, @NonNull RelativeLayout noDataFound,
      @NonNull TextView noDataText) {
    this.rootView = rootView;
    this.animationView = animationView;
    this.noDataFound = noDataFound;
    this.noDataText = noDataText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeNoDataFoundBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeNoDataFoundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root comes back from inflate itself because attach is false. AddView then attaches it,
    // which requires parent to be non-null.
    View root = inflater.inflate(R.layout.include_no_data_found, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeNoDataFoundBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup records its id first, so leaving this block by break leaves id on the view that
    // was missing; with animationView and noDataFound present but no noDataText, the message names
    // noDataText's resource.
    missingId: {
      id = R.id.animationView;
      LottieAnimationView animationView = ViewBindings.findChildViewById(rootView, id);
      if (animationView == null) {
        break missingId;
      }

      id = R.id.noDataFound;
      RelativeLayout noDataFound = ViewBindings.findChildViewById(rootView, id);
      if (noDataFound == null) {
        break missingId;
      }

      id = R.id.noDataText;
      TextView noDataText = ViewBindings.findChildViewById(rootView, id);
      if (noDataText == null) {
        break missingId;
      }

      // The cast requires the included layout's root to be a ConstraintLayout.
      return new IncludeNoDataFoundBinding((ConstraintLayout) rootView, animationView, noDataFound,
          noDataText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
