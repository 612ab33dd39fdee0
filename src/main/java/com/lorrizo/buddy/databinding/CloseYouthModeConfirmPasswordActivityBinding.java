/*
 * Holds direct references to the views of the close_youth_mode_confirm_password_activity layout,
 * so callers read fields instead of looking views up. An inflate overload builds the view tree
 * from that layout, can add it to a parent, and passes it to bind. bind finds each required child
 * by id in a fixed order. It throws a NullPointerException naming the first id it cannot find, and
 * otherwise hands every view to the private constructor. The root must be a ConstraintLayout,
 * because bind casts it without checking.
 */
package com.lorrizo.buddy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.lorrizo.buddy.R;
import com.lorrizo.buddy.feature.ugc.view.CustomStrokeTextView;

/**
 * The constructor is private, so instances come only from bind. Every public field is final and is
 * set once there, so a binding keeps pointing at the views of the tree it was made from.
 */
public final class CloseYouthModeConfirmPasswordActivityBinding implements ViewBinding {
    /**
     * Private and exposed through getRoot, which narrows the ViewBinding return type to
     * ConstraintLayout.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView openYouthModeSetPasswordBack;

    @NonNull
    public final CustomStrokeTextView openYouthModeSetPasswordDesc;

    @NonNull
    public final CustomStrokeTextView openYouthModeSetPasswordTitle;

    @NonNull
    public final android.widget.RelativeLayout openYouthModeSetPasswordTopView;

    @NonNull
    public final android.widget.EditText passwordEditText;

    /**
     * There are four password cells, One to Four, and each pairs a ConstraintLayout with a center
     * ImageView. Fields and lookups follow alphabetical order rather than cell order, so Four
     * comes before One.
     */
    @NonNull
    public final ImageView passwordFourCenterImg;

    @NonNull
    public final ConstraintLayout passwordFourLayout;

    @NonNull
    public final ConstraintLayout passwordLayout;

    @NonNull
    public final ImageView passwordOneCenterImg;

    @NonNull
    public final ConstraintLayout passwordOneLayout;

    @NonNull
    public final ImageView passwordThreeCenterImg;

    @NonNull
    public final ConstraintLayout passwordThreeLayout;

    @NonNull
    public final ImageView passwordTwoCenterImg;

    @NonNull
    public final ConstraintLayout passwordTwoLayout;

    @NonNull
    public final CustomStrokeTextView youthBottomBtn;

