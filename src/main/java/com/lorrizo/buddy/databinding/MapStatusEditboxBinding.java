/*
 * Binds the map_status_editbox layout: an edit field, two image views and two text views under a
 * ConstraintLayout root. inflate creates the view tree from R.layout.map_status_editbox and passes
 * its root to bind, which resolves the five children by id in a fixed order and builds the binding
 * only when all are present. The fields are final and set once in the private constructor, so a
 * binding always refers to the views of the single tree it was built from.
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

public final class MapStatusEditboxBinding implements ViewBinding {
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

  private MapStatusEditboxBinding(@NonNull ConstraintLayout rootView,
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
  public static MapStatusEditboxBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with no parent: the root's layout params from XML are dropped, and the
    // view stays detached until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MapStatusEditboxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.map_status_editbox, parent, false);
    // The view is added only when asked, and a parent must be supplied in that case; true with a
    // null parent throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MapStatusEditboxBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the exception.
    int id;
    // The labelled block works as a jump: any null lookup skips the return and goes to the throw
    // below, with id still holding the failed lookup. For example, if tv_status_editbox_length is
    // absent, the first three lookups succeed and the message names that id.
    missingId: {
      id = R.id.et_status_editbox_content;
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

      // Reached only after all five lookups returned views; the root must be a ConstraintLayout,
      // or the cast throws ClassCastException.
      return new MapStatusEditboxBinding((ConstraintLayout) rootView, etStatusEditboxContent,
          ivStatusBg, ivStatusEditboxBack, tvStatusEditboxLength, tvStatusEditboxSure);
    }
    // getResourceName turns the numeric id into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
