/*
 * Binds the modellist_tools_layout layout: a title layout, a RecyclerView and a plain View, held
 * in final fields next to the ConstraintLayout root. inflate creates the tree and passes it to
 * bind. bind checks the three IDs in order and throws on the first one it cannot find.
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
 * The binding owns no views; it only keeps references into a tree that the caller or parent
 * container holds.
 */
public final class ModellistToolsLayoutBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final BudmodelTitleLayout btlModellistToolsTop;

    /**
     * Only the reference is kept; the caller must supply the adapter and layout manager before the
     * list shows anything.
     */
    @NonNull
    public final RecyclerView rvModellistToolsLayout;

    @NonNull
    public final View vModellistToolsLayoutHide;

    private ModellistToolsLayoutBinding(@NonNull ConstraintLayout rootView,
                                        @NonNull BudmodelTitleLayout btlModellistToolsTop,
                                        @NonNull RecyclerView rvModellistToolsLayout,
                                        @NonNull View vModellistToolsLayoutHide) {
        this.rootView = rootView;
        this.btlModellistToolsTop = btlModellistToolsTop;
        this.rvModellistToolsLayout = rvModellistToolsLayout;
        this.vModellistToolsLayoutHide = vModellistToolsLayoutHide;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ModellistToolsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root gets no container layout params, which suits a root view set
        // directly on a window or dialog rather than placed in a ViewGroup.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ModellistToolsLayoutBinding inflate(@NonNull LayoutInflater inflater,
                                                      @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates detached; when attachToParent is true, the explicit addView that follows does
        // the attaching.
        View root = inflater.inflate(R.layout.modellist_tools_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ModellistToolsLayoutBinding bind(@NonNull View rootView) {
        int id;
        // Every failed lookup leaves this block early, so the constructor call inside it runs only
        // when all three views were found.
        missingId: {
            id = R.id.btl_modellist_tools_top;
            BudmodelTitleLayout btlModellistToolsTop = rootView.findViewById(R.id.btl_modellist_tools_top);
            if (btlModellistToolsTop == null) {
                break missingId;
            }

            id = R.id.rv_modellist_tools_layout;
            RecyclerView rvModellistToolsLayout = rootView.findViewById(R.id.rv_modellist_tools_layout);
            if (rvModellistToolsLayout == null) {
                break missingId;
            }

            id = R.id.v_modellist_tools_layout_hide;
            View vModellistToolsLayoutHide = rootView.findViewById(R.id.v_modellist_tools_layout_hide);
            if (vModellistToolsLayoutHide == null) {
                break missingId;
            }

            // The cast to ConstraintLayout comes after the lookups, so a wrong root type surfaces
            // as ClassCastException rather than the missing-view message.
            return new ModellistToolsLayoutBinding((ConstraintLayout) rootView, btlModellistToolsTop,
                    rvModellistToolsLayout, vModellistToolsLayoutHide);
        }
        // Example: with the title layout present but rv_modellist_tools_layout absent, id still
        // holds the list's ID, and its resource name is used in the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
