/*
 * Binds the team_modify_name_activity layout to typed fields. These are a back image, a
 * CosumeCoinLayout, confirm text and image, and a title EditText with a count text and the layouts
 * around them. The inflate overloads build the tree without attaching it during inflation,
 * optionally add it to the parent, then call bind. bind looks up ten ids in field order and either
 * constructs the instance or throws a NullPointerException naming the first id not found.
 */
package com.lorrizo.buddy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.lorrizo.buddy.R;
import com.lorrizo.buddy.old.uiLayer.core.layout.cosumecoin.CosumeCoinLayout;

public final class TeamModifyNameActivityBinding implements ViewBinding {
  /**
   * Set from the view handed to bind and returned by getRoot. No public field holds it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ModifyNameBack;

  /**
   * The view under cclBuyMap must be a CosumeCoinLayout, or the assignment in bind throws
   * ClassCastException.
   */
  @NonNull
  public final CosumeCoinLayout cclBuyMap;

  @NonNull
  public final TextView confirm;

  @NonNull
  public final ImageView confirmImage;

  @NonNull
  public final ConstraintLayout confrimLayout;

  @NonNull
  public final ConstraintLayout editTitleTextLayout;

  @NonNull
  public final TextView modifyNameCenterText;

  @NonNull
  public final RelativeLayout modifyNameTopView;

  @NonNull
  public final EditText titleEditText;

  @NonNull
  public final TextView titleNum;

  private TeamModifyNameActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ModifyNameBack, @NonNull CosumeCoinLayout cclBuyMap,
      @NonNull TextView confirm, @NonNull ImageView confirmImage,
      @NonNull ConstraintLayout confrimLayout, @NonNull ConstraintLayout editTitleTextLayout,
      @NonNull TextView modifyNameCenterText, @NonNull RelativeLayout modifyNameTopView,
      @NonNull EditText titleEditText, @NonNull TextView titleNum) {
    this.rootView = rootView;
    this.ModifyNameBack = ModifyNameBack;
    this.cclBuyMap = cclBuyMap;
    this.confirm = confirm;
    this.confirmImage = confirmImage;
    this.confrimLayout = confrimLayout;
    this.editTitleTextLayout = editTitleTextLayout;
    this.modifyNameCenterText = modifyNameCenterText;
    this.modifyNameTopView = modifyNameTopView;
    this.titleEditText = titleEditText;
    this.titleNum = titleNum;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TeamModifyNameActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and no attaching, so the root has no parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TeamModifyNameActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that the returned view is the new root. Attaching is done
    // separately and throws a NullPointerException if the parent is null.
    View root = inflater.inflate(R.layout.team_modify_name_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TeamModifyNameActivityBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // This id is checked first, so a layout missing several ids reports this one before any
      // other.
      id = R.id.ModifyNameBack;
      ImageView ModifyNameBack = rootView.findViewById(id);
      if (ModifyNameBack == null) {
        break missingId;
      }

      id = R.id.cclBuyMap;
      CosumeCoinLayout cclBuyMap = rootView.findViewById(id);
      if (cclBuyMap == null) {
        break missingId;
      }

      id = R.id.confirm;
      TextView confirm = rootView.findViewById(id);
      if (confirm == null) {
        break missingId;
      }

      id = R.id.confirmImage;
      ImageView confirmImage = rootView.findViewById(id);
      if (confirmImage == null) {
        break missingId;
      }

      id = R.id.confrimLayout;
      ConstraintLayout confrimLayout = rootView.findViewById(id);
      if (confrimLayout == null) {
        break missingId;
      }

      id = R.id.editTitleTextLayout;
      ConstraintLayout editTitleTextLayout = rootView.findViewById(id);
      if (editTitleTextLayout == null) {
        break missingId;
      }

      id = R.id.modifyNameCenterText;
      TextView modifyNameCenterText = rootView.findViewById(id);
      if (modifyNameCenterText == null) {
        break missingId;
      }

      id = R.id.modifyNameTopView;
      RelativeLayout modifyNameTopView = rootView.findViewById(id);
      if (modifyNameTopView == null) {
        break missingId;
      }

      id = R.id.titleEditText;
      // The generic findViewById casts on assignment. A view of another class under this id throws
      // ClassCastException instead of the missing-id error.
      EditText titleEditText = rootView.findViewById(id);
      if (titleEditText == null) {
        break missingId;
      }

      id = R.id.titleNum;
      TextView titleNum = rootView.findViewById(id);
      if (titleNum == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws after every lookup has passed.
      return new TeamModifyNameActivityBinding((ConstraintLayout) rootView, ModifyNameBack,
          cclBuyMap, confirm, confirmImage, confrimLayout, editTitleTextLayout, modifyNameCenterText,
          modifyNameTopView, titleEditText, titleNum);
    }
    // Example: when titleNum is the only missing view, all nine earlier lookups pass and id holds
    // R.id.titleNum here, so the message ends in id/titleNum.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
