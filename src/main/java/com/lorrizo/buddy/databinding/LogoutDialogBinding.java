/*
 * Holds typed references to the views of the logout_dialog layout, so callers avoid repeated
 * lookups. Callers either call inflate, which inflates R.layout.logout_dialog and hands the result
 * to bind, or call bind directly on a view that is already inflated. bind finds four child views
 * by id, fails at once if any is absent, and passes them with the root to the private constructor.
 * The resulting object never changes, and getRoot returns the ConstraintLayout for the caller to
 * show or attach.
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

public final class LogoutDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivCancelIcon;

  @NonNull
  public final ImageView ivLogout;

  @NonNull
  public final ImageView ivSureIcon;

  @NonNull
  public final TextView tvLogout;

  private LogoutDialogBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivCancelIcon,
      @NonNull ImageView ivLogout, @NonNull ImageView ivSureIcon, @NonNull TextView tvLogout) {
    this.rootView = rootView;
    this.ivCancelIcon = ivCancelIcon;
    this.ivLogout = ivLogout;
    this.ivSureIcon = ivSureIcon;
    this.tvLogout = tvLogout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LogoutDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's layout params from XML are not applied, and false means the
    // view is returned without being added anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LogoutDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params here. Attaching is done separately
    // below, because inflating with attach set to true would return the parent instead of the
    // layout root that bind needs.
    View root = inflater.inflate(R.layout.logout_dialog, parent, false);
    // Passing true with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LogoutDialogBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the exception.
    int id;
    // Each lookup breaks out of this block on the first null, so if iv_logout and tv_logout are
    // both missing, the exception names only iv_logout; reaching the return means all four were
    // found.
    missingId: {
      id = R.id.iv_cancel_icon;
      ImageView ivCancelIcon = rootView.findViewById(id);
      if (ivCancelIcon == null) {
        break missingId;
      }

      id = R.id.iv_logout;
      ImageView ivLogout = rootView.findViewById(id);
      if (ivLogout == null) {
        break missingId;
      }

      id = R.id.iv_sure_icon;
      ImageView ivSureIcon = rootView.findViewById(id);
      if (ivSureIcon == null) {
        break missingId;
      }

      id = R.id.tv_logout;
      TextView tvLogout = rootView.findViewById(id);
      if (tvLogout == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the view passed in is not a ConstraintLayout.
      return new LogoutDialogBinding((ConstraintLayout) rootView, ivCancelIcon, ivLogout,
          ivSureIcon, tvLogout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
