/*
 * Binds the editor's main tool menu to typed fields: a HorizontalScrollView root holding seven
 * LinearLayout buttons for beauty, crop, filter, paint, rotate, stickers and text. inflate creates
 * the tree from its layout resource and passes it to bind. bind checks each button id in turn and
 * constructs the binding only when all seven are found. Callers add getRoot to their hierarchy and
 * reach the buttons through the public fields. A missing button stops construction with a
 * NullPointerException naming its id.
 */
package com.xinlan.imageeditlibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.xinlan.imageeditlibrary.R;

public final class FragmentEditImageMainMenuBinding implements ViewBinding {
  @NonNull
  private final HorizontalScrollView rootView;

  @NonNull
  public final LinearLayout btnBeauty;

  @NonNull
  public final LinearLayout btnCrop;

  @NonNull
  public final LinearLayout btnFilter;

  @NonNull
  public final LinearLayout btnPaint;

  @NonNull
  public final LinearLayout btnRotate;

  @NonNull
  public final LinearLayout btnStickers;

  @NonNull
  public final LinearLayout btnText;

  /**
   * Holds the same object as rootView. bind assigns it from the root instead of searching for it,
   * so it has no missing-id case.
   */
  @NonNull
  public final HorizontalScrollView tools;

  private FragmentEditImageMainMenuBinding(@NonNull HorizontalScrollView rootView,
      @NonNull LinearLayout btnBeauty, @NonNull LinearLayout btnCrop,
      @NonNull LinearLayout btnFilter, @NonNull LinearLayout btnPaint,
      @NonNull LinearLayout btnRotate, @NonNull LinearLayout btnStickers,
      @NonNull LinearLayout btnText, @NonNull HorizontalScrollView tools) {
    this.rootView = rootView;
    this.btnBeauty = btnBeauty;
    this.btnCrop = btnCrop;
    this.btnFilter = btnFilter;
    this.btnPaint = btnPaint;
    this.btnRotate = btnRotate;
    this.btnStickers = btnStickers;
    this.btnText = btnText;
    this.tools = tools;
  }

  @Override
  @NonNull
  public HorizontalScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEditImageMainMenuBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with a null parent and no attach, leaving placement to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEditImageMainMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. Attaching happens below, so bind always
    // receives the inflated root.
    View root = inflater.inflate(R.layout.fragment_edit_image_main_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEditImageMainMenuBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The seven lookups run in field order, and id is overwritten before each one. For example, if
    // btn_paint is absent, the break skips the rotate, stickers and text lookups, and the message
    // names btn_paint.
    missingId: {
      id = R.id.btn_beauty;
      LinearLayout btnBeauty = ViewBindings.findChildViewById(rootView, id);
      if (btnBeauty == null) {
        break missingId;
      }

      id = R.id.btn_crop;
      LinearLayout btnCrop = ViewBindings.findChildViewById(rootView, id);
      if (btnCrop == null) {
        break missingId;
      }

      id = R.id.btn_filter;
      LinearLayout btnFilter = ViewBindings.findChildViewById(rootView, id);
      if (btnFilter == null) {
        break missingId;
      }

      id = R.id.btn_paint;
      LinearLayout btnPaint = ViewBindings.findChildViewById(rootView, id);
      if (btnPaint == null) {
        break missingId;
      }

      id = R.id.btn_rotate;
      LinearLayout btnRotate = ViewBindings.findChildViewById(rootView, id);
      if (btnRotate == null) {
        break missingId;
      }

      id = R.id.btn_stickers;
      LinearLayout btnStickers = ViewBindings.findChildViewById(rootView, id);
      if (btnStickers == null) {
        break missingId;
      }

      id = R.id.btn_text;
      LinearLayout btnText = ViewBindings.findChildViewById(rootView, id);
      if (btnText == null) {
        break missingId;
      }

      // The root itself serves as tools, so it needs no lookup or null check; tools and the
      // constructor's first argument are one object.
      HorizontalScrollView tools = (HorizontalScrollView) rootView;

      // Both casts require the inflated root to be a HorizontalScrollView; any other root type
      // fails with a ClassCastException before a binding exists.
      return new FragmentEditImageMainMenuBinding((HorizontalScrollView) rootView, btnBeauty,
          btnCrop, btnFilter, btnPaint, btnRotate, btnStickers, btnText, tools);
    }
    // This is reached only through a break from the block above. It reports the resource name of
    // the failed id instead of a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
