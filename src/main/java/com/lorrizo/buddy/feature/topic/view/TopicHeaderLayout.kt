/*
 * A topic header that shows a hashtag's banner, its icon, its name with a leading "#", its
 * participation count, and a two-tab bar. Selecting a tab records its position in currentType and
 * asks the registered callback to refresh: position 0 calls refreshMap and position 1 calls
 * refreshMaterial. Both constructors inflate the layout and call initView. setHashTagData later
 * replaces the tab listener with one that behaves the same way. Until a callback is set, a tab
 * selection only updates currentType.
 */
package com.lorrizo.buddy.feature.topic.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View

import androidx.constraintlayout.widget.ConstraintLayout

import com.androidkun.xtablayout.XTabLayout
import com.bumptech.glide.Glide
import com.lorrizo.buddy.R
import com.lorrizo.buddy.feature.topic.data.HashTagListResponseData
import kotlinx.android.synthetic.main.topic_header_layout.view.*

class TopicHeaderLayout : ConstraintLayout {
    // Holds 0 for the first tab and 1 for the second, and starts at 0; a selection at any other
    // position leaves it unchanged.
    private var currentType = 0

    constructor(context: Context) : super(context) {
        var inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        inflater.inflate(R.layout.topic_header_layout, this)
        initView()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        var inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        inflater.inflate(R.layout.topic_header_layout, this)
        initView()
    }

    fun initView() {
        // Tabs are added only while the bar is empty, so a second call to initView does not
        // duplicate them.
        if (xtltopicDetail.getTabCount() == 0) {
            xtltopicDetail.addTab(xtltopicDetail.newTab().setText("项目"))
            xtltopicDetail.addTab(xtltopicDetail.newTab().setText("素材"))
        }
        xtltopicDetail.setOnTabSelectedListener(object : XTabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: XTabLayout.Tab?) {
                (tab?.position ?: 0).let {
                    when (it) {
                        0 -> {
                            //项目
                            currentType = 0
                            topicHeaderLayoutCallBack?.refreshMap()
                        }
                        1 -> {
                            //素材
                            currentType = 1

                            topicHeaderLayoutCallBack?.refreshMaterial()
                        }
                        else -> {
                        }
                    }
                }
            }

            override fun onTabUnselected(tab: XTabLayout.Tab?) {

            }

            override fun onTabReselected(tab: XTabLayout.Tab?) {
            }

        })
    }

    fun setHashTagData(
        hashtag: HashTagListResponseData.Hashtag
    ) {
        val tagName = "#" + hashtag.hashtagName
        val icon = hashtag.hashtagIcon
        val cover = hashtag.hashtagBanner
        val cnt = hashtag.partake

        // The large image prefers the banner and falls back to the icon when the banner is empty.
        if (cover.isNotEmpty()) {
            Glide.with(context).load(cover).into(ivTopicHeader)
        } else {
            Glide.with(context).load(icon).into(ivTopicHeader)
        }
        // The second image is loaded only when the icon is non-empty; otherwise it keeps whatever
        // it already shows.
        if (icon.isNotEmpty()) {
            Glide.with(context).load(icon).into(rivTopicHeader)
        }
        tvTopicName?.text = tagName
        tvTopicJoin?.text = cnt
        // This replaces the listener set in initView, so only one listener is ever active, and it
        // has the same 0/1 mapping.
        xtltopicDetail.setOnTabSelectedListener(object : XTabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: XTabLayout.Tab?) {
                (tab?.position ?: 0).let {
                    when (it) {
                        0 -> {
                            //项目
                            currentType = 0

                            topicHeaderLayoutCallBack?.refreshMap()

                        }
                        1 -> {
                            //素材
                            currentType = 1

                            topicHeaderLayoutCallBack?.refreshMaterial()

                        }
                        else -> {
                        }
                    }
                }
            }

            override fun onTabUnselected(tab: XTabLayout.Tab?) {

            }

            override fun onTabReselected(tab: XTabLayout.Tab?) {
            }

        })

    }

    // The empty-state text is shown with the given text, and hideEmptyText removes it with GONE so
    // it takes no layout space.
    fun showEmptyText(text:String) {
        topicEmptyTextView.visibility = View.VISIBLE
        topicEmptyTextView.text = text
    }

    fun hideEmptyText() {
        topicEmptyTextView.visibility = View.GONE
    }

    // Selecting tab 1 goes through the tab listener when it changes the selection, which sets
    // currentType to 1 and calls refreshMaterial. If there is no tab at index 1, nothing happens.
    fun setMaterialTab() {
        xtltopicDetail.getTabAt(1)?.select()
    }

    fun getCurrentType(): Int {
        return currentType
    }

    // Stays null until a callback is set, and the tab listeners skip the refresh calls while it is
    // null.
    private var topicHeaderLayoutCallBack:TopicHeaderLayoutCallBack?= null

    fun setTopicHeaderLayoutCallBack(topicHeaderLayoutCallBack: TopicHeaderLayoutCallBack) {
        this.topicHeaderLayoutCallBack = topicHeaderLayoutCallBack
    }

    interface TopicHeaderLayoutCallBack {
        fun refreshMap():Unit
        fun refreshMaterial():Unit
    }
}
