/*
 * Binds the notification_cobuddy_warning layout: a close icon, a warning icon, a title and a
 * subtitle under a RelativeLayout root that is also exposed as rlRoot. inflate creates the tree
 * from R.layout.notification_cobuddy_warning and hands the root to bind. bind resolves four
 * children by id, casts the root itself for rlRoot, and builds the holder only when every lookup
 * succeeds; otherwise it throws a NullPointerException naming the first id that is absent.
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
import androidx.viewbinding.ViewBinding;

import com.lorrizo.buddy.R;

public final class NotificationCobuddyWarningBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivCobuddyNotificationClose;

  @NonNull
  public final ImageView ivCobuddyNotificationWarningIcon;

  /**
   * Refers to the same object as rootView, because bind fills it by casting the root rather than
   * searching for it.
   */
  @NonNull
  public final RelativeLayout rlRoot;

  @NonNull
  public final TextView tvCobuddyNotificationSubtitle;

  @NonNull
  public final TextView tvCobuddyNotificationTitle;

  private NotificationCobuddyWarningBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivCobuddyNotificationClose,
      @NonNull ImageView ivCobuddyNotificationWarningIcon, @NonNull RelativeLayout rlRoot,
      @NonNull TextView tvCobuddyNotificationSubtitle, @NonNull TextView tvCobuddyNotificationTitle) {
    this.rootView = rootView;
    this.ivCobuddyNotificationClose = ivCobuddyNotificationClose;
    this.ivCobuddyNotificationWarningIcon = ivCobuddyNotificationWarningIcon;
    this.rlRoot = rlRoot;
    this.tvCobuddyNotificationSubtitle = tvCobuddyNotificationSubtitle;
    this.tvCobuddyNotificationTitle = tvCobuddyNotificationTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NotificationCobuddyWarningBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NotificationCobuddyWarningBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching keeps the layout root as the value passed to bind.
    View root = inflater.inflate(R.layout.notification_cobuddy_warning, parent, false);
    // Passing true with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NotificationCobuddyWarningBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the exception.
    int id;
    // Lookups run in the order close icon, warning icon, subtitle, title; if the subtitle and
    // title are both absent, only the subtitle id is reported.
    missingId: {
      id = R.id.iv_cobuddy_notification_close;
      ImageView ivCobuddyNotificationClose = rootView.findViewById(id);
      if (ivCobuddyNotificationClose == null) {
        break missingId;
      }

      id = R.id.iv_cobuddy_notification_warning_icon;
      ImageView ivCobuddyNotificationWarningIcon = rootView.findViewById(id);
      if (ivCobuddyNotificationWarningIcon == null) {
        break missingId;
      }

      // No lookup is done here; the root itself is used, so this step cannot take the missing-id
      // path and can only throw ClassCastException if the root is not a RelativeLayout.
      RelativeLayout rlRoot = (RelativeLayout) rootView;

      id = R.id.tv_cobuddy_notification_subtitle;
      TextView tvCobuddyNotificationSubtitle = rootView.findViewById(id);
      if (tvCobuddyNotificationSubtitle == null) {
        break missingId;
      }

      id = R.id.tv_cobuddy_notification_title;
      TextView tvCobuddyNotificationTitle = rootView.findViewById(id);
      if (tvCobuddyNotificationTitle == null) {
        break missingId;
      }

      // rootView and rlRoot are passed as the same instance.
      return new NotificationCobuddyWarningBinding((RelativeLayout) rootView,
          ivCobuddyNotificationClose, ivCobuddyNotificationWarningIcon, rlRoot,
          tvCobuddyNotificationSubtitle, tvCobuddyNotificationTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
