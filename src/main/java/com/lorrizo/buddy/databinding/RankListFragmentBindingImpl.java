/*
 * Concrete binding for fragment_rank_list. It finds its four views by ID through mapBindings and
 * tags the root, but binds nothing: setEvent only stores the listener, and executeBindings only
 * clears the dirty flags. Reads and writes of the dirty flags are synchronized on this.
 */
package com.lorrizo.buddy.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class RankListFragmentBindingImpl extends RankListFragmentBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts, so sIncludes stays null.
        sIncludes = null;
        // Slots 1 to 4 come from view IDs; slot 0 is the root.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.lorrizo.buddy.R.id.iv_rank_list_back, 1);
        sViewsWithIds.put(com.lorrizo.buddy.R.id.xtl_rank_list, 2);
        sViewsWithIds.put(com.lorrizo.buddy.R.id.view_pager, 3);
        sViewsWithIds.put(com.lorrizo.buddy.R.id.capture_rankList_fragment, 4);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public RankListFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 5-slot array: the root plus the four views mapped by ID.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private RankListFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0 means there are no observed fields, which is why onFieldChange
        // always returns false.
        super(bindingComponent, root, 0
            , (androidx.fragment.app.FragmentContainerView) bindings[4]
            , (android.widget.ImageView) bindings[1]
            , (androidx.viewpager.widget.ViewPager) bindings[3]
            , (com.androidkun.xtablayout.XTabLayout) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag that was used to find the root during mapping.
        this.mboundView0.setTag(null);
        // Lets bind or getBinding on this root return this instance.
        setRootTag(root);
        // Sets flag 1 and schedules a pass, and that pass only clears the flags.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reports pending work only between invalidateAll and the next executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 1 is the only one accepted; any other id returns false.
        if (1 == variableId) {
            setEvent((com.lorrizo.buddy.uiLayer.listener.rankList.RankListFragmentClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setEvent(@Nullable com.lorrizo.buddy.uiLayer.listener.rankList.RankListFragmentClickListener Event) {
        // Neither marks a flag nor requests a rebind; getEvent reads the stored value directly.
        this.mEvent = Event;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clears every flag; no view is updated, since no expression is bound.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): event
        flag 1 (0x2L): null
    flag mapping end*/
}
