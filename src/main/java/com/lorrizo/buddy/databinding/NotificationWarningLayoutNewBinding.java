/*
 * Binds notification_warning_layout_new, a ConstraintLayout root with a close icon, an icon and a
 * text view, to typed fields. Both inflate overloads inflate and pass the root to bind, which
 * checks three ids in order and builds the binding only when all are present. cslNotificationRoot
 * is the root itself, so it and getRoot() return the same view.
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

public final class NotificationWarningLayoutNewBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Alias of rootView rather than a separate child, so writes through it affect the whole
     * layout.
     */
    @NonNull
    public final ConstraintLayout cslNotificationRoot;

    @NonNull
    public final ImageView ivNotificationClose;

    @NonNull
    public final ImageView ivNotificationIcon;

    @NonNull
    public final TextView tvNotificationText;

    private NotificationWarningLayoutNewBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout cslNotificationRoot,
            @NonNull ImageView ivNotificationClose, @NonNull ImageView ivNotificationIcon,
            @NonNull TextView tvNotificationText) {
      this.rootView = rootView;
      this.cslNotificationRoot = cslNotificationRoot;
      this.ivNotificationClose = ivNotificationClose;
      this.ivNotificationIcon = ivNotificationIcon;
      this.tvNotificationText = tvNotificationText;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
      return rootView;
    }

    @NonNull
    public static NotificationWarningLayoutNewBinding inflate(@NonNull LayoutInflater inflater) {
      return inflate(inflater, null, false);
    }

    @NonNull
    public static NotificationWarningLayoutNewBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
      // Inflation never attaches here, so the result is always the layout root that bind expects,
      // whatever parent is passed.
      View root = inflater.inflate(R.layout.notification_warning_layout_new, parent, false);
      if (attachToParent) {
        parent.addView(root);
      }
      return bind(root);
    }

    @NonNull
    public static NotificationWarningLayoutNewBinding bind(@NonNull View rootView) {
      // Leaves the block with the id of the first view that is not found.
      int id;
      missingId: {
        // Taken from the root before any id is assigned; it cannot break out, since the cast
        // either succeeds or throws ClassCastException.
        ConstraintLayout cslNotificationRoot = (ConstraintLayout) rootView;

        // From here id tracks the view being sought, so the error after the block names the first
        // absent one among these three.
        id = R.id.ivNotificationClose;
        ImageView ivNotificationClose = rootView.findViewById(id);
        if (ivNotificationClose == null) {
          break missingId;
        }

        id = R.id.ivNotificationIcon;
        ImageView ivNotificationIcon = rootView.findViewById(id);
        if (ivNotificationIcon == null) {
          break missingId;
        }

        id = R.id.tvNotificationText;
        TextView tvNotificationText = rootView.findViewById(id);
        if (tvNotificationText == null) {
          break missingId;
        }

        return new NotificationWarningLayoutNewBinding((ConstraintLayout) rootView,
            cslNotificationRoot, ivNotificationClose, ivNotificationIcon, tvNotificationText);
      }
      // Example: ivNotificationClose and ivNotificationIcon found but tvNotificationText missing
      // leaves id at R.id.tvNotificationText, whose full resource name goes into the message.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
