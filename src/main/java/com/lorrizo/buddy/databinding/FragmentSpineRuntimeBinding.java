/*
 * Binds the fragment_spine_runtime layout into one object that holds final references to the
 * ConstraintLayout root and 28 child views found by id. inflate builds the tree from the layout
 * resource and passes it to bind. bind looks up each child in a fixed order and throws on the
 * first absent one; only when all are found does it call the private constructor. The root is
 * stored twice: in the private rootView_ that getRoot returns and in the public rootView field.
 * Both hold the same object, so code may use either and see the same view.
 */
package com.lorrizo.buddy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.lorrizo.buddy.R;

public final class FragmentSpineRuntimeBinding implements ViewBinding {
    /**
     * Private root returned by getRoot; the trailing underscore keeps it apart from the public
     * rootView field, which bind fills with the same object.
     */
    @NonNull
    private final ConstraintLayout rootView_;

    @NonNull
    public final ConstraintLayout clCature;

    @NonNull
    public final ConstraintLayout cslInputText;

    @NonNull
    public final EditText edtInputText;

    @NonNull
    public final FrameLayout flRootView;

    @NonNull
    public final FrameLayout flTextview;

    @NonNull
    public final ImageView ivAddText;

    @NonNull
    public final ImageView ivBackgroud;

    @NonNull
    public final ImageView ivBackgroudHide;

    @NonNull
    public final ImageView ivChangeBackground;

    @NonNull
    public final ImageView ivChangeEye;

    @NonNull
    public final ImageView ivChangeEyebrow;

    @NonNull
    public final ImageView ivChangeLeftHand;

    @NonNull
    public final ImageView ivChangeMode;

    @NonNull
    public final ImageView ivChangeMouth;

    @NonNull
    public final ImageView ivChangePeople;

    @NonNull
    public final ImageView ivChangeRightHand;

    @NonNull
    public final ImageView ivIkRole;

    @NonNull
    public final ImageView ivNewView;

    @NonNull
    public final ImageView ivOk;

    @NonNull
    public final ImageView ivReset;

    @NonNull
    public final ImageView ivReverse;

    @NonNull
    public final ImageView ivShare;

    @NonNull
    public final ImageView ivShareDown;

    @NonNull
    public final ImageView ivTextHide;

    @NonNull
    public final ImageView ivTwoPeople;

    /**
     * Not a looked-up child: bind fills this with the cast root itself, so it is identical to
     * rootView_ and to getRoot().
     */
    @NonNull
    public final ConstraintLayout rootView;

    /**
     * This field and the two after it are typed as plain View, so bind accepts any widget class
     * under these ids, and callers must cast before using subclass methods.
     */
    @NonNull
    public final View vSelectFriendBackground;

    @NonNull
    public final View vTextTouch;

    @NonNull
    public final View vTouch;

