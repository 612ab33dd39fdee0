/*
 * Binds a list of selfie items to rows that show an avatar image read from a local file and a
 * selection marker. The file name is built from the item's name without extension, its version and
 * the id of the last stored people image, and nothing is loaded when that file is absent. Locked
 * items are shrunk and blurred off the main thread and also get a cover view. Until
 * setSelectPosition is called, the marker follows the stored selfie id; after that it follows the
 * chosen layout position.
 */
package com.lorrizo.buddy.feature.speicalhead;

import android.graphics.Bitmap;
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
import com.lorrizo.buddy.data.DataManager;
import com.lorrizo.buddy.old.logicLayer.bean.GetSelfieList;
import com.lorrizo.buddy.logicLayer.bean.PeopleImage;
import com.lorrizo.buddy.logicLayer.manager.selfie.AvatarManager;
import com.lorrizo.buddy.uiLayer.core.utils.RealmHelper;
import com.lorrizo.buddy.old.util.ImageUtil;

import io.alterac.blurkit.BlurKit;

import java.io.File;
import java.util.List;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class SepcialHeadAdapter extends BaseQuickAdapter<GetSelfieList.SelfieListBean, BaseViewHolder> {

    /**
     * -1 means no row chosen yet; while it holds, convert marks the row whose item id equals the
     * stored selfie id.
     */
    private int selectPosition = -1;

    public SepcialHeadAdapter(@Nullable List<GetSelfieList.SelfieListBean> data) {
        super(R.layout.special_head_item, data);
    }


    public int getSelectPosition() {
        return selectPosition;
    }

    public void setSelectPosition(int selectPosition) {
        int lastPosition = this.selectPosition;
        this.selectPosition = selectPosition;

        // The old row is refreshed if one was selected. Before the first choice the row marked by
        // the stored selfie id is not known here, so every row is refreshed. The new row is always
        // refreshed.
        if (lastPosition != -1) {
            notifyItemChanged(lastPosition);
        } else {
            notifyDataSetChanged();
        }
        notifyItemChanged(selectPosition);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, GetSelfieList.SelfieListBean item) {

        // The last people image id is read for every bound row and becomes part of the cached file
        // name, so files saved under another image id are not matched.
        RealmHelper realmHelper = new RealmHelper();
        int imageId = realmHelper.getLastPeopleImage().getImageId();
        realmHelper.close();
        String imageIdString = imageId + "";

        ImageView civIcon = helper.getView(R.id.civ_avatar);
        ImageView ivSel = helper.getView(R.id.iv_sel);

        PeopleImage peopleImage = DataManager.INSTANCE.getPeopleImage();

        // With no people image held, the selection marker is not touched here.
        if (peopleImage != null) {
            int selfieId = peopleImage.getSelfieId();
            if (selectPosition == -1) {
                if (item.getId() == selfieId) {
                    ivSel.setVisibility(View.VISIBLE);
                } else {
                    ivSel.setVisibility(View.INVISIBLE);
                }
            } else {
                // Once a row is chosen, the match is by layout position, not by item id.
                ivSel.setVisibility(helper.getLayoutPosition() == selectPosition ? View.VISIBLE : View.INVISIBLE);
            }
        }
        // For a name such as "a.png" the base passed on is "a"; the full path is the head profile
        // directory plus the built name.
        String nameWithoutExtension = FileUtils.getFileNameNoExtension(item.getName());
        String showName = AvatarManager.makeupAvatarSaveNameWithName(
                nameWithoutExtension, item.getVersion(), imageIdString);

        String showPath = AvatarManager.makeupHeadProfilePath() + "/" + showName;
        File showFile = new File(showPath);
        final int unlock = item.getUnlock();
        if (FileUtils.isFileExists(showFile)) {
            // Memory and disk caching are both off, so each bind decodes the file again from disk.
            Glide.with(mContext)
                    .load(Uri.fromFile(showFile))
                    .placeholder(R.mipmap.emoji_loading_b)
                    .dontAnimate()
                    .skipMemoryCache(true)
                    .diskCacheStrategy(DiskCacheStrategy.NONE)
                    .into(new CustomTarget<Drawable>() {
                        @Override
                        public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                            // The cast assumes the file decodes to a BitmapDrawable; any other
                            // drawable type would throw ClassCastException here.
                            BitmapDrawable bitmapDrawable = (BitmapDrawable) resource;
                            Bitmap bitmap = bitmapDrawable.getBitmap();
                            // Locked items (unlock 0) are shrunk to 100x100 and blurred with
                            // radius 25 on an io thread, and the result is set on the main thread;
                            // errors are only printed.
                            if (unlock == 0) {
                                Observable.fromCallable(() -> {
                                            Bitmap bitmapShow = ImageUtil.zoomImg(bitmap, 100, 100);
                                            return BlurKit.getInstance().blur(bitmapShow, 25);
                                        }
                                ).subscribeOn(Schedulers.io())
                                        .observeOn(AndroidSchedulers.mainThread())
                                        .doOnError(Throwable::printStackTrace)
                                        .subscribe(bitmap1 -> civIcon.setImageBitmap(bitmap1),
                                                Throwable::printStackTrace);
                            } else {
                                civIcon.setImageBitmap(bitmap);
                            }

                        }

                        @Override
                        public void onLoadCleared(@Nullable Drawable placeholder) {

                        }
                    });
        }

        ImageView ivBlurBg = helper.getView(R.id.iv_blur_speical_head_cover);
        // Only unlock 1 hides the cover; 0 or any other value shows it.
        if (unlock == 1) {
            ivBlurBg.setVisibility(View.INVISIBLE);
        } else {
            ivBlurBg.setVisibility(View.VISIBLE);
        }

    }

    @Override
    public int getItemCount() {
        // Counts data items only, with no extra rows added.
        return getData().size();
    }

    @Override
    public int getItemViewType(int position) {
        // Using the position as view type gives each row its own type, so a recycled holder is
        // only reused for the same position.
        return position;
    }

    @Override
    public long getItemId(int position) {
        // Ids equal positions, so they follow the row slot, not the item.
        return position;
    }
}
