/*
 * Binds twelve children of the ugc_projectmanage_parent_activity layout: image views, text views,
 * three nested ConstraintLayouts, a CommonTabLayout and a ViewPager. The two inflate overloads
 * create the root and pass it to bind. bind resolves the children in declaration order and
 * constructs the binding only when each lookup succeeds. The first missing id ends the lookups
 * with a NullPointerException that names it, so every public field of an instance is non-null. One
 * id, back, is taken from a library's resource class rather than the app's own R.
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
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.CommonTabLayout;
import com.lorrizo.buddy.R;

public final class UgcProjectmanageParentActivityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final TextView loadingBottomContent;

  /**
   * A nested ConstraintLayout found by id. It is a separate view from rootView, which callers can
   * reach only through getRoot.
   */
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

  /**
   * Filled from R.id.tl_6; the field name has no underscore, so a search for tl_6 finds the lookup
   * in bind but not this field.
   */
  @NonNull
  public final CommonTabLayout tl6;

  @NonNull
  public final ConstraintLayout ugcLoadingLayout;

  @NonNull
  public final TextView ugcMapAuthorText;

  @NonNull
  public final TextView ugcMapNameText;

  @NonNull
  public final ViewPager ugcNeighborVp;

  /**
   * Private; bind calls it only after all twelve lookups have succeeded, so no argument is null.
   */
  private UgcProjectmanageParentActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView back, @NonNull TextView loadingBottomContent,
      @NonNull ConstraintLayout loadingBottomLayout, @NonNull TextView loadingBottomTitle,
      @NonNull ImageView loadingImage, @NonNull ConstraintLayout loadingRightLayout,
      @NonNull TextView loadingText, @NonNull CommonTabLayout tl6,
      @NonNull ConstraintLayout ugcLoadingLayout, @NonNull TextView ugcMapAuthorText,
      @NonNull TextView ugcMapNameText, @NonNull ViewPager ugcNeighborVp) {
    this.rootView = rootView;
    this.back = back;
    this.loadingBottomContent = loadingBottomContent;
    this.loadingBottomLayout = loadingBottomLayout;
    this.loadingBottomTitle = loadingBottomTitle;
    this.loadingImage = loadingImage;
    this.loadingRightLayout = loadingRightLayout;
    this.loadingText = loadingText;
    this.tl6 = tl6;
    this.ugcLoadingLayout = ugcLoadingLayout;
    this.ugcMapAuthorText = ugcMapAuthorText;
    this.ugcMapNameText = ugcMapNameText;
    this.ugcNeighborVp = ugcNeighborVp;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UgcProjectmanageParentActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent and no attach, so no container supplies layout params to the
    // root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UgcProjectmanageParentActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated unattached. An attaching inflate would return the parent, so attaching is
    // done by hand below to keep root as the layout's own top view.
    View root = inflater.inflate(R.layout.ugc_projectmanage_parent_activity, parent, false);
    // attachToParent true needs a non-null parent; with a null parent, addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UgcProjectmanageParentActivityBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    missingId: {
      // The back id comes from a library's R class, not the app's. The layout must give that view
      // the same id, or this first lookup fails and no later child is checked.
      id = com.instabug.all.R.id.back;
      ImageView back = rootView.findViewById(id);
      if (back == null) {
        break missingId;
      }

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

      // The CommonTabLayout is looked up with the underscored id tl_6 but stored in the field tl6.
      id = R.id.tl_6;
      CommonTabLayout tl6 = rootView.findViewById(id);
      if (tl6 == null) {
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

      // The last lookup. Reaching the constructor below means all twelve ids were found.
      id = R.id.ugcNeighborVp;
      ViewPager ugcNeighborVp = rootView.findViewById(id);
      if (ugcNeighborVp == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout; any other root type makes
      // bind throw ClassCastException.
      return new UgcProjectmanageParentActivityBinding((ConstraintLayout) rootView, back,
          loadingBottomContent, loadingBottomLayout, loadingBottomTitle, loadingImage,
          loadingRightLayout, loadingText, tl6, ugcLoadingLayout, ugcMapAuthorText, ugcMapNameText,
          ugcNeighborVp);
    }
    // Names only the id held when the break ran. For example, if loadingImage and ugcNeighborVp
    // are both absent, the break happens at loadingImage, so only loadingImage appears in the
    // message, in getResourceName's package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
