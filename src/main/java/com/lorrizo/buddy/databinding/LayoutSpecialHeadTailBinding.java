/*
 * Binds the layout_special_head_tail layout, a ConstraintLayout root with one TextView, and
 * exposes that TextView as a field. The inflate overloads inflate the layout and pass its root to
 * bind, which finds the TextView by id or throws naming the missing id.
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

public final class LayoutSpecialHeadTailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvSpecialHeadTail;

  private LayoutSpecialHeadTailBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvSpecialHeadTail) {
    this.rootView = rootView;
    this.tvSpecialHeadTail = tvSpecialHeadTail;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSpecialHeadTailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSpecialHeadTailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the layout params here; attaching happens in the next step, so
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_special_head_tail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSpecialHeadTailBinding bind(@NonNull View rootView) {
    // The first missing view breaks out so its resource name can be reported.
    int id;
    missingId: {
      id = R.id.tv_special_head_tail;
      TextView tvSpecialHeadTail = (TextView) rootView.findViewById(id);
      if (tvSpecialHeadTail == null) {
        break missingId;
      }

      return new LayoutSpecialHeadTailBinding((ConstraintLayout) rootView, tvSpecialHeadTail);
    }
    // Reached only when the TextView lookup fails, so id is always tv_special_head_tail and the
    // message ends in its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
