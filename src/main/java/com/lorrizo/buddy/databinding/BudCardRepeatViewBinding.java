/*
 * Binds the bud_card_repeat_view layout, a RelativeLayout root holding three emoji ImageViews.
 * Every inflate call ends in bind, which requires all three ids under the root. If any is absent,
 * bind reports the first one by its resource name.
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

@SuppressWarnings("all")
public final class BudCardRepeatViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The three image fields match the ids iv_bud_card_emoji_1 through iv_bud_card_emoji_3. The
   * binding only holds the references and sets no image content.
   */
  @NonNull
  public final ImageView ivBudCardEmoji1;

  @NonNull
  public final ImageView ivBudCardEmoji2;

  @NonNull
  public final ImageView ivBudCardEmoji3;

  private BudCardRepeatViewBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivBudCardEmoji1, @NonNull ImageView ivBudCardEmoji2,
      @NonNull ImageView ivBudCardEmoji3) {
    this.rootView = rootView;
    this.ivBudCardEmoji1 = ivBudCardEmoji1;
    this.ivBudCardEmoji2 = ivBudCardEmoji2;
    this.ivBudCardEmoji3 = ivBudCardEmoji3;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BudCardRepeatViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BudCardRepeatViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is left false so bind gets this layout's root rather than the parent. The parent,
    // when present, still supplies layout params.
    View root = inflater.inflate(R.layout.bud_card_repeat_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BudCardRepeatViewBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // Lookups run from emoji_1 to emoji_3. For example, if emoji_1 and emoji_3 are both missing,
    // the break happens at emoji_1 and the message names only iv_bud_card_emoji_1.
    missingId: {
      id = R.id.iv_bud_card_emoji_1;
      ImageView ivBudCardEmoji1 = rootView.findViewById(id);
      if (ivBudCardEmoji1 == null) {
        break missingId;
      }

      id = R.id.iv_bud_card_emoji_2;
      ImageView ivBudCardEmoji2 = rootView.findViewById(id);
      if (ivBudCardEmoji2 == null) {
        break missingId;
      }

      id = R.id.iv_bud_card_emoji_3;
      ImageView ivBudCardEmoji3 = rootView.findViewById(id);
      if (ivBudCardEmoji3 == null) {
        break missingId;
      }

      // The cast requires the layout root to be a RelativeLayout.
      return new BudCardRepeatViewBinding((RelativeLayout) rootView, ivBudCardEmoji1,
          ivBudCardEmoji2, ivBudCardEmoji3);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
