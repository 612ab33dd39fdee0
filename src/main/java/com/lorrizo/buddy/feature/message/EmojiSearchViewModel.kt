/*
 * Drives a paged emoji keyword search. searchEmoji builds a query from the stored imageId, the
 * current paging cookie and the keyword, then calls EmojiSearchModel.getEmojis. It publishes the
 * icons or the error text through LiveData. The cookie and isEnd fields carry paging state between
 * calls.
 */
package com.lorrizo.buddy.feature.message

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.lorrizo.buddy.base.ResponseStatus
import com.lorrizo.buddy.feature.sendimage.data.SearchEmojiBean
import com.lorrizo.buddy.old.logicLayer.bean.PeopleImage
import com.lorrizo.buddy.old.logicLayer.manager.realm.RealmManager
import kotlinx.coroutines.launch

class EmojiSearchViewModel : ViewModel() {

    private val model: EmojiSearchModel by lazy { EmojiSearchModel() }
    private var cookie = ""
    private var isEnd = 0
    /**
     * Read once when the view model is created, and sent as imageId on every search.
     */
    private var imageId: String = RealmManager.getImageId()

    //emoji数据
    val emojiIconLiveData: MutableLiveData<SearchEmojiBean> by lazy { MutableLiveData() }
    val errorLiveData: MutableLiveData<String> by lazy { MutableLiveData() }
    val isEndLiveData: MutableLiveData<Boolean> by lazy { MutableLiveData() }
    val emptyLiveData: MutableLiveData<Boolean> by lazy { MutableLiveData() }
    val toUidImageLiveData: MutableLiveData<PeopleImage> by lazy { MutableLiveData() }

    fun searchEmoji(
        searchWord: String,
        isFirstRequestData: Boolean
    ) {
        viewModelScope.launch {
            // A new search starts from an empty cookie and an isEnd of 0. Passing false reuses the
            // cookie from the previous response, so the next page is fetched.
            if (isFirstRequestData) {
                cookie = ""
                isEnd = 0
            }
            val queryMap = mutableMapOf<String, String>().apply {
                put("type", "7")
                put("imageId", imageId)
                put("cookie", cookie)
                put("tag", "-1")
                put("keyWord", searchWord)
            }
            val response =
                model.getEmojis(queryMap)
            if (response.result == ResponseStatus.success.statusCode) {
                val emoji = response.data
                emoji?.apply {
                    emojiIconLiveData.value = SearchEmojiBean().apply {
                        emojiIcon=icon
                        keyWord=searchWord
                    }
                    // Inside apply, the bare names cookie and isEnd refer to the Emoji response,
                    // so the qualified receiver is needed to store them back into the view model
                    // for the next page.
                    this@EmojiSearchViewModel.cookie = cookie
                    this@EmojiSearchViewModel.isEnd = isEnd
                }
            } else {
                errorLiveData.value = response.rsmg
            }
        }
    }
}
