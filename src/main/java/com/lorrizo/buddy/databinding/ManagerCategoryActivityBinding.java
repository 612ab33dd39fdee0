/*
 * Binds the manage-category screen: a ConstraintLayout root with a top bar in a CardView (back
 * ImageView, title TextView, confrimOrder TextView), a SmartRefreshLayout with a RecyclerView, a
 * TextView for the empty state, and two included refresh layouts held as nested bindings. The
 * inflate overloads lead to bind, which checks ten IDs in field order and wraps the two included
 * roots as soon as each is found. The binding is created only after every check passes; the first
 * missing ID is reported in a NullPointerException.
 */
package com.lorrizo.buddy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.lorrizo.buddy.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class ManagerCategoryActivityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView confrimOrder;

  @NonNull
  public final ImageView managerCategoryBack;

  @NonNull
  public final TextView managerCategoryCenterText;

  /**
   * Typed binding for the included layout with ID managerCategoryLoadMore, built by
   * BudNewRefreshLayoutBottomBinding.bind.
   */
  @NonNull
  public final BudNewRefreshLayoutBottomBinding managerCategoryLoadMore;

  @NonNull
  public final RecyclerView managerCategoryRecyclerview;

  @NonNull
  public final RelativeLayout managerCategoryTopView;

  /**
   * Typed binding for the included layout with ID refresh, built by
   * BudNewRefreshLayoutBinding.bind.
   */
  @NonNull
  public final BudNewRefreshLayoutBinding refresh;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final TextView teamMapEmpty;

  @NonNull
  public final CardView topCardView;

  /**
   * Private; all eleven references, the root included, come from bind after the null checks.
   */
  private ManagerCategoryActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView confrimOrder, @NonNull ImageView managerCategoryBack,
      @NonNull TextView managerCategoryCenterText,
      @NonNull BudNewRefreshLayoutBottomBinding managerCategoryLoadMore,
      @NonNull RecyclerView managerCategoryRecyclerview,
      @NonNull RelativeLayout managerCategoryTopView, @NonNull BudNewRefreshLayoutBinding refresh,
      @NonNull SmartRefreshLayout smartRefreshLayout, @NonNull TextView teamMapEmpty,
      @NonNull CardView topCardView) {
    this.rootView = rootView;
    this.confrimOrder = confrimOrder;
    this.managerCategoryBack = managerCategoryBack;
    this.managerCategoryCenterText = managerCategoryCenterText;
    this.managerCategoryLoadMore = managerCategoryLoadMore;
    this.managerCategoryRecyclerview = managerCategoryRecyclerview;
    this.managerCategoryTopView = managerCategoryTopView;
    this.refresh = refresh;
    this.smartRefreshLayout = smartRefreshLayout;
    this.teamMapEmpty = teamMapEmpty;
    this.topCardView = topCardView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ManagerCategoryActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ManagerCategoryActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached even when a parent is given, so attaching happens only through the
    // explicit addView below, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.manager_category_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ManagerCategoryActivityBinding bind(@NonNull View rootView) {
    // Look up each required view in order; the first missing one is reported by its ID.
    int id;
    // Lookups follow field order. For example, if both managerCategoryBack and teamMapEmpty were
    // missing, the break at managerCategoryBack ends the block and only that ID is reported.
    missingId: {
      id = R.id.confrimOrder;
      TextView confrimOrder = rootView.findViewById(id);
      if (confrimOrder == null) {
        break missingId;
      }

      id = R.id.managerCategoryBack;
      ImageView managerCategoryBack = rootView.findViewById(id);
      if (managerCategoryBack == null) {
        break missingId;
      }

      id = R.id.managerCategoryCenterText;
      TextView managerCategoryCenterText = rootView.findViewById(id);
      if (managerCategoryCenterText == null) {
        break missingId;
      }

      // Looked up as a plain View because it is the root of an included layout, not a widget this
      // binding uses directly.
      id = R.id.managerCategoryLoadMore;
      View managerCategoryLoadMore = rootView.findViewById(id);
      if (managerCategoryLoadMore == null) {
        break missingId;
      }
      // Wrapping happens before the later checks, so an error inside the included layout is thrown
      // from its bind even if a later ID here is also missing.
      BudNewRefreshLayoutBottomBinding binding_managerCategoryLoadMore = BudNewRefreshLayoutBottomBinding.bind(managerCategoryLoadMore);

      id = R.id.managerCategoryRecyclerview;
      RecyclerView managerCategoryRecyclerview = rootView.findViewById(id);
      if (managerCategoryRecyclerview == null) {
        break missingId;
      }

      id = R.id.managerCategoryTopView;
      RelativeLayout managerCategoryTopView = rootView.findViewById(id);
      if (managerCategoryTopView == null) {
        break missingId;
      }

      // The included layout's ID is simply "refresh", and it is checked and wrapped like
      // managerCategoryLoadMore.
      id = R.id.refresh;
      View refresh = rootView.findViewById(id);
      if (refresh == null) {
        break missingId;
      }
      // The included layout is checked by its own bind; a missing child there throws from that
      // call.
      BudNewRefreshLayoutBinding binding_refresh = BudNewRefreshLayoutBinding.bind(refresh);

      id = R.id.smartRefreshLayout;
      SmartRefreshLayout smartRefreshLayout = rootView.findViewById(id);
      if (smartRefreshLayout == null) {
        break missingId;
      }

      id = R.id.teamMapEmpty;
      TextView teamMapEmpty = rootView.findViewById(id);
      if (teamMapEmpty == null) {
        break missingId;
      }

      id = R.id.topCardView;
      CardView topCardView = rootView.findViewById(id);
      if (topCardView == null) {
        break missingId;
      }

      // Casting the root to ConstraintLayout ties bind to layouts whose top element is a
      // ConstraintLayout.
      return new ManagerCategoryActivityBinding((ConstraintLayout) rootView, confrimOrder,
          managerCategoryBack, managerCategoryCenterText, binding_managerCategoryLoadMore,
          managerCategoryRecyclerview, managerCategoryTopView, binding_refresh, smartRefreshLayout,
          teamMapEmpty, topCardView);
    }
    // id holds the ID whose lookup returned null, because each check assigns it just before its
    // findViewById.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
