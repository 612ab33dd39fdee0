/*
 * Concrete binding for the motion theater layout that wires fourteen tool icons to one click
 * listener. The constructor gathers every view into a 34-slot array via mapBindings and hands them
 * to the parent constructor. It then creates one OnClickListener per clickable icon and calls
 * invalidateAll. The resulting rebind runs executeBindings, which attaches those listeners, and
 * each listener's source number then routes a click through _internalCallbackOnClick to one method
 * of the current mEvent. mDirtyFlags is the state shared by the setters, hasPendingBindings and
 * executeBindings, and every access to it synchronizes on this.
 */
package com.lorrizo.buddy.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lorrizo.buddy.R;
import com.lorrizo.buddy.generated.callback.OnClickListener;

public class MotionTheaterFragmentBindingImpl extends MotionTheaterFragmentBinding implements OnClickListener.Listener {

    /**
     * There are no included layouts, so mapBindings has nothing to resolve through includes.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to their slot in the bindings array; for example, R.id.cl_cature maps to 22,
     * and bindings[22] becomes clCature in the constructor. Slots 0 to 14, the root and the
     * clickable icons, are absent from this map, and those are the views whose tags the
     * constructor clears.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.csl_render, 15);
        sViewsWithIds.put(R.id.img_bg_render, 16);
        sViewsWithIds.put(R.id.img_ik_render, 17);
        sViewsWithIds.put(R.id.img_bg, 18);
        sViewsWithIds.put(R.id.img_ik, 19);
        sViewsWithIds.put(R.id.iv_new_view, 20);
        sViewsWithIds.put(R.id.location, 21);
        sViewsWithIds.put(R.id.cl_cature, 22);
        sViewsWithIds.put(R.id.iv_ik_role, 23);
        sViewsWithIds.put(R.id.fl_root_view, 24);
        sViewsWithIds.put(R.id.v_touch, 25);
        sViewsWithIds.put(R.id.v_text_touch, 26);
        sViewsWithIds.put(R.id.fl_textview, 27);
        sViewsWithIds.put(R.id.guideline10, 28);
        sViewsWithIds.put(R.id.guideline11, 29);
        sViewsWithIds.put(R.id.guideline12, 30);
        sViewsWithIds.put(R.id.guideline13, 31);
        sViewsWithIds.put(R.id.guideline21, 32);
        sViewsWithIds.put(R.id.guideline22, 33);
    }
    /**
     * Each of the fourteen listener fields is created once in the constructor and attached in
     * executeBindings. The number in a field's name is not its source number; for example,
     * mCallback15 carries source 13.
     */
    @NonNull
    private final android.view.View.OnClickListener mCallback15;
    @NonNull
    private final android.view.View.OnClickListener mCallback11;
    @NonNull
    private final android.view.View.OnClickListener mCallback6;
    @NonNull
    private final android.view.View.OnClickListener mCallback16;
    @NonNull
    private final android.view.View.OnClickListener mCallback12;
    @NonNull
    private final android.view.View.OnClickListener mCallback9;
    @NonNull
    private final android.view.View.OnClickListener mCallback5;
    @NonNull
    private final android.view.View.OnClickListener mCallback13;
    @NonNull
    private final android.view.View.OnClickListener mCallback8;
    @NonNull
    private final android.view.View.OnClickListener mCallback4;
    @NonNull
    private final android.view.View.OnClickListener mCallback14;
    @NonNull
    private final android.view.View.OnClickListener mCallback10;
    @NonNull
    private final android.view.View.OnClickListener mCallback7;
    @NonNull
    private final android.view.View.OnClickListener mCallback3;

    /**
     * Dirty bits: 0x1 means mEvent changed and 0x2 means everything must be rebound. The field
     * starts at -1, with all bits set, but the constructor's invalidateAll overwrites it with 0x2.
     */
    private long mDirtyFlags = -1;

