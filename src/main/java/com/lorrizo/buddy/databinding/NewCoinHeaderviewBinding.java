/*
 * Holds typed references to the four child views of the new_coin_headerview layout so callers can
 * reach them without repeated lookups. Either inflate overload builds the view tree and hands its
 * root to bind. bind resolves every child by id and throws if any is absent, so a returned
 * instance has all fields set. The root ConstraintLayout stays private and is reached through
 * getRoot, for example to add it to a parent or window.
 */
package com.lorrizo.buddy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.lorrizo.buddy.R;

public final class NewCoinHeaderviewBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout clNewCoin;

    @NonNull
    public final ImageView ivNewCoinIcon;

    @NonNull
    public final TextView tvNewCoinNum;

    @NonNull
    public final TextView tvNewCoinTitle;

    private NewCoinHeaderviewBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout clNewCoin, @NonNull ImageView ivNewCoinIcon,
            @NonNull TextView tvNewCoinNum, @NonNull TextView tvNewCoinTitle) {
        this.rootView = rootView;
        this.clNewCoin = clNewCoin;
        this.ivNewCoinIcon = ivNewCoinIcon;
        this.tvNewCoinNum = tvNewCoinNum;
        this.tvNewCoinTitle = tvNewCoinTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static NewCoinHeaderviewBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes a null parent, so the inflated root gets no layout params from a parent and is
        // left detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static NewCoinHeaderviewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here so the inflater returns this layout's own root rather
        // than the parent. Attaching is done by hand below, and when attachToParent is true the
        // parent must be non-null or addView throws.
        View root = inflater.inflate(R.layout.new_coin_headerview, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static NewCoinHeaderviewBinding bind(@NonNull View rootView) {
        int id;
        // The labeled block lets each failed lookup jump straight to the error path while id still
        // holds the resource being sought. The message therefore names the first missing view in
        // check order.
        missingId: {
            id = R.id.clNewCoin;
            ConstraintLayout clNewCoin = rootView.findViewById(R.id.clNewCoin);
            if (clNewCoin == null) {
                break missingId;
            }
            id = R.id.ivNewCoinIcon;
            ImageView ivNewCoinIcon = rootView.findViewById(R.id.ivNewCoinIcon);
            if (ivNewCoinIcon == null) {
                break missingId;
            }
            id = R.id.tvNewCoinNum;
            TextView tvNewCoinNum = rootView.findViewById(R.id.tvNewCoinNum);
            if (tvNewCoinNum == null) {
                break missingId;
            }
            id = R.id.tvNewCoinTitle;
            TextView tvNewCoinTitle = rootView.findViewById(R.id.tvNewCoinTitle);
            if (tvNewCoinTitle == null) {
                break missingId;
            }

            // The cast throws ClassCastException if rootView is not a ConstraintLayout, for
            // example when bind is given the root of another layout.
            return new NewCoinHeaderviewBinding((ConstraintLayout) rootView, clNewCoin,
                    ivNewCoinIcon, tvNewCoinNum, tvNewCoinTitle);
        }
        // Turns the numeric id into its resource name for a readable message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
