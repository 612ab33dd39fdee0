/*
 * Binds the cocos_splash_activity layout, whose root is a RelativeLayout, so getRoot, the
 * constructor and the cast in bind all use that type. By name, the nine children form three
 * groups: the loadingBottom title, content and layout; loadingImage, loadingText and
 * loadingRightLayout; and ugcLoadingLayout with the map name and author texts. inflate builds the
 * tree, and bind finds the nine ids alphabetically, stopping with a NullPointerException at the
 * first one missing.
 */
package com.lorrizo.buddy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.lorrizo.buddy.R;

public final class CocosSplashActivityBinding implements ViewBinding {
    /**
     * Typed RelativeLayout to match the layout root. If the root element type changes, this field,
     * the constructor, getRoot and the cast in bind must change with it.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final TextView loadingBottomContent;

    @NonNull
    public final ConstraintLayout loadingBottomLayout;

    @NonNull
    public final TextView loadingBottomTitle;

    @NonNull
    public final ImageView loadingImage;

    @NonNull
    public final ConstraintLayout loadingRightLayout;

    @NonNull
    public final TextView loadingText;

    @NonNull
    public final ConstraintLayout ugcLoadingLayout;

    @NonNull
    public final TextView ugcMapAuthorText;

    @NonNull
    public final TextView ugcMapNameText;

    private CocosSplashActivityBinding(@NonNull RelativeLayout rootView,
            @NonNull TextView loadingBottomContent,
            @NonNull ConstraintLayout loadingBottomLayout, @NonNull TextView loadingBottomTitle,
            @NonNull ImageView loadingImage, @NonNull ConstraintLayout loadingRightLayout,
            @NonNull TextView loadingText, @NonNull ConstraintLayout ugcLoadingLayout,
            @NonNull TextView ugcMapAuthorText, @NonNull TextView ugcMapNameText) {
        this.rootView = rootView;
        this.loadingBottomContent = loadingBottomContent;
        this.loadingBottomLayout = loadingBottomLayout;
        this.loadingBottomTitle = loadingBottomTitle;
        this.loadingImage = loadingImage;
        this.loadingRightLayout = loadingRightLayout;
        this.loadingText = loadingText;
        this.ugcLoadingLayout = ugcLoadingLayout;
        this.ugcMapAuthorText = ugcMapAuthorText;
        this.ugcMapNameText = ugcMapNameText;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CocosSplashActivityBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root is returned detached and its layout_ attributes have no parent
        // to build LayoutParams from.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CocosSplashActivityBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent is given only so it can supply LayoutParams, while attachToRoot stays false. The
        // view is attached by addView below, which needs a non-null parent when attachToParent is
        // true.
        View root = inflater.inflate(R.layout.cocos_splash_activity, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CocosSplashActivityBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // All nine lookups are required. A tree lacking ugcMapNameText fails bind even if the
            // eight views before it were found.
            id = R.id.loadingBottomContent;
            TextView loadingBottomContent = rootView.findViewById(id);
            if (loadingBottomContent == null) {
                break missingId;
            }

            id = R.id.loadingBottomLayout;
            ConstraintLayout loadingBottomLayout = rootView.findViewById(id);
            if (loadingBottomLayout == null) {
                break missingId;
            }

            id = R.id.loadingBottomTitle;
            TextView loadingBottomTitle = rootView.findViewById(id);
            if (loadingBottomTitle == null) {
                break missingId;
            }

            // The lookup order is alphabetical by id name, which is also the order of the fields
            // and the constructor parameters.
            id = R.id.loadingImage;
            ImageView loadingImage = rootView.findViewById(id);
            if (loadingImage == null) {
                break missingId;
            }

            id = R.id.loadingRightLayout;
            ConstraintLayout loadingRightLayout = rootView.findViewById(id);
            if (loadingRightLayout == null) {
                break missingId;
            }

            id = R.id.loadingText;
            TextView loadingText = rootView.findViewById(id);
            if (loadingText == null) {
                break missingId;
            }

            id = R.id.ugcLoadingLayout;
            ConstraintLayout ugcLoadingLayout = rootView.findViewById(id);
            if (ugcLoadingLayout == null) {
                break missingId;
            }

            id = R.id.ugcMapAuthorText;
            TextView ugcMapAuthorText = rootView.findViewById(id);
            if (ugcMapAuthorText == null) {
                break missingId;
            }

            id = R.id.ugcMapNameText;
            TextView ugcMapNameText = rootView.findViewById(id);
            if (ugcMapNameText == null) {
                break missingId;
            }

            // Casts the root to RelativeLayout, which throws ClassCastException if bind was given
            // a root of another type.
            return new CocosSplashActivityBinding((RelativeLayout) rootView, loadingBottomContent,
                    loadingBottomLayout, loadingBottomTitle, loadingImage, loadingRightLayout,
                    loadingText, ugcLoadingLayout, ugcMapAuthorText, ugcMapNameText);
        }
        // Example: if loadingImage is absent, the three loadingBottom views were found, id equals
        // R.id.loadingImage, and the five later views are never looked up.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
