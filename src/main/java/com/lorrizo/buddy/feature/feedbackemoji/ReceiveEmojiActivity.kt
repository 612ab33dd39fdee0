/*
 * Hosts the received-emoji screen. The activity copies the receiveEmojiInfo string extra unchanged
 * into a new fragment's arguments, registers a back callback that finishes the activity, and puts
 * the fragment in the container.
 */
package com.lorrizo.buddy.feature.feedbackemoji

import android.os.Bundle
import com.badlogic.gdx.backends.android.GdxFragmentApplication
import com.lorrizo.buddy.R
import com.lorrizo.buddy.uiLayer.BaseActivity

class ReceiveEmojiActivity : BaseActivity(), GdxFragmentApplication.Callbacks {


    override fun exit() {

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_fragment_container)

        // A missing intent or extra gives null here. The fragment reads that back as an empty
        // string and skips parsing.
        val receiveEmojiInfo = intent?.getStringExtra("receiveEmojiInfo")

        val receiveEmojiFragment = ReceiveEmojiFragment()
        val bundle = Bundle()
        bundle.putString("receiveEmojiInfo", receiveEmojiInfo)
        receiveEmojiFragment.arguments = bundle

        // The callback is set before the transaction, so both the fragment's back arrow and its
        // endSession can close this activity.
        receiveEmojiFragment.setReceiveEmojiCallback(object : ReceiveEmojiFragment.ReceiveEmojiCallback{
            override fun onBackClick() {
                this@ReceiveEmojiActivity.finish()
            }
        })

        supportFragmentManager.beginTransaction()
            .replace(R.id.fl_container, receiveEmojiFragment, "")
            .commit()
    }
}
