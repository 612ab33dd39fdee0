/*
 * Binds newbie_live_buddy_coin, a ConstraintLayout root with one TextView. inflate inflates the
 * layout and passes its root to bind. bind finds that TextView by id and throws with its resource
 * name if it is absent; otherwise it wraps the root and the view in a holder that never changes.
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

public final class NewbieLiveBuddyCoinBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvNewbieLiveBuddyCoin;

  private NewbieLiveBuddyCoinBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvNewbieLiveBuddyCoin) {
    this.rootView = rootView;
    this.tvNewbieLiveBuddyCoin = tvNewbieLiveBuddyCoin;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewbieLiveBuddyCoinBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so layout params from XML on the root are not applied, and the view is
    // returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewbieLiveBuddyCoinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.newbie_live_buddy_coin, parent, false);
    // Callers passing true must also pass a parent, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewbieLiveBuddyCoinBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the exception.
    int id;
    // There is only one lookup, so reaching the throw below always means tv_newbie_live_buddy_coin
    // was not found in rootView or its descendants.
    missingId: {
      id = R.id.tv_newbie_live_buddy_coin;
      TextView tvNewbieLiveBuddyCoin = rootView.findViewById(id);
      if (tvNewbieLiveBuddyCoin == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the view given to bind is not a ConstraintLayout.
      return new NewbieLiveBuddyCoinBinding((ConstraintLayout) rootView, tvNewbieLiveBuddyCoin);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
