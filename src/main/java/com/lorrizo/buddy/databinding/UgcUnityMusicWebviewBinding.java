/*
 * Binds the ugc_unity_music_webview layout, whose root is a FrameLayout, to four child references
 * including a DWebView. bind resolves back, coverParent, music and topView in that order and
 * builds the object only when all four are present; otherwise it throws a NullPointerException
 * naming the first missing ID.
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

public final class UgcUnityMusicWebviewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView back;

  /**
   * Typed as View, so bind applies no cast and any view class under coverParent is accepted.
   */
  @NonNull
  public final View coverParent;

  @NonNull
  public final DWebView music;

  @NonNull
  public final RelativeLayout topView;

  private UgcUnityMusicWebviewBinding(@NonNull FrameLayout rootView, @NonNull ImageView back,
      @NonNull View coverParent, @NonNull DWebView music, @NonNull RelativeLayout topView) {
    this.rootView = rootView;
    this.back = back;
    this.coverParent = coverParent;
    this.music = music;
    this.topView = topView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UgcUnityMusicWebviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UgcUnityMusicWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; when attachToParent is true, parent must be
    // non-null because addView is called on it.
    View root = inflater.inflate(R.layout.ugc_unity_music_webview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UgcUnityMusicWebviewBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its ID kept for the error message.
    int id;
    missingId: {
      // This ID is read from another package's R class rather than the app's own, so the layout's
      // back view must carry the ID that class defines for the lookup to find it.
      id = com.instabug.all.R.id.back;
      ImageView back = (ImageView) rootView.findViewById(id);
      if (back == null) {
        break missingId;
      }

      id = R.id.coverParent;
      View coverParent = rootView.findViewById(id);
      if (coverParent == null) {
        break missingId;
      }

      id = R.id.music;
      DWebView music = (DWebView) rootView.findViewById(id);
      if (music == null) {
        break missingId;
      }

      id = R.id.topView;
      RelativeLayout topView = (RelativeLayout) rootView.findViewById(id);
      if (topView == null) {
        break missingId;
      }

      // Casting the root to FrameLayout throws ClassCastException if the layout root becomes any
      // other class.
      return new UgcUnityMusicWebviewBinding((FrameLayout) rootView, back, coverParent, music,
          topView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
