/*
 * Concrete binding for fragment_send_friend. The constructor maps the view tree into a
 * fifteen-slot array, passes the slots to the base constructor as typed fields, and creates four
 * click callbacks. executeBindings attaches those callbacks to the return, QQ, WeChat and copy
 * image views. Each click comes back to _internalCallbackOnClick with a source id that selects a
 * method on the current event listener. Pending work is recorded in a long of dirty flags guarded
 * by synchronized(this): setEvent sets bit 0x1, invalidateAll sets bit 0x2, and executeBindings
 * acts only on 0x2.
 */
package com.lorrizo.buddy.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lorrizo.buddy.R;
import com.lorrizo.buddy.generated.callback.OnClickListener;

public class SendFriendFragmentBindingImpl extends SendFriendFragmentBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view resource ids to slots 5 to 14 of the bindings array. Slots 0 to 4 are not
        // listed here; they hold the root and the four clickable images, whose tags the
        // constructor clears.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_title, 5);
        sViewsWithIds.put(R.id.iv_bg, 6);
        sViewsWithIds.put(R.id.iv_big_figure, 7);
        sViewsWithIds.put(R.id.iv_panel, 8);
        sViewsWithIds.put(R.id.iv_head, 9);
        sViewsWithIds.put(R.id.tv_bud_name, 10);
        sViewsWithIds.put(R.id.textView5, 11);
        sViewsWithIds.put(R.id.tv_figure_id, 12);
        sViewsWithIds.put(R.id.textView6, 13);
        sViewsWithIds.put(R.id.cbil_create_bud_image, 14);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * The numbers in these names do not match the source ids. mCallback56 sends 1 (return), 57
     * sends 2 (QQ), 58 sends 3 (WeChat) and 59 sends 4 (copy).
     */
    private final android.view.View.OnClickListener mCallback58;
    private final android.view.View.OnClickListener mCallback59;
    private final android.view.View.OnClickListener mCallback56;
    private final android.view.View.OnClickListener mCallback57;

    public SendFriendFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 is the array size, covering slots 0 to 14.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private SendFriendFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.lorrizo.buddy.uiLayer.core.layout.createbudimage.CreateBudImageLayout) bindings[14]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[5]
            );
        // The four clickable images and the root have their tags reset to null once mapping has
        // found them.
        this.ivCopy.setTag(null);
        this.ivReturn.setTag(null);
        this.ivShareCardQq.setTag(null);
        this.ivShareCardWechat.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback58 = new OnClickListener(this, 3);
        mCallback59 = new OnClickListener(this, 4);
        mCallback56 = new OnClickListener(this, 1);
        mCallback57 = new OnClickListener(this, 2);
        // Sets bit 0x2 and requests a rebind, so the first executeBindings attaches the click
        // listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so a pending 0x1 is replaced. No work is lost, because
                // executeBindings only tests 0x2.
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
        boolean variableSet = true;
        // Variable id 1 is the event, the same id setEvent passes to notifyPropertyChanged. Any
        // other id returns false, telling the caller this layout has no such variable.
        if (1 == variableId) {
            // A value that is not a SendFriendFragmentClickListener throws ClassCastException
            // here.
            setEvent((com.lorrizo.buddy.uiLayer.listener.SendFriendFragmentClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setEvent(@Nullable com.lorrizo.buddy.uiLayer.listener.SendFriendFragmentClickListener Event) {
        this.mEvent = Event;
        synchronized(this) {
            // executeBindings never tests bit 0x1, so a new event does not re-attach the
            // listeners. Clicks still reach the new event because _internalCallbackOnClick reads
            // mEvent at click time.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears the flags under the lock, so a setEvent or invalidateAll during
            // this pass sets bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.lorrizo.buddy.uiLayer.listener.SendFriendFragmentClickListener event = mEvent;

        // True after construction or invalidateAll. The same four callback objects are attached
        // each time.
        if ((dirtyFlags & 0x2L) != 0) {
            this.ivCopy.setOnClickListener(mCallback59);
            this.ivReturn.setOnClickListener(mCallback56);
            this.ivShareCardQq.setOnClickListener(mCallback57);
            this.ivShareCardWechat.setOnClickListener(mCallback58);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // event != null
        boolean eventJavaLangObjectNull = false;
        // event
        com.lorrizo.buddy.uiLayer.listener.SendFriendFragmentClickListener event = mEvent;



        // Source id 1 calls onClickReturn, 2 onClickQQ, 3 onClickWechat and 4 onClickCopy. With a
        // null event, the click does nothing.
        switch(sourceId) {
            case 3: {
                // event.onClickWechat()
                eventJavaLangObjectNull = (event) != (null);
                if (eventJavaLangObjectNull) {


                    event.onClickWechat();
                }
                break;
            }
            case 4: {
                // event.onClickCopy()
                eventJavaLangObjectNull = (event) != (null);
                if (eventJavaLangObjectNull) {


                    event.onClickCopy();
                }
                break;
            }
            case 1: {
                // event.onClickReturn()
                eventJavaLangObjectNull = (event) != (null);
                if (eventJavaLangObjectNull) {


                    event.onClickReturn();
                }
                break;
            }
            case 2: {
                // event.onClickQQ()
                eventJavaLangObjectNull = (event) != (null);
                if (eventJavaLangObjectNull) {


                    event.onClickQQ();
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
