/*
 * Renders each task group as one row with an optional title, a trailing spacer and a nested
 * vertical list of the group's tasks. Every bind builds a new inner NewCoinGroupItemAdapter and
 * fills it with the group's tasks. Taps on a task's tvNewGroupButton are sent to
 * NewCoinCallback.clickItem, which the activity supplies.
 */
package com.lorrizo.buddy.feature.newcoin.view

import android.view.View
import android.widget.Space
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.lorrizo.buddy.R
import com.lorrizo.buddy.feature.newcoin.data.OneTask
import com.lorrizo.buddy.feature.newcoin.data.TaskData

class NewCoinAdapter(taskDatas: MutableList<TaskData>, newCoinCallback: NewCoinCallback) :
    BaseQuickAdapter<TaskData, BaseViewHolder>(R.layout.new_coin_item, taskDatas) {
    private var newCoinCallback: NewCoinCallback? = newCoinCallback

    override fun convert(helper: BaseViewHolder, taskData: TaskData) {
        val tvNewCoinGroupTitle = helper.getView<TextView>(R.id.tvNewCoinGroupTitle)
        val rv = helper.getView<RecyclerView>(R.id.rvNewCoinGroupTask)
        val space = helper.getView<Space>(R.id.sp_margin)
        val newCoinGroupTitle = taskData.title
        val position = helper.layoutPosition


        // A group with an empty title shows no title row.
        if (newCoinGroupTitle.isEmpty()) tvNewCoinGroupTitle.visibility = View.GONE
        else {
            tvNewCoinGroupTitle.visibility = View.VISIBLE
            tvNewCoinGroupTitle.text = newCoinGroupTitle
        }
        // layoutPosition counts the header. With one header and 3 groups, the last group sits at
        // position 3, which equals data.size, so only it shows the spacer. With no header, no row
        // matches.
        if (position == data.size) {
            space.visibility = View.VISIBLE
        } else {
            space.visibility = View.GONE
        }


        // A fresh manager and adapter per bind keeps a recycled row from showing the tasks of the
        // group it last held.
        val manager22 = LinearLayoutManager(mContext, RecyclerView.VERTICAL, false)
        rv.layoutManager = manager22
        val adapter22 = NewCoinGroupItemAdapter(mutableListOf())
        rv.adapter = adapter22
        adapter22.onItemChildClickListener =
            BaseQuickAdapter.OnItemChildClickListener { adapter2, view, pos ->
                when (view.id) {
                    R.id.tvNewGroupButton -> {
                        val oneTask=adapter2.data[pos] as OneTask
                        newCoinCallback?.clickItem(oneTask)
                    }
                }
            }
        adapter22.setNewData(taskData.oneTask)

    }

    interface NewCoinCallback {
        fun clickItem(oneTask: OneTask)
    }
}
