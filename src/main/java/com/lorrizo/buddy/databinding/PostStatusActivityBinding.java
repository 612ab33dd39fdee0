/*
 * Wraps the views of post_status_activity: inflate builds the layout, and bind looks up fifteen
 * child views by id and stores them with the root as sixteen public fields. Lookups run in field
 * order inside a labeled block. The first view not found ends the block, and its id is turned into
 * the error message of a NullPointerException. Because the constructor is private and only bind
 * calls it, every field of a returned binding refers to a view that was found.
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

import com.lijiankun24.shadowlayout.ShadowLayout;
import com.lorrizo.buddy.R;
import com.lorrizo.buddy.feature.budneighborhood.PostStatusInputLayout;
import com.lorrizo.buddy.feature.ugc.customView.CustomBtnWithLoading;
import com.lorrizo.buddy.old.uiLayer.core.layout.top.TopBarLayout;

public final class PostStatusActivityBinding implements ViewBinding {
  /**
   * This is the same object as cslPostStatusRoot, and getRoot returns it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CustomBtnWithLoading cbwlPostStatus;

  @NonNull
  public final ConstraintLayout cslPostStatusAt;

  /**
   * The root layout carries this id itself, so this field is the root under a second name.
   */
  @NonNull
  public final ConstraintLayout cslPostStatusRoot;

  @NonNull
  public final ImageView ivPostStatus;

  @NonNull
  public final ImageView ivPostStatusAt;

  @NonNull
  public final ImageView ivPostStatusBg;

  @NonNull
  public final ImageView ivPostStatusBottomArrow;

  @NonNull
  public final ImageView ivPostStatusDelete;

  @NonNull
  public final ImageView ivPostStatusMaterial;

  @NonNull
  public final ImageView ivPostStatusProject;

  @NonNull
  public final ImageView ivPostStatusText;

  @NonNull
  public final PostStatusInputLayout psilPostStatus;

  @NonNull
  public final RelativeLayout rlPostStatusAt;

  @NonNull
  public final ShadowLayout slPostStatus;

  @NonNull
  public final TopBarLayout tblPostStatus;

  @NonNull
  public final TextView tvPostStatusText;

  private PostStatusActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull CustomBtnWithLoading cbwlPostStatus, @NonNull ConstraintLayout cslPostStatusAt,
      @NonNull ConstraintLayout cslPostStatusRoot, @NonNull ImageView ivPostStatus,
      @NonNull ImageView ivPostStatusAt, @NonNull ImageView ivPostStatusBg,
      @NonNull ImageView ivPostStatusBottomArrow, @NonNull ImageView ivPostStatusDelete,
      @NonNull ImageView ivPostStatusMaterial, @NonNull ImageView ivPostStatusProject,
      @NonNull ImageView ivPostStatusText, @NonNull PostStatusInputLayout psilPostStatus,
      @NonNull RelativeLayout rlPostStatusAt, @NonNull ShadowLayout slPostStatus,
      @NonNull TopBarLayout tblPostStatus, @NonNull TextView tvPostStatusText) {
    this.rootView = rootView;
    this.cbwlPostStatus = cbwlPostStatus;
    this.cslPostStatusAt = cslPostStatusAt;
    this.cslPostStatusRoot = cslPostStatusRoot;
    this.ivPostStatus = ivPostStatus;
    this.ivPostStatusAt = ivPostStatusAt;
    this.ivPostStatusBg = ivPostStatusBg;
    this.ivPostStatusBottomArrow = ivPostStatusBottomArrow;
    this.ivPostStatusDelete = ivPostStatusDelete;
    this.ivPostStatusMaterial = ivPostStatusMaterial;
    this.ivPostStatusProject = ivPostStatusProject;
    this.ivPostStatusText = ivPostStatusText;
    this.psilPostStatus = psilPostStatus;
    this.rlPostStatusAt = rlPostStatusAt;
    this.slPostStatus = slPostStatus;
    this.tblPostStatus = tblPostStatus;
    this.tvPostStatusText = tvPostStatusText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PostStatusActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PostStatusActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached and added only when asked. A true attachToParent with a null
    // parent fails in addView.
    View root = inflater.inflate(R.layout.post_status_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PostStatusActivityBinding bind(@NonNull View rootView) {
    // This holds the id of the lookup in progress, so after a break it names the first view that
    // was absent.
    int id;
    // Each absent view breaks out of this block to the error code below. The binding is built only
    // when control reaches the end of the block.
    missingId: {
      id = R.id.cbwlPostStatus;
      // findViewById searches the root and its descendants. If the view with this id is of another
      // class, the assignment throws ClassCastException instead of reaching the null check.
      CustomBtnWithLoading cbwlPostStatus = rootView.findViewById(R.id.cbwlPostStatus);
      if (cbwlPostStatus == null) {
        break missingId;
      }

      id = R.id.cslPostStatusAt;
      ConstraintLayout cslPostStatusAt = rootView.findViewById(R.id.cslPostStatusAt);
      if (cslPostStatusAt == null) {
        break missingId;
      }

      // No lookup is needed because the root view is this layout. The cast fails if the root is
      // any other type.
      ConstraintLayout cslPostStatusRoot = (ConstraintLayout) rootView;

      id = R.id.ivPostStatus;
      ImageView ivPostStatus = rootView.findViewById(R.id.ivPostStatus);
      if (ivPostStatus == null) {
        break missingId;
      }

      id = R.id.ivPostStatusAt;
      ImageView ivPostStatusAt = rootView.findViewById(R.id.ivPostStatusAt);
      if (ivPostStatusAt == null) {
        break missingId;
      }

      id = R.id.ivPostStatusBg;
      ImageView ivPostStatusBg = rootView.findViewById(R.id.ivPostStatusBg);
      if (ivPostStatusBg == null) {
        break missingId;
      }

      id = R.id.ivPostStatusBottomArrow;
      ImageView ivPostStatusBottomArrow = rootView.findViewById(R.id.ivPostStatusBottomArrow);
      if (ivPostStatusBottomArrow == null) {
        break missingId;
      }

      id = R.id.ivPostStatusDelete;
      ImageView ivPostStatusDelete = rootView.findViewById(R.id.ivPostStatusDelete);
      if (ivPostStatusDelete == null) {
        break missingId;
      }

      id = R.id.ivPostStatusMaterial;
      ImageView ivPostStatusMaterial = rootView.findViewById(R.id.ivPostStatusMaterial);
      if (ivPostStatusMaterial == null) {
        break missingId;
      }

      id = R.id.ivPostStatusProject;
      ImageView ivPostStatusProject = rootView.findViewById(R.id.ivPostStatusProject);
      if (ivPostStatusProject == null) {
        break missingId;
      }

      id = R.id.ivPostStatusText;
      ImageView ivPostStatusText = rootView.findViewById(R.id.ivPostStatusText);
      if (ivPostStatusText == null) {
        break missingId;
      }

      id = R.id.psilPostStatus;
      PostStatusInputLayout psilPostStatus = rootView.findViewById(R.id.psilPostStatus);
      if (psilPostStatus == null) {
        break missingId;
      }

      id = R.id.rlPostStatusAt;
      RelativeLayout rlPostStatusAt = rootView.findViewById(R.id.rlPostStatusAt);
      if (rlPostStatusAt == null) {
        break missingId;
      }

      id = R.id.slPostStatus;
      ShadowLayout slPostStatus = rootView.findViewById(R.id.slPostStatus);
      if (slPostStatus == null) {
        break missingId;
      }

      id = R.id.tblPostStatus;
      TopBarLayout tblPostStatus = rootView.findViewById(R.id.tblPostStatus);
      if (tblPostStatus == null) {
        break missingId;
      }

      id = R.id.tvPostStatusText;
      TextView tvPostStatusText = rootView.findViewById(R.id.tvPostStatusText);
      if (tvPostStatusText == null) {
        break missingId;
      }

      // rootView is passed twice, once as the root and once as cslPostStatusRoot.
      return new PostStatusActivityBinding((ConstraintLayout) rootView, cbwlPostStatus,
          cslPostStatusAt, cslPostStatusRoot, ivPostStatus, ivPostStatusAt, ivPostStatusBg,
          ivPostStatusBottomArrow, ivPostStatusDelete, ivPostStatusMaterial, ivPostStatusProject,
          ivPostStatusText, psilPostStatus, rlPostStatusAt, slPostStatus, tblPostStatus,
          tvPostStatusText);
    }
    // The name uses the package:type/entry form, for example
    // "com.lorrizo.buddy:id/tvPostStatusText".
    String missingId = rootView.getResources().getResourceName(id);
    // Checks run in order, so if ivPostStatusBg and tvPostStatusText are both absent, the message
    // names ivPostStatusBg because it is checked first. getResourceName throws
    // Resources.NotFoundException for an id the resources do not know.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
