/*
 * Binds WardrobeDIYModel items into list rows that each hold two image views, showing only one of
 * them. Add-button items show a fixed add icon; other items parse their render JSON into a
 * WardrobePartDatasItem and load the first part's PNG URL with Glide.
 */
package com.lorrizo.buddy.old.uiLayer.view.wardrobe.view;

import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.gson.Gson;
import com.lorrizo.buddy.R;
import com.lorrizo.buddy.logicLayer.presenter.wardrobe.models.WardrobeDIYModel;
import com.lorrizo.buddy.old.uiLayer.view.wardrobe.item.WardrobePartDatasItem;
import com.lorrizo.buddy.old.uiLayer.view.wardrobe.item.WardrobePartItem;

import java.util.List;

public class WardrobeResAdapter extends BaseQuickAdapter<WardrobeDIYModel, BaseViewHolder> {

    /**
     * One Gson instance is reused for every bind.
     */
    private Gson mGson = new Gson();

    public WardrobeResAdapter(List<WardrobeDIYModel> data) {
        super(R.layout.layout_item_wardrobe_tmp_list, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, WardrobeDIYModel item) {
        if (item == null) {  return;  }

        ImageView iv_wardrobe_add_item = helper.getView(R.id.iv_wardrobe_add_item);
        ImageView iv_wardrobe_tmp_item = helper.getView(R.id.iv_wardrobe_tmp_item);

        if (item.isAddButtonType()) {
            iv_wardrobe_add_item.setVisibility(View.VISIBLE);
            iv_wardrobe_tmp_item.setVisibility(View.GONE);

            Glide.with(mContext).load(R.mipmap.diywardrobe_add).into(iv_wardrobe_add_item);
        } else {
            iv_wardrobe_add_item.setVisibility(View.GONE);
            iv_wardrobe_tmp_item.setVisibility(View.VISIBLE);
            // Clears the image first, since a recycled row may still show an earlier item's
            // picture when this item has none.
            Glide.with(mContext).load((String) null).into(iv_wardrobe_tmp_item);
            // With empty render JSON the row stays blank.
            if (item.getRenderJson().length() == 0) {  return;  }

            try {
                WardrobePartDatasItem dataItem = mGson.fromJson(item.getRenderJson(), WardrobePartDatasItem.class);
                if (dataItem != null && dataItem.getPartDatas().size() > 0) {

                    WardrobePartItem partItem = dataItem.getPartDatas().get(0);
                    if (partItem.getPngUrl().length() > 0) {
                        Glide.with(mContext).load(partItem.getPngUrl()).into(iv_wardrobe_tmp_item);
                    }
                }
            } catch (Exception ignored) { }
        }
    }
}
