/*
 * Lets the user choose between publish and private and returns the choice to the caller. The
 * starting choice comes from the launch intent. Each row tap updates selectType and the check
 * icons, and the confirm button sends selectType back as an OK result and closes the screen.
 */
package com.lorrizo.buddy.feature.ugc.view

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import com.lorrizo.buddy.R
import com.lorrizo.buddy.databinding.SelectProjectTypeActivityBinding
import com.lorrizo.buddy.old.uiLayer.BaseActivity

class SelectProjectTypeActivity : BaseActivity() {

    private val binding: SelectProjectTypeActivityBinding by lazy {
        SelectProjectTypeActivityBinding.inflate(layoutInflater)
    }

    private var selectType = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        // initView reads selectType, so initData has to run before it.
        initData()
        initView()
    }

    private fun initData() {
        selectType = intent.getIntExtra("selectType", 0)

    }

    private fun initView() {
        binding.tblSelectProject.setOnLeftIconClickEvent {
            finish()
        }

        // Any value other than 0 from the intent marks the private row, but selectType keeps that
        // value until a row is tapped and would be returned as is.
        if (selectType == 0) {
            binding.ivSelectProjectPublish.setImageResource(R.mipmap.choose_s0)
            binding.ivSelectProjectPrivate.setImageResource(R.mipmap.choose_n0)
        } else {
            binding.ivSelectProjectPublish.setImageResource(R.mipmap.choose_n0)
            binding.ivSelectProjectPrivate.setImageResource(R.mipmap.choose_s0)
        }

        binding.vSelectProject.setOnClickListener {
            selectType = 0
            binding.ivSelectProjectPublish.setImageResource(R.mipmap.choose_s0)
            binding.ivSelectProjectPrivate.setImageResource(R.mipmap.choose_n0)
        }
        binding.vSelectProjectPrivate.setOnClickListener {
            selectType = 1
            binding.ivSelectProjectPublish.setImageResource(R.mipmap.choose_n0)
            binding.ivSelectProjectPrivate.setImageResource(R.mipmap.choose_s0)
        }

        // Confirm is never blocked here; whatever selectType holds is returned.
        binding.tvSelectProjectBg.setOnClickListener {
            val intent = Intent()
            intent.putExtra("selectType", selectType)
            setResult(Activity.RESULT_OK, intent)
            finish()
        }
    }
}
