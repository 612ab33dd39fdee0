/*
 * Implements the collection-card binding. It maps the inflated tree, including the included bottom
 * layout, into a 13-slot array, passes the pieces to the parent constructor, and routes clicks on
 * the back and aggregate icons through numbered OnClickListener callbacks to the listener stored
 * by setEvent. Dirty bits in a long track the included binding (0x1), the listener (0x2) and
 * listener attachment (0x4). Setters and change notifications set them and request a rebind, and
 * executeBindings clears them under a lock. invalidateAll, hasPendingBindings, setLifecycleOwner
 * and executeBindings each also forward to the included binding, keeping both in step.
 */
package com.lorrizo.buddy.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lorrizo.buddy.R;

public class CollectionFragmentBindingImpl extends CollectionFragmentBinding implements com.lorrizo.buddy.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // 13 is the slot count. Slot 3, the SmartRefreshLayout, includes one layout,
        // new_refresh_layout_bottom, whose binding lands in slot 4.
        sIncludes = new ViewDataBinding.IncludedLayouts(13);
        sIncludes.setIncludes(3
            , new String[] {"new_refresh_layout_bottom"}
            , new int[] {4}
            , new int[] {R.layout.new_refresh_layout_bottom});
        // Places id-resolved views into slots 5 to 12. Slots 0 to 3 are the root, back icon,
        // aggregate icon and refresh layout, whose tags the constructor clears.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_collect, 5);
        sViewsWithIds.put(R.id.iv_empty, 6);
        sViewsWithIds.put(R.id.tv_empty_collection, 7);
        sViewsWithIds.put(R.id.tv_collect, 8);
        sViewsWithIds.put(R.id.iv_message, 9);
        sViewsWithIds.put(R.id.textView2, 10);
        sViewsWithIds.put(R.id.tag_recyclerView, 11);
        sViewsWithIds.put(R.id.card_recyclerView, 12);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    private final android.view.View.OnClickListener mCallback12;
    private final android.view.View.OnClickListener mCallback11;

    public CollectionFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 matches the slot count given to IncludedLayouts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private CollectionFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1 reserves one observed field, and onFieldChange maps id 0 to the
        // included binding. Example: bindings[4] is the bottom binding, bindings[2] ivAggregate
        // and bindings[1] ivBack.
        super(bindingComponent, root, 1
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (com.lorrizo.buddy.databinding.NewRefreshLayoutBottomBinding) bindings[4]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.LinearLayout) bindings[5]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            );
        // Clears the view tags that mapBindings read.
        this.ivAggregate.setTag(null);
        this.ivBack.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.refreshLayout.setTag(null);
        // Stores this binding on the root view so a later bind on the same view can find it.
        setRootTag(root);
        // listeners
        mCallback12 = new com.lorrizo.buddy.generated.callback.OnClickListener(this, 2);
        mCallback11 = new com.lorrizo.buddy.generated.callback.OnClickListener(this, 1);
        // Sets 0x4 so the first pass attaches the click listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, replacing any pending bits with 0x4. The included
                // binding is invalidated too, so its views are rebound when executeBindingsOn
                // runs.
                mDirtyFlags = 0x4L;
        }
        collectionCardBottom.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding counts as pending here as well.
        if (collectionCardBottom.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // variable id 1: event
        if (1 == variableId) {
            setEvent((com.lorrizo.buddy.uiLayer.listener.collectCard.CollectCardFragmentClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setEvent(@Nullable com.lorrizo.buddy.uiLayer.listener.collectCard.CollectCardFragmentClickListener Event) {
        this.mEvent = Event;
        synchronized(this) {
            // Bit 0x2 records the new listener. executeBindings never tests it, because the
            // callbacks read mEvent when clicked.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Gives the included binding the same lifecycle owner as this one.
        collectionCardBottom.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the included binding, is handled. Other ids report no change.
        switch (localFieldId) {
            case 0 :
                return onChangeCollectionCardBottom((com.lorrizo.buddy.databinding.NewRefreshLayoutBottomBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeCollectionCardBottom(com.lorrizo.buddy.databinding.NewRefreshLayoutBottomBinding CollectionCardBottom, int fieldId) {
        // field id 0: any property of the included binding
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
            // Copies and clears the bits under the lock, so bits set during this pass stay for the
            // next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read here but unused, because the click callbacks read mEvent themselves.
        com.lorrizo.buddy.uiLayer.listener.collectCard.CollectCardFragmentClickListener event = mEvent;
        // Only the 0x4 bit from invalidateAll attaches listeners. Changes to the event (0x2) or to
        // the included binding (0x1) attach nothing here.
        if ((dirtyFlags & 0x4L) != 0) {
            this.ivAggregate.setOnClickListener(mCallback12);
            this.ivBack.setOnClickListener(mCallback11);
        }
        // Runs any pending work of the included binding on every pass, whichever bits were set.
        executeBindingsOn(collectionCardBottom);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Each branch copies mEvent once, so the null check and the call see the same reference. A
        // null listener means the click is dropped. Example: a tap on ivAggregate fires
        // mCallback12 with id 2, which calls onClickAggregate.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // event
                com.lorrizo.buddy.uiLayer.listener.collectCard.CollectCardFragmentClickListener event = mEvent;
                // event != null
                boolean eventJavaLangObjectNull = false;

                eventJavaLangObjectNull = (event) != (null);
                if (eventJavaLangObjectNull) {
                    event.onClickBack();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // event != null
                boolean eventJavaLangObjectNull = false;
                // event.onClickAggregate()
                boolean eventOnClickAggregateJavaLangObjectNull = false;
                // event
                com.lorrizo.buddy.uiLayer.listener.collectCard.CollectCardFragmentClickListener event = mEvent;

                eventJavaLangObjectNull = (event) != (null);
                if (eventJavaLangObjectNull) {
                    eventOnClickAggregateJavaLangObjectNull = true;
                }
                if (eventOnClickAggregateJavaLangObjectNull) {
                    event.onClickAggregate();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): collectionCardBottom
        flag 1 (0x2L): event
        flag 2 (0x4L): null

    flag mapping end*/
}
