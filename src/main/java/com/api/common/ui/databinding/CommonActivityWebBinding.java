/*
 * Binds the common_activity_web layout, a LinearLayout root holding a WebView, and exposes that
 * WebView as the public web field. The inflate overloads create the view and hand it to bind,
 * which finds the WebView by id before building the binding.
 */
package com.api.common.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.api.common.ui.R;

public final class CommonActivityWebBinding implements ViewBinding {
    private final LinearLayout rootView;
    public final WebView web;

    private CommonActivityWebBinding(LinearLayout rootView, WebView web) {
        this.rootView = rootView;
        this.web = web;
    }

    @Override // androidx.viewbinding.ViewBinding
    public LinearLayout getRoot() {
        return this.rootView;
    }

    public static CommonActivityWebBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static CommonActivityWebBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching and adds the view afterwards, so the root is always the
        // inflated view; a null parent with attachToParent true would throw.
        View root = inflater.inflate(R.layout.common_activity_web, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static CommonActivityWebBinding bind(View rootView) {
        int id = R.id.web;
        WebView web = (WebView) ViewBindings.findChildViewById(rootView, id);
        // A missing web child fails at once with a NullPointerException naming the resource, so a
        // binding never holds a null web.
        if (web == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        return new CommonActivityWebBinding((LinearLayout) rootView, web);
    }
}
