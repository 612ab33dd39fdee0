/*
 * Holds typed references to the views of the fragment_buddy_comic_list layout, so callers reach
 * them through fields instead of repeated lookups. Callers either use inflate, which inflates the
 * layout and hands its root to bind, or call bind directly on a view already inflated from that
 * layout. bind looks up each of the seven child ids in a fixed order and builds the object only
 * when every one is found. The first missing id ends the search with a NullPointerException that
 * names it. All fields are final and set once in the private constructor, so a binding keeps the
 * same views for its whole life.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.lorrizo.buddy.R;
import com.lorrizo.buddy.old.uiLayer.core.layout.buddylist.BuddyListTopEmptyLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class FragmentBuddyComicListBinding implements ViewBinding {
  /**
   * Root of the layout. bind casts the view it receives to ConstraintLayout only after every child
   * lookup has succeeded, so a root of another class fails there with ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BuddyListTopEmptyLayout bltelEmptyView;

  @NonNull
  public final ConstraintLayout cslBuddyComicListContent;

  @NonNull
  public final ImageView ivBuddyComicListEmpty;

  @NonNull
  public final SmartRefreshLayout refreshlayoutComicList;

  @NonNull
  public final RecyclerView rvBuddyComicList;

  @NonNull
  public final RecyclerView rvBuddyComicListLately;

  @NonNull
  public final TextView tvBuddyComicListLately;

  /**
   * Private, so bind is the only way to get an instance, and bind calls this only once every
   * argument has been found non-null.
   */
  private FragmentBuddyComicListBinding(@NonNull ConstraintLayout rootView,
      @NonNull BuddyListTopEmptyLayout bltelEmptyView,
      @NonNull ConstraintLayout cslBuddyComicListContent,
      @NonNull ImageView ivBuddyComicListEmpty,
      @NonNull SmartRefreshLayout refreshlayoutComicList,
      @NonNull RecyclerView rvBuddyComicList, @NonNull RecyclerView rvBuddyComicListLately,
      @NonNull TextView tvBuddyComicListLately) {
    this.rootView = rootView;
    this.bltelEmptyView = bltelEmptyView;
    this.cslBuddyComicListContent = cslBuddyComicListContent;
    this.ivBuddyComicListEmpty = ivBuddyComicListEmpty;
    this.refreshlayoutComicList = refreshlayoutComicList;
    this.rvBuddyComicList = rvBuddyComicList;
    this.rvBuddyComicListLately = rvBuddyComicListLately;
    this.tvBuddyComicListLately = tvBuddyComicListLately;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBuddyComicListBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root is not attached and gets no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBuddyComicListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated with attachToRoot false even when attaching, and is then added by hand
    // below; parent still supplies the root's layout params. When attachToParent is true, parent
    // must not be null, since addView is called on it.
    View root = inflater.inflate(R.layout.fragment_buddy_comic_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBuddyComicListBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // The labeled block has one normal exit, the return at its end. Any break means the lookup
    // whose id was just stored failed, and control drops to the throw below.
    missingId: {
      id = R.id.bltel_empty_view;
      // findViewById searches rootView and its descendants. If a view with this id exists but is
      // of another class, the assignment fails with ClassCastException instead of reaching the
      // break.
      BuddyListTopEmptyLayout bltelEmptyView = rootView.findViewById(id);
      if (bltelEmptyView == null) {
        break missingId;
      }

      id = R.id.csl_buddy_comic_list_content;
      ConstraintLayout cslBuddyComicListContent = rootView.findViewById(id);
      if (cslBuddyComicListContent == null) {
        break missingId;
      }

      id = R.id.iv_buddy_comic_list_empty;
      ImageView ivBuddyComicListEmpty = rootView.findViewById(id);
      if (ivBuddyComicListEmpty == null) {
        break missingId;
      }

      id = R.id.refreshlayout_comic_list;
      SmartRefreshLayout refreshlayoutComicList = rootView.findViewById(id);
      if (refreshlayoutComicList == null) {
        break missingId;
      }

      id = R.id.rv_buddy_comic_list;
      RecyclerView rvBuddyComicList = rootView.findViewById(id);
      if (rvBuddyComicList == null) {
        break missingId;
      }

      id = R.id.rv_buddy_comic_list_lately;
      RecyclerView rvBuddyComicListLately = rootView.findViewById(id);
      if (rvBuddyComicListLately == null) {
        break missingId;
      }

      id = R.id.tv_buddy_comic_list_lately;
      TextView tvBuddyComicListLately = rootView.findViewById(id);
      if (tvBuddyComicListLately == null) {
        break missingId;
      }

      // Reached only when all seven lookups returned a view.
      return new FragmentBuddyComicListBinding((ConstraintLayout) rootView, bltelEmptyView,
          cslBuddyComicListContent, ivBuddyComicListEmpty, refreshlayoutComicList,
          rvBuddyComicList, rvBuddyComicListLately, tvBuddyComicListLately);
    }
    // Yields a name of the form "com.lorrizo.buddy:id/rv_buddy_comic_list", which is more useful
    // in the message than the raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing view is reported, because ids later in the sequence are never looked
    // up.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
