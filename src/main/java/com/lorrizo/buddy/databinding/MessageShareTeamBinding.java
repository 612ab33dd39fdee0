/*
 * Gives typed access to the views of the message_share_team layout. Its fields, lookup order and
 * ids match MessageSharePersonBinding; only the inflated layout differs. Both inflate overloads
 * converge on bind, which finds eight children by id and throws on the first one missing. A
 * successful bind returns an instance whose public fields are all set.
 */
package com.lorrizo.buddy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.lorrizo.buddy.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class MessageShareTeamBinding implements ViewBinding {
    @NonNull
    public final CardView cardView;
    /**
     * Private, returned by getRoot. It is the bind argument itself, cast, not a view located by
     * id.
     */
    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final CircleImageView rivShareMessageIcon;
    @NonNull
    public final TextView tvMessageName;
    @NonNull
    public final TextView tvShareMessageCheck;
    @NonNull
    public final TextView tvShareMessageDescription;
    @NonNull
    public final TextView tvShareMessageTitle;
    @NonNull
    public final View vMessageBottomSpace;
    @NonNull
    public final View vShareMesssageColor;

    /**
     * Private so that instances come only from bind, which guarantees every argument is non-null.
     */
    private MessageShareTeamBinding(@NonNull ConstraintLayout rootView,
        @NonNull CardView cardView, @NonNull CircleImageView rivShareMessageIcon,
        @NonNull TextView tvMessageName, @NonNull TextView tvShareMessageCheck,
        @NonNull TextView tvShareMessageDescription, @NonNull TextView tvShareMessageTitle,
        @NonNull View vMessageBottomSpace, @NonNull View vShareMesssageColor) {
        this.rootView = rootView;
        this.cardView = cardView;
        this.rivShareMessageIcon = rivShareMessageIcon;
        this.tvMessageName = tvMessageName;
        this.tvShareMessageCheck = tvShareMessageCheck;
        this.tvShareMessageDescription = tvShareMessageDescription;
        this.tvShareMessageTitle = tvShareMessageTitle;
        this.vMessageBottomSpace = vMessageBottomSpace;
        this.vShareMesssageColor = vShareMesssageColor;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static MessageShareTeamBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so no layout parameters come from a container and the view stays
        // detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MessageShareTeamBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        // Uses attachToRoot false so that the inflated root, not the parent, is what bind
        // receives. A true attachToParent then adds the root manually and requires parent to be
        // non-null.
        View root = inflater.inflate(R.layout.message_share_team, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MessageShareTeamBinding bind(@NonNull View rootView) {
        // A missing view leaves the block with its id set for the error below.
        int id;
        // Each lookup assigns id before searching, so a break leaves id naming exactly the view
        // that failed; with cardView present but riv_share_message_icon absent, the icon id is
        // reported.
        missingId: {
            id = R.id.cardView;
            CardView cardView = rootView.findViewById(id);
            if (cardView == null) {
                break missingId;
            }

            id = R.id.riv_share_message_icon;
            CircleImageView rivShareMessageIcon = rootView.findViewById(id);
            if (rivShareMessageIcon == null) {
                break missingId;
            }

            id = R.id.tv_message_name;
            TextView tvMessageName = rootView.findViewById(id);
            if (tvMessageName == null) {
                break missingId;
            }

            id = R.id.tv_share_message_check;
            TextView tvShareMessageCheck = rootView.findViewById(id);
            if (tvShareMessageCheck == null) {
                break missingId;
            }

            id = R.id.tv_share_message_description;
            TextView tvShareMessageDescription = rootView.findViewById(id);
            if (tvShareMessageDescription == null) {
                break missingId;
            }

            id = R.id.tv_share_message_title;
            TextView tvShareMessageTitle = rootView.findViewById(id);
            if (tvShareMessageTitle == null) {
                break missingId;
            }

            id = R.id.v_message_bottom_space;
            View vMessageBottomSpace = rootView.findViewById(id);
            if (vMessageBottomSpace == null) {
                break missingId;
            }

            id = R.id.v_share_messsage_color;
            View vShareMesssageColor = rootView.findViewById(id);
            if (vShareMesssageColor == null) {
                break missingId;
            }

            // All eight views exist at this point. The root must itself be a ConstraintLayout, or
            // the cast throws ClassCastException.
            return new MessageShareTeamBinding((ConstraintLayout) rootView, cardView,
                rivShareMessageIcon, tvMessageName, tvShareMessageCheck, tvShareMessageDescription,
                tvShareMessageTitle, vMessageBottomSpace, vShareMesssageColor);
        }
        // Builds the message from the full resource name of the failing id, for example one ending
        // in id/v_share_messsage_color.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
