/*
 * Shows each emoji as a bitmap that was already rendered and saved under a name built from the
 * emoji's zip name, its version and the currently selected figure. type chooses between single
 * save names (0) and double save names, which also carry a friend's uid and image id from
 * paramModel. Callers set type and paramModel before rows bind. A row whose saved bitmap cannot be
 * read returns before any image is loaded into it.
 */
package com.lorrizo.buddy.uiLayer.core.adapter.budcard;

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

public class BudCardEmojiListAdapter extends BaseQuickAdapter<Emoji.EmojiListBean, BaseViewHolder> {
    /**
     * 0 selects single save names; any other value selects the double naming that reads
     * paramModel.
     */
    public int type = 0;
    /**
     * Friend details are read only when type is not 0.
     */
    public EmojiParamModel paramModel = new EmojiParamModel();

    public BudCardEmojiListAdapter(List<Emoji.EmojiListBean> emojis) {
        super(R.layout.bud_card_emoji_item, emojis);
    }

    @Override
    public int getItemCount() {
        return getData().size();
    }

    @Override
    protected void convert(BaseViewHolder helper, Emoji.EmojiListBean item) {
        ImageView iconView = helper.getView(R.id.iv_bud_card_h5);
        String saveName;
        // The zip name without its extension is the base of the save name, e.g. a zip named x.zip
        // gives x.
        String zipName = FileUtils.getFileNameNoExtension(item.getZipName());
        // A RealmHelper is opened and closed on every bind to read the last selected figure's
        // image id; getLastPeopleImage is used directly, so it must return a record.
        RealmHelper helper2 = new RealmHelper();
        int selectFigureId = helper2.getLastPeopleImage().getImageId();
        helper2.close();

        if (type == 0) {
            saveName = ExpressManager.makeupSingleSaveNameWithName(zipName, item.getVersion(), selectFigureId + "");
        } else {
            saveName = ExpressManager.makeupDoubleSaveNameWithName(zipName, item.getVersion(), paramModel.friendUID, paramModel.friendImageID, selectFigureId + "");
        }

        // When the save name yields no bitmap, the method returns and the image view keeps
        // whatever it already shows.
        Bitmap bitmap = ToolMethodManager.coverResultToBitmap(saveName);
        if (bitmap == null) {
            return;
        }
        // Glide shows the placeholder while it handles the in-memory bitmap and skips the fade-in;
        // the target casts the delivered resource to BitmapDrawable to get the Bitmap back.
        Glide.with(mContext).load(bitmap).
                placeholder(R.mipmap.tiezhi_emjio_default).
                dontAnimate().into(new CustomTarget() {
            @Override
            public void onResourceReady(@NonNull Object resource, @Nullable Transition transition) {
                Bitmap bp = ((BitmapDrawable) resource).getBitmap();
                iconView.setImageBitmap(bp);
            }

            @Override
            public void onLoadCleared(@Nullable Drawable placeholder) {

            }
        });
    }

    /**
     * Each position is its own view type, so a holder is only reused for the same position.
     */
    @Override
    public int getItemViewType(int position) {
        return position;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }
}
