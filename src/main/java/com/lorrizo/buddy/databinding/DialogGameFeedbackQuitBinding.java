/*
 * Binds dialog_game_feedback_quit: a RelativeLayout root with two centred text views, left and
 * right button text views, and two divider views. The inflate overloads build the hierarchy and
 * hand it to bind. bind resolves the six ids in declaration order and throws a
 * NullPointerException naming the first one that is absent. The fields are final, so a binding
 * stays tied to the hierarchy it was built from.
 */
package com.lorrizo.buddy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lorrizo.buddy.R;

/**
 * A view binding class for the layout file dialog_game_feedback_quit.xml.
 * This class provides a convenient way to access the views defined in the layout
 * and eliminates the need for findViewById calls.
 */
public final class DialogGameFeedbackQuitBinding implements ViewBinding {

    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final TextView tvCenterBottomText;

    @NonNull
    public final TextView tvCenterText;

    @NonNull
    public final TextView tvLeftButton;

    @NonNull
    public final TextView tvRightButton;

    @NonNull
    public final View vLine1;

    @NonNull
    public final View vLine2;

    /**
     * Private, so bind is the only way to get an instance. It assigns each reference without
     * checks, because bind has already rejected nulls.
     */
    private DialogGameFeedbackQuitBinding(@NonNull RelativeLayout rootView,
                                          @NonNull TextView tvCenterBottomText,
                                          @NonNull TextView tvCenterText,
                                          @NonNull TextView tvLeftButton,
                                          @NonNull TextView tvRightButton, @NonNull View vLine1,
                                          @NonNull View vLine2) {
        this.rootView = rootView;
        this.tvCenterBottomText = tvCenterBottomText;
        this.tvCenterText = tvCenterText;
        this.tvLeftButton = tvLeftButton;
        this.tvRightButton = tvRightButton;
        this.vLine1 = vLine1;
        this.vLine2 = vLine2;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogGameFeedbackQuitBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogGameFeedbackQuitBinding inflate(@NonNull LayoutInflater inflater,
                                                        @Nullable ViewGroup parent, boolean attachToParent) {
        // Never attaches during inflation. The parent only lets the inflater apply its layout
        // params to the root.
        View root = inflater.inflate(R.layout.dialog_game_feedback_quit, parent, false);
        // Requires a non-null parent when true, because addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogGameFeedbackQuitBinding bind(@NonNull View rootView) {
        // Updated before each lookup. After a break it still holds the id whose view was not
        // found.
        int id;
        missingId:
        {
            // Typed lookups cast the found view. A view with this id that is not a TextView throws
            // ClassCastException.
            id = R.id.tv_center_bottom_text;
            TextView tvCenterBottomText = rootView.findViewById(id);
            if (tvCenterBottomText == null) {
                break missingId;
            }

            id = R.id.tv_center_text;
            TextView tvCenterText = rootView.findViewById(id);
            if (tvCenterText == null) {
                break missingId;
            }

            id = R.id.tv_left_button;
            TextView tvLeftButton = rootView.findViewById(id);
            if (tvLeftButton == null) {
                break missingId;
            }

            id = R.id.tv_right_button;
            TextView tvRightButton = rootView.findViewById(id);
            if (tvRightButton == null) {
                break missingId;
            }

            id = R.id.v_line_1;
            View vLine1 = rootView.findViewById(id);
            if (vLine1 == null) {
                break missingId;
            }

            // The last required view. Reaching the return means all six lookups succeeded.
            id = R.id.v_line_2;
            View vLine2 = rootView.findViewById(id);
            if (vLine2 == null) {
                break missingId;
            }

            // The root cast throws ClassCastException if the view is not a RelativeLayout.
            return new DialogGameFeedbackQuitBinding((RelativeLayout) rootView, tvCenterBottomText,
                    tvCenterText, tvLeftButton, tvRightButton, vLine1, vLine2);
        }
        // For example, if tv_left_button is missing, id holds R.id.tv_left_button and the message
        // names it. tv_right_button and both divider lines are never looked up.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
