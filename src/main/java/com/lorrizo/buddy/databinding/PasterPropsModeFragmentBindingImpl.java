/*
 * Implements the props fragment binding. It maps five view slots, one of them the nested
 * bottom-layout binding, and keeps that child in step with this parent. invalidateAll,
 * hasPendingBindings and setLifecycleOwner each forward to propRefreshBottom. Changes the child
 * reports through local field 0 set dirty flag 0x1, and executeBindings then runs the child's
 * pending bindings through executeBindingsOn.
 */
package com.lorrizo.buddy.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lorrizo.buddy.R;

public class PasterPropsModeFragmentBindingImpl extends PasterPropsModeFragmentBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 1, the SmartRefreshLayout, contains the include: the child root gets slot 2 and is
        // inflated from new_refresh_layout_bottom. The slot count of 5 matches the one given to
        // mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(1, 
            new String[] {"new_refresh_layout_bottom"},
            new int[] {2},
            new int[] {R.layout.new_refresh_layout_bottom});
        sViewsWithIds = new android.util.SparseIntArray();
        // These views have ids but no expressions and sit in slots 3 and 4, after the root (0),
        // refreshLayout (1) and the included binding (2).
        sViewsWithIds.put(R.id.recycleview, 3);
        sViewsWithIds.put(R.id.iv_empty, 4);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public PasterPropsModeFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private PasterPropsModeFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves field 0 for observing propRefreshBottom, which
        // onFieldChange handles.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[4]
            , (com.lorrizo.buddy.databinding.NewRefreshLayoutBottomBinding) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Registers the child as contained by this binding, so its changes are reported back here
        // as local field 0.
        setContainedBinding(this.propRefreshBottom);
        this.refreshLayout.setTag(null);
        setRootTag(root);
        // Runs after the field initializer sets mDirtyFlags to all ones, replaces it with 0x2 and
        // invalidates the child as well.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // The child is invalidated too, so one full refresh of the parent also rebinds the
        // included layout.
        propRefreshBottom.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A child with unexecuted bindings counts as pending even when this binding's own flags
        // are clear.
        if (propRefreshBottom.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarding the owner lets any lifecycle-aware bindings in the included layout follow the
        // same lifecycle.
        propRefreshBottom.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Field 0 is the only observed field; any other id falls through and returns
                // false.
                return onChangePropRefreshBottom((com.lorrizo.buddy.databinding.NewRefreshLayoutBottomBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangePropRefreshBottom(NewRefreshLayoutBottomBinding PropRefreshBottom, int fieldId) {
        // Only fieldId 0 marks 0x1 and reports a change; every other fieldId is ignored.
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
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The flags are read and cleared under the lock, but the only work is to flush the
            // child, whatever bits were set.
            mDirtyFlags = 0;
        }
        executeBindingsOn(propRefreshBottom);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): propRefreshBottom
        flag 1 (0x2L): null
    flag mapping end*/
}
