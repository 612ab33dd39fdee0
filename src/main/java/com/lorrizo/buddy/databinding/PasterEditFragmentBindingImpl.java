/*
 * Connects a paster edit screen's views to a PasterEditFragmentClickListener, so that taps on
 * back, confirm and eight color swatches reach the listener. The constructor finds all seventeen
 * views, creates ten click callbacks numbered 1 to 10 and schedules a first binding pass.
 * executeBindings then attaches each callback to its image view. A tap comes back through
 * _internalCallbackOnClick with the callback's number, which picks the listener method or the
 * ColorType to send. Pending work is kept in mDirtyFlags under the instance lock, and the listener
 * is read only at tap time, so replacing it needs no reattachment.
 */
package com.lorrizo.buddy.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lorrizo.buddy.R;

public class PasterEditFragmentBindingImpl extends PasterEditFragmentBinding implements com.lorrizo.buddy.generated.callback.OnClickListener.Listener {

    /**
     * No included layouts exist in this layout, so this stays null.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view reached by resource id to its slot in the bindings array. These six take
     * slots 11 to 16, while slots 0 to 10 hold the root and the tagged image views.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.img_bg, 11);
        sViewsWithIds.put(R.id.relativeLayout3, 12);
        sViewsWithIds.put(R.id.relativeLayout4, 13);
        sViewsWithIds.put(R.id.txt_touch, 14);
        sViewsWithIds.put(R.id.edit_text, 15);
        sViewsWithIds.put(R.id.constraintLayout, 16);
    }
    /**
     * Ten click callbacks, each carrying the number given at construction. The number in a field
     * name differs from the callback number it carries; for example, mCallback37 carries 9 and is
     * set on imgBlue.
     */
    private final android.view.View.OnClickListener mCallback37;
    private final android.view.View.OnClickListener mCallback35;
    private final android.view.View.OnClickListener mCallback33;
    private final android.view.View.OnClickListener mCallback29;
    private final android.view.View.OnClickListener mCallback30;
    private final android.view.View.OnClickListener mCallback38;
    private final android.view.View.OnClickListener mCallback36;
    private final android.view.View.OnClickListener mCallback34;
    private final android.view.View.OnClickListener mCallback32;
    private final android.view.View.OnClickListener mCallback31;

