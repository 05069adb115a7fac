/*
 * Binds the navigation header layout, a RelativeLayout holding the app logo, the app name, an
 * image and a website text, to typed fields. Inflation always goes through bind, which looks up
 * the four children in order and throws at the first absent one, so a constructed binding always
 * has all of them.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.mellevik.movatv.R;

public final class NavHeaderBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ShapeableImageView appLogo;

  @NonNull
  public final TextView appName;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView website;

  private NavHeaderBinding(@NonNull RelativeLayout rootView, @NonNull ShapeableImageView appLogo,
      @NonNull TextView appName, @NonNull ImageView imageView, @NonNull TextView website) {
    this.rootView = rootView;
    this.appLogo = appLogo;
    this.appName = appName;
    this.imageView = imageView;
    this.website = website;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NavHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached header; the caller adds getRoot to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NavHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent is passed only for layout params; attaching happens separately so that bind
    // receives the header root and not the parent.
    View root = inflater.inflate(R.layout.nav_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NavHeaderBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // appLogo is a material ShapeableImageView; if the view with this ID has another type, the
      // assignment throws ClassCastException instead of breaking out.
      id = R.id.appLogo;
      ShapeableImageView appLogo = ViewBindings.findChildViewById(rootView, id);
      if (appLogo == null) {
        break missingId;
      }

      id = R.id.appName;
      TextView appName = ViewBindings.findChildViewById(rootView, id);
      if (appName == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.website;
      TextView website = ViewBindings.findChildViewById(rootView, id);
      if (website == null) {
        break missingId;
      }

      // The cast requires the header's top view to be a RelativeLayout.
      return new NavHeaderBinding((RelativeLayout) rootView, appLogo, appName, imageView, website);
    }
    // The message reads e.g. "Missing required view with ID: com.mellevik.movatv:id/website".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
