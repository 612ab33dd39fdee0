/*
 * Binds the ugc_upload_unity_music_activity layout to sixteen child references under a
 * ConstraintLayout root, among them an EditText, a NestedScrollView and a BannerViewPager. Both
 * inflate overloads create the tree and call bind, which looks up each ID in declaration order.
 * The private constructor runs only when every lookup succeeds. The first absent view ends binding
 * with a NullPointerException naming its resource.
 */
package com.lorrizo.buddy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.lorrizo.buddy.R;
import com.zhpan.bannerview.BannerViewPager;

public final class UgcUploadUnityMusicActivityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView addMusicBelowText;

  @NonNull
  public final TextView addMusicText;

  /**
   * This field and beforeAddMusicLayout are ConstraintLayout children bound separately from the
   * root; bind casts each one, so both must remain ConstraintLayouts in the layout.
   */
  @NonNull
  public final ConstraintLayout afterGetMusicInfoLayout;

  @NonNull
  public final ImageView back;

  @NonNull
  public final BannerViewPager bannerImage;

  @NonNull
  public final ConstraintLayout beforeAddMusicLayout;

  @NonNull
  public final TextView bottomText;

  @NonNull
  public final EditText editMusicText;

  @NonNull
  public final ImageView howImage;

  @NonNull
  public final TextView howText;

  @NonNull
  public final TextView musicAuthor;

  /**
   * The field name is camelCase, but bind looks it up under the resource ID music_default, so
   * errors about it name music_default.
   */
  @NonNull
  public final ImageView musicDefault;

  @NonNull
  public final TextView musicName;

  @NonNull
  public final TextView rightText;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final RelativeLayout topView;

  /**
   * The parameter order must match the constructor call in bind; several adjacent parameters share
   * a type, so a swap would compile and silently misassign views.
   */
  private UgcUploadUnityMusicActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView addMusicBelowText, @NonNull TextView addMusicText,
      @NonNull ConstraintLayout afterGetMusicInfoLayout, @NonNull ImageView back,
      @NonNull BannerViewPager bannerImage, @NonNull ConstraintLayout beforeAddMusicLayout,
      @NonNull TextView bottomText, @NonNull EditText editMusicText, @NonNull ImageView howImage,
      @NonNull TextView howText, @NonNull TextView musicAuthor, @NonNull ImageView musicDefault,
      @NonNull TextView musicName, @NonNull TextView rightText, @NonNull NestedScrollView scrollView,
      @NonNull RelativeLayout topView) {
    this.rootView = rootView;
    this.addMusicBelowText = addMusicBelowText;
    this.addMusicText = addMusicText;
    this.afterGetMusicInfoLayout = afterGetMusicInfoLayout;
    this.back = back;
    this.bannerImage = bannerImage;
    this.beforeAddMusicLayout = beforeAddMusicLayout;
    this.bottomText = bottomText;
    this.editMusicText = editMusicText;
    this.howImage = howImage;
    this.howText = howText;
    this.musicAuthor = musicAuthor;
    this.musicDefault = musicDefault;
    this.musicName = musicName;
    this.rightText = rightText;
    this.scrollView = scrollView;
    this.topView = topView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UgcUploadUnityMusicActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached with no parent, leaving the caller to add the root to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UgcUploadUnityMusicActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params here; attachment is done explicitly below so bind
    // always receives the inflated root.
    View root = inflater.inflate(R.layout.ugc_upload_unity_music_activity, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UgcUploadUnityMusicActivityBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its ID kept for the error message.
    int id;
    // Views are checked in declaration order; the first null lookup breaks out with id still
    // holding its ID, so later missing views go unreported.
    missingId: {
      id = R.id.addMusicBelowText;
      TextView addMusicBelowText = (TextView) rootView.findViewById(id);
      if (addMusicBelowText == null) {
        break missingId;
      }

      id = R.id.addMusicText;
      TextView addMusicText = (TextView) rootView.findViewById(id);
      if (addMusicText == null) {
        break missingId;
      }

      id = R.id.afterGetMusicInfoLayout;
      ConstraintLayout afterGetMusicInfoLayout = (ConstraintLayout) rootView.findViewById(id);
      if (afterGetMusicInfoLayout == null) {
        break missingId;
      }

      // back is looked up with an ID from another package's R class, so the layout's back view
      // must use that ID rather than one declared only in the app's resources.
      id = com.instabug.all.R.id.back;
      ImageView back = (ImageView) rootView.findViewById(id);
      if (back == null) {
        break missingId;
      }

      id = R.id.bannerImage;
      BannerViewPager bannerImage = (BannerViewPager) rootView.findViewById(id);
      if (bannerImage == null) {
        break missingId;
      }

      id = R.id.beforeAddMusicLayout;
      ConstraintLayout beforeAddMusicLayout = (ConstraintLayout) rootView.findViewById(id);
      if (beforeAddMusicLayout == null) {
        break missingId;
      }

      id = R.id.bottomText;
      TextView bottomText = (TextView) rootView.findViewById(id);
      if (bottomText == null) {
        break missingId;
      }

      id = R.id.editMusicText;
      // EditText extends TextView, so a plain TextView under editMusicText would pass findViewById
      // but throw ClassCastException on this cast.
      EditText editMusicText = (EditText) rootView.findViewById(id);
      if (editMusicText == null) {
        break missingId;
      }

      id = R.id.howImage;
      ImageView howImage = (ImageView) rootView.findViewById(id);
      if (howImage == null) {
        break missingId;
      }

      id = R.id.howText;
      TextView howText = (TextView) rootView.findViewById(id);
      if (howText == null) {
        break missingId;
      }

      id = R.id.musicAuthor;
      TextView musicAuthor = (TextView) rootView.findViewById(id);
      if (musicAuthor == null) {
        break missingId;
      }

      id = R.id.music_default;
      ImageView musicDefault = (ImageView) rootView.findViewById(id);
      if (musicDefault == null) {
        break missingId;
      }

      id = R.id.musicName;
      TextView musicName = (TextView) rootView.findViewById(id);
      if (musicName == null) {
        break missingId;
      }

      id = R.id.rightText;
      TextView rightText = (TextView) rootView.findViewById(id);
      if (rightText == null) {
        break missingId;
      }

      id = R.id.scrollView;
      NestedScrollView scrollView = (NestedScrollView) rootView.findViewById(id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.topView;
      RelativeLayout topView = (RelativeLayout) rootView.findViewById(id);
      if (topView == null) {
        break missingId;
      }

      // Reached only when all sixteen lookups succeeded; the unchecked root cast requires the
      // layout root to be a ConstraintLayout.
      return new UgcUploadUnityMusicActivityBinding((ConstraintLayout) rootView, addMusicBelowText,
          addMusicText, afterGetMusicInfoLayout, back, bannerImage, beforeAddMusicLayout,
          bottomText, editMusicText, howImage, howText, musicAuthor, musicDefault, musicName,
          rightText, scrollView, topView);
    }
    // The message uses the full resource name, for example package:id/music_default when
    // musicDefault is missing, rather than the integer ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
