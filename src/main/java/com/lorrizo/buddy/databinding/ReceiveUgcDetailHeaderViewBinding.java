/*
 * Binds the receive_ugc_detail_header_view layout, whose only required child is xtlUgcComment, to
 * a typed field next to its ConstraintLayout root. inflate produces the tree and bind either
 * returns the binding or throws naming the missing id. ReceiveUgcMapDetailActivityBinding.bind
 * also calls this bind on the header view it finds inside its own layout.
 */
package com.lorrizo.buddy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.androidkun.xtablayout.XTabLayout;
import com.lorrizo.buddy.R;

public final class ReceiveUgcDetailHeaderViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final XTabLayout xtlUgcComment;

  private ReceiveUgcDetailHeaderViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull XTabLayout xtlUgcComment) {
    this.rootView = rootView;
    this.xtlUgcComment = xtlUgcComment;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ReceiveUgcDetailHeaderViewBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach: the header's layout_* attributes do not become layout params here.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReceiveUgcDetailHeaderViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.receive_ugc_detail_header_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReceiveUgcDetailHeaderViewBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    missingId: {
      id = R.id.xtlUgcComment;
      XTabLayout xtlUgcComment = rootView.findViewById(id);
      if (xtlUgcComment == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root. When called from the activity binding, that
      // root is the view found under receive_header_view.
      return new ReceiveUgcDetailHeaderViewBinding((ConstraintLayout) rootView, xtlUgcComment);
    }
    // With one lookup, the only name this can report is the xtlUgcComment id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
