/*
 * Only resets the fragment's animation and never reloads the record.
 */
package com.lorrizo.buddy.uiLayer.view.message

class MessageFragmentCcReadyRunnable(
    val observer: MessageFragmentCcReadyObserver,
) : Runnable {
    override fun run() {
        observer.fragment.resetAnimation()
    }
}
