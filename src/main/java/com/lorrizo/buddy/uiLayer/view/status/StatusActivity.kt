/*
 * Hosts a StatusFragment in a container layout and wires the fragment's back callback to finish
 * this activity. The libGDX exit callback does nothing.
 */
package com.lorrizo.buddy.uiLayer.view.status

import android.os.Bundle
import com.badlogic.gdx.backends.android.GdxFragmentApplication
import com.lorrizo.buddy.R
import com.lorrizo.buddy.uiLayer.BaseActivity

class StatusActivity : BaseActivity(), GdxFragmentApplication.Callbacks {


    override fun exit() {

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_fragment_container)

        val statusFragment=StatusFragment()
        statusFragment.setStatusActionCallback(object :StatusFragment.StatusActionCallback{
            override fun onBackClick() {
                finish()
            }
        })

        // replace clears whatever is in the container first; the fragment is added with an empty
        // tag.
        supportFragmentManager.beginTransaction().replace(R.id.fl_container,statusFragment,"").commit()


    }
}
