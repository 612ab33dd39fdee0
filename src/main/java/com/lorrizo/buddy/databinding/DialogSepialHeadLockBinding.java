/*
 * Binds the dialog_sepial_head_lock layout, holding typed references to an HtmlTextView, two
 * LinearLayouts and five TextViews. The LinearLayouts are kept as fields beside the TextViews, so
 * callers can work with those containers directly as well as with single labels. inflate produces
 * the view tree and delegates to bind. bind checks that all eight children exist before building
 * the object. Because the constructor is private, bind is the only source of instances, and it
 * never returns one with a null field.
 */
package com.lorrizo.buddy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lorrizo.buddy.R;

import org.sufficientlysecure.htmltextview.HtmlTextView;

public final class DialogSepialHeadLockBinding implements ViewBinding {
    /**
     * Must be a RelativeLayout; bind's cast enforces this when the object is built.
     */
    private final RelativeLayout rootView;
    public final HtmlTextView htvSpecialHeadLock;
    public final LinearLayout llCardDay;
    public final LinearLayout llFriendNum;
    public final TextView tvSpecialHeadLockCardNum;
    public final TextView tvSpecialHeadLockFriendNum;
    public final TextView tvSpecialHeadLockKnow;
    public final TextView tvSpecialLockDesc;
    public final TextView tvSpecialLockTitle;

    /**
     * Private, so every instance first passes through bind's null checks.
     */
    private DialogSepialHeadLockBinding(RelativeLayout rootView, HtmlTextView htvSpecialHeadLock,
                                        LinearLayout llCardDay, LinearLayout llFriendNum,
                                        TextView tvSpecialHeadLockCardNum,
                                        TextView tvSpecialHeadLockFriendNum,
                                        TextView tvSpecialHeadLockKnow, TextView tvSpecialLockDesc,
                                        TextView tvSpecialLockTitle) {
        this.rootView = rootView;
        this.htvSpecialHeadLock = htvSpecialHeadLock;
        this.llCardDay = llCardDay;
        this.llFriendNum = llFriendNum;
        this.tvSpecialHeadLockCardNum = tvSpecialHeadLockCardNum;
        this.tvSpecialHeadLockFriendNum = tvSpecialHeadLockFriendNum;
        this.tvSpecialHeadLockKnow = tvSpecialHeadLockKnow;
        this.tvSpecialLockDesc = tvSpecialLockDesc;
        this.tvSpecialLockTitle = tvSpecialLockTitle;
    }

    @NonNull
    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * Shortcut for inflating with no parent and no attachment. Layout params declared on the root
     * are not resolved against any container until the caller adds it somewhere.
     */
    public static DialogSepialHeadLockBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * A non-null parent only informs the root's layout params, because inflation itself always
     * passes false. Adding the root to the parent happens afterward, and only when attachToParent
     * is true. In that case parent must not be null.
     */
    public static DialogSepialHeadLockBinding inflate(@NonNull LayoutInflater inflater,
                                                      @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.dialog_sepial_head_lock, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Lookups follow field order: the HtmlTextView, the two LinearLayouts, then the five
     * TextViews. The first null ends the search. For example, a layout missing both ll_friend_num
     * and tv_special_lock_title reports only ll_friend_num, and the next missing id shows up only
     * after that one is restored.
     */
    public static DialogSepialHeadLockBinding bind(@NonNull View rootView) {
        // A missing view breaks out with its id so the error can name it.
        int id;
        missingId:
        {
            id = R.id.htv_special_head_lock;
            HtmlTextView htvSpecialHeadLock = (HtmlTextView) rootView.findViewById(id);
            if (htvSpecialHeadLock == null) {
                break missingId;
            }

            id = R.id.ll_card_day;
            LinearLayout llCardDay = (LinearLayout) rootView.findViewById(id);
            if (llCardDay == null) {
                break missingId;
            }

            id = R.id.ll_friend_num;
            LinearLayout llFriendNum = (LinearLayout) rootView.findViewById(id);
            if (llFriendNum == null) {
                break missingId;
            }

            id = R.id.tv_special_head_lock_card_num;
            TextView tvSpecialHeadLockCardNum = (TextView) rootView.findViewById(id);
            if (tvSpecialHeadLockCardNum == null) {
                break missingId;
            }

            id = R.id.tv_special_head_lock_friend_num;
            TextView tvSpecialHeadLockFriendNum = (TextView) rootView.findViewById(id);
            if (tvSpecialHeadLockFriendNum == null) {
                break missingId;
            }

            id = R.id.tv_special_head_lock_know;
            TextView tvSpecialHeadLockKnow = (TextView) rootView.findViewById(id);
            if (tvSpecialHeadLockKnow == null) {
                break missingId;
            }

            id = R.id.tv_special_lock_desc;
            TextView tvSpecialLockDesc = (TextView) rootView.findViewById(id);
            if (tvSpecialLockDesc == null) {
                break missingId;
            }

            id = R.id.tv_special_lock_title;
            TextView tvSpecialLockTitle = (TextView) rootView.findViewById(id);
            if (tvSpecialLockTitle == null) {
                break missingId;
            }

            // Reached only when all eight lookups returned non-null, so every field of the new
            // object is set.
            return new DialogSepialHeadLockBinding((RelativeLayout) rootView, htvSpecialHeadLock,
                    llCardDay, llFriendNum, tvSpecialHeadLockCardNum, tvSpecialHeadLockFriendNum,
                    tvSpecialHeadLockKnow, tvSpecialLockDesc, tvSpecialLockTitle);
        }
        // Turns the numeric id into its resource name for the message. The exception is thrown as
        // NullPointerException even though no null was dereferenced here.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
