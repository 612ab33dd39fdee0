/*
 * Binds the children of the user_info_status_list_material_layout layout to typed fields of a
 * ConstraintLayout-rooted binding. The children are a CardView, a RoundedImageView and two
 * TextViews. It uses the same four view IDs and field names as the map layout binding, but
 * ivPublishStatusImage is a RoundedImageView here, so the two bindings are not interchangeable.
 * inflate feeds the inflated root to bind, which checks each ID before the private constructor
 * runs. A missing child ends in a NullPointerException.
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

public final class UserInfoStatusListMaterialLayoutBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final CardView cvPublishStatusMap;

    /**
     * Typed RoundedImageView, so bind fails with ClassCastException if the view under this ID in
     * the layout is a plain ImageView.
     */
    @NonNull
    public final RoundedImageView ivPublishStatusImage;

    @NonNull
    public final TextView tvPublishStatusDesc;

    @NonNull
    public final TextView tvPublishStatusTitle;

    private UserInfoStatusListMaterialLayoutBinding(@NonNull ConstraintLayout rootView, @NonNull CardView cvPublishStatusMap, @NonNull RoundedImageView ivPublishStatusImage, @NonNull TextView tvPublishStatusDesc, @NonNull TextView tvPublishStatusTitle) {
        this.rootView = rootView;
        this.cvPublishStatusMap = cvPublishStatusMap;
        this.ivPublishStatusImage = ivPublishStatusImage;
        this.tvPublishStatusDesc = tvPublishStatusDesc;
        this.tvPublishStatusTitle = tvPublishStatusTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static UserInfoStatusListMaterialLayoutBinding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static UserInfoStatusListMaterialLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with attachToRoot false so the return is the layout root; parent, when given,
        // only shapes its layout params until addView below attaches it.
        View root = inflater.inflate(R.layout.user_info_status_list_material_layout, parent, false);
        // If attachToParent is true, parent must be non-null or addView throws a
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * The root must be a ConstraintLayout, because the return casts it for the rootView field.
     */
    @NonNull
    public static UserInfoStatusListMaterialLayoutBinding bind(@NonNull View rootView) {
        // Looks up each required view in turn; the first missing one is reported by its ID.
        int id;
        // Each failed lookup records its ID and breaks out of the block; only a run with all four
        // views present reaches the constructor.
        missingId: {
            CardView cvPublishStatusMap = rootView.findViewById(R.id.cvPublishStatusMap);
            if (cvPublishStatusMap == null) {
                id = R.id.cvPublishStatusMap;
                break missingId;
            }

            // The assignment casts whatever findViewById returns to RoundedImageView; a view of
            // another class under this ID throws ClassCastException rather than the missing-ID
            // exception.
            RoundedImageView ivPublishStatusImage = rootView.findViewById(R.id.ivPublishStatusImage);
            if (ivPublishStatusImage == null) {
                id = R.id.ivPublishStatusImage;
                break missingId;
            }

            TextView tvPublishStatusDesc = rootView.findViewById(R.id.tvPublishStatusDesc);
            if (tvPublishStatusDesc == null) {
                id = R.id.tvPublishStatusDesc;
                break missingId;
            }

            TextView tvPublishStatusTitle = rootView.findViewById(R.id.tvPublishStatusTitle);
            if (tvPublishStatusTitle == null) {
                id = R.id.tvPublishStatusTitle;
                break missingId;
            }

            return new UserInfoStatusListMaterialLayoutBinding((ConstraintLayout) rootView, cvPublishStatusMap, ivPublishStatusImage, tvPublishStatusDesc, tvPublishStatusTitle);
        }
        // Reports the full resource name of the first ID that failed, in cvPublishStatusMap,
        // ivPublishStatusImage, tvPublishStatusDesc, tvPublishStatusTitle order.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
