/*
 * Hosts a BudCardFragment in the fl_container of a shared fragment-container layout and finishes
 * itself when that fragment reports a back click. It also implements
 * GdxFragmentApplication.Callbacks, whose exit() is left empty.
 */
package com.lorrizo.buddy.uiLayer.view.budcard

import android.os.Bundle
import com.badlogic.gdx.backends.android.GdxFragmentApplication
import com.lorrizo.buddy.R
import com.lorrizo.buddy.uiLayer.BaseActivity

class BudCardActivity  : BaseActivity(), GdxFragmentApplication.Callbacks {

    /**
     * Does nothing here, so closing this screen depends only on the fragment's back-click callback
     * set in onCreate.
     */
    override fun exit() {

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_fragment_container)
        val fragment = BudCardFragment()
        // The callback is set before the transaction is committed, so the fragment holds it from
        // its first lifecycle call.
        fragment.setBudCardCallback(object : BudCardFragment.BudCardCallback{
            override fun onBackClick() {
                finish()
            }
        })
        supportFragmentManager.beginTransaction().replace(R.id.fl_container,fragment, "").commit()
    }
}
