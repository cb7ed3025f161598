/*
 * Binds a layout whose only view is a GridView root. inflate creates the view and bind wraps it
 * without any child lookups, so grid and getRoot return the same object.
 */
package com.xinlan.imageeditlibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.xinlan.imageeditlibrary.R;

public final class GalleryBinding implements ViewBinding {
  @NonNull
  private final GridView rootView;

  /**
   * Holds the same GridView as rootView; there is no child lookup behind it.
   */
  @NonNull
  public final GridView grid;

  private GalleryBinding(@NonNull GridView rootView, @NonNull GridView grid) {
    this.rootView = rootView;
    this.grid = grid;
  }

  @Override
  @NonNull
  public GridView getRoot() {
    return rootView;
  }

  @NonNull
  public static GalleryBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the grid is created detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GalleryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflates without attaching and adds the grid to parent only when asked. A null parent with a
    // true flag fails in addView.
    View root = inflater.inflate(R.layout.gallery, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GalleryBinding bind(@NonNull View rootView) {
    // With no child lookups to fail, this explicit check is the only guard against a null argument
    // before the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast requires the passed view to be a GridView; any other type throws a
    // ClassCastException.
    GridView grid = (GridView) rootView;

    return new GalleryBinding((GridView) rootView, grid);
  }
}
