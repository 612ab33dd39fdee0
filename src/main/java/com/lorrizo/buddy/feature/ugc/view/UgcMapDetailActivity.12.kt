package com.lorrizo.buddy.feature.ugc.view

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearSmoothScroller
import com.blankj.utilcode.util.GsonUtils
import com.bumptech.glide.Glide
import com.gyf.immersionbar.ImmersionBar
import com.lorrizo.buddy.R
import com.lorrizo.buddy.base.setOnCustomClickListener
import com.lorrizo.buddy.databinding.UgcMapDetailActivityBinding
import com.lorrizo.buddy.feature.mapstyle.MapStyleLocalManager
import com.lorrizo.buddy.feature.newcoin.view.NewCoinActivity
import com.lorrizo.buddy.feature.ugc.data.UgcLoadingTipsData
import com.lorrizo.buddy.feature.ugc.data.UgcMapInfoData
import com.lorrizo.buddy.old.logicLayer.manager.comic.ComicCoverManager
import com.lorrizo.buddy.old.uiLayer.BaseActivity
import com.lorrizo.buddy.old.uiLayer.listener.cosumecoin.OnBackGroundClickListener
import com.lorrizo.buddy.old.uiLayer.listener.cosumecoin.OnCancelClick
import com.lorrizo.buddy.old.uiLayer.listener.cosumecoin.OnCoinCosumeClick

