/*
 * Wraps post_status_map_layout: a rounded image and two text views under a ConstraintLayout root.
 * inflate creates the view and bind finds rivMapIcon, tvMapDesc and tvMapTitle by id in that
 * order. A found set becomes the binding, and the first absent id ends the lookup with a
 * NullPointerException carrying its resource name.
 */
package com.lorrizo.buddy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.makeramen.roundedimageview.RoundedImageView;
import com.lorrizo.buddy.R;

public final class PostStatusMapLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This is a RoundedImageView from the makeramen library; the lookup in bind casts to this class.
   */
  @NonNull
  public final RoundedImageView rivMapIcon;

  @NonNull
  public final TextView tvMapDesc;

  @NonNull
  public final TextView tvMapTitle;

  private PostStatusMapLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundedImageView rivMapIcon, @NonNull TextView tvMapDesc,
      @NonNull TextView tvMapTitle) {
    this.rootView = rootView;
    this.rivMapIcon = rivMapIcon;
    this.tvMapDesc = tvMapDesc;
    this.tvMapTitle = tvMapTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PostStatusMapLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PostStatusMapLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached and added to the parent only when attachToParent is true,
    // which also needs a non-null parent.
    View root = inflater.inflate(R.layout.post_status_map_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PostStatusMapLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Leaving this labeled block early skips the constructor and goes to the error path.
    missingId: {
      id = R.id.rivMapIcon;
      RoundedImageView rivMapIcon = rootView.findViewById(R.id.rivMapIcon);
      if (rivMapIcon == null) {
        break missingId;
      }

      id = R.id.tvMapDesc;
      TextView tvMapDesc = rootView.findViewById(R.id.tvMapDesc);
      if (tvMapDesc == null) {
        break missingId;
      }

      id = R.id.tvMapTitle;
      TextView tvMapTitle = rootView.findViewById(R.id.tvMapTitle);
      if (tvMapTitle == null) {
        break missingId;
      }

      // The root is cast rather than found, so a root that is not a ConstraintLayout throws
      // ClassCastException.
      return new PostStatusMapLayoutBinding((ConstraintLayout) rootView, rivMapIcon, tvMapDesc,
          tvMapTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Lookups run icon, description, then title, so a layout with only the title missing reports
    // tvMapTitle.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
