/*
 * Implements the card look-over binding. It maps the inflated view tree into an 8-slot array,
 * hands the views to the parent constructor, and routes clicks on the back, share and delete icons
 * through numbered OnClickListener callbacks to whatever listener setEvent last stored. A long of
 * dirty bits records what needs rebinding: setters and invalidateAll set bits and request a
 * rebind, and executeBindings reads and clears them under the same lock. Click listeners are
 * attached on a pass where the 0x2 bit is set. They read mEvent only when a click fires, so
 * replacing the listener needs no reattachment.
 */
package com.lorrizo.buddy.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lorrizo.buddy.R;

public class CardLookOverFragmentBindingImpl extends CardLookOverFragmentBinding implements com.lorrizo.buddy.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // This layout includes no other layouts.
        sIncludes = null;
        // Places id-resolved views into slots 4 to 7. Slots 0 to 3 hold the root and the three
        // clickable icons, whose tags the constructor clears.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_whole, 4);
        sViewsWithIds.put(R.id.view_pager2, 5);
        sViewsWithIds.put(R.id.iv_panel, 6);
        sViewsWithIds.put(R.id.shareLayout, 7);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    private final android.view.View.OnClickListener mCallback21;
    private final android.view.View.OnClickListener mCallback22;
    private final android.view.View.OnClickListener mCallback20;

    public CardLookOverFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 is the size of the bindings array, covering slots 0 to 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private CardLookOverFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0 means nothing is observed, which matches onFieldChange always
        // returning false. Example: bindings[1] becomes ivBack, bindings[3] ivDelete and
        // bindings[2] ivShare.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[4]
            , (com.lorrizo.buddy.uiLayer.core.layout.share.ShareLayout) bindings[7]
            , (androidx.viewpager2.widget.ViewPager2) bindings[5]
            );
        // Clears the view tags that mapBindings read, so the views no longer carry them.
        this.ivBack.setTag(null);
        this.ivDelete.setTag(null);
        this.ivShare.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so a later bind on the same view can find it.
        setRootTag(root);
        // listeners
        mCallback21 = new com.lorrizo.buddy.generated.callback.OnClickListener(this, 2);
        mCallback22 = new com.lorrizo.buddy.generated.callback.OnClickListener(this, 3);
        mCallback20 = new com.lorrizo.buddy.generated.callback.OnClickListener(this, 1);
        // Sets the 0x2 bit so the first binding pass attaches the click listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so a pending 0x1 event bit is replaced by 0x2.
                // executeBindings never tests 0x1.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means work is pending. The all-ones initial value makes this true even
            // before the constructor's invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // variable id 1: event
        if (1 == variableId) {
            setEvent((com.lorrizo.buddy.uiLayer.listener.CardLookOverFragmentListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setEvent(@Nullable com.lorrizo.buddy.uiLayer.listener.CardLookOverFragmentListener Event) {
        this.mEvent = Event;
        synchronized(this) {
            // Bit 0x1 marks the event. notifyPropertyChanged(1) informs observers of id 1, and
            // then a rebind is scheduled.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed (the local field count is 0), so no change is ever reported.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears the bits under the lock, so bits set by a setter during this pass
            // stay for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read here but unused, because the click callbacks read mEvent again when they fire.
        com.lorrizo.buddy.uiLayer.listener.CardLookOverFragmentListener event = mEvent;
        // Only the 0x2 bit from invalidateAll reattaches listeners. A setEvent alone sets 0x1 and
        // changes nothing on screen.
        if ((dirtyFlags & 0x2L) != 0) {
            this.ivBack.setOnClickListener(mCallback20);
            this.ivDelete.setOnClickListener(mCallback22);
            this.ivShare.setOnClickListener(mCallback21);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the number given to each callback in the constructor. Each branch copies
        // mEvent into a local once, so the null check and the call use the same reference. With no
        // listener set, the click is ignored. Example: a tap on ivDelete fires mCallback22 with id
        // 3 and calls onClickDelete.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // event != null
                boolean eventJavaLangObjectNull = false;
                // event
                com.lorrizo.buddy.uiLayer.listener.CardLookOverFragmentListener event = mEvent;

                eventJavaLangObjectNull = (event) != (null);
                if (eventJavaLangObjectNull) {
                    event.onClickBack();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // event.onClickShare()
                boolean eventOnClickShareJavaLangObjectNull = false;
                // event
                com.lorrizo.buddy.uiLayer.listener.CardLookOverFragmentListener event = mEvent;
                // event != null
                boolean eventJavaLangObjectNull = false;

                eventJavaLangObjectNull = (event) != (null);
                if (eventJavaLangObjectNull) {
                    eventOnClickShareJavaLangObjectNull = true;
                }
                if (eventOnClickShareJavaLangObjectNull) {
                    event.onClickShare();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // event.onClickDelete()
                boolean eventOnClickDeleteJavaLangObjectNull = false;
                // event
                com.lorrizo.buddy.uiLayer.listener.CardLookOverFragmentListener event = mEvent;
                // event != null
                boolean eventJavaLangObjectNull = false;

                eventJavaLangObjectNull = (event) != (null);
                if (eventJavaLangObjectNull) {
                    eventOnClickDeleteJavaLangObjectNull = true;
                }
                if (eventOnClickDeleteJavaLangObjectNull) {
                    event.onClickDelete();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): event
        flag 1 (0x2L): null

    flag mapping end*/
}
