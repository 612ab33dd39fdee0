/*
 * Binds the fragment_bear_guy_receipt layout to typed fields for one image view, two recycler
 * views and a top bar. Creation flows from inflate into bind. bind requires all four IDs and
 * throws, naming the first one absent; otherwise it returns an instance whose fields are fixed.
 */
package com.lorrizo.buddy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.lorrizo.buddy.R;
import com.lorrizo.buddy.uiLayer.core.layout.top.TopBarLayout;

public final class FragmentBearGuyReceiptBinding implements ViewBinding {
  /**
   * Accessible only via getRoot. bind casts the incoming view to ConstraintLayout, which throws if
   * the root is of another type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivBearGuyReceiptBg;

  @NonNull
  public final RecyclerView rvBearGuyReceipetCombineList;

  @NonNull
  public final RecyclerView rvBearGuyRecriptMyList;

  @NonNull
  public final TopBarLayout tblBearGuyReceipt;

  /**
   * Private, so instances exist only after bind has found all four children.
   */
  private FragmentBearGuyReceiptBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivBearGuyReceiptBg,
      @NonNull RecyclerView rvBearGuyReceipetCombineList,
      @NonNull RecyclerView rvBearGuyRecriptMyList, @NonNull TopBarLayout tblBearGuyReceipt) {
    this.rootView = rootView;
    this.ivBearGuyReceiptBg = ivBearGuyReceiptBg;
    this.rvBearGuyReceipetCombineList = rvBearGuyReceipetCombineList;
    this.rvBearGuyRecriptMyList = rvBearGuyRecriptMyList;
    this.tblBearGuyReceipt = tblBearGuyReceipt;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBearGuyReceiptBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBearGuyReceiptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false for attachment even when attaching is requested, so layout params come from
    // parent and addView does the attaching. That step requires parent to be non-null.
    View root = inflater.inflate(R.layout.fragment_bear_guy_receipt, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBearGuyReceiptBinding bind(@NonNull View rootView) {
    // Declared before the block so its value outlives the break and points at the failed lookup.
    int id;
    // Order matters only for error reporting. The first null breaks out, and later IDs are left
    // unchecked.
    missingId: {
      id = R.id.iv_bear_guy_receipt_bg;
      ImageView ivBearGuyReceiptBg = rootView.findViewById(id);
      if (ivBearGuyReceiptBg == null) {
        break missingId;
      }

      id = R.id.rv_bear_guy_receipet_combine_list;
      RecyclerView rvBearGuyReceipetCombineList = rootView.findViewById(id);
      if (rvBearGuyReceipetCombineList == null) {
        break missingId;
      }

      id = R.id.rv_bear_guy_recript_my_list;
      RecyclerView rvBearGuyRecriptMyList = rootView.findViewById(id);
      if (rvBearGuyRecriptMyList == null) {
        break missingId;
      }

      id = R.id.tbl_bear_guy_receipt;
      TopBarLayout tblBearGuyReceipt = rootView.findViewById(id);
      if (tblBearGuyReceipt == null) {
        break missingId;
      }

      // Reached only once all four lookups returned non-null views.
      return new FragmentBearGuyReceiptBinding((ConstraintLayout) rootView, ivBearGuyReceiptBg,
          rvBearGuyReceipetCombineList, rvBearGuyRecriptMyList, tblBearGuyReceipt);
    }
    // Produces the failing view's resource name. For example, if the top bar is absent, the fourth
    // lookup fails and the message ends with id/tbl_bear_guy_receipt.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
