/*
 * Gives typed access to the fragment_gamewaiting view tree, holding twelve child views in public
 * final fields next to the root from getRoot. An inflate overload creates the tree and passes its
 * root to bind, or bind is called directly on a tree built elsewhere. bind checks the twelve IDs
 * one after another and only builds the object once every view is found, so a caller never sees a
 * partly filled instance.
 */
package com.lorrizo.buddy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.lorrizo.buddy.R;

// viewbinding自动生成的布局管理类
public final class FragmentGamewaitingBinding implements ViewBinding {
    /**
     * The view handed to bind, cast to ConstraintLayout; getRoot returns this same object.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final EditText edtGamewaitingChatMsg;

    @NonNull
    public final ImageView ivGamewaitingBack;

    @NonNull
    public final ImageView ivGamewaitingBg;

    @NonNull
    public final ImageView ivGamewaitingCopy;

    @NonNull
    public final RecyclerView rvGamewaitingChat;

    @NonNull
    public final RecyclerView rvGamewaitingPeople;

    @NonNull
    public final TextView tvGamewaitingChat;

    @NonNull
    public final TextView tvGamewaitingStart;

    @NonNull
    public final TextView tvGamewaitingSubtitle;

    @NonNull
    public final TextView tvGamewaitingTitle;

    /**
     * Typed as plain View, so whatever view class the layout gives this ID passes the lookup.
     */
    @NonNull
    public final View vGameWaitingChatMsgBg;

    @NonNull
    public final View vGamewaitingChatAdjustBg;

    /**
     * Private, so instances come only from bind, and every argument has passed bind's null check
     * before it reaches a field.
     */
    private FragmentGamewaitingBinding(@NonNull ConstraintLayout rootView,
            @NonNull EditText edtGamewaitingChatMsg, @NonNull ImageView ivGamewaitingBack,
            @NonNull ImageView ivGamewaitingBg, @NonNull ImageView ivGamewaitingCopy,
            @NonNull RecyclerView rvGamewaitingChat, @NonNull RecyclerView rvGamewaitingPeople,
            @NonNull TextView tvGamewaitingChat, @NonNull TextView tvGamewaitingStart,
            @NonNull TextView tvGamewaitingSubtitle, @NonNull TextView tvGamewaitingTitle,
            @NonNull View vGameWaitingChatMsgBg, @NonNull View vGamewaitingChatAdjustBg) {
        this.rootView = rootView;
        this.edtGamewaitingChatMsg = edtGamewaitingChatMsg;
        this.ivGamewaitingBack = ivGamewaitingBack;
        this.ivGamewaitingBg = ivGamewaitingBg;
        this.ivGamewaitingCopy = ivGamewaitingCopy;
        this.rvGamewaitingChat = rvGamewaitingChat;
        this.rvGamewaitingPeople = rvGamewaitingPeople;
        this.tvGamewaitingChat = tvGamewaitingChat;
        this.tvGamewaitingStart = tvGamewaitingStart;
        this.tvGamewaitingSubtitle = tvGamewaitingSubtitle;
        this.tvGamewaitingTitle = tvGamewaitingTitle;
        this.vGameWaitingChatMsgBg = vGameWaitingChatMsgBg;
        this.vGamewaitingChatAdjustBg = vGamewaitingChatAdjustBg;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates without a parent and without attaching, so the root gets no layout parameters from
     * a container until the caller adds it somewhere.
     */
    @NonNull
    public static FragmentGamewaitingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentGamewaitingBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater always gets false so it returns this layout's root, not the parent;
        // attaching, when asked for, happens by hand afterwards.
        View root = inflater.inflate(R.layout.fragment_gamewaiting, parent, false);
        if (attachToParent) {
            // Runs only for a true flag, and then parent must not be null, or addView throws a
            // NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentGamewaitingBinding bind(@NonNull View rootView) {
        // On the first missing view, break out and report its resource name.
        int id;
        // id is overwritten before every lookup, so on a break it holds the ID that failed; if the
        // first eleven are found and only v_gamewaiting_chat_adjust_bg is absent, id ends as
        // R.id.v_gamewaiting_chat_adjust_bg and the message names that entry.
        missingId: {
            id = R.id.edt_gamewaiting_chat_msg;
            // The result type is inferred from the variable, so a view with this ID that is not an
            // EditText throws ClassCastException here instead of giving null.
            EditText edtGamewaitingChatMsg = rootView.findViewById(id);
            if (edtGamewaitingChatMsg == null) {
                break missingId;
            }

            id = R.id.iv_gamewaiting_back;
            ImageView ivGamewaitingBack = rootView.findViewById(id);
            if (ivGamewaitingBack == null) {
                break missingId;
            }

            id = R.id.iv_gamewaiting_bg;
            ImageView ivGamewaitingBg = rootView.findViewById(id);
            if (ivGamewaitingBg == null) {
                break missingId;
            }

            id = R.id.iv_gamewaiting_copy;
            ImageView ivGamewaitingCopy = rootView.findViewById(id);
            if (ivGamewaitingCopy == null) {
                break missingId;
            }

            id = R.id.rv_gamewaiting_chat;
            RecyclerView rvGamewaitingChat = rootView.findViewById(id);
            if (rvGamewaitingChat == null) {
                break missingId;
            }

            id = R.id.rv_gamewaiting_people;
            RecyclerView rvGamewaitingPeople = rootView.findViewById(id);
            if (rvGamewaitingPeople == null) {
                break missingId;
            }

            id = R.id.tv_gamewaiting_chat;
            TextView tvGamewaitingChat = rootView.findViewById(id);
            if (tvGamewaitingChat == null) {
                break missingId;
            }

            id = R.id.tv_gamewaiting_start;
            TextView tvGamewaitingStart = rootView.findViewById(id);
            if (tvGamewaitingStart == null) {
                break missingId;
            }

            id = R.id.tv_gamewaiting_subtitle;
            TextView tvGamewaitingSubtitle = rootView.findViewById(id);
            if (tvGamewaitingSubtitle == null) {
                break missingId;
            }

            id = R.id.tv_gamewaiting_title;
            TextView tvGamewaitingTitle = rootView.findViewById(id);
            if (tvGamewaitingTitle == null) {
                break missingId;
            }

            id = R.id.v_game_waiting_chat_msg_bg;
            View vGameWaitingChatMsgBg = rootView.findViewById(id);
            if (vGameWaitingChatMsgBg == null) {
                break missingId;
            }

            id = R.id.v_gamewaiting_chat_adjust_bg;
            View vGamewaitingChatAdjustBg = rootView.findViewById(id);
            if (vGamewaitingChatAdjustBg == null) {
                break missingId;
            }

            // Reached only when all twelve lookups are non-null; the root cast comes last and
            // throws ClassCastException if the top view is not a ConstraintLayout.
            return new FragmentGamewaitingBinding((ConstraintLayout) rootView, edtGamewaitingChatMsg,
                    ivGamewaitingBack, ivGamewaitingBg, ivGamewaitingCopy, rvGamewaitingChat,
                    rvGamewaitingPeople, tvGamewaitingChat, tvGamewaitingStart, tvGamewaitingSubtitle,
                    tvGamewaitingTitle, vGameWaitingChatMsgBg, vGamewaitingChatAdjustBg);
        }
        // The local and the block label share the name missingId, which Java allows since labels
        // and variables live in separate namespaces; the resolved package:type/entry name goes
        // into the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
