/*
 * Wraps the layout_map_style_tail layout, whose only looked-up child is the TextView
 * tvSpecialHeadTail. inflate builds the root, and bind checks for that view before returning a
 * binding, throwing with its resource name if it is missing.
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

public final class LayoutMapStyleTailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvSpecialHeadTail;

  private LayoutMapStyleTailBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvSpecialHeadTail) {
    this.rootView = rootView;
    this.tvSpecialHeadTail = tvSpecialHeadTail;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMapStyleTailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMapStyleTailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the returned view is the layout root, which bind then casts to
    // ConstraintLayout. Attachment, when requested, happens on the next lines and requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.layout_map_style_tail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMapStyleTailBinding bind(@NonNull View rootView) {
    // Each missing view breaks out to report its ID.
    int id;
    missingId: {
      id = R.id.tv_special_head_tail;
      TextView tvSpecialHeadTail = rootView.findViewById(id);
      if (tvSpecialHeadTail == null) {
        break missingId;
      }

      return new LayoutMapStyleTailBinding((ConstraintLayout) rootView, tvSpecialHeadTail);
    }
    // Runs only when the single lookup fails, so the reported name is always that of
    // tv_special_head_tail.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
