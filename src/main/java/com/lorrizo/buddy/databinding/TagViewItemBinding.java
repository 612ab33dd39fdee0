/*
 * Wraps the tag view item layout, a ConstraintLayout root with a single TextView, tv_tag_name.
 * Inflating builds the tree and bind finds that one child or throws with its resource name.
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

public final class TagViewItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvTagName;

  /**
   * Stores the root and the one label view that bind has already checked.
   */
  private TagViewItemBinding(@NonNull ConstraintLayout rootView, @NonNull TextView tvTagName) {
    this.rootView = rootView;
    this.tvTagName = tvTagName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TagViewItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TagViewItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach; addView attaches only on request, and that needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.tag_view_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TagViewItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // With a single lookup, a break here always means tv_tag_name was absent.
    missingId: {
      id = R.id.tv_tag_name;
      TextView tvTagName = (TextView) rootView.findViewById(id);
      if (tvTagName == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast to succeed.
      return new TagViewItemBinding((ConstraintLayout) rootView, tvTagName);
    }
    // The exception names tv_tag_name's full resource name, the only id this method checks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
