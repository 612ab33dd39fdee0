/*
 * Concrete binding for fragment_create_bud. It wires the create area's click to the bound listener
 * and manages an included new_refresh_layout_bottom binding. mapBindings fills eight slots: the
 * root at 0, cslCreate at 1, the refresh layout at 2, the include's binding at 3 and four
 * id-mapped views at 4 to 7. A shared dirty-flag word records what changed. setEvent and
 * invalidateAll set bits and request a rebind; executeBindings clears them, installs the click
 * listener after a full invalidate and then runs the include's bindings.
 */
package com.lorrizo.buddy.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lorrizo.buddy.R;

public class CreateBudFragmentBindingImpl extends CreateBudFragmentBinding implements com.lorrizo.buddy.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 2, the refresh layout, contains one include, new_refresh_layout_bottom, whose
        // binding is stored in slot 3.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(2, 
            new String[] {"new_refresh_layout_bottom"},
            new int[] {3},
            new int[] { R.layout.new_refresh_layout_bottom});
        sViewsWithIds = new android.util.SparseIntArray();
        // Fills slots 4 to 7; slots 0 to 3 have no entry here.
        sViewsWithIds.put(R.id.top_bar_create_bud, 4);
        sViewsWithIds.put(R.id.ll_create_bud_nothing, 5);
        sViewsWithIds.put(R.id.recyclerView, 6);
        sViewsWithIds.put(R.id.cbil_create_bud_image, 7);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final com.lorrizo.buddy.databinding.NewRefreshLayoutBottomBinding mboundView2;
    /**
     * Single listener created once in the constructor, with this binding as its Listener and
     * source id 1.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback3;

    public CreateBudFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 is the slot count, indices 0 to 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private CreateBudFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.lorrizo.buddy.uiLayer.core.layout.createbudimage.CreateBudImageLayout) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[2]
            , (com.lorrizo.buddy.uiLayer.core.layout.top.TopBarLayout) bindings[4]
            );
        this.cslCreate.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Slot 3 holds a binding, not a view. Registering it as contained makes its rebind
        // requests go through this binding.
        this.mboundView2 = (com.lorrizo.buddy.databinding.NewRefreshLayoutBottomBinding) bindings[3];
        setContainedBinding(this.mboundView2);
        this.refreshLayout.setTag(null);
        setRootTag(root);
        // Created after the views are set up and before invalidateAll, so the first
        // executeBindings has a listener to install.
        mCallback3 = new com.lorrizo.buddy.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-invalidate bit, and executeBindings installs the click listener
                // only when it is set. The include is invalidated too, so both rebind together.
                mDirtyFlags = 0x2L;
        }
        mboundView2.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the include counts as pending here, since executeBindings runs it.
        if (mboundView2.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 1 is the event listener. Any other id returns false, so the caller knows it
        // was not used.
        if (1 == variableId) {
            setEvent((com.lorrizo.buddy.uiLayer.listener.CreateBudFragmentClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setEvent(@Nullable com.lorrizo.buddy.uiLayer.listener.CreateBudFragmentClickListener Event) {
        this.mEvent = Event;
        synchronized(this) {
            // Only bit 0 changes. The installed listener reads mEvent on each click, so the new
            // value takes effect without reinstalling it.
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of property 1 before scheduling the rebind.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The include observes the same lifecycle owner as this binding.
        mboundView2.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are copied and cleared under the lock. A setEvent during execution therefore
            // sets new bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.lorrizo.buddy.uiLayer.listener.CreateBudFragmentClickListener Event = mEvent;
        // Example: after construction the flags are 0x2, so the first pass sets the listener. A
        // later setEvent leaves only 0x1 and skips this block.
        if ((dirtyFlags & 0x2L) != 0) {

            this.cslCreate.setOnClickListener(mCallback3);
        }
        // Runs the include's pending bindings after this layout's own.
        executeBindingsOn(mboundView2);
    }
    /**
     * sourceId is not checked because this binding creates only one callback.
     */
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // Event != null
        boolean EventJavaLangObjectNull = false;
        // Event
        com.lorrizo.buddy.uiLayer.listener.CreateBudFragmentClickListener Event = mEvent;



        // mEvent was read once into a local, so the null check and the call use the same value
        // even if setEvent runs in between.
        EventJavaLangObjectNull = (Event) != (null);
        if (EventJavaLangObjectNull) {




            Event.onClickCreate();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): Event
        flag 1 (0x2L): null
    flag mapping end*/
}
