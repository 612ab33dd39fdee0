/*
 * Hosts the card-sort screen. It puts a CardSortFragment into fl_container, passes the intent's
 * "bundle" extra on as the fragment's arguments, and closes the activity when the fragment asks to
 * finish.
 */
package com.lorrizo.buddy.feature.cardsort

import android.os.Bundle

import com.lorrizo.buddy.R
import com.lorrizo.buddy.uiLayer.BaseActivity
import com.lorrizo.buddy.uiLayer.core.common.FragmentConnectActivityCallback

class CardSortActivity:BaseActivity(){


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_fragment_container)
        // Stays null when there is no intent or extra, so the fragment then gets null arguments.
        var bundle:Bundle? = null
        val intent = this.intent
        if(intent != null){
            bundle = intent.getBundleExtra("bundle")
        }
        val fragment = CardSortFragment().apply {
            // The callback is set before the fragment is added, so the fragment's back and confirm
            // actions can close this activity.
            setFragmentConnectActivityCallback(object : FragmentConnectActivityCallback{
                override fun onFinish() {
                    finish()
                }
            })
        }
        fragment.arguments = bundle
        supportFragmentManager.beginTransaction().replace(R.id.fl_container,fragment,"").commit()
    }
}
