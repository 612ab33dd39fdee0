/*
 * Shows selfie stickers in a list by decoding each sticker's saved image from local storage. For
 * every row it strips the extension from the item's name, reads the image id of the last people
 * image from Realm, and passes the name, the item's version and that id to AvatarManager to build
 * a file path. ToolMethodManager decodes that path to a bitmap. When decoding gives a bitmap,
 * Glide delivers it to the row's image view; otherwise the default sticker image is set directly.
 */
package com.lorrizo.buddy.uiLayer.core.adapter;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.blankj.utilcode.util.FileUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lorrizo.buddy.R;
import com.lorrizo.buddy.old.logicLayer.bean.GetSelfieList;
import com.lorrizo.buddy.logicLayer.manager.common.ToolMethodManager;
import com.lorrizo.buddy.logicLayer.manager.selfie.AvatarManager;
import com.lorrizo.buddy.uiLayer.core.utils.RealmHelper;

import java.util.List;

public class PasterHeadPortraitModeAdapter extends BaseQuickAdapter<GetSelfieList.SelfieListBean, BaseViewHolder> {

    public PasterHeadPortraitModeAdapter(List<GetSelfieList.SelfieListBean> data) {
        super(R.layout.sticker_adapter_item, data);

    }

    @Override
    protected void convert(BaseViewHolder helper, GetSelfieList.SelfieListBean item) {
        ImageView imageView = helper.getView(R.id.iv_h5);
        // For example, a name of "smile.zip" gives "smile".
        String zipName = FileUtils.getFileNameNoExtension(item.getName());
        // A new RealmHelper is opened and closed for every bound row, so each bind does its own
        // database read.
        RealmHelper realmHelper = new RealmHelper();
        int imageID = realmHelper.getLastPeopleImage().getImageId();
        realmHelper.close();
        // The id becomes its decimal string, so an id of 42 passes "42" to the path builder.
        String imageIDStr = imageID + "";
        String path = AvatarManager.makeupAvatarSaveNameWithName(zipName, item.getVersion(), imageIDStr);
        Bitmap bitmap = ToolMethodManager.coverResultToBitmap(path);
        // Glide gets only a decoded bitmap; with none, the default sticker image is shown.
        if (bitmap != null) {
            // The custom target sets the bitmap itself, so the loaded resource must be a
            // BitmapDrawable for the cast in onResourceReady to hold.
            Glide.with(mContext).load(bitmap).placeholder(R.mipmap.tiezhi_emjio_default).dontAnimate().into(new CustomTarget() {
                @Override
                public void onResourceReady(@NonNull Object resource, @Nullable Transition transition) {
                    imageView.setImageBitmap(((BitmapDrawable) resource).getBitmap());
                }

                // Left empty, so the view keeps the last bitmap it was given when the request is
                // cleared.
                @Override
                public void onLoadCleared(@Nullable Drawable placeholder) {

                }
            });
        } else {
            imageView.setImageResource(R.mipmap.tiezhi_emjio_default);
        }
    }

    @Override
    public int getItemCount() {
        // Counts only the data list.
        return this.getData().size();
    }

    @Override
    public long getItemId(int position) {
        // Ids follow position, not the item, so an item that moves gets a new id.
        return position;
    }

}
