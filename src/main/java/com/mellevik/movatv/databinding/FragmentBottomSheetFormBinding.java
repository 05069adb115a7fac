package com.mellevik.movatv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mellevik.movatv.R;

/**
 * Holds the views of fragment_bottom_sheet_form, whose only id'd view is the included form_report,
 * exposed as form.
 */
public final class FragmentBottomSheetFormBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FormReportBinding form;

  private FragmentBottomSheetFormBinding(@NonNull LinearLayout rootView,
      @NonNull FormReportBinding form) {
    this.rootView = rootView;
    this.form = form;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBottomSheetFormBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBottomSheetFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; the view is added by hand below, which needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.fragment_bottom_sheet_form, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBottomSheetFormBinding bind(@NonNull View rootView) {
    int id;
    // id holds the lookup in progress, so the error names the view that was not found.
    missingId: {
      // The include's id replaces the id of form_report's root, so the included root is found under
      // R.id.form and bound by its own binding, which can throw for a view missing inside it.
      id = R.id.form;
      View form = ViewBindings.findChildViewById(rootView, id);
      if (form == null) {
        break missingId;
      }
      FormReportBinding binding_form = FormReportBinding.bind(form);

      // The cast requires the layout's root to be a LinearLayout.
      return new FragmentBottomSheetFormBinding((LinearLayout) rootView, binding_form);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
