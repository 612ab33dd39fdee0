/*
 * Reacts to every Boolean emission, ignoring its value, by running MessageFragmentCcReadyRunnable
 * on the UI thread.
 */
package com.lorrizo.buddy.uiLayer.view.message

import androidx.lifecycle.Observer
import com.blankj.utilcode.util.ThreadUtils

class MessageFragmentCcReadyObserver(
    val fragment: MessageFragment,
) : Observer<Boolean> {
    override fun onChanged(t: Boolean) {
        ThreadUtils.runOnUiThread(MessageFragmentCcReadyRunnable(this))
    }
}
