/*
 * Gives typed access to the views of the fragment_sexual_select layout, so callers skip repeated
 * id lookups. Either inflate overload builds the view tree and hands it to bind. bind can also be
 * called directly on a tree that is already inflated. It finds six child views by id and passes
 * them, with the ConstraintLayout root, to the private constructor. Every reference is final, so
 * an instance stays tied to the tree it was bound to.
 */
package com.lorrizo.buddy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.lorrizo.buddy.R;

public final class FragmentSexualSelectBinding implements ViewBinding {
    /**
     * Root of the bound tree, reachable by callers only through getRoot.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView ivFemale;

    @NonNull
    public final ImageView ivMale;

    @NonNull
    public final LinearLayout llFemale;

    @NonNull
    public final LinearLayout llMale;

    @NonNull
    public final TextView sexualSelectSex;

    @NonNull
    public final TextView tvBegin;

    private FragmentSexualSelectBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivFemale,
            @NonNull ImageView ivMale, @NonNull LinearLayout llFemale, @NonNull LinearLayout llMale,
            @NonNull TextView sexualSelectSex, @NonNull TextView tvBegin) {
        this.rootView = rootView;
        this.ivFemale = ivFemale;
        this.ivMale = ivMale;
        this.llFemale = llFemale;
        this.llMale = llMale;
        this.sexualSelectSex = sexualSelectSex;
        this.tvBegin = tvBegin;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentSexualSelectBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes a null parent, so the root gets no layout params from a container, and the caller
        // must add getRoot() to a container itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentSexualSelectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The inflater is never told to attach, even when a parent is given, so the parent only
        // supplies layout params and the addView below does the attaching. attachToParent true
        // with a null parent throws NullPointerException at addView.
        View root = inflater.inflate(R.layout.fragment_sexual_select, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentSexualSelectBinding bind(@NonNull View rootView) {
        // Each required view is looked up in turn; a missing one breaks out with its id.
        int id;
        // Every failed lookup jumps past the return to the shared error path with id still set to
        // the failing id. Falling through to the return means all six were found. findViewById
        // searches rootView and all its descendants.
        missingId: {
            id = R.id.iv_female;
            ImageView ivFemale = rootView.findViewById(id);
            if (ivFemale == null) {
                break missingId;
            }

            id = R.id.iv_male;
            ImageView ivMale = rootView.findViewById(id);
            if (ivMale == null) {
                break missingId;
            }

            id = R.id.ll_female;
            LinearLayout llFemale = rootView.findViewById(id);
            if (llFemale == null) {
                break missingId;
            }

            id = R.id.ll_male;
            LinearLayout llMale = rootView.findViewById(id);
            if (llMale == null) {
                break missingId;
            }

            id = R.id.sexual_select_sex;
            TextView sexualSelectSex = rootView.findViewById(id);
            if (sexualSelectSex == null) {
                break missingId;
            }

            id = R.id.tv_begin;
            TextView tvBegin = rootView.findViewById(id);
            if (tvBegin == null) {
                break missingId;
            }

            // Assumes the layout root is a ConstraintLayout; any other root class throws
            // ClassCastException here, after every lookup has passed.
            return new FragmentSexualSelectBinding((ConstraintLayout) rootView, ivFemale, ivMale, llFemale, llMale,
                    sexualSelectSex, tvBegin);
        }
        // Reached only by break, so id is the first absent view in lookup order. For example, if
        // iv_female exists but iv_male does not, the message names iv_male and the later ids are
        // never checked.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
