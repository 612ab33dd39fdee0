/*
 * Reacts to every Boolean emission, ignoring its value, by running MessageFragmentCcExitRunnable
 * on the UI thread.
 */
package com.lorrizo.buddy.uiLayer.view.message

import androidx.lifecycle.Observer
import com.blankj.utilcode.util.ThreadUtils

class MessageFragmentCcExitObserver(
    val fragment: MessageFragment,
) : Observer<Boolean> {
    override fun onChanged(t: Boolean) {
        ThreadUtils.runOnUiThread(MessageFragmentCcExitRunnable(this))
    }
}
