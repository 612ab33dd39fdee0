/*
 * Binds the head portrait mode layout, whose only dynamic part is the included bottom refresh
 * binding. The constructor maps five views, registers the included binding as local field 0 and
 * schedules a pass. invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings each
 * forward to the included binding. As a result it rebinds, reports pending work and follows the
 * lifecycle together with this binding.
 */
package com.lorrizo.buddy.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lorrizo.buddy.R;

public class PasterHeadPortraitModeFragmentBindingImpl extends PasterHeadPortraitModeFragmentBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // IncludedLayouts(5) matches the 5-slot bindings array. setIncludes states that the view
        // in slot 1, the SmartRefreshLayout, contains the new_refresh_layout_bottom include, whose
        // binding lands in slot 2.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(1, 
            new String[] {"new_refresh_layout_bottom"},
            new int[] {2},
            new int[] {com.lorrizo.buddy.R.layout.new_refresh_layout_bottom});
        // Slots 3 and 4 are found by id, and slot 0 is the root ConstraintLayout kept in
        // mboundView0.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.recycleview, 3);
        sViewsWithIds.put(R.id.iv_empty, 4);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public PasterHeadPortraitModeFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private PasterHeadPortraitModeFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (com.lorrizo.buddy.databinding.NewRefreshLayoutBottomBinding) bindings[2]
            , (android.widget.ImageView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[1]
            );
        // Registers the included binding so that its changes reach onFieldChange as local field 0.
        setContainedBinding(this.headRefreshBottom);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.refreshLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // Forwarded so the included views are rebound in the same cycle as this binding.
        headRefreshBottom.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding counts as pending here, even when this binding's
        // own flags are clear.
        if (headRefreshBottom.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables are declared, so nothing is stored and true is returned for any id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner)  {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the same owner down so the included binding follows the same lifecycle.
        headRefreshBottom.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeHeadRefreshBottom((com.lorrizo.buddy.databinding.NewRefreshLayoutBottomBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeHeadRefreshBottom(com.lorrizo.buddy.databinding.NewRefreshLayoutBottomBinding HeadRefreshBottom, int fieldId) {
        // 0 is the id for a change of all properties
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There are no expressions of its own, so the pass only clears the flags and runs the
            // included binding's pending bindings.
            mDirtyFlags = 0;
        }
        executeBindingsOn(headRefreshBottom);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): HeadRefreshBottom
        flag 1 (0x2L): null
    flag mapping end*/
}
