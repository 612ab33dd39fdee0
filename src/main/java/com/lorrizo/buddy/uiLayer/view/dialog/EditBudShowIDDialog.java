/*
 * Shows one dialog with a single-line text field, a live character counter, a confirm button and a
 * close button. Confirming passes the entered text to the caller's callback and then closes the
 * dialog. Only one such dialog exists at a time, held in a static field: show closes any previous
 * one, and dismiss or cancel clears the field. Exceptions in show and dismiss are swallowed, so a
 * failure simply leaves no dialog on screen.
 */
package com.lorrizo.buddy.uiLayer.view.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.lorrizo.buddy.R;

public class EditBudShowIDDialog {
    /**
     * The dialog currently shown, or null. It is shared by show, dismiss and the cancel listener.
     */
    private static Dialog progressDialog;

    public static void show(Context context,final SureClickCallback sureClickCallback) {
        try {
            // Closes any earlier dialog first, so repeated calls never stack dialogs.
            if (null != progressDialog) {
                progressDialog.dismiss();
            }
            progressDialog = new Dialog(context);
            progressDialog.setContentView(R.layout.edit_bud_showid_dialgo);
            ImageView ivClear = progressDialog.findViewById(R.id.iv_clear);
            EditText edtBuddyName = progressDialog.findViewById(R.id.edt_buddy_name);
            TextView tvSure = progressDialog.findViewById(R.id.tv_sure);
            TextView tvTextLength = progressDialog.findViewById(R.id.tv_text_length);
            // The close icon closes the dialog without calling the callback.
            ivClear.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dismiss();
                }
            });
            tvSure.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The callback gets the raw text, not trimmed; an empty field passes "". The
                    // dialog is closed after the callback returns.
                    sureClickCallback.sureClicked(edtBuddyName.getText().toString());
                    dismiss();
                }
            });
            edtBuddyName.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    // Updates the counter on every change, for example "abc" gives "3/12". The
                    // counter only displays the length; this code does not limit it.
                    tvTextLength.setText(s.length() + "/12");
                }

                @Override
                public void afterTextChanged(Editable s) {

                }
            });
            if (progressDialog.getWindow() != null) {
                // A transparent window background lets the layout's own shape show instead of the
                // default dialog frame.
                progressDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            }
            progressDialog.setCancelable(true);
            // This listener runs only on cancel (back key or outside touch), not on a button
            // dismiss. The identity check keeps a late cancel of an older dialog from clearing a
            // newer one.
            progressDialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
                @Override
                public void onCancel(DialogInterface dialog) {
                    if (progressDialog == dialog) {
                        progressDialog = null;
                    }
                }
            });
            progressDialog.show();
        } catch (Exception e) {

        }
    }

    /**
     * Closes the dialog unless its Activity is finishing or destroyed. In either case the static
     * field is cleared so the next show starts fresh.
     */
    public static void dismiss() {
        try {
            if (null != progressDialog) {
                if (progressDialog.isShowing()) {
                    // A Dialog's own context wraps the one passed to show, so getBaseContext
                    // recovers that context to test whether it is an Activity.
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
    public interface SureClickCallback{
        void sureClicked(String content);
    }
}
