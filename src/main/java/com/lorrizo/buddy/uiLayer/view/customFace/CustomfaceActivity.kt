/*
 * Hosts one CustomFaceFragment in the container layout and forwards the launching intent's
 * "bundle" extra as its arguments. It also wires the fragment's callback so the fragment can
 * reveal the transition image or close this activity.
 */
package com.lorrizo.buddy.uiLayer.view.customFace

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import com.badlogic.gdx.backends.android.GdxFragmentApplication
import com.lorrizo.buddy.R
import com.lorrizo.buddy.uiLayer.BaseActivity

class CustomfaceActivity : BaseActivity(), GdxFragmentApplication.Callbacks {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_fragment_container)
        // Null when the intent carries no such extra, in which case the fragment gets null
        // arguments.
        val bundle = intent?.getBundleExtra("bundle")
        val customFaceFragment = CustomFaceFragment()
        customFaceFragment.setCustomfaceCallback(object : CustomFaceFragment.CustomfaceCallback {
            override fun onShowtransPage() {
                // The ?. skips the change when the layout has no view with this id.
                findViewById<ImageView>(R.id.iv_customface_trans)?.visibility = View.VISIBLE
            }

            override fun onFinish() {
                finish()
            }

        })
        customFaceFragment.arguments = bundle
        // replace removes any fragment already in the container, so a recreated activity ends up
        // with the new fragment rather than two stacked.
        supportFragmentManager.beginTransaction().replace(
            R.id.fl_container,
            customFaceFragment,
            ""
        ).commit()
    }

    /**
     * Required by GdxFragmentApplication.Callbacks; left empty, so an exit request from libGDX
     * does nothing here.
     */
    override fun exit() {
    }
}
