/*
 * Binds a list of emoji entries to image cells. Each row's picture is a bitmap that the logic
 * layer builds from a save name. The name combines the entry's zip name without its extension, the
 * entry's version and the user's latest image id, which the constructor reads once from Realm.
 * Type 0 uses the single-person name. Any other type uses the two-person name, which also takes
 * the friend's uid and image id from paramModel, so those must be set before binding. Rows with no
 * bitmap are left untouched.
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
import com.lorrizo.buddy.old.logicLayer.bean.Emoji;
import com.lorrizo.buddy.logicLayer.manager.common.ToolMethodManager;
import com.lorrizo.buddy.logicLayer.manager.express.ExpressManager;
import com.lorrizo.buddy.logicLayer.presenter.emojipresenter.model.EmojiParamModel;
import com.lorrizo.buddy.uiLayer.core.utils.RealmHelper;

import org.jetbrains.annotations.NotNull;

import java.util.List;

public class BudEmojiListAdapter extends BaseQuickAdapter<Emoji.EmojiListBean, BaseViewHolder> {
    /**
     * Picks the save-name scheme in convert: 0 for single, any other value for double.
     */
    public int type = 0;
    /**
     * Its friend ids are read only when type is not 0, so set them before the list is shown or
     * refreshed.
     */
    public EmojiParamModel paramModel = new EmojiParamModel();
    private String imageId = "";

    public BudEmojiListAdapter(List<Emoji.EmojiListBean> list) {
        super(R.layout.bud_emoji_item, list);
        RealmHelper realmHelper = new RealmHelper();
        // Captured only once, here, and this class has no setter for it, so a later change of
        // image needs a new adapter. The + "" turns the int into the string that the name builders
        // take.
        imageId = realmHelper.getLastPeopleImage().getImageId() + "";
        realmHelper.close();
    }

    @Override
    public int getItemCount() {
        return getData().size();
    }

    @Override
    protected void convert(@NotNull BaseViewHolder helper, Emoji.EmojiListBean data) {
        ImageView iv_h5 = helper.getView(R.id.iv_h5);
        Bitmap bitmap;
        String fileNameNoExtension = FileUtils.getFileNameNoExtension(data.getZipName());
        if (type == 0) {
            bitmap = ToolMethodManager.coverResultToBitmap(ExpressManager.makeupSingleSaveNameWithName(fileNameNoExtension, data.getVersion(), imageId));
        } else {
            bitmap = ToolMethodManager.coverResultToBitmap(ExpressManager.makeupDoubleSaveNameWithName(fileNameNoExtension, data.getVersion(), paramModel.friendUID, paramModel.friendImageID, imageId));
        }
        // Glide loads the already decoded bitmap and shows the loading placeholder meanwhile. A
        // null bitmap skips the load, so the cell keeps whatever it showed before.
        if (bitmap != null) {
            Glide.with(mContext).load(bitmap).placeholder(R.mipmap.emoji_loading_b).dontAnimate().into(new CustomTarget<Drawable>() {
                @Override
                public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                    // The target is a CustomTarget, so the image is set by hand. The cast relies
                    // on Glide turning the bitmap source into a BitmapDrawable.
                    iv_h5.setImageBitmap(((BitmapDrawable) resource).getBitmap());
                }

                @Override
                public void onLoadCleared(@Nullable Drawable placeholder) {

                }
            });
        }

    }

    @Override
    public int getItemViewType(int position) {
        // Header rows get the base class view type. Data rows return their own position, so each
        // row has a distinct view type, except positions equal to a reserved base class view type,
        // which return 0. Positions past the data also fall back to the base class.
        int numHeaders = getHeaderLayoutCount();
        int numFooters = getFooterLayoutCount();
        if (position == 273) {
            return 0;
        }

        if ((numHeaders == 0 && position == 273) ||
                (numFooters == 0 && position == 819)) {
            return 0;
        }
        if (numHeaders > position) {
            return super.getItemViewType(position);
        }
        int adjPosition = position - numHeaders;
        int adapterCount = mData.size();
        if (adjPosition < adapterCount) {
            if (position == HEADER_VIEW || position == LOADING_VIEW || position == FOOTER_VIEW || position == EMPTY_VIEW) return 0;
            return position;
        }
        return super.getItemViewType(position);
    }

    /**
     * Ids equal positions, so they follow the slot rather than the entry; RecyclerView only uses
     * them when stable ids are on.
     */
    @Override
    public long getItemId(int position) {
        return position;
    }
}
