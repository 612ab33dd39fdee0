/*
 * Hosts NextPageFragment, handing it the intent's "bundle" extra and finishing itself when the
 * fragment reports a back click.
 */
package com.lorrizo.buddy.uiLayer.view.comic

import android.os.Bundle
import com.badlogic.gdx.backends.android.GdxFragmentApplication
import com.lorrizo.buddy.R
import com.lorrizo.buddy.uiLayer.BaseActivity

class NextPageActivity : BaseActivity() ,GdxFragmentApplication.Callbacks{
    override fun exit() {

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_fragment_container)
        val fragment = NextPageFragment()
        // The fragment calls onBackClick from its back controls and after it launches the next
        // comic page, so this activity closes in each case.
        fragment.setNextPageCallback(object :NextPageFragment.NextPageCallback{
            override fun onBackClick() {
                finish()
            }
        })
        fragment.setArguments(intent?.getBundleExtra("bundle"))
        supportFragmentManager.beginTransaction().replace(
            R.id.fl_container,
            fragment, ""
        ).commit()
    }
}
