/*
 * Binds the filter panel's layout to typed fields. The layout is a LinearLayout root holding a
 * back image and a LinearLayout group. inflate turns the layout resource into a view tree and
 * hands it to bind, which finds each required child by id and builds the binding. If a child is
 * absent, bind throws an exception naming the first missing id. Callers add getRoot to their
 * hierarchy and reach the two children through the public fields.
 */
package com.xinlan.imageeditlibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.xinlan.imageeditlibrary.R;

public final class FragmentEditImageFliterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView backToMain;

  @NonNull
  public final LinearLayout filterGroup;

  private FragmentEditImageFliterBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView backToMain, @NonNull LinearLayout filterGroup) {
    this.rootView = rootView;
    this.backToMain = backToMain;
    this.filterGroup = filterGroup;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEditImageFliterBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the tree gets no layout params from a parent and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEditImageFliterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated detached and added by hand afterwards, so the view passed to
    // bind is the layout's own root rather than the parent. With attachToParent true and a null
    // parent, addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.fragment_edit_image_fliter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEditImageFliterBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before each lookup, so a break leaves it holding the id that failed. Lookups run
    // in field order, so only the first missing child is reported.
    missingId: {
      id = R.id.back_to_main;
      AppCompatImageView backToMain = ViewBindings.findChildViewById(rootView, id);
      if (backToMain == null) {
        break missingId;
      }

      id = R.id.filter_group;
      LinearLayout filterGroup = ViewBindings.findChildViewById(rootView, id);
      if (filterGroup == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; any other root type fails here
      // with a ClassCastException.
      return new FragmentEditImageFliterBinding((LinearLayout) rootView, backToMain, filterGroup);
    }
    // getResourceName turns the numeric id into its readable resource name, so the message shows a
    // name rather than an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
