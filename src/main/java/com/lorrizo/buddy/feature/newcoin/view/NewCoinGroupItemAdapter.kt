/*
 * Binds each OneTask into a new_coin_group_item row by setting the title, joining the taskIntro
 * pieces into a line-wrapped text, loading the icon with Glide and choosing the button's label and
 * background from taskStatus. The button is registered as a child view, so taps on it reach
 * whoever listens for the adapter's child clicks.
 */
package com.lorrizo.buddy.feature.newcoin.view

import android.widget.ImageView
import android.widget.TextView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.lorrizo.buddy.R
import com.lorrizo.buddy.feature.newcoin.data.OneTask

class NewCoinGroupItemAdapter(oneTasks: List<OneTask>) :
    BaseQuickAdapter<OneTask, BaseViewHolder>(R.layout.new_coin_group_item, oneTasks) {
    override fun convert(helper: BaseViewHolder, oneTask: OneTask) {
        val ivNewGroupIcon = helper.getView<ImageView>(R.id.ivNewGroupIcon)
        val tvNewGroupTitle = helper.getView<TextView>(R.id.tvNewGroupTitle)
        val tvNewGroupProgress = helper.getView<TextView>(R.id.tvNewGroupProgress)
        val tvNewGroupButton = helper.getView<TextView>(R.id.tvNewGroupButton)

        tvNewGroupTitle.text = oneTask.taskName

        // The intro pieces are packed against a 15-character budget measured only against the
        // previous piece, not the whole line so far. For example, a 10-character piece followed by
        // a 5-character one stays on one line (15 - 10 >= 5), while a 6-character follower starts
        // a new line.
        val taskIntro = oneTask.taskIntro
        if (!taskIntro.isNullOrEmpty()) {
            val taskStringBuilder = StringBuffer()
            var index = 0
            taskIntro.forEach {
                // Empty pieces are skipped, but the index still advances, so the next piece is
                // compared with the empty one (length 0) and joins without a break if it is 15
                // characters or fewer.
                if (it.isNotEmpty()) {
                    if (index != 0) {
                        val preString = taskIntro[index - 1]
                        if (preString.length >= 15) {
                            taskStringBuilder.append("\n")
                            taskStringBuilder.append(it)
                        } else if ((15 - preString.length) >= it.length) {
                            taskStringBuilder.append(it)
                        } else {
                            taskStringBuilder.append("\n")
                            taskStringBuilder.append(it)
                        }

                    } else {
                        taskStringBuilder.append(it)
                    }
                }
                index++
            }

            // The progress text is set only when at least one piece was non-empty.
            if (!taskStringBuilder.isNullOrEmpty()) {
                tvNewGroupProgress.text = taskStringBuilder.toString()
            }
        }

        Glide.with(mContext).load(oneTask.taskIcon).into(ivNewGroupIcon)

        // Only status 1 gets the positive background, and 0 and 2 share the normal one. Any other
        // value leaves the button's text and background unchanged.
        when (oneTask.taskStatus) {
            0 -> {
                tvNewGroupButton.text = "未完成"
                tvNewGroupButton.setBackgroundResource(R.drawable.new_coin_group_button_bg)
            }
            1 -> {
                tvNewGroupButton.text = "领取"
                tvNewGroupButton.setBackgroundResource(R.drawable.new_coin_group_button_bg_positive)
            }
            2 -> {
                tvNewGroupButton.text = "已领取"
                tvNewGroupButton.setBackgroundResource(R.drawable.new_coin_group_button_bg)
            }
        }

        // Registers the button for the adapter's child-click callback instead of the whole row's
        // item click.
        helper.addOnClickListener(R.id.tvNewGroupButton)
    }
}
