/*
 * Gives an activity typed, non-null references to the twelve child views of the
 * edit_team_type_activity layout plus its root. Either inflate overload builds the layout and
 * hands the root to bind, and code that already holds an inflated root calls bind directly. bind
 * looks up each child by id and passes them to the private constructor, so an instance exists only
 * when every lookup succeeded. The first missing id ends construction with an exception that names
 * it.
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

@SuppressWarnings("all")
public final class EditTeamTypeActivityBinding implements ViewBinding {
  /**
   * Outermost view of the layout, returned by getRoot. bind casts its argument to this type, so
   * the layout root must be a ConstraintLayout.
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
   * Private so that instances come only from bind, which has already checked every argument; the
   * constructor only stores the references.
   */
  private EditTeamTypeActivityBinding(@NonNull ConstraintLayout rootView,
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
  public static EditTeamTypeActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EditTeamTypeActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater build the root's layout params
    // from parent while still returning the layout root itself, which is what bind must receive.
    View root = inflater.inflate(R.layout.edit_team_type_activity, parent, false);
    // Attaching calls addView on parent directly, so parent must be non-null when attachToParent
    // is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EditTeamTypeActivityBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so after a break it still names the view that was
    // not found.
    int id;
    // A null from any lookup breaks out of this block, and only passing all twelve checks reaches
    // the return. Each cast throws ClassCastException if the view with that id has another type.
    missingId: {
      id = R.id.cbwlBeginCreate;
      CustomBtnWithLoading cbwlBeginCreate = (CustomBtnWithLoading) rootView.findViewById(id);
      if (cbwlBeginCreate == null) {
        break missingId;
      }

      id = R.id.createTeamTypeBack;
      ImageView createTeamTypeBack = (ImageView) rootView.findViewById(id);
      if (createTeamTypeBack == null) {
        break missingId;
      }

      id = R.id.createTeamTypeCenterText;
      TextView createTeamTypeCenterText = (TextView) rootView.findViewById(id);
      if (createTeamTypeCenterText == null) {
        break missingId;
      }

      id = R.id.createTeamTypeTopView;
      RelativeLayout createTeamTypeTopView = (RelativeLayout) rootView.findViewById(id);
      if (createTeamTypeTopView == null) {
        break missingId;
      }

      id = R.id.typeDecEditText;
      EditText typeDecEditText = (EditText) rootView.findViewById(id);
      if (typeDecEditText == null) {
        break missingId;
      }

      id = R.id.typeDecNum;
      TextView typeDecNum = (TextView) rootView.findViewById(id);
      if (typeDecNum == null) {
        break missingId;
      }

      id = R.id.typeDecTextLayout;
      ConstraintLayout typeDecTextLayout = (ConstraintLayout) rootView.findViewById(id);
      if (typeDecTextLayout == null) {
        break missingId;
      }

      id = R.id.typeDecTextView;
      TextView typeDecTextView = (TextView) rootView.findViewById(id);
      if (typeDecTextView == null) {
        break missingId;
      }

      id = R.id.typeEditText;
      EditText typeEditText = (EditText) rootView.findViewById(id);
      if (typeEditText == null) {
        break missingId;
      }

      id = R.id.typeNum;
      TextView typeNum = (TextView) rootView.findViewById(id);
      if (typeNum == null) {
        break missingId;
      }

      id = R.id.typeTextLayout;
      ConstraintLayout typeTextLayout = (ConstraintLayout) rootView.findViewById(id);
      if (typeTextLayout == null) {
        break missingId;
      }

      id = R.id.typeTextView;
      TextView typeTextView = (TextView) rootView.findViewById(id);
      if (typeTextView == null) {
        break missingId;
      }

      return new EditTeamTypeActivityBinding((ConstraintLayout) rootView, cbwlBeginCreate,
          createTeamTypeBack, createTeamTypeCenterText, createTeamTypeTopView, typeDecEditText,
          typeDecNum, typeDecTextLayout, typeDecTextView, typeEditText, typeNum, typeTextLayout,
          typeTextView);
    }
    // Example: if typeNum is absent, the first nine lookups pass and id stays R.id.typeNum, so the
    // message ends with its full resource name in the form package:id/typeNum.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
