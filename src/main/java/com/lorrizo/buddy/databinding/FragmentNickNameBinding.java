/*
 * Binds the fragment_nick_name layout to an EditText, an ImageView and three TextViews, all
 * required. inflate builds the tree, and bind looks each one up by ID and fails on the first that
 * is absent, so a constructed binding never holds a null view.
 */
package com.lorrizo.buddy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.lorrizo.buddy.R;

public final class FragmentNickNameBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as EditText, so the view under edt_nick_name must be an EditText or a subclass, or bind
   * throws ClassCastException at its lookup.
   */
  @NonNull
  public final EditText edtNickName;

  @NonNull
  public final ImageView ivHi;

  @NonNull
  public final TextView tvLimit;

  @NonNull
  public final TextView tvNext;

  @NonNull
  public final TextView tvNickname;

  private FragmentNickNameBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText edtNickName, @NonNull ImageView ivHi, @NonNull TextView tvLimit,
      @NonNull TextView tvNext, @NonNull TextView tvNickname) {
    this.rootView = rootView;
    this.edtNickName = edtNickName;
    this.ivHi = ivHi;
    this.tvLimit = tvLimit;
    this.tvNext = tvNext;
    this.tvNickname = tvNickname;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNickNameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNickNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflated root isn't attached here; when attachToParent is true it is added to parent
    // below, and parent then must not be null.
    View root = inflater.inflate(R.layout.fragment_nick_name, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNickNameBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing view can be reported by name.
    int id;
    // Breaking out of this block leaves id set to the failing lookup, so the throw below can name
    // it.
    missingId: {
      id = R.id.edt_nick_name;
      EditText edtNickName = rootView.findViewById(id);
      if (edtNickName == null) {
        break missingId;
      }

      id = R.id.iv_hi;
      ImageView ivHi = rootView.findViewById(id);
      if (ivHi == null) {
        break missingId;
      }

      id = R.id.tv_limit;
      TextView tvLimit = rootView.findViewById(id);
      if (tvLimit == null) {
        break missingId;
      }

      id = R.id.tv_next;
      TextView tvNext = rootView.findViewById(id);
      if (tvNext == null) {
        break missingId;
      }

      id = R.id.tv_nickname;
      TextView tvNickname = rootView.findViewById(id);
      if (tvNickname == null) {
        break missingId;
      }

      return new FragmentNickNameBinding((ConstraintLayout) rootView, edtNickName, ivHi, tvLimit,
          tvNext, tvNickname);
    }
    // For example, a layout without tv_next passes three lookups and breaks with id equal to
    // R.id.tv_next, and tv_nickname is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
