/*
 * Binds the normal_loading_dialog layout, a RelativeLayout root with one required ImageView, to
 * typed fields. inflate delegates to bind, which checks the single id and either builds the
 * binding or throws naming that id.
 */
package com.lorrizo.buddy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lorrizo.buddy.R;

public final class NormalLoadingDialogBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView ivNormalLoading;

    private NormalLoadingDialogBinding(@NonNull RelativeLayout rootView,
            @NonNull ImageView ivNormalLoading) {
      this.rootView = rootView;
      this.ivNormalLoading = ivNormalLoading;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
      return rootView;
    }

    @NonNull
    public static NormalLoadingDialogBinding inflate(@NonNull LayoutInflater inflater) {
      return inflate(inflater, null, false);
    }

    @NonNull
    public static NormalLoadingDialogBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
      // attachToRoot stays false so the returned view is the layout root that bind casts;
      // attaching happens separately below and needs a non-null parent.
      View root = inflater.inflate(R.layout.normal_loading_dialog, parent, false);
      if (attachToParent) {
        parent.addView(root);
      }
      return bind(root);
    }

    @NonNull
    public static NormalLoadingDialogBinding bind(@NonNull View rootView) {
      // Leaves the block with the id of the first view that is not found.
      int id;
      missingId: {
        // Only one lookup, so a failure here always reports iv_normal_loading.
        id = R.id.iv_normal_loading;
        ImageView ivNormalLoading = rootView.findViewById(id);
        if (ivNormalLoading == null) {
          break missingId;
        }

        // Casting the root throws ClassCastException, not the missing-view exception, if the
        // layout root is not a RelativeLayout.
        return new NormalLoadingDialogBinding((RelativeLayout) rootView, ivNormalLoading);
      }
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
