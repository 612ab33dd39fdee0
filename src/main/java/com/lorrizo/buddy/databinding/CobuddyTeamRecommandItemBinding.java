/*
 * Binds the cobuddy_team_recommand_item layout, whose root is a CardView holding a CircleImageView
 * and two TextViews. bind reuses the root itself as cvCobuddyTeamRecommandIcon. It then finds the
 * three children by id and throws a NullPointerException naming the first one missing.
 */
package com.lorrizo.buddy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.lorrizo.buddy.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class CobuddyTeamRecommandItemBinding implements ViewBinding {
    @NonNull
    private final CardView rootView;

    /**
     * Refers to the same object as rootView, because the layout root doubles as the icon card;
     * getRoot() and this field return one instance.
     */
    @NonNull
    public final CardView cvCobuddyTeamRecommandIcon;

    /**
     * CircleImageView comes from an outside library; bind only looks it up by id.
     */
    @NonNull
    public final CircleImageView ivCobuddyTeamRecommandIcon;

    @NonNull
    public final TextView tvCobuddyTeamRecommandDesc;

    @NonNull
    public final TextView tvCobuddyTeamRecommandTitle;

    private CobuddyTeamRecommandItemBinding(@NonNull CardView rootView,
            @NonNull CardView cvCobuddyTeamRecommandIcon,
            @NonNull CircleImageView ivCobuddyTeamRecommandIcon,
            @NonNull TextView tvCobuddyTeamRecommandDesc,
            @NonNull TextView tvCobuddyTeamRecommandTitle) {
        this.rootView = rootView;
        this.cvCobuddyTeamRecommandIcon = cvCobuddyTeamRecommandIcon;
        this.ivCobuddyTeamRecommandIcon = ivCobuddyTeamRecommandIcon;
        this.tvCobuddyTeamRecommandDesc = tvCobuddyTeamRecommandDesc;
        this.tvCobuddyTeamRecommandTitle = tvCobuddyTeamRecommandTitle;
    }

    @Override
    @NonNull
    public CardView getRoot() {
        return rootView;
    }

    @NonNull
    public static CobuddyTeamRecommandItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CobuddyTeamRecommandItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent lets it build LayoutParams for the CardView root without attaching it.
        // The addView below then attaches it and needs parent to be non-null.
        View root = inflater.inflate(R.layout.cobuddy_team_recommand_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CobuddyTeamRecommandItemBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // No lookup or null check here, because the card is the root and cannot be missing.
            // This step leaves id unset and throws ClassCastException before any lookup if the
            // root is not a CardView.
            CardView cvCobuddyTeamRecommandIcon = (CardView) rootView;

            id = R.id.ivCobuddyTeamRecommandIcon;
            CircleImageView ivCobuddyTeamRecommandIcon = rootView.findViewById(id);
            if (ivCobuddyTeamRecommandIcon == null) {
                break missingId;
            }

            id = R.id.tvCobuddyTeamRecommandDesc;
            TextView tvCobuddyTeamRecommandDesc = rootView.findViewById(id);
            if (tvCobuddyTeamRecommandDesc == null) {
                break missingId;
            }

            id = R.id.tvCobuddyTeamRecommandTitle;
            TextView tvCobuddyTeamRecommandTitle = rootView.findViewById(id);
            if (tvCobuddyTeamRecommandTitle == null) {
                break missingId;
            }

            // rootView is passed twice: once as the root and again through
            // cvCobuddyTeamRecommandIcon, which was cast from it above.
            return new CobuddyTeamRecommandItemBinding((CardView) rootView, cvCobuddyTeamRecommandIcon,
                    ivCobuddyTeamRecommandIcon, tvCobuddyTeamRecommandDesc,
                    tvCobuddyTeamRecommandTitle);
        }
        // id is assigned only by the three child lookups, so the message always names one of them,
        // the first one not found.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
