/*
 * Binds the common_empty layout, a RelativeLayout root containing the AppCompatImageView exposed
 * as ivEmpty. The inflate overloads create the view and pass it to bind, which finds the image by
 * id and builds the binding.
 */
package com.api.common.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.api.common.ui.R;

public final class CommonEmptyBinding implements ViewBinding {
    public final AppCompatImageView ivEmpty;
    private final RelativeLayout rootView;

    private CommonEmptyBinding(RelativeLayout rootView, AppCompatImageView ivEmpty) {
        this.rootView = rootView;
        this.ivEmpty = ivEmpty;
    }

    @Override // androidx.viewbinding.ViewBinding
    public RelativeLayout getRoot() {
        return this.rootView;
    }

    public static CommonEmptyBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static CommonEmptyBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching and adds the view afterwards if requested, so the returned
        // root is the inflated view, not the parent; parent must be non-null when attachToParent
        // is true.
        View root = inflater.inflate(R.layout.common_empty, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static CommonEmptyBinding bind(View rootView) {
        int id = R.id.iv_empty;
        AppCompatImageView ivEmpty = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
        // A missing iv_empty child throws a NullPointerException with its resource name, so
        // ivEmpty is never null in a built binding.
        if (ivEmpty == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        // The root must be a RelativeLayout, or the cast throws.
        return new CommonEmptyBinding((RelativeLayout) rootView, ivEmpty);
    }
}
