/*
 * Shows collected cards in a grid with a random placeholder colour behind each image. Non-empty
 * cards load a server-side crop of their thumbnail, using a rectangle that adjustParams computes
 * once in the constructor from fixed dp sizes and the screen size. Empty cards load the thumbnail
 * whole. When isTogether is 1 each card shows a bold count, and special non-empty cards get a
 * marker.
 */
package com.lorrizo.buddy.uiLayer.core.adapter;

import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lorrizo.buddy.R;
import com.lorrizo.buddy.logicLayer.bean.CollectListBean;
import com.lorrizo.buddy.logicLayer.manager.comic.ComicCoverManager;

import java.util.List;

public class CollectCardListAdapter extends BaseQuickAdapter<CollectListBean.CollectDataBean, BaseViewHolder> {
    public CollectCardListAdapter(List<CollectListBean.CollectDataBean> data) {
        super(R.layout.collect_card_item, data);
        // Field initializers run right after super(), so params = null is applied before this line
        // and the computed crop is kept.
        params = adjustParams();
    }

    /**
     * 1 shows the count badge and any other value hides it. setTogether does not refresh rows by
     * itself.
     */
    private int isTogether = 1;
    private int[] params = null;

    public void setTogether(int together) {
        isTogether = together;
    }

    @Override
    public int getItemCount() {
        return getData().size();
    }

    @Override
    protected void convert(BaseViewHolder helper, CollectListBean.CollectDataBean data) {
        TextView tv_num = helper.getView(R.id.tv_left_bottom);
        ImageView imageView = helper.getView(R.id.iv_bg);
        ImageView iv_special = helper.getView(R.id.iv_special);
        imageView.setBackgroundColor(Color.parseColor(ComicCoverManager.getRandomColorPlaceHolder()));
        // Keeps the thumbnail URL up to its last slash and appends the crop spec, so a/b/c.jpg
        // with params 132, 481, 817, 1179 becomes a/b/crop,x_132,y_481,w_817,h_1179,g_nw. With no
        // slash, lastIndexOf gives -1 and the spec replaces the whole URL.
        String url = data.getThumbUrl().substring(0, data.getThumbUrl().lastIndexOf('/') + 1) + "crop,x_" + params[0] + ",y_" + params[1] + ",w_" + params[2] + ",h_" + params[3] + ",g_nw";
        if (data.getIsEmpty() == 0) {//有卡片内容
            Glide.with(mContext).load(url).into(imageView);
        } else {
            //无卡片内容时直接加载原图，不裁剪
            Glide.with(mContext).load(data.getThumbUrl()).into(imageView);
        }

        if (isTogether == 1) {
            //聚合
            tv_num.setVisibility(View.VISIBLE);
            tv_num.getPaint().setFakeBoldText(true);
            // Counts of 1000 and more collapse to 1K+, so 999 shows as 999 and 1500 shows as 1K+.
            if (data.getCollectNum() >= 1000) {
                tv_num.setText("1K+");
            } else {
                tv_num.setText(data.getCollectNum() + "");
            }
        } else {
            //未聚合
            tv_num.setVisibility(View.GONE);

        }
        //特殊且有内容的卡片显示标签
        if (data.getIsSpecial() == 1 && data.getIsEmpty() == 0) {
            iv_special.setVisibility(View.VISIBLE);
        } else {
            iv_special.setVisibility(View.GONE);
        }

    }

    /**
     * @return int[0] x
     * int[1] y
     * int[2] w
     * int[3] h
     */
    private int[] adjustParams() {
        // Shrinks the screen size by how much larger the 153x329 dp image is than the 113x163 dp
        // card, pads each side length by 20 px, then centres the box and lifts it by 100 px. At
        // density 3 on a 1080x2340 screen: wr = 459/339, hr = 987/489, w = 797+20 = 817, h =
        // 1159+20 = 1179, x = 540-408 = 132, y = 1170-589-100 = 481.
        int[] res = new int[4];
        int imgW = 153;
        int imgH = 329;

        //卡片
        int itemW = 113;
        int itemH = 163;

        int finalW = ConvertUtils.dp2px(imgW);
        int finalH = ConvertUtils.dp2px(imgH);
        int itemFinalW = ConvertUtils.dp2px(itemW);
        int itemFinalH = ConvertUtils.dp2px(itemH);

        float wr = (float) finalW / (float) itemFinalW;
        float hr = (float) finalH / (float) itemFinalH;
        int padding = 20;
        int finalWidthScreen = (int) (ScreenUtils.getScreenWidth() / wr) + padding;
        int finalHeightScreen = (int) (ScreenUtils.getScreenHeight() / hr) + padding;
        int imgWidthScreen = ScreenUtils.getScreenWidth();
        int imgHeightScreen = ScreenUtils.getScreenHeight();
        int deltaW = imgWidthScreen / 2 - finalWidthScreen / 2;
        int deltaH = imgHeightScreen / 2 - finalHeightScreen / 2;
        res[0] = deltaW;
        res[1] = deltaH - 100;
        res[2] = finalWidthScreen;
        res[3] = finalHeightScreen;
        return res;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public int getItemViewType(int position) {
        // One view type per position, so holders are not shared between cards.
        return position;
    }
}
