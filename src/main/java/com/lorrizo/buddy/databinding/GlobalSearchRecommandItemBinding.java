/*
 * Binds the single text view of the global_search_recommand_item layout, whose root must be a
 * ConstraintLayout.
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

public final class GlobalSearchRecommandItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The only child that bind requires; if it is absent, bind throws.
   */
  @NonNull
  public final TextView tvGlobalSearchItem;

  private GlobalSearchRecommandItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvGlobalSearchItem) {
    this.rootView = rootView;
    this.tvGlobalSearchItem = tvGlobalSearchItem;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GlobalSearchRecommandItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so this call does not attach the item anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GlobalSearchRecommandItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only. attachToRoot stays false so that the item's root, not
    // the parent, is bound and returned.
    View root = inflater.inflate(R.layout.global_search_recommand_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GlobalSearchRecommandItemBinding bind(@NonNull View rootView) {
    int id;
    // With a single lookup, the labeled block has one break, taken only when tvGlobalSearchItem is
    // absent.
    missingId: {
      id = R.id.tvGlobalSearchItem;
      TextView tvGlobalSearchItem = rootView.findViewById(id);
      if (tvGlobalSearchItem == null) {
        break missingId;
      }

      // The cast comes after the lookup, so a root of another type fails with ClassCastException
      // rather than the missing-id message.
      return new GlobalSearchRecommandItemBinding((ConstraintLayout) rootView, tvGlobalSearchItem);
    }
    // The message gives the resource name of the missing id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
