/*
 * Binds the activity_status_editbox layout: an EditText for content, two ImageViews and two
 * TextViews inside a ConstraintLayout root. inflate builds the tree and delegates to bind. bind
 * resolves each child by id in a fixed order and throws on the first one it cannot find, so all
 * five public fields are non-null in any instance.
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

public final class ActivityStatusEditboxBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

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

  /**
   * Private; bind is the only caller, and it passes views already checked for null.
   */
  private ActivityStatusEditboxBinding(@NonNull ConstraintLayout rootView,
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
  public static ActivityStatusEditboxBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStatusEditboxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching keeps the parent's layout parameters on the root.
    // The manual addView below then requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_status_editbox, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStatusEditboxBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labeled block replaces five separate throw sites. Any null lookup breaks out with id
    // still holding the failed id.
    missingId: {
      id = R.id.et_status_editbox_content;
      // findViewById's result is cast to the declared type. A view with this id but a different
      // class throws ClassCastException instead of taking the missing-id path.
      EditText etStatusEditboxContent = rootView.findViewById(id);
      if (etStatusEditboxContent == null) {
        break missingId;
      }

      id = R.id.iv_status_bg;
      ImageView ivStatusBg = rootView.findViewById(id);
      if (ivStatusBg == null) {
        break missingId;
      }

      id = R.id.iv_status_editbox_back;
      ImageView ivStatusEditboxBack = rootView.findViewById(id);
      if (ivStatusEditboxBack == null) {
        break missingId;
      }

      // Lookup order sets which view is reported when several are missing. If both length and sure
      // TextViews are absent, only tv_status_editbox_length appears in the message.
      id = R.id.tv_status_editbox_length;
      TextView tvStatusEditboxLength = rootView.findViewById(id);
      if (tvStatusEditboxLength == null) {
        break missingId;
      }

      id = R.id.tv_status_editbox_sure;
      TextView tvStatusEditboxSure = rootView.findViewById(id);
      if (tvStatusEditboxSure == null) {
        break missingId;
      }

      // Casting the root throws ClassCastException if the layout's top element is not a
      // ConstraintLayout.
      return new ActivityStatusEditboxBinding((ConstraintLayout) rootView, etStatusEditboxContent,
          ivStatusBg, ivStatusEditboxBack, tvStatusEditboxLength, tvStatusEditboxSure);
    }
    // The numeric id is translated to its resource name so the exception identifies the view, not
    // a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
