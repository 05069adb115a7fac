/*
 * Binds the item_channel_list layout: a CardView, an ImageView, four TextViews and a
 * RelativeLayout under a ConstraintLayout root. The inflate overloads load the layout and forward
 * its root to bind. Bind looks up all seven children by id in declaration order and stores them as
 * public fields. A layout that lacks any of them cannot be bound: bind stops at the first missing
 * id and throws a NullPointerException naming its resource.
 */
package com.mellevik.movatv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mellevik.movatv.R;

public final class ItemChannelListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView bgView;

  @NonNull
  public final ImageView channelLogo;

  @NonNull
  public final TextView channelName;

  @NonNull
  public final TextView channelViews;

  @NonNull
  public final TextView countryName;

  @NonNull
  public final RelativeLayout itemLayout;

  @NonNull
  public final TextView publishDate;

  private ItemChannelListBinding(@NonNull ConstraintLayout rootView, @NonNull CardView bgView,
      @NonNull ImageView channelLogo, @NonNull TextView channelName,
      @NonNull TextView channelViews, @NonNull TextView countryName,
      @NonNull RelativeLayout itemLayout, @NonNull TextView publishDate) {
    this.rootView = rootView;
    this.bgView = bgView;
    this.channelLogo = channelLogo;
    this.channelName = channelName;
    this.channelViews = channelViews;
    this.countryName = countryName;
    this.itemLayout = itemLayout;
    this.publishDate = publishDate;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChannelListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach the result.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChannelListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the returned view is this layout's root. Parent only supplies layout
    // parameters, and it must be non-null if attachToParent is true, since addView is then called
    // on it.
    View root = inflater.inflate(R.layout.item_channel_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChannelListBinding bind(@NonNull View rootView) {
    int id;
    // Seven lookups share one id variable, and each break leaves it on the view that failed; with
    // bgView, channelLogo and channelName present but channelViews missing, the message names
    // channelViews and the last three are never searched.
    missingId: {
      id = R.id.bgView;
      CardView bgView = ViewBindings.findChildViewById(rootView, id);
      if (bgView == null) {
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

      id = R.id.itemLayout;
      RelativeLayout itemLayout = ViewBindings.findChildViewById(rootView, id);
      if (itemLayout == null) {
        break missingId;
      }

      id = R.id.publishDate;
      TextView publishDate = ViewBindings.findChildViewById(rootView, id);
      if (publishDate == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout; otherwise ClassCastException
      // is thrown.
      return new ItemChannelListBinding((ConstraintLayout) rootView, bgView, channelLogo,
          channelName, channelViews, countryName, itemLayout, publishDate);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The exception carries the full resource name rather than the numeric id.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
