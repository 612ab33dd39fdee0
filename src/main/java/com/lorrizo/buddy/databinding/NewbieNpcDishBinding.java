/*
 * Binds newbie_npc_dish, a ConstraintLayout root with one TextView. Its bind looks up
 * R.id.tv_newbie_live_buddy_coin, the same id that NewbieLiveBuddyCoinBinding uses, so this layout
 * must also contain a view with that id. inflate inflates the layout and delegates to bind, which
 * throws if the view is absent.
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

public final class NewbieNpcDishBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Named after the id it is looked up by, not after this layout.
   */
  @NonNull
  public final TextView tvNewbieLiveBuddyCoin;

  private NewbieNpcDishBinding(@NonNull ConstraintLayout rootView,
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
  public static NewbieNpcDishBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewbieNpcDishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to addView so that bind gets the layout root rather than the parent.
    View root = inflater.inflate(R.layout.newbie_npc_dish, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewbieNpcDishBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the exception.
    int id;
    // A missing text view jumps to the throw with id set to tv_newbie_live_buddy_coin.
    missingId: {
      id = R.id.tv_newbie_live_buddy_coin;
      TextView tvNewbieLiveBuddyCoin = rootView.findViewById(id);
      if (tvNewbieLiveBuddyCoin == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if bind is given a view that is not a
      // ConstraintLayout.
      return new NewbieNpcDishBinding((ConstraintLayout) rootView, tvNewbieLiveBuddyCoin);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
