/*
 * Inflates the fragment_auto_cut layout and resolves one required CardView by id under a
 * LinearLayout root. Both inflate overloads go through bind, which builds the binding or throws
 * naming the missing id.
 */
package com.pribevel.psapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pribevel.psapp.R;

public final class FragmentAutoCutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView cvCut;

  private FragmentAutoCutBinding(@NonNull LinearLayout rootView, @NonNull CardView cvCut) {
    this.rootView = rootView;
    this.cvCut = cvCut;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAutoCutBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root stays detached and gets no parent-derived layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAutoCutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Keeps attachToRoot false so the returned view is the layout root that bind expects.
    View root = inflater.inflate(R.layout.fragment_auto_cut, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAutoCutBinding bind(@NonNull View rootView) {

    int id;
    missingId: {
      id = R.id.cv_cut;
      // A view with id cv_cut that is not a CardView fails with ClassCastException on this
      // assignment.
      CardView cvCut = ViewBindings.findChildViewById(rootView, id);
      if (cvCut == null) {
        break missingId;
      }

      // Requires the view passed to bind to be a LinearLayout.
      return new FragmentAutoCutBinding((LinearLayout) rootView, cvCut);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
