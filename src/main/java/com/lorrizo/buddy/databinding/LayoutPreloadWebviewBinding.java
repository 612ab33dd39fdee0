/*
 * Wraps the layout_preload_webview layout, which holds a single DWebView from the dsbridge library
 * under a ConstraintLayout root. inflate creates the layout, and bind confirms the DWebView is
 * present before building the binding.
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

import wendu.dsbridge.DWebView;

public final class LayoutPreloadWebviewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final DWebView dwvPreload;

  /**
   * Private; bind is the sole caller, and only after the DWebView lookup succeeded.
   */
  private LayoutPreloadWebviewBinding(@NonNull ConstraintLayout rootView,
      @NonNull DWebView dwvPreload) {
    this.rootView = rootView;
    this.dwvPreload = dwvPreload;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPreloadWebviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPreloadWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The returned view is the layout root because attachToRoot is false. The web view is created
    // as part of this inflation, before bind finds it.
    View root = inflater.inflate(R.layout.layout_preload_webview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPreloadWebviewBinding bind(@NonNull View rootView) {
    // Each missing view breaks out to report its ID.
    int id;
    missingId: {
      id = R.id.dwv_preload;
      DWebView dwvPreload = rootView.findViewById(id);
      if (dwvPreload == null) {
        break missingId;
      }

      return new LayoutPreloadWebviewBinding((ConstraintLayout) rootView, dwvPreload);
    }
    // Only a missing dwv_preload leads here, so the message always names that ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
