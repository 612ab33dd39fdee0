/*
 * A transparent screen that does nothing but close itself half a second after it is created.
 */
package com.lorrizo.buddy.feature.ugc.view

import android.os.Bundle
import com.blankj.utilcode.util.ThreadUtils
import com.lorrizo.buddy.databinding.UnityMiTransparentActivityBinding
import com.lorrizo.buddy.old.uiLayer.BaseActivity

/**
 * 透明壳页面，500毫秒后自动关闭
 */
class UnityMiTransparentActivity:BaseActivity() {

    private lateinit var binding: UnityMiTransparentActivityBinding
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = UnityMiTransparentActivityBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // The finish is posted on the UI thread with a 500 ms delay.
        ThreadUtils.runOnUiThreadDelayed({ finish() },500)

    }
}
