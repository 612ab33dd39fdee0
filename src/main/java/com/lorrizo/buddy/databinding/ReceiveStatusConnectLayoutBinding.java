/*
 * Binds the receive status connect layout, exposing its text input and its icon as typed fields.
 * bind looks up edtReceiveStatusConnect first and ivReceiveStatusConnectIcon second, and creates
 * the instance only when both exist, so neither field is null on a returned binding.
 */
package com.lorrizo.buddy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.lorrizo.buddy.R;

public final class ReceiveStatusConnectLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText edtReceiveStatusConnect;

  @NonNull
  public final ImageView ivReceiveStatusConnectIcon;

  private ReceiveStatusConnectLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText edtReceiveStatusConnect, @NonNull ImageView ivReceiveStatusConnectIcon) {
    this.rootView = rootView;
    this.edtReceiveStatusConnect = edtReceiveStatusConnect;
    this.ivReceiveStatusConnectIcon = ivReceiveStatusConnectIcon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ReceiveStatusConnectLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReceiveStatusConnectLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout's own root, which bind casts; the
    // parent only shapes that root's layout params.
    View root = inflater.inflate(R.layout.receive_status_connect_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReceiveStatusConnectLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.edtReceiveStatusConnect;
      EditText edtReceiveStatusConnect = rootView.findViewById(id);
      if (edtReceiveStatusConnect == null) {
        break missingId;
      }

      // Reached only after the input field was found, so if both views are missing the error names
      // edtReceiveStatusConnect, because lookups stop at the first failure.
      id = R.id.ivReceiveStatusConnectIcon;
      ImageView ivReceiveStatusConnectIcon = rootView.findViewById(id);
      if (ivReceiveStatusConnectIcon == null) {
        break missingId;
      }

      return new ReceiveStatusConnectLayoutBinding((ConstraintLayout) rootView,
          edtReceiveStatusConnect, ivReceiveStatusConnectIcon);
    }
    // id holds the last id tried, which is the one that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
