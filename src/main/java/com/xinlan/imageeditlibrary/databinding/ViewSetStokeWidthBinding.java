/*
 * Binds a LinearLayout layout that holds one seek bar, exposed as stokeWidthSeekbar. inflate
 * creates the view from view_set_stoke_width and passes it to bind. bind finds the seek bar by id
 * under the root and only then builds the binding. If the seek bar is absent, bind throws a
 * NullPointerException carrying the id's resource name, so an existing binding always has a usable
 * seek bar.
 */
package com.xinlan.imageeditlibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.xinlan.imageeditlibrary.R;

public final class ViewSetStokeWidthBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SeekBar stokeWidthSeekbar;

  private ViewSetStokeWidthBinding(@NonNull LinearLayout rootView,
      @NonNull SeekBar stokeWidthSeekbar) {
    this.rootView = rootView;
    this.stokeWidthSeekbar = stokeWidthSeekbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewSetStokeWidthBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewSetStokeWidthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, the parent only provides layout params here; it is attached below
    // when requested, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.view_set_stoke_width, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewSetStokeWidthBinding bind(@NonNull View rootView) {
    // On a missing child view, break out with its id for the error message.
    int id;
    missingId: {
      id = R.id.stoke_width_seekbar;
      SeekBar stokeWidthSeekbar = ViewBindings.findChildViewById(rootView, id);
      if (stokeWidthSeekbar == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after the seek bar is found, so a root of another
      // type fails here with ClassCastException.
      return new ViewSetStokeWidthBinding((LinearLayout) rootView, stokeWidthSeekbar);
    }
    // The id's resource name, in "package:type/entry" form, makes the message identify the missing
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
