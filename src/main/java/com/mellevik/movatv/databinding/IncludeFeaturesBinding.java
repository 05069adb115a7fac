/*
 * Binds the include_features layout. The inflate overloads load it and hand the root to bind. Bind
 * looks up a RecyclerView and two RelativeLayouts by id, in that order, and returns them as public
 * fields of one object rooted at a LinearLayout. A missing child stops binding with a
 * NullPointerException that names the absent view's resource.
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

public final class IncludeFeaturesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView featureRecyclerView;

  @NonNull
  public final RelativeLayout featuresLayoutGone;

  @NonNull
  public final RelativeLayout featuresLayoutText;

  private IncludeFeaturesBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView featureRecyclerView, @NonNull RelativeLayout featuresLayoutGone,
      @NonNull RelativeLayout featuresLayoutText) {
    this.rootView = rootView;
    this.featureRecyclerView = featureRecyclerView;
    this.featuresLayoutGone = featuresLayoutGone;
    this.featuresLayoutText = featuresLayoutText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeFeaturesBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the result detached from any parent; the caller adds getRoot to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeFeaturesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is kept false so the call returns this layout's root. The explicit addView then
    // attaches it only when asked, which needs a non-null parent.
    View root = inflater.inflate(R.layout.include_features, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeFeaturesBinding bind(@NonNull View rootView) {
    int id;
    // Id is overwritten before each lookup, so when a break exits this block it still holds the id
    // that failed; if only featuresLayoutText is absent, the message names that resource.
    missingId: {
      id = R.id.featureRecyclerView;
      RecyclerView featureRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (featureRecyclerView == null) {
        break missingId;
      }

      id = R.id.featuresLayoutGone;
      RelativeLayout featuresLayoutGone = ViewBindings.findChildViewById(rootView, id);
      if (featuresLayoutGone == null) {
        break missingId;
      }

      id = R.id.featuresLayoutText;
      RelativeLayout featuresLayoutText = ViewBindings.findChildViewById(rootView, id);
      if (featuresLayoutText == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root is not a LinearLayout.
      return new IncludeFeaturesBinding((LinearLayout) rootView, featureRecyclerView,
          featuresLayoutGone, featuresLayoutText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
