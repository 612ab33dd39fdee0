/*
 * Binds the DIY paster fragment layout. The constructor maps the layout's 27 views into fixed
 * slots and passes them to the base class. It also wraps twelve image buttons in click wrappers,
 * each carrying a source id from 1 to 12. executeBindings attaches those wrappers on a full
 * rebind. Every click then comes back through _internalCallbackOnClick, which reads the current
 * mEvent and calls the handler for that id. Bit 2 of mDirtyFlags means a full rebind and bit 1
 * means the event changed. Every access to the flags synchronizes on this, so setters and
 * executeBindings see one consistent value.
 */
package com.lorrizo.buddy.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lorrizo.buddy.R;
import com.lorrizo.buddy.generated.callback.OnClickListener;
import com.lorrizo.buddy.old.uiLayer.listener.paster.PasterDIYFragmentClickLIstener;

public class PasterDiyFragmentBindingImpl extends PasterDiyFragmentBinding implements OnClickListener.Listener {

    /**
     * Null because this layout includes no other layouts, so mapBindings has nothing to resolve as
     * a nested binding.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views found by resource id rather than by binding tag get fixed slots 13 to 26 in the
     * bindings array. The constructor relies on these exact indices when it casts and passes views
     * to the base class.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * The twelve click wrappers are created once in the constructor and reused on every rebind.
     * The number in a field name is not its source id: mCallback17 carries id 1 and mCallback27
     * carries id 11.
     */
    @Nullable
    private final View.OnClickListener mCallback27;
    @Nullable
    private final View.OnClickListener mCallback17;
    @Nullable
    private final View.OnClickListener mCallback25;
    @Nullable
    private final View.OnClickListener mCallback23;
    @Nullable
    private final View.OnClickListener mCallback21;
    @Nullable
    private final View.OnClickListener mCallback19;
    @Nullable
    private final View.OnClickListener mCallback20;
    @Nullable
    private final View.OnClickListener mCallback28;
    @Nullable
    private final View.OnClickListener mCallback26;
    @Nullable
    private final View.OnClickListener mCallback24;
    @Nullable
    private final View.OnClickListener mCallback22;
    @Nullable
    private final View.OnClickListener mCallback18;
    /**
     * Starts with every bit set, but the constructor's invalidateAll call replaces it with 2
     * before any rebind can read it.
     */
    private long mDirtyFlags = -1;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.img_bg, 13);
        sViewsWithIds.put(R.id.iv_new_view, 14);
        sViewsWithIds.put(R.id.cl_cature, 15);
        sViewsWithIds.put(R.id.iv_ik_role, 16);
        sViewsWithIds.put(R.id.fl_root_view, 17);
        sViewsWithIds.put(R.id.v_touch, 18);
        sViewsWithIds.put(R.id.v_text_touch, 19);
        sViewsWithIds.put(R.id.fl_textview, 20);
        sViewsWithIds.put(R.id.guideline10, 21);
        sViewsWithIds.put(R.id.guideline11, 22);
        sViewsWithIds.put(R.id.guideline12, 23);
        sViewsWithIds.put(R.id.guideline13, 24);
        sViewsWithIds.put(R.id.guideline21, 25);
        sViewsWithIds.put(R.id.guideline22, 26);
    }

    public PasterDiyFragmentBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 27 slots cover the root at index 0, twelve tagged image views at 1 to 12 and the
        // fourteen id-mapped views at 13 to 26.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }

    private PasterDiyFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument order must match the base constructor exactly. For example, bindings[15]
        // (cl_cature) comes first, bindings[0] is the root layout, and bindings[18] and
        // bindings[19] are the two touch views passed last. A wrong index here gives a
        // ClassCastException or a field pointing at the wrong view.
        super(bindingComponent, root, 0, (ConstraintLayout) bindings[15], (ConstraintLayout) bindings[0], (FrameLayout) bindings[17], (FrameLayout) bindings[20], (Guideline) bindings[21], (Guideline) bindings[22], (Guideline) bindings[23], (Guideline) bindings[24], (Guideline) bindings[25], (Guideline) bindings[26], (ImageView) bindings[1], (ImageView) bindings[13], (ImageView) bindings[9], (ImageView) bindings[11], (ImageView) bindings[3], (ImageView) bindings[4], (ImageView) bindings[6], (ImageView) bindings[5], (ImageView) bindings[12], (ImageView) bindings[8], (ImageView) bindings[2], (ImageView) bindings[7], (ImageView) bindings[10], (ImageView) bindings[16], (ImageView) bindings[14], (View) bindings[19], (View) bindings[18]);
        // The root and the twelve clickable views were found through binding tags, so those tags
        // are cleared once the views are in their slots.
        this.diyLayout.setTag(null);
        this.imgAbandon.setTag(null);
        this.imgChangeMode.setTag(null);
        this.imgDoubleMode.setTag(null);
        this.imgEye.setTag(null);
        this.imgEyebrow.setTag(null);
        this.imgLeftHand.setTag(null);
        this.imgMouse.setTag(null);
        this.imgReset.setTag(null);
        this.imgReverse.setTag(null);
        this.imgRight.setTag(null);
        this.imgRightHand.setTag(null);
        this.imgSingleMode.setTag(null);
        setRootTag(root);
        // Each wrapper hands its fixed source id back to _internalCallbackOnClick on this binding.
        // The ids 1 to 12 must stay in step with the switch cases there.
        this.mCallback27 = new OnClickListener(this, 11);
        this.mCallback17 = new OnClickListener(this, 1);
        this.mCallback25 = new OnClickListener(this, 9);
        this.mCallback23 = new OnClickListener(this, 7);
        this.mCallback21 = new OnClickListener(this, 5);
        this.mCallback19 = new OnClickListener(this, 3);
        this.mCallback20 = new OnClickListener(this, 4);
        this.mCallback28 = new OnClickListener(this, 12);
        this.mCallback26 = new OnClickListener(this, 10);
        this.mCallback24 = new OnClickListener(this, 8);
        this.mCallback22 = new OnClickListener(this, 6);
        this.mCallback18 = new OnClickListener(this, 2);
        // Must come after the wrappers are created, since the pass it schedules attaches them to
        // the views.
        invalidateAll();
    }

    /**
     * Sets only the full-rebind bit 2; this overwrites a pending bit 1, which is harmless because
     * bit 2 makes executeBindings do everything.
     */
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }

    /**
     * True while any dirty bit is set. The flags are cleared only when executeBindings takes its
     * snapshot.
     */
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    /**
     * Id 1 is the only variable this binding accepts. Any other id returns false and leaves the
     * binding untouched.
     */
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (1 == variableId) {
            // The cast throws ClassCastException if id 1 is given an object of another type.
            setEvent((PasterDIYFragmentClickLIstener) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * mEvent is stored before the dirty bit is set, so the pass that follows sees the new
     * listener. A null Event is allowed and makes every click a no-op.
     */
    public void setEvent(@Nullable PasterDIYFragmentClickLIstener Event) {
        this.mEvent = Event;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        // Tells property observers that bindable id 1 changed, and then a rebind is queued.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    /**
     * Copies and clears the flags in one synchronized block, so a setEvent arriving mid-pass sets
     * fresh bits for the next pass instead of being lost.
     */
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        PasterDIYFragmentClickLIstener pasterDIYFragmentClickLIstener = this.mEvent;
        // Listeners are attached only on a full rebind. After a plain setEvent the flags are 1,
        // and 1 & 2 is 0, so nothing is reattached. Clicks still reach the new event because each
        // callback reads mEvent at click time.
        if ((dirtyFlags & 2) != 0) {
            this.imgAbandon.setOnClickListener(this.mCallback17);
            this.imgChangeMode.setOnClickListener(this.mCallback25);
            this.imgDoubleMode.setOnClickListener(this.mCallback27);
            this.imgEye.setOnClickListener(this.mCallback19);
            this.imgEyebrow.setOnClickListener(this.mCallback20);
            this.imgLeftHand.setOnClickListener(this.mCallback22);
            this.imgMouse.setOnClickListener(this.mCallback21);
            this.imgReset.setOnClickListener(this.mCallback28);
            this.imgReverse.setOnClickListener(this.mCallback24);
            this.imgRight.setOnClickListener(this.mCallback18);
            this.imgRightHand.setOnClickListener(this.mCallback23);
            this.imgSingleMode.setOnClickListener(this.mCallback26);
        }
    }

    /**
     * Maps each source id to one handler: id 1 (imgAbandon) calls onClickAnbandon, id 9
     * (imgChangeMode) calls onClickChangeMode, id 12 (imgReset) calls onClickReset. An unknown id
     * is ignored.
     */
    @Override // com.lorrizo.buddy.generated.callback.OnClickListener.Listener
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // i becomes 0 when mEvent is null, so a click before setEvent, or after setting null, does
        // nothing instead of throwing.
        int i = 1;
        switch (sourceId) {
            case 1:
                PasterDIYFragmentClickLIstener pasterDIYFragmentClickLIstener = this.mEvent;
                if (pasterDIYFragmentClickLIstener == null) {
                    i = 0;
                }
                if (i != 0) {
                    pasterDIYFragmentClickLIstener.onClickAnbandon();
                    return;
                }
                return;
            case 2:
                PasterDIYFragmentClickLIstener pasterDIYFragmentClickLIstener2 = this.mEvent;
                if (pasterDIYFragmentClickLIstener2 == null) {
                    i = 0;
                }
                if (i != 0) {
                    pasterDIYFragmentClickLIstener2.onClickRight();
                    return;
                }
                return;
            case 3:
                PasterDIYFragmentClickLIstener pasterDIYFragmentClickLIstener3 = this.mEvent;
                if (pasterDIYFragmentClickLIstener3 == null) {
                    i = 0;
                }
                if (i != 0) {
                    pasterDIYFragmentClickLIstener3.onClickEye();
                    return;
                }
                return;
            case 4:
                PasterDIYFragmentClickLIstener pasterDIYFragmentClickLIstener4 = this.mEvent;
                if (pasterDIYFragmentClickLIstener4 == null) {
                    i = 0;
                }
                if (i != 0) {
                    pasterDIYFragmentClickLIstener4.onClickEyebrow();
                    return;
                }
                return;
            case 5:
                PasterDIYFragmentClickLIstener pasterDIYFragmentClickLIstener5 = this.mEvent;
                if (pasterDIYFragmentClickLIstener5 == null) {
                    i = 0;
                }
                if (i != 0) {
                    pasterDIYFragmentClickLIstener5.onClickMouse();
                    return;
                }
                return;
            case 6:
                PasterDIYFragmentClickLIstener pasterDIYFragmentClickLIstener6 = this.mEvent;
                if (pasterDIYFragmentClickLIstener6 == null) {
                    i = 0;
                }
                if (i != 0) {
                    pasterDIYFragmentClickLIstener6.onClickLeftHand();
                    return;
                }
                return;
            case 7:
                PasterDIYFragmentClickLIstener pasterDIYFragmentClickLIstener7 = this.mEvent;
                if (pasterDIYFragmentClickLIstener7 == null) {
                    i = 0;
                }
                if (i != 0) {
                    pasterDIYFragmentClickLIstener7.onClickRightHand();
                    return;
                }
                return;
            case 8:
                PasterDIYFragmentClickLIstener pasterDIYFragmentClickLIstener8 = this.mEvent;
                if (pasterDIYFragmentClickLIstener8 == null) {
                    i = 0;
                }
                if (i != 0) {
                    pasterDIYFragmentClickLIstener8.onClickReverse();
                    return;
                }
                return;
            case 9:
                PasterDIYFragmentClickLIstener pasterDIYFragmentClickLIstener9 = this.mEvent;
                if (pasterDIYFragmentClickLIstener9 == null) {
                    i = 0;
                }
                if (i != 0) {
                    pasterDIYFragmentClickLIstener9.onClickChangeMode();
                    return;
                }
                return;
            case 10:
                PasterDIYFragmentClickLIstener pasterDIYFragmentClickLIstener10 = this.mEvent;
                if (pasterDIYFragmentClickLIstener10 == null) {
                    i = 0;
                }
                if (i != 0) {
                    pasterDIYFragmentClickLIstener10.onClickSingleMode();
                    return;
                }
                return;
            case 11:
                PasterDIYFragmentClickLIstener pasterDIYFragmentClickLIstener11 = this.mEvent;
                if (pasterDIYFragmentClickLIstener11 == null) {
                    i = 0;
                }
                if (i != 0) {
                    pasterDIYFragmentClickLIstener11.onClickDoubleMode();
                    return;
                }
                return;
            case 12:
                PasterDIYFragmentClickLIstener pasterDIYFragmentClickLIstener12 = this.mEvent;
                if (pasterDIYFragmentClickLIstener12 == null) {
                    i = 0;
                }
                if (i != 0) {
                    pasterDIYFragmentClickLIstener12.onClickReset();
                    return;
                }
                return;
            default:
                return;
        }
    }

    /**
     * This binding observes no fields, since it passes zero local fields to the base, so no change
     * ever triggers a rebind here.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
