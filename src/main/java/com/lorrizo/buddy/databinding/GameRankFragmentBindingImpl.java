/*
 * Concrete binding for fragment_game_rank_view. A static table maps four view IDs to slots 1 to 4
 * of a bindings array, and slot 0 holds the root ConstraintLayout. mapBindings fills a five-slot
 * array, and the constructor passes those slots to the superclass in its parameter order. A
 * dirty-flag word tracks pending work: invalidateAll sets it and requests a rebind, and
 * executeBindings clears it because there are no expressions to evaluate.
 */
package com.lorrizo.buddy.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lorrizo.buddy.R;

public class GameRankFragmentBindingImpl extends GameRankFragmentBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each entry's value is the index in the bindings array where mapBindings puts that view;
        // the root takes index 0, so the array needs 5 slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_game_rank_list_back, 1);
        sViewsWithIds.put(R.id.xtl_game_rank_list, 2);
        sViewsWithIds.put(R.id.view_pager, 3);
        sViewsWithIds.put(R.id.capture_gameRank_fragment, 4);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public GameRankFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 5 is the bindings array size: the root plus the four mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private GameRankFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means there are no observable fields, so onFieldChange has
        // nothing to react to.
        super(bindingComponent, root, 0
            , (androidx.fragment.app.FragmentContainerView) bindings[4]
            , (android.widget.ImageView) bindings[1]
            , (androidx.viewpager.widget.ViewPager) bindings[3]
            , (com.androidkun.xtablayout.XTabLayout) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's tag, then setRootTag records this binding on the root so later lookups
        // of the view find the existing binding.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value makes hasPendingBindings report true until executeBindings
                // resets the flags to 0.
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
        // Only variable ID 1 is accepted, and it is routed to setEvent. Any other ID returns false
        // so the caller knows nothing was set. A value of the wrong type for ID 1 throws
        // ClassCastException.
        if (1 == variableId) {
            setEvent((com.lorrizo.buddy.uiLayer.listener.rankList.GameRankFragmentClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setEvent(@Nullable com.lorrizo.buddy.uiLayer.listener.rankList.GameRankFragmentClickListener Event) {
        // Only stores the listener; it sets no dirty flag and requests no rebind.
        this.mEvent = Event;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Nothing in the layout is bound to expressions, so executing the bindings only clears
            // the pending flags.
            mDirtyFlags = 0;
        }
    }
    /**
     * Starts with every bit set; the constructor's invalidateAll overwrites it straight away.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
