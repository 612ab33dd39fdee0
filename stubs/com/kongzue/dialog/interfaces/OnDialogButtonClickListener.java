// Stand-in for DialogV3 (com.kongzue.dialog) OnDialogButtonClickListener: a dialog button callback; returning true keeps the dialog open. Written from this app's calls.
package com.kongzue.dialog.interfaces;

import android.view.View;

import com.kongzue.dialog.util.BaseDialog;

public interface OnDialogButtonClickListener {
    boolean onClick(BaseDialog baseDialog, View v);
}
