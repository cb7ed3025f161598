/*
 * Holds the views of one inflated toolbar layout. inflate inflates the layout and hands its root
 * to bind, which finds each required child by id and builds the holder. bind stops at the first
 * child it cannot find and throws a NullPointerException naming that id's resource. A layout edit
 * that drops a view therefore fails here, not at first use. The root is cast to AppBarLayout, so
 * binding a root of another type throws ClassCastException.
 */
package com.api.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.api.common.R;
import com.google.android.material.appbar.AppBarLayout;

/**
 * Binds R.layout.common_app_toolbar, rooted in an AppBarLayout; BaseActivity also binds it to the
 * AppBarLayout that an activity layout includes.
 */
public final class CommonAppToolbarBinding implements ViewBinding {
  @NonNull
  private final AppBarLayout rootView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView toolbarTitle;

  private CommonAppToolbarBinding(@NonNull AppBarLayout rootView, @NonNull Toolbar toolbar,
      @NonNull TextView toolbarTitle) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.toolbarTitle = toolbarTitle;
  }

  @Override
  @NonNull
  public AppBarLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonAppToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonAppToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToParent false so the layout root itself is returned; when asked, it is
    // added to parent afterwards, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.common_app_toolbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonAppToolbarBinding bind(@NonNull View rootView) {

    // id always holds the id being looked up, so the message after the block names the one that
    // was missing.
    int id;
    missingId: {
      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.toolbarTitle;
      TextView toolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitle == null) {
        break missingId;
      }

      // The root must be a AppBarLayout, matching getRoot's return type.
      return new CommonAppToolbarBinding((AppBarLayout) rootView, toolbar, toolbarTitle);
    }
    // getResourceName gives the full package:type/name form used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
