/*
 * Wraps an inflated inlogo_item layout and keeps its ConstraintLayout root and five child views as
 * final fields, so callers reach them without further lookups. Both inflate overloads lead into
 * bind, which looks up each child by ID. The private constructor is reached only from bind, and
 * only after every lookup has succeeded. A layout that lacks any required ID fails at once with a
 * NullPointerException naming that ID, so no binding is ever returned with null fields.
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

public final class InlogoItemBinding implements ViewBinding {
  /**
   * getRoot returns this view, and the cast in bind means the layout's top element must be a
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivInlogoNavigate;

  @NonNull
  public final TextView tvInlogoIcon;

  @NonNull
  public final TextView tvInlogoSubtitle;

  @NonNull
  public final TextView tvInlogoTitle;

  @NonNull
  public final View vInlogoDivideLine;

  private InlogoItemBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivInlogoNavigate,
      @NonNull TextView tvInlogoIcon, @NonNull TextView tvInlogoSubtitle,
      @NonNull TextView tvInlogoTitle, @NonNull View vInlogoDivideLine) {
    this.rootView = rootView;
    this.ivInlogoNavigate = ivInlogoNavigate;
    this.tvInlogoIcon = tvInlogoIcon;
    this.tvInlogoSubtitle = tvInlogoSubtitle;
    this.tvInlogoTitle = tvInlogoTitle;
    this.vInlogoDivideLine = vInlogoDivideLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InlogoItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no ViewGroup to build LayoutParams from, so the root
    // element's layout_ attributes are not applied until the view is added to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InlogoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the call returns the inflated view itself rather than
    // the parent. The parent is still used to build LayoutParams, and attaching is done by hand
    // below so that bind receives the new view.
    View root = inflater.inflate(R.layout.inlogo_item, parent, false);
    if (attachToParent) {
      // parent is annotated nullable but is dereferenced here, so passing attachToParent true
      // requires a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InlogoItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first view that is missing.
    int id;
    missingId: {
      id = R.id.iv_inlogo_navigate;
      ImageView ivInlogoNavigate = rootView.findViewById(id);
      if (ivInlogoNavigate == null) {
        break missingId;
      }

      id = R.id.tv_inlogo_icon;
      TextView tvInlogoIcon = rootView.findViewById(id);
      if (tvInlogoIcon == null) {
        break missingId;
      }

      id = R.id.tv_inlogo_subtitle;
      TextView tvInlogoSubtitle = rootView.findViewById(id);
      if (tvInlogoSubtitle == null) {
        break missingId;
      }

      id = R.id.tv_inlogo_title;
      TextView tvInlogoTitle = rootView.findViewById(id);
      if (tvInlogoTitle == null) {
        break missingId;
      }

      id = R.id.v_inlogo_divide_line;
      View vInlogoDivideLine = rootView.findViewById(id);
      if (vInlogoDivideLine == null) {
        break missingId;
      }

      return new InlogoItemBinding((ConstraintLayout) rootView, ivInlogoNavigate, tvInlogoIcon,
          tvInlogoSubtitle, tvInlogoTitle, vInlogoDivideLine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
