/*
 * Binds the fragment_receive_emoji layout, whose root is a ConstraintLayout, to typed fields for
 * its fourteen required children. These include an EmojiRainLayout from the app and a ShadowLayout
 * from an external library. inflate creates the root and hands it to bind. bind resolves each
 * child by id in a fixed order and either builds the instance or throws on the first id that
 * returns null. The fields are final, so each instance keeps the views of the single hierarchy it
 * was built from.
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
import androidx.viewbinding.ViewBinding;

import com.lijiankun24.shadowlayout.ShadowLayout;
import com.lorrizo.buddy.R;
import com.lorrizo.buddy.feature.feedbackemoji.util.EmojiRainLayout;

public final class FragmentReceiveEmojiBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FragmentContainerView captureReceiveEmojiFragment;

  /**
   * Typed as EmojiRainLayout. The layout element under group_emoji_container must be that class or
   * a subclass for bind to succeed.
   */
  @NonNull
  public final EmojiRainLayout groupEmojiContainer;

  @NonNull
  public final ImageView ivMapTriangleDown;

  @NonNull
  public final ImageView ivReceiveEmijiLoading;

  @NonNull
  public final ImageView ivReceiveEmojiBack;

  @NonNull
  public final ImageView ivReceiveEmojiBg;

  @NonNull
  public final ImageView ivReceiveEmojiRenderarea;

  @NonNull
  public final ImageView ivReceiveEmojiTopShadow;

  @NonNull
  public final ShadowLayout slMapMessage;

  @NonNull
  public final TextView tvCobuddyNativeChatEnd;

  @NonNull
  public final TextView tvEmojiRender;

  @NonNull
  public final TextView tvReceiveEmojiMessage;

  @NonNull
  public final View vBudNeiborLine;

  @NonNull
  public final View vEmojiAdjust;

  /**
   * Private and reached only from bind, after all fourteen lookups have returned non-null views
   * from one hierarchy.
   */
  private FragmentReceiveEmojiBinding(@NonNull ConstraintLayout rootView,
      @NonNull FragmentContainerView captureReceiveEmojiFragment,
      @NonNull EmojiRainLayout groupEmojiContainer, @NonNull ImageView ivMapTriangleDown,
      @NonNull ImageView ivReceiveEmijiLoading, @NonNull ImageView ivReceiveEmojiBack,
      @NonNull ImageView ivReceiveEmojiBg, @NonNull ImageView ivReceiveEmojiRenderarea,
      @NonNull ImageView ivReceiveEmojiTopShadow, @NonNull ShadowLayout slMapMessage,
      @NonNull TextView tvCobuddyNativeChatEnd, @NonNull TextView tvEmojiRender,
      @NonNull TextView tvReceiveEmojiMessage, @NonNull View vBudNeiborLine,
      @NonNull View vEmojiAdjust) {
    this.rootView = rootView;
    this.captureReceiveEmojiFragment = captureReceiveEmojiFragment;
    this.groupEmojiContainer = groupEmojiContainer;
    this.ivMapTriangleDown = ivMapTriangleDown;
    this.ivReceiveEmijiLoading = ivReceiveEmijiLoading;
    this.ivReceiveEmojiBack = ivReceiveEmojiBack;
    this.ivReceiveEmojiBg = ivReceiveEmojiBg;
    this.ivReceiveEmojiRenderarea = ivReceiveEmojiRenderarea;
    this.ivReceiveEmojiTopShadow = ivReceiveEmojiTopShadow;
    this.slMapMessage = slMapMessage;
    this.tvCobuddyNativeChatEnd = tvCobuddyNativeChatEnd;
    this.tvEmojiRender = tvEmojiRender;
    this.tvReceiveEmojiMessage = tvReceiveEmojiMessage;
    this.vBudNeiborLine = vBudNeiborLine;
    this.vEmojiAdjust = vEmojiAdjust;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentReceiveEmojiBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentReceiveEmojiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is always false here, and the parent is only used to build layout params. This
    // keeps the returned view as the layout's root, which bind casts; addView then attaches it
    // when the caller asked for attachment.
    View root = inflater.inflate(R.layout.fragment_receive_emoji, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentReceiveEmojiBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // Breaking out of this labeled block is the only route to the throw below. The return inside
    // is the only successful exit.
    missingId: {
      id = R.id.capture_receive_emoji_fragment;
      FragmentContainerView captureReceiveEmojiFragment = rootView.findViewById(id);
      if (captureReceiveEmojiFragment == null) {
        break missingId;
      }

      id = R.id.group_emoji_container;
      // The target type is inferred from the assignment. A view of a different class under this id
      // throws ClassCastException at this line instead of taking the missing-view path.
      EmojiRainLayout groupEmojiContainer = rootView.findViewById(id);
      if (groupEmojiContainer == null) {
        break missingId;
      }

      id = R.id.iv_map_triangleDown;
      ImageView ivMapTriangleDown = rootView.findViewById(id);
      if (ivMapTriangleDown == null) {
        break missingId;
      }

      id = R.id.iv_receive_emij_loading;
      ImageView ivReceiveEmijiLoading = rootView.findViewById(id);
      if (ivReceiveEmijiLoading == null) {
        break missingId;
      }

      id = R.id.iv_receive_emoji_back;
      ImageView ivReceiveEmojiBack = rootView.findViewById(id);
      if (ivReceiveEmojiBack == null) {
        break missingId;
      }

      id = R.id.iv_receive_emoji_bg;
      ImageView ivReceiveEmojiBg = rootView.findViewById(id);
      if (ivReceiveEmojiBg == null) {
        break missingId;
      }

      id = R.id.iv_receive_emoji_renderarea;
      ImageView ivReceiveEmojiRenderarea = rootView.findViewById(id);
      if (ivReceiveEmojiRenderarea == null) {
        break missingId;
      }

      id = R.id.iv_receive_emoji_top_shadow;
      ImageView ivReceiveEmojiTopShadow = rootView.findViewById(id);
      if (ivReceiveEmojiTopShadow == null) {
        break missingId;
      }

      id = R.id.sl_map_message;
      // Typed as the external ShadowLayout, so the XML element under sl_map_message must be that
      // class or a subclass.
      ShadowLayout slMapMessage = rootView.findViewById(id);
      if (slMapMessage == null) {
        break missingId;
      }

      id = R.id.tv_cobuddy_native_chat_end;
      TextView tvCobuddyNativeChatEnd = rootView.findViewById(id);
      if (tvCobuddyNativeChatEnd == null) {
        break missingId;
      }

      id = R.id.tv_emoji_render;
      TextView tvEmojiRender = rootView.findViewById(id);
      if (tvEmojiRender == null) {
        break missingId;
      }

      id = R.id.tv_receive_emoji_message;
      TextView tvReceiveEmojiMessage = rootView.findViewById(id);
      if (tvReceiveEmojiMessage == null) {
        break missingId;
      }

      id = R.id.v_bud_neibor_line;
      View vBudNeiborLine = rootView.findViewById(id);
      if (vBudNeiborLine == null) {
        break missingId;
      }

      id = R.id.v_emoji_adjust;
      View vEmojiAdjust = rootView.findViewById(id);
      if (vEmojiAdjust == null) {
        break missingId;
      }

      // The root cast runs only after every child was found. A root that is not a ConstraintLayout
      // fails here with ClassCastException.
      return new FragmentReceiveEmojiBinding((ConstraintLayout) rootView, captureReceiveEmojiFragment,
          groupEmojiContainer, ivMapTriangleDown, ivReceiveEmijiLoading, ivReceiveEmojiBack,
          ivReceiveEmojiBg, ivReceiveEmojiRenderarea, ivReceiveEmojiTopShadow, slMapMessage,
          tvCobuddyNativeChatEnd, tvEmojiRender, tvReceiveEmojiMessage, vBudNeiborLine,
          vEmojiAdjust);
    }
    // Turns the failed id into its full resource name for the message. For example, an absent
    // v_emoji_adjust, which is checked last, produces a name ending in id/v_emoji_adjust.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is raised as a NullPointerException carrying the message. Callers therefore see
    // the same exception type whichever required view was absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
