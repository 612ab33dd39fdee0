/*
 * Binds notification_warning_layout, whose LinearLayout root holds a close ImageView and a text
 * view, to typed fields. inflate produces the root and delegates to bind, which looks up the two
 * child ids in order and throws on the first that is absent. llRoot and getRoot() refer to the
 * same object, so changes made through either affect the one root view.
 */
package com.lorrizo.buddy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lorrizo.buddy.R;

public final class NotificationWarningLayoutBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView ivComicNotificationWarningClose;

    /**
     * Same instance as rootView; bind takes it from the root instead of searching for it by id.
     */
    @NonNull
    public final LinearLayout llRoot;

    @NonNull
    public final TextView tvComicNotificationWaringText;

    private NotificationWarningLayoutBinding(@NonNull LinearLayout rootView,
            @NonNull ImageView ivComicNotificationWarningClose, @NonNull LinearLayout llRoot,
            @NonNull TextView tvComicNotificationWaringText) {
      this.rootView = rootView;
      this.ivComicNotificationWarningClose = ivComicNotificationWarningClose;
      this.llRoot = llRoot;
      this.tvComicNotificationWaringText = tvComicNotificationWaringText;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
      return rootView;
    }

    @NonNull
    public static NotificationWarningLayoutBinding inflate(@NonNull LayoutInflater inflater) {
      return inflate(inflater, null, false);
    }

    @NonNull
    public static NotificationWarningLayoutBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
      View root = inflater.inflate(R.layout.notification_warning_layout, parent, false);
      if (attachToParent) {
        parent.addView(root);
      }
      return bind(root);
    }

    @NonNull
    public static NotificationWarningLayoutBinding bind(@NonNull View rootView) {
      // Leaves the block with the id of the first view that is not found.
      int id;
      missingId: {
        id = R.id.iv_comic_notification_warning_close;
        ImageView ivComicNotificationWarningClose = rootView.findViewById(id);
        if (ivComicNotificationWarningClose == null) {
          break missingId;
        }

        // Not looked up by id, so this step can never break out of the block; it fails only with
        // ClassCastException, if the root is not a LinearLayout.
        LinearLayout llRoot = (LinearLayout) rootView;

        id = R.id.tv_comic_notification_waring_text;
        TextView tvComicNotificationWaringText = rootView.findViewById(id);
        if (tvComicNotificationWaringText == null) {
          break missingId;
        }

        return new NotificationWarningLayoutBinding((LinearLayout) rootView,
            ivComicNotificationWarningClose, llRoot, tvComicNotificationWaringText);
      }
      // Example: if the close icon exists but tv_comic_notification_waring_text does not, id was
      // last set to that text id, so it is the one named in the message.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
