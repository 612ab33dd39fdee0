/*
 * Binds the fragment_live_book layout to typed view references: inflate builds the tree and passes
 * its root to bind, which looks up the tile image, the page-count text, the pager and the top bar,
 * then calls the private constructor. Callers use getRoot() as the fragment's view and the public
 * fields to reach the children.
 */
package com.lorrizo.buddy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.lorrizo.buddy.R;
import com.lorrizo.buddy.uiLayer.core.layout.top.TopBarLayout;

public final class FragmentLiveBookBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView liveBookTile;

    @NonNull
    public final TextView livebookPagecountTextview;

    @NonNull
    public final ViewPager livebookViewPager;

    @NonNull
    public final TopBarLayout tblLiveTopBook;

    private FragmentLiveBookBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView liveBookTile, @NonNull TextView livebookPagecountTextview, @NonNull ViewPager livebookViewPager, @NonNull TopBarLayout tblLiveTopBook) {
        this.rootView = rootView;
        this.liveBookTile = liveBookTile;
        this.livebookPagecountTextview = livebookPagecountTextview;
        this.livebookViewPager = livebookViewPager;
        this.tblLiveTopBook = tblLiveTopBook;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static FragmentLiveBookBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentLiveBookBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false even when a parent is given, so the parent only shapes the layout
        // params; attaching happens through the addView below, which needs a non-null parent
        // whenever attachToParent is true.
        View root = inflater.inflate(R.layout.fragment_live_book, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentLiveBookBinding bind(@NonNull View rootView) {
        // id tracks the ID being searched, so when a lookup returns null the code falls out of the
        // nest and reports that exact view; if several are absent, the first in this order is
        // named.
        int id = R.id.live_book_tile;
        ImageView liveBookTile = (ImageView) rootView.findViewById(R.id.live_book_tile);
        if (liveBookTile != null) {
            id = R.id.livebook_pagecount_textview;
            TextView livebookPagecountTextview = (TextView) rootView.findViewById(R.id.livebook_pagecount_textview);
            if (livebookPagecountTextview != null) {
                id = R.id.livebook_view_pager;
                ViewPager livebookViewPager = (ViewPager) rootView.findViewById(R.id.livebook_view_pager);
                if (livebookViewPager != null) {
                    id = R.id.tbl_live_top_book;
                    TopBarLayout tblLiveTopBook = (TopBarLayout) rootView.findViewById(R.id.tbl_live_top_book);
                    if (tblLiveTopBook != null) {
                        // The root is cast to ConstraintLayout here, so a different root type
                        // fails with ClassCastException instead of the missing-view message.
                        return new FragmentLiveBookBinding((ConstraintLayout) rootView, liveBookTile, livebookPagecountTextview, livebookViewPager, tblLiveTopBook);
                    }
                }
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        // For example, if only the pager is absent, id was last set to livebook_view_pager and its
        // resource name ends the message.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
