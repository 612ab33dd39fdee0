/*
 * Shows wardrobe categories as cells with an icon, a name and a dotted separator, plus a "new"
 * tag. The separator is hidden on every third cell. The tag's visibility comes from red-point data
 * read through WardrobeDataHelper, with the category chosen by adapter position: 0 hair, 1 face, 2
 * clothes, 3 hat, 4 shoes. The data list must keep that order for the tags to match the cells.
 */
package com.lorrizo.buddy.uiLayer.core.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lorrizo.buddy.R;
import com.lorrizo.buddy.dataLayer.datahelper.wardrobe.WardrobeDataHelper;
import com.lorrizo.buddy.dataLayer.datahelper.wardrobe.bean.WardrobeCategoryRedpointDatabean;
import com.lorrizo.buddy.logicLayer.bean.BuddyItemBean;

import java.util.List;

public class ProfileBuddyImageAdapter extends BaseQuickAdapter<BuddyItemBean, BaseViewHolder> {

    public ProfileBuddyImageAdapter(List<BuddyItemBean> data) {
        super(R.layout.buddy_image_item, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, BuddyItemBean item) {
        ImageView imageView = helper.getView(R.id.iv_buddy_image);
        imageView.setImageResource(item.getImageId());

        ImageView tagImageView = helper.getView(R.id.iv_tag_new);

        TextView nameTV = helper.getView(R.id.tv_buddy_image);
        nameTV.setText(item.getName());

        ImageView dotted = helper.getView(R.id.iv_dotted);

        // Positions 2, 5 and 8 give (position + 1) % 3 == 0, so the last cell of each group of
        // three has no separator.
        if ((helper.getAdapterPosition() + 1) % 3 == 0) {
            dotted.setVisibility(View.GONE);
        } else {
            dotted.setVisibility(View.VISIBLE);
        }

        // Uses the adapter position, not a field of the item, to pick the category.
        checkUpdate(helper.getAdapterPosition(), tagImageView);

    }

    /**
     * 检查是否需要提示“有新的”
     *
     * @param position 分类序号
     * @param imageView 提示图片
     */
    private void checkUpdate(int position, ImageView imageView) {
        // The red-point data is read anew for every bound cell.
        WardrobeCategoryRedpointDatabean wardrobeCategoryRedpointDatabean = WardrobeDataHelper.getWardrobeCategoryRedpoint();

        // Positions above 4 keep 0, so their tag is hidden.
        int haveChange = 0;

        switch (position) {
            case 0:
                //头发
                haveChange = wardrobeCategoryRedpointDatabean.getHair();
                break;
            case 1:
                //脸
                haveChange = wardrobeCategoryRedpointDatabean.getFace();
                break;
            case 2:
                //服装
                haveChange = wardrobeCategoryRedpointDatabean.getClothes();
                break;
            case 3:
                //帽子
                haveChange = wardrobeCategoryRedpointDatabean.getHat();
                break;
            case 4:
                //鞋子
                haveChange = wardrobeCategoryRedpointDatabean.getShoes();
                break;
        }

        // A value other than 0 or 1 leaves the tag's visibility as it was.
        if (haveChange == 1) {
            imageView.setVisibility(View.VISIBLE);
        } else if (haveChange == 0){
            imageView.setVisibility(View.INVISIBLE);
        }
    }
}
