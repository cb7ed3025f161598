/*
 * Binds a layout whose root is a CardView to six children found by id, four AppCompatImageViews
 * and two TextViews, plus itemRoot, which is the root itself. inflate expands the layout and
 * passes the result to bind. bind checks the children in order and constructs the binding only
 * when all of them are present. Otherwise it throws with the resource name of the first missing
 * one.
 */
package com.api.common.zjz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.api.common.zjz.R;

public final class ItemExportBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final AppCompatImageView image;

  /**
   * Same object as rootView: bind assigns it from the root rather than looking it up, so it can
   * never be the missing view.
   */
  @NonNull
  public final CardView itemRoot;

  @NonNull
  public final AppCompatImageView ivBlue;

  @NonNull
  public final AppCompatImageView ivRed;

  @NonNull
  public final AppCompatImageView ivWhite;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvSize;

  private ItemExportBinding(@NonNull CardView rootView, @NonNull AppCompatImageView image,
      @NonNull CardView itemRoot, @NonNull AppCompatImageView ivBlue,
      @NonNull AppCompatImageView ivRed, @NonNull AppCompatImageView ivWhite,
      @NonNull TextView tvName, @NonNull TextView tvSize) {
    this.rootView = rootView;
    this.image = image;
    this.itemRoot = itemRoot;
    this.ivBlue = ivBlue;
    this.ivRed = ivRed;
    this.ivWhite = ivWhite;
    this.tvName = tvName;
    this.tvSize = tvSize;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemExportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemExportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent lets the root take layout params from it while still leaving it
    // unattached.
    View root = inflater.inflate(R.layout.item_export, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemExportBinding bind(@NonNull View rootView) {
    // Looks up each child in turn; on the first missing one, id holds its resource id.
    int id;
    missingId: {
      id = R.id.image;
      // The first lookup; if image is absent, none of the other children are searched.
      AppCompatImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      // No id is set here because this step does no lookup and cannot break out; the cast throws
      // ClassCastException if the root is not a CardView.
      CardView itemRoot = (CardView) rootView;

      id = R.id.iv_blue;
      // Lookups resume after itemRoot, and id is reassigned first so a failure reports this view
      // rather than image.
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

      // rootView is passed twice, once as the private root and once as itemRoot.
      return new ItemExportBinding((CardView) rootView, image, itemRoot, ivBlue, ivRed, ivWhite,
          tvName, tvSize);
    }
    // Only lookup failures reach here; a wrong root type fails earlier at a cast instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
