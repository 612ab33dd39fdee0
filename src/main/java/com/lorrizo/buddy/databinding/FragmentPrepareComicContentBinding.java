/*
 * Binds the fragment_prepare_comic_content layout, whose root is a ConstraintLayout, to typed
 * fields for its eight required children. inflate inflates the layout and hands the root to bind.
 * bind looks up each child in turn and either returns a complete instance or throws for the first
 * id it cannot resolve.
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
import androidx.fragment.app.FragmentContainerView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.lorrizo.buddy.R;

public final class FragmentPrepareComicContentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FragmentContainerView captureCobuddySendFragment;

  @NonNull
  public final ImageView ivBackForward;

  @NonNull
  public final ImageView ivIntro;

  @NonNull
  public final ImageView mockBlackGuy;

  @NonNull
  public final RecyclerView rvFriends;

  @NonNull
  public final TextView tvComicPlayer;

  @NonNull
  public final TextView tvIntoComic;

  @NonNull
  public final TextView tvIntoSingle;

  /**
   * Private; bind is the only caller, and it passes only views it has already checked for null.
   */
  private FragmentPrepareComicContentBinding(@NonNull ConstraintLayout rootView,
      @NonNull FragmentContainerView captureCobuddySendFragment,
      @NonNull ImageView ivBackForward, @NonNull ImageView ivIntro,
      @NonNull ImageView mockBlackGuy, @NonNull RecyclerView rvFriends,
      @NonNull TextView tvComicPlayer, @NonNull TextView tvIntoComic,
      @NonNull TextView tvIntoSingle) {
    this.rootView = rootView;
    this.captureCobuddySendFragment = captureCobuddySendFragment;
    this.ivBackForward = ivBackForward;
    this.ivIntro = ivIntro;
    this.mockBlackGuy = mockBlackGuy;
    this.rvFriends = rvFriends;
    this.tvComicPlayer = tvComicPlayer;
    this.tvIntoComic = tvIntoComic;
    this.tvIntoSingle = tvIntoSingle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPrepareComicContentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent or attachment. The caller must add getRoot to a container itself
    // if it needs one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPrepareComicContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false keeps the return value as the layout's own root, which
    // bind needs for its cast. Attaching manually afterwards gives the same end state as attaching
    // during inflation.
    View root = inflater.inflate(R.layout.fragment_prepare_comic_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPrepareComicContentBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.capture_cobuddy_send_fragment;
      // The search covers rootView itself and all its descendants. If an id appears more than
      // once, findViewById returns the first match it reaches.
      FragmentContainerView captureCobuddySendFragment = rootView.findViewById(id);
      if (captureCobuddySendFragment == null) {
        break missingId;
      }

      // The same id constant is shared with other layouts. Scoping the search to rootView keeps
      // the match inside this layout.
      id = R.id.iv_backForward;
      ImageView ivBackForward = rootView.findViewById(id);
      if (ivBackForward == null) {
        break missingId;
      }

      id = R.id.iv_intro;
      ImageView ivIntro = rootView.findViewById(id);
      if (ivIntro == null) {
        break missingId;
      }

      id = R.id.mock_black_guy;
      ImageView mockBlackGuy = rootView.findViewById(id);
      if (mockBlackGuy == null) {
        break missingId;
      }

      id = R.id.rv_friends;
      RecyclerView rvFriends = rootView.findViewById(id);
      if (rvFriends == null) {
        break missingId;
      }

      id = R.id.tv_comic_player;
      TextView tvComicPlayer = rootView.findViewById(id);
      if (tvComicPlayer == null) {
        break missingId;
      }

      id = R.id.tv_into_comic;
      TextView tvIntoComic = rootView.findViewById(id);
      if (tvIntoComic == null) {
        break missingId;
      }

      id = R.id.tv_into_single;
      TextView tvIntoSingle = rootView.findViewById(id);
      if (tvIntoSingle == null) {
        break missingId;
      }

      // The cast assumes the root is a ConstraintLayout. Any other root type throws
      // ClassCastException after all eight lookups succeed.
      return new FragmentPrepareComicContentBinding((ConstraintLayout) rootView,
          captureCobuddySendFragment, ivBackForward, ivIntro, mockBlackGuy, rvFriends,
          tvComicPlayer, tvIntoComic, tvIntoSingle);
    }
    // id is the last value assigned before the break, so the message names exactly the lookup that
    // returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
