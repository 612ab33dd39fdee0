package com.lorrizo.buddy.uiLayer.view.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.lorrizo.buddy.R;

/**
 * Shows a dialog for editing a nickname: the field starts with the current name, a counter shows
 * its length, and confirming hands the edited text to the callback. A single static field holds
 * the dialog on screen. show replaces any earlier dialog, while dismiss and the dismiss listener
 * clear the field. Exceptions inside show and dismiss are swallowed.
 */
public class EditBuddyNickNameDialog {
    private static Dialog progressDialog;

    public static void show(Context context,String nickName,final SureClickCallback sureClickCallback) {
        try {
            if (null != progressDialog) {
                progressDialog.dismiss();
            }
            progressDialog = new Dialog(context);
            progressDialog.setContentView(R.layout.edit_buddy_nickname_dialog);
            ImageView ivClear = progressDialog.findViewById(R.id.iv_clear);
            EditText edtBuddyName = progressDialog.findViewById(R.id.edt_buddy_name);
            TextView tvSure = progressDialog.findViewById(R.id.tv_sure);
            TextView tvTextLength = progressDialog.findViewById(R.id.tv_text_length);
            // The name is set before the watcher is attached, so the counter is not updated for
            // the prefilled text and changes only on the first edit.
            edtBuddyName.setText(nickName);
            ivClear.setOnClickListener(v -> dismiss());
            tvSure.setOnClickListener(v -> {
                // Passes the current field text, for example an unchanged name comes back as
                // given, then closes the dialog.
                sureClickCallback.sureClicked(edtBuddyName.getText().toString());
                dismiss();
            });
            edtBuddyName.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    // Shows the length over 12, for example a five-character name gives "5/12".
                    tvTextLength.setText(s.length() + "/12");
                }

                @Override
                public void afterTextChanged(Editable s) {

                }
            });
            if (progressDialog.getWindow() != null) {
                progressDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            }
            progressDialog.setCancelable(true);
            // This runs on every dismiss, including cancel. When show replaces a dialog, the old
            // dialog's listener runs after the field already points to the new one; the identity
            // check keeps that new reference.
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
                    // Unwraps the dialog's context to find the Activity passed to show. The dialog
                    // is skipped if that Activity is finishing or destroyed.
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
