/*
 * Draws comic cover tiles. Each position gets a random placeholder colour, kept in colorMap so a
 * tile keeps the same colour when it is rebound. The cover bitmap comes from a name built from the
 * fixed kind 4, the cover zip name without its extension, the version and the latest image id,
 * which is read from Realm on each bind. When the bitmap exists, Glide shows it uncached with the
 * colour as background only. Otherwise the colour is applied to the image view as a filter.
 */
package com.lorrizo.buddy.uiLayer.core.adapter;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.StringUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lorrizo.buddy.R;
import com.lorrizo.buddy.old.logicLayer.bean.Caricature;
import com.lorrizo.buddy.logicLayer.manager.comic.ComicCaptureManager;
import com.lorrizo.buddy.logicLayer.manager.comic.ComicCoverManager;
import com.lorrizo.buddy.logicLayer.manager.common.ToolMethodManager;
import com.lorrizo.buddy.uiLayer.core.utils.RealmHelper;

import org.jetbrains.annotations.NotNull;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class BuddyTvAdapter extends BaseQuickAdapter<Caricature.CaricatureListBean, BaseViewHolder> {
    /**
     * Keyed by adapter position, not by entry, so if items move the colours stay with the slots.
     */
    private Map<Integer, String> colorMap = new HashMap<>();

    public BuddyTvAdapter(List<Caricature.CaricatureListBean> data) {
        super(R.layout.budtv_adapter_item, data);

    }

    @Override
    protected void convert(@NotNull BaseViewHolder helper, Caricature.CaricatureListBean data) {
        ImageView iv_bg = helper.getView(R.id.iv_bg);
        int adapterPosition = helper.getAdapterPosition();
        String color = "";
        // The first bind of a position draws and stores a colour. Later binds reuse it, so
        // position 3 keeps its first colour as the list scrolls.
        if (colorMap.containsKey(adapterPosition)) {
            color = colorMap.get(adapterPosition);
        } else {
            color = ComicCoverManager.getRandomColorPlaceHolder();
            colorMap.put(adapterPosition, color);
        }
        RealmHelper realmHelper;
        realmHelper = new RealmHelper();
        int imageId = realmHelper.getLastPeopleImage().getImageId();
        realmHelper.close();
        String currentImageID = imageId + "";

        // The emptiness check keeps an empty string away from Color.parseColor, which rejects it.
        if (!StringUtils.isEmpty(color)) {
            iv_bg.setBackgroundColor(Color.parseColor(color));
        }
        Bitmap bitmap = ToolMethodManager.coverResultToBitmap(ComicCaptureManager.makeupComicSaveNameWithName(4, FileUtils.getFileNameNoExtension(data.getCoverZipName()), data.getVersion(), currentImageID));

        if (bitmap != null) {
            Glide.with(mContext)
                    .load(bitmap)
                    .dontAnimate()
                    .diskCacheStrategy(DiskCacheStrategy.NONE)//禁用磁盘缓存
                    .skipMemoryCache(true)//跳过内存缓存
                    .into(new CustomTarget<Drawable>() {
                        @Override
                        public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                            // Clears any tint left by an earlier bind that had no bitmap, so the
                            // cover shows in its own colours.
                            iv_bg.setColorFilter(null);
                            iv_bg.setImageBitmap(((BitmapDrawable) resource).getBitmap());
                        }

                        @Override
                        public void onLoadCleared(@Nullable Drawable placeholder) {

                        }
                    });
        } else {
            // With no cover bitmap, the view's current image is tinted with the placeholder
            // colour.
            iv_bg.setColorFilter(Color.parseColor(color));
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

    @Override
    public int getItemViewType(int position) {
        // Distinct view types per position stop holders, and the tint state they carry, from
        // moving between tiles.
        return position;
    }
}
