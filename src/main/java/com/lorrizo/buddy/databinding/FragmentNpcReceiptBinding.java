/*
 * Binds the fragment_npc_receipt layout, whose root is a RelativeLayout, to typed fields that
 * include two RecyclerViews, a FragmentContainerView and the custom NPCRightLayout and
 * NPCWarningLayout. inflate creates the root and calls bind. bind resolves each child by id in a
 * fixed order and throws on the first one absent. The root is exposed twice: through getRoot and
 * through the public rlNpcRoot field, which hold the same object.
 */
package com.lorrizo.buddy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.lorrizo.buddy.R;
import com.lorrizo.buddy.uiLayer.core.layout.live.NPCWarningLayout;
import com.lorrizo.buddy.uiLayer.core.layout.npc.NPCRightLayout;

public final class FragmentNpcReceiptBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FragmentContainerView captureNpcTradeFragment;

  @NonNull
  public final FrameLayout flTradeAddCoinContainer;

  @NonNull
  public final ImageView ivNpcEmoji;

  @NonNull
  public final ImageView ivNpcNpcBig;

  @NonNull
  public final ImageView ivNpcReceiptBack;

  @NonNull
  public final LinearLayout llTopLayout;

  @NonNull
  public final FrameLayout npcTradeContainer;

  @NonNull
  public final NPCRightLayout npcrlNpcReceipt;

  @NonNull
  public final NPCWarningLayout nwlNpcReceipt;

  @NonNull
  public final RelativeLayout rlNpcRoot;

  @NonNull
  public final RecyclerView rvNpcTradeCombineList;

  @NonNull
  public final RecyclerView rvNpcTradeMyList;

  private FragmentNpcReceiptBinding(@NonNull RelativeLayout rootView,
      @NonNull FragmentContainerView captureNpcTradeFragment,
      @NonNull FrameLayout flTradeAddCoinContainer, @NonNull ImageView ivNpcEmoji,
      @NonNull ImageView ivNpcNpcBig, @NonNull ImageView ivNpcReceiptBack,
      @NonNull LinearLayout llTopLayout, @NonNull FrameLayout npcTradeContainer,
      @NonNull NPCRightLayout npcrlNpcReceipt, @NonNull NPCWarningLayout nwlNpcReceipt,
      @NonNull RelativeLayout rlNpcRoot, @NonNull RecyclerView rvNpcTradeCombineList,
      @NonNull RecyclerView rvNpcTradeMyList) {
    this.rootView = rootView;
    this.captureNpcTradeFragment = captureNpcTradeFragment;
    this.flTradeAddCoinContainer = flTradeAddCoinContainer;
    this.ivNpcEmoji = ivNpcEmoji;
    this.ivNpcNpcBig = ivNpcNpcBig;
    this.ivNpcReceiptBack = ivNpcReceiptBack;
    this.llTopLayout = llTopLayout;
    this.npcTradeContainer = npcTradeContainer;
    this.npcrlNpcReceipt = npcrlNpcReceipt;
    this.nwlNpcReceipt = nwlNpcReceipt;
    this.rlNpcRoot = rlNpcRoot;
    this.rvNpcTradeCombineList = rvNpcTradeCombineList;
    this.rvNpcTradeMyList = rvNpcTradeMyList;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNpcReceiptBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNpcReceiptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build layout params. Attachment is done by hand below, so bind
    // always receives the inflated root itself.
    View root = inflater.inflate(R.layout.fragment_npc_receipt, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNpcReceiptBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // Every break from this block goes to the throw after it. A successful pass ends in the return
    // instead.
    missingId: {
      id = R.id.capture_npc_trade_fragment;
      // Finding the container confirms only that the view exists. The binding stores the
      // FragmentContainerView and does not look at what it holds.
      FragmentContainerView captureNpcTradeFragment = rootView.findViewById(id);
      if (captureNpcTradeFragment == null) {
        break missingId;
      }

      id = R.id.fl_trade_add_coin_container;
      FrameLayout flTradeAddCoinContainer = rootView.findViewById(id);
      if (flTradeAddCoinContainer == null) {
        break missingId;
      }

      id = R.id.iv_npc_emoji;
      ImageView ivNpcEmoji = rootView.findViewById(id);
      if (ivNpcEmoji == null) {
        break missingId;
      }

      id = R.id.iv_npc_npc_big;
      ImageView ivNpcNpcBig = rootView.findViewById(id);
      if (ivNpcNpcBig == null) {
        break missingId;
      }

      id = R.id.iv_npc_receipt_back;
      ImageView ivNpcReceiptBack = rootView.findViewById(id);
      if (ivNpcReceiptBack == null) {
        break missingId;
      }

      id = R.id.ll_top_layout;
      LinearLayout llTopLayout = rootView.findViewById(id);
      if (llTopLayout == null) {
        break missingId;
      }

      id = R.id.npc_trade_container;
      FrameLayout npcTradeContainer = rootView.findViewById(id);
      if (npcTradeContainer == null) {
        break missingId;
      }

      id = R.id.npcrl_npc_receipt;
      // The declared type must match the layout. If the element under npcrl_npc_receipt is not an
      // NPCRightLayout or subclass, the assignment throws ClassCastException instead of reporting
      // a missing view.
      NPCRightLayout npcrlNpcReceipt = rootView.findViewById(id);
      if (npcrlNpcReceipt == null) {
        break missingId;
      }

      id = R.id.nwl_npc_receipt;
      NPCWarningLayout nwlNpcReceipt = rootView.findViewById(id);
      if (nwlNpcReceipt == null) {
        break missingId;
      }

      // The root is cast here, between lookups, and id is not updated. A root that is not a
      // RelativeLayout therefore fails here with ClassCastException, before the two RecyclerView
      // lookups run.
      RelativeLayout rlNpcRoot = (RelativeLayout) rootView;

      id = R.id.rv_npc_trade_combine_list;
      RecyclerView rvNpcTradeCombineList = rootView.findViewById(id);
      if (rvNpcTradeCombineList == null) {
        break missingId;
      }

      id = R.id.rv_npc_trade_my_list;
      RecyclerView rvNpcTradeMyList = rootView.findViewById(id);
      if (rvNpcTradeMyList == null) {
        break missingId;
      }

      // This second cast of the same view cannot fail once the cast for rlNpcRoot has succeeded.
      return new FragmentNpcReceiptBinding((RelativeLayout) rootView, captureNpcTradeFragment,
          flTradeAddCoinContainer, ivNpcEmoji, ivNpcNpcBig, ivNpcReceiptBack, llTopLayout,
          npcTradeContainer, npcrlNpcReceipt, nwlNpcReceipt, rlNpcRoot, rvNpcTradeCombineList,
          rvNpcTradeMyList);
    }
    // Reports only the first absent view in lookup order. For example, if both rv lists were
    // missing, the message names rv_npc_trade_combine_list, because it is checked first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
