/*
 * Binds the rotate panel's layout to typed fields: a LinearLayout root holding a back image and a
 * SeekBar. inflate builds the tree from its resource and passes it to bind. bind finds
 * back_to_main and then rotate_bar, and returns a binding only if both exist; otherwise it throws
 * a NullPointerException naming the first missing id.
 */
package com.xinlan.imageeditlibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.xinlan.imageeditlibrary.R;

public final class FragmentEditImageRotateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView backToMain;

  @NonNull
  public final SeekBar rotateBar;

  private FragmentEditImageRotateBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView backToMain, @NonNull SeekBar rotateBar) {
    this.rootView = rootView;
    this.backToMain = backToMain;
    this.rotateBar = rotateBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEditImageRotateBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the tree is created without parent layout params and left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEditImageRotateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching and adds the root manually when asked, so bind always gets the
    // layout's own root. A true flag with a null parent fails in addView.
    View root = inflater.inflate(R.layout.fragment_edit_image_rotate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEditImageRotateBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id records the lookup in progress, so a break carries the failed id out of the block. If
    // both children are absent, only back_to_main is named, because the search stops at the first
    // miss.
    missingId: {
      id = R.id.back_to_main;
      AppCompatImageView backToMain = ViewBindings.findChildViewById(rootView, id);
      if (backToMain == null) {
        break missingId;
      }

      id = R.id.rotate_bar;
      SeekBar rotateBar = ViewBindings.findChildViewById(rootView, id);
      if (rotateBar == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout, or a ClassCastException is
      // thrown here.
      return new FragmentEditImageRotateBinding((LinearLayout) rootView, backToMain, rotateBar);
    }
    // Converts the failed numeric id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
