package com.lorrizo.buddy.uiLayer.view.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.widget.ImageView;
import android.widget.TextView;

import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.lorrizo.buddy.R;
import com.lorrizo.buddy.logicLayer.bean.PeopleImage;
import com.lorrizo.buddy.logicLayer.manager.ProfileManager;
import com.lorrizo.buddy.uiLayer.core.utils.ClipboardUtils;

import java.util.HashMap;
import java.util.Map;

/**
 * Shows a friend card built from a PeopleImage: avatar, nickname and the show id from
 * ProfileManager. It offers copy, WeChat share, QQ share and close actions. Share actions close
 * the dialog and pass the caller a map holding the PeopleImage under "peopleImage" and a Bitmap of
 * the avatar view under "bitmap". Copying leaves the dialog open. One static field tracks the open
 * dialog, and exceptions in show and dismiss are swallowed, so a null image or missing view leaves
 * nothing on screen.
 */
public class PlayTogetDialog {
    private static Dialog progressDialog;



    /**
     * Puts the id on the clipboard under the label "bud_show_id" and confirms with a short toast.
     */
    private static void copyUserId(Context context, String text) {
        ClipboardUtils.copyToClipboard(context, "bud_show_id", text);
        ToastUtils.showShort("BUD ID 已经复制到剪贴板了");
    }

    public static void show(Context context, PeopleImage image, final SureClickCallback sureClickCallback) {
        try {
            if (null != progressDialog) {
                progressDialog.dismiss();
            }
            progressDialog = new Dialog(context);
            progressDialog.setContentView(R.layout.add_bud_friend);
            ImageView ivFriendTouxiang = progressDialog.findViewById(R.id.iv_friend_touxiang);
            TextView tvFriendNickName = progressDialog.findViewById(R.id.tv_friend_nickname);
            TextView tvBudShowId = progressDialog.findViewById(R.id.tv_bud_show_id);
            ImageView iv_copy = progressDialog.findViewById(R.id.iv_copy);
            ImageView ivShareCardWechat = progressDialog.findViewById(R.id.iv_share_card_wechat);
            ImageView ivShareCardQQ = progressDialog.findViewById(R.id.iv_share_card_qq);
            ImageView ivClear = progressDialog.findViewById(R.id.iv_clear);
            Glide.with(context).load(image.getHeadUrl()).centerCrop().into(ivFriendTouxiang);
            tvFriendNickName.setText(image.getNick());
            // The id is shown with an "ID:" prefix, for example an id "123" displays as "ID:123".
            // The copy button copies it without the prefix.
            tvBudShowId.setText("ID:" + ProfileManager.getFriendShowId(image));
            ivClear.setOnClickListener(v -> {
                dismiss();
            });
            iv_copy.setOnClickListener(view -> {
                // The id is fetched again from ProfileManager on each tap instead of being read
                // back from the text view.
                copyUserId(context,ProfileManager.getFriendShowId(image));
            });
            ivShareCardWechat.setOnClickListener(view -> {
                // The dialog is closed before the map is built, and the map is built fresh for
                // each tap. Callers read it by the keys "peopleImage" (PeopleImage) and "bitmap"
                // (Bitmap).
                dismiss();
                Map<String, Object>map = new HashMap<>();
                map.put("peopleImage",image);
                map.put("bitmap",ImageUtils.view2Bitmap(ivFriendTouxiang));
                sureClickCallback.wechatClick(map);
            });
            ivShareCardQQ.setOnClickListener(view -> {
                dismiss();
                Map<String, Object>map = new HashMap<>();
                map.put("peopleImage",image);
                map.put("bitmap",ImageUtils.view2Bitmap(ivFriendTouxiang));
                sureClickCallback.qqClick(map);
            });
            if (progressDialog.getWindow() != null) {
                progressDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            }
            progressDialog.setCancelable(true);
            // Clears the static field only if it still points to this dialog, so replacing a
            // dialog keeps the new reference.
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
                    // Unwraps the dialog's context to the one passed to show. If that is an
                    // Activity that is finishing or destroyed, the dismiss is skipped, and the
                    // field is cleared either way.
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

    public interface SureClickCallback {
        void wechatClick(Map<String,Object> map);

        void qqClick(Map<String,Object> map);
    }
}
