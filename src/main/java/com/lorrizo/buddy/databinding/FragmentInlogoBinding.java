/*
 * Binds the inlogo fragment layout, exposing a nested scroll view, a recycler view, a top bar
 * layout and a reset text view as typed fields. inflate creates the layout and forwards its root
 * to bind. bind resolves the four children by id in a fixed order and builds the instance only
 * when none is null. Otherwise it throws and names the first absent id.
 */
package com.lorrizo.buddy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.lorrizo.buddy.R;
import com.lorrizo.buddy.old.uiLayer.core.layout.top.TopBarLayout;

public final class FragmentInlogoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final NestedScrollView nslInlogo;

  @NonNull
  public final RecyclerView rvInlogo;

  @NonNull
  public final TopBarLayout tblInlogo;

  @NonNull
  public final TextView tvInlogoReset;

  /**
   * Reached only through bind, once all four views are found, so no field is ever null.
   */
  private FragmentInlogoBinding(@NonNull ConstraintLayout rootView,
      @NonNull NestedScrollView nslInlogo, @NonNull RecyclerView rvInlogo,
      @NonNull TopBarLayout tblInlogo, @NonNull TextView tvInlogoReset) {
    this.rootView = rootView;
    this.nslInlogo = nslInlogo;
    this.rvInlogo = rvInlogo;
    this.tblInlogo = tblInlogo;
    this.tvInlogoReset = tvInlogoReset;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentInlogoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached and with no parent for layout params; the caller adds the root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentInlogoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params; attaching is kept separate so bind gets the
    // inflated root rather than the parent.
    View root = inflater.inflate(R.layout.fragment_inlogo, parent, false);
    // attachToParent set to true needs a non-null parent, as addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentInlogoBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one breaks out to the error below.
    int id;
    // A null lookup breaks out here, skipping the return and leaving id at the failed lookup.
    missingId: {
      // nsl_inlogo is looked up first, so if it and tv_inlogo_reset are both absent only
      // nsl_inlogo is reported.
      id = R.id.nsl_inlogo;
      NestedScrollView nslInlogo = rootView.findViewById(id);
      if (nslInlogo == null) {
        break missingId;
      }

      id = R.id.rv_inlogo;
      RecyclerView rvInlogo = rootView.findViewById(id);
      if (rvInlogo == null) {
        break missingId;
      }

      id = R.id.tbl_inlogo;
      TopBarLayout tblInlogo = rootView.findViewById(id);
      if (tblInlogo == null) {
        break missingId;
      }

      id = R.id.tv_inlogo_reset;
      TextView tvInlogoReset = rootView.findViewById(id);
      if (tvInlogoReset == null) {
        break missingId;
      }

      // Casting requires the root view itself to be a ConstraintLayout, or this throws.
      return new FragmentInlogoBinding((ConstraintLayout) rootView, nslInlogo, rvInlogo, tblInlogo,
          tvInlogoReset);
    }
    // Converts the failed id into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
