/*
 * Exposes the root of the layout_profile_facade layout and four of its children through final
 * fields. inflate creates the views, and bind wraps views that already exist. Either way, bind
 * resolves csl_facade, iv_facade_icon, tv_facade_text and tv_facade_title in that order and throws
 * on the first absent one.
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
import com.lorrizo.buddy.feature.ugc.view.CustomStrokeTextView;

/**
 * ViewBinding for {@code R.layout.layout_profile_facade}
 */
public final class LayoutProfileFacadeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout cslFacade;

  @NonNull
  public final ImageView ivFacadeIcon;

  @NonNull
  public final TextView tvFacadeText;

  @NonNull
  public final CustomStrokeTextView tvFacadeTitle;

  private LayoutProfileFacadeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout cslFacade, @NonNull ImageView ivFacadeIcon,
      @NonNull TextView tvFacadeText, @NonNull CustomStrokeTextView tvFacadeTitle) {
    this.rootView = rootView;
    this.cslFacade = cslFacade;
    this.ivFacadeIcon = ivFacadeIcon;
    this.tvFacadeText = tvFacadeText;
    this.tvFacadeTitle = tvFacadeTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the instance passed to bind, not a fresh lookup.
    return rootView;
  }

  @NonNull
  public static LayoutProfileFacadeBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false, so addView is never reached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutProfileFacadeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_profile_facade, parent, false);
    if (attachToParent) {
      // addView runs after inflation and places the root after parent's existing children; a null
      // parent with attachToParent true throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutProfileFacadeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each failed check jumps past the return to the shared error code below, and id keeps the
    // value of the lookup that failed.
    missingId: {
      id = R.id.csl_facade;
      ConstraintLayout cslFacade = rootView.findViewById(id);
      if (cslFacade == null) {
        break missingId;
      }

      id = R.id.iv_facade_icon;
      ImageView ivFacadeIcon = rootView.findViewById(id);
      if (ivFacadeIcon == null) {
        break missingId;
      }

      id = R.id.tv_facade_text;
      // Typed as a plain TextView, so any TextView subclass with this id passes the implicit cast.
      TextView tvFacadeText = rootView.findViewById(id);
      if (tvFacadeText == null) {
        break missingId;
      }

      id = R.id.tv_facade_title;
      CustomStrokeTextView tvFacadeTitle = rootView.findViewById(id);
      if (tvFacadeTitle == null) {
        break missingId;
      }

      return new LayoutProfileFacadeBinding((ConstraintLayout) rootView, cslFacade, ivFacadeIcon,
          tvFacadeText, tvFacadeTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // For example, a layout lacking tv_facade_title yields a message ending in id/tv_facade_title.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
