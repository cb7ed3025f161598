/*
 * Binds a list item layout: a LinearLayout root with an ImageView icon and a TextView name.
 * inflate builds the tree from its resource and hands it to bind. bind finds icon and then name by
 * id, and reuses the root itself as llRoot. If either child is absent, bind throws a
 * NullPointerException naming the first missing id.
 */
package com.xinlan.imageeditlibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.xinlan.imageeditlibrary.R;

public final class ItemCropBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView icon;

  /**
   * Holds the same LinearLayout as rootView; it is not a separate child.
   */
  @NonNull
  public final LinearLayout llRoot;

  @NonNull
  public final TextView name;

  private ItemCropBinding(@NonNull LinearLayout rootView, @NonNull ImageView icon,
      @NonNull LinearLayout llRoot, @NonNull TextView name) {
    this.rootView = rootView;
    this.icon = icon;
    this.llRoot = llRoot;
    this.name = name;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCropBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the item starts detached without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCropBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates detached and adds the root manually when asked, so bind receives the item's
    // own root. A true flag with a null parent throws in addView.
    View root = inflater.inflate(R.layout.item_crop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCropBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before each lookup, so the break leaves it at the first missing child. If icon is
    // absent, name is never searched.
    missingId: {
      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      // llRoot comes from casting the root, so it needs no lookup and cannot trigger the
      // missing-id path.
      LinearLayout llRoot = (LinearLayout) rootView;

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      // Requires the root to be a LinearLayout; any other type throws a ClassCastException.
      return new ItemCropBinding((LinearLayout) rootView, icon, llRoot, name);
    }
    // Converts the failed id to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
