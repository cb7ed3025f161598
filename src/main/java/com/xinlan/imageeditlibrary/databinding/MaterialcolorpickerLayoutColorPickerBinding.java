/*
 * Wraps the colour picker layout: a LinearLayout with red, green and blue seek bars and their
 * tooltips, a hex EditText, a preview view and an OK button. Each of these children is exposed as
 * a typed field. Both inflate overloads end in bind, which finds every required child by id before
 * calling the private constructor, so an instance always has all nine fields set. If a child is
 * missing, the whole binding fails with a NullPointerException that names that id.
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
 * The fields point into the inflated hierarchy, so holding a binding keeps those views reachable
 * for as long as the binding is kept.
 */
public final class MaterialcolorpickerLayoutColorPickerBinding implements ViewBinding {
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

  private MaterialcolorpickerLayoutColorPickerBinding(@NonNull LinearLayout rootView,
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
   * Passes no parent, so the root gets no layout params from a container and is not attached; the
   * caller must add it somewhere.
   */
  @NonNull
  public static MaterialcolorpickerLayoutColorPickerBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflating with attachToRoot false and adding the view afterwards means the parent only
   * supplies layout params unless attachToParent is true. In that case parent must be non-null, or
   * addView throws NullPointerException.
   */
  @NonNull
  public static MaterialcolorpickerLayoutColorPickerBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.materialcolorpicker__layout_color_picker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Children are checked in a fixed order, from blueSeekBar to redToolTip. If several are missing,
   * the error names the earliest one; a layout lacking both codHex and redToolTip reports codHex.
   */
  @NonNull
  public static MaterialcolorpickerLayoutColorPickerBinding bind(@NonNull View rootView) {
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

      return new MaterialcolorpickerLayoutColorPickerBinding((LinearLayout) rootView, blueSeekBar,
          blueToolTip, codHex, colorView, greenSeekBar, greenToolTip, okColorButton, redSeekBar,
          redToolTip);
    }
    // Turns the numeric id of the first missing child into its "package:type/entry" resource name,
    // so the message is readable rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
