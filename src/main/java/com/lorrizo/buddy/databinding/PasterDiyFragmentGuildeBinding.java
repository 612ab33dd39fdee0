/*
 * Plain view binding for the paster DIY guide layout, whose only exposed view is its
 * RelativeLayout root.
 */
package com.lorrizo.buddy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lorrizo.buddy.R;

import java.util.Objects;

public final class PasterDiyFragmentGuildeBinding implements ViewBinding {
    private final RelativeLayout rootView;

    private PasterDiyFragmentGuildeBinding(@NonNull RelativeLayout rootView) {
        this.rootView = rootView;
    }

    @NonNull
    public RelativeLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static PasterDiyFragmentGuildeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The view is always inflated without attaching, then added to parent only when asked. Passing
     * attachToParent true with a null parent throws NullPointerException.
     */
    @NonNull
    public static PasterDiyFragmentGuildeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.paster_diy_fragment_guilde, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Throws NullPointerException naming rootView when given null, and ClassCastException if the
     * root is not a RelativeLayout.
     */
    @NonNull
    public static PasterDiyFragmentGuildeBinding bind(@NonNull View rootView) {
        return new PasterDiyFragmentGuildeBinding((RelativeLayout) Objects.requireNonNull(rootView, "rootView"));
    }
}