    public MotionTheaterFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 34 is the size of the bindings array and covers slots 0 to 33 used below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 34, sIncludes, sViewsWithIds));
    }
    private MotionTheaterFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observable fields, which matches onFieldChange always returning
        // false. Slot 0 is the root, so diyLayout is the layout's root view.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[22]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.FrameLayout) bindings[24]
            , (android.widget.FrameLayout) bindings[27]
            , (androidx.constraintlayout.widget.Guideline) bindings[28]
            , (androidx.constraintlayout.widget.Guideline) bindings[29]
            , (androidx.constraintlayout.widget.Guideline) bindings[30]
            , (androidx.constraintlayout.widget.Guideline) bindings[31]
            , (androidx.constraintlayout.widget.Guideline) bindings[32]
            , (androidx.constraintlayout.widget.Guideline) bindings[33]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[23]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.ImageView) bindings[21]
            , (android.view.View) bindings[26]
            , (android.view.View) bindings[25]
            );
        // Clears the tags of the root and the fourteen icons, the fifteen views in slots 0 to 14
        // that sViewsWithIds does not list.
        this.diyLayout.setTag(null);
        this.imgAbandon.setTag(null);
        this.imgAlbum.setTag(null);
        this.imgChangeMode.setTag(null);
        this.imgDoubleMode.setTag(null);
        this.imgDownload.setTag(null);
        this.imgEye.setTag(null);
        this.imgEyebrow.setTag(null);
        this.imgLeftHand.setTag(null);
        this.imgMouse.setTag(null);
        this.imgReset.setTag(null);
        this.imgReverse.setTag(null);
        this.imgRight.setTag(null);
        this.imgRightHand.setTag(null);
        this.imgSingleMode.setTag(null);
        // Associates this binding with the root view so that a later lookup of the binding from
        // that view finds this instance.
        this.setRootTag(root);
        // listeners
        mCallback15 = new OnClickListener(this, 13);
        // Source numbers run from 1 to 14, and each matches one case in _internalCallbackOnClick;
        // for example, mCallback11 uses 9, is set on imgChangeMode and ends in onClickChangeMode.
        mCallback11 = new OnClickListener(this, 9);
        mCallback6 = new OnClickListener(this, 4);
        mCallback16 = new OnClickListener(this, 14);
        mCallback12 = new OnClickListener(this, 10);
        mCallback9 = new OnClickListener(this, 7);
        mCallback5 = new OnClickListener(this, 3);
        mCallback13 = new OnClickListener(this, 11);
        mCallback8 = new OnClickListener(this, 6);
        mCallback4 = new OnClickListener(this, 2);
        mCallback14 = new OnClickListener(this, 12);
        mCallback10 = new OnClickListener(this, 8);
        mCallback7 = new OnClickListener(this, 5);
        mCallback3 = new OnClickListener(this, 1);
        // Sets the full-rebind bit and schedules executeBindings, which attaches the listeners
        // created above; until that pass runs, clicks on the icons have no handler.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing discards any pending 0x1 bit, since a full rebind
                // covers it.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending work, including the 0x1 bit from setEvent, even though
            // executeBindings does nothing for that bit alone.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 1 is the event variable, the same id setEvent passes to
        // notifyPropertyChanged, and any other id is reported as not handled. A value of the wrong
        // type throws ClassCastException here.
        if (1 == variableId) {
            setEvent((com.lorrizo.buddy.old.uiLayer.listener.paster.MotionTheaterFragmentClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setEvent(@Nullable com.lorrizo.buddy.old.uiLayer.listener.paster.MotionTheaterFragmentClickListener Event) {
        // Clicks read mEvent when they happen, so replacing it takes effect at once without
        // reattaching any view listener.
        this.mEvent = Event;
        synchronized(this) {
            // Marks only the event bit; executeBindings tests only 0x2, so this bit is simply
            // cleared in the next pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    @SuppressWarnings("unchecked")
    protected void executeBindings() {
        // Takes a snapshot of the flags and clears them under the lock, so a setter running at the
        // same time sets bits for the next pass and none are lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.lorrizo.buddy.old.uiLayer.listener.paster.MotionTheaterFragmentClickListener event = mEvent;

        // Listeners are attached only on a full rebind (0x2), which happens after construction or
        // whenever invalidateAll is called again. Changing the event does not need a full rebind
        // because the callbacks are fixed objects that read mEvent themselves.
        if ((dirtyFlags & 0x2L) != 0) {
            // Pairs each icon with its callback; for example, imgAbandon gets mCallback3 (source
            // 1, onClickAnbandon) and imgAlbum gets mCallback16 (source 14, onClickAlbum).
            this.imgAbandon.setOnClickListener(mCallback3);
            this.imgAlbum.setOnClickListener(mCallback16);
            this.imgChangeMode.setOnClickListener(mCallback11);
            this.imgDoubleMode.setOnClickListener(mCallback14);
            this.imgDownload.setOnClickListener(mCallback12);
            this.imgEye.setOnClickListener(mCallback5);
            this.imgEyebrow.setOnClickListener(mCallback6);
            this.imgLeftHand.setOnClickListener(mCallback8);
            this.imgMouse.setOnClickListener(mCallback7);
            this.imgReset.setOnClickListener(mCallback15);
            this.imgReverse.setOnClickListener(mCallback10);
            this.imgRight.setOnClickListener(mCallback4);
            this.imgRightHand.setOnClickListener(mCallback9);
            this.imgSingleMode.setOnClickListener(mCallback13);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Routes a click by the source number fixed when its listener was built; a number with no
        // case is ignored.
        switch(sourceId) {
            // Source 1, from mCallback3 on imgAbandon. The null check and the call use the same
            // local reference even if setEvent runs in between, and a null listener turns the
            // click into a no-op. Every case below follows this pattern.
            case 1: {
                // localize variables for thread safety
                // event != null
                boolean eventJavaLangObjectNull = false;
                // event
                com.lorrizo.buddy.old.uiLayer.listener.paster.MotionTheaterFragmentClickListener event = mEvent;


                eventJavaLangObjectNull = (event) != (null);
                if (eventJavaLangObjectNull) {

                    event.onClickAnbandon();
                }
                break;
            }
            // Source 5, from mCallback7 on imgMouse.
            case 5: {
                // localize variables for thread safety
                // event != null
                boolean eventJavaLangObjectNull = false;
                // event
                com.lorrizo.buddy.old.uiLayer.listener.paster.MotionTheaterFragmentClickListener event = mEvent;


                eventJavaLangObjectNull = (event) != (null);
                if (eventJavaLangObjectNull) {

                    event.onClickMouse();
                }
                break;
            }
            // Source 9, from mCallback11 on imgChangeMode.
            case 9: {
                // localize variables for thread safety
                // event
                com.lorrizo.buddy.old.uiLayer.listener.paster.MotionTheaterFragmentClickListener event = mEvent;
                // event != null
                boolean eventJavaLangObjectNull = false;


                eventJavaLangObjectNull = (event) != (null);
                if (eventJavaLangObjectNull) {

                    event.onClickChangeMode();
                }
                break;
            }
            // Source 13, from mCallback15 on imgReset.
            case 13: {
                // localize variables for thread safety
                // event
                com.lorrizo.buddy.old.uiLayer.listener.paster.MotionTheaterFragmentClickListener event = mEvent;
                // event != null
                boolean eventJavaLangObjectNull = false;


                eventJavaLangObjectNull = (event) != (null);
                if (eventJavaLangObjectNull) {

                    event.onClickReset();
                }
                break;
            }
            // Source 2, from mCallback4 on imgRight.
            case 2: {
                // localize variables for thread safety
                // event
                com.lorrizo.buddy.old.uiLayer.listener.paster.MotionTheaterFragmentClickListener event = mEvent;
                // event != null
                boolean eventJavaLangObjectNull = false;


                eventJavaLangObjectNull = (event) != (null);
                if (eventJavaLangObjectNull) {

                    event.onClickRight();
                }
                break;
            }
            // Source 6, from mCallback8 on imgLeftHand.
            case 6: {
                // localize variables for thread safety
                // event != null
                boolean eventJavaLangObjectNull = false;
                // event
                com.lorrizo.buddy.old.uiLayer.listener.paster.MotionTheaterFragmentClickListener event = mEvent;


                eventJavaLangObjectNull = (event) != (null);
                if (eventJavaLangObjectNull) {

                    event.onClickLeftHand();
                }
                break;
            }
            // Source 10, from mCallback12 on imgDownload; its handler is the only one without the
            // onClick prefix.
            case 10: {
                // localize variables for thread safety
                // event
                com.lorrizo.buddy.old.uiLayer.listener.paster.MotionTheaterFragmentClickListener event = mEvent;
                // event != null
                boolean eventJavaLangObjectNull = false;


                eventJavaLangObjectNull = (event) != (null);
                if (eventJavaLangObjectNull) {

                    event.onDownload();
                }
                break;
            }
            // Source 14, from mCallback16 on imgAlbum.
            case 14: {
                // localize variables for thread safety
                // event != null
                boolean eventJavaLangObjectNull = false;
                // event
                com.lorrizo.buddy.old.uiLayer.listener.paster.MotionTheaterFragmentClickListener event = mEvent;


                eventJavaLangObjectNull = (event) != (null);
                if (eventJavaLangObjectNull) {

                    event.onClickAlbum();
                }
                break;
            }
            // Source 3, from mCallback5 on imgEye.
            case 3: {
                // localize variables for thread safety
                // event != null
                boolean eventJavaLangObjectNull = false;
                // event
                com.lorrizo.buddy.old.uiLayer.listener.paster.MotionTheaterFragmentClickListener event = mEvent;


                eventJavaLangObjectNull = (event) != (null);
                if (eventJavaLangObjectNull) {

                    event.onClickEye();
                }
                break;
            }
            // Source 11, from mCallback13 on imgSingleMode.
            case 11: {
                // localize variables for thread safety
                // event
                com.lorrizo.buddy.old.uiLayer.listener.paster.MotionTheaterFragmentClickListener event = mEvent;
                // event != null
                boolean eventJavaLangObjectNull = false;


                eventJavaLangObjectNull = (event) != (null);
                if (eventJavaLangObjectNull) {

                    event.onClickSingleMode();
                }
                break;
            }
            // Source 7, from mCallback9 on imgRightHand.
            case 7: {
                // localize variables for thread safety
                // event != null
                boolean eventJavaLangObjectNull = false;
                // event
                com.lorrizo.buddy.old.uiLayer.listener.paster.MotionTheaterFragmentClickListener event = mEvent;


                eventJavaLangObjectNull = (event) != (null);
                if (eventJavaLangObjectNull) {

                    event.onClickRightHand();
                }
                break;
            }
            // Source 12, from mCallback14 on imgDoubleMode.
            case 12: {
                // localize variables for thread safety
                // event
                com.lorrizo.buddy.old.uiLayer.listener.paster.MotionTheaterFragmentClickListener event = mEvent;
                // event != null
                boolean eventJavaLangObjectNull = false;


                eventJavaLangObjectNull = (event) != (null);
                if (eventJavaLangObjectNull) {

                    event.onClickDoubleMode();
                }
                break;
            }
            // Source 4, from mCallback6 on imgEyebrow.
            case 4: {
                // localize variables for thread safety
                // event != null
                boolean eventJavaLangObjectNull = false;
                // event
                com.lorrizo.buddy.old.uiLayer.listener.paster.MotionTheaterFragmentClickListener event = mEvent;


                eventJavaLangObjectNull = (event) != (null);
                if (eventJavaLangObjectNull) {

                    event.onClickEyebrow();
                }
                break;
            }
            // Source 8, from mCallback10 on imgReverse.
            case 8: {
                // localize variables for thread safety
                // event
                com.lorrizo.buddy.old.uiLayer.listener.paster.MotionTheaterFragmentClickListener event = mEvent;
                // event != null
                boolean eventJavaLangObjectNull = false;


                eventJavaLangObjectNull = (event) != (null);
                if (eventJavaLangObjectNull) {

                    event.onClickReverse();
                }
                break;
            }
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, since the constructor passes a count of 0, so there
        // is never a field change to react to.
        return false;
    }
}
