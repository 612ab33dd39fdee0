// Stand-in for DialogV3 (com.kongzue.dialog) MessageDialog: a title, a message and OK / cancel buttons in a plain dialog. Written from this app's calls.
package com.kongzue.dialog.v3;

import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.kongzue.dialog.interfaces.OnDialogButtonClickListener;
import com.kongzue.dialog.util.BaseDialog;
import com.kongzue.dialog.util.DialogSettings;

public class MessageDialog extends BaseDialog {
    private DialogSettings.THEME theme = DialogSettings.THEME.LIGHT;
    private CharSequence title;
    private CharSequence message;
    private CharSequence okText;
    private CharSequence cancelText;
    private OnDialogButtonClickListener okListener;

    private MessageDialog(AppCompatActivity activity) {
        super(activity);
    }

    public static MessageDialog build(AppCompatActivity context) {
        return new MessageDialog(context);
    }

    public MessageDialog setTheme(DialogSettings.THEME theme) {
        this.theme = theme;
        return this;
    }

    /**
     * This stub ignores the style and always draws one plain layout, while DialogV3 picks the
     * Material or iOS look from it.
     */
    public MessageDialog setStyle(DialogSettings.STYLE style) {
        return this;
    }

    public MessageDialog setTitle(CharSequence title) {
        this.title = title;
        return this;
    }

    public MessageDialog setMessage(CharSequence message) {
        this.message = message;
        return this;
    }

    public MessageDialog setOkButton(CharSequence text, OnDialogButtonClickListener listener) {
        this.okText = text;
        this.okListener = listener;
        return this;
    }

    public MessageDialog setCancelButton(CharSequence text) {
        this.cancelText = text;
        return this;
    }

    public MessageDialog setCancelable(boolean enable) {
        cancelable = enable;
        return this;
    }

    public MessageDialog show() {
        showDialog();
        return this;
    }

    @Override
    protected View createContentView() {
        boolean dark = theme == DialogSettings.THEME.DARK;
        int textColor = dark ? Color.WHITE : Color.BLACK;
        float density = activity.getResources().getDisplayMetrics().density;
        int pad = (int) (16 * density);
        LinearLayout root = new LinearLayout(activity);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setPadding(pad, pad, pad, pad / 2);
        root.setMinimumWidth((int) (270 * density));
        GradientDrawable bg = new GradientDrawable();
        bg.setColor(dark ? Color.rgb(40, 40, 40) : Color.WHITE);
        bg.setCornerRadius(12 * density);
        root.setBackground(bg);
        if (title != null) {
            TextView t = new TextView(activity);
            t.setText(title);
            t.setTextSize(17);
            t.setTypeface(Typeface.DEFAULT_BOLD);
            t.setTextColor(textColor);
            t.setGravity(Gravity.CENTER);
            root.addView(t);
        }
        if (message != null) {
            TextView m = new TextView(activity);
            m.setText(message);
            m.setTextSize(14);
            m.setTextColor(textColor);
            m.setGravity(Gravity.CENTER);
            m.setPadding(0, pad / 2, 0, pad / 2);
            root.addView(m);
        }
        LinearLayout buttons = new LinearLayout(activity);
        buttons.setOrientation(LinearLayout.HORIZONTAL);
        if (cancelText != null) {
            TextView cancel = button(cancelText, Color.GRAY);
            cancel.setOnClickListener(v -> doDismiss());
            buttons.addView(cancel, new LinearLayout.LayoutParams(0, (int) (44 * density), 1f));
        }
        CharSequence ok = okText != null ? okText : "确定";
        TextView okButton = button(ok, Color.rgb(0, 122, 255));
        okButton.setOnClickListener(v -> {
            boolean keepOpen = okListener != null && okListener.onClick(this, v);
            if (!keepOpen) {
                doDismiss();
            }
        });
        buttons.addView(okButton, new LinearLayout.LayoutParams(0, (int) (44 * density), 1f));
        root.addView(buttons);
        return root;
    }

    private TextView button(CharSequence text, int color) {
        TextView b = new TextView(activity);
        b.setText(text);
        b.setTextSize(16);
        b.setTextColor(color);
        b.setGravity(Gravity.CENTER);
        return b;
    }
}
