/*
 * Binds the picker layout variant inflated from
 * materialcolorpicker__layout_color_picker_old_android. It exposes the same nine children: three
 * channel seek bars with tooltips, a hex EditText, a preview view and an OK button. inflate
 * creates the view and hands it to bind. bind resolves each child by id and builds the binding
 * only when all are present; otherwise it throws a NullPointerException carrying the missing id's
 * name. Because the constructor is private, bind is the only way to get an instance.
 */
package com.xinlan.imageeditlibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.xinlan.imageeditlibrary.R;

/**
 * Every field is final and non-null once built, so callers can use any view without checks; the
 * views stay reachable while the binding is held.
 */
public final class MaterialcolorpickerLayoutColorPickerOldAndroidBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SeekBar blueSeekBar;

  @NonNull
  public final TextView blueToolTip;

  @NonNull
  public final EditText codHex;

  @NonNull
  public final View colorView;

  @NonNull
  public final SeekBar greenSeekBar;

  @NonNull
  public final TextView greenToolTip;

  @NonNull
  public final Button okColorButton;

  @NonNull
  public final SeekBar redSeekBar;

  @NonNull
  public final TextView redToolTip;

  private MaterialcolorpickerLayoutColorPickerOldAndroidBinding(@NonNull LinearLayout rootView,
      @NonNull SeekBar blueSeekBar, @NonNull TextView blueToolTip, @NonNull EditText codHex,
      @NonNull View colorView, @NonNull SeekBar greenSeekBar, @NonNull TextView greenToolTip,
      @NonNull Button okColorButton, @NonNull SeekBar redSeekBar, @NonNull TextView redToolTip) {
    this.rootView = rootView;
    this.blueSeekBar = blueSeekBar;
    this.blueToolTip = blueToolTip;
    this.codHex = codHex;
    this.colorView = colorView;
    this.greenSeekBar = greenSeekBar;
    this.greenToolTip = greenToolTip;
    this.okColorButton = okColorButton;
    this.redSeekBar = redSeekBar;
    this.redToolTip = redToolTip;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent, the root's layout attributes get no container to resolve against, and
   * nothing is attached.
   */
  @NonNull
  public static MaterialcolorpickerLayoutColorPickerOldAndroidBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The view is attached manually after inflating with attachToRoot false. A true attachToParent
   * therefore needs a non-null parent, or addView throws NullPointerException.
   */
  @NonNull
  public static MaterialcolorpickerLayoutColorPickerOldAndroidBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.materialcolorpicker__layout_color_picker_old_android, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The lookups run blue, codHex, colorView, green, OK button, then red. The reported id is the
   * first absent one in this order; for example, a missing greenSeekBar is reported even if
   * redToolTip is also gone.
   */
  @NonNull
  public static MaterialcolorpickerLayoutColorPickerOldAndroidBinding bind(@NonNull View rootView) {
    // On the first missing child view, break out with its id for the error message.
    int id;
    missingId: {
      id = R.id.blueSeekBar;
      SeekBar blueSeekBar = ViewBindings.findChildViewById(rootView, id);
      if (blueSeekBar == null) {
        break missingId;
      }

      id = R.id.blueToolTip;
      TextView blueToolTip = ViewBindings.findChildViewById(rootView, id);
      if (blueToolTip == null) {
        break missingId;
      }

      id = R.id.codHex;
      EditText codHex = ViewBindings.findChildViewById(rootView, id);
      if (codHex == null) {
        break missingId;
      }

      id = R.id.colorView;
      View colorView = ViewBindings.findChildViewById(rootView, id);
      if (colorView == null) {
        break missingId;
      }

      id = R.id.greenSeekBar;
      SeekBar greenSeekBar = ViewBindings.findChildViewById(rootView, id);
      if (greenSeekBar == null) {
        break missingId;
      }

      id = R.id.greenToolTip;
      TextView greenToolTip = ViewBindings.findChildViewById(rootView, id);
      if (greenToolTip == null) {
        break missingId;
      }

      id = R.id.okColorButton;
      Button okColorButton = ViewBindings.findChildViewById(rootView, id);
      if (okColorButton == null) {
        break missingId;
      }

      id = R.id.redSeekBar;
      SeekBar redSeekBar = ViewBindings.findChildViewById(rootView, id);
      if (redSeekBar == null) {
        break missingId;
      }

      id = R.id.redToolTip;
      TextView redToolTip = ViewBindings.findChildViewById(rootView, id);
      if (redToolTip == null) {
        break missingId;
      }

      return new MaterialcolorpickerLayoutColorPickerOldAndroidBinding((LinearLayout) rootView,
          blueSeekBar, blueToolTip, codHex, colorView, greenSeekBar, greenToolTip, okColorButton,
          redSeekBar, redToolTip);
    }
    // getResourceName maps the int id held in id at break time to its package, type and entry name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
