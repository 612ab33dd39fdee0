/*
 * Data-binding class for a layout with no variables and no observed fields. mapBindings walks the
 * root once and fills a three-slot array, and the superclass keeps the typed views from it. Dirty
 * flag bit 0 marks the whole binding as stale: invalidateAll sets it and requests a rebind,
 * executeBindings clears it, and hasPendingBindings reports it.
 */
package com.lorrizo.buddy.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lorrizo.buddy.R;

/**
 * Binding for bud_emoji_refresh_layout_bottom with no variables and no observed fields. Slot 0 is the root (tagged
 * "layout/bud_emoji_refresh_layout_bottom_0"); slots 1 to 2 are the views with ids.
 */
public class BudEmojiRefreshLayoutBottomBindingImpl extends BudEmojiRefreshLayoutBottomBinding {

    /**
     * sIncludes is null because the layout has no include tags. sViewsWithIds maps each view id to
     * its slot.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.bud_bottom_text, 1);
        sViewsWithIds.put(R.id.bud_newrefreshLayout, 2);
    }

    public BudEmojiRefreshLayoutBottomBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count of 3 is the root in slot 0 plus the two views with ids in slots 1 and 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private BudEmojiRefreshLayoutBottomBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the number of observed fields. Slot 0, the root, becomes clNewRoot.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (com.lorrizo.buddy.old.uiLayer.core.layout.loading.newrefresh.BudNewRefreshLayout) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            );
        // The "layout/..._0" tag is needed only to pick this binding class, so it is cleared.
        // setRootTag then records this binding on the root view.
        this.clNewRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The dirty flags are read and written under the binding's lock, matching
        // hasPendingBindings and executeBindings.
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
        // With no observed fields, no field change ever asks for a rebind.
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
