/*
 * Connects the expression screen's back and friend images to a
 * PasterExpressionFragmentClickListener. The constructor maps eleven views, creates callbacks 1
 * and 2 and schedules a first pass, in which executeBindings attaches callback 1 to imgStickerBack
 * and callback 2 to imgFriend. A tap returns to _internalCallbackOnClick with that number, which
 * calls onClickBack or onClickFriend on the current listener. mDirtyFlags, guarded by the instance
 * lock, records a new listener with 0x1 or a full rebind with 0x2.
 */
package com.lorrizo.buddy.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lorrizo.buddy.R;

public class PasterExpressionFragmentBindingImpl extends PasterExpressionFragmentBinding implements com.lorrizo.buddy.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Eight views reached by id take slots 3 to 10. Slots 0 to 2 hold the root stickerLayout,
     * imgStickerBack and imgFriend.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.img_bg, 3);
        sViewsWithIds.put(R.id.show_layout, 4);
        sViewsWithIds.put(R.id.relativeLayout2, 5);
        sViewsWithIds.put(R.id.top_linearLayout, 6);
        sViewsWithIds.put(R.id.top_magic_indicator, 7);
        sViewsWithIds.put(R.id.view_pager, 8);
        sViewsWithIds.put(R.id.bottom_linearLayout, 9);
        sViewsWithIds.put(R.id.bottom_magic_indicator, 10);
    }
    private final android.view.View.OnClickListener mCallback1;
    private final android.view.View.OnClickListener mCallback2;

    public PasterExpressionFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an 11-slot array, one slot per exposed view, which the private
        // constructor then casts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private PasterExpressionFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[9]
            , (net.lucode.hackware.magicindicator.MagicIndicator) bindings[10]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.RelativeLayout) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[6]
            , (net.lucode.hackware.magicindicator.MagicIndicator) bindings[7]
            , (androidx.viewpager.widget.ViewPager) bindings[8]
            );
        // Clears the view tags that located these three views.
        this.imgFriend.setTag(null);
        this.imgStickerBack.setTag(null);
        this.stickerLayout.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.lorrizo.buddy.generated.callback.OnClickListener(this, 1);
        mCallback2 = new com.lorrizo.buddy.generated.callback.OnClickListener(this, 2);
        // Runs after both callbacks exist, because the pass it schedules attaches them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the all-ones starting flags with just 0x2, the bit that makes
                // executeBindings attach the callbacks.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only variable id 1 is handled; other ids return false, and a wrong object type for id 1
        // throws ClassCastException.
        boolean variableSet = true;
        // 1 is the id of the Event variable
        if (1 == variableId) {
            setEvent((com.lorrizo.buddy.old.uiLayer.listener.paster.PasterExpressionFragmentClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setEvent(@Nullable com.lorrizo.buddy.old.uiLayer.listener.paster.PasterExpressionFragmentClickListener Event) {
        this.mEvent = Event;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always returns false, since no local observable fields are registered.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags under the lock, so a change made during the pass sets fresh
        // bits for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.lorrizo.buddy.old.uiLayer.listener.paster.PasterExpressionFragmentClickListener Event = this.mEvent;
        // The callbacks are attached only on a full rebind, not when just the listener changes.
        if ((dirtyFlags & 0x2L) != 0) {
            this.imgFriend.setOnClickListener(mCallback2);
            this.imgStickerBack.setOnClickListener(mCallback1);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // Event != null
        boolean EventJavaLangObjectNull = false;
        // Event
        com.lorrizo.buddy.old.uiLayer.listener.paster.PasterExpressionFragmentClickListener Event = null;
        // Event
        Event = this.mEvent;

        // The listener is read once per tap, before the switch. When it is null both cases do
        // nothing, as does any number other than 1 or 2.
        EventJavaLangObjectNull = (Event) != (null);
        switch(sourceId) {
            // Callback 1 is attached to imgStickerBack.
            case 1: {
                if (EventJavaLangObjectNull) {



                    Event.onClickBack();
                }
                break;
            }
            // Callback 2 is attached to imgFriend.
            case 2: {
                if (EventJavaLangObjectNull) {



                    Event.onClickFriend();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): Event
        flag 1 (0x2L): null
    flag mapping end*/
}