    /**
     * Private, so instances come only from bind, which checks each argument for null first. Many
     * parameters share a type, so the order here must match the argument order in bind exactly; a
     * swap would still compile but bind the wrong views.
     */
    private FragmentSpineRuntimeBinding(@NonNull ConstraintLayout rootView_, @NonNull ConstraintLayout clCature,
            @NonNull ConstraintLayout cslInputText, @NonNull EditText edtInputText, @NonNull FrameLayout flRootView,
            @NonNull FrameLayout flTextview, @NonNull ImageView ivAddText, @NonNull ImageView ivBackgroud,
            @NonNull ImageView ivBackgroudHide, @NonNull ImageView ivChangeBackground, @NonNull ImageView ivChangeEye,
            @NonNull ImageView ivChangeEyebrow, @NonNull ImageView ivChangeLeftHand, @NonNull ImageView ivChangeMode,
            @NonNull ImageView ivChangeMouth, @NonNull ImageView ivChangePeople, @NonNull ImageView ivChangeRightHand,
            @NonNull ImageView ivIkRole, @NonNull ImageView ivNewView, @NonNull ImageView ivOk,
            @NonNull ImageView ivReset, @NonNull ImageView ivReverse, @NonNull ImageView ivShare,
            @NonNull ImageView ivShareDown, @NonNull ImageView ivTextHide, @NonNull ImageView ivTwoPeople,
            @NonNull ConstraintLayout rootView, @NonNull View vSelectFriendBackground, @NonNull View vTextTouch,
            @NonNull View vTouch) {
        this.rootView_ = rootView_;
        this.clCature = clCature;
        this.cslInputText = cslInputText;
        this.edtInputText = edtInputText;
        this.flRootView = flRootView;
        this.flTextview = flTextview;
        this.ivAddText = ivAddText;
        this.ivBackgroud = ivBackgroud;
        this.ivBackgroudHide = ivBackgroudHide;
        this.ivChangeBackground = ivChangeBackground;
        this.ivChangeEye = ivChangeEye;
        this.ivChangeEyebrow = ivChangeEyebrow;
        this.ivChangeLeftHand = ivChangeLeftHand;
        this.ivChangeMode = ivChangeMode;
        this.ivChangeMouth = ivChangeMouth;
        this.ivChangePeople = ivChangePeople;
        this.ivChangeRightHand = ivChangeRightHand;
        this.ivIkRole = ivIkRole;
        this.ivNewView = ivNewView;
        this.ivOk = ivOk;
        this.ivReset = ivReset;
        this.ivReverse = ivReverse;
        this.ivShare = ivShare;
        this.ivShareDown = ivShareDown;
        this.ivTextHide = ivTextHide;
        this.ivTwoPeople = ivTwoPeople;
        this.rootView = rootView;
        this.vSelectFriendBackground = vSelectFriendBackground;
        this.vTextTouch = vTextTouch;
        this.vTouch = vTouch;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        // Same object as the public rootView field.
        return rootView_;
    }

