/*
 * Binds dialog_cobuddy_set_top: a RelativeLayout root holding an info area, two images, a spacer,
 * four text views and a divider view. The inflate overloads create the hierarchy and delegate to
 * bind. bind resolves the ten fields in a fixed order and throws a NullPointerException naming the
 * first id that has no view. The root view fills both rootView and rlOutside, so both fields
 * always refer to the same layout.
 */
package com.lorrizo.buddy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.lorrizo.buddy.R;

/**
 * A view binding class for the layout file dialog_cobuddy_set_top.xml.
 * This class provides a convenient way to access the views defined in the layout
 * and eliminates the need for findViewById calls.
 */
public final class DialogCobuddySetTopBinding implements ViewBinding {

    /**
     * Set from the view bind received. getRoot() returns it for the caller to attach or show.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ConstraintLayout cslPersonalInfo;

    @NonNull
    public final ImageView ivCobuddySettopAvatar;

    @NonNull
    public final ImageView ivCobuddySettopInto;

    /**
     * Not looked up by id: bind casts the root view to RelativeLayout and stores it here.
     */
    @NonNull
    public final RelativeLayout rlOutside;

    @NonNull
    public final Space spCobuddyMargin;

    @NonNull
    public final TextView tvCobuddyCancel;

    @NonNull
    public final TextView tvCobuddyCopyid;

    @NonNull
    public final TextView tvCobuddySettop;

    @NonNull
    public final TextView tvCobuddySettopName;

    @NonNull
    public final View vDivideLine;

    /**
     * Private and unchecked. bind calls it only after every lookup has produced a non-null view,
     * in the same order as the parameters.
     */
    private DialogCobuddySetTopBinding(@NonNull RelativeLayout rootView,
                                       @NonNull ConstraintLayout cslPersonalInfo,
                                       @NonNull ImageView ivCobuddySettopAvatar,
                                       @NonNull ImageView ivCobuddySettopInto,
                                       @NonNull RelativeLayout rlOutside,
                                       @NonNull Space spCobuddyMargin,
                                       @NonNull TextView tvCobuddyCancel,
                                       @NonNull TextView tvCobuddyCopyid,
                                       @NonNull TextView tvCobuddySettop,
                                       @NonNull TextView tvCobuddySettopName,
                                       @NonNull View vDivideLine) {
        this.rootView = rootView;
        this.cslPersonalInfo = cslPersonalInfo;
        this.ivCobuddySettopAvatar = ivCobuddySettopAvatar;
        this.ivCobuddySettopInto = ivCobuddySettopInto;
        this.rlOutside = rlOutside;
        this.spCobuddyMargin = spCobuddyMargin;
        this.tvCobuddyCancel = tvCobuddyCancel;
        this.tvCobuddyCopyid = tvCobuddyCopyid;
        this.tvCobuddySettop = tvCobuddySettop;
        this.tvCobuddySettopName = tvCobuddySettopName;
        this.vDivideLine = vDivideLine;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogCobuddySetTopBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogCobuddySetTopBinding inflate(@NonNull LayoutInflater inflater,
                                                     @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates detached so the result is always the layout root. The parent, if any, only
        // supplies layout params.
        View root = inflater.inflate(R.layout.dialog_cobuddy_set_top, parent, false);
        // parent must be non-null when attachToParent is true, because addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogCobuddySetTopBinding bind(@NonNull View rootView) {
        // id carries the current lookup's resource id out of the labeled block, so the failure
        // path can name it.
        int id;
        missingId:
        {
            // Each lookup searches the root and its descendants, then casts to the declared type.
            // A view with this id of another class throws ClassCastException instead of the
            // missing-id error.
            id = R.id.csl_personal_info;
            ConstraintLayout cslPersonalInfo = rootView.findViewById(id);
            if (cslPersonalInfo == null) {
                break missingId;
            }

            id = R.id.iv_cobuddy_settop_avatar;
            ImageView ivCobuddySettopAvatar = rootView.findViewById(id);
            if (ivCobuddySettopAvatar == null) {
                break missingId;
            }

            id = R.id.iv_cobuddy_settop_into;
            ImageView ivCobuddySettopInto = rootView.findViewById(id);
            if (ivCobuddySettopInto == null) {
                break missingId;
            }

            // The cast runs between lookups. If the root is not a RelativeLayout, bind throws
            // ClassCastException even when every id below exists.
            RelativeLayout rlOutside = (RelativeLayout) rootView;

            id = R.id.sp_cobuddy_margin;
            Space spCobuddyMargin = rootView.findViewById(id);
            if (spCobuddyMargin == null) {
                break missingId;
            }

            id = R.id.tv_cobuddy_cancel;
            TextView tvCobuddyCancel = rootView.findViewById(id);
            if (tvCobuddyCancel == null) {
                break missingId;
            }

            id = R.id.tv_cobuddy_copyid;
            TextView tvCobuddyCopyid = rootView.findViewById(id);
            if (tvCobuddyCopyid == null) {
                break missingId;
            }

            id = R.id.tv_cobuddy_settop;
            TextView tvCobuddySettop = rootView.findViewById(id);
            if (tvCobuddySettop == null) {
                break missingId;
            }

            id = R.id.tv_cobuddy_settop_name;
            TextView tvCobuddySettopName = rootView.findViewById(id);
            if (tvCobuddySettopName == null) {
                break missingId;
            }

            // Declared as a plain View, so any view class is accepted for the divider.
            id = R.id.v_divide_line;
            View vDivideLine = rootView.findViewById(id);
            if (vDivideLine == null) {
                break missingId;
            }

            // The root is cast a second time for the rootView parameter. That cast cannot fail
            // here, because the earlier cast already succeeded.
            return new DialogCobuddySetTopBinding((RelativeLayout) rootView, cslPersonalInfo,
                    ivCobuddySettopAvatar, ivCobuddySettopInto, rlOutside, spCobuddyMargin,
                    tvCobuddyCancel, tvCobuddyCopyid, tvCobuddySettop, tvCobuddySettopName,
                    vDivideLine);
        }
        // For example, if the first three lookups succeed but sp_cobuddy_margin has no view, id
        // holds R.id.sp_cobuddy_margin and the five later ids are never checked.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
