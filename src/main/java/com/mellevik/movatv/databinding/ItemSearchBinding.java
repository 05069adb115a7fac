/*
 * Wraps the search bar's three child views, found by id under a RelativeLayout root, in one
 * object. inflate creates the layout unattached, attaches it to the parent only when asked, and
 * sends it through bind. bind either returns a fully filled binding or throws for the first view
 * it cannot find.
 */
package com.mellevik.movatv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mellevik.movatv.R;

/**
 * Binds item_search, the home page search field with its clear and search icons. Also bound from
 * FragmentHomeBinding against the included view, so that view must be this layout's RelativeLayout
 * root.
 */
public final class ItemSearchBinding implements ViewBinding {
  /**
   * Returned by getRoot with its RelativeLayout type, so callers can use it without a cast.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText edHomeSearch;

  @NonNull
  public final ImageView imHomeClose;

  @NonNull
  public final ImageView imHomeSearch;

  private ItemSearchBinding(@NonNull RelativeLayout rootView, @NonNull EditText edHomeSearch,
      @NonNull ImageView imHomeClose, @NonNull ImageView imHomeSearch) {
    this.rootView = rootView;
    this.edHomeSearch = edHomeSearch;
    this.imHomeClose = imHomeClose;
    this.imHomeSearch = imHomeSearch;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the layout_ attributes on the inflated root are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true with a null parent makes the addView below throw NullPointerException.
    View root = inflater.inflate(R.layout.item_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSearchBinding bind(@NonNull View rootView) {
    // Set before each lookup, so when a view is absent, leaving through the label keeps that
    // view's id here.
    int id;
    missingId: {
      id = R.id.edHomeSearch;
      EditText edHomeSearch = ViewBindings.findChildViewById(rootView, id);
      if (edHomeSearch == null) {
        break missingId;
      }

      id = R.id.imHomeClose;
      ImageView imHomeClose = ViewBindings.findChildViewById(rootView, id);
      if (imHomeClose == null) {
        break missingId;
      }

      id = R.id.imHomeSearch;
      ImageView imHomeSearch = ViewBindings.findChildViewById(rootView, id);
      if (imHomeSearch == null) {
        break missingId;
      }

      // The layout's root must be a RelativeLayout, or this cast throws.
      return new ItemSearchBinding((RelativeLayout) rootView, edHomeSearch, imHomeClose,
          imHomeSearch);
    }
    // Turns the missing id into its resource name for the message, e.g. a missing clear icon
    // reports com.mellevik.movatv:id/imHomeClose.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
