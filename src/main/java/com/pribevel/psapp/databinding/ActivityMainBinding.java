/*
 * Gives typed access to the activity_main layout, whose root is a RelativeLayout holding a
 * LinearLayout named ad, a BottomNavigationView and a ViewPager2. inflate creates the tree and
 * passes its root to bind, which looks the three children up by id in that order and throws,
 * naming the id, on the first one absent.
 */
package com.pribevel.psapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.pribevel.psapp.R;

/**
 * Binds R.layout.activity_main, rooted in a RelativeLayout; banner container, bottom navigation and
 * pager are all required.
 */
public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout ad;

  @NonNull
  public final BottomNavigationView navigation;

  @NonNull
  public final ViewPager2 viewPager;

  private ActivityMainBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout ad,
      @NonNull BottomNavigationView navigation, @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.ad = ad;
    this.navigation = navigation;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Both inflate paths go through bind, so an inflated layout missing a view fails here rather
    // than later at first use.
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {

    int id;
    missingId: {
      id = R.id.ad;
      LinearLayout ad = ViewBindings.findChildViewById(rootView, id);
      if (ad == null) {
        break missingId;
      }

      id = R.id.navigation;
      BottomNavigationView navigation = ViewBindings.findChildViewById(rootView, id);
      if (navigation == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a RelativeLayout, the type getRoot returns; binding
      // a view of another type fails here with ClassCastException.
      return new ActivityMainBinding((RelativeLayout) rootView, ad, navigation, viewPager);
    }
    // id still holds the value from the failed step, such as R.id.navigation when ad exists but
    // navigation does not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
