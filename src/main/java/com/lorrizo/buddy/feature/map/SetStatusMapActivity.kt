/*
 * Hosts SetStatusMapFragment inside the shared container layout. It passes the "setWorldStatus"
 * intent extra on to the fragment and closes the activity when the fragment reports a back click.
 */
package com.lorrizo.buddy.feature.map

import android.os.Bundle
import com.lorrizo.buddy.R
import com.lorrizo.buddy.uiLayer.BaseActivity

/**
 * Title: 现实世界之设置状态页
 */
class SetStatusMapActivity :BaseActivity(){
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_fragment_container)
        // The value is null when the activity starts without an intent or without this extra, and
        // null is then passed on as is.
        val worldStatusData  = intent?.getStringExtra("setWorldStatus")

        val setStatusMapFragment = SetStatusMapFragment();
        // Registered before the transaction is committed, so back clicks from the fragment finish
        // this activity.
        setStatusMapFragment.setMapBoxActionCallback(object : SetStatusMapFragment.MapBoxActionCallback{
            override fun onBackClick() {
                finish()
            }

        })

        val bundle = Bundle();
        bundle.putString("setWorldStatus",worldStatusData);

        setStatusMapFragment.arguments = bundle

        // Replaces whatever is in fl_container, using an empty tag.
        supportFragmentManager.beginTransaction()
                .replace(R.id.fl_container,setStatusMapFragment,"")
                .commit();
    }
}
