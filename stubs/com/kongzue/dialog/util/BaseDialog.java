// Stand-in for DialogV3 (com.kongzue.dialog) BaseDialog: the common base of the app's dialogs, holding a plain android.app.Dialog shown over the given activity. Written from this app's calls.
package com.kongzue.dialog.util;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatActivity;

import com.kongzue.dialog.interfaces.OnDismissListener;

public abstract class BaseDialog {
    public enum ALIGN {
        DEFAULT, TOP, BOTTOM
    }

    protected final AppCompatActivity activity;
    protected Dialog dialog;
    protected boolean cancelable = true;
    protected boolean fullScreen = false;
    protected ALIGN align = ALIGN.DEFAULT;
    protected OnDismissListener onDismissListener;
    private boolean showing;

    protected BaseDialog(AppCompatActivity activity) {
        this.activity = activity;
    }

    /** Builds the content view of the dialog. */
    protected abstract View createContentView();

    protected void showDialog() {
        if (activity == null || activity.isFinishing()) {
            return;
        }
        dialog = new Dialog(activity);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(createContentView());
        dialog.setCancelable(cancelable);
        dialog.setCanceledOnTouchOutside(cancelable);
        dialog.setOnDismissListener(d -> {
            showing = false;
            if (onDismissListener != null) {
                onDismissListener.onDismiss();
            }
        });
        Window window = dialog.getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            int width = fullScreen ? ViewGroup.LayoutParams.MATCH_PARENT : ViewGroup.LayoutParams.WRAP_CONTENT;
            int height = fullScreen ? ViewGroup.LayoutParams.MATCH_PARENT : ViewGroup.LayoutParams.WRAP_CONTENT;
            if (align == ALIGN.BOTTOM) {
                window.setGravity(Gravity.BOTTOM);
                width = ViewGroup.LayoutParams.MATCH_PARENT;
            } else if (align == ALIGN.TOP) {
                window.setGravity(Gravity.TOP);
                width = ViewGroup.LayoutParams.MATCH_PARENT;
            }
            window.setLayout(width, height);
            if (fullScreen) {
                window.addFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
            }
        }
        showing = true;
        dialog.show();
    }

    public boolean isShow() {
        return showing;
    }

    public boolean isCancelable() {
        return cancelable;
    }

    public void dismiss() {
        doDismiss();
    }

    public void doDismiss() {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }
}
