/*
 * Binds avatar_detail_activity, giving typed access to a PhotoView, two ImageViews and a TextView
 * under a ConstraintLayout root. The inflate overloads build the tree and delegate to bind. bind
 * checks each child in turn and throws on the first missing one rather than returning a partial
 * binding.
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

import com.github.chrisbanes.photoview.PhotoView;
import com.lorrizo.buddy.R;

public final class AvatarDetailActivityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Declared as PhotoView rather than ImageView, so the layout element with this id must be a
   * PhotoView or the cast in bind throws ClassCastException.
   */
  @NonNull
  public final PhotoView ivAvatarDetail;

  @NonNull
  public final ImageView ivAvatarDetailBack;

  @NonNull
  public final ImageView ivAvatarDownload;

  @NonNull
  public final TextView tvAvatarChange;

  private AvatarDetailActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull PhotoView ivAvatarDetail, @NonNull ImageView ivAvatarDetailBack,
      @NonNull ImageView ivAvatarDownload, @NonNull TextView tvAvatarChange) {
    this.rootView = rootView;
    this.ivAvatarDetail = ivAvatarDetail;
    this.ivAvatarDetailBack = ivAvatarDetailBack;
    this.ivAvatarDownload = ivAvatarDownload;
    this.tvAvatarChange = tvAvatarChange;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AvatarDetailActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, so the caller decides where the returned root
    // goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AvatarDetailActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated detached. Attachment, if requested, is the addView below and requires parent
    // to be non-null.
    View root = inflater.inflate(R.layout.avatar_detail_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AvatarDetailActivityBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each findViewById, so a break leaves it naming the view that was not
    // found.
    missingId: {
      id = R.id.ivAvatarDetail;
      PhotoView ivAvatarDetail = (PhotoView) rootView.findViewById(id);
      if (ivAvatarDetail == null) {
        break missingId;
      }

      id = R.id.ivAvatarDetailBack;
      ImageView ivAvatarDetailBack = (ImageView) rootView.findViewById(id);
      if (ivAvatarDetailBack == null) {
        break missingId;
      }

      id = R.id.ivAvatarDownload;
      ImageView ivAvatarDownload = (ImageView) rootView.findViewById(id);
      if (ivAvatarDownload == null) {
        break missingId;
      }

      id = R.id.tvAvatarChange;
      TextView tvAvatarChange = (TextView) rootView.findViewById(id);
      if (tvAvatarChange == null) {
        break missingId;
      }

      return new AvatarDetailActivityBinding((ConstraintLayout) rootView, ivAvatarDetail,
          ivAvatarDetailBack, ivAvatarDownload, tvAvatarChange);
    }
    // For example, if ivAvatarDownload is absent, the first two lookups pass, id equals
    // R.id.ivAvatarDownload, and its resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
