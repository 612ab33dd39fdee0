/*
 * Binds the layout_login_background layout to typed fields for its root, a LoginEmojiRainLayout
 * and a TextView. The static inflate and bind factories are the only way to get an instance. bind
 * fails fast with a NullPointerException when either child id is absent, so both fields can be
 * used without null checks.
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
import com.lorrizo.buddy.old.uiLayer.core.layout.login.LoginEmojiRainLayout;

/**
 * ViewBinding for {@code R.layout.layout_login_background}
 */
public final class LayoutLoginBackgroundBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LoginEmojiRainLayout lerlLogin;

  @NonNull
  public final TextView tvEmojiRender;

  /**
   * Reached only from bind, after both lookups succeeded.
   */
  private LayoutLoginBackgroundBinding(@NonNull ConstraintLayout rootView,
      @NonNull LoginEmojiRainLayout lerlLogin, @NonNull TextView tvEmojiRender) {
    this.rootView = rootView;
    this.lerlLogin = lerlLogin;
    this.tvEmojiRender = tvEmojiRender;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutLoginBackgroundBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes are not turned into layout params; the
    // three-argument form avoids that when a container is known.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutLoginBackgroundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_login_background, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutLoginBackgroundBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.lerl_login;
      // The assignment casts the found view to LoginEmojiRainLayout, so a view with this id but
      // another class throws ClassCastException before reaching the null check.
      LoginEmojiRainLayout lerlLogin = rootView.findViewById(id);
      if (lerlLogin == null) {
        break missingId;
      }

      id = R.id.tv_emoji_render;
      TextView tvEmojiRender = rootView.findViewById(id);
      if (tvEmojiRender == null) {
        break missingId;
      }

      // The cast of rootView throws ClassCastException if the view passed to bind is not a
      // ConstraintLayout.
      return new LayoutLoginBackgroundBinding((ConstraintLayout) rootView, lerlLogin,
          tvEmojiRender);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
