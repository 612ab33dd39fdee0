/*
 * Binds the dialog_map_get_location layout: four text views (title, description and two action
 * texts) under a RelativeLayout root. inflate builds the tree and defers to bind, and bind can
 * also wrap a tree inflated elsewhere. bind returns only once all four ids resolve; otherwise it
 * throws, naming the first id that did not.
 */
package com.lorrizo.buddy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lorrizo.buddy.R;

public final class DialogMapGetLocationBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView tvGetLocationDesc;

  @NonNull
  public final TextView tvGetLocationKnow;

  @NonNull
  public final TextView tvGetLocationOpen;

  @NonNull
  public final TextView tvGetLocationTitle;

  private DialogMapGetLocationBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView tvGetLocationDesc, @NonNull TextView tvGetLocationKnow,
      @NonNull TextView tvGetLocationOpen, @NonNull TextView tvGetLocationTitle) {
    this.rootView = rootView;
    this.tvGetLocationDesc = tvGetLocationDesc;
    this.tvGetLocationKnow = tvGetLocationKnow;
    this.tvGetLocationOpen = tvGetLocationOpen;
    this.tvGetLocationTitle = tvGetLocationTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogMapGetLocationBinding inflate(@NonNull LayoutInflater inflater) {
    // Gives a detached root with no layout parameters from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogMapGetLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only informs layout parameters here. Attaching happens in addView, which needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_map_get_location, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogMapGetLocationBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Lookups run desc, know, open, title. If the description is absent, that is the id reported
    // even when the title is also missing.
    missingId: {
      id = R.id.tv_get_location_desc;
      TextView tvGetLocationDesc = rootView.findViewById(id);
      if (tvGetLocationDesc == null) {
        break missingId;
      }

      id = R.id.tv_get_location_know;
      TextView tvGetLocationKnow = rootView.findViewById(id);
      if (tvGetLocationKnow == null) {
        break missingId;
      }

      id = R.id.tv_get_location_open;
      TextView tvGetLocationOpen = rootView.findViewById(id);
      if (tvGetLocationOpen == null) {
        break missingId;
      }

      id = R.id.tv_get_location_title;
      TextView tvGetLocationTitle = rootView.findViewById(id);
      if (tvGetLocationTitle == null) {
        break missingId;
      }

      // The root must be a RelativeLayout for this cast to succeed.
      return new DialogMapGetLocationBinding((RelativeLayout) rootView, tvGetLocationDesc,
          tvGetLocationKnow, tvGetLocationOpen, tvGetLocationTitle);
    }
    // Converts the stored id to its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
