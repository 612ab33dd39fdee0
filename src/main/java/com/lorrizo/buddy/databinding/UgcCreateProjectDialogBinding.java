/*
 * Binds the ugc_create_project_dialog layout and stores its ConstraintLayout root twice, as
 * rootView and as createProjectOutside. It also keeps seven children: two ImageViews, a Space,
 * three TextViews and a plain View. bind casts the root first, then searches the seven children in
 * a fixed order. It returns only when all are found and otherwise throws with the first missing
 * ID.
 */
package com.lorrizo.buddy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.lorrizo.buddy.R;

public final class UgcCreateProjectDialogBinding implements ViewBinding {

    /**
     * Holds the same object as rootView rather than a separate child, so a listener or property
     * set through either field applies to both.
     */
    @NonNull
    public final ConstraintLayout createProjectOutside;

    @NonNull
    public final ImageView ivCreateMaterial;

    @NonNull
    public final ImageView ivCreateProject;

    @NonNull
    public final Space spMargin;

    @NonNull
    public final TextView tvCreateMaterial;

    @NonNull
    public final TextView tvCreateProject;

    @NonNull
    public final TextView tvCreateProjectBg;

    @NonNull
    public final View vCreateProjectBg;

    @NonNull
    private final ConstraintLayout rootView;

    /**
     * rootView and createProjectOutside receive the same argument from bind; the remaining
     * parameters follow bind's lookup order.
     */
    private UgcCreateProjectDialogBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout createProjectOutside, @NonNull ImageView ivCreateMaterial, @NonNull ImageView ivCreateProject, @NonNull Space spMargin, @NonNull TextView tvCreateMaterial, @NonNull TextView tvCreateProject, @NonNull TextView tvCreateProjectBg, @NonNull View vCreateProjectBg) {
        this.rootView = rootView;
        this.createProjectOutside = createProjectOutside;
        this.ivCreateMaterial = ivCreateMaterial;
        this.ivCreateProject = ivCreateProject;
        this.spMargin = spMargin;
        this.tvCreateMaterial = tvCreateMaterial;
        this.tvCreateProject = tvCreateProject;
        this.tvCreateProjectBg = tvCreateProjectBg;
        this.vCreateProjectBg = vCreateProjectBg;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static UgcCreateProjectDialogBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static UgcCreateProjectDialogBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // attachToRoot stays false so that inflate returns the layout root, which bind casts. Any
        // attaching is done by addView below and needs a non-null viewGroup.
        View view = layoutInflater.inflate(R.layout.ugc_create_project_dialog, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(view);
        }
        return bind(view);
    }

    @NonNull
    public static UgcCreateProjectDialogBinding bind(@NonNull View view) {
        // The root layout doubles as the outside-touch area.
        ConstraintLayout constraintLayout = (ConstraintLayout) view;
        // Because the root cast above runs first, a root of another type fails with
        // ClassCastException before any child is searched. After that, i tracks the ID being
        // searched for the error message.
        int i = R.id.ivCreateMaterial;
        ImageView imageView = (ImageView) view.findViewById(R.id.ivCreateMaterial);
        if (imageView != null) {
            i = R.id.ivCreateProject;
            ImageView imageView2 = (ImageView) view.findViewById(R.id.ivCreateProject);
            if (imageView2 != null) {
                i = R.id.spMargin;
                // spMargin is an android.widget.Space; the cast fails if a different class sits
                // under this ID.
                Space space = (Space) view.findViewById(R.id.spMargin);
                if (space != null) {
                    i = R.id.tvCreateMaterial;
                    TextView textView = (TextView) view.findViewById(R.id.tvCreateMaterial);
                    if (textView != null) {
                        i = R.id.tvCreateProject;
                        TextView textView2 = (TextView) view.findViewById(R.id.tvCreateProject);
                        if (textView2 != null) {
                            i = R.id.tvCreateProjectBg;
                            TextView textView3 = (TextView) view.findViewById(R.id.tvCreateProjectBg);
                            if (textView3 != null) {
                                i = R.id.vCreateProjectBg;
                                View findViewById = view.findViewById(R.id.vCreateProjectBg);
                                if (findViewById != null) {
                                    // constraintLayout fills both the rootView and
                                    // createProjectOutside parameters.
                                    return new UgcCreateProjectDialogBinding(constraintLayout, constraintLayout, imageView, imageView2, space, textView, textView2, textView3, findViewById);
                                }
                            }
                        }
                    }
                }
            }
        }
        // Example: if ivCreateMaterial is found but ivCreateProject is not, i is
        // R.id.ivCreateProject and the message ends with that ID's resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
