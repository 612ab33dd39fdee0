/*
 * Gives typed references to the views of the friend_event_list_fragment layout, two of which are
 * held as nested bindings rather than views. bind looks up each child by id in order. For the two
 * nested ones it first finds the child View, then passes it to that binding's own bind, so one
 * call wires the whole tree. The first absent id ends the block and is reported in a
 * NullPointerException.
 */
package com.lorrizo.buddy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.lorrizo.buddy.R;
import com.lorrizo.buddy.feature.ugc.view.CustomStrokeTextView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class FriendEventListFragmentBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final CustomStrokeTextView emptyTextView;

    /**
     * Holds a nested binding built from the child found under R.id.eventLoadMore, not the view
     * itself. Callers reach that subtree's views through it.
     */
    @NonNull
    public final BudNewRefreshLayoutBottomBinding eventLoadMore;

    @NonNull
    public final RecyclerView myEventListRecyclerview;

    @NonNull
    public final BudNewRefreshLayoutBinding refresh;

    @NonNull
    public final SmartRefreshLayout smartRefreshLayout;

    private FriendEventListFragmentBinding(@NonNull ConstraintLayout rootView,
            @NonNull CustomStrokeTextView emptyTextView,
            @NonNull BudNewRefreshLayoutBottomBinding eventLoadMore,
            @NonNull RecyclerView myEventListRecyclerview,
            @NonNull BudNewRefreshLayoutBinding refresh,
            @NonNull SmartRefreshLayout smartRefreshLayout) {
        this.rootView = rootView;
        this.emptyTextView = emptyTextView;
        this.eventLoadMore = eventLoadMore;
        this.myEventListRecyclerview = myEventListRecyclerview;
        this.refresh = refresh;
        this.smartRefreshLayout = smartRefreshLayout;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FriendEventListFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FriendEventListFragmentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated detached so root is the layout root. parent, if given, only supplies layout
        // params, and must be non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.friend_event_list_fragment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FriendEventListFragmentBinding bind(@NonNull View rootView) {
        // Breaks out of missingId with the id of the first missing required view.
        int id;
        missingId: {
            id = R.id.emptyTextView;
            CustomStrokeTextView emptyTextView = rootView.findViewById(id);
            if (emptyTextView == null) {
                break missingId;
            }

            id = R.id.eventLoadMore;
            // Found as a plain View because only its presence is checked here; typing its children
            // is left to the nested binding.
            View eventLoadMore = rootView.findViewById(id);
            if (eventLoadMore == null) {
                break missingId;
            }
            // Any exception thrown by the nested bind propagates from here, so
            // myEventListRecyclerview and later ids are never checked.
            BudNewRefreshLayoutBottomBinding binding_eventLoadMore = BudNewRefreshLayoutBottomBinding.bind(eventLoadMore);

            id = R.id.myEventListRecyclerview;
            RecyclerView myEventListRecyclerview = rootView.findViewById(id);
            if (myEventListRecyclerview == null) {
                break missingId;
            }

            id = R.id.refresh;
            View refresh = rootView.findViewById(id);
            if (refresh == null) {
                break missingId;
            }
            // Same two-step pattern as eventLoadMore: a null check on the raw view, then the
            // nested binding is built from it.
            BudNewRefreshLayoutBinding binding_refresh = BudNewRefreshLayoutBinding.bind(refresh);

            id = R.id.smartRefreshLayout;
            SmartRefreshLayout smartRefreshLayout = rootView.findViewById(id);
            if (smartRefreshLayout == null) {
                break missingId;
            }

            // The nested bindings are stored in place of raw views, so the constructor receives
            // binding_eventLoadMore and binding_refresh, not the View locals.
            return new FriendEventListFragmentBinding((ConstraintLayout) rootView, emptyTextView,
                    binding_eventLoadMore, myEventListRecyclerview, binding_refresh, smartRefreshLayout);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
