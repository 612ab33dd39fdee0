/*
 * Binds the bud_emoji_refresh_layout layout, exposing its ConstraintLayout root and one child of
 * the app's BudNewRefreshLayout type. Both inflate overloads end in bind, which requires the
 * bud_nrl_top_view id under the root. If that id is absent, bind throws instead of returning a
 * binding with a null field.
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
import com.lorrizo.buddy.old.uiLayer.core.layout.loading.newrefresh.BudNewRefreshLayout;

@SuppressWarnings("all")
public final class BudEmojiRefreshLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Declared as BudNewRefreshLayout, so the view with id bud_nrl_top_view must be that class or a
   * subclass. Otherwise the assignment from findViewById throws ClassCastException.
   */
  @NonNull
  public final BudNewRefreshLayout budNrlTopView;

  private BudEmojiRefreshLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull BudNewRefreshLayout budNrlTopView) {
    this.rootView = rootView;
    this.budNrlTopView = budNrlTopView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BudEmojiRefreshLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BudEmojiRefreshLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is left false so the returned binding wraps this layout's root and not the
    // parent.
    View root = inflater.inflate(R.layout.bud_emoji_refresh_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BudEmojiRefreshLayoutBinding bind(@NonNull View rootView) {
    // The id is recorded first so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.bud_nrl_top_view;
      BudNewRefreshLayout budNrlTopView = rootView.findViewById(id);
      if (budNrlTopView == null) {
        break missingId;
      }

      return new BudEmojiRefreshLayoutBinding((ConstraintLayout) rootView, budNrlTopView);
    }
    // For example, when bud_nrl_top_view is absent, the message ends with :id/bud_nrl_top_view
    // after the app package name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
