/*
 * Wraps the activity_embed layout, whose root is a LinearLayout, in an object with one typed field
 * per required view. inflate builds the view tree and passes it to bind. bind resolves each child
 * by id and only then constructs the binding; if any child is absent it throws and names that id.
 */
package com.mellevik.movatv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mellevik.movatv.R;

public final class ActivityEmbedBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView btnFullscreen;

  @NonNull
  public final FrameLayout customViewContainer;

  @NonNull
  public final LinearLayout layoutProgressBar;

  @NonNull
  public final WebView webView;

  /**
   * Private, so every instance comes from bind with all four views present.
   */
  private ActivityEmbedBinding(@NonNull LinearLayout rootView, @NonNull ImageView btnFullscreen,
      @NonNull FrameLayout customViewContainer, @NonNull LinearLayout layoutProgressBar,
      @NonNull WebView webView) {
    this.rootView = rootView;
    this.btnFullscreen = btnFullscreen;
    this.customViewContainer = customViewContainer;
    this.layoutProgressBar = layoutProgressBar;
    this.webView = webView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEmbedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEmbedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached and then adds the root by hand if attachToParent is true, which requires
    // a non-null parent.
    View root = inflater.inflate(R.layout.activity_embed, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEmbedBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Lookups run in field order, and id is assigned before each one. A missing webView is
    // reported only when the three views before it were all found.
    missingId: {
      // The layout id is btn_fullscreen, while the field is named btnFullscreen.
      id = R.id.btn_fullscreen;
      ImageView btnFullscreen = ViewBindings.findChildViewById(rootView, id);
      if (btnFullscreen == null) {
        break missingId;
      }

      id = R.id.customViewContainer;
      FrameLayout customViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (customViewContainer == null) {
        break missingId;
      }

      id = R.id.layoutProgressBar;
      LinearLayout layoutProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (layoutProgressBar == null) {
        break missingId;
      }

      id = R.id.webView;
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // Casts the root to LinearLayout once all lookups have passed; any other root type throws
      // ClassCastException.
      return new ActivityEmbedBinding((LinearLayout) rootView, btnFullscreen, customViewContainer,
          layoutProgressBar, webView);
    }
    // The message carries the resource name of the missing view, not its numeric id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
