/*
 * Exposes the views of the message_share_material layout through public final fields, so callers
 * skip repeated id lookups. Both inflate overloads end in bind. bind resolves the card, the
 * rounded icon, four text views and two plain views one after another, stopping at the first
 * absent id and throwing with its resource name. Only a complete set reaches the private
 * constructor. Apart from the layout it inflates, the lookup sequence is the same as in the
 * share-map binding.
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

import com.makeramen.roundedimageview.RoundedImageView;
import com.lorrizo.buddy.R;

public final class MessageShareMaterialBinding implements ViewBinding {
    /**
     * Returned by getRoot; held privately so the root is exposed only through the ViewBinding
     * interface.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final CardView cardView;

    @NonNull
    public final RoundedImageView rivShareMessageIcon;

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
     * Receives views that bind has already checked for null; the constructor itself does no
     * checking.
     */
    private MessageShareMaterialBinding(@NonNull ConstraintLayout rootView,
            @NonNull CardView cardView, @NonNull RoundedImageView rivShareMessageIcon,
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
    public static MessageShareMaterialBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates detached: no parent supplies layout params and nothing is attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MessageShareMaterialBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot false keeps the return value as this layout's root for bind, while the
        // parent, when given, sets the layout params.
        View root = inflater.inflate(R.layout.message_share_material, parent, false);
        if (attachToParent) {
            // parent must be non-null here, as addView is called on it without a check.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MessageShareMaterialBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first required view that is missing.
        int id;
        missingId: {
            // The sequence of checks fixes which id is reported when several are missing.
            id = R.id.cardView;
            CardView cardView = rootView.findViewById(id);
            if (cardView == null) {
                break missingId;
            }

            id = R.id.riv_share_message_icon;
            RoundedImageView rivShareMessageIcon = rootView.findViewById(id);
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

            // The layout root must be a ConstraintLayout, or this cast throws a
            // ClassCastException.
            return new MessageShareMaterialBinding((ConstraintLayout) rootView, cardView,
                    rivShareMessageIcon, tvMessageName, tvShareMessageCheck,
                    tvShareMessageDescription, tvShareMessageTitle, vMessageBottomSpace,
                    vShareMesssageColor);
        }
        // Reached only via break, with id set to the failing lookup. E.g. if tv_message_name is
        // missing after the card and icon are found, the exception reads the fixed prefix followed
        // by that id's resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
