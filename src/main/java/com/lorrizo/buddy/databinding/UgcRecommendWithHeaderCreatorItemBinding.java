/*
 * Binds the ugc_recommend_with_header_creator_item layout, exposing its title and see-more
 * TextViews, an ImageView, a LinearLayout, a RecyclerView, a SmartRefreshHorizontal and a nested
 * footer binding. Both inflate overloads end in bind. bind treats the root itself as
 * cslTopicDetailRoot, checks seven IDs in a fixed order, and wraps the first of them in
 * BudNewRefreshLayoutBottomBinding. The binding is constructed only after all lookups succeed;
 * otherwise an exception names the first missing ID.
 */
package com.lorrizo.buddy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.lorrizo.buddy.R;
import com.scwang.smartrefresh.horizontal.SmartRefreshHorizontal;

public final class UgcRecommendWithHeaderCreatorItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The same object as rootView, since bind assigns the cast root to both fields.
   */
  @NonNull
  public final ConstraintLayout cslTopicDetailRoot;

  /**
   * Binding over the view with ID headerRecommendCreatorloadMore rather than the View itself. It
   * is built by BudNewRefreshLayoutBottomBinding.bind during this class's bind.
   */
  @NonNull
  public final BudNewRefreshLayoutBottomBinding headerRecommendCreatorloadMore;

  @NonNull
  public final LinearLayout recommendCreatorLinearLayout;

  @NonNull
  public final TextView recommendCreatorTitle;

  @NonNull
  public final RecyclerView searchRecommendCreatorRecyclerView;

  @NonNull
  public final ImageView searchRecommendCreatorRightIcon;

  @NonNull
  public final SmartRefreshHorizontal searchRecommendCreatorSrh;

  @NonNull
  public final TextView searchSeeMore;

  private UgcRecommendWithHeaderCreatorItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout cslTopicDetailRoot,
      @NonNull BudNewRefreshLayoutBottomBinding headerRecommendCreatorloadMore,
      @NonNull LinearLayout recommendCreatorLinearLayout,
      @NonNull TextView recommendCreatorTitle,
      @NonNull RecyclerView searchRecommendCreatorRecyclerView,
      @NonNull ImageView searchRecommendCreatorRightIcon,
      @NonNull SmartRefreshHorizontal searchRecommendCreatorSrh,
      @NonNull TextView searchSeeMore) {
    this.rootView = rootView;
    this.cslTopicDetailRoot = cslTopicDetailRoot;
    this.headerRecommendCreatorloadMore = headerRecommendCreatorloadMore;
    this.recommendCreatorLinearLayout = recommendCreatorLinearLayout;
    this.recommendCreatorTitle = recommendCreatorTitle;
    this.searchRecommendCreatorRecyclerView = searchRecommendCreatorRecyclerView;
    this.searchRecommendCreatorRightIcon = searchRecommendCreatorRightIcon;
    this.searchRecommendCreatorSrh = searchRecommendCreatorSrh;
    this.searchSeeMore = searchSeeMore;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UgcRecommendWithHeaderCreatorItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UgcRecommendWithHeaderCreatorItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the item root rather than the parent. That
    // root is what bind casts and searches.
    View root = inflater.inflate(R.layout.ugc_recommend_with_header_creator_item, parent, false);
    if (attachToParent) {
      // Attaching is done by hand after inflation. A true attachToParent requires a non-null
      // parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UgcRecommendWithHeaderCreatorItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The cast is the first step, so a root that is not a ConstraintLayout throws
      // ClassCastException before any lookup. That failure does not go through the missing-ID
      // message.
      ConstraintLayout cslTopicDetailRoot = (ConstraintLayout) rootView;

      id = R.id.headerRecommendCreatorloadMore;
      // Found as a plain View and null-checked before wrapping, so an absent footer is reported
      // under this ID rather than inside the nested bind.
      View headerRecommendCreatorloadMore = rootView.findViewById(id);
      if (headerRecommendCreatorloadMore == null) {
        break missingId;
      }
      // The nested bind runs before the remaining six lookups. If it throws, those lookups are
      // skipped and its exception reaches the caller.
      BudNewRefreshLayoutBottomBinding binding_headerRecommendCreatorloadMore = BudNewRefreshLayoutBottomBinding.bind(headerRecommendCreatorloadMore);

      id = R.id.recommendCreatorLinearLayout;
      LinearLayout recommendCreatorLinearLayout = rootView.findViewById(id);
      if (recommendCreatorLinearLayout == null) {
        break missingId;
      }

      id = R.id.recommendCreatorTitle;
      TextView recommendCreatorTitle = rootView.findViewById(id);
      if (recommendCreatorTitle == null) {
        break missingId;
      }

      id = R.id.searchRecommendCreatorRecyclerView;
      RecyclerView searchRecommendCreatorRecyclerView = rootView.findViewById(id);
      if (searchRecommendCreatorRecyclerView == null) {
        break missingId;
      }

      id = R.id.searchRecommendCreatorRightIcon;
      ImageView searchRecommendCreatorRightIcon = rootView.findViewById(id);
      if (searchRecommendCreatorRightIcon == null) {
        break missingId;
      }

      id = R.id.searchRecommendCreatorSrh;
      // The variable's type is SmartRefreshHorizontal, so a view of another type with this ID
      // causes ClassCastException rather than the missing-ID error.
      SmartRefreshHorizontal searchRecommendCreatorSrh = rootView.findViewById(id);
      if (searchRecommendCreatorSrh == null) {
        break missingId;
      }

      id = R.id.searchSeeMore;
      TextView searchSeeMore = rootView.findViewById(id);
      if (searchSeeMore == null) {
        break missingId;
      }

      // Only reached when all seven lookups are non-null. The root is cast again here, giving the
      // same object already stored as cslTopicDetailRoot.
      return new UgcRecommendWithHeaderCreatorItemBinding((ConstraintLayout) rootView,
          cslTopicDetailRoot, binding_headerRecommendCreatorloadMore, recommendCreatorLinearLayout,
          recommendCreatorTitle, searchRecommendCreatorRecyclerView, searchRecommendCreatorRightIcon,
          searchRecommendCreatorSrh, searchSeeMore);
    }
    // id holds the last ID assigned before the break. For example, if recommendCreatorTitle is
    // absent, the first two lookups pass, id equals R.id.recommendCreatorTitle, and that resource
    // name appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
