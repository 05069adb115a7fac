/*
 * Inflates or binds form_report and returns its views in one object. Both inflate methods inflate
 * without attaching, add the root to the parent by hand when asked, then pass it to bind. bind
 * looks up every child by id in a fixed order, and either builds the binding or throws for the
 * first view it cannot find. The fields never change after construction, and getRoot returns the
 * same view that bind received.
 */
package com.mellevik.movatv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mellevik.movatv.R;

/**
 * Holds the views of form_report: the category spinner, the name, phone and message fields, the
 * submit button and a banner container. Also bound from FragmentBottomSheetFormBinding against the
 * included view, so that view must be this layout's LinearLayout root.
 */
public final class FormReportBinding implements ViewBinding {
  /**
   * The view given to bind, returned by getRoot so a caller can set it as content or add it to a
   * container.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText edMassage;

  @NonNull
  public final EditText edName;

  @NonNull
  public final EditText edPhoneNumber;

  /**
   * Typed as a plain LinearLayout, which matches the container type that Admob.bannerAds adds its
   * banner into.
   */
  @NonNull
  public final LinearLayout mAdView;

  @NonNull
  public final Spinner spinner;

  @NonNull
  public final Button submitButton;

  private FormReportBinding(@NonNull LinearLayout rootView, @NonNull EditText edMassage,
      @NonNull EditText edName, @NonNull EditText edPhoneNumber, @NonNull LinearLayout mAdView,
      @NonNull Spinner spinner, @NonNull Button submitButton) {
    this.rootView = rootView;
    this.edMassage = edMassage;
    this.edName = edName;
    this.edPhoneNumber = edPhoneNumber;
    this.mAdView = mAdView;
    this.spinner = spinner;
    this.submitButton = submitButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FormReportBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the addView branch below is never reached with a null parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FormReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached and adding by hand lets both cases return the root itself. With
    // attachToParent true the parent must not be null, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.form_report, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FormReportBinding bind(@NonNull View rootView) {
    // Reassigned before each lookup, so after a break it holds the id of the view that was
    // missing.
    int id;
    missingId: {
      // The order of the checks decides which id the error names when several views are missing;
      // edMassage is checked first.
      id = R.id.edMassage;
      EditText edMassage = ViewBindings.findChildViewById(rootView, id);
      if (edMassage == null) {
        break missingId;
      }

      id = R.id.edName;
      EditText edName = ViewBindings.findChildViewById(rootView, id);
      if (edName == null) {
        break missingId;
      }

      id = R.id.edPhoneNumber;
      EditText edPhoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (edPhoneNumber == null) {
        break missingId;
      }

      id = R.id.mAdView;
      LinearLayout mAdView = ViewBindings.findChildViewById(rootView, id);
      if (mAdView == null) {
        break missingId;
      }

      id = R.id.spinner;
      Spinner spinner = ViewBindings.findChildViewById(rootView, id);
      if (spinner == null) {
        break missingId;
      }

      id = R.id.submitButton;
      Button submitButton = ViewBindings.findChildViewById(rootView, id);
      if (submitButton == null) {
        break missingId;
      }

      // Casting fails with ClassCastException when the root is not a LinearLayout.
      return new FormReportBinding((LinearLayout) rootView, edMassage, edName, edPhoneNumber,
          mAdView, spinner, submitButton);
    }
    // getResourceName turns the numeric id into a name such as com.mellevik.movatv:id/spinner, so
    // the message shows which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
