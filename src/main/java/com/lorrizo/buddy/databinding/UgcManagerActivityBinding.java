/*
 * Holds the 14 child views of the ugc_manager_activity layout under a ConstraintLayout root. Among
 * them are loading-state views, a TopBarLayout, a TopicTabLayout, a ViewPager and several
 * TextViews. inflate inflates the layout and passes its root to bind. bind resolves every child by
 * ID in alphabetical order of field name and constructs the binding only when each is found. A
 * missing child raises NullPointerException with its resource name. Every reference is final and
 * set once, and all of them point into the one inflated tree.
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

import com.lorrizo.buddy.R;
import com.lorrizo.buddy.feature.topic.view.TopicTabLayout;
import com.lorrizo.buddy.old.uiLayer.core.layout.top.TopBarLayout;

public final class UgcManagerActivityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The loading views are separate fields even when nested inside ugcLoadingLayout; findViewById
   * reaches them from the root through any depth of nesting.
   */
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

  /**
   * TopBarLayout and TopicTabLayout are app view classes; findViewById casts to them through its
   * generic return type, so a layout view of another class under these IDs throws
   * ClassCastException.
   */
  @NonNull
  public final TopBarLayout tblUgcManager;

  @NonNull
  public final TextView toPublish;

  @NonNull
  public final TopicTabLayout ttlUgcManager;

  @NonNull
  public final TextView tvUgcManagerProfile;

  @NonNull
  public final ConstraintLayout ugcLoadingLayout;

  @NonNull
  public final TextView ugcMapAuthorText;

  @NonNull
  public final TextView ugcMapNameText;

  @NonNull
  public final ViewPager ugcNeighborVp;

  /**
   * Ten parameters are TextView or ConstraintLayout, so a swapped argument compiles and silently
   * binds the wrong view; keep the constructor, fields and the call in bind in the same order.
   */
  private UgcManagerActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView loadingBottomContent, @NonNull ConstraintLayout loadingBottomLayout,
      @NonNull TextView loadingBottomTitle, @NonNull ImageView loadingImage,
      @NonNull ConstraintLayout loadingRightLayout, @NonNull TextView loadingText,
      @NonNull TopBarLayout tblUgcManager, @NonNull TextView toPublish,
      @NonNull TopicTabLayout ttlUgcManager, @NonNull TextView tvUgcManagerProfile,
      @NonNull ConstraintLayout ugcLoadingLayout, @NonNull TextView ugcMapAuthorText,
      @NonNull TextView ugcMapNameText, @NonNull ViewPager ugcNeighborVp) {
    this.rootView = rootView;
    this.loadingBottomContent = loadingBottomContent;
    this.loadingBottomLayout = loadingBottomLayout;
    this.loadingBottomTitle = loadingBottomTitle;
    this.loadingImage = loadingImage;
    this.loadingRightLayout = loadingRightLayout;
    this.loadingText = loadingText;
    this.tblUgcManager = tblUgcManager;
    this.toPublish = toPublish;
    this.ttlUgcManager = ttlUgcManager;
    this.tvUgcManagerProfile = tvUgcManagerProfile;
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
  public static UgcManagerActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UgcManagerActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the inflated root; passing a parent still
    // gives that root LayoutParams from the parent.
    View root = inflater.inflate(R.layout.ugc_manager_activity, parent, false);
    // parent must be non-null when attachToParent is true, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UgcManagerActivityBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its ID.
    int id;
    // Each check first writes its ID into id, so a break leaves id at the view that was not found;
    // later views go unchecked.
    missingId: {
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

      id = R.id.tblUgcManager;
      // findViewById returns null when no view has this ID, and that null is what sends control to
      // the failure path.
      TopBarLayout tblUgcManager = rootView.findViewById(id);
      if (tblUgcManager == null) {
        break missingId;
      }

      id = R.id.toPublish;
      TextView toPublish = rootView.findViewById(id);
      if (toPublish == null) {
        break missingId;
      }

      id = R.id.ttlUgcManager;
      TopicTabLayout ttlUgcManager = rootView.findViewById(id);
      if (ttlUgcManager == null) {
        break missingId;
      }

      id = R.id.tvUgcManagerProfile;
      TextView tvUgcManagerProfile = rootView.findViewById(id);
      if (tvUgcManagerProfile == null) {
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

      id = R.id.ugcNeighborVp;
      // Last in the order, so it is reached only when the other 13 views were all found.
      ViewPager ugcNeighborVp = rootView.findViewById(id);
      if (ugcNeighborVp == null) {
        break missingId;
      }

      // The root is cast, not looked up, so a root of another type throws ClassCastException after
      // every lookup has passed.
      return new UgcManagerActivityBinding((ConstraintLayout) rootView, loadingBottomContent,
          loadingBottomLayout, loadingBottomTitle, loadingImage, loadingRightLayout, loadingText,
          tblUgcManager, toPublish, ttlUgcManager, tvUgcManagerProfile, ugcLoadingLayout,
          ugcMapAuthorText, ugcMapNameText, ugcNeighborVp);
    }
    // getResourceName maps the integer ID to its package:type/entry name so the message names the
    // view; it runs only when a view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
