/*
 * Holds typed references to a bottom bar layout made of a text view, a custom refresh layout and a
 * constraint layout root, using the data binding library rather than plain view lookups. Every
 * inflate and bind overload ends in ViewDataBinding, which resolves the layout by
 * R.layout.bud_new_refresh_layout_bottom_dark and returns an instance of this abstract type. The
 * overloads without a component argument fill in DataBindingUtil.getDefaultComponent(), so both
 * kinds of call share one route.
 */
package com.lorrizo.buddy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorrizo.buddy.R;
import com.lorrizo.buddy.old.uiLayer.core.layout.loading.newrefresh.BudNewRefreshLayout;

public abstract class BudNewRefreshLayoutBottomDarkBinding extends ViewDataBinding {

    @NonNull
    public final TextView budBottomText;

    @NonNull
    public final BudNewRefreshLayout budNewrefreshLayout;

    /**
     * Only subclasses can call this. The three view arguments are stored in final fields, so the
     * references never change after binding.
     */
    protected BudNewRefreshLayoutBottomDarkBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView budBottomText, BudNewRefreshLayout budNewrefreshLayout, ConstraintLayout clNewRoot) {
        super(_bindingComponent, _root, _localFieldCount);
        this.budBottomText = budBottomText;
        this.budNewrefreshLayout = budNewrefreshLayout;
        this.clNewRoot = clNewRoot;
    }

    @NonNull
    public static BudNewRefreshLayoutBottomDarkBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static BudNewRefreshLayoutBottomDarkBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<BudNewRefreshLayoutBottomDarkBinding>inflateInternal(inflater, R.layout.bud_new_refresh_layout_bottom_dark, root, attachToRoot, component);
    }

    @NonNull
    public static BudNewRefreshLayoutBottomDarkBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static BudNewRefreshLayoutBottomDarkBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // This passes no parent and attachToRoot false, so the returned root has no layout params
        // from a container until the caller adds it somewhere.
        return ViewDataBinding.<BudNewRefreshLayoutBottomDarkBinding>inflateInternal(inflater, R.layout.bud_new_refresh_layout_bottom_dark, null, false, component);
    }

    public static BudNewRefreshLayoutBottomDarkBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static BudNewRefreshLayoutBottomDarkBinding bind(@NonNull View view,
            @Nullable Object component) {
        // Binds a view that is already inflated. The cast assumes the view was inflated from this
        // same layout id.
        return (BudNewRefreshLayoutBottomDarkBinding)bind(component, view, R.layout.bud_new_refresh_layout_bottom_dark);
    }

    /**
     * Declared after the methods, but still assigned once in the constructor along with the other
     * two views.
     */
    @NonNull
    public final ConstraintLayout clNewRoot;
}
