/*
 * Binds rows of friend selfies. A row shows its selection marker only when its adapter position
 * equals the stored position. Its avatar comes from a local file whose path is built from the
 * item's name and version. The file is loaded only if it exists, with Glide caches off. Each
 * position is its own view type and id.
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
import com.lorrizo.buddy.old.logicLayer.bean.GetSelfieList.SelfieListBean;
import com.lorrizo.buddy.logicLayer.manager.selfie.AvatarManager;

import java.io.File;
import java.util.List;

public class FriendSelfieAdapter extends BaseQuickAdapter<SelfieListBean, BaseViewHolder> {

    /**
     * A value of -1 means no row is selected. setPosition does not notify, so callers must refresh
     * rows themselves to move the marker.
     */
    private int postion = -1;

    public int getPosition() {
        return postion;
    }

    public void setPosition(int postion) {
        this.postion = postion;
    }

    public FriendSelfieAdapter(@Nullable List<SelfieListBean> data) {
        super(R.layout.selfie_view_item, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, SelfieListBean item) {

        ImageView ivAvater = helper.getView(R.id.civ_avatar);
        ImageView ivSelect = helper.getView(R.id.iv_sel);

        int adapterPosition = helper.getAdapterPosition();

        if(adapterPosition == postion){
            ivSelect.setVisibility(View.VISIBLE);
        }else {
            ivSelect.setVisibility(View.INVISIBLE);
        }

        // For example, a name of "a.png" gives "a", which is joined with the version and a fixed
        // tag to form the avatar file name under the friend head directory.
        String headName = FileUtils.getFileNameNoExtension(item.getName());

        String headPath = AvatarManager.makeupFriendHeadProfilePath()+"/"+AvatarManager.makeupAvatarSaveNameWithName(headName, item.getVersion(), "SendFriendAvatar");

        File headFile = new File(headPath);

        // When the file is missing, nothing is loaded and the view keeps whatever it showed
        // before.
        if(FileUtils.isFileExists(headFile)){
            // Both caches are skipped, so a rewritten avatar file is read again instead of being
            // served from memory or disk.
            Glide.with(mContext)
                    .load(Uri.fromFile(headFile))
                    .placeholder(R.mipmap.emoji_loading_b)
                    .dontAnimate()
                    .skipMemoryCache(true)
                    .diskCacheStrategy(DiskCacheStrategy.NONE)
                    .into(new CustomTarget<Drawable>() {

                        @Override
                        public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                            ivAvater.setImageBitmap(((BitmapDrawable)resource).getBitmap());
                        }

                        @Override
                        public void onLoadCleared(@Nullable Drawable placeholder) {

                        }
                    });
        }


    }

    @Override
    public int getItemCount() {
        return this.getData().size();
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public int getItemViewType(int position) {
        // Each position has its own type, so a holder is reused only for the position it was
        // created for.
        return position;
    }
}
