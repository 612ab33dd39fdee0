/*
 * Concrete binding for the rank list world layout. A static table maps view ids and the one
 * included layout to slots of a 12-entry array, and the constructor hands those slots to the base
 * class and then schedules a first bind. All state is a single dirty-flag word guarded by
 * synchronizing on this: invalidateAll and change callbacks from the included binding set bits,
 * hasPendingBindings reads them together with the child's state, and executeBindings clears them
 * and forwards the pass to the included binding. The listener variable is only stored.
 */
package com.lorrizo.buddy.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lorrizo.buddy.R;

public class RankListWorldFragmentBindingImpl extends RankListWorldFragmentBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root, slot 1 is the layout included under it, and slots 2 to 11 are the
        // id-tagged views below it; 12 must match the count passed to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(12);
        sIncludes.setIncludes(0, 
            new String[] {"new_refresh_layout_bottom"},
            new int[] {1},
            new int[] {com.lorrizo.buddy.R.layout.new_refresh_layout_bottom});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.nsv_content, 2);
        sViewsWithIds.put(R.id.has_network_group, 3);
        sViewsWithIds.put(R.id.iv_spine, 4);
        sViewsWithIds.put(R.id.tv_spine_empty, 5);
        sViewsWithIds.put(R.id.csl_over, 6);
        sViewsWithIds.put(R.id.iv_head, 7);
        sViewsWithIds.put(R.id.tv_rank_text, 8);
        sViewsWithIds.put(R.id.csl_bottom, 9);
        sViewsWithIds.put(R.id.recyclerView, 10);
        sViewsWithIds.put(R.id.iv_noNet, 11);
    }

    public RankListWorldFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and fills the array by slot, so the private
        // constructor can cast each entry without further lookups.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private RankListWorldFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves field 0 for observing the included binding. The casts
        // follow the base constructor's parameter order, not slot order: slot 9 becomes cslBottom,
        // and slot 0, the root, becomes refreshLayout.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (androidx.constraintlayout.widget.Group) bindings[3]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[4]
            , (androidx.core.widget.NestedScrollView) bindings[2]
            , (com.lorrizo.buddy.databinding.NewRefreshLayoutBottomBinding) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[0]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[5]
            );
        // Clearing the tag the root carried frees it for app use once mapBindings has read it;
        // setRootTag then records this binding on the root, so a later bind on the same view
        // returns this binding.
        this.refreshLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 marks a full refresh, and the child is invalidated too, so both layouts
                // rebind in the next pass.
                mDirtyFlags = 0x4L;
        }
        rankListBottom.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included layout counts as pending here, because executeBindings is
        // what runs it.
        if (rankListBottom.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 1 is the only accepted variable; any other id returns false so the caller knows it
        // was not taken.
        if (1 == variableId) {
            setEvent((com.lorrizo.buddy.uiLayer.listener.rankList.RankListWorldFragmentClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setEvent(@Nullable com.lorrizo.buddy.uiLayer.listener.rankList.RankListWorldFragmentClickListener Event) {
        // Only the field is written; no dirty bit is set and no rebind is requested.
        this.mEvent = Event;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passed on so that the included layout observes with the same lifecycle owner.
        rankListBottom.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeRankListBottom((com.lorrizo.buddy.databinding.NewRefreshLayoutBottomBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeRankListBottom(com.lorrizo.buddy.databinding.NewRefreshLayoutBottomBinding RankListBottom, int fieldId) {
        switch (fieldId) {
            // Field 0 from the included binding sets bit 0x1 and returns true, which tells the
            // base class a rebind is needed; other field ids are ignored.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Flags are cleared under the lock before the work starts, so a change arriving during
            // the pass sets fresh bits and triggers another pass.
            mDirtyFlags = 0;
        }
        executeBindingsOn(rankListBottom);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
