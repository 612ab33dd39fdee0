/*
 * Copies plain text to the system clipboard, reads the text of its first item, and overwrites it
 * with empty text, catching failures in copy and clear and showing their message as a short toast.
 */
package com.lorrizo.buddy.uiLayer.core.utils;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.text.TextUtils;

import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;

public class ClipboardUtils {

    public static void copyToClipboard(Context context, String title, String content) {

        // A null context or an empty title or content makes the copy a silent no-op.
        if(context ==null ||  StringUtils.isEmpty(title) || StringUtils.isEmpty(content)){
            return;
        }
        try {
            ClipboardManager cmb = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
            ClipData mClipData = ClipData.newPlainText(title, content);
            if (cmb == null) {
                return;
            }
            cmb.setPrimaryClip(mClipData);
        }catch (Exception e){
            ToastUtils.showShort(e.getMessage());
        }
    }

    public static String getClipContent(Context context) {
        ClipboardManager manager = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        if (manager != null) {
            // Only the first item's text counts; a clip whose first item has no text or empty text
            // reads as empty.
            if (manager.hasPrimaryClip() && manager.getPrimaryClip().getItemCount() > 0) {
                CharSequence content = manager.getPrimaryClip().getItemAt(0).getText();
                if (!TextUtils.isEmpty(content)) {
                    return String.valueOf(content);
                }
            }
        }
        // Returns an empty string, never null, when there is no clipboard service, no clip or no
        // text.
        return "";
    }


    public static void clearClipboard(Context context) {
        ClipboardManager manager = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        if (manager == null) {
            return;
        }

        try {
            ClipData data = manager.getPrimaryClip();
            // The current clip is set again before the text is replaced with an empty string; an
            // exception from either step becomes a toast.
            manager.setPrimaryClip(data);
            manager.setText("");
        }catch (Exception e){
            ToastUtils.showShort(e.getMessage());
        }
    }
}
