/*
 * Contract through which the bud-card presenter drives its screen. It pushes a colour, pages of
 * emoji from a single tag with a force-update flag, a random emoji set, the tag list for the
 * bottom indicator, a show id and a default-background request, plus list-reset and end-of-paging
 * signals.
 */
package com.lorrizo.buddy.uiLayer.view.budcard

import com.lorrizo.buddy.old.logicLayer.bean.Emoji
import com.lorrizo.buddy.logicLayer.bean.EmojiTagBean
import com.lorrizo.buddy.logicLayer.presenter.emojipresenter.model.EmojiParamModel
import com.lorrizo.buddy.uiLayer.core.adapter.budcard.bean.ColorBean
import com.lorrizo.buddy.uiLayer.view.BaseView

interface BudCardView:BaseView{
    fun setColor(colorBean: ColorBean)

    fun requestSingleEmojiListSuccess(isForceUpdate:Boolean,emojiListBeans: List<Emoji.EmojiListBean>, paramModel: EmojiParamModel)

    fun clearData()

    fun loadMoreEnd()

    fun requestRandomEmojiSuccess(emojiListBeans: List<Emoji.EmojiListBean>)

    fun initBottomMagicIndicator(emojiTagListBeans: List<EmojiTagBean.EmojiTagListBean>)

    fun showShowId(showId:String)

    fun loadDefaultHeadImageToBg()
}
