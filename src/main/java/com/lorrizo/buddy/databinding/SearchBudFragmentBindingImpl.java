/*
 * Connects a search-screen layout to a click-listener variable through the data binding library.
 * The constructor maps the root into a 7-slot array and passes the slots to the base class. It
 * wraps two click callbacks with source ids 1 and 2 and marks the binding dirty with bit 0x2.
 * executeBindings attaches those callbacks to the two image views when bit 0x2 is set. Clicks come
 * back through _internalCallbackOnClick, which reads mEvent at click time, so calling setEvent
 * does not require the callbacks to be attached again.
 */
package com.lorrizo.buddy.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lorrizo.buddy.R;

public class SearchBudFragmentBindingImpl extends SearchBudFragmentBinding implements com.lorrizo.buddy.generated.callback.OnClickListener.Listener {

    /**
     * No included layouts are mapped, so every slot in the bindings array holds a plain view.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slot indices in the array that mapBindings fills; indices 3 to 6 must
        // match the casts of bindings[3] to bindings[6] in the private constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.top_bar_search_bud, 3);
        sViewsWithIds.put(R.id.constraintLayout2, 4);
        sViewsWithIds.put(R.id.et_input, 5);
        sViewsWithIds.put(R.id.recyclerView, 6);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public SearchBudFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 is the array size: slot 0 is the root, slots 1 and 2 are the two image views, and
        // slots 3 to 6 are the ids in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private SearchBudFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument order must match the base class constructor; 0 is the number of observed
        // local fields, which fits onFieldChange always returning false.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (android.widget.EditText) bindings[5]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (com.lorrizo.buddy.old.uiLayer.core.layout.top.TopBarLayout) bindings[3]
            );
        this.ivClear.setTag(null);
        this.ivSearch.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Links this binding to the root view so it can be found from that view later.
        setRootTag(root);
        // listeners
        mCallback52 = new com.lorrizo.buddy.generated.callback.OnClickListener(this, 1);
        mCallback53 = new com.lorrizo.buddy.generated.callback.OnClickListener(this, 2);
        // Runs after both callbacks exist, so the first executeBindings sees bit 0x2 and attaches
        // them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing, which drops a pending 0x1; nothing is lost because
                // executeBindings acts only on 0x2.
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
        // Id 1 is the event variable; any other id returns false so the caller knows the variable
        // was not taken.
        if (1 == variableId) {
            setEvent((com.lorrizo.buddy.uiLayer.listener.SearchBudFragmentClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setEvent(@Nullable com.lorrizo.buddy.uiLayer.listener.SearchBudFragmentClickListener Event) {
        this.mEvent = Event;
        synchronized(this) {
            // Bit 0x1 is recorded, but a new listener takes effect through the callbacks reading
            // mEvent at click time.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }


    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so a field change never marks this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags under the lock, then touches views outside it; a setEvent
        // that runs meanwhile sets bits for the next pass instead of losing them.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.lorrizo.buddy.uiLayer.listener.SearchBudFragmentClickListener event = mEvent;
        if ((dirtyFlags & 0x2L) != 0) {
                this.ivClear.setOnClickListener(mCallback52);
                this.ivSearch.setOnClickListener(mCallback53);
        }
    }
    // Callback Stubs
    private final android.view.View.OnClickListener mCallback52;
    private final android.view.View.OnClickListener mCallback53;

    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the id given to each callback in the constructor: 1 for ivClear and 2 for
        // ivSearch; any other id does nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                com.lorrizo.buddy.uiLayer.listener.SearchBudFragmentClickListener event = mEvent;
                boolean eventJavaLangObjectNull = false;
                eventJavaLangObjectNull = (event) != (null);
                // With no listener set, the click is ignored.
                if (eventJavaLangObjectNull) {
                    event.onClickClear();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                boolean eventJavaLangObjectNull = false;
                com.lorrizo.buddy.uiLayer.listener.SearchBudFragmentClickListener event = mEvent;
                eventJavaLangObjectNull = (event) != (null);
                if (eventJavaLangObjectNull) {
                    event.onClickSearch();
                }
                break;
            }
        }
    }
    // dirty flag: 0x1L event changed, 0x2L click listeners need binding
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
