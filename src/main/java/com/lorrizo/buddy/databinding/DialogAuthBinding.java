/*
 * Wraps an inflated dialog_auth layout and exposes its back image, five RelativeLayout rows and
 * five CheckBox switches as typed public fields. Callers either inflate the layout through one of
 * the inflate overloads, or pass an already inflated view to bind. Both paths end in bind, which
 * looks up every child by id and fails as soon as one is absent. The constructor is private, so a
 * binding exists only after all eleven children and the LinearLayout root have been found.
 */
package com.lorrizo.buddy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lorrizo.buddy.R;

public final class DialogAuthBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RelativeLayout rlCamera;

  @NonNull
  public final RelativeLayout rlLocation;

  @NonNull
  public final RelativeLayout rlRecord;

  @NonNull
  public final RelativeLayout rlSave;

  @NonNull
  public final RelativeLayout rlUserInfo;

  @NonNull
  public final CheckBox switchCamera;

  @NonNull
  public final CheckBox switchLocation;

  @NonNull
  public final CheckBox switchRecord;

  @NonNull
  public final CheckBox switchSave;

  @NonNull
  public final CheckBox switchUserInfo;

  private DialogAuthBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBack,
      @NonNull RelativeLayout rlCamera, @NonNull RelativeLayout rlLocation,
      @NonNull RelativeLayout rlRecord, @NonNull RelativeLayout rlSave,
      @NonNull RelativeLayout rlUserInfo, @NonNull CheckBox switchCamera,
      @NonNull CheckBox switchLocation, @NonNull CheckBox switchRecord,
      @NonNull CheckBox switchSave, @NonNull CheckBox switchUserInfo) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.rlCamera = rlCamera;
    this.rlLocation = rlLocation;
    this.rlRecord = rlRecord;
    this.rlSave = rlSave;
    this.rlUserInfo = rlUserInfo;
    this.switchCamera = switchCamera;
    this.switchLocation = switchLocation;
    this.switchRecord = switchRecord;
    this.switchSave = switchSave;
    this.switchUserInfo = switchUserInfo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAuthBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout parameters from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAuthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false stops the inflater from attaching; a parent, when given, only supplies layout
    // parameters, and attaching happens in the addView below. A true attachToParent therefore
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_auth, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAuthBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // id is set before each lookup so that, after a break, it still holds the id that failed.
    // Lookups run in field order, so when several views are absent only the first one, starting
    // with iv_back, is reported.
    missingId: {
      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.rl_camera;
      RelativeLayout rlCamera = rootView.findViewById(id);
      if (rlCamera == null) {
        break missingId;
      }

      id = R.id.rl_location;
      RelativeLayout rlLocation = rootView.findViewById(id);
      if (rlLocation == null) {
        break missingId;
      }

      id = R.id.rl_record;
      RelativeLayout rlRecord = rootView.findViewById(id);
      if (rlRecord == null) {
        break missingId;
      }

      id = R.id.rl_save;
      RelativeLayout rlSave = rootView.findViewById(id);
      if (rlSave == null) {
        break missingId;
      }

      id = R.id.rl_user_info;
      RelativeLayout rlUserInfo = rootView.findViewById(id);
      if (rlUserInfo == null) {
        break missingId;
      }

      id = R.id.switch_camera;
      CheckBox switchCamera = rootView.findViewById(id);
      if (switchCamera == null) {
        break missingId;
      }

      id = R.id.switch_location;
      CheckBox switchLocation = rootView.findViewById(id);
      if (switchLocation == null) {
        break missingId;
      }

      id = R.id.switch_record;
      CheckBox switchRecord = rootView.findViewById(id);
      if (switchRecord == null) {
        break missingId;
      }

      id = R.id.switch_save;
      CheckBox switchSave = rootView.findViewById(id);
      if (switchSave == null) {
        break missingId;
      }

      id = R.id.switch_user_info;
      CheckBox switchUserInfo = rootView.findViewById(id);
      if (switchUserInfo == null) {
        break missingId;
      }

      // The cast assumes dialog_auth has a LinearLayout at its top; any other root type fails here
      // with a ClassCastException instead of the missing-view error.
      return new DialogAuthBinding((LinearLayout) rootView, ivBack, rlCamera, rlLocation, rlRecord,
          rlSave, rlUserInfo, switchCamera, switchLocation, switchRecord, switchSave,
          switchUserInfo);
    }
    // getResourceName turns the numeric id into its full package, type and entry name, so the
    // message names the view rather than showing a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
