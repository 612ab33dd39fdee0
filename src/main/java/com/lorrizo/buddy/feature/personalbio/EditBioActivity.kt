package com.lorrizo.buddy.feature.personalbio

import android.os.Bundle
import com.lorrizo.buddy.R
import com.lorrizo.buddy.old.uiLayer.BaseActivity

/**
 * Hosts EditBioFragment, the screen for editing the user's bio; the fragment's back button closes
 * the screen.
 */
class EditBioActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_fragment_container)
        val fragment = EditBioFragment()
        fragment.arguments = intent?.getBundleExtra("bundle")
        fragment.setEditBioCallback(object : EditBioFragment.EditBioCallback {
            override fun onBackClick() {
                finish()
            }
        })
        supportFragmentManager.beginTransaction().replace(R.id.fl_container, fragment, "").commit()
    }
}
