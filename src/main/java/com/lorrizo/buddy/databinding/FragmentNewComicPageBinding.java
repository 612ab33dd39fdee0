/*
 * Gives callers typed references to the views of the fragment_new_comic_page layout, so they do
 * not repeat id lookups. Callers either call inflate, which inflates the layout and passes the new
 * root to bind, or call bind directly on a view already inflated from that layout. bind looks up
 * each required child by id in a fixed order. It builds an instance only when every lookup
 * succeeds; otherwise it throws, naming the first id it could not find. After construction the
 * instance only hands back the references it was given.
 */
package com.lorrizo.buddy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.lorrizo.buddy.R;
import com.lorrizo.buddy.uiLayer.core.layout.cosumecoin.CosumeCoinLayout;

public final class FragmentNewComicPageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CosumeCoinLayout cclConsumeCoin;

  @NonNull
  public final FrameLayout comicPageView;

  @NonNull
  public final ImageView ivBackForward;

  @NonNull
  public final ImageView ivDownload;

  @NonNull
  public final ImageView ivFinish;

  @NonNull
  public final ImageView ivSendTo;

  @NonNull
  public final TextView tvNewComicMarket;

  @NonNull
  public final TextView tvOutroText;

  @NonNull
  public final View vLeftSide;

  @NonNull
  public final View vRightSide;

  @NonNull
  public final View viewClick;

  private FragmentNewComicPageBinding(@NonNull ConstraintLayout rootView,
      @NonNull CosumeCoinLayout cclConsumeCoin, @NonNull FrameLayout comicPageView,
      @NonNull ImageView ivBackForward, @NonNull ImageView ivDownload, @NonNull ImageView ivFinish,
      @NonNull ImageView ivSendTo, @NonNull TextView tvNewComicMarket,
      @NonNull TextView tvOutroText, @NonNull View vLeftSide, @NonNull View vRightSide,
      @NonNull View viewClick) {
    this.rootView = rootView;
    this.cclConsumeCoin = cclConsumeCoin;
    this.comicPageView = comicPageView;
    this.ivBackForward = ivBackForward;
    this.ivDownload = ivDownload;
    this.ivFinish = ivFinish;
    this.ivSendTo = ivSendTo;
    this.tvNewComicMarket = tvNewComicMarket;
    this.tvOutroText = tvOutroText;
    this.vLeftSide = vLeftSide;
    this.vRightSide = vRightSide;
    this.viewClick = viewClick;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNewComicPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNewComicPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false for attachment. With true, LayoutInflater returns the parent instead of
    // the inflated root, and bind would then search and cast the wrong view. The parent is still
    // passed so the root's layout params are generated for that container.
    View root = inflater.inflate(R.layout.fragment_new_comic_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNewComicPageBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // A break out of this block skips the return and lands on the throw below, with id still
    // holding the lookup that failed.
    missingId: {
      id = R.id.cclConsumeCoin;
      // findViewById searches rootView and its descendants. The assignment target fixes the
      // expected type, so a view of another class under this id fails with ClassCastException
      // rather than returning null.
      CosumeCoinLayout cclConsumeCoin = rootView.findViewById(id);
      if (cclConsumeCoin == null) {
        break missingId;
      }

      id = R.id.comicPage_view;
      FrameLayout comicPageView = rootView.findViewById(id);
      if (comicPageView == null) {
        break missingId;
      }

      id = R.id.iv_backForward;
      ImageView ivBackForward = rootView.findViewById(id);
      if (ivBackForward == null) {
        break missingId;
      }

      id = R.id.iv_download;
      ImageView ivDownload = rootView.findViewById(id);
      if (ivDownload == null) {
        break missingId;
      }

      id = R.id.iv_finish;
      ImageView ivFinish = rootView.findViewById(id);
      if (ivFinish == null) {
        break missingId;
      }

      id = R.id.iv_send_to;
      ImageView ivSendTo = rootView.findViewById(id);
      if (ivSendTo == null) {
        break missingId;
      }

      id = R.id.tvNewComicMarket;
      TextView tvNewComicMarket = rootView.findViewById(id);
      if (tvNewComicMarket == null) {
        break missingId;
      }

      id = R.id.tvOutroText;
      TextView tvOutroText = rootView.findViewById(id);
      if (tvOutroText == null) {
        break missingId;
      }

      id = R.id.v_leftSide;
      View vLeftSide = rootView.findViewById(id);
      if (vLeftSide == null) {
        break missingId;
      }

      id = R.id.v_rightSide;
      View vRightSide = rootView.findViewById(id);
      if (vRightSide == null) {
        break missingId;
      }

      id = R.id.view_click;
      View viewClick = rootView.findViewById(id);
      if (viewClick == null) {
        break missingId;
      }

      return new FragmentNewComicPageBinding((ConstraintLayout) rootView, cclConsumeCoin,
          comicPageView, ivBackForward, ivDownload, ivFinish, ivSendTo, tvNewComicMarket,
          tvOutroText, vLeftSide, vRightSide, viewClick);
    }
    // Only the first missing view is reported. If both iv_download and tvOutroText were absent,
    // the lookups stop at iv_download, and the message reads "Missing required view with ID: "
    // followed by a full name such as com.lorrizo.buddy:id/iv_download.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
