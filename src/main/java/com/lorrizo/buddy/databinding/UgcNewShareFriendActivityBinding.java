/*
 * Binds the children of the ugc_new_share_friend_activity layout: a BaseTipsDialog view, two
 * included layouts exposed through their own bindings, a RecyclerView, a SmartRefreshLayout, a
 * TopBarLayout and two text views. Both inflate overloads create the root and pass it to bind.
 * bind resolves the eight children in declaration order and constructs the binding only if each
 * one is present. The first failed lookup aborts with a NullPointerException naming that id, so a
 * constructed instance never holds a null field.
 */
package com.lorrizo.buddy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.lorrizo.buddy.R;
import com.lorrizo.buddy.feature.sharefriend.BaseTipsDialog;
import com.lorrizo.buddy.old.uiLayer.core.layout.top.TopBarLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class UgcNewShareFriendActivityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BaseTipsDialog btdShareFriend;

  /**
   * Binding of the included layout at budNewLoadMore, built from the found view. Its class is the
   * Bottom variant, which differs from the class used for budNewRefresh, so the two fields expose
   * different sets of children.
   */
  @NonNull
  public final BudNewRefreshLayoutBottomDarkBinding budNewLoadMore;

  @NonNull
  public final BudNewRefreshLayoutDarkBinding budNewRefresh;

  @NonNull
  public final RecyclerView rvFan;

  @NonNull
  public final SmartRefreshLayout srlFan;

  @NonNull
  public final TopBarLayout tblFan;

  @NonNull
  public final TextView tvFanEmpty;

  @NonNull
  public final TextView tvShareFriendSend;

  /**
   * Private; bind is the only caller, and it runs only once every field value has been found and
   * is non-null.
   */
  private UgcNewShareFriendActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull BaseTipsDialog btdShareFriend,
      @NonNull BudNewRefreshLayoutBottomDarkBinding budNewLoadMore,
      @NonNull BudNewRefreshLayoutDarkBinding budNewRefresh, @NonNull RecyclerView rvFan,
      @NonNull SmartRefreshLayout srlFan, @NonNull TopBarLayout tblFan,
      @NonNull TextView tvFanEmpty, @NonNull TextView tvShareFriendSend) {
    this.rootView = rootView;
    this.btdShareFriend = btdShareFriend;
    this.budNewLoadMore = budNewLoadMore;
    this.budNewRefresh = budNewRefresh;
    this.rvFan = rvFan;
    this.srlFan = srlFan;
    this.tblFan = tblFan;
    this.tvFanEmpty = tvFanEmpty;
    this.tvShareFriendSend = tvShareFriendSend;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UgcNewShareFriendActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach, so the root receives no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UgcNewShareFriendActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here. An inflater that attaches returns the parent instead of the new
    // view, so attaching is done by hand below to keep root as the layout's own top view.
    View root = inflater.inflate(R.layout.ugc_new_share_friend_activity, parent, false);
    // Requires a non-null parent when attachToParent is true; otherwise addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UgcNewShareFriendActivityBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    missingId: {
      // The first lookup. If btdShareFriend is absent, none of the later ids is checked and the
      // error names btdShareFriend.
      id = R.id.btdShareFriend;
      BaseTipsDialog btdShareFriend = rootView.findViewById(id);
      if (btdShareFriend == null) {
        break missingId;
      }

      id = R.id.budNewLoadMore;
      View budNewLoadMore = rootView.findViewById(id);
      if (budNewLoadMore == null) {
        break missingId;
      }
      // Reached only after the null check, so the nested bind never gets null. It runs before the
      // lookups for budNewRefresh and the rest.
      BudNewRefreshLayoutBottomDarkBinding binding_budNewLoadMore = BudNewRefreshLayoutBottomDarkBinding.bind(budNewLoadMore);

      id = R.id.budNewRefresh;
      View budNewRefresh = rootView.findViewById(id);
      if (budNewRefresh == null) {
        break missingId;
      }
      BudNewRefreshLayoutDarkBinding binding_budNewRefresh = BudNewRefreshLayoutDarkBinding.bind(budNewRefresh);

      id = R.id.rvFan;
      RecyclerView rvFan = rootView.findViewById(id);
      if (rvFan == null) {
        break missingId;
      }

      id = R.id.srlFan;
      SmartRefreshLayout srlFan = rootView.findViewById(id);
      if (srlFan == null) {
        break missingId;
      }

      id = R.id.tblFan;
      TopBarLayout tblFan = rootView.findViewById(id);
      if (tblFan == null) {
        break missingId;
      }

      id = R.id.tvFanEmpty;
      TextView tvFanEmpty = rootView.findViewById(id);
      if (tvFanEmpty == null) {
        break missingId;
      }

      id = R.id.tvShareFriendSend;
      TextView tvShareFriendSend = rootView.findViewById(id);
      if (tvShareFriendSend == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a ConstraintLayout; any other root type makes
      // bind throw ClassCastException.
      return new UgcNewShareFriendActivityBinding((ConstraintLayout) rootView, btdShareFriend,
          binding_budNewLoadMore, binding_budNewRefresh, rvFan, srlFan, tblFan, tvFanEmpty,
          tvShareFriendSend);
    }
    // Reports only the id stored just before the break. For example, if rvFan and tvFanEmpty are
    // both absent, id was last set to R.id.rvFan, so only rvFan is named, in getResourceName's
    // package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
