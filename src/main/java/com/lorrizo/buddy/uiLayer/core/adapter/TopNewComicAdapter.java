/*
 * Binds comic cover items to banner pages. For each page it builds the saved cover name from the
 * item's zip file name, its version and the current user's image id. It then turns that saved
 * cover into a bitmap and shows it through Glide. When no bitmap comes back, the page falls back
 * to a random placeholder color. The color chosen for a position is remembered in colorMap, so
 * rebinding the same position shows the same color.
 */
package com.lorrizo.buddy.uiLayer.core.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.StringUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.lorrizo.buddy.R;
import com.lorrizo.buddy.old.logicLayer.bean.Caricature;
import com.lorrizo.buddy.logicLayer.manager.comic.ComicCaptureManager;
import com.lorrizo.buddy.logicLayer.manager.comic.ComicCoverManager;
import com.lorrizo.buddy.logicLayer.manager.common.ToolMethodManager;
import com.lorrizo.buddy.uiLayer.core.utils.RealmHelper;
import com.youth.banner.adapter.BannerAdapter;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * @desc : 漫画封面Banner适配器
 */
public class TopNewComicAdapter  extends BannerAdapter<Caricature.CaricatureListBean, TopNewComicAdapter.BannerViewHolder> {

    private Context context;
    /**
     * Keyed by banner position, not by item, so after the data changes a position keeps the color
     * it had before.
     */
    private Map<Integer, String> colorMap = new HashMap<>();

    public TopNewComicAdapter(Context context, List<Caricature.CaricatureListBean> mDatas) {
        super(mDatas);
        this.context = context;
    }

    @Override
    public BannerViewHolder onCreateHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.banner_item, parent, false);
        return new BannerViewHolder(view);
    }

    @Override
    public void onBindView(BannerViewHolder holder, Caricature.CaricatureListBean data, int position, int size) {
        ImageView imageView = holder.ivBanner;
        String zipFileName = data.getCoverZipName();
        int version = data.getVersion();
        String colorPlaceHolder;
        if (colorMap.containsKey(position)) {
            colorPlaceHolder = colorMap.get(position);
        } else {
            colorPlaceHolder = ComicCoverManager.getRandomColorPlaceHolder();
            colorMap.put(position, colorPlaceHolder);
        }
        // The helper is opened and closed within each bind only to read the current user's image
        // id, which is part of the saved cover name.
        RealmHelper realmHelper = new RealmHelper();
        int imageId = realmHelper.getLastPeopleImage().getImageId();
        realmHelper.close();
        String userImageId = imageId + "";
        // 3 为封面类型
        String name = ComicCaptureManager.makeupComicSaveNameWithName(3,
                FileUtils.getFileNameNoExtension(zipFileName), version, userImageId);
        // When this returns null the color placeholder is used instead; a non-null bitmap still
        // goes through Glide without animation and is set from the resulting drawable.
        Bitmap bitmap = ToolMethodManager.coverResultToBitmap(name);
        if (bitmap != null) {
            RequestBuilder<Drawable> options = Glide.with(context).load(bitmap).dontAnimate();
            options.into(new CustomTarget<Drawable>() {
                @Override
                public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                    Bitmap bitmap = ((BitmapDrawable) resource).getBitmap();
                    imageView.setImageBitmap(bitmap);
                }
                @Override
                public void onLoadCleared(@Nullable Drawable placeholder) {
                }
            });
        } else if (!StringUtils.isEmpty(colorPlaceHolder)) {
            // Color.parseColor expects a string such as "#RRGGBB" or "#AARRGGBB"; an empty
            // placeholder leaves the background unchanged.
            imageView.setBackgroundColor(Color.parseColor(colorPlaceHolder));
        }
    }
    @Override
    public long getItemId(int position) {
        return position;
    }
    @Override
    public int getItemViewType(int position) {
        // One view type per position keeps holders from being shared between banner positions.
        return position;
    }

    /**
     * 列表ViewHolder
     */
    static class BannerViewHolder extends RecyclerView.ViewHolder {
        ImageView ivBanner;
        TextView tvTitle;

        BannerViewHolder(@NonNull View itemView) {
            super(itemView);
            ivBanner = itemView.findViewById(R.id.iv_banner);
            tvTitle = itemView.findViewById(R.id.tv_imageTitle);
        }
    }
}
