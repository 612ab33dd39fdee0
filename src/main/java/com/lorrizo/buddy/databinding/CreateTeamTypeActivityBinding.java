/*
 * Gives typed access to the twelve views of the create_team_type_activity layout: a header with
 * back button and title, two text-input groups each with a label, field, counter and container,
 * and a bottom button. inflate creates the layout and passes the root to bind. bind resolves each
 * view by ID in field order and throws NullPointerException naming the first missing ID. When all
 * are found, it casts the root to ConstraintLayout and stores the views in final fields.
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
import com.lorrizo.buddy.feature.ugc.customView.CustomBtnWithLoading;

public final class CreateTeamTypeActivityBinding implements ViewBinding {
  /**
   * Root of the inflated hierarchy. It is the view passed to bind, cast rather than looked up.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CustomBtnWithLoading cbwlBeginCreate;

  @NonNull
  public final ImageView createTeamTypeBack;

  @NonNull
  public final TextView createTeamTypeCenterText;

  @NonNull
  public final RelativeLayout createTeamTypeTopView;

  @NonNull
  public final EditText typeDecEditText;

  @NonNull
  public final TextView typeDecNum;

  @NonNull
  public final ConstraintLayout typeDecTextLayout;

  @NonNull
  public final TextView typeDecTextView;

  @NonNull
  public final EditText typeEditText;

  @NonNull
  public final TextView typeNum;

  @NonNull
  public final ConstraintLayout typeTextLayout;

  @NonNull
  public final TextView typeTextView;

  /**
   * Private, so bind is the only way to create an instance, and every argument it passes has
   * already been checked as non-null.
   */
  private CreateTeamTypeActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull CustomBtnWithLoading cbwlBeginCreate, @NonNull ImageView createTeamTypeBack,
      @NonNull TextView createTeamTypeCenterText, @NonNull RelativeLayout createTeamTypeTopView,
      @NonNull EditText typeDecEditText, @NonNull TextView typeDecNum,
      @NonNull ConstraintLayout typeDecTextLayout, @NonNull TextView typeDecTextView,
      @NonNull EditText typeEditText, @NonNull TextView typeNum,
      @NonNull ConstraintLayout typeTextLayout, @NonNull TextView typeTextView) {
    this.rootView = rootView;
    this.cbwlBeginCreate = cbwlBeginCreate;
    this.createTeamTypeBack = createTeamTypeBack;
    this.createTeamTypeCenterText = createTeamTypeCenterText;
    this.createTeamTypeTopView = createTeamTypeTopView;
    this.typeDecEditText = typeDecEditText;
    this.typeDecNum = typeDecNum;
    this.typeDecTextLayout = typeDecTextLayout;
    this.typeDecTextView = typeDecTextView;
    this.typeEditText = typeEditText;
    this.typeNum = typeNum;
    this.typeTextLayout = typeTextLayout;
    this.typeTextView = typeTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CreateTeamTypeActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root is neither attached nor given a parent's layout params. The
    // caller places it, for example through setContentView(getRoot()).
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CreateTeamTypeActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so the parent can still supply layout params, then attaches by addView
    // only when asked. A true flag with a null parent fails at addView.
    View root = inflater.inflate(R.layout.create_team_type_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CreateTeamTypeActivityBinding bind(@NonNull View rootView) {
    // Keeps the ID of the lookup in progress, so that after any break the exception below names
    // the view that was missing.
    int id;
    missingId: {
      // The first missing view ends the block. For example, if typeNum and typeTextView are both
      // absent, the message cites only typeNum, because it is checked first.
      id = R.id.cbwlBeginCreate;
      // A view with this ID but not of type CustomBtnWithLoading throws ClassCastException at this
      // assignment instead of reaching the missing-view path.
      CustomBtnWithLoading cbwlBeginCreate = rootView.findViewById(R.id.cbwlBeginCreate);
      if (cbwlBeginCreate == null) {
        break missingId;
      }

      id = R.id.createTeamTypeBack;
      ImageView createTeamTypeBack = rootView.findViewById(R.id.createTeamTypeBack);
      if (createTeamTypeBack == null) {
        break missingId;
      }

      id = R.id.createTeamTypeCenterText;
      TextView createTeamTypeCenterText = rootView.findViewById(R.id.createTeamTypeCenterText);
      if (createTeamTypeCenterText == null) {
        break missingId;
      }

      id = R.id.createTeamTypeTopView;
      RelativeLayout createTeamTypeTopView = rootView.findViewById(R.id.createTeamTypeTopView);
      if (createTeamTypeTopView == null) {
        break missingId;
      }

      id = R.id.typeDecEditText;
      EditText typeDecEditText = rootView.findViewById(R.id.typeDecEditText);
      if (typeDecEditText == null) {
        break missingId;
      }

      id = R.id.typeDecNum;
      TextView typeDecNum = rootView.findViewById(R.id.typeDecNum);
      if (typeDecNum == null) {
        break missingId;
      }

      id = R.id.typeDecTextLayout;
      ConstraintLayout typeDecTextLayout = rootView.findViewById(R.id.typeDecTextLayout);
      if (typeDecTextLayout == null) {
        break missingId;
      }

      id = R.id.typeDecTextView;
      TextView typeDecTextView = rootView.findViewById(R.id.typeDecTextView);
      if (typeDecTextView == null) {
        break missingId;
      }

      id = R.id.typeEditText;
      EditText typeEditText = rootView.findViewById(R.id.typeEditText);
      if (typeEditText == null) {
        break missingId;
      }

      id = R.id.typeNum;
      TextView typeNum = rootView.findViewById(R.id.typeNum);
      if (typeNum == null) {
        break missingId;
      }

      id = R.id.typeTextLayout;
      ConstraintLayout typeTextLayout = rootView.findViewById(R.id.typeTextLayout);
      if (typeTextLayout == null) {
        break missingId;
      }

      id = R.id.typeTextView;
      TextView typeTextView = rootView.findViewById(R.id.typeTextView);
      if (typeTextView == null) {
        break missingId;
      }

      // The root cast comes only after all twelve lookups succeed. A root that holds every ID but
      // is not a ConstraintLayout throws ClassCastException here.
      return new CreateTeamTypeActivityBinding((ConstraintLayout) rootView, cbwlBeginCreate,
          createTeamTypeBack, createTeamTypeCenterText, createTeamTypeTopView, typeDecEditText,
          typeDecNum, typeDecTextLayout, typeDecTextView, typeEditText, typeNum, typeTextLayout,
          typeTextView);
    }
    // Converts the saved numeric ID to its package:type/entry resource name so the message shows a
    // readable identifier.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
