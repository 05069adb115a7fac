/*
 * Binds native_ad_meta_item by finding its single NativeAdLayout child by id and pairing it with
 * the LinearLayout root. Both inflate paths end in bind, which throws a NullPointerException
 * naming the id when the child is absent.
 */
package com.mellevik.movatv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.ads.NativeAdLayout;
import com.mellevik.movatv.R;

/**
 * Binds native_ad_meta_item, which holds the NativeAdLayout that Meta native ads are inflated into.
 * Also bound from the details screens' bindings against the included view, so that view must be
 * this layout's LinearLayout root.
 */
public final class NativeAdMetaItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as the Meta SDK's NativeAdLayout, so callers can hand it to that SDK without casting.
   */
  @NonNull
  public final NativeAdLayout metaNativeAdContainer;

  private NativeAdMetaItemBinding(@NonNull LinearLayout rootView,
      @NonNull NativeAdLayout metaNativeAdContainer) {
    this.rootView = rootView;
    this.metaNativeAdContainer = metaNativeAdContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NativeAdMetaItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NativeAdMetaItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached and added by hand only when asked, which needs a non-null parent.
    View root = inflater.inflate(R.layout.native_ad_meta_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NativeAdMetaItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.metaNativeAdContainer;
      NativeAdLayout metaNativeAdContainer = ViewBindings.findChildViewById(rootView, id);
      if (metaNativeAdContainer == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a LinearLayout.
      return new NativeAdMetaItemBinding((LinearLayout) rootView, metaNativeAdContainer);
    }
    // Reached only when the single lookup failed, so id holds metaNativeAdContainer's id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
