/*
 * Lists selfie avatars and marks one selected row. For each row it rebuilds the avatar file path
 * from the head-profile folder plus a name built from the entry's file name without its extension,
 * its version and the user's latest image id. Glide then loads that file with both caches off, so
 * a file rewritten under the same name shows its new content. The caller keeps the selection in
 * postion and must refresh rows after changing it.
 */
package com.lorrizo.buddy.uiLayer.core.adapter;

import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.blankj.utilcode.util.FileUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lorrizo.buddy.R;
import com.lorrizo.buddy.old.logicLayer.bean.GetSelfieList;
import com.lorrizo.buddy.logicLayer.manager.selfie.AvatarManager;
import com.lorrizo.buddy.uiLayer.core.utils.RealmHelper;

import java.io.File;
import java.util.List;

public class BudSelfieAdapter extends BaseQuickAdapter<GetSelfieList.SelfieListBean, BaseViewHolder> {

    /**
     * Adapter position of the selected row. The default of -1 matches no row, so nothing is
     * marked.
     */
    private int postion = -1;

    public int getPostion() {
        return postion;
    }

    public void setPostion(int postion) {
        this.postion = postion;
    }

    public BudSelfieAdapter(List<GetSelfieList.SelfieListBean> data) {
        super(R.layout.selfie_view_item, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, GetSelfieList.SelfieListBean data) {
        // The latest image id is read from Realm on every bind, so each row uses the image id
        // current at bind time.
        RealmHelper realmHelper = new RealmHelper();
        int imageId = realmHelper.getLastPeopleImage().getImageId();
        realmHelper.close();
        String currentImageID = imageId + "";

        ImageView civ_avatar = helper.getView(R.id.civ_avatar);
        ImageView iv_sel = helper.getView(R.id.iv_sel);

        // INVISIBLE rather than GONE keeps the marker's layout space, so the cell's size does not
        // change when the selection moves.
        iv_sel.setVisibility(helper.getAdapterPosition() == postion ? View.VISIBLE : View.INVISIBLE);
        String fileName = FileUtils.getFileNameNoExtension(data.getName());
        String filePrifix = AvatarManager.makeupHeadProfilePath() + "/" + AvatarManager.makeupAvatarSaveNameWithName(fileName, data.getVersion(), currentImageID);
        File file = new File(filePrifix);
        // If the file is missing, the load is skipped and the avatar view keeps whatever it showed
        // before.
        if (FileUtils.isFileExists(file)) {
            Glide.with(mContext).load(Uri.fromFile(file))
                    .placeholder(R.mipmap.emoji_loading_b)
                    .dontAnimate()
                    .skipMemoryCache(true)
                    .diskCacheStrategy(DiskCacheStrategy.NONE)
                    .into(new CustomTarget<Drawable>() {
                        @Override
                        public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                            civ_avatar.setImageBitmap(((BitmapDrawable) resource).getBitmap());
                        }

                        @Override
                        public void onLoadCleared(@Nullable Drawable placeholder) {

                        }
                    });
        }

    }

    @Override
    public int getItemCount() {
        return getData().size();
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    /**
     * One view type per position, so holders are never reused across rows.
     */
    @Override
    public int getItemViewType(int position) {
        return position;
    }
}
