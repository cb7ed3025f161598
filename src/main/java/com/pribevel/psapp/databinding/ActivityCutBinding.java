/*
 * Gives typed access to the activity_cut layout, whose root is a LinearLayout holding an
 * ImageView, a TabLayout and a ViewPager2. Both inflate methods end in bind, which finds the three
 * children by id in a fixed order and builds the object only when all are present, so every public
 * field is non-null afterwards.
 */
package com.pribevel.psapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.pribevel.psapp.R;

public final class ActivityCutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView pvImage;

  @NonNull
  public final TabLayout tlTab;

  @NonNull
  public final ViewPager2 viewPager;

  private ActivityCutBinding(@NonNull LinearLayout rootView, @NonNull ImageView pvImage,
      @NonNull TabLayout tlTab, @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.pvImage = pvImage;
    this.tlTab = tlTab;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here; parent only supplies layout params, and when attachToParent
    // is true the root is added afterwards, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_cut, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCutBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so on a break it still holds the id that was not found; with
    // pv_image present but tl_tab absent, the message names tl_tab and viewPager is never looked
    // up.
    missingId: {
      id = R.id.pv_image;
      ImageView pvImage = ViewBindings.findChildViewById(rootView, id);
      if (pvImage == null) {
        break missingId;
      }

      id = R.id.tl_tab;
      TabLayout tlTab = ViewBindings.findChildViewById(rootView, id);
      if (tlTab == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      return new ActivityCutBinding((LinearLayout) rootView, pvImage, tlTab, viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