    /**
     * Parameters come in the same alphabetical order as the fields. Many neighbours share a type,
     * so swapping two ImageView or ConstraintLayout arguments in a call would still compile but
     * would wire the wrong view to a field.
     */
    private CloseYouthModeConfirmPasswordActivityBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageView openYouthModeSetPasswordBack,
            @NonNull CustomStrokeTextView openYouthModeSetPasswordDesc,
            @NonNull CustomStrokeTextView openYouthModeSetPasswordTitle,
            @NonNull android.widget.RelativeLayout openYouthModeSetPasswordTopView,
            @NonNull android.widget.EditText passwordEditText,
            @NonNull ImageView passwordFourCenterImg, @NonNull ConstraintLayout passwordFourLayout,
            @NonNull ConstraintLayout passwordLayout, @NonNull ImageView passwordOneCenterImg,
            @NonNull ConstraintLayout passwordOneLayout,
            @NonNull ImageView passwordThreeCenterImg,
            @NonNull ConstraintLayout passwordThreeLayout,
            @NonNull ImageView passwordTwoCenterImg, @NonNull ConstraintLayout passwordTwoLayout,
            @NonNull CustomStrokeTextView youthBottomBtn) {
        this.rootView = rootView;
        this.openYouthModeSetPasswordBack = openYouthModeSetPasswordBack;
        this.openYouthModeSetPasswordDesc = openYouthModeSetPasswordDesc;
        this.openYouthModeSetPasswordTitle = openYouthModeSetPasswordTitle;
        this.openYouthModeSetPasswordTopView = openYouthModeSetPasswordTopView;
        this.passwordEditText = passwordEditText;
        this.passwordFourCenterImg = passwordFourCenterImg;
        this.passwordFourLayout = passwordFourLayout;
        this.passwordLayout = passwordLayout;
        this.passwordOneCenterImg = passwordOneCenterImg;
        this.passwordOneLayout = passwordOneLayout;
        this.passwordThreeCenterImg = passwordThreeCenterImg;
        this.passwordThreeLayout = passwordThreeLayout;
        this.passwordTwoCenterImg = passwordTwoCenterImg;
        this.passwordTwoLayout = passwordTwoLayout;
        this.youthBottomBtn = youthBottomBtn;
    }

    /**
     * Returns the same ConstraintLayout that bind received and cast.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Gives no parent, so the root's layout_ attributes have no parent to build LayoutParams from,
     * and the caller must attach the returned root itself, for example through setContentView.
     */
    @NonNull
    public static CloseYouthModeConfirmPasswordActivityBinding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * attachToParent set to true needs a non-null parent, because addView is then called on it.
     */
    @NonNull
    public static CloseYouthModeConfirmPasswordActivityBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with attachToRoot false lets parent supply LayoutParams for the root
        // without attaching it. The returned view is therefore always the layout's own root rather
        // than parent, which is what the cast in bind needs.
        View root = inflater.inflate(R.layout.close_youth_mode_confirm_password_activity, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * rootView must be a ConstraintLayout whose subtree holds all fifteen required ids, normally
     * the root of this layout.
     */
    @NonNull
    public static CloseYouthModeConfirmPasswordActivityBinding bind(@NonNull View rootView) {
        // Declared outside the labelled block so that, after any break, it still holds the id
        // whose lookup just failed.
        int id;
        // Each failed lookup breaks out of this block instead of returning, so every failure
        // reaches the single throw below. Lookups stop at the first missing view, so only that one
        // id is reported.
        missingId: {
            id = R.id.openYouthModeSetPasswordBack;
            // findViewById is generic and the assignment target chooses the cast, so a view with
            // this id but another type throws ClassCastException here rather than yielding null.
            ImageView openYouthModeSetPasswordBack = rootView.findViewById(id);
            if (openYouthModeSetPasswordBack == null) {
                break missingId;
            }

            id = R.id.openYouthModeSetPasswordDesc;
            CustomStrokeTextView openYouthModeSetPasswordDesc = rootView.findViewById(id);
            if (openYouthModeSetPasswordDesc == null) {
                break missingId;
            }

            id = R.id.openYouthModeSetPasswordTitle;
            CustomStrokeTextView openYouthModeSetPasswordTitle = rootView.findViewById(id);
            if (openYouthModeSetPasswordTitle == null) {
                break missingId;
            }

            id = R.id.openYouthModeSetPasswordTopView;
            // The RelativeLayout and EditText types are written fully qualified because they are
            // not imported; the lookup works the same way as for the others.
            android.widget.RelativeLayout openYouthModeSetPasswordTopView = rootView.findViewById(id);
            if (openYouthModeSetPasswordTopView == null) {
                break missingId;
            }

            id = R.id.passwordEditText;
            android.widget.EditText passwordEditText = rootView.findViewById(id);
            if (passwordEditText == null) {
                break missingId;
            }

            id = R.id.passwordFourCenterImg;
            ImageView passwordFourCenterImg = rootView.findViewById(id);
            if (passwordFourCenterImg == null) {
                break missingId;
            }

            id = R.id.passwordFourLayout;
            ConstraintLayout passwordFourLayout = rootView.findViewById(id);
            if (passwordFourLayout == null) {
                break missingId;
            }

            id = R.id.passwordLayout;
            ConstraintLayout passwordLayout = rootView.findViewById(id);
            if (passwordLayout == null) {
                break missingId;
            }

            id = R.id.passwordOneCenterImg;
            ImageView passwordOneCenterImg = rootView.findViewById(id);
            if (passwordOneCenterImg == null) {
                break missingId;
            }

            id = R.id.passwordOneLayout;
            ConstraintLayout passwordOneLayout = rootView.findViewById(id);
            if (passwordOneLayout == null) {
                break missingId;
            }

            id = R.id.passwordThreeCenterImg;
            ImageView passwordThreeCenterImg = rootView.findViewById(id);
            if (passwordThreeCenterImg == null) {
                break missingId;
            }

            id = R.id.passwordThreeLayout;
            ConstraintLayout passwordThreeLayout = rootView.findViewById(id);
            if (passwordThreeLayout == null) {
                break missingId;
            }

            id = R.id.passwordTwoCenterImg;
            ImageView passwordTwoCenterImg = rootView.findViewById(id);
            if (passwordTwoCenterImg == null) {
                break missingId;
            }

            id = R.id.passwordTwoLayout;
            ConstraintLayout passwordTwoLayout = rootView.findViewById(id);
            if (passwordTwoLayout == null) {
                break missingId;
            }

            id = R.id.youthBottomBtn;
            CustomStrokeTextView youthBottomBtn = rootView.findViewById(id);
            if (youthBottomBtn == null) {
                break missingId;
            }

            // Reached only when all fifteen lookups succeeded. Casting rootView throws
            // ClassCastException if bind was handed a root of another type.
            return new CloseYouthModeConfirmPasswordActivityBinding((ConstraintLayout) rootView,
                    openYouthModeSetPasswordBack, openYouthModeSetPasswordDesc,
                    openYouthModeSetPasswordTitle, openYouthModeSetPasswordTopView, passwordEditText,
                    passwordFourCenterImg, passwordFourLayout, passwordLayout, passwordOneCenterImg,
                    passwordOneLayout, passwordThreeCenterImg, passwordThreeLayout,
                    passwordTwoCenterImg, passwordTwoLayout, youthBottomBtn);
        }
        // Example: passwordEditText is absent but the four views before it exist. Then id equals
        // R.id.passwordEditText, and the message ends with its full resource name in the form
        // package:id/passwordEditText.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
