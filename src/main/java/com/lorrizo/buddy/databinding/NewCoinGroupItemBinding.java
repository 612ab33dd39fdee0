/*
 * Binds one row of the new_coin_group_item layout: an icon and three text views under a
 * ConstraintLayout root. inflate builds the row and passes the root to bind. bind looks up the
 * four children by ID in a set order. It either returns a binding with all references set or
 * throws a NullPointerException naming the first missing ID.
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

/**
 * A view binding object that contains references to views defined in a layout XML file.
 */
public final class NewCoinGroupItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivNewGroupIcon;

  @NonNull
  public final TextView tvNewGroupButton;

  @NonNull
  public final TextView tvNewGroupProgress;

  @NonNull
  public final TextView tvNewGroupTitle;

  private NewCoinGroupItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivNewGroupIcon, @NonNull TextView tvNewGroupButton,
      @NonNull TextView tvNewGroupProgress, @NonNull TextView tvNewGroupTitle) {
    this.rootView = rootView;
    this.ivNewGroupIcon = ivNewGroupIcon;
    this.tvNewGroupButton = tvNewGroupButton;
    this.tvNewGroupProgress = tvNewGroupProgress;
    this.tvNewGroupTitle = tvNewGroupTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewCoinGroupItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewCoinGroupItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The row is inflated detached so bind gets its own root. Passing attachToParent as true also
    // adds it to parent, which must then be non-null.
    View root = inflater.inflate(R.layout.new_coin_group_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewCoinGroupItemBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the lookup in progress, so a break at any check leaves it pointing at the absent
    // view. For example, with ivNewGroupIcon and tvNewGroupButton present but tvNewGroupProgress
    // absent, the message names tvNewGroupProgress.
    missingId: {
      id = R.id.ivNewGroupIcon;
      ImageView ivNewGroupIcon = rootView.findViewById(id);
      if (ivNewGroupIcon == null) {
        break missingId;
      }

      id = R.id.tvNewGroupButton;
      TextView tvNewGroupButton = rootView.findViewById(id);
      if (tvNewGroupButton == null) {
        break missingId;
      }

      id = R.id.tvNewGroupProgress;
      TextView tvNewGroupProgress = rootView.findViewById(id);
      if (tvNewGroupProgress == null) {
        break missingId;
      }

      id = R.id.tvNewGroupTitle;
      TextView tvNewGroupTitle = rootView.findViewById(id);
      if (tvNewGroupTitle == null) {
        break missingId;
      }

      // Reached only when all four lookups return non-null. The root is cast to ConstraintLayout
      // to match getRoot's return type.
      return new NewCoinGroupItemBinding((ConstraintLayout) rootView, ivNewGroupIcon,
          tvNewGroupButton, tvNewGroupProgress, tvNewGroupTitle);
    }
    // Only runs after a break. The numeric ID is turned into its resource name so the exception
    // text identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
