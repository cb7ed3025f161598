/*
 * Binds the fragment_edit_image_add_text layout, a LinearLayout root holding four required views:
 * a back button, an auto-newline checkbox, a colour image view and a text input. inflate creates
 * the tree unattached, adds it to a parent only when asked, and hands it to bind. bind checks each
 * ID in a fixed order and throws, naming the first one missing, before any binding exists.
 */
package com.xinlan.imageeditlibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.xinlan.imageeditlibrary.R;

public final class FragmentEditImageAddTextBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Found under ID back_to_main; other bindings use the same ID name, but each searches only its
     * own tree.
     */
    @NonNull
    public final AppCompatImageView backToMain;

    @NonNull
    public final CheckBox checkAutoNewline;

    @NonNull
    public final ImageView textColor;

    @NonNull
    public final EditText textInput;

    /**
     * Private, so the only way to get an instance is bind, which has already checked each view for
     * null.
     */
    private FragmentEditImageAddTextBinding(@NonNull LinearLayout rootView,
                                            @NonNull AppCompatImageView backToMain,
                                            @NonNull CheckBox checkAutoNewline,
                                            @NonNull ImageView textColor,
                                            @NonNull EditText textInput) {
        this.rootView = rootView;
        this.backToMain = backToMain;
        this.checkAutoNewline = checkAutoNewline;
        this.textColor = textColor;
        this.textInput = textInput;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentEditImageAddTextBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentEditImageAddTextBinding inflate(@NonNull LayoutInflater inflater,
                                                          @Nullable ViewGroup parent,
                                                          boolean attachToParent) {
        // The parent, when given, only supplies layout params here; attaching happens afterwards
        // through addView.
        View root = inflater.inflate(R.layout.fragment_edit_image_add_text, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentEditImageAddTextBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first required view that is missing.
        int id;
        // Lookups run in the order back_to_main, check_auto_newline, text_color, text_input, which
        // fixes which ID the error names when several are missing.
        missingId: {
            id = R.id.back_to_main;
            AppCompatImageView backToMain = ViewBindings.findChildViewById(rootView, id);
            if (backToMain == null) {
                break missingId;
            }

            id = R.id.check_auto_newline;
            CheckBox checkAutoNewline = ViewBindings.findChildViewById(rootView, id);
            if (checkAutoNewline == null) {
                break missingId;
            }

            id = R.id.text_color;
            ImageView textColor = ViewBindings.findChildViewById(rootView, id);
            if (textColor == null) {
                break missingId;
            }

            id = R.id.text_input;
            // A view of another class under text_input throws ClassCastException here rather than
            // the missing-view error.
            EditText textInput = ViewBindings.findChildViewById(rootView, id);
            if (textInput == null) {
                break missingId;
            }

            // The root must be a LinearLayout or this cast throws ClassCastException.
            return new FragmentEditImageAddTextBinding((LinearLayout) rootView, backToMain,
                    checkAutoNewline, textColor, textInput);
        }
        // Example: a tree lacking text_color passes the first two checks and breaks with id equal
        // to R.id.text_color, so the message names that resource.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
