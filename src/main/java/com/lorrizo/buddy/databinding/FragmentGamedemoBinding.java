/*
 * Gives typed access to the root of the fragment_gamedemo layout and nothing else, since no child
 * views are looked up; inflate builds the tree and passes it to bind, which wraps the root.
 */
package com.lorrizo.buddy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.lorrizo.buddy.R;

// viewbinding自动生成的布局管理类
public final class FragmentGamedemoBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    private FragmentGamedemoBinding(@NonNull ConstraintLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentGamedemoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentGamedemoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_gamedemo, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentGamedemoBinding bind(@NonNull View rootView) {
        // Without this guard, casting null to ConstraintLayout succeeds and a binding whose
        // getRoot returns null would come back, because no findViewById call runs here to fail
        // first.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        return new FragmentGamedemoBinding((ConstraintLayout) rootView);
    }
}
