/*
 * Gives typed access to the activity_splash layout, whose RelativeLayout root holds one required
 * RubberLoaderView. The inflate overloads create the tree and call bind, which checks for that
 * single child and builds the object.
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

import com.greenfrvr.rubberloader.RubberLoaderView;
import com.mellevik.movatv.R;

public final class ActivitySplashBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The loader view under the ID loader1, the only child this binding requires.
   */
  @NonNull
  public final RubberLoaderView loader1;

  private ActivitySplashBinding(@NonNull RelativeLayout rootView,
      @NonNull RubberLoaderView loader1) {
    this.rootView = rootView;
    this.loader1 = loader1;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A null parent is accepted only with attachToParent false, as the root is added through
   * parent.addView.
   */
  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_splash, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * With one required view there is no labeled block; the null check throws directly.
   */
  @NonNull
  public static ActivitySplashBinding bind(@NonNull View rootView) {
    int id = R.id.loader1;
    RubberLoaderView loader1 = ViewBindings.findChildViewById(rootView, id);
    if (loader1 == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The cast requires a RelativeLayout root, else ClassCastException.
    return new ActivitySplashBinding((RelativeLayout) rootView, loader1);
  }
}
