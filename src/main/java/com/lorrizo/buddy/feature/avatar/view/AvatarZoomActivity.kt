/*
 * Shows one image full screen with pinch zoom between 1x and 2x. It takes the URL from the
 * "imageUrl" intent extra, removes the prefix from MapStyleLocalManager.getCutUrl(), and loads the
 * result with Coil.
 */
package com.lorrizo.buddy.feature.avatar.view

import android.os.Bundle
import android.widget.ImageView
import coil.Coil
import coil.request.ImageRequest
import com.lorrizo.buddy.databinding.AvatarZoomActivityBinding
import com.lorrizo.buddy.feature.mapstyle.MapStyleLocalManager
import com.lorrizo.buddy.old.uiLayer.BaseActivity

class AvatarZoomActivity: BaseActivity() {

    private val binding: AvatarZoomActivityBinding by lazy {
        AvatarZoomActivityBinding.inflate(layoutInflater)
    }

    private var imageUrl = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        // initData must run before initView, because initView reads the cleaned imageUrl.
        initData()
        initView()
        initViewModel()
    }

    private fun initData() {
        val imageUrl = intent?.getStringExtra("imageUrl") ?: ""
        val cutUrl = MapStyleLocalManager.getCutUrl()
        // replace removes every occurrence of cutUrl, not only a leading one. An empty cutUrl
        // leaves the URL unchanged.
        this.imageUrl = if (cutUrl.isNotEmpty())
            imageUrl.replace(cutUrl, "")
        else imageUrl
    }

    private fun initView() {
        binding.ivAvatarZoomBack.setOnClickListener {
            finish()
        }
        binding.pvAvatarZoom.maximumScale = 2f
        binding.pvAvatarZoom.minimumScale = 1f
        // A missing or empty URL leaves the view blank instead of issuing a request.
        if (this.imageUrl.isNotEmpty()) {
            val view: ImageView = binding.pvAvatarZoom
            val loader = Coil.imageLoader(view.context)
            // enqueue loads asynchronously, and Coil sets the image on the view when the load
            // finishes.
            loader.enqueue(ImageRequest.Builder(view.context).data(imageUrl).target(view).build())
        }
    }

    private fun initViewModel() {
    }



}
