/*
 * Binds the ugc_create_collection_activity layout, keeping its ConstraintLayout root and twelve
 * children. These are a CustomBtnWithLoading, two EditTexts, five CustomStrokeTextViews, two
 * nested ConstraintLayouts, an ImageView and a RelativeLayout. The private constructor is reached
 * only from bind, which both inflate overloads call on the freshly inflated root. bind resolves
 * the children one by one in a fixed order and returns only when all twelve are found; on the
 * first miss it throws with that view's resource name. The binding then holds only these final
 * references.
 */
package com.lorrizo.buddy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.lorrizo.buddy.R;
import com.lorrizo.buddy.feature.ugc.customView.CustomBtnWithLoading;
import com.lorrizo.buddy.feature.ugc.view.CustomStrokeTextView;

public final class UgcCreateCollectionActivityBinding implements ViewBinding {

    @NonNull
    public final CustomBtnWithLoading bottomBtnWithLoading;

    @NonNull
    public final EditText collectionDecEditText;

    @NonNull
    public final CustomStrokeTextView collectionDecNum;

    /**
     * A child found by ID, distinct from rootView even though both are ConstraintLayouts. Views
     * placed inside it are still found from the root, because findViewById searches the whole
     * subtree.
     */
    @NonNull
    public final ConstraintLayout collectionDecTextLayout;

    @NonNull
    public final CustomStrokeTextView collectionDecTextView;

    @NonNull
    public final EditText collectionNameEditText;

    @NonNull
    public final CustomStrokeTextView collectionNameNum;

    @NonNull
    public final ConstraintLayout collectionNameTextLayout;

    @NonNull
    public final CustomStrokeTextView collectionNameTextView;

    @NonNull
    public final ImageView createCollectionBack;

    @NonNull
    public final CustomStrokeTextView createCollectionCenterText;

    @NonNull
    public final RelativeLayout createCollectionTopView;

    /**
     * Private, returned by getRoot, and the same object that bind received.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Several parameters share a type (two EditTexts, two ConstraintLayouts and five
     * CustomStrokeTextViews), so swapping two of them still compiles. The argument order in bind
     * must match this list exactly.
     */
    private UgcCreateCollectionActivityBinding(@NonNull ConstraintLayout rootView, @NonNull CustomBtnWithLoading bottomBtnWithLoading, @NonNull EditText collectionDecEditText, @NonNull CustomStrokeTextView collectionDecNum, @NonNull ConstraintLayout collectionDecTextLayout, @NonNull CustomStrokeTextView collectionDecTextView, @NonNull EditText collectionNameEditText, @NonNull CustomStrokeTextView collectionNameNum, @NonNull ConstraintLayout collectionNameTextLayout, @NonNull CustomStrokeTextView collectionNameTextView, @NonNull ImageView createCollectionBack, @NonNull CustomStrokeTextView createCollectionCenterText, @NonNull RelativeLayout createCollectionTopView) {
        this.rootView = rootView;
        this.bottomBtnWithLoading = bottomBtnWithLoading;
        this.collectionDecEditText = collectionDecEditText;
        this.collectionDecNum = collectionDecNum;
        this.collectionDecTextLayout = collectionDecTextLayout;
        this.collectionDecTextView = collectionDecTextView;
        this.collectionNameEditText = collectionNameEditText;
        this.collectionNameNum = collectionNameNum;
        this.collectionNameTextLayout = collectionNameTextLayout;
        this.collectionNameTextView = collectionNameTextView;
        this.createCollectionBack = createCollectionBack;
        this.createCollectionCenterText = createCollectionCenterText;
        this.createCollectionTopView = createCollectionTopView;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static UgcCreateCollectionActivityBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // Shortcut for inflating detached and without a parent, so the caller must add getRoot()
        // itself.
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static UgcCreateCollectionActivityBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // With attachToRoot false, inflate returns the layout root rather than viewGroup, which
        // bind needs because it casts that view to ConstraintLayout.
        View view = layoutInflater.inflate(R.layout.ugc_create_collection_activity, viewGroup, false);
        // Requires a non-null viewGroup when attachToParent is true, as addView is called on it
        // directly.
        if (attachToParent) {
            viewGroup.addView(view);
        }
        return bind(view);
    }

