/*
 * Inflates the fragment_zuopin layout and resolves a RelativeLayout, a TabLayout and a ViewPager2
 * by id under a RelativeLayout root. The inflate overloads pass the inflated root to bind, which
 * checks the three ids in order and either builds the binding or throws naming the first id not
 * found.
 */
package com.pribevel.psapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.pribevel.psapp.R;

public final class FragmentZuopinBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Same type as the root but a separate child view, found by its own id.
   */
  @NonNull
  public final RelativeLayout rlTop;

  @NonNull
  public final TabLayout tlTab;

  @NonNull
  public final ViewPager2 viewPager;

  private FragmentZuopinBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout rlTop,
      @NonNull TabLayout tlTab, @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.rlTop = rlTop;
    this.tlTab = tlTab;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentZuopinBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root detached and without parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentZuopinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so bind receives the RelativeLayout root rather than the parent;
    // attaching is done separately.
    View root = inflater.inflate(R.layout.fragment_zuopin, parent, false);
    // A true attachToParent requires a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentZuopinBinding bind(@NonNull View rootView) {

    // Tracks the current lookup so the exception can name it; with rl_top found and tl_tab
    // missing, it ends as R.id.tl_tab and viewPager is never checked.
    int id;
    missingId: {
      id = R.id.rl_top;
      // The search covers the root's descendants, so the root itself does not satisfy this lookup
      // even if it carried the rl_top id.
      RelativeLayout rlTop = ViewBindings.findChildViewById(rootView, id);
      if (rlTop == null) {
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

      // The cast requires the view passed to bind to be a RelativeLayout; any other root type
      // fails with ClassCastException.
      return new FragmentZuopinBinding((RelativeLayout) rootView, rlTop, tlTab, viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
