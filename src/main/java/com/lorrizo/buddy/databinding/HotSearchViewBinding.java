/*
 * Wraps the hot_search_view layout, whose one bound child is a TagGroup, in a binding rooted at a
 * ConstraintLayout. inflate loads the layout and defers to bind. bind returns a binding only when
 * tag_group_search_bud is found; otherwise it throws a NullPointerException naming that id.
 */
package com.lorrizo.buddy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.lorrizo.buddy.R;

import me.gujun.android.taggroup.TagGroup;

public final class HotSearchViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * <p>热门搜素</p>
   */
  @NonNull
  public final TagGroup tagGroupSearchBud;

  private HotSearchViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull TagGroup tagGroupSearchBud) {
    this.rootView = rootView;
    this.tagGroupSearchBud = tagGroupSearchBud;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HotSearchViewBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is returned detached and its parent-dependent attributes are
    // left to the container it is later added to.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HotSearchViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is handled after inflating, so a true flag with a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.hot_search_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HotSearchViewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.tag_group_search_bud;
      TagGroup tagGroupSearchBud = rootView.findViewById(id);
      if (tagGroupSearchBud == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout fails this cast with ClassCastException.
      return new HotSearchViewBinding((ConstraintLayout) rootView, tagGroupSearchBud);
    }
    // There is a single lookup in the block, so id can only hold R.id.tag_group_search_bud when
    // control reaches here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