    @NonNull
    public static UgcCreateCollectionActivityBinding bind(@NonNull View view) {
        // i is reassigned before each lookup so that, when one returns null, the exception reports
        // the ID that was being searched.
        int i = R.id.bottomBtnWithLoading;
        CustomBtnWithLoading customBtnWithLoading = (CustomBtnWithLoading) view.findViewById(R.id.bottomBtnWithLoading);
        if (customBtnWithLoading != null) {
            i = R.id.collectionDecEditText;
            // collectionDecEditText is looked up before collectionNameEditText, and this lookup
            // order decides which ID is reported when both are missing.
            EditText editText = (EditText) view.findViewById(R.id.collectionDecEditText);
            if (editText != null) {
                i = R.id.collectionDecNum;
                // The cast expects CustomStrokeTextView or a subclass. A plain TextView under this
                // ID would throw ClassCastException rather than the missing-view error.
                CustomStrokeTextView customStrokeTextView = (CustomStrokeTextView) view.findViewById(R.id.collectionDecNum);
                if (customStrokeTextView != null) {
                    i = R.id.collectionDecTextLayout;
                    ConstraintLayout constraintLayout = (ConstraintLayout) view.findViewById(R.id.collectionDecTextLayout);
                    if (constraintLayout != null) {
                        i = R.id.collectionDecTextView;
                        CustomStrokeTextView customStrokeTextView2 = (CustomStrokeTextView) view.findViewById(R.id.collectionDecTextView);
                        if (customStrokeTextView2 != null) {
                            i = R.id.collectionNameEditText;
                            EditText editText2 = (EditText) view.findViewById(R.id.collectionNameEditText);
                            if (editText2 != null) {
                                i = R.id.collectionNameNum;
                                CustomStrokeTextView customStrokeTextView3 = (CustomStrokeTextView) view.findViewById(R.id.collectionNameNum);
                                if (customStrokeTextView3 != null) {
                                    i = R.id.collectionNameTextLayout;
                                    ConstraintLayout constraintLayout2 = (ConstraintLayout) view.findViewById(R.id.collectionNameTextLayout);
                                    if (constraintLayout2 != null) {
                                        i = R.id.collectionNameTextView;
                                        CustomStrokeTextView customStrokeTextView4 = (CustomStrokeTextView) view.findViewById(R.id.collectionNameTextView);
                                        if (customStrokeTextView4 != null) {
                                            i = R.id.createCollectionBack;
                                            ImageView imageView = (ImageView) view.findViewById(R.id.createCollectionBack);
                                            if (imageView != null) {
                                                i = R.id.createCollectionCenterText;
                                                CustomStrokeTextView customStrokeTextView5 = (CustomStrokeTextView) view.findViewById(R.id.createCollectionCenterText);
                                                if (customStrokeTextView5 != null) {
                                                    i = R.id.createCollectionTopView;
                                                    RelativeLayout relativeLayout = (RelativeLayout) view.findViewById(R.id.createCollectionTopView);
                                                    if (relativeLayout != null) {
                                                        // Reached only after all twelve lookups. The root is
                                                        // cast to ConstraintLayout here, and the argument
                                                        // order follows the constructor's parameter list.
                                                        return new UgcCreateCollectionActivityBinding((ConstraintLayout) view, customBtnWithLoading, editText, customStrokeTextView, constraintLayout, customStrokeTextView2, editText2, customStrokeTextView3, constraintLayout2, customStrokeTextView4, imageView, customStrokeTextView5, relativeLayout);
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Example: if eleven lookups succeed and createCollectionTopView is missing, i is
        // R.id.createCollectionTopView and the message ends with its package:type/entry resource
        // name.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
