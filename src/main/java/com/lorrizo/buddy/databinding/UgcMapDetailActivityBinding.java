/*
 * Binds the ugc_map_detail_activity layout to typed fields, including two included layouts that
 * are exposed as nested bindings instead of plain views. Both inflate overloads inflate the layout
 * and hand the root to bind, and bind can also be called directly on a root that was inflated
 * elsewhere. bind walks the required ids in a fixed order and leaves its labeled block at the
 * first absent view, which it then reports by resource name in a NullPointerException. Only when
 * every lookup succeeds are the views and nested bindings passed to the private constructor.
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
import com.lorrizo.buddy.feature.ugc.view.atfriend.MsgEditText;
import com.lorrizo.buddy.old.uiLayer.core.layout.cosumecoin.CosumeCoinLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class UgcMapDetailActivityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView atImage;

  @NonNull
  public final ConstraintLayout bottomLayout;

  @NonNull
  public final CosumeCoinLayout cclBuyMap;

  @NonNull
  public final TextView commentSendBtn;

  @NonNull
  public final MsgEditText commmentEditText;

  @NonNull
  public final ConstraintLayout commmentEditTextLayout;

  /**
   * Declared as plain View, so the lookup accepts any view class under this id.
   */
  @NonNull
  public final View coverRoot;

  @NonNull
  public final ImageView coverTopView;

  @NonNull
  public final ImageView ivMapDetailCollect;

  @NonNull
  public final ImageView ivMapDetailShare;

  @NonNull
  public final ImageView ivPlayTextViewRightIcon;

  @NonNull
  public final ImageView ivSendBtnLoading;

  @NonNull
  public final ImageView ivUgcCoinIcon;

  /**
   * A nested binding, not a view. bind finds the included layout's root by R.id.load_more and
   * wraps it with BudNewRefreshLayoutBottomDarkBinding.bind, so callers reach that layout's
   * children through this object.
   */
  @NonNull
  public final BudNewRefreshLayoutBottomDarkBinding loadMore;

  @NonNull
  public final TextView loadingBottomContent;

  @NonNull
  public final ConstraintLayout loadingBottomLayout;

  @NonNull
  public final TextView loadingBottomTitle;

  @NonNull
  public final ImageView loadingImage;

  @NonNull
  public final ConstraintLayout loadingRightLayout;

  @NonNull
  public final TextView loadingText;

  @NonNull
  public final ConstraintLayout loadingTextLayout;

  @NonNull
  public final ConstraintLayout playLayout;

  @NonNull
  public final TextView playTextView;

  /**
   * Also a nested binding: the view found under R.id.refresh is wrapped by
   * BudNewRefreshLayoutDarkBinding.bind.
   */
  @NonNull
  public final BudNewRefreshLayoutDarkBinding refresh;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final TextView tvUgcCoinNum;

  @NonNull
  public final ConstraintLayout ugcDetailTopView;

  @NonNull
  public final RecyclerView ugcDetialRecyclerview;

  @NonNull
  public final ConstraintLayout ugcLoadingLayout;

  @NonNull
  public final TextView ugcMapAuthorText;

  @NonNull
  public final TextView ugcMapNameText;

  @NonNull
  public final ImageView ugcMapdetailBack;

  @NonNull
  public final TextView ugcMapdetailTitle;

  @NonNull
  public final ImageView ugcMapdetailToprightSetting;

  /**
   * Typed as plain View, like coverRoot, so no narrowing cast is applied when it is found.
   */
  @NonNull
  public final View vPlayTextViewBg;

  @NonNull
  public final TextView wantToCreate;

  /**
   * Private, so instances come only from bind. Because every field is final, a binding stays tied
   * to the views found at bind time, and a re-inflated layout needs a new binding.
   */
  private UgcMapDetailActivityBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView atImage,
      @NonNull ConstraintLayout bottomLayout, @NonNull CosumeCoinLayout cclBuyMap,
      @NonNull TextView commentSendBtn, @NonNull MsgEditText commmentEditText,
      @NonNull ConstraintLayout commmentEditTextLayout, @NonNull View coverRoot,
      @NonNull ImageView coverTopView, @NonNull ImageView ivMapDetailCollect,
      @NonNull ImageView ivMapDetailShare, @NonNull ImageView ivPlayTextViewRightIcon,
      @NonNull ImageView ivSendBtnLoading, @NonNull ImageView ivUgcCoinIcon,
      @NonNull BudNewRefreshLayoutBottomDarkBinding loadMore,
      @NonNull TextView loadingBottomContent, @NonNull ConstraintLayout loadingBottomLayout,
      @NonNull TextView loadingBottomTitle, @NonNull ImageView loadingImage,
      @NonNull ConstraintLayout loadingRightLayout, @NonNull TextView loadingText,
      @NonNull ConstraintLayout loadingTextLayout, @NonNull ConstraintLayout playLayout,
      @NonNull TextView playTextView, @NonNull BudNewRefreshLayoutDarkBinding refresh,
      @NonNull SmartRefreshLayout smartRefreshLayout, @NonNull TextView tvUgcCoinNum,
      @NonNull ConstraintLayout ugcDetailTopView, @NonNull RecyclerView ugcDetialRecyclerview,
      @NonNull ConstraintLayout ugcLoadingLayout, @NonNull TextView ugcMapAuthorText,
      @NonNull TextView ugcMapNameText, @NonNull ImageView ugcMapdetailBack,
      @NonNull TextView ugcMapdetailTitle, @NonNull ImageView ugcMapdetailToprightSetting,
      @NonNull View vPlayTextViewBg, @NonNull TextView wantToCreate) {
    this.rootView = rootView;
    this.atImage = atImage;
    this.bottomLayout = bottomLayout;
    this.cclBuyMap = cclBuyMap;
    this.commentSendBtn = commentSendBtn;
    this.commmentEditText = commmentEditText;
    this.commmentEditTextLayout = commmentEditTextLayout;
    this.coverRoot = coverRoot;
    this.coverTopView = coverTopView;
    this.ivMapDetailCollect = ivMapDetailCollect;
    this.ivMapDetailShare = ivMapDetailShare;
    this.ivPlayTextViewRightIcon = ivPlayTextViewRightIcon;
    this.ivSendBtnLoading = ivSendBtnLoading;
    this.ivUgcCoinIcon = ivUgcCoinIcon;
    this.loadMore = loadMore;
    this.loadingBottomContent = loadingBottomContent;
    this.loadingBottomLayout = loadingBottomLayout;
    this.loadingBottomTitle = loadingBottomTitle;
    this.loadingImage = loadingImage;
    this.loadingRightLayout = loadingRightLayout;
    this.loadingText = loadingText;
    this.loadingTextLayout = loadingTextLayout;
    this.playLayout = playLayout;
    this.playTextView = playTextView;
    this.refresh = refresh;
    this.smartRefreshLayout = smartRefreshLayout;
    this.tvUgcCoinNum = tvUgcCoinNum;
    this.ugcDetailTopView = ugcDetailTopView;
    this.ugcDetialRecyclerview = ugcDetialRecyclerview;
    this.ugcLoadingLayout = ugcLoadingLayout;
    this.ugcMapAuthorText = ugcMapAuthorText;
    this.ugcMapNameText = ugcMapNameText;
    this.ugcMapdetailBack = ugcMapdetailBack;
    this.ugcMapdetailTitle = ugcMapdetailTitle;
    this.ugcMapdetailToprightSetting = ugcMapdetailToprightSetting;
    this.vPlayTextViewBg = vPlayTextViewBg;
    this.wantToCreate = wantToCreate;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UgcMapDetailActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root receives no container layout params and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UgcMapDetailActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params here. Attaching is left to addView
    // below, which means attachToParent true with a null parent cannot work.
    View root = inflater.inflate(R.layout.ugc_map_detail_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UgcMapDetailActivityBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id lives outside the labeled block so it survives the break. Each step sets id before its
    // lookup, so after a break id names the first view found missing. For example, if coverTopView
    // and wantToCreate are both absent, only coverTopView is reported, because it is checked
    // earlier.
    missingId: {
      id = R.id.atImage;
      // findViewById is generic, so assigning its result to ImageView casts implicitly. A view of
      // another class under this id throws ClassCastException instead of taking the missing-id
      // path.
      ImageView atImage = rootView.findViewById(id);
      if (atImage == null) {
        break missingId;
      }

      id = R.id.bottomLayout;
      ConstraintLayout bottomLayout = rootView.findViewById(id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.cclBuyMap;
      // The same implicit cast applies to the app's own view classes: the view under cclBuyMap
      // must be a CosumeCoinLayout.
      CosumeCoinLayout cclBuyMap = rootView.findViewById(id);
      if (cclBuyMap == null) {
        break missingId;
      }

      id = R.id.commentSendBtn;
      TextView commentSendBtn = rootView.findViewById(id);
      if (commentSendBtn == null) {
        break missingId;
      }

      id = R.id.commmentEditText;
      MsgEditText commmentEditText = rootView.findViewById(id);
      if (commmentEditText == null) {
        break missingId;
      }

      id = R.id.commmentEditTextLayout;
      ConstraintLayout commmentEditTextLayout = rootView.findViewById(id);
      if (commmentEditTextLayout == null) {
        break missingId;
      }

      id = R.id.coverRoot;
      View coverRoot = rootView.findViewById(id);
      if (coverRoot == null) {
        break missingId;
      }

      id = R.id.coverTopView;
      ImageView coverTopView = rootView.findViewById(id);
      if (coverTopView == null) {
        break missingId;
      }

      id = R.id.ivMapDetailCollect;
      ImageView ivMapDetailCollect = rootView.findViewById(id);
      if (ivMapDetailCollect == null) {
        break missingId;
      }

      id = R.id.ivMapDetailShare;
      ImageView ivMapDetailShare = rootView.findViewById(id);
      if (ivMapDetailShare == null) {
        break missingId;
      }

      id = R.id.ivPlayTextViewRightIcon;
      ImageView ivPlayTextViewRightIcon = rootView.findViewById(id);
      if (ivPlayTextViewRightIcon == null) {
        break missingId;
      }

      id = R.id.ivSendBtnLoading;
      ImageView ivSendBtnLoading = rootView.findViewById(id);
      if (ivSendBtnLoading == null) {
        break missingId;
      }

      id = R.id.ivUgcCoinIcon;
      ImageView ivUgcCoinIcon = rootView.findViewById(id);
      if (ivUgcCoinIcon == null) {
        break missingId;
      }

      id = R.id.load_more;
      // The included layout's root is fetched as a plain View because only its presence is checked
      // here. Its inner views are resolved afterwards by the nested binding's own bind.
      View loadMore = rootView.findViewById(id);
      if (loadMore == null) {
        break missingId;
      }
      // This runs inside the labeled block but is not guarded by it. Whatever the nested bind does
      // on a problem surfaces from that call, not through the missingId message below.
      BudNewRefreshLayoutBottomDarkBinding binding_loadMore = BudNewRefreshLayoutBottomDarkBinding.bind(loadMore);

      id = R.id.loadingBottomContent;
      TextView loadingBottomContent = rootView.findViewById(id);
      if (loadingBottomContent == null) {
        break missingId;
      }

      id = R.id.loadingBottomLayout;
      ConstraintLayout loadingBottomLayout = rootView.findViewById(id);
      if (loadingBottomLayout == null) {
        break missingId;
      }

      id = R.id.loadingBottomTitle;
      TextView loadingBottomTitle = rootView.findViewById(id);
      if (loadingBottomTitle == null) {
        break missingId;
      }

      id = R.id.loadingImage;
      ImageView loadingImage = rootView.findViewById(id);
      if (loadingImage == null) {
        break missingId;
      }

      id = R.id.loadingRightLayout;
      ConstraintLayout loadingRightLayout = rootView.findViewById(id);
      if (loadingRightLayout == null) {
        break missingId;
      }

      id = R.id.loadingText;
      TextView loadingText = rootView.findViewById(id);
      if (loadingText == null) {
        break missingId;
      }

      id = R.id.loadingTextLayout;
      ConstraintLayout loadingTextLayout = rootView.findViewById(id);
      if (loadingTextLayout == null) {
        break missingId;
      }

      id = R.id.playLayout;
      ConstraintLayout playLayout = rootView.findViewById(id);
      if (playLayout == null) {
        break missingId;
      }

      id = R.id.playTextView;
      TextView playTextView = rootView.findViewById(id);
      if (playTextView == null) {
        break missingId;
      }

      id = R.id.refresh;
      View refresh = rootView.findViewById(id);
      if (refresh == null) {
        break missingId;
      }
      // Wraps the refresh include the same way as load_more; only the include root's presence is
      // checked before this call.
      BudNewRefreshLayoutDarkBinding binding_refresh = BudNewRefreshLayoutDarkBinding.bind(refresh);

      id = R.id.smartRefreshLayout;
      // The pull-to-refresh container from the SmartRefreshLayout library, found and checked like
      // any other child.
      SmartRefreshLayout smartRefreshLayout = rootView.findViewById(id);
      if (smartRefreshLayout == null) {
        break missingId;
      }

      id = R.id.tvUgcCoinNum;
      TextView tvUgcCoinNum = rootView.findViewById(id);
      if (tvUgcCoinNum == null) {
        break missingId;
      }

      id = R.id.ugcDetailTopView;
      ConstraintLayout ugcDetailTopView = rootView.findViewById(id);
      if (ugcDetailTopView == null) {
        break missingId;
      }

      id = R.id.ugcDetialRecyclerview;
      RecyclerView ugcDetialRecyclerview = rootView.findViewById(id);
      if (ugcDetialRecyclerview == null) {
        break missingId;
      }

      id = R.id.ugcLoadingLayout;
      ConstraintLayout ugcLoadingLayout = rootView.findViewById(id);
      if (ugcLoadingLayout == null) {
        break missingId;
      }

      id = R.id.ugcMapAuthorText;
      TextView ugcMapAuthorText = rootView.findViewById(id);
      if (ugcMapAuthorText == null) {
        break missingId;
      }

      id = R.id.ugcMapNameText;
      TextView ugcMapNameText = rootView.findViewById(id);
      if (ugcMapNameText == null) {
        break missingId;
      }

      id = R.id.ugcMapdetailBack;
      ImageView ugcMapdetailBack = rootView.findViewById(id);
      if (ugcMapdetailBack == null) {
        break missingId;
      }

      id = R.id.ugcMapdetailTitle;
      TextView ugcMapdetailTitle = rootView.findViewById(id);
      if (ugcMapdetailTitle == null) {
        break missingId;
      }

      id = R.id.ugcMapdetailToprightSetting;
      ImageView ugcMapdetailToprightSetting = rootView.findViewById(id);
      if (ugcMapdetailToprightSetting == null) {
        break missingId;
      }

      id = R.id.vPlayTextViewBg;
      View vPlayTextViewBg = rootView.findViewById(id);
      if (vPlayTextViewBg == null) {
        break missingId;
      }

      id = R.id.wantToCreate;
      TextView wantToCreate = rootView.findViewById(id);
      if (wantToCreate == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only after all lookups succeed. A root of another
      // class therefore passes every check and then fails here with ClassCastException.
      return new UgcMapDetailActivityBinding((ConstraintLayout) rootView, atImage, bottomLayout,
          cclBuyMap, commentSendBtn, commmentEditText, commmentEditTextLayout, coverRoot,
          coverTopView, ivMapDetailCollect, ivMapDetailShare, ivPlayTextViewRightIcon,
          ivSendBtnLoading, ivUgcCoinIcon, binding_loadMore, loadingBottomContent,
          loadingBottomLayout, loadingBottomTitle, loadingImage, loadingRightLayout, loadingText,
          loadingTextLayout, playLayout, playTextView, binding_refresh, smartRefreshLayout,
          tvUgcCoinNum, ugcDetailTopView, ugcDetialRecyclerview, ugcLoadingLayout,
          ugcMapAuthorText, ugcMapNameText, ugcMapdetailBack, ugcMapdetailTitle,
          ugcMapdetailToprightSetting, vPlayTextViewBg, wantToCreate);
    }
    // Reports the failed view by resource name rather than by its int value. A missing load_more,
    // for instance, gives a message ending in id/load_more, because the id checked is
    // R.id.load_more and not the field name loadMore.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
