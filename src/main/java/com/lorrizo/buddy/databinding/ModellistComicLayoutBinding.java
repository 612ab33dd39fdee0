/*
 * Binds the modellist_comic_layout layout, a ConstraintLayout root holding a BudmodelTitleLayout,
 * a RecyclerView and a plain View, to typed final fields. Both inflate overloads finish in bind.
 * bind resolves the three children once, in that order, and throws a NullPointerException naming
 * the first one it cannot find.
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

@SuppressWarnings("unused")
public final class ModellistComicLayoutBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final BudmodelTitleLayout btlModellistComicTop;

    /**
     * This class sets neither an adapter nor a layout manager on this RecyclerView.
     */
    @NonNull
    public final RecyclerView rvModellistComicLayout;

    @NonNull
    public final View vModellistComicLayoutHide;

    private ModellistComicLayoutBinding(
        @NonNull ConstraintLayout rootView,
        @NonNull BudmodelTitleLayout btlModellistComicTop,
        @NonNull RecyclerView rvModellistComicLayout,
        @NonNull View vModellistComicLayoutHide
    ) {
        this.rootView = rootView;
        this.btlModellistComicTop = btlModellistComicTop;
        this.rvModellistComicLayout = rvModellistComicLayout;
        this.vModellistComicLayoutHide = vModellistComicLayoutHide;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ModellistComicLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ModellistComicLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent supplies layout parameters for the root without the inflater attaching it;
        // addView attaches it when requested, which then needs a non-null parent.
        View root = inflater.inflate(R.layout.modellist_comic_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ModellistComicLayoutBinding bind(@NonNull View rootView) {
        // Looks up each required view in turn; the first missing one is reported by its ID.
        int id;
        // If btl_modellist_comic_top is found but rv_modellist_comic_layout is not, the block is
        // left with id set to R.id.rv_modellist_comic_layout, and the final lookup is skipped.
        missingId: {
            id = R.id.btl_modellist_comic_top;
            // Assigning findViewById's generic result to BudmodelTitleLayout throws
            // ClassCastException if the view with this ID has a different class.
            BudmodelTitleLayout btlModellistComicTop = rootView.findViewById(id);
            if (btlModellistComicTop == null) {
                break missingId;
            }

            id = R.id.rv_modellist_comic_layout;
            RecyclerView rvModellistComicLayout = rootView.findViewById(id);
            if (rvModellistComicLayout == null) {
                break missingId;
            }

            id = R.id.v_modellist_comic_layout_hide;
            View vModellistComicLayoutHide = rootView.findViewById(id);
            if (vModellistComicLayoutHide == null) {
                break missingId;
            }

            // The root cast fails with ClassCastException for a root that is not a
            // ConstraintLayout.
            return new ModellistComicLayoutBinding((ConstraintLayout) rootView, btlModellistComicTop,
                rvModellistComicLayout, vModellistComicLayoutHide);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
