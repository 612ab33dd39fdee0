/*
 * Binds the ik_newbie_step1 layout, exposing its ConstraintLayout root and a single TextView,
 * tv_next. inflate builds the view and passes it to bind, and bind can also wrap an existing view.
 * When tv_next is absent, bind throws a NullPointerException naming that ID.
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

import com.lorrizo.buddy.R;

public final class IkNewbieStep1Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvNext;

  private IkNewbieStep1Binding(@NonNull ConstraintLayout rootView, @NonNull TextView tvNext) {
    this.rootView = rootView;
    this.tvNext = tvNext;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IkNewbieStep1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IkNewbieStep1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.ik_newbie_step1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IkNewbieStep1Binding bind(@NonNull View rootView) {
    // With only one required view, a single null check takes the place of a labeled block. If the
    // view is missing, getResourceName turns the ID into a package:id/name string for the message.
    TextView tvNext = rootView.findViewById(R.id.tv_next);
    if (tvNext == null) {
      String missingId = rootView.getResources().getResourceName(R.id.tv_next);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The cast assumes the root is a ConstraintLayout; tvNext is known to be non-null at this
    // point.
    return new IkNewbieStep1Binding((ConstraintLayout) rootView, tvNext);
  }
}
