/*
 * Binds each comic category row. The cover ImageView first gets a random placeholder color, which
 * is cached per adapter position in colorMap. It then shows either a locally built cover bitmap
 * or, when none exists, that same color laid over it as a tint. The cover file name combines the
 * row's cover zip name, its version and the image id of the last stored person image, which is
 * read from Realm on every bind. Each position reports itself as its own view type and id.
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
import com.lorrizo.buddy.old.logicLayer.bean.Caricature.CaricatureListBean;
import com.lorrizo.buddy.logicLayer.manager.comic.ComicCaptureManager;
import com.lorrizo.buddy.logicLayer.manager.comic.ComicCoverManager;
import com.lorrizo.buddy.logicLayer.manager.common.ToolMethodManager;
import com.lorrizo.buddy.uiLayer.core.utils.RealmHelper;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ComicClassifyAdapter extends BaseQuickAdapter<CaricatureListBean, BaseViewHolder> {

    @Override
    protected void convert(BaseViewHolder helper, CaricatureListBean item) {

        final ImageView coverItemImageView = helper.getView(R.id.iv_bg);
        String colorHex;
        int position = helper.getBindingAdapterPosition();
        // Rebinding row 3 reads back the hex stored on its first bind, so the row keeps one color.
        if (colorMap.containsKey(position)) {
            colorHex = colorMap.get(position);
        } else {
            colorHex = ComicCoverManager.getRandomColorPlaceHolder();
            colorMap.put(position, colorHex);
        }
        if (!StringUtils.isEmpty(colorHex)) {
            coverItemImageView.setBackgroundColor(Color.parseColor(colorHex));
        }



        // The helper is opened and closed around this single read, so no Realm instance outlives
        // the bind.
        RealmHelper realmHelper = new RealmHelper();
        int imageId = realmHelper.getLastPeopleImage().getImageId();
        realmHelper.close();

        // The name is built from 5, the zip name without its extension, the item version and the
        // image id as a string. A null result means no cover is available for that combination.
        Bitmap bitmap = ToolMethodManager.coverResultToBitmap(ComicCaptureManager.makeupComicSaveNameWithName(5, FileUtils.getFileNameNoExtension(item.getCoverZipName()), item.getVersion(),imageId+""));

        if(bitmap!=null){
            // Both Glide caches are skipped, so a stale copy of this freshly decoded bitmap is
            // never served.
            Glide.with(mContext)
                    .load(bitmap)
                    .dontAnimate()
                    .diskCacheStrategy(DiskCacheStrategy.NONE)
                    .skipMemoryCache(true)
                    .into(new CustomTarget<Drawable>() {

                        @Override
                        public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                            // Clears any tint that the fallback branch set in an earlier bind of
                            // this view, so the cover is not drawn as a flat color.
                            coverItemImageView.setColorFilter(null);
                            coverItemImageView.setImageBitmap(((BitmapDrawable)resource).getBitmap());
                        }

                        @Override
                        public void onLoadCleared(@Nullable Drawable placeholder) {

                        }
                    });

        }else {
            coverItemImageView.setColorFilter(Color.parseColor(colorHex));
        }



    }

    /**
     * Maps positions to hex strings. Entries are only ever added, so a color stays with a position
     * rather than with an item.
     */
    private Map<Integer,String> colorMap = new HashMap<>();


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
        // Every position gets its own view type, so RecyclerView hands a holder back only to the
        // position it was created for.
        return position;
    }



    public ComicClassifyAdapter(@Nullable List<CaricatureListBean> data) {
        super(R.layout.comic_classify_item, data);

    }
}
