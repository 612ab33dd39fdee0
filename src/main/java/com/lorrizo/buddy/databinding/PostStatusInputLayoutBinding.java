/*
 * Wraps post_status_input_layout: an edit box, two image views and two text views under a
 * ConstraintLayout root. inflate creates the view and bind finds the five children by id, in field
 * order, inside a labeled block. The first absent view breaks out, and its id is resolved to a
 * resource name for a NullPointerException. Only a complete lookup reaches the private
 * constructor, so a returned binding has no null fields.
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

public final class PostStatusInputLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This is looked up as an EditText, so a view of another class with this id throws
   * ClassCastException in bind.
   */
  @NonNull
  public final EditText etStatusEditboxContent;

  @NonNull
  public final ImageView ivStatusBg;

  @NonNull
  public final ImageView ivStatusEditboxBack;

  @NonNull
  public final TextView tvStatusEditboxLength;

  @NonNull
  public final TextView tvStatusEditboxSure;

  private PostStatusInputLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText etStatusEditboxContent, @NonNull ImageView ivStatusBg,
      @NonNull ImageView ivStatusEditboxBack, @NonNull TextView tvStatusEditboxLength,
      @NonNull TextView tvStatusEditboxSure) {
    this.rootView = rootView;
    this.etStatusEditboxContent = etStatusEditboxContent;
    this.ivStatusBg = ivStatusBg;
    this.ivStatusEditboxBack = ivStatusEditboxBack;
    this.tvStatusEditboxLength = tvStatusEditboxLength;
    this.tvStatusEditboxSure = tvStatusEditboxSure;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PostStatusInputLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PostStatusInputLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached and added only on request, and a true attachToParent needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.post_status_input_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PostStatusInputLayoutBinding bind(@NonNull View rootView) {
    // This tracks the id being searched, so the error path can name the view that failed.
    int id;
    missingId: {
      id = R.id.etStatusEditboxContent;
      EditText etStatusEditboxContent = rootView.findViewById(R.id.etStatusEditboxContent);
      if (etStatusEditboxContent == null) {
        break missingId;
      }

      // This id is snake_case and does not match the field name, so renaming it in the layout
      // means changing this lookup.
      id = R.id.iv_status_bg;
      ImageView ivStatusBg = rootView.findViewById(R.id.iv_status_bg);
      if (ivStatusBg == null) {
        break missingId;
      }

      id = R.id.ivStatusEditboxBack;
      ImageView ivStatusEditboxBack = rootView.findViewById(R.id.ivStatusEditboxBack);
      if (ivStatusEditboxBack == null) {
        break missingId;
      }

      id = R.id.tvStatusEditboxLength;
      TextView tvStatusEditboxLength = rootView.findViewById(R.id.tvStatusEditboxLength);
      if (tvStatusEditboxLength == null) {
        break missingId;
      }

      id = R.id.tvStatusEditboxSure;
      TextView tvStatusEditboxSure = rootView.findViewById(R.id.tvStatusEditboxSure);
      if (tvStatusEditboxSure == null) {
        break missingId;
      }

      // The root is cast, not looked up, so a root that is not a ConstraintLayout throws
      // ClassCastException.
      return new PostStatusInputLayoutBinding((ConstraintLayout) rootView, etStatusEditboxContent,
          ivStatusBg, ivStatusEditboxBack, tvStatusEditboxLength, tvStatusEditboxSure);
    }
    // For example, a missing send button yields "Missing required view with ID:
    // com.lorrizo.buddy:id/tvStatusEditboxSure".
    String missingId = rootView.getResources().getResourceName(id);
    // Because checks stop at the first failure, a layout lacking both the back icon and the length
    // text reports only ivStatusEditboxBack.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
