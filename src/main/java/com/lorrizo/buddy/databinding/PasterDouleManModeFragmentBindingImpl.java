/*
 * Concrete binding for the double-man-mode paster layout. It maps five views, one being an
 * included bottom refresh layout, and keeps its dirty state tied to that nested binding.
 * invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings each forward to the
 * included binding. A change reported by that binding marks bit 1, and the initial or full rebind
 * is bit 2.
 */
package com.lorrizo.buddy.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lorrizo.buddy.R;

public class PasterDouleManModeFragmentBindingImpl extends PasterDouleManModeFragmentBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    private long mDirtyFlags;

    static {
        // Five slots in total. The include lives inside the view at index 1, the
        // SmartRefreshLayout, and its binding is stored at index 2.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(1, 
            new String[] {"new_refresh_layout_bottom"},
            new int[] {2},
            new int[] {R.layout.new_refresh_layout_bottom});
        // The RecyclerView and the empty image are found by id at fixed indices 3 and 4, matching
        // the casts in the constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.sticker_recycleview, 3);
        sViewsWithIds.put(R.id.iv_empty, 4);
    }

    public PasterDouleManModeFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private PasterDouleManModeFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 1 as the local field count because the included binding is observed as local
        // field 0.
        super(bindingComponent, root, 1
            , (com.lorrizo.buddy.databinding.NewRefreshLayoutBottomBinding) bindings[2]
            , (android.widget.ImageView) bindings[4]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            );
        this.mDirtyFlags = -1L;
        // Registers the nested binding so its change notifications reach onFieldChange and it is
        // treated as part of this binding.
        setContainedBinding(this.doubleRefreshBottom);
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
        // Invalidates the nested binding too, so a full refresh redraws the included layout as
        // well.
        doubleRefreshBottom.invalidateAll();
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
        // own flags are 0.
        if (doubleRefreshBottom.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included binding gets the same lifecycle owner as this one.
        doubleRefreshBottom.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeDoubleRefreshBottom((com.lorrizo.buddy.databinding.NewRefreshLayoutBottomBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDoubleRefreshBottom(com.lorrizo.buddy.databinding.NewRefreshLayoutBottomBinding DoubleRefreshBottom, int fieldId) {
        // Only field id 0 marks this binding dirty with bit 1. Any other field id returns false
        // and queues nothing.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected void executeBindings() {
        // The flags are cleared without being inspected, because this binding has no expressions
        // of its own. The only work is running the nested binding's pending pass.
        synchronized(this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(doubleRefreshBottom);
    }
}
