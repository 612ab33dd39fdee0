/*
 * Exposes the views of the home_bottom_layout layout as final fields: five ImageViews, one
 * TextView and six plain Views, all inside a ConstraintLayout root. Instances come only from bind,
 * reached directly or through either inflate overload. bind fetches each view by id in declaration
 * order and stops with a NullPointerException naming the first missing id. Holders read the fields
 * after binding instead of calling findViewById themselves.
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

/**
 * <p>首页底部布局</p>
 */
public final class HomeBottomLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The field name follows its layout id, StatusIcon, which is the only one here starting with a
   * capital letter.
   */
  @NonNull
  public final ImageView StatusIcon;

  @NonNull
  public final ImageView addIcon;

  @NonNull
  public final ImageView homeIcon;

  @NonNull
  public final ImageView messageIcon;

  @NonNull
  public final ImageView storeIcon;

  @NonNull
  public final TextView tvMessagePointNum;

  /**
   * Declared as plain View, so only View methods are reachable through this field without a cast.
   */
  @NonNull
  public final View vAdd;

  @NonNull
  public final View vHome;

  @NonNull
  public final View vMessage;

  @NonNull
  public final View vStatus;

  @NonNull
  public final View vStatusRedPoint;

  @NonNull
  public final View vStore;

  private HomeBottomLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView StatusIcon, @NonNull ImageView addIcon, @NonNull ImageView homeIcon,
      @NonNull ImageView messageIcon, @NonNull ImageView storeIcon,
      @NonNull TextView tvMessagePointNum, @NonNull View vAdd, @NonNull View vHome,
      @NonNull View vMessage, @NonNull View vStatus, @NonNull View vStatusRedPoint,
      @NonNull View vStore) {
    this.rootView = rootView;
    this.StatusIcon = StatusIcon;
    this.addIcon = addIcon;
    this.homeIcon = homeIcon;
    this.messageIcon = messageIcon;
    this.storeIcon = storeIcon;
    this.tvMessagePointNum = tvMessagePointNum;
    this.vAdd = vAdd;
    this.vHome = vHome;
    this.vMessage = vMessage;
    this.vStatus = vStatus;
    this.vStatusRedPoint = vStatusRedPoint;
    this.vStore = vStore;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeBottomLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is returned detached and root attributes that need a parent
    // container are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeBottomLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. Attaching happens below, so attachToParent true
    // with a null parent fails at addView.
    View root = inflater.inflate(R.layout.home_bottom_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeBottomLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.StatusIcon;
      // The lookup's result is cast to ImageView on assignment, so another view class under this
      // id throws ClassCastException, not the missing-view exception.
      ImageView StatusIcon = rootView.findViewById(id);
      if (StatusIcon == null) {
        break missingId;
      }

      id = R.id.addIcon;
      ImageView addIcon = rootView.findViewById(id);
      if (addIcon == null) {
        break missingId;
      }

      id = R.id.homeIcon;
      ImageView homeIcon = rootView.findViewById(id);
      if (homeIcon == null) {
        break missingId;
      }

      id = R.id.messageIcon;
      ImageView messageIcon = rootView.findViewById(id);
      if (messageIcon == null) {
        break missingId;
      }

      id = R.id.storeIcon;
      ImageView storeIcon = rootView.findViewById(id);
      if (storeIcon == null) {
        break missingId;
      }

      id = R.id.tvMessagePointNum;
      TextView tvMessagePointNum = rootView.findViewById(id);
      if (tvMessagePointNum == null) {
        break missingId;
      }

      id = R.id.vAdd;
      View vAdd = rootView.findViewById(id);
      if (vAdd == null) {
        break missingId;
      }

      id = R.id.vHome;
      View vHome = rootView.findViewById(id);
      if (vHome == null) {
        break missingId;
      }

      id = R.id.vMessage;
      View vMessage = rootView.findViewById(id);
      if (vMessage == null) {
        break missingId;
      }

      id = R.id.vStatus;
      View vStatus = rootView.findViewById(id);
      if (vStatus == null) {
        break missingId;
      }

      id = R.id.vStatusRedPoint;
      // Because this lookup is typed as View, any view class under vStatusRedPoint passes; only
      // its absence makes bind fail.
      View vStatusRedPoint = rootView.findViewById(id);
      if (vStatusRedPoint == null) {
        break missingId;
      }

      id = R.id.vStore;
      View vStore = rootView.findViewById(id);
      if (vStore == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout fails this cast with ClassCastException.
      return new HomeBottomLayoutBinding((ConstraintLayout) rootView, StatusIcon, addIcon, homeIcon,
          messageIcon, storeIcon, tvMessagePointNum, vAdd, vHome, vMessage, vStatus, vStatusRedPoint,
          vStore);
    }
    // For example, with vStatus missing, nine lookups succeed first, id holds R.id.vStatus, and
    // the message names id/vStatus. vStatusRedPoint and vStore are never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
