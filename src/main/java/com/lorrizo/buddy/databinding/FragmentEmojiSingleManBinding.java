/*
 * Wraps the fragment_emoji_single_man layout, whose root must be a ConstraintLayout. inflate
 * creates the tree and passes its root to bind, which needs all four child ids to resolve before
 * it builds the binding through the private constructor. If any id fails to resolve, bind throws
 * rather than returning a partial binding.
 */
package com.lorrizo.buddy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.lorrizo.buddy.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class FragmentEmojiSingleManBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FragmentContainerView captureEmojiFragment;

  @NonNull
  public final ImageView ivEmpty;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvEmojiList;

  /**
   * Reached only from bind, so every argument has already passed a null check.
   */
  private FragmentEmojiSingleManBinding(@NonNull ConstraintLayout rootView,
      @NonNull FragmentContainerView captureEmojiFragment, @NonNull ImageView ivEmpty,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull RecyclerView rvEmojiList) {
    this.rootView = rootView;
    this.captureEmojiFragment = captureEmojiFragment;
    this.ivEmpty = ivEmpty;
    this.refreshLayout = refreshLayout;
    this.rvEmojiList = rvEmojiList;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEmojiSingleManBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEmojiSingleManBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params here. Attaching is left to the next step
    // so that bind receives the inflated root and not the parent.
    View root = inflater.inflate(R.layout.fragment_emoji_single_man, parent, false);
    // A true flag with a null parent makes addView throw a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEmojiSingleManBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Lookups run in field order and stop at the first null, leaving that view's id in id for the
    // message.
    missingId: {
      // Only the container view is bound here. Whatever fragment it hosts is not looked up by this
      // class.
      id = R.id.capture_emoji_fragment;
      FragmentContainerView captureEmojiFragment = rootView.findViewById(id);
      if (captureEmojiFragment == null) {
        break missingId;
      }

      id = R.id.iv_empty;
      ImageView ivEmpty = rootView.findViewById(id);
      if (ivEmpty == null) {
        break missingId;
      }

      id = R.id.refresh_layout;
      SmartRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rv_emoji_list;
      RecyclerView rvEmojiList = rootView.findViewById(id);
      if (rvEmojiList == null) {
        break missingId;
      }

      // Casting the root requires the layout's top element to be a ConstraintLayout, otherwise
      // ClassCastException is thrown after all four lookups have passed.
      return new FragmentEmojiSingleManBinding((ConstraintLayout) rootView, captureEmojiFragment,
          ivEmpty, refreshLayout, rvEmojiList);
    }
    // getResourceName turns the failing id into its full resource name, so the exception shows a
    // readable name rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