    @NonNull
    public static FragmentSpineRuntimeBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses no parent, so the root gets no layout params from a container and is left detached;
        // the caller attaches getRoot() where needed.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentSpineRuntimeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Attaching is never left to the inflater; a non-null parent only shapes layout params
        // here, and the addView below attaches it when asked. With attachToParent true and a null
        // parent, addView throws NullPointerException.
        View root = inflater.inflate(R.layout.fragment_spine_runtime, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentSpineRuntimeBinding bind(@NonNull View rootView) {
        // Each required view is looked up in turn; a missing one breaks out with its id.
        int id;
        // findViewById searches rootView and every descendant, so these ids need not be direct
        // children. The first null result breaks out with id still naming that lookup.
        missingId: {
            // When several views are absent, only the earliest in this order is reported.
            id = R.id.cl_cature;
            ConstraintLayout clCature = rootView.findViewById(id);
            if (clCature == null) {
                break missingId;
            }

            id = R.id.csl_input_text;
            ConstraintLayout cslInputText = rootView.findViewById(id);
            if (cslInputText == null) {
                break missingId;
            }

            id = R.id.edt_input_text;
            EditText edtInputText = rootView.findViewById(id);
            if (edtInputText == null) {
                break missingId;
            }

            id = R.id.fl_root_view;
            FrameLayout flRootView = rootView.findViewById(id);
            if (flRootView == null) {
                break missingId;
            }

            id = R.id.fl_textview;
            FrameLayout flTextview = rootView.findViewById(id);
            if (flTextview == null) {
                break missingId;
            }

            id = R.id.iv_add_text;
            ImageView ivAddText = rootView.findViewById(id);
            if (ivAddText == null) {
                break missingId;
            }

            id = R.id.iv_backgroud;
            ImageView ivBackgroud = rootView.findViewById(id);
            if (ivBackgroud == null) {
                break missingId;
            }

            id = R.id.iv_backgroud_hide;
            ImageView ivBackgroudHide = rootView.findViewById(id);
            if (ivBackgroudHide == null) {
                break missingId;
            }

            id = R.id.iv_change_background;
            ImageView ivChangeBackground = rootView.findViewById(id);
            if (ivChangeBackground == null) {
                break missingId;
            }

            id = R.id.iv_change_eye;
            ImageView ivChangeEye = rootView.findViewById(id);
            if (ivChangeEye == null) {
                break missingId;
            }

            id = R.id.iv_change_eyebrow;
            ImageView ivChangeEyebrow = rootView.findViewById(id);
            if (ivChangeEyebrow == null) {
                break missingId;
            }

            id = R.id.iv_change_left_hand;
            ImageView ivChangeLeftHand = rootView.findViewById(id);
            if (ivChangeLeftHand == null) {
                break missingId;
            }

            id = R.id.iv_change_mode;
            ImageView ivChangeMode = rootView.findViewById(id);
            if (ivChangeMode == null) {
                break missingId;
            }

            id = R.id.iv_change_mouth;
            ImageView ivChangeMouth = rootView.findViewById(id);
            if (ivChangeMouth == null) {
                break missingId;
            }

            id = R.id.iv_change_people;
            ImageView ivChangePeople = rootView.findViewById(id);
            if (ivChangePeople == null) {
                break missingId;
            }

            id = R.id.iv_change_right_hand;
            ImageView ivChangeRightHand = rootView.findViewById(id);
            if (ivChangeRightHand == null) {
                break missingId;
            }

            id = R.id.iv_ik_role;
            ImageView ivIkRole = rootView.findViewById(id);
            if (ivIkRole == null) {
                break missingId;
            }

            id = R.id.iv_new_view;
            ImageView ivNewView = rootView.findViewById(id);
            if (ivNewView == null) {
                break missingId;
            }

            id = R.id.iv_ok;
            ImageView ivOk = rootView.findViewById(id);
            if (ivOk == null) {
                break missingId;
            }

            id = R.id.iv_reset;
            ImageView ivReset = rootView.findViewById(id);
            if (ivReset == null) {
                break missingId;
            }

            id = R.id.iv_reverse;
            ImageView ivReverse = rootView.findViewById(id);
            if (ivReverse == null) {
                break missingId;
            }

            id = R.id.iv_share;
            ImageView ivShare = rootView.findViewById(id);
            if (ivShare == null) {
                break missingId;
            }

            id = R.id.iv_share_down;
            ImageView ivShareDown = rootView.findViewById(id);
            if (ivShareDown == null) {
                break missingId;
            }

            id = R.id.iv_text_hide;
            ImageView ivTextHide = rootView.findViewById(id);
            if (ivTextHide == null) {
                break missingId;
            }

            id = R.id.iv_two_people;
            ImageView ivTwoPeople = rootView.findViewById(id);
            if (ivTwoPeople == null) {
                break missingId;
            }

            // The cast sits between lookups, not at the end. A root that is not a ConstraintLayout
            // throws ClassCastException here, before v_select_friend_background, v_text_touch and
            // v_touch are checked, so an absence among those three is then not reported.
            ConstraintLayout rootView_ = (ConstraintLayout) rootView;

            // Still searched through the View parameter rootView, not the cast rootView_, though
            // both refer to the same object.
            id = R.id.v_select_friend_background;
            View vSelectFriendBackground = rootView.findViewById(id);
            if (vSelectFriendBackground == null) {
                break missingId;
            }

            id = R.id.v_text_touch;
            View vTextTouch = rootView.findViewById(id);
            if (vTextTouch == null) {
                break missingId;
            }

            id = R.id.v_touch;
            View vTouch = rootView.findViewById(id);
            if (vTouch == null) {
                break missingId;
            }

            // rootView_ is passed twice, as the first and the 27th argument, filling both the
            // private root returned by getRoot and the public rootView field.
            return new FragmentSpineRuntimeBinding(rootView_, clCature, cslInputText, edtInputText,
                    flRootView, flTextview, ivAddText, ivBackgroud, ivBackgroudHide, ivChangeBackground, ivChangeEye,
                    ivChangeEyebrow, ivChangeLeftHand, ivChangeMode, ivChangeMouth, ivChangePeople, ivChangeRightHand,
                    ivIkRole, ivNewView, ivOk, ivReset, ivReverse, ivShare, ivShareDown, ivTextHide, ivTwoPeople,
                    rootView_, vSelectFriendBackground, vTextTouch, vTouch);
        }
        // Reached only through break, so id holds the failing lookup. If iv_ok is absent but every
        // view before it exists, the message ends with the resource name for iv_ok.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
