/*
 * Lists coin-earning tasks. Each row shows the task's name, description and coin reward, plus an
 * action button whose text and look follow the task's status.
 */
package com.lorrizo.buddy.uiLayer.core.adapter.coin;

import android.graphics.Color;
import android.widget.TextView;

import com.blankj.utilcode.util.StringUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lorrizo.buddy.R;
import com.lorrizo.buddy.logicLayer.bean.coin.Task;

import java.util.List;

public class BudCoinAdapter extends BaseQuickAdapter<Task.TaskListBean, BaseViewHolder> {
    public BudCoinAdapter(List<Task.TaskListBean> data) {
        super(R.layout.task_item, data);
    }

    @Override
    public int getItemCount() {
        return getData().size();
    }

    @Override
    protected void convert(BaseViewHolder helper, Task.TaskListBean item) {
        TextView tvTaskTitle = helper.getView(R.id.tv_task_title);
        TextView tvSubTitle = helper.getView(R.id.tv_sub_title);
        TextView tvGoldCoin = helper.getView(R.id.tv_add_coin);
        TextView tvMission = helper.getView(R.id.tv_mission);

        tvTaskTitle.setText(item.getTaskName());
        tvSubTitle.setText(item.getTaskDesc());
        // The reward gets a plus sign in front, e.g. a task coin of 20 shows as +20.
        tvGoldCoin.setText("+" + item.getTaskCoin());
        // A null or empty button text leaves the button's current text unchanged.
        if (!StringUtils.isEmpty(item.getTaskButton()))
            tvMission.setText(item.getTaskButton());
        // Status 1 uses the done background and status 0 the normal task background, each with its
        // own text color; any other status leaves the button's colors unchanged.
        if (item.getTaskStatus() == 1) {
            tvMission.setTextColor(Color.parseColor("#666666"));
            tvMission.setBackgroundResource(R.drawable.bud_coin_done_bg);
        } else if (item.getTaskStatus() == 0) {
            tvMission.setTextColor(Color.parseColor("#ffffff"));
            tvMission.setBackgroundResource(R.drawable.task_item_bg);
        }

    }

    @Override
    public int getItemViewType(int position) {
        return position;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }
}
