/*
 * Binds ugc_cocos_music_webview: a FrameLayout root with a back ImageView, a DWebView from the
 * dsbridge library, and a top RelativeLayout. bind looks up the three children by id and throws
 * with the name of the first id that returns null.
 */
package com.lorrizo.buddy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lorrizo.buddy.R;

import wendu.dsbridge.DWebView;

public final class UgcCocosMusicWebviewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView back;

  /**
   * Typed as DWebView, so a view of another class under the music id throws ClassCastException
   * when assigned in bind.
   */
  @NonNull
  public final DWebView music;

  @NonNull
  public final RelativeLayout topView;

  private UgcCocosMusicWebviewBinding(@NonNull FrameLayout rootView, @NonNull ImageView back,
      @NonNull DWebView music, @NonNull RelativeLayout topView) {
    this.rootView = rootView;
    this.back = back;
    this.music = music;
    this.topView = topView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UgcCocosMusicWebviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UgcCocosMusicWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so the layout's own root is returned even when a parent is given; it is
    // attached below only when asked.
    View root = inflater.inflate(R.layout.ugc_cocos_music_webview, parent, false);
    // A true flag requires a non-null parent, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UgcCocosMusicWebviewBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block so its id can be reported.
    int id;
    // Lookups go back, music, topView; the first null ends the block and leaves its id for the
    // message.
    missingId: {
      id = com.instabug.all.R.id.back;
      ImageView back = rootView.findViewById(id);
      if (back == null) {
        break missingId;
      }

      id = R.id.music;
      DWebView music = rootView.findViewById(id);
      if (music == null) {
        break missingId;
      }

      id = R.id.topView;
      RelativeLayout topView = rootView.findViewById(id);
      if (topView == null) {
        break missingId;
      }

      // The root is cast, not looked up, so a non-FrameLayout root throws ClassCastException here.
      return new UgcCocosMusicWebviewBinding((FrameLayout) rootView, back, music, topView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
