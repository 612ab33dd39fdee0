/*
 * Holds one text-check ViewModel and the most recent callback for the whole process. initViewModel
 * wires the ViewModel's success and failure LiveData to that callback, and getTextCheck stores the
 * callback and then starts a check. initViewModel has to run first; otherwise getTextCheck stores
 * the callback but sends nothing.
 */
package com.lorrizo.buddy.feature.ugc.view

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import com.lorrizo.buddy.feature.ugc.viewmodel.TextCheckViewModel

/**
 * 文字检查
 */
object TextCheckManager {

    private var viewModel: TextCheckViewModel? = null
    private var textCheckCallback: TextCheckCallback? = null

    @JvmStatic
    fun initViewModel(owner: ViewModelStoreOwner, lifeOwner: LifecycleOwner) {
        // The ViewModel comes from the first owner passed in. Later calls reuse it but still add
        // observers for the new lifecycle owner.
        if (viewModel == null) {
            viewModel = ViewModelProvider(owner).get(TextCheckViewModel::class.java)
        }

        viewModel?.getTextCheckLiveData?.observe(lifeOwner) { //文字检测返回
            textCheckCallback?.onSuccess()
        }

        viewModel?.requestFailLiveData?.observe(lifeOwner) {
            textCheckCallback?.onFailed(it)
        }
    }

    @JvmStatic
    fun getTextCheck(textBody: String, textCheckCallback: TextCheckCallback) {
        // Only one callback is kept, so if a second request starts before the first result
        // arrives, both outcomes go to the newer callback.
        this@TextCheckManager.textCheckCallback = textCheckCallback
        viewModel?.getTextCheck(textBody)
    }

    interface TextCheckCallback {
        fun onSuccess()
        fun onFailed(errorMsg: String)
    }
}
