/*
 * Concrete binding for activity_bud_figure that places the layout's views into the base class
 * fields and routes three click listeners to the Event listener. The constructor gathers views
 * into a ten-slot array with mapBindings and casts each slot into a superclass field. It then
 * creates one OnClickListener per clickable view, with source ids 1 to 3, and calls invalidateAll.
 * The rebind that follows runs executeBindings, which attaches those listeners. Later clicks
 * arrive in _internalCallbackOnClick, which reads mEvent at that moment. mDirtyFlags is shared
 * state guarded by synchronizing on this.
 */
package com.lorrizo.buddy.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lorrizo.buddy.R;

public class BudFigureActivityBindingImpl extends BudFigureActivityBinding implements com.lorrizo.buddy.generated.callback.OnClickListener.Listener {

    /**
     * No layouts are registered as includes, so the splash page is found only through its id entry
     * in sViewsWithIds and then wrapped in ActivitySplashBinding.bind.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots 4 to 9 of the bindings array. Slots 0 to 3 are not listed and are
        // filled by mapBindings from the layout's tagged views, which the constructor's casts of
        // bindings[0] to bindings[3] rely on.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.splash_page, 4);
        sViewsWithIds.put(R.id.tvSelectSexTitle, 5);
        sViewsWithIds.put(R.id.ll_male, 6);
        sViewsWithIds.put(R.id.ll_female, 7);
        sViewsWithIds.put(R.id.ivNextStepLoading, 8);
        sViewsWithIds.put(R.id.figure_fragment_container, 9);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @Nullable
    private final android.view.View.OnClickListener mCallback39;
    @Nullable
    private final android.view.View.OnClickListener mCallback41;
    @Nullable
    private final android.view.View.OnClickListener mCallback40;

    /**
     * Starts with every bit set, so hasPendingBindings reports true until the first binding pass;
     * invalidateAll in the constructor immediately replaces this with 0x2.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public BudFigureActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 is the length of the bindings array, covering slots 0 to 9 as indexed by the private
        // constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private BudFigureActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, so each slot index must match its
        // mapping; for example, txtNextStep is slot 3 and ivNextStepLoading is slot 8. The local
        // field count is 0 because nothing is observed, which agrees with onFieldChange always
        // returning false.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[9]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[6]
            , (bindings[4] != null) ? ActivitySplashBinding.bind((android.view.View) bindings[4]) : null
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            );
        // Clears the tags that mapBindings used to locate these views.
        this.imgFemale.setTag(null);
        this.imgMale.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.txtNextStep.setTag(null);
        // Records this binding on the root view so that a later bind on the same view can find it.
        setRootTag(root);
        // listeners
        mCallback39 = new com.lorrizo.buddy.generated.callback.OnClickListener(this, 1);
        mCallback41 = new com.lorrizo.buddy.generated.callback.OnClickListener(this, 3);
        mCallback40 = new com.lorrizo.buddy.generated.callback.OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns 0x2, the bit executeBindings checks before attaching listeners. Bit 0x1
                // is not needed because clicks read mEvent directly.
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
        // Returns false for any id other than 1, so the caller can tell the variable was not
        // recognised.
        boolean variableSet = true;
        // 1 is the generated id of the Event variable
        if (1 == variableId) {
            setEvent((com.lorrizo.buddy.uiLayer.listener.BudFigureActivityClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setEvent(@Nullable com.lorrizo.buddy.uiLayer.listener.BudFigureActivityClickListener Event) {
        // The field is written before the flag, so any rebind or click that follows sees the new
        // listener.
        this.mEvent = Event;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Property id 1 is the same id tested in setVariable.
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
        // Copying and clearing the flags inside the lock means a change made while bindings run
        // marks a new pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.lorrizo.buddy.uiLayer.listener.BudFigureActivityClickListener mEvent = this.mEvent;
        // Listeners are attached only when bit 0x2 is set, which happens after construction or
        // invalidateAll. setEvent sets only 0x1, so replacing the listener does not reattach them.
        if ((dirtyFlags & 0x2L) != 0) {
            this.imgFemale.setOnClickListener(mCallback40);
            this.imgMale.setOnClickListener(mCallback39);
            this.txtNextStep.setOnClickListener(mCallback41);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Each case reads mEvent once into a local, so the null check and the call use the same
        // reference. When no listener is set, the click is ignored.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // Event
                com.lorrizo.buddy.uiLayer.listener.BudFigureActivityClickListener Event = mEvent;
                // Event != null
                boolean EventJavaLangObjectNull = (Event) != (null);
                if (EventJavaLangObjectNull) {
                    Event.onClickMale();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // Event
                com.lorrizo.buddy.uiLayer.listener.BudFigureActivityClickListener Event = mEvent;
                // Event != null
                boolean EventJavaLangObjectNull = (Event) != (null);
                if (EventJavaLangObjectNull) {
                    Event.onClickFemale();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // Event
                com.lorrizo.buddy.uiLayer.listener.BudFigureActivityClickListener Event = mEvent;
                // Event != null
                boolean EventJavaLangObjectNull = (Event) != (null);
                if (EventJavaLangObjectNull) {
                    Event.onClickNextStep();
                }
                break;
            }
        }
    }
    // dirty flag
    /* flag mapping
        flag 0 (0x1L): Event
        flag 1 (0x2L): null
    flag mapping end*/
}
