/*
 * Concrete binding for fragment_rank_list_bud_friend. It maps the inflated tree into an array of
 * views, routes clicks on ivQq and ivWechat to the current event listener, and keeps the included
 * bottom binding in step. State is kept in mDirtyFlags, which is guarded by synchronizing on this.
 * Setters and invalidateAll set bits and request a rebind; executeBindings takes and clears the
 * bits, then acts on them. Listeners are attached once, on the first full binding, because the
 * callbacks read mEvent at click time instead of capturing it.
 */
package com.lorrizo.buddy.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Implementing Listener lets both OnClickListener instances call back into
 * _internalCallbackOnClick with their source id.
 */
public class RankListBudFriendFragmentBindingImpl extends RankListBudFriendFragmentBinding implements com.lorrizo.buddy.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Sized 15 to match the bindings array. The include entry says that view slot 1
        // (refreshLayout) contains new_refresh_layout_bottom, and that its binding is stored in
        // slot 4.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(15);
        sIncludes.setIncludes(1, 
            new String[] {"new_refresh_layout_bottom"},
            new int[] {4},
            new int[] {com.lorrizo.buddy.R.layout.new_refresh_layout_bottom});
        // Maps view IDs to slots 5 to 14. Slots 0 to 3 hold the root and the views whose tags the
        // constructor clears.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.lorrizo.buddy.R.id.nsv_content, 5);
        sViewsWithIds.put(com.lorrizo.buddy.R.id.has_network_group, 6);
        sViewsWithIds.put(com.lorrizo.buddy.R.id.iv_spine, 7);
        sViewsWithIds.put(com.lorrizo.buddy.R.id.csl_empty, 8);
        sViewsWithIds.put(com.lorrizo.buddy.R.id.iv_noBud, 9);
        sViewsWithIds.put(com.lorrizo.buddy.R.id.tv_ranklist_no_friend, 10);
        sViewsWithIds.put(com.lorrizo.buddy.R.id.csl_bottom, 11);
        sViewsWithIds.put(com.lorrizo.buddy.R.id.recyclerView, 12);
        sViewsWithIds.put(com.lorrizo.buddy.R.id.iv_noNet, 13);
        sViewsWithIds.put(com.lorrizo.buddy.R.id.miniprogram_repeat_layout, 14);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Click handler for ivQq with source id 2; mCallback37 below serves ivWechat with source id 1.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback38;
    @Nullable
    private final android.view.View.OnClickListener mCallback37;

    public RankListBudFriendFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root once and returns a 15-slot array, which the private constructor
        // unpacks by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private RankListBudFriendFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count: one observed field, the included binding. Each index
        // must match the slot given in the static block, for example cslBottom at 11 and
        // refreshLayout at 1.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (androidx.constraintlayout.widget.Group) bindings[6]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[2]
            , (com.lorrizo.buddy.uiLayer.core.layout.miniprogram.MiniProgramRepeatLayout) bindings[14]
            , (androidx.core.widget.NestedScrollView) bindings[5]
            , (com.lorrizo.buddy.databinding.NewRefreshLayoutBottomBinding) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[1]
            , (android.widget.TextView) bindings[10]
            );
        // Clears the tags that mapBindings used to locate these views.
        this.ivQq.setTag(null);
        this.ivWechat.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.refreshLayout.setTag(null);
        // Tags the root with this binding, so a later bind or getBinding on the same view returns
        // this instance.
        setRootTag(root);
        // listeners
        mCallback38 = new com.lorrizo.buddy.generated.callback.OnClickListener(this, 2);
        mCallback37 = new com.lorrizo.buddy.generated.callback.OnClickListener(this, 1);
        // Schedules the first binding and replaces the all-ones initial value of mDirtyFlags with
        // 0x4.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: flag 2 alone drives listener attachment, so a full
                // rebind needs only that bit.
                mDirtyFlags = 0x4L;
        }
        // The include is invalidated too, so its views are rebound in the same pass.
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
        // Pending work in the include counts as pending here, because executeBindings runs it.
        if (rankListBottom.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 1 is accepted; any other id returns false and changes nothing. A value
        // of the wrong type throws ClassCastException at the cast.
        if (1 == variableId) {
            setEvent((com.lorrizo.buddy.uiLayer.listener.rankList.RankListBudFriendFragmentClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setEvent(@Nullable com.lorrizo.buddy.uiLayer.listener.rankList.RankListBudFriendFragmentClickListener Event) {
        this.mEvent = Event;
        synchronized(this) {
            // executeBindings does not test flag 1, so this rebind only refreshes the include. The
            // new listener takes effect because the click callbacks read mEvent directly.
            mDirtyFlags |= 0x2L;
        }
        // Notifies observers of this binding that property 1 changed.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passed on so the include observes under the same lifecycle owner.
        rankListBottom.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the included binding; changes reported under any other id are ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeRankListBottom((com.lorrizo.buddy.databinding.NewRefreshLayoutBottomBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeRankListBottom(com.lorrizo.buddy.databinding.NewRefreshLayoutBottomBinding RankListBottom, int fieldId) {
        // Only field id 0 marks the include dirty; other field ids return false and request
        // nothing.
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
            // Reading and clearing under one lock means a flag set during this pass is kept for
            // the next pass rather than lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.lorrizo.buddy.uiLayer.listener.rankList.RankListBudFriendFragmentClickListener event = mEvent;
        // True only after invalidateAll, so listeners are set on the first pass; after a setEvent
        // alone the flags are 0x2 and this is skipped.
        if ((dirtyFlags & 0x4L) != 0) {
            this.ivQq.setOnClickListener(mCallback38);
            this.ivWechat.setOnClickListener(mCallback37);
        }
        // Runs the included binding's pending work as part of this pass.
        executeBindingsOn(rankListBottom);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the number each OnClickListener was built with: 2 for ivQq, 1 for ivWechat.
        switch(sourceId) {
            case 2: {
                // localize variables for thread safety
                // event != null
                boolean eventJavaLangObjectNull = false;
                // event
                com.lorrizo.buddy.uiLayer.listener.rankList.RankListBudFriendFragmentClickListener event = mEvent;

                // With a null listener the click does nothing instead of throwing.
                eventJavaLangObjectNull = (event) != (null);
                if (eventJavaLangObjectNull) {
                    event.onClickQQ();
                }
                break;
            }
            case 1: {
                // localize variables for thread safety
                // event != null
                boolean eventJavaLangObjectNull = false;
                // event
                com.lorrizo.buddy.uiLayer.listener.rankList.RankListBudFriendFragmentClickListener event = mEvent;

                // Follows the same null rule as case 2, but routes to onClickWechat.
                eventJavaLangObjectNull = (event) != (null);
                if (eventJavaLangObjectNull) {
                    event.onClickWechat();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): rankListBottom
        flag 1 (0x2L): Event
        flag 2 (0x4L): null
    flag mapping end*/
}
