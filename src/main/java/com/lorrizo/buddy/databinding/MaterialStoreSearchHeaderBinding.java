/*
 * Wraps the material_store_search_header layout, which has one image and one text under a
 * ConstraintLayout root. inflate parses the layout, optionally attaches it, and passes the root to
 * bind. bind finds both views by ID and either returns a populated binding or throws, naming the
 * first ID it could not find.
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

public final class MaterialStoreSearchHeaderBinding implements ViewBinding {
  /**
   * Exposed through getRoot as the same instance bind was given.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivSearchHeaderIcon;

  @NonNull
  public final TextView tvSearchHeaderText;

  private MaterialStoreSearchHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivSearchHeaderIcon, @NonNull TextView tvSearchHeaderText) {
    this.rootView = rootView;
    this.ivSearchHeaderIcon = ivSearchHeaderIcon;
    this.tvSearchHeaderText = tvSearchHeaderText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MaterialStoreSearchHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MaterialStoreSearchHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never left to the inflater, so attachToParent true requires a non-null parent
    // for the addView below.
    View root = inflater.inflate(R.layout.material_store_search_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MaterialStoreSearchHeaderBinding bind(@NonNull View rootView) {
    // The ID being looked up is kept so that a missing view can be reported by name.
    int id;
    // The icon is checked before the text, so if both are missing the message names
    // ivSearchHeaderIcon.
    missingId: {
      id = R.id.ivSearchHeaderIcon;
      ImageView ivSearchHeaderIcon = rootView.findViewById(id);
      if (ivSearchHeaderIcon == null) {
        break missingId;
      }

      id = R.id.tvSearchHeaderText;
      TextView tvSearchHeaderText = rootView.findViewById(id);
      if (tvSearchHeaderText == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast to succeed.
      return new MaterialStoreSearchHeaderBinding((ConstraintLayout) rootView, ivSearchHeaderIcon,
          tvSearchHeaderText);
    }
    // The numeric ID becomes a package:type/entry name, for example ending in
    // id/tvSearchHeaderText.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
