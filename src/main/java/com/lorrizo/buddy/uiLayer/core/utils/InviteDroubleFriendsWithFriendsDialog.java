/*
 * Shows one share dialog at a time that previews the image at Constant.IK_BITMAP_CATURE under a
 * fixed title and sends its two share buttons to the caller's Callback. The dialog is kept in a
 * static field that show and dismiss both use. show first dismisses any existing dialog, then
 * builds and shows a new one whose dismiss listener clears the field only if it still refers to
 * that dialog. dismiss skips closing the window when the owning Activity is finishing or
 * destroyed, but still clears the field.
 */
package com.lorrizo.buddy.uiLayer.core.utils;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.graphics.drawable.ColorDrawable;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.blankj.utilcode.util.FileUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.lorrizo.buddy.R;

import java.io.FileOutputStream;

public class InviteDroubleFriendsWithFriendsDialog {

    /**
     * The current dialog or null; it is read and written without synchronization, so callers stay
     * on the UI thread like the dialog itself.
     */
    private static Dialog progressDialog;

    /**
     * Any exception while inflating, loading the image or showing is swallowed, so on failure no
     * dialog appears and the caller is not told.
     */
    public static void show(String msg, final Context context, final Callback  callback) {
        try {
            // Dialogs replace rather than stack: the previous one is dismissed and its reference
            // cleared before a new one is built.
            if (progressDialog != null) {
                InviteDroubleFriendsWithFriendsDialog.dismiss();
            }

            progressDialog = new Dialog(context);
            progressDialog.setContentView(R.layout.emoji_invite_friend_dialog);
            ImageView wechatBtn = progressDialog.findViewById(R.id.iv_share_card_wechat);
            ImageView qqBtn = progressDialog.findViewById(R.id.iv_share_card_qq);
            ImageView clear = (ImageView) progressDialog.findViewById(R.id.iv_clear);
            ImageView ivComicPopups =  progressDialog.findViewById(R.id.iv_comic_popups);
            TextView tvTitle = (TextView) progressDialog.findViewById(R.id.tv_title_2);


            // Both Glide caches are bypassed so the file is read from disk on every show, and a
            // file rewritten at the same path is not shown stale.
            Glide
                    .with(context)
                    .load(Constant.IK_BITMAP_CATURE)
                    .diskCacheStrategy(DiskCacheStrategy.NONE)
                    .skipMemoryCache(true)
                    .centerCrop()
                    .into(ivComicPopups);

            tvTitle.setText("叫朋友一起来摆pose");

            wechatBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    callback.onWechatClick();
                }
            });

            qqBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    callback.onQQClick();
                }
            });

            clear.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    InviteDroubleFriendsWithFriendsDialog.dismiss();
                }
            });

            // A transparent window background lets the layout's own shape show instead of the
            // default dialog frame.
            if (progressDialog.getWindow() != null) {
                progressDialog.getWindow().setBackgroundDrawable(new ColorDrawable(0x00000000));
            }
            progressDialog.setCancelable(true);
            progressDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface dialogInterface) {
                    // The identity check stops a late dismiss of an older dialog from wiping the
                    // reference to a newer one that show has already stored.
                    if (progressDialog == dialogInterface) {
                        progressDialog = null;
                    }
                }
            });
            progressDialog.show();
        } catch (Exception e) {
        }
    }

    public static void show(Context context, Callback callback) {
        show("", context, callback);
    }

    /**
     * Does nothing when no dialog is held; any exception, including a failed cast while unwrapping
     * the context, is swallowed.
     */
    public static void dismiss() {
        try {
            //结束进度Dialog
            if (progressDialog != null) {
                if (progressDialog.isShowing()) {
                    // Dialog wraps the context it was given in a ContextWrapper; unwrapping it
                    // finds the Activity, so a dismiss against a finishing or destroyed Activity
                    // is skipped.
                    Context ctx = ((ContextWrapper) progressDialog.getContext()).getBaseContext();
                    if (ctx instanceof Activity) {
                        if (!((Activity) ctx).isFinishing() && !((Activity) ctx).isDestroyed()) {
                            progressDialog.dismiss();
                        }
                    } else {
                        progressDialog.dismiss();
                    }
                }
                // The field is cleared even when the window dismiss was skipped, so the next show
                // starts fresh.
                progressDialog = null;
            }
        } catch (Exception e) {
        }
    }

    /**
     * Reports only the two share-button taps; the close button dismisses inside this class and is
     * not reported.
     */
    public interface Callback {
        void onWechatClick();
        void onQQClick();
    }

    /**
     * Writes the bitmap as a JPEG at quality 80 to Constant.IK_ADD_FRIEND, creating the file if
     * needed and overwriting what was there; exceptions are logged.
     */
    private static void saveIkBitmap(Bitmap mBitmap) {
        try {
            FileUtils.createOrExistsFile(Constant.IK_ADD_FRIEND);//如果不存在，那就建立这个文件
            FileOutputStream fos = new FileOutputStream(Constant.IK_ADD_FRIEND);
            mBitmap.compress(Bitmap.CompressFormat.JPEG, 80, fos);
            fos.flush();
            fos.close();
        } catch (Exception e) {
            Log.e("TAG", e.toString(), e);
        }


    }

}
