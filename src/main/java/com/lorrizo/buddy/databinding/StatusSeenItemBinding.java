/*
 * Binds status_seen_item. inflate builds the tree, and bind finds a CircleImageView, two text
 * views and a plain View by id. They are stored with the root cast to ConstraintLayout. Lookups
 * run in field order, and the first missing view stops bind with a NullPointerException that names
 * its id.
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

import com.lorrizo.buddy.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class StatusSeenItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CircleImageView civStatusSeenItem;

  @NonNull
  public final TextView tvStatusSeenDesc;

  @NonNull
  public final TextView tvStatusSeenName;

  /**
   * Stored as a plain View, because bind takes the findViewById result without any cast.
   */
  @NonNull
  public final View vStatusSeenLine;

  private StatusSeenItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull CircleImageView civStatusSeenItem, @NonNull TextView tvStatusSeenDesc,
      @NonNull TextView tvStatusSeenName, @NonNull View vStatusSeenLine) {
    this.rootView = rootView;
    this.civStatusSeenItem = civStatusSeenItem;
    this.tvStatusSeenDesc = tvStatusSeenDesc;
    this.tvStatusSeenName = tvStatusSeenName;
    this.vStatusSeenLine = vStatusSeenLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StatusSeenItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StatusSeenItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false gives the root layout params from that container but still
    // returns the root itself; when attachToParent is true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.status_seen_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StatusSeenItemBinding bind(@NonNull View rootView) {
    int id;
    // Each step records its id before looking up, so a break leaves the failing id behind. For
    // example, if only vStatusSeenLine is missing, three lookups pass and id holds
    // R.id.vStatusSeenLine.
    missingId: {
      id = R.id.civStatusSeenItem;
      // A view under this id that is not a CircleImageView makes this cast throw
      // ClassCastException.
      CircleImageView civStatusSeenItem = (CircleImageView) rootView.findViewById(id);
      if (civStatusSeenItem == null) {
        break missingId;
      }

      id = R.id.tvStatusSeenDesc;
      TextView tvStatusSeenDesc = (TextView) rootView.findViewById(id);
      if (tvStatusSeenDesc == null) {
        break missingId;
      }

      id = R.id.tvStatusSeenName;
      TextView tvStatusSeenName = (TextView) rootView.findViewById(id);
      if (tvStatusSeenName == null) {
        break missingId;
      }

      id = R.id.vStatusSeenLine;
      View vStatusSeenLine = rootView.findViewById(id);
      if (vStatusSeenLine == null) {
        break missingId;
      }

      return new StatusSeenItemBinding((ConstraintLayout) rootView, civStatusSeenItem,
          tvStatusSeenDesc, tvStatusSeenName, vStatusSeenLine);
    }
    // getResourceName converts the recorded id into its package:type/entry name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
