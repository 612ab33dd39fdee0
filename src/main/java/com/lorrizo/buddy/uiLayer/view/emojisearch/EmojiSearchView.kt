/*
 * Callbacks for the general emoji search screen: the tag list, single-man search results and an
 * end-of-list signal. Here the search result's EmojiParamModel may be null.
 */
package com.lorrizo.buddy.uiLayer.view.emojisearch

import com.lorrizo.buddy.old.logicLayer.bean.Emoji
import com.lorrizo.buddy.logicLayer.bean.EmojiTagBean
import com.lorrizo.buddy.logicLayer.presenter.emojipresenter.model.EmojiParamModel
import com.lorrizo.buddy.uiLayer.view.BaseView

interface EmojiSearchView : BaseView {

    /**
     * The out projection accepts a mutable list of any EmojiTagListBean subtype.
     */
    fun getEmojiTagListSuccess(emojiTagList: MutableList<out EmojiTagBean.EmojiTagListBean>)

    /** 已经到底 */
    fun loadMoreEnd()

    /**
     * 成功搜索表情
     * @param isForceUpdate 是否是强制更新数据
     */
    fun requestSingleEmojiListSuccess(
        isForceUpdate: Boolean,
        emojiListBeans: List<Emoji.EmojiListBean>,
        paramModel: EmojiParamModel?
    )
}
