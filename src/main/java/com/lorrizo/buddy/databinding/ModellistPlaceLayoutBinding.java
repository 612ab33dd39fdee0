/*
 * Wraps the modellist_place_layout layout, whose three required children are a title layout, a
 * RecyclerView and a plain View. inflate builds the tree and hands it to bind, which looks the
 * three views up by ID in order and either returns a complete binding or throws, naming the first
 * missing ID.
 */
package com.lorrizo.buddy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.lorrizo.buddy.R;
import com.lorrizo.buddy.old.uiLayer.core.layout.budmodel.BudmodelTitleLayout;

/**
 * All references are final and set once, so the same instance always points at the same three
 * views and the same root.
 */
public final class ModellistPlaceLayoutBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final BudmodelTitleLayout btlModellistPlaceTop;

    /**
     * Only the reference is held here; any adapter or layout manager has to be set by the caller.
     */
    @NonNull
    public final RecyclerView rvModellistPlaceLayout;

    @NonNull
    public final View vModellistPlaceLayoutHide;

    private ModellistPlaceLayoutBinding(@NonNull ConstraintLayout rootView,
                                        @NonNull BudmodelTitleLayout btlModellistPlaceTop,
                                        @NonNull RecyclerView rvModellistPlaceLayout,
                                        @NonNull View vModellistPlaceLayoutHide) {
        this.rootView = rootView;
        this.btlModellistPlaceTop = btlModellistPlaceTop;
        this.rvModellistPlaceLayout = rvModellistPlaceLayout;
        this.vModellistPlaceLayoutHide = vModellistPlaceLayoutHide;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ModellistPlaceLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ModellistPlaceLayoutBinding inflate(@NonNull LayoutInflater inflater,
                                                      @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout params during inflation; attachment is done separately
        // below and only when requested.
        View root = inflater.inflate(R.layout.modellist_place_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ModellistPlaceLayoutBinding bind(@NonNull View rootView) {
        // Expects a root that is a ConstraintLayout holding all three IDs somewhere in its tree.
        int id;
        missingId: {
            id = R.id.btl_modellist_place_top;
            BudmodelTitleLayout btlModellistPlaceTop = rootView.findViewById(R.id.btl_modellist_place_top);
            if (btlModellistPlaceTop == null) {
                break missingId;
            }

            id = R.id.rv_modellist_place_layout;
            RecyclerView rvModellistPlaceLayout = rootView.findViewById(R.id.rv_modellist_place_layout);
            if (rvModellistPlaceLayout == null) {
                break missingId;
            }

            id = R.id.v_modellist_place_layout_hide;
            View vModellistPlaceLayoutHide = rootView.findViewById(R.id.v_modellist_place_layout_hide);
            if (vModellistPlaceLayoutHide == null) {
                break missingId;
            }

            // The cast runs last, so a root of the wrong type is reported as ClassCastException
            // even though every lookup succeeded.
            return new ModellistPlaceLayoutBinding((ConstraintLayout) rootView, btlModellistPlaceTop,
                    rvModellistPlaceLayout, vModellistPlaceLayoutHide);
        }
        // Example: if the title layout and the list are found but v_modellist_place_layout_hide is
        // not, this resolves that ID's resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
