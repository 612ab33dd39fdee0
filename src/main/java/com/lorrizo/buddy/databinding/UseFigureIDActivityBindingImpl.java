/*
 * Binds an activity layout's views to one click-listener variable, mEvent. The constructor maps
 * the inflated tree into an eight-slot array, passes the typed views to the superclass, creates
 * three OnClickListener callbacks with source ids 1 to 3, and schedules a first rebind.
 * executeBindings takes and clears mDirtyFlags under the instance lock, and attaches the callbacks
 * to ivReturn, ivClear and ivSearch only when bit 0x2 is set. A click comes back through
 * _internalCallbackOnClick, which reads the current mEvent and calls the matching method. Because
 * of that, swapping the listener never needs the view listeners to be attached again.
 */
package com.lorrizo.buddy.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lorrizo.buddy.R;
import com.lorrizo.buddy.generated.callback.OnClickListener;

/**
 * Implementing the callback Listener interface lets the three OnClickListener objects send each
 * click back to _internalCallbackOnClick with their source id.
 */
public class UseFigureIDActivityBindingImpl extends UseFigureIDActivityBinding implements com.lorrizo.buddy.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Lists views that hold no binding expression, with their slot in the bindings array;
        // mapBindings fills slots 4 to 7 from this table.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_title, 4);
        sViewsWithIds.put(R.id.constraintLayout2, 5);
        sViewsWithIds.put(R.id.et_input, 6);
        sViewsWithIds.put(R.id.recyclerView, 7);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * The number in each field name does not match its source id: mCallback44 is id 1 (return),
     * mCallback45 is id 2 (clear) and mCallback46 is id 3 (search).
     */
    private final android.view.View.OnClickListener mCallback45;
    private final android.view.View.OnClickListener mCallback46;
    private final android.view.View.OnClickListener mCallback44;

    public UseFigureIDActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 8 is the length of the bindings array, one slot for each view index from 0 to 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private UseFigureIDActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the number of observable local fields, which matches onFieldChange always
        // returning false.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (android.widget.EditText) bindings[6]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (android.widget.TextView) bindings[4]
            );
        this.ivClear.setTag(null);
        this.ivReturn.setTag(null);
        this.ivSearch.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Links the root view to this binding so the binding can be found again from the view.
        setRootTag(root);
        // listeners
        mCallback45 = new OnClickListener(this, 2);
        mCallback46 = new OnClickListener(this, 3);
        mCallback44 = new OnClickListener(this, 1);
        // Sets the full-rebind bit, so the first executeBindings attaches the three click
        // listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is a plain assignment, so only bit 0x2 is left set; an Event bit still
                // pending has no effect on executeBindings anyway.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from any invalidateAll or setEvent until the next executeBindings clears
            // the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 1 is the only variable this binding accepts; any other id returns false and nothing
        // is stored.
        if (1 == variableId) {
            setEvent((com.lorrizo.buddy.uiLayer.listener.UseFigureIDActivtyClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setEvent(@Nullable com.lorrizo.buddy.uiLayer.listener.UseFigureIDActivtyClickListener Event) {
        // No view is touched here. Bit 0x1 only marks a pending rebind, and executeBindings acts
        // on bit 0x2 alone, so a new listener takes effect through mEvent on the next click.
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
        // Copying and clearing the flags in one locked step means that changes made during binding
        // set fresh bits and cause another pass, instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.lorrizo.buddy.uiLayer.listener.UseFigureIDActivtyClickListener Event = mEvent;
        // Example: after construction the flags are 0x2, so the listeners are attached. A later
        // setEvent leaves 0x1, and nothing is attached again.
        if ((dirtyFlags & 0x2L) != 0) {
            this.ivClear.setOnClickListener(mCallback45);
            this.ivReturn.setOnClickListener(mCallback44);
            this.ivSearch.setOnClickListener(mCallback46);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        boolean EventJavaLangObjectNull = false;
        switch(sourceId) {
            case 1: {
                // Event.onClickReturn()
                com.lorrizo.buddy.uiLayer.listener.UseFigureIDActivtyClickListener Event = mEvent;
                // Reading mEvent into a local once means a concurrent setEvent cannot make it null
                // between the check and the call. If it is null, the click does nothing.
                EventJavaLangObjectNull = (Event) != (null);
                if (EventJavaLangObjectNull) {
                    Event.onClickReturn();
                }
                break;
            }
            case 2: {
                // Event.onClickClear()
                com.lorrizo.buddy.uiLayer.listener.UseFigureIDActivtyClickListener Event = mEvent;
                EventJavaLangObjectNull = (Event) != (null);
                if (EventJavaLangObjectNull) {
                    Event.onClickClear();
                }
                break;
            }
            case 3: {
                // Event.onClickSearch()
                com.lorrizo.buddy.uiLayer.listener.UseFigureIDActivtyClickListener Event = mEvent;
                EventJavaLangObjectNull = (Event) != (null);
                if (EventJavaLangObjectNull) {
                    Event.onClickSearch();
                }
                break;
            }
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): Event
        flag 1 (0x2L): full rebind (click listeners)
    flag mapping end*/
}
