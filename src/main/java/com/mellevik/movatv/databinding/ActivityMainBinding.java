/*
 * Binds the activity_main layout, whose root is a DrawerLayout, into one object with typed fields.
 * inflate creates the tree and calls bind. bind finds each child by id, reuses the root itself as
 * the drawer, and passes everything to the private constructor. A missing child makes bind throw
 * with that child's resource name. The root must be a DrawerLayout, because bind casts it before
 * the later lookups and again when it builds the binding.
 */
package com.mellevik.movatv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.navigation.NavigationView;
import com.mellevik.movatv.R;

public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  private final DrawerLayout rootView;

  @NonNull
  public final BottomNavigationView bottomNavigation;

  @NonNull
  public final RelativeLayout container;

  /**
   * Refers to the same object as the private rootView, so drawerLayout and getRoot() return one
   * instance.
   */
  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final LinearLayout mAdView;

  @NonNull
  public final NavigationView navigationDrawer;

  @NonNull
  public final ImageView openDrawerButton;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Reached only from bind, after each looked-up view has been found.
   */
  private ActivityMainBinding(@NonNull DrawerLayout rootView,
      @NonNull BottomNavigationView bottomNavigation, @NonNull RelativeLayout container,
      @NonNull DrawerLayout drawerLayout, @NonNull LinearLayout mAdView,
      @NonNull NavigationView navigationDrawer, @NonNull ImageView openDrawerButton,
      @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.bottomNavigation = bottomNavigation;
    this.container = container;
    this.drawerLayout = drawerLayout;
    this.mAdView = mAdView;
    this.navigationDrawer = navigationDrawer;
    this.openDrawerButton = openDrawerButton;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached and attaches by hand below. attachToParent true with a null parent fails
    // at addView.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Before each lookup id is set to the view being sought, so a break leaves it naming the first
    // absent view in the order listed.
    missingId: {
      // The layout id is bottom_navigation, while the field is named bottomNavigation.
      id = R.id.bottom_navigation;
      BottomNavigationView bottomNavigation = ViewBindings.findChildViewById(rootView, id);
      if (bottomNavigation == null) {
        break missingId;
      }

      id = R.id.container;
      RelativeLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      // The drawer is the root itself, so there is no lookup and id is not changed. This cast runs
      // before the remaining checks, so a root of another type throws ClassCastException even if
      // later views are missing.
      DrawerLayout drawerLayout = (DrawerLayout) rootView;

      id = R.id.mAdView;
      LinearLayout mAdView = ViewBindings.findChildViewById(rootView, id);
      if (mAdView == null) {
        break missingId;
      }

      id = R.id.navigationDrawer;
      NavigationView navigationDrawer = ViewBindings.findChildViewById(rootView, id);
      if (navigationDrawer == null) {
        break missingId;
      }

      id = R.id.openDrawerButton;
      ImageView openDrawerButton = ViewBindings.findChildViewById(rootView, id);
      if (openDrawerButton == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // Reached only when every lookup returned a view. The root is passed twice, as rootView and
      // as drawerLayout.
      return new ActivityMainBinding((DrawerLayout) rootView, bottomNavigation, container,
          drawerLayout, mAdView, navigationDrawer, openDrawerButton, viewPager);
    }
    // Turns the saved id into a package:id/entry name, such as one ending in :id/viewPager, for
    // the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
