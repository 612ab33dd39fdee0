/*
 * Implements the photograph fragment binding by mapping the layout's views into a five-slot array
 * and routing clicks on txtAlbum and txtPhotograph to the stored listener. The constructor
 * resolves the views, creates two click callbacks with source ids 1 and 2, and calls
 * invalidateAll. That sets dirty flag 0x2, so the next executeBindings attaches the callbacks
 * once. setEvent only stores the listener and raises flag 0x1. The callbacks read mEvent at click
 * time, so the listeners never need to be attached again.
 */
package com.lorrizo.buddy.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lorrizo.buddy.R;

/**
 * It implements the callback Listener interface so that both OnClickListener instances can call
 * back into _internalCallbackOnClick with their source id.
 */
public class PasterPhotographFragmentBindingImpl extends PasterPhotographFragmentBinding implements com.lorrizo.buddy.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // These are views that have ids but no binding expressions, and they get fixed slots 3 and
        // 4. Slots 0 to 2 go to the root and the two clickable TextViews, which mapBindings finds
        // through their layout tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.top_bar_select_photo, 3);
        sViewsWithIds.put(R.id.rvPictures, 4);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.view.View.OnClickListener mCallback43;
    @NonNull
    private final android.view.View.OnClickListener mCallback42;

    public PasterPhotographFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The value 5 is the slot count: root 0, txtAlbum 1, txtPhotograph 2, top bar 3 and
        // RecyclerView 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private PasterPhotographFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means nothing inside the layout is observed, which is why
        // onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (com.lorrizo.buddy.old.uiLayer.core.layout.top.TopBarLayout) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clearing the tags that mapBindings used to locate these views keeps them from being
        // matched again as binding markers.
        this.mboundView0.setTag(null);
        this.txtAlbum.setTag(null);
        this.txtPhotograph.setTag(null);
        setRootTag(root);
        // listeners
        mCallback43 = new com.lorrizo.buddy.generated.callback.OnClickListener(this, 2);
        // Source id 1 handles album clicks and id 2 handles photograph clicks, matching the cases
        // in _internalCallbackOnClick.
        mCallback42 = new com.lorrizo.buddy.generated.callback.OnClickListener(this, 1);
        // This runs after the field initializer has set mDirtyFlags to all ones, and replaces that
        // value with 0x2 so the first pass attaches the click listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only flag 0x2 is set here; that flag stands for the static listener wiring and
                // is the only flag that executeBindings acts on.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending means any dirty bit is still set, that is, an executeBindings pass has not
            // yet cleared it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 1 is routed to setEvent, and any other id returns false so the caller
        // knows it was not applied.
        if (1 == variableId) {
            setEvent((com.lorrizo.buddy.old.uiLayer.listener.paster.PasterPhotographFragmentClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setEvent(@Nullable com.lorrizo.buddy.old.uiLayer.listener.paster.PasterPhotographFragmentClickListener Event) {
        this.mEvent = Event;
        synchronized(this) {
            // The 0x1 bit records a change of listener; executeBindings does not react to it,
            // because the clicks read mEvent directly.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        // Schedules a binding pass; the flags are taken and cleared under the lock before
        // executeBindings runs.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no field change can ever make this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking the flags and resetting them in one locked step keeps a concurrent setEvent
            // from being lost, because any later change sets fresh bits.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // Event
        com.lorrizo.buddy.old.uiLayer.listener.paster.PasterPhotographFragmentClickListener event = mEvent;

        // Set only by invalidateAll, so the listeners are attached on the first pass and again
        // only after another invalidateAll.
        if ((dirtyFlags & 0x2L) != 0) {
            this.txtAlbum.setOnClickListener(mCallback42);
            this.txtPhotograph.setOnClickListener(mCallback43);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Each case copies mEvent into a local and checks it for null, so a click that comes
        // before setEvent, or after setEvent(null), is ignored.
        switch(sourceId) {
            case 2: {
                // localize variables for thread safety
                // Event
                com.lorrizo.buddy.old.uiLayer.listener.paster.PasterPhotographFragmentClickListener event = mEvent;
                // Event != null
                boolean eventJavaLangObjectNull = false;

                eventJavaLangObjectNull = (event) != (null);
                if (eventJavaLangObjectNull) {

                    event.onClickPhotograph();
                }
                break;
            }
            case 1: {
                // localize variables for thread safety
                // Event
                com.lorrizo.buddy.old.uiLayer.listener.paster.PasterPhotographFragmentClickListener event = mEvent;
                // Event != null
                boolean eventJavaLangObjectNull = false;

                eventJavaLangObjectNull = (event) != (null);
                // Same null guard as the photograph case; the listener stays unchanged between the
                // check and the onClickAlbum call.
                if (eventJavaLangObjectNull) {

                    event.onClickAlbum();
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