    /**
     * mapBindings walks the root view into a 17-slot array, one slot per exposed view, before the
     * private constructor casts the entries.
     */
    public PasterEditFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private PasterEditFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each argument takes a fixed slot: slot 0 is the root editTextLayout, slots 1 and 2 are
        // back and confirm, and slots 3 to 10 are the color images. A slot holding a different
        // view type makes the cast throw ClassCastException.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
            , (android.widget.EditText) bindings[15]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.RelativeLayout) bindings[12]
            , (android.widget.RelativeLayout) bindings[13]
            , (android.widget.TextView) bindings[14]
            );
        // Clears the view tags that mapBindings used to locate these eleven views.
        this.editTextLayout.setTag(null);
        this.imgBlack.setTag(null);
        this.imgBlue.setTag(null);
        this.imgEditBack.setTag(null);
        this.imgEditConfirm.setTag(null);
        this.imgGreen.setTag(null);
        this.imgOrange.setTag(null);
        this.imgPurple.setTag(null);
        this.imgRed.setTag(null);
        this.imgWhite.setTag(null);
        this.imgYellow.setTag(null);
        // Marks the root so that a later lookup on that view can find this binding.
        setRootTag(root);
        // listeners
        mCallback37 = new com.lorrizo.buddy.generated.callback.OnClickListener(this, 9);
        mCallback35 = new com.lorrizo.buddy.generated.callback.OnClickListener(this, 7);
        mCallback33 = new com.lorrizo.buddy.generated.callback.OnClickListener(this, 5);
        mCallback29 = new com.lorrizo.buddy.generated.callback.OnClickListener(this, 1);
        mCallback30 = new com.lorrizo.buddy.generated.callback.OnClickListener(this, 2);
        mCallback38 = new com.lorrizo.buddy.generated.callback.OnClickListener(this, 10);
        mCallback36 = new com.lorrizo.buddy.generated.callback.OnClickListener(this, 8);
        mCallback34 = new com.lorrizo.buddy.generated.callback.OnClickListener(this, 6);
        mCallback32 = new com.lorrizo.buddy.generated.callback.OnClickListener(this, 4);
        mCallback31 = new com.lorrizo.buddy.generated.callback.OnClickListener(this, 3);
        // Must come after every callback field is assigned, because the binding pass it schedules
        // hands those fields to setOnClickListener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Replaces the flags rather than OR-ing them in, leaving only bit 0x2, the bit that makes
        // executeBindings attach the callbacks. In the constructor's call this also overwrites the
        // all-ones starting value of mDirtyFlags.
        synchronized(this) {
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
        // 1 is the id of the Event variable
        if (1 == variableId) {
            setEvent((com.lorrizo.buddy.old.uiLayer.listener.paster.PasterEditFragmentClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setEvent(@Nullable com.lorrizo.buddy.old.uiLayer.listener.paster.PasterEditFragmentClickListener Event) {
        this.mEvent = Event;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared in one locked step. A setEvent arriving during this
        // pass therefore sets fresh bits and is handled by the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.lorrizo.buddy.old.uiLayer.listener.paster.PasterEditFragmentClickListener Event = this.mEvent;
        // Only bit 0x2, from invalidateAll, attaches the ten callbacks. A pass triggered by
        // setEvent alone (0x1) skips this block.
        if ((dirtyFlags & 0x2L) != 0) {
            this.imgBlack.setOnClickListener(mCallback32);
            this.imgBlue.setOnClickListener(mCallback37);
            this.imgEditBack.setOnClickListener(mCallback29);
            this.imgEditConfirm.setOnClickListener(mCallback30);
            this.imgGreen.setOnClickListener(mCallback36);
            this.imgOrange.setOnClickListener(mCallback34);
            this.imgPurple.setOnClickListener(mCallback35);
            this.imgRed.setOnClickListener(mCallback33);
            this.imgWhite.setOnClickListener(mCallback31);
            this.imgYellow.setOnClickListener(mCallback38);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the callback number. Each case rereads mEvent into a local and calls it only
        // when it is non-null, so a tap before setEvent, or after setEvent(null), is dropped. A
        // number outside 1 to 10 matches no case.
        switch(sourceId) {
            // Callback 9 is attached to imgBlue.
            case 9: {
                // localize variables for thread safety
                // Event != null
                boolean EventJavaLangObjectNull1 = false;
                // Event
                com.lorrizo.buddy.old.uiLayer.listener.paster.PasterEditFragmentClickListener Event1 = null;
                // Event
                Event1 = this.mEvent;

                EventJavaLangObjectNull1 = (Event1) != (null);
                if (EventJavaLangObjectNull1) {



                    Event1.onClickColor(com.lorrizo.buddy.uiLayer.core.utils.comic.ColorType.BLUE);
                }
                break;
            }
            // Callback 7 is attached to imgPurple.
            case 7: {
                // localize variables for thread safety
                // Event != null
                boolean EventJavaLangObjectNull1 = false;
                // Event
                com.lorrizo.buddy.old.uiLayer.listener.paster.PasterEditFragmentClickListener Event1 = null;
                // Event
                Event1 = this.mEvent;

                EventJavaLangObjectNull1 = (Event1) != (null);
                if (EventJavaLangObjectNull1) {



                    Event1.onClickColor(com.lorrizo.buddy.uiLayer.core.utils.comic.ColorType.PURPLE);
                }
                break;
            }
            // Callback 5 is attached to imgRed.
            case 5: {
                // localize variables for thread safety
                // Event != null
                boolean EventJavaLangObjectNull1 = false;
                // Event
                com.lorrizo.buddy.old.uiLayer.listener.paster.PasterEditFragmentClickListener Event1 = null;
                // Event
                Event1 = this.mEvent;

                EventJavaLangObjectNull1 = (Event1) != (null);
                if (EventJavaLangObjectNull1) {



                    Event1.onClickColor(com.lorrizo.buddy.uiLayer.core.utils.comic.ColorType.RED);
                }
                break;
            }
            // Callback 1 is attached to imgEditBack; it is the only case here besides 2 that does
            // not send a color.
            case 1: {
                // localize variables for thread safety
                // Event != null
                boolean EventJavaLangObjectNull1 = false;
                // Event
                com.lorrizo.buddy.old.uiLayer.listener.paster.PasterEditFragmentClickListener Event1 = null;
                // Event
                Event1 = this.mEvent;

                EventJavaLangObjectNull1 = (Event1) != (null);
                if (EventJavaLangObjectNull1) {



                    Event1.onClickEditBack();
                }
                break;
            }
            // Callback 2 is attached to imgEditConfirm.
            case 2: {
                // localize variables for thread safety
                // Event != null
                boolean EventJavaLangObjectNull1 = false;
                // Event
                com.lorrizo.buddy.old.uiLayer.listener.paster.PasterEditFragmentClickListener Event1 = null;
                // Event
                Event1 = this.mEvent;

                EventJavaLangObjectNull1 = (Event1) != (null);
                if (EventJavaLangObjectNull1) {



                    Event1.onClickEditConfirm();
                }
                break;
            }
            // Callback 8 is attached to imgGreen.
            case 8: {
                // localize variables for thread safety
                // Event != null
                boolean EventJavaLangObjectNull1 = false;
                // Event
                com.lorrizo.buddy.old.uiLayer.listener.paster.PasterEditFragmentClickListener Event1 = null;
                // Event
                Event1 = this.mEvent;

                EventJavaLangObjectNull1 = (Event1) != (null);
                if (EventJavaLangObjectNull1) {



                    Event1.onClickColor(com.lorrizo.buddy.uiLayer.core.utils.comic.ColorType.GREEN);
                }
                break;
            }
            // Callback 6 is attached to imgOrange.
            case 6: {
                // localize variables for thread safety
                // Event != null
                boolean EventJavaLangObjectNull1 = false;
                // Event
                com.lorrizo.buddy.old.uiLayer.listener.paster.PasterEditFragmentClickListener Event1 = null;
                // Event
                Event1 = this.mEvent;

                EventJavaLangObjectNull1 = (Event1) != (null);
                if (EventJavaLangObjectNull1) {



                    Event1.onClickColor(com.lorrizo.buddy.uiLayer.core.utils.comic.ColorType.ORANGE);
                }
                break;
            }
            // Callback 4 is attached to imgBlack.
            case 4: {
                // localize variables for thread safety
                // Event != null
                boolean EventJavaLangObjectNull1 = false;
                // Event
                com.lorrizo.buddy.old.uiLayer.listener.paster.PasterEditFragmentClickListener Event1 = null;
                // Event
                Event1 = this.mEvent;

                EventJavaLangObjectNull1 = (Event1) != (null);
                if (EventJavaLangObjectNull1) {



                    Event1.onClickColor(com.lorrizo.buddy.uiLayer.core.utils.comic.ColorType.BLACK);
                }
                break;
            }
            // Callback 10 is attached to imgYellow.
            case 10: {
                // localize variables for thread safety
                // Event != null
                boolean EventJavaLangObjectNull1 = false;
                // Event
                com.lorrizo.buddy.old.uiLayer.listener.paster.PasterEditFragmentClickListener Event1 = null;
                // Event
                Event1 = this.mEvent;

                EventJavaLangObjectNull1 = (Event1) != (null);
                if (EventJavaLangObjectNull1) {



                    Event1.onClickColor(com.lorrizo.buddy.uiLayer.core.utils.comic.ColorType.YELLOW);
                }
                break;
            }
            // Callback 3 is attached to imgWhite.
            case 3: {
                // localize variables for thread safety
                // Event != null
                boolean EventJavaLangObjectNull1 = false;
                // Event
                com.lorrizo.buddy.old.uiLayer.listener.paster.PasterEditFragmentClickListener Event1 = null;
                // Event
                Event1 = this.mEvent;

                EventJavaLangObjectNull1 = (Event1) != (null);
                if (EventJavaLangObjectNull1) {



                    Event1.onClickColor(com.lorrizo.buddy.uiLayer.core.utils.comic.ColorType.WHITE);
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
