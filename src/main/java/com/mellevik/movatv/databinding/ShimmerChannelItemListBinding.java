/*
 * Binds one shimmer placeholder row, a ConstraintLayout with two plain View children, cView and
 * tView. They are typed only as View because bind asks nothing more of them. Both inflate paths
 * end in bind, which looks up cView and then tView and throws, naming the first one that is
 * absent.
 */
package com.mellevik.movatv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mellevik.movatv.R;

public final class ShimmerChannelItemListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View cView;

  @NonNull
  public final View tView;

  private ShimmerChannelItemListBinding(@NonNull ConstraintLayout rootView, @NonNull View cView,
      @NonNull View tView) {
    this.rootView = rootView;
    this.cView = cView;
    this.tView = tView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShimmerChannelItemListBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the row detached, with no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShimmerChannelItemListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.shimmer_channel_item_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShimmerChannelItemListBinding bind(@NonNull View rootView) {
    int id;
    // If cView is missing, the block breaks with id still set to cView's ID and tView is never
    // searched; the binding is built only when both are found.
    missingId: {
      id = R.id.cView;
      View cView = ViewBindings.findChildViewById(rootView, id);
      if (cView == null) {
        break missingId;
      }

      id = R.id.tView;
      View tView = ViewBindings.findChildViewById(rootView, id);
      if (tView == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; any other layout type throws ClassCastException here.
      return new ShimmerChannelItemListBinding((ConstraintLayout) rootView, cView, tView);
    }
    // The message gives the resource name, e.g. "com.mellevik.movatv:id/tView".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
