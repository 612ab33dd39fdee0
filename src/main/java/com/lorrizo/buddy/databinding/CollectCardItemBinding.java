/*
 * Binds the collect_card_item layout, a ConstraintLayout root with ImageViews ivBg and ivSpecial
 * and TextView tvLeftBottom. inflate creates the tree and passes its root to bind. bind finds the
 * three children by id in that order and throws naming the first one missing, so a returned
 * instance has all three set.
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

public final class CollectCardItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final ImageView ivSpecial;

  @NonNull
  public final TextView tvLeftBottom;

  private CollectCardItemBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivBg,
      @NonNull ImageView ivSpecial, @NonNull TextView tvLeftBottom) {
    this.rootView = rootView;
    this.ivBg = ivBg;
    this.ivSpecial = ivSpecial;
    this.tvLeftBottom = tvLeftBottom;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CollectCardItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CollectCardItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params, while attachToRoot false keeps the return value as the
    // layout's own root for bind.
    View root = inflater.inflate(R.layout.collect_card_item, parent, false);
    // attachToParent true requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CollectCardItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // findViewById checks the root and then its descendants, returning the first view with each
    // id. For example, if iv_special is absent, id stays at R.id.iv_special and tv_left_bottom is
    // never searched.
    missingId: {
      id = R.id.iv_bg;
      ImageView ivBg = rootView.findViewById(id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.iv_special;
      ImageView ivSpecial = rootView.findViewById(id);
      if (ivSpecial == null) {
        break missingId;
      }

      id = R.id.tv_left_bottom;
      TextView tvLeftBottom = rootView.findViewById(id);
      if (tvLeftBottom == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast to succeed.
      return new CollectCardItemBinding((ConstraintLayout) rootView, ivBg, ivSpecial,
          tvLeftBottom);
    }
    // getResourceName gives the failed id's readable name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
