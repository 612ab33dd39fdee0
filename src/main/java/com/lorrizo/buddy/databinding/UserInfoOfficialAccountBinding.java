/*
 * Gives typed access to the user_info_official_account layout: a ConstraintLayout root with one
 * ImageView and one TextView. inflate creates the view tree and passes it to bind. bind finds both
 * children by ID, or throws naming the first one absent, then wraps them in the binding.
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

public final class UserInfoOfficialAccountBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivOfficialAccount;

  @NonNull
  public final TextView tvOffcialAccount;

  /**
   * Private; bind is the only caller, and only after both lookups succeed.
   */
  private UserInfoOfficialAccountBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivOfficialAccount, @NonNull TextView tvOffcialAccount) {
    this.rootView = rootView;
    this.ivOfficialAccount = ivOfficialAccount;
    this.tvOffcialAccount = tvOffcialAccount;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserInfoOfficialAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserInfoOfficialAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching and then added by hand on request, so attachToParent true needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.user_info_official_account, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserInfoOfficialAccountBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The ImageView is looked up first, so if both IDs are absent the message names
    // ivOfficialAccount. A null rootView fails at the first findViewById.
    missingId: {
      id = R.id.ivOfficialAccount;
      // A view with this ID that is not an ImageView throws ClassCastException rather than the
      // missing-view message.
      ImageView ivOfficialAccount = (ImageView) rootView.findViewById(id);
      if (ivOfficialAccount == null) {
        break missingId;
      }

      id = R.id.tvOffcialAccount;
      TextView tvOffcialAccount = (TextView) rootView.findViewById(id);
      if (tvOffcialAccount == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout.
      return new UserInfoOfficialAccountBinding((ConstraintLayout) rootView, ivOfficialAccount,
          tvOffcialAccount);
    }
    // id still holds whichever lookup returned null; getResourceName turns it into the resource
    // name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
