/*
 * Binds the sticker panel's layout to typed fields. Its root is a ViewFlipper holding two back
 * images and two RecyclerViews, one for stickers and one for sticker types. inflate creates the
 * tree and hands it to bind. bind resolves the four children by id in the order back_to_main,
 * back_to_type, stickers_list, stickers_type_list, and throws a NullPointerException naming the
 * first one absent. The flipper field and getRoot return the same ViewFlipper, so either reference
 * reaches the same view.
 */
package com.xinlan.imageeditlibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ViewFlipper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.xinlan.imageeditlibrary.R;

public final class FragmentEditImageStickerTypeBinding implements ViewBinding {
  @NonNull
  private final ViewFlipper rootView;

  @NonNull
  public final AppCompatImageView backToMain;

  @NonNull
  public final AppCompatImageView backToType;

  /**
   * Holds the same object as rootView rather than a child found by id.
   */
  @NonNull
  public final ViewFlipper flipper;

  @NonNull
  public final RecyclerView stickersList;

  @NonNull
  public final RecyclerView stickersTypeList;

  private FragmentEditImageStickerTypeBinding(@NonNull ViewFlipper rootView,
      @NonNull AppCompatImageView backToMain, @NonNull AppCompatImageView backToType,
      @NonNull ViewFlipper flipper, @NonNull RecyclerView stickersList,
      @NonNull RecyclerView stickersTypeList) {
    this.rootView = rootView;
    this.backToMain = backToMain;
    this.backToType = backToType;
    this.flipper = flipper;
    this.stickersList = stickersList;
    this.stickersTypeList = stickersTypeList;
  }

  @Override
  @NonNull
  public ViewFlipper getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEditImageStickerTypeBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the flipper is created detached without parent layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEditImageStickerTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates detached and adds the root afterwards when asked, so bind receives the
    // ViewFlipper itself. A null parent with attachToParent true throws in addView.
    View root = inflater.inflate(R.layout.fragment_edit_image_sticker_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEditImageStickerTypeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Before each lookup id takes the child's id, so a break leaves it at the first child that was
    // not found. Later children are never searched.
    missingId: {
      id = R.id.back_to_main;
      AppCompatImageView backToMain = ViewBindings.findChildViewById(rootView, id);
      if (backToMain == null) {
        break missingId;
      }

      id = R.id.back_to_type;
      AppCompatImageView backToType = ViewBindings.findChildViewById(rootView, id);
      if (backToType == null) {
        break missingId;
      }

      // The flipper is taken from the root by a cast, not searched for, so it sits between the
      // lookups without any null check.
      ViewFlipper flipper = (ViewFlipper) rootView;

      id = R.id.stickers_list;
      RecyclerView stickersList = ViewBindings.findChildViewById(rootView, id);
      if (stickersList == null) {
        break missingId;
      }

      id = R.id.stickers_type_list;
      RecyclerView stickersTypeList = ViewBindings.findChildViewById(rootView, id);
      if (stickersTypeList == null) {
        break missingId;
      }

      // The casts require the layout root to be a ViewFlipper; any other root type throws a
      // ClassCastException here.
      return new FragmentEditImageStickerTypeBinding((ViewFlipper) rootView, backToMain, backToType,
          flipper, stickersList, stickersTypeList);
    }
    // Turns the failed id into its resource name so the message identifies which child is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
