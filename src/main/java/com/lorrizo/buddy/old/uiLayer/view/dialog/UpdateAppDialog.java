/*
 * Shows one update prompt dialog at a time, held in a static field that show and dismiss share.
 * show replaces any existing dialog and wires the close button to dismiss. The confirm button runs
 * the caller's callback and then dismisses. Any exception in either method ends that call with no
 * effect beyond what already ran.
 */
package com.lorrizo.buddy.old.uiLayer.view.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.drawable.ColorDrawable;
import android.widget.ImageView;
import android.widget.TextView;

import com.lorrizo.buddy.R;
import com.lorrizo.buddy.feature.ugc.utils.DoubleCLickUtils;

public class UpdateAppDialog {
    
    /**
     * Null whenever no dialog is tracked; both dismiss and the dismiss listener clear it.
     */
    private static Dialog progressDialog;
    
    public static void show(final Context context,SureClickCallback sureClickCallback) {
        try {
            // The field is about to be overwritten, so the previous dialog is dismissed first to
            // keep at most one on screen.
            if (progressDialog != null) {
                progressDialog.dismiss();
            }
            progressDialog = new Dialog(context);
            progressDialog.setContentView(R.layout.update_dialog);
            ImageView ivClear = progressDialog.findViewById(R.id.iv_clear);
            TextView tvOk = progressDialog.findViewById(R.id.tv_ok);
            ivClear.setOnClickListener(v->{
                // Acts only when DoubleCLickUtils.isClickAllowed returns true for this view.
                if (DoubleCLickUtils.isClickAllowed(v)){
                    dismiss();
                }
            });
            tvOk.setOnClickListener(v->{
                if (DoubleCLickUtils.isClickAllowed(v)){
                    // The callback runs before dismiss, so the dialog is still showing while it
                    // executes.
                    sureClickCallback.sureClicked();
                    dismiss();
                }
            });
            if (progressDialog.getWindow() != null) {
                progressDialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
            }
            progressDialog.setOnDismissListener(d -> {
                // The identity check stops a late dismissal of a replaced dialog from clearing the
                // field that now holds the newer one.
                if (progressDialog == d) {
                    progressDialog = null;
                }
            });
            progressDialog.setCancelable(true);
            progressDialog.show();
        } catch (Exception e) {
        }
    }
    
    public static void dismiss() {
        try {
            if (progressDialog != null) {
                if (progressDialog.isShowing()) {
                    // Dialog wraps the given context in a theme wrapper, so the base context is
                    // the one passed to show. Dismissing against a finishing or destroyed activity
                    // is skipped.
                    Context context = ((ContextWrapper) progressDialog.getContext()).getBaseContext();
                    if (context instanceof Activity) {
                        if (!((Activity) context).isFinishing() && !((Activity) context).isDestroyed()) {
                            progressDialog.dismiss();
                        }
                    } else {
                        progressDialog.dismiss();
                    }
                }
                // Cleared even when no dismiss call was made, so the next show starts without a
                // stale reference.
                progressDialog = null;
            }
        } catch (Exception e) {
        }
    }

    public interface SureClickCallback{
        void sureClicked();
    }
    
}
