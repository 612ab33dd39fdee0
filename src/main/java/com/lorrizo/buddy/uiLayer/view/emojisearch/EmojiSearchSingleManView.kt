/*
 * Callbacks a presenter invokes on a single-man emoji screen: paged search results, a random pick,
 * a single fetched emoji, and an end-of-list signal. The paged search callback always receives a
 * non-null EmojiParamModel, while the random and single-fetch callbacks may receive null.
 * isForceUpdate distinguishes forced data updates from other updates.
 */
package com.lorrizo.buddy.uiLayer.view.emojisearch

import com.lorrizo.buddy.old.logicLayer.bean.Emoji
import com.lorrizo.buddy.logicLayer.presenter.emojipresenter.model.EmojiParamModel
import com.lorrizo.buddy.uiLayer.view.BaseView

interface EmojiSearchSingleManView : BaseView {

    /** 已经到底 */
    fun loadMoreEnd()

    /**
     * 成功搜索表情
     * @param isForceUpdate 是否是强制更新数据
     */
    fun requestSingleEmojiListSuccess(
        isForceUpdate: Boolean,
        emojiListBeans: List<Emoji.EmojiListBean>,
        paramModel: EmojiParamModel
    )

    /**
     * 随机一个单小人表情
     * @param isForceUpdate 是否是强制更新数据
     */
    fun requestSingleRandomEmojiSuccess(
        isForceUpdate: Boolean,
        emojiListBeans: List<Emoji.EmojiListBean>,
        paramModel: EmojiParamModel?
    )

    /** 获取一个单小人表情 */
    fun requestOneSingleEmojiSuccess(
        emojiListBeans: List<Emoji.EmojiListBean>,
        paramModel: EmojiParamModel?
    )

}
