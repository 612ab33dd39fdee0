/*
 * Binds the fragment_websocket layout, whose ConstraintLayout root holds one required Button.
 * inflate builds the tree and bind looks the button up, throwing a NullPointerException that names
 * btn_send_wsmessage if it is absent.
 */
package com.lorrizo.buddy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.lorrizo.buddy.R;

public final class FragmentWebsocketBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final Button btnSendWsmessage;

    private FragmentWebsocketBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnSendWsmessage) {
        this.rootView = rootView;
        this.btnSendWsmessage = btnSendWsmessage;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentWebsocketBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentWebsocketBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Not attached during inflation, so the returned view stays the layout's root. parent must
        // be non-null if attachToParent is true.
        View root = inflater.inflate(R.layout.fragment_websocket, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentWebsocketBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // With a single required view, the labeled block either returns the binding or breaks with
        // id set to btn_send_wsmessage, which the error path then names.
        missingId: {
            id = R.id.btn_send_wsmessage;
            Button btnSendWsmessage = rootView.findViewById(id);
            if (btnSendWsmessage == null) {
                break missingId;
            }

            // Throws ClassCastException if rootView is not a ConstraintLayout.
            return new FragmentWebsocketBinding((ConstraintLayout) rootView, btnSendWsmessage);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
