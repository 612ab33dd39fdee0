package com.lorrizo.buddy.uiLayer.view.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.lorrizo.buddy.R;
import com.lorrizo.buddy.uiLayer.core.utils.Constant;

/**
 * Shows a prompt holding an image loaded from Constant.COVER_BITMAP, a confirm text and a close
 * icon. Confirming calls the caller's sureClicked and then closes the dialog. A static field
 * tracks the single open dialog: show replaces any earlier one, and dismiss or the dismiss
 * listener clears it. Exceptions in show and dismiss are swallowed.
 */
public class RequestPermissionDialog {
    private static Dialog progressDialog;

    public static void show(Context context, final SureClickCallback sureClickCallback) {
        try {
            if (null != progressDialog) {
                progressDialog.dismiss();
            }
            progressDialog = new Dialog(context);
            progressDialog.setContentView(R.layout.request_permission_dialog);
            ImageView ivClear = progressDialog.findViewById(R.id.iv_clear);
            TextView tvSure = progressDialog.findViewById(R.id.tv_watch_comic);
            ImageView ivComic = progressDialog.findViewById(R.id.iv_comic);
            // Closing through the icon never calls the callback.
            ivClear.setOnClickListener(v -> {
                dismiss();
            });
            tvSure.setOnClickListener(v -> {
                // The callback runs first and the dialog is closed afterwards. A callback that
                // opens another dialog of this class would be closed by the dismiss that follows,
                // since both share the static field.
                sureClickCallback.sureClicked();
                dismiss();
            });
            // Glide loads whatever Constant.COVER_BITMAP holds at the time show runs,
            // center-cropped into the image view.
            Glide.with(context).load(Constant.COVER_BITMAP).centerCrop().into(ivComic);
            if (progressDialog.getWindow() != null) {
                progressDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            }
            progressDialog.setCancelable(true);
            // The identity check ensures only the dialog that is still current clears the field.
            progressDialog.setOnDismissListener(d -> {
                if (progressDialog == d) {
                    progressDialog = null;
                }
            });
            progressDialog.show();
        } catch (Exception e) {

        }
    }

    public static void dismiss() {
        try {
            if (null != progressDialog) {
                if (progressDialog.isShowing()) {
                    // The dialog's context wraps the one given to show. getBaseContext recovers it
                    // so a finishing or destroyed Activity can be detected and its dialog left
                    // alone.
                    Context context = ((ContextWrapper) progressDialog.getContext()).getBaseContext();
                    if (context instanceof Activity) {
                        if (!((Activity) context).isFinishing() && !((Activity) context).isDestroyed())
                            progressDialog.dismiss();
                    } else
                        progressDialog.dismiss();
                }
                progressDialog = null;
            }
        } catch (Exception e) {

        }
    }

    public interface SureClickCallback {
        void sureClicked();
    }
}
