/*
 * Wraps an inflated creator_item_dark layout in one object that holds a typed reference to each
 * required child view, so callers read fields instead of searching the tree. Both inflate
 * overloads build the hierarchy and pass its root to bind. bind looks up every id in a fixed
 * order, fails with the name of the first id it cannot find, and otherwise hands all views to the
 * private constructor. All fields are final and set once, so a binding describes a single
 * hierarchy for its whole life.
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

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * A view binding class for the layout file creator_item_dark.xml.
 * This class provides a convenient way to access the views defined in the layout
 * and eliminates the need for findViewById calls.
 */
public final class CreatorItemDarkBinding implements ViewBinding {

    /**
     * Top of the bound hierarchy. bind casts the view it receives to ConstraintLayout, so this is
     * the same object as recommendItemRoot.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView fansNum;

    @NonNull
    public final TextView nickText;

    @NonNull
    public final ImageView recomendCreatorCoverIcon;

    @NonNull
    public final CircleImageView recomendCreatorIcon;

    /**
     * Not looked up by id: bind stores the root view itself here, so this field and getRoot()
     * return the same layout.
     */
    @NonNull
    public final ConstraintLayout recommendItemRoot;

    @NonNull
    public final TextView showIdTextView;

    @NonNull
    public final ConstraintLayout socialInfoLayout;

    @NonNull
    public final TextView supportNum;

    @NonNull
    public final TextView tvUserInfoFollow;

    /**
     * Private, so instances come only from bind after every view has been found. It stores the
     * references as given and checks nothing.
     */
    private CreatorItemDarkBinding(@NonNull ConstraintLayout rootView, @NonNull TextView fansNum,
                                   @NonNull TextView nickText, @NonNull ImageView recomendCreatorCoverIcon,
                                   @NonNull CircleImageView recomendCreatorIcon,
                                   @NonNull ConstraintLayout recommendItemRoot,
                                   @NonNull TextView showIdTextView,
                                   @NonNull ConstraintLayout socialInfoLayout,
                                   @NonNull TextView supportNum,
                                   @NonNull TextView tvUserInfoFollow) {
        this.rootView = rootView;
        this.fansNum = fansNum;
        this.nickText = nickText;
        this.recomendCreatorCoverIcon = recomendCreatorCoverIcon;
        this.recomendCreatorIcon = recomendCreatorIcon;
        this.recommendItemRoot = recommendItemRoot;
        this.showIdTextView = showIdTextView;
        this.socialInfoLayout = socialInfoLayout;
        this.supportNum = supportNum;
        this.tvUserInfoFollow = tvUserInfoFollow;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CreatorItemDarkBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is passed, so the root gets no layout params from a container and stays
        // detached. The caller must add getRoot() to a view tree itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CreatorItemDarkBinding inflate(@NonNull LayoutInflater inflater,
                                                 @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed only so the inflater can build layout params for the root.
        // Attaching is always left to the explicit addView below, so the returned root is the
        // inflated view whichever flag is set.
        View root = inflater.inflate(R.layout.creator_item_dark, parent, false);
        // When attachToParent is true, parent must be non-null, because addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CreatorItemDarkBinding bind(@NonNull View rootView) {
        // Holds the id being looked up at each step. When a lookup fails, the break leaves id on
        // that value, so the error below names the missing view.
        int id;
        missingId:
        {
            // findViewById searches the root and its descendants and casts the result to the
            // declared type. A view with this id but a different type fails with
            // ClassCastException, not with the missing-id error.
            id = R.id.fansNum;
            TextView fansNum = rootView.findViewById(id);
            if (fansNum == null) {
                break missingId;
            }

            id = R.id.nickText;
            TextView nickText = rootView.findViewById(id);
            if (nickText == null) {
                break missingId;
            }

            id = R.id.recomend_creator_cover_icon;
            ImageView recomendCreatorCoverIcon = rootView.findViewById(id);
            if (recomendCreatorCoverIcon == null) {
                break missingId;
            }

            id = R.id.recomend_creator_icon;
            CircleImageView recomendCreatorIcon = rootView.findViewById(id);
            if (recomendCreatorIcon == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the layout's root is not a ConstraintLayout.
            // That check happens here, partway through the lookups.
            ConstraintLayout recommendItemRoot = (ConstraintLayout) rootView;

            id = R.id.showIdTextView;
            TextView showIdTextView = rootView.findViewById(id);
            if (showIdTextView == null) {
                break missingId;
            }

            id = R.id.socialInfoLayout;
            ConstraintLayout socialInfoLayout = rootView.findViewById(id);
            if (socialInfoLayout == null) {
                break missingId;
            }

            id = R.id.supportNum;
            TextView supportNum = rootView.findViewById(id);
            if (supportNum == null) {
                break missingId;
            }

            id = R.id.tvUserInfoFollow;
            TextView tvUserInfoFollow = rootView.findViewById(id);
            if (tvUserInfoFollow == null) {
                break missingId;
            }

            return new CreatorItemDarkBinding((ConstraintLayout) rootView, fansNum, nickText,
                    recomendCreatorCoverIcon, recomendCreatorIcon, recommendItemRoot, showIdTextView,
                    socialInfoLayout, supportNum, tvUserInfoFollow);
        }
        // Reached only through a break. For example, if fansNum and nickText are found but
        // recomend_creator_cover_icon is not, id still holds R.id.recomend_creator_cover_icon and
        // the message names that resource. If several views are missing, only the first in lookup
        // order is reported.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
