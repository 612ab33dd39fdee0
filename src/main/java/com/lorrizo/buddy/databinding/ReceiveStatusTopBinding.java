/*
 * Binds the receive status top layout, which requires one child view, vReceiveStatusTop. Both
 * inflate methods inflate the layout without attaching, add it to the parent when asked, and pass
 * the root to bind, which looks the child up, casts the root to ConstraintLayout and throws a
 * NullPointerException naming the id when the child is absent.
 */
package com.lorrizo.buddy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.lorrizo.buddy.R;

public final class ReceiveStatusTopBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View vReceiveStatusTop;

  private ReceiveStatusTopBinding(@NonNull ConstraintLayout rootView,
      @NonNull View vReceiveStatusTop) {
    this.rootView = rootView;
    this.vReceiveStatusTop = vReceiveStatusTop;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ReceiveStatusTopBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes produce no layout params, so a container that
    // later adds the root without params falls back to its own defaults.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReceiveStatusTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.receive_status_top, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReceiveStatusTopBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.vReceiveStatusTop;
      View vReceiveStatusTop = rootView.findViewById(id);
      if (vReceiveStatusTop == null) {
        break missingId;
      }

      return new ReceiveStatusTopBinding((ConstraintLayout) rootView, vReceiveStatusTop);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
