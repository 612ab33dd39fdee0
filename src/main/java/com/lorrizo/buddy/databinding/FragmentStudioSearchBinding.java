/*
 * Binds the fragment_studio_search layout, whose ConstraintLayout root holds a SearchBarLayout, a
 * StudioSearchLayout and a TextView, to three final fields. The inflate overloads inflate the
 * layout without attaching it, add it to parent only on request, and pass the root to bind. bind
 * checks the ids in order and throws a NullPointerException naming the first one that is absent,
 * so a returned binding never has a null field.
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
import com.lorrizo.buddy.old.uiLayer.core.layout.emojisearch.SearchBarLayout;
import com.lorrizo.buddy.old.uiLayer.core.layout.studiosearch.StudioSearchLayout;

public final class FragmentStudioSearchBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SearchBarLayout sblSearchStudio;

  @NonNull
  public final StudioSearchLayout sslStudioSearch;

  /**
   * Named after the id tv_search_bud_studio_cancle, with underscores dropped and each following
   * word capitalised.
   */
  @NonNull
  public final TextView tvSearchBudStudioCancle;

  private FragmentStudioSearchBinding(@NonNull ConstraintLayout rootView,
      @NonNull SearchBarLayout sblSearchStudio, @NonNull StudioSearchLayout sslStudioSearch,
      @NonNull TextView tvSearchBudStudioCancle) {
    this.rootView = rootView;
    this.sblSearchStudio = sblSearchStudio;
    this.sslStudioSearch = sslStudioSearch;
    this.tvSearchBudStudioCancle = tvSearchBudStudioCancle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentStudioSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout attributes stay unresolved until the caller adds
    // the root to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentStudioSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so inflate returns the layout root and not parent; any attachment
    // happens in the next step.
    View root = inflater.inflate(R.layout.fragment_studio_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentStudioSearchBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The three lookups run in field order. bind reaches the constructor only when
    // sbl_search_studio, ssl_studio_search and tv_search_bud_studio_cancle are all found, and a
    // view of the wrong class under any of them throws ClassCastException at its assignment.
    missingId: {
      id = R.id.sbl_search_studio;
      SearchBarLayout sblSearchStudio = rootView.findViewById(id);
      if (sblSearchStudio == null) {
        break missingId;
      }

      id = R.id.ssl_studio_search;
      StudioSearchLayout sslStudioSearch = rootView.findViewById(id);
      if (sslStudioSearch == null) {
        break missingId;
      }

      id = R.id.tv_search_bud_studio_cancle;
      TextView tvSearchBudStudioCancle = rootView.findViewById(id);
      if (tvSearchBudStudioCancle == null) {
        break missingId;
      }

      return new FragmentStudioSearchBinding((ConstraintLayout) rootView, sblSearchStudio,
          sslStudioSearch, tvSearchBudStudioCancle);
    }
    // Reached only through a break, when id holds the first missing view's id. The resource name
    // makes the message show the layout id rather than a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
