/*
 * Hosts ComicPageFragment, passing the intent's "bundle" extra as its arguments and finishing when
 * the fragment reports a back click.
 */
package com.lorrizo.buddy.uiLayer.view.comic

import android.os.Bundle
import com.badlogic.gdx.backends.android.GdxFragmentApplication
import com.lorrizo.buddy.R
import com.lorrizo.buddy.uiLayer.BaseActivity

class ComicPageActivity : BaseActivity(),GdxFragmentApplication.Callbacks {
    override fun exit() {

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_fragment_container)
        val fragment = ComicPageFragment()
        // Set before the commit so the fragment can close this activity via onBackClick.
        fragment.setComicPageCallback(object :ComicPageFragment.ComicPageCallback{
            override fun onBackClick() {
                finish()
            }
        })

        val mBundle = intent?.getBundleExtra("bundle")

        fragment.arguments = mBundle

        // replace puts the fragment into fl_container with an empty tag; commit runs
        // asynchronously.
        supportFragmentManager.beginTransaction().replace(
            R.id.fl_container,
            fragment, ""
        ).commit()
    }
}
