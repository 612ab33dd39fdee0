/*
 * Binds the team_modify_desc_activity layout, whose root is a RelativeLayout, to typed fields.
 * These cover a top bar, a scrollable AllTagEditText and the confirm controls. The inflate
 * overloads create the tree and pass its root to bind. bind looks up nine ids in order, stops at
 * the first missing one with a NullPointerException naming it, and otherwise calls the private
 * constructor. No field refers to the root itself, and no included layout is wrapped.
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
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.lorrizo.buddy.R;
import com.lorrizo.buddy.feature.topic.view.AllTagEditText;

public final class TeamModifyDescActivityBinding implements ViewBinding {
  /**
   * Typed as RelativeLayout because bind casts the root to it, and getRoot returns it with that
   * type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView atFriendBtn;

  @NonNull
  public final TextView confirm;

  @NonNull
  public final ImageView confirmImage;

  @NonNull
  public final ConstraintLayout confrimLayout;

  /**
   * The view found under this id must be an AllTagEditText, or the assignment in bind throws
   * ClassCastException.
   */
  @NonNull
  public final AllTagEditText introduceEditText;

  @NonNull
  public final ImageView modifyDescBack;

  @NonNull
  public final TextView modifyDescCenterText;

  @NonNull
  public final RelativeLayout modifyDescTopView;

  @NonNull
  public final NestedScrollView scrollView;

  private TeamModifyDescActivityBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView atFriendBtn, @NonNull TextView confirm, @NonNull ImageView confirmImage,
      @NonNull ConstraintLayout confrimLayout, @NonNull AllTagEditText introduceEditText,
      @NonNull ImageView modifyDescBack, @NonNull TextView modifyDescCenterText,
      @NonNull RelativeLayout modifyDescTopView, @NonNull NestedScrollView scrollView) {
    this.rootView = rootView;
    this.atFriendBtn = atFriendBtn;
    this.confirm = confirm;
    this.confirmImage = confirmImage;
    this.confrimLayout = confrimLayout;
    this.introduceEditText = introduceEditText;
    this.modifyDescBack = modifyDescBack;
    this.modifyDescCenterText = modifyDescCenterText;
    this.modifyDescTopView = modifyDescTopView;
    this.scrollView = scrollView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TeamModifyDescActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and no attaching: the root is inflated without parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TeamModifyDescActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that inflate returns the new root rather than the parent. The
    // optional attach below then needs a non-null parent.
    View root = inflater.inflate(R.layout.team_modify_desc_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TeamModifyDescActivityBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.atFriendBtn;
      TextView atFriendBtn = rootView.findViewById(id);
      if (atFriendBtn == null) {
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

      id = R.id.introduceEditText;
      // The generic findViewById casts on assignment, so a plain EditText under this id would
      // throw ClassCastException rather than report a missing view.
      AllTagEditText introduceEditText = rootView.findViewById(id);
      if (introduceEditText == null) {
        break missingId;
      }

      id = R.id.modifyDescBack;
      ImageView modifyDescBack = rootView.findViewById(id);
      if (modifyDescBack == null) {
        break missingId;
      }

      id = R.id.modifyDescCenterText;
      TextView modifyDescCenterText = rootView.findViewById(id);
      if (modifyDescCenterText == null) {
        break missingId;
      }

      id = R.id.modifyDescTopView;
      RelativeLayout modifyDescTopView = rootView.findViewById(id);
      if (modifyDescTopView == null) {
        break missingId;
      }

      id = R.id.scrollView;
      // This is the last lookup, so a missing scrollView is reported only after the eight earlier
      // ids are found.
      NestedScrollView scrollView = rootView.findViewById(id);
      if (scrollView == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. A root of another class than RelativeLayout
      // throws ClassCastException here.
      return new TeamModifyDescActivityBinding((RelativeLayout) rootView, atFriendBtn, confirm,
          confirmImage, confrimLayout, introduceEditText, modifyDescBack, modifyDescCenterText,
          modifyDescTopView, scrollView);
    }
    // getResourceName maps the int id back to its full resource name, which the message then
    // appends.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
