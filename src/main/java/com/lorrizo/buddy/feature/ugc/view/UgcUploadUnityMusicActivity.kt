/*
 * Lets the user type a music query, asks the view model for matching music info, and hands the
 * result back as JSON over an event bus. onCreate reads the caller name, attaches observers, then
 * builds the views. A successful lookup stores mMusicInfo, swaps the layouts and relabels the
 * right button, and that label decides what the next click does. The button's text colour follows
 * whether the input holds any non-blank text.
 */
package com.lorrizo.buddy.feature.ugc.view

import android.content.res.Configuration
import android.graphics.Color
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.blankj.utilcode.util.GsonUtils
import com.jeremyliao.liveeventbus.LiveEventBus
import com.lorrizo.buddy.base.setOnCustomClickListener
import com.lorrizo.buddy.databinding.UgcUploadUnityMusicActivityBinding
import com.lorrizo.buddy.feature.map.EggAssets.DisPlayPhoto
import com.lorrizo.buddy.feature.ugc.data.UgcGetMusicInfoResponse.MusicInfo
import com.lorrizo.buddy.feature.ugc.viewmodel.UgcGetMusicInfoViewModel
import com.lorrizo.buddy.old.uiLayer.BaseActivity
import com.lorrizo.buddy.old.util.toast.BudToastUtils
import com.zhpan.bannerview.BannerViewPager

class UgcUploadUnityMusicActivity : BaseActivity() {
	private lateinit var binding: UgcUploadUnityMusicActivityBinding
	private lateinit var mViewPager: BannerViewPager<DisPlayPhoto>
	/**
	 * Set only by the info observer; the confirm branch does nothing while it is null.
	 */
	var mMusicInfo: MusicInfo? = null
	private val viewModel by lazy {
		ViewModelProvider(this)[UgcGetMusicInfoViewModel::class.java]
	}
	/**
	 * Caller name taken from the "from" extra, or empty when the extra is absent; it picks which
	 * bus key receives the result.
	 */
	private var from = ""
	private var musicUrl = ""

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		binding = UgcUploadUnityMusicActivityBinding.inflate(layoutInflater)
		setContentView(binding.root)
		// initData runs before the views exist, so from is already set before any click can read
		// it.
		initData()
		initViewModel()
		initView()
	}

	override fun onConfigurationChanged(newConfig: Configuration) {
		super.onConfigurationChanged(newConfig)
	}

	private fun initData() {
		from = intent.getStringExtra("from") ?: ""
	}

	private fun initViewModel() {
		// Only a response with a non-null musicInfo changes state; otherwise the button keeps its
		// label, so the next click sends the request again.
		viewModel.getGetMusciInfoLiveData.observe(this) {
			it?.let {
				val musicInfo = it.musicInfo
				if (musicInfo != null) {
					mMusicInfo = musicInfo
					binding.rightText.text = "完成"
					binding.beforeAddMusicLayout.visibility = View.GONE
					binding.afterGetMusicInfoLayout.visibility = View.VISIBLE
					binding.musicName.text = "歌曲: ${musicInfo.musicName}"
					binding.musicAuthor.text = "音乐人: ${musicInfo.musicAuthor}"
					musicUrl = musicInfo.musicUrl
				}
			}
		}

		viewModel.requestFailLiveData.observe(this) {
			// Empty failure messages are skipped, so no blank toast appears.
			if (it.isNotEmpty()) {
				BudToastUtils.showShort(it)
			}
		}
	}

	private fun initView() {
		binding.back.setOnClickListener {
			super.onBackPressed()
		}

		mViewPager = binding.bannerImage as BannerViewPager<DisPlayPhoto>
		mViewPager.setAdapter(UnityUploadMusicAssetsAdapter())
		mViewPager.setLifecycleRegistry(lifecycle)
		mViewPager.setCanLoop(false)
		mViewPager.setIndicatorSliderColor(
			Color.parseColor("#CCCCCC"), Color.parseColor("#3C3C3C")
		)
		mViewPager.create()
		// Three empty DisPlayPhoto entries give the banner three pages, which the adapter renders.
		val dis = mutableListOf<DisPlayPhoto>()
		val photo1 = DisPlayPhoto()
		val photo2 = DisPlayPhoto()
		val photo3 = DisPlayPhoto()
		dis.add(photo1)
		dis.add(photo2)
		dis.add(photo3)
		mViewPager.addData(dis)

		// Sets the starting colour for whatever text the field holds before any edit.
		sendBtnClick()
		binding.editMusicText.addTextChangedListener(object : TextWatcher {
			override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

			override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}

			override fun afterTextChanged(s: Editable?) {
				sendBtnClick()
			}
		})

		// The right button first requests the music info, then confirms and hands it back
		binding.rightText.setOnCustomClickListener {
			// The button label works as the state, so the same click first requests info for the
			// typed text and later confirms the result.
			if (binding.rightText.text == "下一步") {
				viewModel.getMusicInfo(binding.editMusicText.text.toString())
			} else if (binding.rightText.text == "完成") {
				mMusicInfo?.let {musicInfo ->
					val json = GsonUtils.toJson(musicInfo)
					// For any other from value, including empty, nothing is broadcast, but the
					// screen still finishes.
					if (from == "UnityPlayerActivity") {
						LiveEventBus.get<Any>("GET_MUSICINFO").broadcast(json, true, true)
					} else if (from == "GameActivity") {
						LiveEventBus.get<Any>("GET_MUSICINFO_COCOS").broadcast(json, true, true)
					}
					finish()
				}
			}
		}
	}

	private fun sendBtnClick() {
		val editInput = binding.editMusicText.text.toString()
		// Trimming makes whitespace-only input count as empty, so "  " gets the lighter colour.
		if (!TextUtils.isEmpty(editInput.trim())) {
			binding.rightText.setTextColor(Color.parseColor("#3C3C3C"))
		} else {
			binding.rightText.setTextColor(Color.parseColor("#CCCCCC"))
		}
	}
}
