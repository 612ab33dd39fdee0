/*
 * Binds rows of created images. Each row shows a circle-cropped head image, the nick and the
 * custom image id. Taps on its send, other-send and delete views are reported through the
 * adapter's child click handling. The send-to-friend button is hidden while the row's swipe layout
 * is open.
 */
package com.lorrizo.buddy.uiLayer.core.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.daimajia.swipe.SwipeLayout;
import com.lorrizo.buddy.R;
import com.lorrizo.buddy.logicLayer.bean.CreateBudImageListBean.CreateBudImageBean;

import java.util.List;

public class CreateBudFragmentAdapter  extends BaseQuickAdapter<CreateBudImageBean, BaseViewHolder> {
    public CreateBudFragmentAdapter( @Nullable List<CreateBudImageBean> data) {
        super(R.layout.layout_item_create_bud_fragment, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, CreateBudImageBean item) {
        ImageView ivHead=helper.getView(R.id.iv_head);
        TextView tvNick=helper.getView(R.id.tv_nick);
        TextView tvId=helper.getView(R.id.tv_id);

        Glide.with(mContext).load(item.getHeadUrl()).
                apply(RequestOptions.bitmapTransform(new CircleCrop())).into(ivHead);
        tvNick.setText(item.getNick());
        tvId.setText(item.getCustomImageId());

        // Registering these ids sends their taps to the adapter's child click listener along with
        // the row position, so the handlers belong on the adapter.
        helper.addOnClickListener(R.id.tv_send_friend);
        helper.addOnClickListener(R.id.tv_other_send);
        helper.addOnClickListener(R.id.iv_del);

        SwipeLayout swipeLayout=helper.getView(R.id.swipeLayout);
        TextView tvSenFriend=helper.getView(R.id.tv_send_friend);
        // Reset on every bind, because a recycled row view can come back with the button hidden by
        // onOpen.
        tvSenFriend.setVisibility(View.VISIBLE);
        //滑开时隐藏发送按钮,关闭时恢复
        // The listener is attached once per row view; it only touches this row's own views.
        if (swipeLayout.getTag(R.id.swipeLayout) == null) {
        // The tag marks a row view that already has its listener. Without it, every rebind would
        // add one more listener to the same SwipeLayout.
        swipeLayout.setTag(R.id.swipeLayout, Boolean.TRUE);
        swipeLayout.addSwipeListener(new SwipeLayout.SwipeListener() {
            @Override
            public void onStartOpen(SwipeLayout layout) {
            }
            @Override
            public void onOpen(SwipeLayout layout) {
                // While the row is open the button is hidden and takes no clicks; onClose restores
                // both.
                tvSenFriend.setVisibility(View.INVISIBLE);
                tvSenFriend.setClickable(false);
            }
            @Override
            public void onStartClose(SwipeLayout layout) {
            }
            @Override
            public void onClose(SwipeLayout layout) {
                tvSenFriend.setVisibility(View.VISIBLE);
                tvSenFriend.setClickable(true);
            }
            @Override
            public void onUpdate(SwipeLayout layout, int leftOffset, int topOffset) {
            }
            @Override
            public void onHandRelease(SwipeLayout layout, float xvel, float yvel) {
            }
        });
        }

    }

}
