/*
 * Keeps at most one blocking loading dialog in static state. Each show call dismisses any earlier
 * dialog, then displays an animated image loaded with Glide on a transparent window, and the
 * dialog stays up until dismiss() is called.
 */
package com.lorrizo.buddy.utils;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.lorrizo.buddy.R;

public class ScanProgressDialog {

    private static Dialog progressDialog;

    public static void show(Context context) {
        show(context, R.string.loading);
    }

    public static void show(Context context, int resid) {
        if (progressDialog != null)
            progressDialog.dismiss();
        progressDialog = new Dialog(context);

        progressDialog.setContentView(R.layout.custom_dialog);
        ImageView loadingView = progressDialog.findViewById(R.id.iv_loading);
        Glide.with(context).load(R.drawable.scan_loading).into(loadingView);
        if (progressDialog.getWindow() != null) {
            progressDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
        // Back presses and outside touches do not close the dialog, so every show must be paired
        // with a dismiss().
        progressDialog.setCancelable(false);
        progressDialog.show();
    }

    public static void dismiss() {
        // The reference is cleared only when the dialog was showing; a dialog that is not showing
        // is kept and is dismissed by the next show instead.
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
            progressDialog = null;
        }
    }

}
