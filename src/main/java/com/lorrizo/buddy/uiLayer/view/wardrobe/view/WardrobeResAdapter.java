/*
 * Binds WardrobeDIYModel items to list rows that hold two ImageViews. An item of the add-button
 * type shows a fixed add image and hides the preview view. Any other item hides the add image,
 * reads its render JSON with Gson into a WardrobePartDatasItem, and loads the png URL of the first
 * part into the preview with Glide.
 */
package com.lorrizo.buddy.uiLayer.view.wardrobe.view;

import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.gson.Gson;
import com.lorrizo.buddy.R;
import com.lorrizo.buddy.logicLayer.presenter.wardrobe.models.WardrobeDIYModel;
import com.lorrizo.buddy.uiLayer.view.wardrobe.item.WardrobePartDatasItem;
import com.lorrizo.buddy.uiLayer.view.wardrobe.item.WardrobePartItem;

import java.util.List;

public class WardrobeResAdapter extends BaseQuickAdapter<WardrobeDIYModel, BaseViewHolder> {

    private Gson mGson = new Gson();

    public WardrobeResAdapter(List<WardrobeDIYModel> data) {
        super(R.layout.layout_item_wardrobe_tmp_list, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, WardrobeDIYModel item) {
        if (item != null) {
            ImageView viewA = helper.getView(R.id.iv_wardrobe_add_item);
            ImageView viewB = helper.getView(R.id.iv_wardrobe_tmp_item);

            // Only one of the two ImageViews is visible in a row, chosen by the item type.
            if (item.isAddButtonType()) {
                viewA.setVisibility(View.VISIBLE);
                viewB.setVisibility(View.GONE);

                Glide.with(mContext).load(R.mipmap.diywardrobe_add).into(viewA);
            }else {
                viewA.setVisibility(View.GONE);
                viewB.setVisibility(View.VISIBLE);
                // Loading null first clears any image left in a recycled row, so an item without a
                // usable path shows an empty preview.
                Glide.with(mContext).load((String) null).into(viewB);
                // An item with an empty render JSON shows an empty preview.
                if (item.getRenderJson().length() > 0) {
                    try {
                        WardrobePartDatasItem datass = mGson.fromJson(item.getRenderJson(), WardrobePartDatasItem.class);
                        if (datass != null) {
                            List<WardrobePartItem> datas = datass.getPartDatas();
                            if (datas.size() > 0) {
                                // Only the first part's image is used as the row's preview.
                                WardrobePartItem wpi = datas.get(0);
                                String path = wpi.getPngUrl();
                                // An empty URL leaves the preview cleared by the earlier null
                                // load.
                                if (path.length() > 0) {
                                    Glide.with(mContext).load(path).into(viewB);
                                }
                            }
                        }

                    }catch (Exception e) {
                        // malformed render JSON leaves the preview empty
                    }
                }
            }
        }
    }
}
