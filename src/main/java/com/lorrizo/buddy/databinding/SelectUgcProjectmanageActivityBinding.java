/*
 * Gives typed access to the views of the select_ugc_projectmanage_activity layout, whose
 * ConstraintLayout root holds two ImageViews, five TextViews, three further ConstraintLayouts, a
 * CommonTabLayout and a ViewPager. inflate builds the tree and passes its root to bind, which
 * resolves the twelve children by id into final public fields. bind either returns a binding with
 * every field set or throws on the first id it cannot find, so it never hands out a partly filled
 * binding.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.CommonTabLayout;
import com.lorrizo.buddy.R;

public final class SelectUgcProjectmanageActivityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView back;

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

  /**
   * CommonTabLayout comes from the com.flyco.tablayout library; its layout id is tl_6, with the
   * underscore dropped in the field name.
   */
  @NonNull
  public final CommonTabLayout tl6;

  @NonNull
  public final ConstraintLayout ugcLoadingLayout;

  @NonNull
  public final TextView ugcMapAuthorText;

  @NonNull
  public final TextView ugcMapNameText;

  @NonNull
  public final ViewPager ugcNeighborVp;

  private SelectUgcProjectmanageActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView back, @NonNull TextView loadingBottomContent,
      @NonNull ConstraintLayout loadingBottomLayout, @NonNull TextView loadingBottomTitle,
      @NonNull ImageView loadingImage, @NonNull ConstraintLayout loadingRightLayout,
      @NonNull TextView loadingText, @NonNull CommonTabLayout tl6,
      @NonNull ConstraintLayout ugcLoadingLayout, @NonNull TextView ugcMapAuthorText,
      @NonNull TextView ugcMapNameText, @NonNull ViewPager ugcNeighborVp) {
    this.rootView = rootView;
    this.back = back;
    this.loadingBottomContent = loadingBottomContent;
    this.loadingBottomLayout = loadingBottomLayout;
    this.loadingBottomTitle = loadingBottomTitle;
    this.loadingImage = loadingImage;
    this.loadingRightLayout = loadingRightLayout;
    this.loadingText = loadingText;
    this.tl6 = tl6;
    this.ugcLoadingLayout = ugcLoadingLayout;
    this.ugcMapAuthorText = ugcMapAuthorText;
    this.ugcMapNameText = ugcMapNameText;
    this.ugcNeighborVp = ugcNeighborVp;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SelectUgcProjectmanageActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SelectUgcProjectmanageActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach so it returns the layout root rather than parent; parent
    // still supplies LayoutParams for that root.
    View root = inflater.inflate(R.layout.select_ugc_projectmanage_activity, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SelectUgcProjectmanageActivityBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Every lookup first stores its id, so when break leaves the block id names the first view not
    // found; the order matches the constructor's parameters.
    missingId: {
      // back is resolved through the com.instabug.all R class rather than the app's R, so the
      // layout's back view has to use that id.
      id = com.instabug.all.R.id.back;
      ImageView back = rootView.findViewById(id);
      if (back == null) {
        break missingId;
      }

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

      // Looked up by the id tl_6; the result is cast to CommonTabLayout on assignment, so the view
      // with that id must be of that type.
      id = R.id.tl_6;
      CommonTabLayout tl6 = rootView.findViewById(id);
      if (tl6 == null) {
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

      id = R.id.ugcNeighborVp;
      ViewPager ugcNeighborVp = rootView.findViewById(id);
      if (ugcNeighborVp == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout, otherwise ClassCastException
      // is thrown here instead of the missing-view error.
      return new SelectUgcProjectmanageActivityBinding((ConstraintLayout) rootView, back,
          loadingBottomContent, loadingBottomLayout, loadingBottomTitle, loadingImage,
          loadingRightLayout, loadingText, tl6, ugcLoadingLayout, ugcMapAuthorText, ugcMapNameText,
          ugcNeighborVp);
    }
    // The int id becomes its resource name, e.g. a missing ugcNeighborVp gives a message ending in
    // id/ugcNeighborVp.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
