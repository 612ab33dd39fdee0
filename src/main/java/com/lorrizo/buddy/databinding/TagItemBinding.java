/*
 * Wraps the tag item layout, whose ConstraintLayout root also fills the cslBg field, together with
 * an icon ImageView and a label TextView. The inflate methods build the tree and pass it to bind.
 * Only the two children are looked up, and an absent one is reported by resource name.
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

public final class TagItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds the same object that getRoot returns, so changes made through either reference act on
   * the same view.
   */
  @NonNull
  public final ConstraintLayout cslBg;

  @NonNull
  public final ImageView ivTabIcon;

  @NonNull
  public final TextView tvTabText;

  /**
   * Called with the root twice, once as rootView and once as cslBg.
   */
  private TagItemBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout cslBg,
      @NonNull ImageView ivTabIcon, @NonNull TextView tvTabText) {
    this.rootView = rootView;
    this.cslBg = cslBg;
    this.ivTabIcon = ivTabIcon;
    this.tvTabText = tvTabText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TagItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TagItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never done by the inflater; addView handles it when attachToParent is true, and
    // that requires a non-null parent.
    View root = inflater.inflate(R.layout.tag_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TagItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      // The root layout itself serves as the background view.
      ConstraintLayout cslBg = (ConstraintLayout) rootView;

      // This first assignment to id comes after the root cast. A root of the wrong type therefore
      // throws ClassCastException from the cast, never the missing-view error.
      id = R.id.iv_tab_icon;
      ImageView ivTabIcon = (ImageView) rootView.findViewById(id);
      if (ivTabIcon == null) {
        break missingId;
      }

      id = R.id.tv_tab_text;
      TextView tvTabText = (TextView) rootView.findViewById(id);
      if (tvTabText == null) {
        break missingId;
      }

      // The root is cast again here; it is the same object as cslBg.
      return new TagItemBinding((ConstraintLayout) rootView, cslBg, ivTabIcon, tvTabText);
    }
    // The only ids that can reach this point are iv_tab_icon and tv_tab_text, since cslBg involves
    // no lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
