/*
 * Hosts a BuyCardFragment in its container. It passes the "collectId" extra from the launching
 * intent on as the fragment's argument and finishes when the fragment reports a back click.
 */
package com.lorrizo.buddy.feature.sellcard

import android.os.Bundle

import com.lorrizo.buddy.R
import com.lorrizo.buddy.uiLayer.BaseActivity

class BuyCardActivity : BaseActivity(){
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_buycard)
        // If the extra is absent, a null value is put in the bundle; the fragment's getString with
        // a default then yields "" and skips loading the sale.
        intent?.apply {
            val collectId = getStringExtra("collectId")
            val buyCardFragment = BuyCardFragment()
            buyCardFragment.setBuyCardCallback(object : BuyCardFragment.BuyCardCallback {
                // The qualified this is needed because a bare this inside the object expression
                // refers to the callback.
                override fun onBackClick() { this@BuyCardActivity.finish() }
            })
            val bundle = Bundle()
            bundle.putString("collectId",collectId)
            buyCardFragment.arguments = bundle
            supportFragmentManager.beginTransaction().replace(R.id.fl_container,buyCardFragment,"").commit()
        }
    }
}
