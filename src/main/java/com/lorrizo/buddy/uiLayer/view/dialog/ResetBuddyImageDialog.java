package com.lorrizo.buddy.uiLayer.view.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.widget.TextView;

import com.lorrizo.buddy.R;

/**
 * Asks whether to make the figure anew (reset_buddy). Only one such dialog is kept; show() replaces
 * any still on screen.
 */
public class ResetBuddyImageDialog {
    private static Dialog resetDialog;

    public static void show(Context context, final ClickCallBack back) {
        if (context == null) {
            return;
        }
        try {
            if (null != resetDialog) {
                resetDialog.dismiss();
            }
            resetDialog = new Dialog(context);
            resetDialog.setContentView(R.layout.reset_buddy);
            TextView tvCancel = resetDialog.findViewById(R.id.tv_cancel);
            TextView tvSure = resetDialog.findViewById(R.id.tv_sure);
            tvCancel.setOnClickListener(v -> {
                back.cancel();
                dismiss();
            });
            tvSure.setOnClickListener(v -> {
                back.sure();
                dismiss();
            });
            if (resetDialog.getWindow() != null) {
                resetDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            }
            resetDialog.setCancelable(true);
            resetDialog.setOnCancelListener(d -> {
                if (resetDialog == d) {
                    resetDialog = null;
                }
                back.cancel();
            });
            resetDialog.show();
        } catch (Exception e) {

        }
    }

    public static void dismiss() {
        try {
            if (null != resetDialog) {
                if (resetDialog.isShowing()) {
                    Context context = ((ContextWrapper) resetDialog.getContext()).getBaseContext();
                    if (context instanceof Activity) {
                        if (!((Activity) context).isFinishing() && !((Activity) context).isDestroyed())
                            resetDialog.dismiss();
                    } else
                        resetDialog.dismiss();
                }
                resetDialog = null;
            }
        } catch (Exception e) {

        }
    }

    public interface ClickCallBack {
        void sure();

        void cancel();
    }
}
