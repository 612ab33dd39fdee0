/*
 * Shows one photo full screen with a selection toggle. The URL and starting selected state come
 * from intent extras. Each tap flips the state, swaps the icon and broadcasts the new boolean on
 * the "selectPhoto" LiveEventBus channel, so listeners learn of the choice without an activity
 * result.
 */
package com.lorrizo.buddy.feature.budneighborhood.view

import android.os.Bundle
import com.bumptech.glide.Glide
import com.jeremyliao.liveeventbus.LiveEventBus
import com.lorrizo.buddy.R
import com.lorrizo.buddy.databinding.SelectPhotoDetailActivityBinding
import com.lorrizo.buddy.old.uiLayer.BaseActivity

class StatusPhotoDetailActivity : BaseActivity() {
    private val binding by lazy {
        SelectPhotoDetailActivityBinding.inflate(layoutInflater)
    }
    private var isSelect = false
    private var imageUrl = ""
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        // initData must run first because initView reads imageUrl and isSelect to load the photo
        // and pick the starting icon.
        initData()
        initView()
    }

    private fun initData() {
        // A missing extra leaves an empty URL, which initView treats as no photo to load.
        imageUrl = intent?.getStringExtra("imageUrl") ?: ""
        isSelect = intent?.getBooleanExtra("isSelect", false) ?: false
    }

    private fun initView() {
        if (imageUrl.isNotEmpty()) {
            Glide.with(this).load(imageUrl).into(binding.ivAvatarDetail)
        }
        binding.ivAvatarDetailBack.setOnClickListener {
            finish()
        }
        if (isSelect) {
            binding.ivSelectPhotoStatus.setImageResource(R.mipmap.ic_choose_s)
        } else {
            binding.ivSelectPhotoStatus.setImageResource(R.mipmap.videos_choose_n)
        }
        binding.ivSelectPhotoStatus.setOnClickListener {
            if (isSelect) {
                isSelect = false
                binding.ivSelectPhotoStatus.setImageResource(R.mipmap.videos_choose_n)
            } else {
                isSelect = true
                binding.ivSelectPhotoStatus.setImageResource(R.mipmap.ic_choose_s)
            }
            // This posts after every tap, so a deselect sends false just as a select sends true.
            LiveEventBus.get<Any>("selectPhoto").post(isSelect)
        }
    }

}
