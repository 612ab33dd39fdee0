/*
 * Binds the activity_phone_set_nickname layout: a ConstraintLayout root holding a
 * CustomBtnWithLoading, an EditText, a CustomStrokeTextView and a plain View. Either inflate
 * overload builds the tree and hands it to bind. bind looks up each child by id and throws if any
 * is missing, so every public field is non-null and fixed once an instance exists.
 */
package com.lorrizo.buddy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.lorrizo.buddy.R;
import com.lorrizo.buddy.feature.ugc.customView.CustomBtnWithLoading;
import com.lorrizo.buddy.feature.ugc.view.CustomStrokeTextView;

public final class ActivityPhoneSetNicknameBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CustomBtnWithLoading cbwlSetNickNameNext;

  @NonNull
  public final EditText edtSetNickName;

  @NonNull
  public final CustomStrokeTextView tvSetNickNameTitle;

  @NonNull
  public final View vSetNickNameLine;

  /**
   * Private, so instances come only from bind, after all four lookups have succeeded.
   */
  private ActivityPhoneSetNicknameBinding(@NonNull ConstraintLayout rootView,
      @NonNull CustomBtnWithLoading cbwlSetNickNameNext, @NonNull EditText edtSetNickName,
      @NonNull CustomStrokeTextView tvSetNickNameTitle, @NonNull View vSetNickNameLine) {
    this.rootView = rootView;
    this.cbwlSetNickNameNext = cbwlSetNickNameNext;
    this.edtSetNickName = edtSetNickName;
    this.tvSetNickNameTitle = tvSetNickNameTitle;
    this.vSetNickNameLine = vSetNickNameLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPhoneSetNicknameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPhoneSetNicknameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout parameters here. Attaching happens below, and it needs a
    // non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_phone_set_nickname, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPhoneSetNicknameBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labeled block lets any failed lookup jump straight to the error path. id always holds
    // the id just tried, so the exception names the first missing view in lookup order.
    missingId: {
      id = R.id.cbwlSetNickNameNext;
      CustomBtnWithLoading cbwlSetNickNameNext = rootView.findViewById(id);
      if (cbwlSetNickNameNext == null) {
        break missingId;
      }

      id = R.id.edtSetNickName;
      EditText edtSetNickName = rootView.findViewById(id);
      if (edtSetNickName == null) {
        break missingId;
      }

      id = R.id.tvSetNickNameTitle;
      CustomStrokeTextView tvSetNickNameTitle = rootView.findViewById(id);
      if (tvSetNickNameTitle == null) {
        break missingId;
      }

      id = R.id.vSetNickNameLine;
      View vSetNickNameLine = rootView.findViewById(id);
      if (vSetNickNameLine == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a ConstraintLayout.
      return new ActivityPhoneSetNicknameBinding((ConstraintLayout) rootView, cbwlSetNickNameNext,
          edtSetNickName, tvSetNickNameTitle, vSetNickNameLine);
    }
    // getResourceName turns the numeric id into its package:type/entry form for the message. For
    // example, a missing EditText is reported through its edtSetNickName entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
