/*
 * Binds the include_slider layout, keeping its SliderView and a RelativeLayout as fields next to
 * the LinearLayout root. The inflate overloads load the layout and pass it to bind. Bind requires
 * both children and throws a NullPointerException naming the first one it cannot find.
 */
package com.mellevik.movatv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mellevik.movatv.R;
import com.smarteist.autoimageslider.SliderView;

public final class IncludeSliderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SliderView imageSlider;

  @NonNull
  public final RelativeLayout slLayout;

  private IncludeSliderBinding(@NonNull LinearLayout rootView, @NonNull SliderView imageSlider,
      @NonNull RelativeLayout slLayout) {
    this.rootView = rootView;
    this.imageSlider = imageSlider;
    this.slLayout = slLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeSliderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeSliderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so the returned view is this layout's root. A true attachToParent then
    // adds it by hand and needs a non-null parent.
    View root = inflater.inflate(R.layout.include_slider, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeSliderBinding bind(@NonNull View rootView) {
    int id;
    // If imageSlider is missing, the break leaves id at R.id.imageSlider and slLayout is never
    // searched.
    missingId: {
      id = R.id.imageSlider;
      SliderView imageSlider = ViewBindings.findChildViewById(rootView, id);
      if (imageSlider == null) {
        break missingId;
      }

      id = R.id.slLayout;
      RelativeLayout slLayout = ViewBindings.findChildViewById(rootView, id);
      if (slLayout == null) {
        break missingId;
      }

      // The cast requires a LinearLayout at the layout's top.
      return new IncludeSliderBinding((LinearLayout) rootView, imageSlider, slLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
