/*
 * Binds a fragment layout whose root ConstraintLayout holds a SmartRefreshLayout, a bottom layout
 * included inside that refresh layout, a RecyclerView and an empty-state ImageView. The public
 * constructor has mapBindings collect those views into a five-slot array and passes it to the
 * private constructor, which hands them to the superclass. Bits in mDirtyFlags, read and written
 * under synchronized(this), mark pending work. Bit 0 is set when the included binding reports a
 * whole change, and bit 1 is set by invalidateAll. The layout has no variables of its own, so
 * executeBindings only clears the bits and runs the included binding.
 */
package com.lorrizo.buddy.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lorrizo.buddy.BR;
import com.lorrizo.buddy.R;

@SuppressWarnings("unchecked")
public class PasterSingleManModeFragmentBindingImpl extends PasterSingleManModeFragmentBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot indices: 0 root, 1 refresh layout, 2 included bottom layout, 3 recycler view, 4
        // empty image.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        // The included layout lives inside the view at slot 1 and is stored at slot 2, inflated
        // from R.layout.new_refresh_layout_bottom.
        sIncludes.setIncludes(1, 
            new String[] {"new_refresh_layout_bottom"},
            new int[] {2},
            new int[] {R.layout.new_refresh_layout_bottom});
        // These views have ids but no expressions; mapBindings finds them by id and fills slots 3
        // and 4.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.sticker_recycleview, 3);
        sViewsWithIds.put(R.id.iv_empty, 4);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public PasterSingleManModeFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private PasterSingleManModeFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields; field 0 is the included binding, which
        // onFieldChange handles as case 0. Each cast follows the slot table above.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[4]
            , (com.lorrizo.buddy.databinding.NewRefreshLayoutBottomBinding) bindings[2]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Registers the include as a child, so its changes come back through onFieldChange with
        // localFieldId 0.
        setContainedBinding(this.newRefreshBottom);
        this.refreshLayout.setTag(null);
        setRootTag(root);
        // Schedules the first bind. Before this call the flags hold their all-ones start value.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assignment replaces the flags rather than OR-ing into them. Any nonzero
                // value is enough for hasPendingBindings to return true.
                mDirtyFlags = 0x2L;
        }
        // The include is invalidated as well, so executeBindingsOn re-runs its bindings too.
        newRefreshBottom.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Work is pending if this binding's own bits are set or the include still has work.
        if (newRefreshBottom.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variable ids exist for this layout, so nothing is stored and every id gets true.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included binding gets the same owner as this one.
        newRefreshBottom.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeNewRefreshBottom((com.lorrizo.buddy.databinding.NewRefreshLayoutBottomBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeNewRefreshBottom(com.lorrizo.buddy.databinding.NewRefreshLayoutBottomBinding NewRefreshBottom, int fieldId) {
        // Only a BR._all notification sets bit 0. Any other field id returns false and triggers no
        // rebind.
        if (fieldId == BR._all) {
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
            // The bits are cleared before the include is bound. A change that arrives during the
            // run sets new bits and calls for another pass.
            mDirtyFlags = 0;
        }
        executeBindingsOn(newRefreshBottom);
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): newRefreshBottom
        flag 1 (0x2L): null
    flag mapping end*/
}
