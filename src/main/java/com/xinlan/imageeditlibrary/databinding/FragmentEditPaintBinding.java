/*
 * Binds the paint panel's layout to typed fields. The root is a LinearLayout holding a back image,
 * a LinearLayout that wraps a PaintModeView, a RecyclerView of colours and an eraser ImageView.
 * inflate creates the tree and bind finds the five children by id in field order. The binding is
 * built only when every child is present; otherwise bind throws a NullPointerException naming the
 * first absent id. paint_thumb must be declared as PaintModeView in the layout, because the typed
 * lookup casts to that class.
 */
package com.xinlan.imageeditlibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.xinlan.imageeditlibrary.R;
import com.xinlan.imageeditlibrary.editimage.view.PaintModeView;

public final class FragmentEditPaintBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView backToMain;

  @NonNull
  public final LinearLayout llPaintThumb;

  @NonNull
  public final RecyclerView paintColorList;

  @NonNull
  public final ImageView paintEraser;

  /**
   * Typed as the library's PaintModeView, so the layout must place that exact class, or a
   * subclass, at paint_thumb.
   */
  @NonNull
  public final PaintModeView paintThumb;

  private FragmentEditPaintBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView backToMain, @NonNull LinearLayout llPaintThumb,
      @NonNull RecyclerView paintColorList, @NonNull ImageView paintEraser,
      @NonNull PaintModeView paintThumb) {
    this.rootView = rootView;
    this.backToMain = backToMain;
    this.llPaintThumb = llPaintThumb;
    this.paintColorList = paintColorList;
    this.paintEraser = paintEraser;
    this.paintThumb = paintThumb;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEditPaintBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the tree is inflated detached and without parent layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEditPaintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand below, so the value passed to bind is always the layout's own
    // root. A true flag with a null parent fails in addView.
    View root = inflater.inflate(R.layout.fragment_edit_paint, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEditPaintBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is updated before each of the five lookups. For example, with paint_color_list absent,
    // the break happens after two successful lookups, the last two are skipped, and the message
    // names paint_color_list.
    missingId: {
      id = R.id.back_to_main;
      AppCompatImageView backToMain = ViewBindings.findChildViewById(rootView, id);
      if (backToMain == null) {
        break missingId;
      }

      id = R.id.ll_paint_thumb;
      LinearLayout llPaintThumb = ViewBindings.findChildViewById(rootView, id);
      if (llPaintThumb == null) {
        break missingId;
      }

      id = R.id.paint_color_list;
      RecyclerView paintColorList = ViewBindings.findChildViewById(rootView, id);
      if (paintColorList == null) {
        break missingId;
      }

      id = R.id.paint_eraser;
      ImageView paintEraser = ViewBindings.findChildViewById(rootView, id);
      if (paintEraser == null) {
        break missingId;
      }

      id = R.id.paint_thumb;
      // The generic lookup result is assigned to PaintModeView. A view of another class at
      // paint_thumb therefore throws a ClassCastException instead of reaching the null check.
      PaintModeView paintThumb = ViewBindings.findChildViewById(rootView, id);
      if (paintThumb == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a LinearLayout; any other root type throws a
      // ClassCastException.
      return new FragmentEditPaintBinding((LinearLayout) rootView, backToMain, llPaintThumb,
          paintColorList, paintEraser, paintThumb);
    }
    // Reached only through a break. The numeric id is converted to its resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
