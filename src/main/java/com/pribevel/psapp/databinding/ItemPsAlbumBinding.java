/*
 * Wraps the item_ps_album layout, whose root is itself the only bound view, an image view. inflate
 * builds the layout and passes it to bind, which casts the root instead of searching its children.
 */
package com.pribevel.psapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import com.pribevel.psapp.R;

public final class ItemPsAlbumBinding implements ViewBinding {
  @NonNull
  private final AppCompatImageView rootView;

  /**
   * Refers to the same object as rootView, because the layout's root is the image itself.
   */
  @NonNull
  public final AppCompatImageView ivImage;

  private ItemPsAlbumBinding(@NonNull AppCompatImageView rootView,
      @NonNull AppCompatImageView ivImage) {
    this.rootView = rootView;
    this.ivImage = ivImage;
  }

  @Override
  @NonNull
  public AppCompatImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPsAlbumBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPsAlbumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with the parent's layout params but attaches only below, when attachToParent is
    // true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.item_ps_album, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPsAlbumBinding bind(@NonNull View rootView) {
    // Fails at once with a named exception on a null view, before the cast is reached.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No child lookup is needed here. A root that is not an AppCompatImageView fails at this cast
    // with ClassCastException.
    AppCompatImageView ivImage = (AppCompatImageView) rootView;

    return new ItemPsAlbumBinding((AppCompatImageView) rootView, ivImage);
  }
}
