/*
 * Deletes one favorited item by its collect id through the API and reports the result to the
 * attached view. A loading indicator is shown before the request is queued with addSubscription
 * and hidden from the callback's onFinish. A success hands back the id that was deleted, and a
 * failure forwards the server message.
 */
package com.lorrizo.buddy.logicLayer.presenter.favorites

import android.content.Context
import com.lorrizo.buddy.dataLayer.http.ApiCallback
import com.lorrizo.buddy.logicLayer.presenter.BasePresenter
import com.lorrizo.buddy.uiLayer.view.favorites.FavoritesBigPicturesView

class FavoritesBigPicturePresenter(context: Context?, mvpView: FavoritesBigPicturesView) : BasePresenter<FavoritesBigPicturesView>(context, mvpView) {

    /**
     * 删除 favorites表情
     */
    fun deleteFavorite(collectId: String) {
        // view is nullable, so each UI call goes through view?.run and is skipped when no view is
        // attached.
        view?.run {
            showLoading()
        }
        addSubscription(apiStores.deleteFavorite(collectId), object : ApiCallback<Any>() {
            override fun onSuccess(code: Int, msg: String?, model: Any) {
                view?.run {
                    // Passes back the same collectId the caller gave, so the view can tell which
                    // entry to remove.
                    deleteFavoritesSuccess(collectId)
                }
            }

            override fun onFailure(code: Int, msg: String?) {
                view?.run {
                    requestDataFailed(msg)
                }
            }

            override fun onFinish() {
                view?.run {
                    hideLoading()
                }
            }
        })
    }
}
