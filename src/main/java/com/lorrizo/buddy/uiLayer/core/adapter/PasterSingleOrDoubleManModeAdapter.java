/*
 * Shows single-person or two-person emoji stickers by decoding each sticker's saved image from a
 * local path. The public field type picks the path builder: 0 uses the zip name, version and the
 * last people image id from Realm, and any other value also adds the friend's uid and image id
 * from the public paramModel. Callers must set type and paramModel before rows are bound, and rows
 * already drawn keep their old image until they are bound again. getItemViewType gives most data
 * rows a view type equal to their own position, so rows at different positions do not share
 * recycled views.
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

import java.util.List;

public class PasterSingleOrDoubleManModeAdapter extends BaseQuickAdapter<Emoji.EmojiListBean, BaseViewHolder> {

    /**
     * 0 selects the single-person path, and any other value the two-person path.
     */
    public int type = 0;

    /**
     * Read only when type is not 0.
     */
    public EmojiParamModel paramModel = new EmojiParamModel();

    public PasterSingleOrDoubleManModeAdapter(List<Emoji.EmojiListBean> data) {
        super(R.layout.sticker_adapter_item, data);
    }


    @Override
    protected void convert(BaseViewHolder baseViewHolder, Emoji.EmojiListBean emojiListBean) {
        ImageView imageView = baseViewHolder.getView(R.id.iv_h5);

        // The zip name's extension is removed, for example "wave.zip" becomes "wave".
        String zipName = FileUtils.getFileNameNoExtension(emojiListBean.getZipName());
        // A Realm read is opened and closed on every bind to get the current image id.
        RealmHelper realmHelper = new RealmHelper();
        int imageID = realmHelper.getLastPeopleImage().getImageId();
        realmHelper.close();
        String imageIDStr = imageID + "";

        String path = "";
        // With type 0, zip "wave", version v and image id 42, the path comes from the single
        // builder with ("wave", v, "42"); with type 1 the friend's uid and image id are passed
        // before "42".
        if (type == 0) {
            path = ExpressManager.makeupSingleSaveNameWithName(zipName, emojiListBean.getVersion(), imageIDStr);
        } else {
            path = ExpressManager.makeupDoubleSaveNameWithName(zipName, emojiListBean.getVersion(), paramModel.friendUID, paramModel.friendImageID, imageIDStr);
        }

        Bitmap bitmap = ToolMethodManager.coverResultToBitmap(path);

        if (bitmap != null) {
            // The loaded resource is cast to BitmapDrawable and set on the view by hand.
            Glide.with(mContext).load(bitmap).placeholder(R.mipmap.tiezhi_emjio_default).dontAnimate().into(new CustomTarget() {
                @Override
                public void onResourceReady(@NonNull Object resource, @Nullable Transition transition) {
                    imageView.setImageBitmap(((BitmapDrawable) resource).getBitmap());
                }

                @Override
                public void onLoadCleared(@Nullable Drawable placeholder) {

                }
            });
        } else {
            // Without a bitmap the default sticker is loaded through Glide instead of being set
            // directly.
            Glide.with(mContext).load(R.mipmap.tiezhi_emjio_default).dontAnimate().into(imageView);
        }

    }

    @Override
    public int getItemCount() {
        return this.getData().size();
    }

    @Override
    public int getItemViewType(int position) {
        int numHeaders = getHeaderLayoutCount();
        int numFooters = getFooterLayoutCount();

        // Position 273 always returns view type 0, before any header check.
        if (position == 273) {
            return 0;
        }

        // Already covered by the check above, so it never changes the result.
        if (numHeaders == 0 && position == 273) {
            return 0;
        }

        // Position 819 returns 0 only when there are no footers.
        if (numFooters == 0 && position == 819) {
            return 0;
        }

        // Positions inside the header range keep the library's own type.
        if (numHeaders > position) {
            return super.getItemViewType(position);
        } else {
            // For a data position, the type is the position itself, unless it matches one of the
            // library's special view constants, which gives 0. Example: no headers, 5 items,
            // position 3 returns 3, and position 5 falls through to the library type.
            if (mData.size() > (position - numHeaders)) {
                if (position == HEADER_VIEW || position == LOADING_VIEW || position == FOOTER_VIEW || position == EMPTY_VIEW) return 0;
                return position;
            }
            return super.getItemViewType(position);
        }
    }

    @Override
    public long getItemId(int position) {
        // Ids follow position, not the item.
        return position;
    }
}
