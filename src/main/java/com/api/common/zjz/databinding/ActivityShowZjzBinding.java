/*
 * Binds a LinearLayout-rooted layout to eight typed child views: two CardViews, four
 * AppCompatImageViews and two TextViews. inflate expands the layout and passes the root to bind,
 * which can also be called on a root inflated elsewhere. bind checks the children in declaration
 * order and builds the binding only after every one is found, so each public field is non-null on
 * any instance. A missing child ends the lookup with a NullPointerException naming that child.
 */
package com.api.common.zjz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.api.common.zjz.R;

public final class ActivityShowZjzBinding implements ViewBinding {
  /**
   * The root handed to bind; getRoot returns this same object.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView cvExport;

  @NonNull
  public final CardView cvShared;

  @NonNull
  public final AppCompatImageView ivBlue;

  @NonNull
  public final AppCompatImageView ivRed;

  @NonNull
  public final AppCompatImageView ivWhite;

  @NonNull
  public final AppCompatImageView ivZjz;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvSize;

  private ActivityShowZjzBinding(@NonNull LinearLayout rootView, @NonNull CardView cvExport,
      @NonNull CardView cvShared, @NonNull AppCompatImageView ivBlue,
      @NonNull AppCompatImageView ivRed, @NonNull AppCompatImageView ivWhite,
      @NonNull AppCompatImageView ivZjz, @NonNull TextView tvName, @NonNull TextView tvSize) {
    this.rootView = rootView;
    this.cvExport = cvExport;
    this.cvShared = cvShared;
    this.ivBlue = ivBlue;
    this.ivRed = ivRed;
    this.ivWhite = ivWhite;
    this.ivZjz = ivZjz;
    this.tvName = tvName;
    this.tvSize = tvSize;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityShowZjzBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attaching, so the root is returned standalone.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShowZjzBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root; attaching is
    // left to the addView call below.
    View root = inflater.inflate(R.layout.activity_show_zjz, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityShowZjzBinding bind(@NonNull View rootView) {
    // Looks up each child in turn; on the first missing one, id holds its resource id.
    int id;
    missingId: {
      id = R.id.cv_export;
      // findChildViewById searches the root's descendants, not the root view itself.
      CardView cvExport = ViewBindings.findChildViewById(rootView, id);
      if (cvExport == null) {
        break missingId;
      }

      id = R.id.cv_shared;
      CardView cvShared = ViewBindings.findChildViewById(rootView, id);
      if (cvShared == null) {
        break missingId;
      }

      id = R.id.iv_blue;
      // Same pattern as above: id is set before the lookup so that the failure path can report
      // this view.
      AppCompatImageView ivBlue = ViewBindings.findChildViewById(rootView, id);
      if (ivBlue == null) {
        break missingId;
      }

      id = R.id.iv_red;
      AppCompatImageView ivRed = ViewBindings.findChildViewById(rootView, id);
      if (ivRed == null) {
        break missingId;
      }

      id = R.id.iv_white;
      AppCompatImageView ivWhite = ViewBindings.findChildViewById(rootView, id);
      if (ivWhite == null) {
        break missingId;
      }

      id = R.id.iv_zjz;
      AppCompatImageView ivZjz = ViewBindings.findChildViewById(rootView, id);
      if (ivZjz == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_size;
      TextView tvSize = ViewBindings.findChildViewById(rootView, id);
      if (tvSize == null) {
        break missingId;
      }

      // Arguments must follow the constructor order; swapping two fields of the same type, such as
      // ivBlue and ivRed, would still compile.
      return new ActivityShowZjzBinding((LinearLayout) rootView, cvExport, cvShared, ivBlue, ivRed,
          ivWhite, ivZjz, tvName, tvSize);
    }
    // Reached only through a break, so id holds the first missing child's id; if iv_red is absent,
    // iv_white and the later views are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
