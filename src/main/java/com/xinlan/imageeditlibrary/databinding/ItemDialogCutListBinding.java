/*
 * Binds a list item layout made of a LinearLayout root and one AppCompatImageView. inflate creates
 * the tree from its resource and passes it to bind. bind looks up iv_cut_image and reuses the root
 * as llRoot. If the image is absent, bind throws a NullPointerException naming iv_cut_image.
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

public final class ItemDialogCutListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView ivCutImage;

  /**
   * Refers to the same LinearLayout as rootView, not to a child found by id.
   */
  @NonNull
  public final LinearLayout llRoot;

  private ItemDialogCutListBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView ivCutImage, @NonNull LinearLayout llRoot) {
    this.rootView = rootView;
    this.ivCutImage = ivCutImage;
    this.llRoot = llRoot;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDialogCutListBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the item is created detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDialogCutListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and adds the root to parent only when asked. A null parent with a true
    // flag fails in addView.
    View root = inflater.inflate(R.layout.item_dialog_cut_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDialogCutListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The only lookup is iv_cut_image, so a break from this block always carries that id.
    missingId: {
      id = R.id.iv_cut_image;
      AppCompatImageView ivCutImage = ViewBindings.findChildViewById(rootView, id);
      if (ivCutImage == null) {
        break missingId;
      }

      // llRoot is cast from the root rather than searched for, so it has no null check.
      LinearLayout llRoot = (LinearLayout) rootView;

      // The casts require the root to be a LinearLayout; any other root type throws a
      // ClassCastException.
      return new ItemDialogCutListBinding((LinearLayout) rootView, ivCutImage, llRoot);
    }
    // Reached only when iv_cut_image was not found; the id is shown by its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
