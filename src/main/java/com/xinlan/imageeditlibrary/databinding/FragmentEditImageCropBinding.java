/*
 * Binds the fragment_edit_image_crop layout, a LinearLayout root with a back button and a
 * RecyclerView. inflate creates the tree unattached, adds it to a parent when asked, and passes it
 * to bind. bind checks back_to_main and then recycler, throwing a NullPointerException that names
 * the first missing ID.
 */
package com.xinlan.imageeditlibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.xinlan.imageeditlibrary.R;

public final class FragmentEditImageCropBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final AppCompatImageView backToMain;

    /**
     * Found under ID recycler, the same ID name DialogCutListBinding uses; each binding searches
     * only the tree it is given.
     */
    @NonNull
    public final RecyclerView recycler;

    private FragmentEditImageCropBinding(@NonNull LinearLayout rootView,
                                         @NonNull AppCompatImageView backToMain,
                                         @NonNull RecyclerView recycler) {
        this.rootView = rootView;
        this.backToMain = backToMain;
        this.recycler = recycler;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentEditImageCropBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentEditImageCropBinding inflate(@NonNull LayoutInflater inflater,
                                                       @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so the layout root is returned; addView below attaches it and
        // needs a non-null parent.
        View root = inflater.inflate(R.layout.fragment_edit_image_crop, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentEditImageCropBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first required view that is missing.
        int id;
        missingId: {
            // Checked first, so a tree missing both views reports back_to_main.
            id = R.id.back_to_main;
            AppCompatImageView backToMain = ViewBindings.findChildViewById(rootView, id);
            if (backToMain == null) {
                break missingId;
            }

            id = R.id.recycler;
            RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
            if (recycler == null) {
                break missingId;
            }

            // A root that is not a LinearLayout throws ClassCastException here even though both
            // lookups succeeded.
            return new FragmentEditImageCropBinding((LinearLayout) rootView, backToMain, recycler);
        }
        // Resolves the failing ID to its resource name; an ID with no resource entry makes this
        // call throw Resources.NotFoundException instead.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
