/*
 * Gives typed access to the views of fragment_bottom_sheet after inflating or binding it. Both
 * inflate methods lead into bind, which searches the root's subtree for seven ids one at a time.
 * At the first id it cannot find, bind throws a NullPointerException that names it. When all seven
 * are found, bind wraps them in a new binding whose fields stay fixed, and it holds no other
 * state.
 */
package com.mellevik.movatv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mellevik.movatv.R;

/**
 * Holds the views of fragment_bottom_sheet: one tappable row each for the poster style and the
 * player mode, with an icon and the current value, and the banner container.
 */
public final class FragmentBottomSheetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The whole row is this RelativeLayout; its icon and its text are kept as separate fields below.
   */
  @NonNull
  public final RelativeLayout btnPlayerMode;

  @NonNull
  public final RelativeLayout btnPosterMode;

  @NonNull
  public final ImageView iconPlayerMode;

  @NonNull
  public final ImageView iconPosterMode;

  @NonNull
  public final LinearLayout mAdView;

  @NonNull
  public final TextView textPosterMode;

  @NonNull
  public final TextView txtPlayerMode;

  private FragmentBottomSheetBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout btnPlayerMode, @NonNull RelativeLayout btnPosterMode,
      @NonNull ImageView iconPlayerMode, @NonNull ImageView iconPosterMode,
      @NonNull LinearLayout mAdView, @NonNull TextView textPosterMode,
      @NonNull TextView txtPlayerMode) {
    this.rootView = rootView;
    this.btnPlayerMode = btnPlayerMode;
    this.btnPosterMode = btnPosterMode;
    this.iconPlayerMode = iconPlayerMode;
    this.iconPosterMode = iconPosterMode;
    this.mAdView = mAdView;
    this.textPosterMode = textPosterMode;
    this.txtPlayerMode = txtPlayerMode;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false, so the null parent is never
    // dereferenced.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached and adds the root afterwards when asked, so parent must be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBottomSheetBinding bind(@NonNull View rootView) {
    // Starts unassigned; each step below sets it before its lookup, so any exit through the label
    // leaves it set.
    int id;
    missingId: {
      // findChildViewById searches the root's descendants, so these views may sit at any depth
      // under the root. The order of the seven checks fixes which missing id is reported first.
      id = R.id.btnPlayerMode;
      RelativeLayout btnPlayerMode = ViewBindings.findChildViewById(rootView, id);
      if (btnPlayerMode == null) {
        break missingId;
      }

      id = R.id.btnPosterMode;
      RelativeLayout btnPosterMode = ViewBindings.findChildViewById(rootView, id);
      if (btnPosterMode == null) {
        break missingId;
      }

      id = R.id.iconPlayerMode;
      ImageView iconPlayerMode = ViewBindings.findChildViewById(rootView, id);
      if (iconPlayerMode == null) {
        break missingId;
      }

      id = R.id.iconPosterMode;
      ImageView iconPosterMode = ViewBindings.findChildViewById(rootView, id);
      if (iconPosterMode == null) {
        break missingId;
      }

      id = R.id.mAdView;
      LinearLayout mAdView = ViewBindings.findChildViewById(rootView, id);
      if (mAdView == null) {
        break missingId;
      }

      id = R.id.textPosterMode;
      TextView textPosterMode = ViewBindings.findChildViewById(rootView, id);
      if (textPosterMode == null) {
        break missingId;
      }

      id = R.id.txtPlayerMode;
      TextView txtPlayerMode = ViewBindings.findChildViewById(rootView, id);
      if (txtPlayerMode == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a LinearLayout.
      return new FragmentBottomSheetBinding((LinearLayout) rootView, btnPlayerMode, btnPosterMode,
          iconPlayerMode, iconPosterMode, mAdView, textPosterMode, txtPlayerMode);
    }
    // Reached only through a break. The message carries the resource name, e.g.
    // com.mellevik.movatv:id/mAdView when that container is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
