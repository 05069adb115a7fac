/*
 * Wraps the channel shimmer layout; its LinearLayout root is the only bound view, so inflate and
 * bind just produce and cast that root.
 */
package com.mellevik.movatv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.mellevik.movatv.R;

public final class ShimmerChannelBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private ShimmerChannelBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShimmerChannelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShimmerChannelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent but attaching by hand keeps root as the layout's own top view,
    // which is the view bind casts.
    View root = inflater.inflate(R.layout.shimmer_channel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShimmerChannelBinding bind(@NonNull View rootView) {
    // The annotation does not stop a caller from passing null, so this check reports the parameter
    // by name before the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ShimmerChannelBinding((LinearLayout) rootView);
  }
}
