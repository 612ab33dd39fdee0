/*
 * Scrolls the message NestedScrollView to the target item's y and then makes it visible. When the
 * record info asks to open cobuddy creation, it simulates a tap on the create button.
 */
package com.lorrizo.buddy.uiLayer.view.message

import android.view.View
import android.widget.ImageView
import androidx.core.widget.NestedScrollView
import com.lorrizo.buddy.R

class MessageFragmentScrollToItemRunnable(
    private val wrapper: MessageFragmentLayoutMarkRunnable,
    private val messageItemY: Int,
) : Runnable {
    override fun run() {
        wrapper.fragment.requireView()
            .findViewById<NestedScrollView>(R.id.nsv_message_content)?.scrollTo(0, messageItemY)
        wrapper.fragment.requireView().findViewById<NestedScrollView>(R.id.nsv_message_content)?.visibility =
            View.VISIBLE

        // A null cobuddyRecordInfo counts as false, so no click happens.
        if (wrapper.fragment.cobuddyRecordInfo?.openCreateCobuddy == true) {
            wrapper.fragment.requireView()
                .findViewById<ImageView>(R.id.iv_message_create_cobuddy)?.performClick()
        }
    }
}
