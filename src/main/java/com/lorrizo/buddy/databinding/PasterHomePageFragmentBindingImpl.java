/*
 * Concrete binding for fragment_paster_homepage that sends clicks on seven image buttons to one
 * click dispatcher. mapBindings fills a 16-slot array, and the private constructor passes those
 * views to the base class. It then creates one OnClickListener per button with source IDs 1 to 7
 * and calls invalidateAll. executeBindings attaches the listeners only on a full invalidation.
 * Each click reaches _internalCallbackOnClick, which reads mEvent at that moment and forwards to
 * the matching listener method. mDirtyFlags is only read or written inside synchronized(this).
 */
package com.lorrizo.buddy.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lorrizo.buddy.R;
import com.lorrizo.buddy.generated.callback.OnClickListener;

public class PasterHomePageFragmentBindingImpl extends PasterHomePageFragmentBinding implements OnClickListener.Listener {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps views that have only an ID to their slots in the bindings array; slots 0 to 7 hold the
     * tagged views, so these start at 8.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.guideline5, 8);
        sViewsWithIds.put(R.id.img_garbage, 9);
        sViewsWithIds.put(R.id.screenShot_layout, 10);
        sViewsWithIds.put(R.id.img_bg, 11);
        sViewsWithIds.put(R.id.stickerView, 12);
        sViewsWithIds.put(R.id.location, 13);
        sViewsWithIds.put(R.id.guideline19, 14);
        sViewsWithIds.put(R.id.guideline20, 15);
    }
    // listeners
    private final android.view.View.OnClickListener mCallback23;
    private final android.view.View.OnClickListener mCallback21;
    private final android.view.View.OnClickListener mCallback19;
    private final android.view.View.OnClickListener mCallback20;
    private final android.view.View.OnClickListener mCallback24;
    private final android.view.View.OnClickListener mCallback22;
    private final android.view.View.OnClickListener mCallback18;
    /**
     * Bit 0x1 marks that event changed and bit 0x2 asks for a full rebind; the initial -1 has
     * every bit set until the constructor's invalidateAll replaces it with 0x2.
     */
    private long mDirtyFlags = -1L;

    public PasterHomePageFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 16 is the total slot count: eight tagged views in slots 0 to 7 plus the eight ID-only
        // views in slots 8 to 15.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private PasterHomePageFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Guideline) bindings[14]
            , (androidx.constraintlayout.widget.Guideline) bindings[15]
            , (androidx.constraintlayout.widget.Guideline) bindings[8]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (com.lorrizo.stickermodule.sticker.StickerView) bindings[12]
            );
        // Clears the binding tags that mapBindings used to locate these views, so the tags do not
        // remain on the views after setup.
        this.imgChangeBackground.setTag(null);
        this.imgClose.setTag(null);
        this.imgDiy.setTag(null);
        this.imgInputText.setTag(null);
        this.imgSave.setTag(null);
        this.imgShare.setTag(null);
        this.imgSticker.setTag(null);
        this.rootConstrainlayout.setTag(null);
        // Links the root view to this binding so that a later bind on the same view can find it.
        setRootTag(root);
        // listeners
        mCallback23 = new com.lorrizo.buddy.generated.callback.OnClickListener(this, 6);
        mCallback21 = new com.lorrizo.buddy.generated.callback.OnClickListener(this, 4);
        mCallback19 = new com.lorrizo.buddy.generated.callback.OnClickListener(this, 2);
        mCallback20 = new com.lorrizo.buddy.generated.callback.OnClickListener(this, 3);
        mCallback24 = new com.lorrizo.buddy.generated.callback.OnClickListener(this, 7);
        mCallback22 = new com.lorrizo.buddy.generated.callback.OnClickListener(this, 5);
        mCallback18 = new com.lorrizo.buddy.generated.callback.OnClickListener(this, 1);
        // Sets the full-rebind flag so that the first executeBindings attaches all seven click
        // listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment drops a pending 0x1 flag; executeBindings tests only 0x2, and
                // clicks read mEvent when they fire, so no event change is lost.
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable ID 1 stands for event; any other ID leaves state unchanged and returns false,
        // and a value of the wrong type throws ClassCastException.
        if (1 == variableId) {
            setEvent((com.lorrizo.buddy.uiLayer.listener.paster.PasterHomePageFragmentClickListener) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setEvent(@Nullable com.lorrizo.buddy.uiLayer.listener.paster.PasterHomePageFragmentClickListener Event) {
        this.mEvent = Event;
        synchronized(this) {
            // executeBindings never tests bit 0x1, so a new listener takes effect through the
            // mEvent read at click time, not by rebinding views.
            mDirtyFlags |= 0x1L;
        }
        // Property observers are notified before the rebind is scheduled.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field change ever triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock, so a setEvent that runs during this
        // pass is handled in the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        com.lorrizo.buddy.uiLayer.listener.paster.PasterHomePageFragmentClickListener event = mEvent;

        // Listeners are set only on a full invalidation (0x2); because they reach mEvent
        // indirectly, they need no resetting when the event changes.
        if ((dirtyFlags & 0x2L) != 0) {

            this.imgChangeBackground.setOnClickListener(mCallback23);
            this.imgClose.setOnClickListener(mCallback18);
            this.imgDiy.setOnClickListener(mCallback21);
            this.imgInputText.setOnClickListener(mCallback19);
            this.imgSave.setOnClickListener(mCallback22);
            this.imgShare.setOnClickListener(mCallback24);
            this.imgSticker.setOnClickListener(mCallback20);
        }
    }
    /**
     * sourceId is the ID given to each listener in the constructor: 1 close, 2 input text, 3
     * sticker, 4 DIY, 5 save, 6 change background, 7 share; any other ID does nothing.
     */
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // event != null
                boolean eventJavaLangObjectNull = false;
                // event
                com.lorrizo.buddy.uiLayer.listener.paster.PasterHomePageFragmentClickListener event = mEvent;



                // When no event has been set, for example before setEvent is called, the click is
                // a no-op; each case below applies the same check.
                eventJavaLangObjectNull = (event) != (null);
                if (eventJavaLangObjectNull) {

                    event.onClickClose();
                }
                break;
            }
            case 2: {
                // event != null
                boolean eventJavaLangObjectNull = false;
                // event
                com.lorrizo.buddy.uiLayer.listener.paster.PasterHomePageFragmentClickListener event = mEvent;



                eventJavaLangObjectNull = (event) != (null);
                if (eventJavaLangObjectNull) {

                    event.onClickInputText();
                }
                break;
            }
            case 3: {
                // event != null
                boolean eventJavaLangObjectNull = false;
                // event
                com.lorrizo.buddy.uiLayer.listener.paster.PasterHomePageFragmentClickListener event = mEvent;



                eventJavaLangObjectNull = (event) != (null);
                if (eventJavaLangObjectNull) {

                    event.onClickSticker();
                }
                break;
            }
            case 4: {
                // event != null
                boolean eventJavaLangObjectNull = false;
                // event
                com.lorrizo.buddy.uiLayer.listener.paster.PasterHomePageFragmentClickListener event = mEvent;



                eventJavaLangObjectNull = (event) != (null);
                if (eventJavaLangObjectNull) {

                    event.onClickDIY();
                }
                break;
            }
            case 5: {
                // event != null
                boolean eventJavaLangObjectNull = false;
                // event
                com.lorrizo.buddy.uiLayer.listener.paster.PasterHomePageFragmentClickListener event = mEvent;



                eventJavaLangObjectNull = (event) != (null);
                if (eventJavaLangObjectNull) {

                    event.onClickSave();
                }
                break;
            }
            case 6: {
                // event != null
                boolean eventJavaLangObjectNull = false;
                // event
                com.lorrizo.buddy.uiLayer.listener.paster.PasterHomePageFragmentClickListener event = mEvent;



                eventJavaLangObjectNull = (event) != (null);
                if (eventJavaLangObjectNull) {

                    event.onClickChangeBackground();
                }
                break;
            }
            case 7: {
                // event != null
                boolean eventJavaLangObjectNull = false;
                // event
                com.lorrizo.buddy.uiLayer.listener.paster.PasterHomePageFragmentClickListener event = mEvent;



                eventJavaLangObjectNull = (event) != (null);
                if (eventJavaLangObjectNull) {

                    event.onClickShare();
                }
                break;
            }
        }
    }
}
