/*
 * Binds the item_channel_grid layout: a ShapeableImageView, a TextView and a RelativeLayout under
 * a ConstraintLayout root. Both inflate overloads end in bind, which can also bind a root that was
 * inflated elsewhere. Each of the three children is required and is searched for in that order.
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

import com.google.android.material.imageview.ShapeableImageView;
import com.mellevik.movatv.R;

public final class ItemChannelGridBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShapeableImageView channelLogo;

  @NonNull
  public final TextView channelName;

  @NonNull
  public final RelativeLayout itemLayout;

  private ItemChannelGridBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeableImageView channelLogo, @NonNull TextView channelName,
      @NonNull RelativeLayout itemLayout) {
    this.rootView = rootView;
    this.channelLogo = channelLogo;
    this.channelName = channelName;
    this.itemLayout = itemLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChannelGridBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached root with no parent layout parameters applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChannelGridBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Keeping attach false makes inflate return the item's own root. Parent still supplies layout
    // parameters, and with attachToParent true it must be non-null for addView.
    View root = inflater.inflate(R.layout.item_channel_grid, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChannelGridBinding bind(@NonNull View rootView) {
    int id;
    // The first failed lookup breaks here with id left on that view's id; if channelLogo is found
    // but channelName is not, the message names channelName and itemLayout is never looked up.
    missingId: {
      id = R.id.channelLogo;
      ShapeableImageView channelLogo = ViewBindings.findChildViewById(rootView, id);
      if (channelLogo == null) {
        break missingId;
      }

      id = R.id.channelName;
      TextView channelName = ViewBindings.findChildViewById(rootView, id);
      if (channelName == null) {
        break missingId;
      }

      id = R.id.itemLayout;
      RelativeLayout itemLayout = ViewBindings.findChildViewById(rootView, id);
      if (itemLayout == null) {
        break missingId;
      }

      return new ItemChannelGridBinding((ConstraintLayout) rootView, channelLogo, channelName,
          itemLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
