/*
 * Maps the inflated recent-mode fragment layout into a five-slot view array and passes the four
 * views with ids to the superclass. Those are the empty-state ImageView and LinearLayout, the
 * RecyclerView and the TextView. The superclass takes no root field, so this class keeps the root
 * itself. A single dirty bit is the whole binding state. invalidateAll sets it and requests a
 * rebind, executeBindings clears it, and hasPendingBindings reports it; with no variables or
 * observed fields nothing is written to any view.
 */
package com.lorrizo.buddy.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lorrizo.buddy.R;

/**
 * Binding for fragment_paster_lately_mode with no variables and no observed fields. Slot 0 is the root (tagged
 * "layout/fragment_paster_lately_mode_0"); slots 1 to 4 are the views with ids.
 */
public class PasterLatelyModeFragmentBindingImpl extends PasterLatelyModeFragmentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_lately_empty, 1);
        sViewsWithIds.put(R.id.ll_empty_lately_view, 2);
        sViewsWithIds.put(R.id.recycleview, 3);
        sViewsWithIds.put(R.id.tv_to_record, 4);
    }
    /**
     * Holds the root from slot 0, since the superclass constructor receives only the four views
     * with ids.
     */
    @NonNull
    private final android.view.View mboundView0;

    public PasterLatelyModeFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 slots: the root plus the four views with ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private PasterLatelyModeFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observed fields, matching onFieldChange, which always returns
        // false.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (android.view.View) bindings[0];
        // Clears the root's layout tag after mapBindings has used it to locate the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial mDirtyFlags with flag 0 and schedules the first rebind.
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
        // The lock is the one invalidateAll and executeBindings take, so the check never sees a
        // half-done update.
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