class UgcMapDetailActivity :
    BaseActivity() {

    private var gameId : Int = 0
    private var totalCoin : Long = 0
    private lateinit var binding: UgcMapDetailActivityBinding

    private var mUid : String? = null
    private var diyMapId : String = ""

    var mapInfoData: UgcMapInfoData? = null


    private fun recordPlayTime(){
        // This local shadows the diyMapId field and reads from mapInfoData instead. It is empty
        // when no map info is loaded.
        val diyMapId = mapInfoData?.diyMapId ?: ""
        viewModel.buyMap(diyMapId, gameId, 1, false)
    }

    private fun hideSystemUI() {
        // The LAYOUT flags keep content laid out as if the bars were hidden, so the layout doesn't
        // jump. IMMERSIVE_STICKY lets a swipe show the bars only briefly.
        window.decorView.systemUiVisibility = (
                View.SYSTEM_UI_FLAG_VISIBLE
                        or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                        or View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                        or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                        or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                        or View.SYSTEM_UI_FLAG_FULLSCREEN
                        or View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                )
    }

    private fun showSystemUI() {
        ImmersionBar.with(this)
            .statusBarDarkFont(false)
            .navigationBarDarkIcon(true)
            .navigationBarColor(R.color.white)
            .fullScreen(false)
            .init()
    }



    private fun renderBuyButton(ugcMapInfoData: UgcMapInfoData) {
        binding.playLayout.visibility = View.VISIBLE
        val price = ugcMapInfoData.price
        val isBought = ugcMapInfoData.isBought
        val isplayed = ugcMapInfoData.isplayed
        // Branch order matters: the map's own author always gets a free "开玩" button, even for a
        // paid map they have not bought.
        if(ugcMapInfoData.uid == mUid){
            binding.playTextView.text = "开玩"
            binding.ivPlayTextViewRightIcon.visibility = View.INVISIBLE
            binding.ivUgcCoinIcon.visibility = View.INVISIBLE
            binding.tvUgcCoinNum.visibility = View.INVISIBLE
            binding.vPlayTextViewBg.background = ContextCompat.getDrawable(this,R.drawable.material_detail_buy_bg)
            binding.vPlayTextViewBg.setOnCustomClickListener {
                if (isOpenGame()){
                    openUgcGame(0)
                }
            }

        }else if(price > 0 && isBought==0){
            binding.playTextView.text = ""
            binding.ivPlayTextViewRightIcon.visibility = View.INVISIBLE
            binding.ivUgcCoinIcon.visibility = View.VISIBLE
            binding.tvUgcCoinNum.visibility = View.VISIBLE
            binding.tvUgcCoinNum.text = "$price"
            binding.vPlayTextViewBg.background = ContextCompat.getDrawable(this,R.drawable.material_detail_buy_bg)
            binding.vPlayTextViewBg.setOnCustomClickListener {
                if (isOpenGame()){
                    buyMap(price)
                }
            }
        }else if(price == 0L){
            binding.playTextView.text = "开玩"
            binding.ivPlayTextViewRightIcon.visibility = View.INVISIBLE
            binding.ivUgcCoinIcon.visibility = View.INVISIBLE
            binding.tvUgcCoinNum.visibility = View.INVISIBLE
            binding.vPlayTextViewBg.background = ContextCompat.getDrawable(this,R.drawable.material_detail_buy_bg)
            binding.vPlayTextViewBg.setOnCustomClickListener {
                if (isOpenGame()){
                    openUgcGame(0)
                }
            }

        }else if(price > 0 && isBought==1){
            binding.playTextView.text = "已购买"
            binding.ivPlayTextViewRightIcon.visibility = View.VISIBLE
            binding.ivUgcCoinIcon.visibility = View.INVISIBLE
            binding.tvUgcCoinNum.visibility = View.INVISIBLE
            binding.vPlayTextViewBg.background = ContextCompat.getDrawable(this,R.drawable.material_detail_buy_bg)
            binding.vPlayTextViewBg.setOnCustomClickListener {
                if (isOpenGame()){
                    openUgcGame(0)
                }
            }

        }
    }


    private fun buyMap(coinNum: Long) {
        // An equal balance counts as enough, so a price of 50 with 50 coins takes the enough path.
        if (coinNum <= totalCoin) {
            binding.cclBuyMap.setCoinEnough(coinNum)
        } else {
            binding.cclBuyMap.setCoinNotenough(coinNum)
        }
        showBuyView()
    }

    private fun showBuyView() {
        binding.cclBuyMap.setOnGetClickedListener(object: OnCoinCosumeClick {
            override fun onCoinCosumeClick(isMoneyEnough: Boolean) {
                if (isMoneyEnough){
                    // An empty diyMapId skips the purchase request without any feedback. Note that
                    // this is the field, not mapInfoData.diyMapId.
                    if (diyMapId.isNotEmpty()){
                        viewModel.buyMap(diyMapId,gameId,0)
                    }
                }else{
                    val intent = Intent(this@UgcMapDetailActivity, NewCoinActivity::class.java)
                    startActivity(intent)
                }

            }

        })

        binding.cclBuyMap.setOnBackGroundListener(object : OnBackGroundClickListener {
            override fun onBackGroundClick() {
                binding.cclBuyMap.visibility = View.GONE
            }
        })
        binding.cclBuyMap.setOncancelClickedListener(object : OnCancelClick {
            override fun onCancelClick() {
                binding.cclBuyMap.visibility = View.GONE
            }
        })
    }

    /**
     * isVisible is a View visibility constant. Only VISIBLE fills in the overlay and goes
     * fullscreen; any other value restores the system bars.
     */
    override fun setUploadingVisible(isVisible: Int, name:String, pngUrl: String) {
        binding.ugcLoadingLayout.setVisibility(isVisible)
        if (isVisible == View.VISIBLE) {
            hideSystemUI()
            binding.ugcMapNameText.text = mapInfoData?.mapName
            // A non-empty name overrides the map's nick. If both are missing, the label reads
            // "@null".
            var realName = mapInfoData?.nick
            if(name.isNotEmpty()){
                realName = name
            }
            binding.ugcMapAuthorText.text = "@$realName"
            var ugcPngUrl: String? = pngUrl

            if (ugcPngUrl.isNullOrEmpty()){
                ugcPngUrl = mapInfoData?.pngUrl
            }

            // Only an empty string skips loading. A null URL still reaches Glide. The random
            // colour fills the view until the image arrives.
            if(ugcPngUrl != ""){
                val randomColorPlaceHolder = ComicCoverManager.getRandomColorPlaceHolder()
                binding.loadingImage.setBackgroundColor(Color.parseColor(randomColorPlaceHolder))
                Glide.with(this)
                    .load(ugcPngUrl)
                    .into(binding.loadingImage)
            }


            val localUgcLoadingTips = MapStyleLocalManager.getCustomLocalUgcLoadingTips()
            // The tips JSON is stored locally. An empty list makes randomOrNull return null, which
            // leaves the bottom texts unchanged.
            if(localUgcLoadingTips != ""){
                val ugcLoadingTipsData = GsonUtils.fromJson<UgcLoadingTipsData>(localUgcLoadingTips,UgcLoadingTipsData::class.java)
                ugcLoadingTipsData?.ugcLoadingtips?.let {
                    val randomTips = it.randomOrNull()
                    randomTips?.let {
                        binding.loadingBottomTitle?.text = it.tipTitle
                        binding.loadingBottomContent?.text = it.tipContent
                    }
                }
            }
        }else{
            showSystemUI()
        }
    }


    private fun isOpenGame () : Boolean{
        // Missing map info counts as 0 for both flags, so the game is allowed to open.
        val isStay = mapInfoData?.isStay ?: 0
        val isShowIcon = mapInfoData?.isShowIcon ?: 0
        if (isStay == 1 && isShowIcon == 0){
            UpdateDialogManager.showUpdateDialog(this)
            return false
        }else if (isStay == 1 && isShowIcon == 1){
            UpdateDialogManager.showStayTunedDialog(this)
            return false
        }else{
            return true
        }

    }

    /**
     * Smooth scrolling stops when the target view's bottom or right edge lines up with the list's
     * end edge, in both orientations.
     */
    class TopSmoothScroller(context: Context) : LinearSmoothScroller(context) {
        override fun getHorizontalSnapPreference(): Int = SNAP_TO_END
        override fun getVerticalSnapPreference(): Int = SNAP_TO_END
    }
}
