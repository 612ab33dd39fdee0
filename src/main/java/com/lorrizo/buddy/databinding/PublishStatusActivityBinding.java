/*
 * Binds a screen layout whose ConstraintLayout root holds fourteen child views, among them an
 * AllTagEditText, three custom PublishStatus layouts, a CustomBtnWithLoading and several
 * ImageViews, TextViews and plain Views. inflate creates the tree from the layout resource and
 * hands it to bind, which resolves the children in declaration order; the first missing id ends
 * the search and is reported in a NullPointerException. The private constructor only stores what
 * bind found, so every public field of a returned binding is non-null and fixed for that one tree.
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
import com.lorrizo.buddy.feature.budneighborhood.view.PublishStatusMapLayout;
import com.lorrizo.buddy.feature.budneighborhood.view.PublishStatusMaterialLayout;
import com.lorrizo.buddy.feature.budneighborhood.view.PublishStatusPhotoLayout;
import com.lorrizo.buddy.feature.topic.view.AllTagEditText;
import com.lorrizo.buddy.feature.ugc.customView.CustomBtnWithLoading;

public final class PublishStatusActivityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout cslPublishBottom;

  @NonNull
  public final AllTagEditText edtPublishStatus;

  @NonNull
  public final ImageView ivPublishSelectAt;

  @NonNull
  public final ImageView ivPublishSelectMaterial;

  @NonNull
  public final ImageView ivPublishSelectPhoto;

  @NonNull
  public final ImageView ivPublishSelectProject;

  /**
   * Looked up and stored as a TextView, unlike the ImageView fields around it, so only TextView
   * and View methods are reachable through it.
   */
  @NonNull
  public final TextView ivPublishStatusCancel;

  /**
   * This and the next two fields are custom view classes from a feature package, so callers reach
   * their own methods directly without casting.
   */
  @NonNull
  public final PublishStatusMaterialLayout psmlMaterialPublishStatus;

  @NonNull
  public final PublishStatusPhotoLayout psmlPhotoPublishStatus;

  @NonNull
  public final PublishStatusMapLayout psmlPublishStatus;

  @NonNull
  public final CustomBtnWithLoading tvPublishStatusConfirm;

  @NonNull
  public final TextView tvPublishStatusTitle;

  /**
   * This and the next field are plain Views, so only the base View API is available through them.
   */
  @NonNull
  public final View vPublishSelectBg;

  @NonNull
  public final View vWakeKeyboardArea;

  /**
   * Private, so instances come only from bind, after every argument has passed its null check.
   */
  private PublishStatusActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout cslPublishBottom, @NonNull AllTagEditText edtPublishStatus,
      @NonNull ImageView ivPublishSelectAt, @NonNull ImageView ivPublishSelectMaterial,
      @NonNull ImageView ivPublishSelectPhoto, @NonNull ImageView ivPublishSelectProject,
      @NonNull TextView ivPublishStatusCancel,
      @NonNull PublishStatusMaterialLayout psmlMaterialPublishStatus,
      @NonNull PublishStatusPhotoLayout psmlPhotoPublishStatus,
      @NonNull PublishStatusMapLayout psmlPublishStatus,
      @NonNull CustomBtnWithLoading tvPublishStatusConfirm,
      @NonNull TextView tvPublishStatusTitle, @NonNull View vPublishSelectBg,
      @NonNull View vWakeKeyboardArea) {
    this.rootView = rootView;
    this.cslPublishBottom = cslPublishBottom;
    this.edtPublishStatus = edtPublishStatus;
    this.ivPublishSelectAt = ivPublishSelectAt;
    this.ivPublishSelectMaterial = ivPublishSelectMaterial;
    this.ivPublishSelectPhoto = ivPublishSelectPhoto;
    this.ivPublishSelectProject = ivPublishSelectProject;
    this.ivPublishStatusCancel = ivPublishStatusCancel;
    this.psmlMaterialPublishStatus = psmlMaterialPublishStatus;
    this.psmlPhotoPublishStatus = psmlPhotoPublishStatus;
    this.psmlPublishStatus = psmlPublishStatus;
    this.tvPublishStatusConfirm = tvPublishStatusConfirm;
    this.tvPublishStatusTitle = tvPublishStatusTitle;
    this.vPublishSelectBg = vPublishSelectBg;
    this.vWakeKeyboardArea = vWakeKeyboardArea;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PublishStatusActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // The single-argument form inflates with no parent, so the root carries no container layout
    // params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PublishStatusActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only so the inflater can build matching layout params; attaching is left
    // to the branch below, which throws a NullPointerException if attachToParent is true and
    // parent is null.
    View root = inflater.inflate(R.layout.publish_status_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PublishStatusActivityBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.cslPublishBottom;
      // findViewById returns its result cast to the variable's type, so a view of another class
      // under this id throws ClassCastException here rather than producing the missing-view error.
      ConstraintLayout cslPublishBottom = rootView.findViewById(R.id.cslPublishBottom);
      if (cslPublishBottom == null) {
        break missingId;
      }

      id = R.id.edtPublishStatus;
      // The same typed lookup applies to the custom classes: the element under edtPublishStatus
      // must be an AllTagEditText or a subclass of it.
      AllTagEditText edtPublishStatus = rootView.findViewById(R.id.edtPublishStatus);
      if (edtPublishStatus == null) {
        break missingId;
      }

      id = R.id.ivPublishSelectAt;
      ImageView ivPublishSelectAt = rootView.findViewById(R.id.ivPublishSelectAt);
      if (ivPublishSelectAt == null) {
        break missingId;
      }

      id = R.id.ivPublishSelectMaterial;
      ImageView ivPublishSelectMaterial = rootView.findViewById(R.id.ivPublishSelectMaterial);
      if (ivPublishSelectMaterial == null) {
        break missingId;
      }

      id = R.id.ivPublishSelectPhoto;
      ImageView ivPublishSelectPhoto = rootView.findViewById(R.id.ivPublishSelectPhoto);
      if (ivPublishSelectPhoto == null) {
        break missingId;
      }

      id = R.id.ivPublishSelectProject;
      ImageView ivPublishSelectProject = rootView.findViewById(R.id.ivPublishSelectProject);
      if (ivPublishSelectProject == null) {
        break missingId;
      }

      id = R.id.ivPublishStatusCancel;
      TextView ivPublishStatusCancel = rootView.findViewById(R.id.ivPublishStatusCancel);
      if (ivPublishStatusCancel == null) {
        break missingId;
      }

      id = R.id.psmlMaterialPublishStatus;
      // Lookups run in declaration order, so with several children missing the message names the
      // earliest, for example psmlMaterialPublishStatus before psmlPhotoPublishStatus.
      PublishStatusMaterialLayout psmlMaterialPublishStatus = rootView.findViewById(R.id.psmlMaterialPublishStatus);
      if (psmlMaterialPublishStatus == null) {
        break missingId;
      }

      id = R.id.psmlPhotoPublishStatus;
      PublishStatusPhotoLayout psmlPhotoPublishStatus = rootView.findViewById(R.id.psmlPhotoPublishStatus);
      if (psmlPhotoPublishStatus == null) {
        break missingId;
      }

      id = R.id.psmlPublishStatus;
      PublishStatusMapLayout psmlPublishStatus = rootView.findViewById(R.id.psmlPublishStatus);
      if (psmlPublishStatus == null) {
        break missingId;
      }

      id = R.id.tvPublishStatusConfirm;
      CustomBtnWithLoading tvPublishStatusConfirm = rootView.findViewById(R.id.tvPublishStatusConfirm);
      if (tvPublishStatusConfirm == null) {
        break missingId;
      }

      id = R.id.tvPublishStatusTitle;
      TextView tvPublishStatusTitle = rootView.findViewById(R.id.tvPublishStatusTitle);
      if (tvPublishStatusTitle == null) {
        break missingId;
      }

      id = R.id.vPublishSelectBg;
      View vPublishSelectBg = rootView.findViewById(R.id.vPublishSelectBg);
      if (vPublishSelectBg == null) {
        break missingId;
      }

      id = R.id.vWakeKeyboardArea;
      View vWakeKeyboardArea = rootView.findViewById(R.id.vWakeKeyboardArea);
      if (vWakeKeyboardArea == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order; the root cast throws
      // ClassCastException if the layout's top element is not a ConstraintLayout.
      return new PublishStatusActivityBinding((ConstraintLayout) rootView, cslPublishBottom,
          edtPublishStatus, ivPublishSelectAt, ivPublishSelectMaterial, ivPublishSelectPhoto,
          ivPublishSelectProject, ivPublishStatusCancel, psmlMaterialPublishStatus,
          psmlPhotoPublishStatus, psmlPublishStatus, tvPublishStatusConfirm, tvPublishStatusTitle,
          vPublishSelectBg, vWakeKeyboardArea);
    }
    // getResourceName turns the stored int id into its full resource name, so the message names
    // the layout entry rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
