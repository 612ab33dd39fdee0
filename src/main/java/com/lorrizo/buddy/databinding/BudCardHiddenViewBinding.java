/*
 * Binds the bud_card_hidden_view layout, whose root is a ConstraintLayout, to typed fields for two
 * images, a circular avatar, two text views and two plain views. Both inflate overloads end in
 * bind, which looks up seven children by id and reuses the root itself as cslBudCardHidden. Only
 * after that does bind build the binding. A missing child aborts with a NullPointerException that
 * names its id.
 */
package com.lorrizo.buddy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.lorrizo.buddy.R;

import de.hdodenhof.circleimageview.CircleImageView;

@SuppressWarnings("all")
public final class BudCardHiddenViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView budCardHiddenBackground;

  @NonNull
  public final ConstraintLayout cslBudCardHidden;

  @NonNull
  public final ImageView ivBudCardScanIcon;

  /**
   * The view with id iv_bud_card_top_avatar must be a CircleImageView from the de.hdodenhof
   * library, or the assignment from findViewById throws ClassCastException.
   */
  @NonNull
  public final CircleImageView ivBudCardTopAvatar;

  @NonNull
  public final TextView tvBudCardTopName;

  @NonNull
  public final TextView tvBudIdHidden;

  @NonNull
  public final View vBudCard;

  @NonNull
  public final View vBudCardTopBg;

  private BudCardHiddenViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView budCardHiddenBackground, @NonNull ConstraintLayout cslBudCardHidden,
      @NonNull ImageView ivBudCardScanIcon, @NonNull CircleImageView ivBudCardTopAvatar,
      @NonNull TextView tvBudCardTopName, @NonNull TextView tvBudIdHidden, @NonNull View vBudCard,
      @NonNull View vBudCardTopBg) {
    this.rootView = rootView;
    this.budCardHiddenBackground = budCardHiddenBackground;
    this.cslBudCardHidden = cslBudCardHidden;
    this.ivBudCardScanIcon = ivBudCardScanIcon;
    this.ivBudCardTopAvatar = ivBudCardTopAvatar;
    this.tvBudCardTopName = tvBudCardTopName;
    this.tvBudIdHidden = tvBudIdHidden;
    this.vBudCard = vBudCard;
    this.vBudCardTopBg = vBudCardTopBg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BudCardHiddenViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BudCardHiddenViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is off here so that bind receives this layout's own root. The parent, if given,
    // still supplies layout params, and attaching is done explicitly on the next lines.
    View root = inflater.inflate(R.layout.bud_card_hidden_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BudCardHiddenViewBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.bud_card_hidden_background;
      ImageView budCardHiddenBackground = rootView.findViewById(id);
      if (budCardHiddenBackground == null) {
        break missingId;
      }

      // No lookup happens here: cslBudCardHidden is the root itself, so the root's id never has to
      // resolve and id keeps its previous value. The cast fails if the root is not a
      // ConstraintLayout.
      ConstraintLayout cslBudCardHidden = (ConstraintLayout) rootView;

      id = R.id.iv_bud_card_scan_icon;
      ImageView ivBudCardScanIcon = rootView.findViewById(id);
      if (ivBudCardScanIcon == null) {
        break missingId;
      }

      id = R.id.iv_bud_card_top_avatar;
      CircleImageView ivBudCardTopAvatar = rootView.findViewById(id);
      if (ivBudCardTopAvatar == null) {
        break missingId;
      }

      id = R.id.tv_bud_card_top_name;
      TextView tvBudCardTopName = rootView.findViewById(id);
      if (tvBudCardTopName == null) {
        break missingId;
      }

      id = R.id.tv_bud_id_hidden;
      TextView tvBudIdHidden = rootView.findViewById(id);
      if (tvBudIdHidden == null) {
        break missingId;
      }

      id = R.id.v_bud_card;
      View vBudCard = rootView.findViewById(id);
      if (vBudCard == null) {
        break missingId;
      }

      id = R.id.v_bud_card_top_bg;
      View vBudCardTopBg = rootView.findViewById(id);
      if (vBudCardTopBg == null) {
        break missingId;
      }

      // The root is passed twice, as rootView and as cslBudCardHidden, so getRoot() and the
      // cslBudCardHidden field return the same object.
      return new BudCardHiddenViewBinding(cslBudCardHidden, budCardHiddenBackground,
          cslBudCardHidden, ivBudCardScanIcon, ivBudCardTopAvatar, tvBudCardTopName, tvBudIdHidden,
          vBudCard, vBudCardTopBg);
    }
    // Reports the first id in lookup order that was missing, as its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
