/*
 * Binds the include_features_channel layout, holding its RecyclerView and two RelativeLayouts as
 * fields alongside the LinearLayout root. Both inflate overloads end in bind, which can also be
 * given a root that was inflated elsewhere. Each child is required. Bind checks them in
 * declaration order, and the first one missing ends in a NullPointerException naming its resource.
 */
package com.mellevik.movatv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mellevik.movatv.R;

public final class IncludeFeaturesChannelBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView featureChannelRecyclerView;

  @NonNull
  public final RelativeLayout featuresChannelLayoutGone;

  @NonNull
  public final RelativeLayout featuresLayoutText;

  private IncludeFeaturesChannelBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView featureChannelRecyclerView,
      @NonNull RelativeLayout featuresChannelLayoutGone,
      @NonNull RelativeLayout featuresLayoutText) {
    this.rootView = rootView;
    this.featureChannelRecyclerView = featureChannelRecyclerView;
    this.featuresChannelLayoutGone = featuresChannelLayoutGone;
    this.featuresLayoutText = featuresLayoutText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeFeaturesChannelBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeFeaturesChannelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while keeping attach false lets the root take the parent's layout parameters
    // yet still be the returned view. If attachToParent is true with a null parent, the call fails
    // at addView.
    View root = inflater.inflate(R.layout.include_features_channel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeFeaturesChannelBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.featureChannelRecyclerView;
      // A null result means no view with this id exists under rootView, so the break skips the
      // remaining lookups.
      RecyclerView featureChannelRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (featureChannelRecyclerView == null) {
        break missingId;
      }

      id = R.id.featuresChannelLayoutGone;
      RelativeLayout featuresChannelLayoutGone = ViewBindings.findChildViewById(rootView, id);
      if (featuresChannelLayoutGone == null) {
        break missingId;
      }

      id = R.id.featuresLayoutText;
      RelativeLayout featuresLayoutText = ViewBindings.findChildViewById(rootView, id);
      if (featuresLayoutText == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so the layout must have one at its top.
      return new IncludeFeaturesChannelBinding((LinearLayout) rootView, featureChannelRecyclerView,
          featuresChannelLayoutGone, featuresLayoutText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Reached only through a break, with id holding the first id that was not found.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
