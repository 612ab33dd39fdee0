/*
 * Binds the receive status cancel layout, whose only required child is the text view
 * tvReceiveCancel. Both inflate methods end in bind, which finds that view by id, casts the root
 * to ConstraintLayout and throws a NullPointerException naming the id when the view is absent.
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

public final class ReceiveStatusCancelBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvReceiveCancel;

  private ReceiveStatusCancelBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvReceiveCancel) {
    this.rootView = rootView;
    this.tvReceiveCancel = tvReceiveCancel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ReceiveStatusCancelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReceiveStatusCancelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params; the addView below does the attaching,
    // and attachToParent true with a null parent throws there.
    View root = inflater.inflate(R.layout.receive_status_cancel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReceiveStatusCancelBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tvReceiveCancel;
      TextView tvReceiveCancel = rootView.findViewById(id);
      if (tvReceiveCancel == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ConstraintLayout.
      return new ReceiveStatusCancelBinding((ConstraintLayout) rootView, tvReceiveCancel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
