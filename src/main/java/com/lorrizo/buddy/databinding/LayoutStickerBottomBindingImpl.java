/*
 * Maps the inflated sticker-list bottom layout into a six-slot view array and passes its entries,
 * cast to their types, to the superclass. The root ConstraintLayout comes first, then the
 * ImageView, the two TextViews and the two plain Views. One dirty bit is the only binding state.
 * invalidateAll sets it and requests a rebind, executeBindings clears it, and hasPendingBindings
 * is true while it is set. No variables or observed fields exist, so rebinding leaves the views as
 * inflated.
 */
package com.lorrizo.buddy.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lorrizo.buddy.R;

/**
 * Binding for layout_sticker_bottom with no variables and no observed fields. Slot 0 is the root (tagged
 * "layout/layout_sticker_bottom_0"); slots 1 to 5 are the views with ids.
 */
public class LayoutStickerBottomBindingImpl extends LayoutStickerBottomBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The layout includes no other layouts, so mapBindings builds no nested bindings.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_pull_more, 1);
        sViewsWithIds.put(R.id.tv_bottom, 2);
        sViewsWithIds.put(R.id.tv_remind, 3);
        sViewsWithIds.put(R.id.v_left, 4);
        sViewsWithIds.put(R.id.v_rigth, 5);
    }

    public LayoutStickerBottomBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 slots: the root plus the five views with ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private LayoutStickerBottomBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The root is bindings[0] and becomes clBottom; the other casts follow the slot order of
        // sViewsWithIds.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.view.View) bindings[4]
            , (android.view.View) bindings[5]
            );
        // Removes the layout tag from the root once mapping has used it to find the root.
        this.clBottom.setTag(null);
        setRootTag(root);
        // Narrows the all-ones initial mDirtyFlags to flag 0 and schedules the first, empty
        // rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout declares no variables.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Nothing to bind; a rebind only clears the pending state.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
