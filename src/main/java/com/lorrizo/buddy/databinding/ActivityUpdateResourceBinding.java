/*
 * Binds the activity_update_resource layout: a RoundCornerProgressBar from the akexorcist library
 * and a TextView inside a ConstraintLayout root. inflate produces the tree and bind resolves both
 * children by id. bind throws on the first one missing, so a constructed binding always holds both
 * views.
 */
package com.lorrizo.buddy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.akexorcist.roundcornerprogressbar.RoundCornerProgressBar;
import com.lorrizo.buddy.R;

public final class ActivityUpdateResourceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RoundCornerProgressBar ircpProgressBar;

  @NonNull
  public final TextView tvResourceLoading;

  private ActivityUpdateResourceBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundCornerProgressBar ircpProgressBar, @NonNull TextView tvResourceLoading) {
    this.rootView = rootView;
    this.ircpProgressBar = ircpProgressBar;
    this.tvResourceLoading = tvResourceLoading;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUpdateResourceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUpdateResourceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while leaving attach false applies the parent's layout parameters. The
    // addView below needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_update_resource, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUpdateResourceBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in order: progress bar first, then text. A break leaves id at the failed lookup
    // for the message below.
    missingId: {
      id = R.id.ircp_progress_bar;
      // The generic findViewById result is cast to RoundCornerProgressBar. A view with this id but
      // another class throws ClassCastException rather than reaching the null check.
      RoundCornerProgressBar ircpProgressBar = rootView.findViewById(id);
      if (ircpProgressBar == null) {
        break missingId;
      }

      id = R.id.tv_resource_loading;
      TextView tvResourceLoading = rootView.findViewById(id);
      if (tvResourceLoading == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout's top element is not a
      // ConstraintLayout.
      return new ActivityUpdateResourceBinding((ConstraintLayout) rootView, ircpProgressBar,
          tvResourceLoading);
    }
    // Resolves the failed numeric id to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
