package com.mellevik.movatv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mellevik.movatv.R;

/**
 * Binds native_ad_item, the container that AppLovin and AdMob native ads are added to. Also bound
 * from the details screens' bindings against the included view, so that view must be this layout's
 * FrameLayout root.
 */
public final class NativeAdItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout nativeAdItem;

  private NativeAdItemBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout nativeAdItem) {
    this.rootView = rootView;
    this.nativeAdItem = nativeAdItem;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NativeAdItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NativeAdItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent without attaching gives the root layout params from parent; attachToParent
    // true needs a non-null parent.
    View root = inflater.inflate(R.layout.native_ad_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NativeAdItemBinding bind(@NonNull View rootView) {
    int id;
    // The break leaves id at the missing view, which getResourceName turns into the reported name.
    missingId: {
      // AdsManager gives this container FrameLayout layout params once an ad arrives, so its parent
      // in the layout is a FrameLayout.
      id = R.id.nativeAdItem;
      FrameLayout nativeAdItem = ViewBindings.findChildViewById(rootView, id);
      if (nativeAdItem == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a FrameLayout.
      return new NativeAdItemBinding((FrameLayout) rootView, nativeAdItem);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
