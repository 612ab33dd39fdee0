/*
 * Shows a share dialog for an emoji bitmap with two share buttons, a system share, a download and
 * a close button, holding at most one instance in a static field. show loads the given bitmap into
 * the preview, wires each button to a Callback method and registers a dismiss listener that clears
 * the field; the three-argument show logs and delegates with an empty title, which keeps the
 * layout's own title text. Every button except download closes the dialog before calling back, so
 * download can be pressed repeatedly while the preview stays up.
 */
package com.lorrizo.buddy.uiLayer.core.utils;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.StringUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.lorrizo.buddy.R;

public class EmojiShareDialog {
    private static Dialog progressDialog;

    public static void show(String title, final Context context, final Bitmap bitmap, final Callback callback) {
        try {
            // A dialog still held is closed and its reference dropped before the new one takes the
            // field.
            if (progressDialog != null) {
                dismiss();
            }
            progressDialog = new Dialog(context);

            progressDialog.setContentView(R.layout.emoji_share_dialog);

            ImageView iv_wechat = (ImageView) progressDialog.findViewById(R.id.iv_share_card_wechat);
            ImageView iv_qq = (ImageView) progressDialog.findViewById(R.id.iv_share_card_qq);
            ImageView iv_close = (ImageView) progressDialog.findViewById(R.id.iv_share_card_close);
            ImageView cover_image = (ImageView) progressDialog.findViewById(R.id.iv_emoji_share);
            ImageView iv_systemShare = (ImageView) progressDialog.findViewById(R.id.iv_system_share);
            ImageView iv_download = (ImageView) progressDialog.findViewById(R.id.iv_download_big);
            TextView tv_title = (TextView) progressDialog.findViewById(R.id.tv_title_2);


            // The bitmap is loaded directly with caches off, so each show previews the bitmap
            // passed in; no cover file is read here.
            Glide.with(context).load(bitmap)
                    .diskCacheStrategy(DiskCacheStrategy.NONE)
                    .skipMemoryCache(true)
                    .into(cover_image);

            // An empty or null title keeps whatever text the layout defines.
            if (!StringUtils.isEmpty(title)) {
                tv_title.setText(title);
            }

            iv_wechat.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    EmojiShareDialog.dismiss();
                    callback.onWechatClick();
                }
            });

            iv_qq.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    EmojiShareDialog.dismiss();
                    callback.onQQClick();
                }
            });

            iv_close.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    EmojiShareDialog.dismiss();
                }
            });

            // The only button that does not dismiss first; the dialog stays open while the
            // callback runs.
            iv_download.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    callback.onDownloadClick();
                }
            });

            iv_systemShare.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    EmojiShareDialog.dismiss();
                    callback.onSystemShare();
                }
            });

            if (progressDialog.getWindow() != null) {
                progressDialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
            }
            progressDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface d) {
                    // Cleared only when the dismissed dialog is the one still held, so a delayed
                    // callback from a replaced dialog cannot drop the newer one.
                    if (progressDialog == d) {
                        progressDialog = null;
                    }
                }
            });
            progressDialog.setCancelable(true);

            progressDialog.show();
        } catch (Exception ignored) {

        }
    }

    public static void show(Context context, Bitmap bitmap, Callback callback) {
        // Logged at error level on every call of this overload, not of the titled one.
        LogUtils.e("show");
        EmojiShareDialog.show("", context, bitmap, callback);
    }


    public static void dismiss() {
        try {
            if (progressDialog != null) {
                if (progressDialog.isShowing()) {
                    // The base context is the one passed to show; closing is skipped over a
                    // finishing or destroyed activity, and any exception here is ignored.
                    ContextWrapper contextWrapper = (ContextWrapper) progressDialog.getContext();
                    Context context = contextWrapper.getBaseContext();
                    if (context instanceof Activity) {
                        if (!((Activity) context).isFinishing() && !((Activity) context).isDestroyed()) {
                            progressDialog.dismiss();
                        }
                    } else {
                        progressDialog.dismiss();
                    }
                }
                progressDialog = null;
            }
        } catch (Exception localException) {
        }
    }


    public interface Callback {
        void onWechatClick();

        void onQQClick();

        void onSystemShare();

        void onDownloadClick();
    }
}
