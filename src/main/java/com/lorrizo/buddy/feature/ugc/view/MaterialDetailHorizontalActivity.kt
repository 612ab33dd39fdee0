/*
 * Shows a landscape detail screen for one user-made map and lets the viewer get it, like it and
 * follow its creator. onCreate reads the map id from the launching intent and the current user id
 * from local storage, registers the LiveData observers, then requests the map info. Once the info
 * arrives it is cached in mapInfoData, and the buy button, follow label, like state and detail
 * text are all drawn from it. Later buy, like and cancel results update the views and patch
 * mapInfoData in place, so click handlers always read the latest cached state. Clicks made before
 * the info arrives find no cached map and do nothing.
 */
package com.lorrizo.buddy.feature.ugc.view

import android.graphics.Color
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.TextUtils
import android.view.View
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import com.blankj.utilcode.util.BarUtils
import com.bumptech.glide.Glide
import com.jeremyliao.liveeventbus.LiveEventBus
import com.lorrizo.buddy.R
import com.lorrizo.buddy.base.setOnCustomClickListener
import com.lorrizo.buddy.base.toBudCommonNumString
import com.lorrizo.buddy.databinding.MaterialDetailHorizontlActivityBinding
import com.lorrizo.buddy.feature.topic.view.AllTagClickText
import com.lorrizo.buddy.feature.topic.view.HashTagClickText
import com.lorrizo.buddy.feature.ugc.data.UgcMapInfoData
import com.lorrizo.buddy.feature.ugc.data.VoteOrStepMapEnum
import com.lorrizo.buddy.feature.ugc.view.atfriend.TextViewFixTouchConsume
import com.lorrizo.buddy.feature.ugc.viewmodel.UgcMapDetailViewModel
import com.lorrizo.buddy.old.logicLayer.bean.userinfo.FollowStatusEnum
import com.lorrizo.buddy.old.uiLayer.BaseActivity
import com.lorrizo.buddy.old.uiLayer.core.utils.RealmHelper
import com.lorrizo.buddy.old.util.toast.BudToastUtils

class MaterialDetailHorizontalActivity : BaseActivity() {
    /**
     * Null until the first successful info response. Observers later change userFeedBack and
     * isBought on this same object, so the next click sees the new state.
     */
    private var mapInfoData: UgcMapInfoData? = null
    private var diyMapId: String = ""
    /**
     * Passed unchanged as the game id to every buyMap call, and never reassigned here.
     */
    private var gameId: Int = 761
    /**
     * Current user's id. Comparing it with the map's uid decides author-only branches for the buy
     * button, follow label and price text.
     */
    private var mUid: String = ""

    init {
        // Runs at construction time, before onCreate and any view setup.
        isHorizontal()
    }

    /**
     * Created on first access, which is in initViewModel, after setContentView.
     */
    private val viewModel by lazy {
        ViewModelProvider(this)[UgcMapDetailViewModel::class.java]
    }
    /**
     * Inflated lazily on first access, which is the setContentView call in onCreate.
     */
    private val binding: MaterialDetailHorizontlActivityBinding by lazy {
        MaterialDetailHorizontlActivityBinding.inflate(layoutInflater)
    }
    /**
     * Order matters: initData must fill diyMapId and mUid before anything reads them, and
     * observers are attached before the fetch. With an empty id no request is sent, so the screen
     * keeps the defaults set by the first initView.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        BarUtils.setNavBarVisibility(this, false)
        initData()
        initView(isFirst = true)
        initViewModel()
        if (diyMapId.isNotEmpty()) {
            viewModel.getUgcMapInfoData(diyMapId, "")
        }
    }

    /**
     * A missing extra leaves diyMapId empty, which later suppresses the info request and the
     * dialog-confirmed purchase.
     */
    private fun initData() {
        diyMapId = intent.getStringExtra("diyMapId") ?: ""
        val realmHelper = RealmHelper()
        mUid = realmHelper.lastToken.userId
        // The helper is closed as soon as the user id has been copied out.
        realmHelper.close()
    }

    /**
     * Called twice: once with isFirst true before any data (mapInfoData is null, so only listeners
     * and the unliked icon are set), and again after the info arrives. Listeners are simply
     * replaced on the second call.
     */
    private fun initView(isFirst: Boolean) {
        // Re-enabled on every call because voteImageClick disables the layout while a request is
        // pending.
        binding.bottomVoteLayout.isEnabled = true
        binding.ivMaterialDetailHorBack.setOnClickListener {
            finish()
        }
        binding.bottomVoteLayout.setOnCustomClickListener {
            voteImageClick()
        }
        // 初始赞UI，默认为未赞状态
        binding.detailUpImageBottom.background =
            ContextCompat.getDrawable(this@MaterialDetailHorizontalActivity, R.mipmap.ic_likes_n)
        // userFeedBack 1 means liked; this class also uses 0 and 3 for not liked and 2 for stepped
        // on.
        mapInfoData?.let {
            if (it.userFeedBack == 1) {
                // 赞过
                binding.detailUpImageBottom.background =
                    ContextCompat.getDrawable(this@MaterialDetailHorizontalActivity, R.mipmap.ic_likes_s)
            }
        }
        val upVoteNum = mapInfoData?.publishInfo?.upVoteNum
        // On the first call mapInfoData is null, so the count is only written after data arrives.
        // For example, upVoteNum 1200 is shown in the text produced by toBudCommonNumString.
        if (upVoteNum != null && !isFirst) {
            binding.detailUpNumBottom.text = toBudCommonNumString(upVoteNum)
        }
    }


    /**
     * ViewModel层监听
     */
    private fun initViewModel() {
        // 获取地图详情
        viewModel.getUgcMapInfoDataModelLiveDataUgc.observe(this) {
            // Code 0 is success. If a successful response carries null data, the screen is left as
            // it was.
            when (it.code) {
                0 -> {
                    val mapInfoData = it.data
                    if (mapInfoData != null) {
                        // Must be stored before the render calls, because handleFollowStatus and
                        // initView read the field rather than the parameter.
                        this.mapInfoData = mapInfoData
                        // 按钮渲染
                        renderBuyButton(mapInfoData)
                        handleFollowStatus()
                        initView(isFirst = false)
                        showMaterialDetail(mapInfoData)
                    }
                }

                else -> {
                    // Failures show the server message only when it is non-empty, and stay silent
                    // otherwise.
                    it.msg.takeIf { msg ->
                        msg.isNotEmpty()
                    }?.let { msg ->
                        BudToastUtils.showShort(msg)
                    }
                }
            }
        }
        // 购买地图
        viewModel.buyMapModelLiveDataUgc.observe(this) {
            when (it.code) {
                0 -> {
                    // A successful purchase switches the button to the owned look and removes its
                    // click listener, so it cannot be bought twice from this screen.
                    binding.playTextView.text = "已入库"
                    binding.vPlayTextViewBg.background=ContextCompat.getDrawable(this@MaterialDetailHorizontalActivity,R.drawable.already_buy_bg)
                    binding.vPlayTextViewBg.setOnClickListener(null)
                    // Keeps the cached copy in line with the server without refetching.
                    mapInfoData?.isBought = 1
                    // Posts true under the UPDATE_MATERIALLIST key so other screens listening on
                    // it can react to the purchase.
                    LiveEventBus.get<Any>("UPDATE_MATERIALLIST")
                        .broadcast(true,true,true)
                }

                else -> {
                    it.msg.takeIf { msg ->
                        msg.isNotEmpty()
                    }?.let { msg ->
                        BudToastUtils.showShort(msg)
                    }
                }
            }
        }

        // 赞地图
        viewModel.voteMapModelLiveDataUgc.observe(this) {
            // The emitted value is not inspected; any emission is treated as a successful like.
            binding.detailUpImageBottom.background =
                ContextCompat.getDrawable(this@MaterialDetailHorizontalActivity, R.mipmap.ic_likes_s)

            // The count is read back from the view and incremented, e.g. "12" becomes "13". If the
            // text is empty, the number is left alone.
            val numBottom = binding.detailUpNumBottom.text.toString().trim()
            if (!TextUtils.isEmpty(numBottom)) {
                binding.detailUpNumBottom.text = (numBottom.toInt() + 1).toString()
            }
            mapInfoData?.userFeedBack = 1
            binding.bottomVoteLayout.isEnabled = true
        }

        // 踩地图
        viewModel.stepMapModelLiveDataUgc.observe(this) {
            // After a step, voteImageClick finds value 2 and only re-enables the layout without
            // sending a request.
            mapInfoData?.userFeedBack = 2
        }
        // 取消赞/踩地图
        viewModel.voteCancleMapModelLiveDataUgc.observe(this) {
            binding.detailUpImageBottom.background =
                ContextCompat.getDrawable(this@MaterialDetailHorizontalActivity, R.mipmap.ic_likes_n)

            // Mirror of the like path: "13" becomes "12".
            val numBottom = binding.detailUpNumBottom.text.toString().trim()
            if (!TextUtils.isEmpty(numBottom)) {
                binding.detailUpNumBottom.text = (numBottom.toInt() - 1).toString()
            }

            // Value 3 counts as not liked, so the next click sends a like again.
            mapInfoData?.userFeedBack = 3

            binding.bottomVoteLayout.isEnabled = true
            mapInfoData?.userFeedBack = 3
        }

    }

    /**
     * Shows the creator's follow label. Anything other than the viewer's own map or a status
     * matched below keeps the layout's text but is still made visible.
     */
    private fun handleFollowStatus() {
        // 关注状态的处理

        mapInfoData?.let { info ->
            binding.tvCreatorFollow.visibility = View.VISIBLE
            val followStatus = info.isFollow
            val creatorUid = info.uid

            // On the viewer's own map the label reads "我" in grey, and this branch attaches no
            // click listener.
            if (creatorUid == mUid) {
                binding.tvCreatorFollow.text = "我"
                binding.tvCreatorFollow.setTextColor(Color.parseColor("#9E9E9E"))
                binding.tvCreatorFollow.setBackgroundResource(R.drawable.already_buy_bg)
            } else if (followStatus == FollowStatusEnum.UnFollowed.followStatus || followStatus == FollowStatusEnum.Followed.followStatus) {
                // 未关注
                binding.tvCreatorFollow.text = "关注"
                binding.tvCreatorFollow.setTextColor(Color.parseColor("#FFFFFF"))
                binding.tvCreatorFollow.setBackgroundResource(R.drawable.material_detail_follow_bg)
                // 点击关注
                binding.tvCreatorFollow.setOnCustomClickListener {
                    // The label switches to followed right after the request is sent; this class
                    // observes no follow result, so a failure does not revert it.
                    viewModel.followUser(creatorUid, 1, 0, info.DIYMapId)
                    binding.tvCreatorFollow.text = "已关注"
                    binding.tvCreatorFollow.setTextColor(Color.parseColor("#9E9E9E"))
                    binding.tvCreatorFollow.setBackgroundResource(R.drawable.already_buy_bg)
                }
            } else if (followStatus == FollowStatusEnum.Follow.followStatus || followStatus == FollowStatusEnum.EachFollowed.followStatus) {
                // 已关注
                binding.tvCreatorFollow.text = "已关注"
                binding.tvCreatorFollow.setTextColor(Color.parseColor("#9E9E9E"))
                binding.tvCreatorFollow.setBackgroundResource(R.drawable.already_buy_bg)
            }
        }

    }


    // 地图详情页三种状态
    private fun renderBuyButton(ugcMapInfoData: UgcMapInfoData) {
        // 底部按钮渲染
        val price = ugcMapInfoData.price
        val bought = ugcMapInfoData.isBought
        val played = ugcMapInfoData.isplayed
        val authorId = ugcMapInfoData.uid
        // 我的的地图
        if (authorId == mUid) {
            when (bought) {
                0 -> {
                    binding.playTextView.text = "免费获取"
                    binding.vPlayTextViewBg.background =
                        ContextCompat.getDrawable(this, R.drawable.material_detail_buy_bg)
                    binding.vPlayTextViewBg.setOnCustomClickListener {
                        // Reads the cached field at click time and sends nothing if the map id is
                        // empty.
                        val mapId = mapInfoData?.DIYMapId ?: ""
                        if (mapId.isNotEmpty()) {
                            // All purchase calls in this class pass 0 as the third argument,
                            // whatever the price.
                            viewModel.buyMap(mapId, gameId, 0)
                        }
                    }
                }

                else -> {
                    binding.playTextView.text = "已入库"
                    binding.vPlayTextViewBg.background =
                        ContextCompat.getDrawable(this, R.drawable.already_buy_bg)
                    binding.vPlayTextViewBg.setOnClickListener(null)
                }
            }
        } else {
            // 别人的地图
            if (price > 0 && bought == 0) {
                binding.playTextView.text = "购买"
                binding.vPlayTextViewBg.background =
                    ContextCompat.getDrawable(this, R.drawable.material_detail_buy_bg)
                binding.vPlayTextViewBg.setOnCustomClickListener {
                    // Paid maps go through a confirmation dialog instead of buying straight away.
                    buyMap(coinNum = price)
                }
            } else if (price == 0L && bought == 0) {
                binding.playTextView.text = "免费获取"
                binding.vPlayTextViewBg.background =
                    ContextCompat.getDrawable(this, R.drawable.material_detail_buy_bg)
                binding.vPlayTextViewBg.setOnCustomClickListener {
                    // Free maps skip the dialog and buy directly.
                    val mapId = mapInfoData?.DIYMapId ?: ""
                    if (mapId.isNotEmpty()) {
                        viewModel.buyMap(mapId, gameId, 0)
                    }
                }
            } else if (price > 0 && bought == 1 || price == 0L && bought == 1) {
                binding.playTextView.text = "已入库"
                binding.vPlayTextViewBg.background =
                    ContextCompat.getDrawable(this, R.drawable.already_buy_bg)
                binding.vPlayTextViewBg.setOnClickListener(null)
            }
        }
    }

    // 购买地图
    private fun buyMap(coinNum: Long) {
        showBuyView(
            coinNum = coinNum
        )
    }

    /**
     * Confirm buys using diyMapId from the intent, not the map id in the response. Cancel does
     * nothing.
     */
    private fun showBuyView(coinNum: Long) {
        val bean = MaterialBuyDialog.MaterialBuyBean()
        bean.price = coinNum
        MaterialBuyDialog.show(this, bean, object : MaterialBuyDialog.MaterialBuyCallback {
            override fun onConfirm() {
                if (diyMapId.isNotEmpty()) {
                    viewModel.buyMap(diyMapId, gameId, 0)
                }
            }

            override fun onCancel() {

            }

        })
    }

    /**
     * 赞点击事件
     **/
    private fun voteImageClick() {
        // Does nothing until map info has loaded.
        val mapId = mapInfoData?.DIYMapId ?: ""
        if (mapId.isNotEmpty()) {
            // 点击赞之后按钮不可用
            binding.bottomVoteLayout.isEnabled = false
            // 未赞或已取消赞时点赞，已赞时取消赞
            mapInfoData?.let {
                // Values 0 and 3 send a like and 1 sends a cancel. Each outcome is handled by the
                // observers, which re-enable the layout.
                if (it.userFeedBack == 0 || it.userFeedBack == 3) {
                    val code = VoteOrStepMapEnum.Vote.type
                    viewModel.voteorStepMap(mapId, code, callSource = 0, aliRec = it.aliRec)
                } else if (it.userFeedBack == 1) {
                    // 取消赞
                    val code = VoteOrStepMapEnum.CancleVote.type
                    viewModel.voteorStepMap(mapId, code, callSource = 0, aliRec = it.aliRec)
                } else {
                    // For userFeedBack 2 (stepped) or any other value, no request is sent, so the
                    // layout is re-enabled here.
                    binding.bottomVoteLayout.isEnabled = true
                }
            }
        }
    }

    /**
     * 展示地图资料详情信息
     */
    private fun showMaterialDetail(mapInfoData: UgcMapInfoData) {
        // 地图封面UI显示
        val pngUrl = mapInfoData.pngUrl
        // An empty cover URL leaves the image view as it was.
        if (pngUrl.isNotEmpty()) {
            Glide.with(this).load(pngUrl).into(binding.rivMaterialDetailImage)
        }
        // 设置地图名称
        val mapName = mapInfoData.mapName
        binding.tvMaterialDetailMapTitle.text = mapName

        // 设置地图的购买人数
        val buyNumStr = mapInfoData.publishInfo?.let {
            // playingNum fills the buyer-count text. A null publishInfo leaves it empty.
            toBudCommonNumString(it.playingNum)
        } ?: ""
        binding.tvMaterialDetailBuyNum.text = buyNumStr

        // 设置地图的价格
        val price = mapInfoData.price
        // The author sees their own non-zero price with a free-for-author suffix, e.g. 30 becomes
        // "30 （作者免费）". A price of 0 shows the free label for everyone.
        if (mUid == mapInfoData.uid && price != 0L) {
            binding.tvMaterialFree.visibility = View.INVISIBLE
            binding.tvMaterialCoinNum.visibility = View.VISIBLE
            binding.ivMaterialCoinIcon.visibility = View.VISIBLE
            binding.tvMaterialCoinNum.text = "$price （作者免费）"
        } else if (price == 0L) {
            binding.tvMaterialFree.visibility = View.VISIBLE
            binding.tvMaterialCoinNum.visibility = View.INVISIBLE
            binding.ivMaterialCoinIcon.visibility = View.INVISIBLE
        } else {
            binding.tvMaterialFree.visibility = View.INVISIBLE
            binding.ivMaterialCoinIcon.visibility = View.VISIBLE
            binding.tvMaterialCoinNum.visibility = View.VISIBLE
            binding.tvMaterialCoinNum.text = mapInfoData.price.toString()

        }
        // 描述、话题链接、@UI 展示
        val hashtags = mapInfoData.hashtags
        val atDatas = mapInfoData.atDatas
        // 含话题标签
        if (!hashtags.isNullOrEmpty()) {
            // Each tag is matched as "#name " with a trailing space. For description "#run go #run
            // " and tag run, "#run " (length 5) is found at 0 and 8, giving spans 0–5 and 8–13. A
            // tag at the very end without a trailing space is not matched.
            val des = mapInfoData.description ?: ""
            val spannableString = SpannableString(des)
            var index: Int
            var hashtagsSize: Int
            for (item in hashtags) {
                // Null entries in the list are skipped.
                if (item == null) continue
                // 高亮的话题文本长度
                hashtagsSize = "#${item.hashtagName} ".length
                // 高亮文本
                val hashtagItem = "#${item.hashtagName} "
                if (hashtagItem != "" && des != "") {
                    index = des.indexOf(hashtagItem)
                    if (index != -1) {
                        val clickTopicText = HashTagClickText(this, item.hashtagId, 2)
                        clickTopicText.setCanClick(false)
                        spannableString.setSpan(
                            clickTopicText,
                            index,
                            index + hashtagsSize,
                            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                        )
                    }
                    // Each search starts one character past the previous match and stops when
                    // indexOf returns -1, so every occurrence gets its own span.
                    while (index != -1) {
                        index = des.indexOf(hashtagItem, index + 1)
                        if (index != -1) {
                            val clickTopicText = HashTagClickText(this, item.hashtagId, 2)
                            clickTopicText.setCanClick(false)
                            spannableString.setSpan(
                                clickTopicText,
                                index,
                                index + hashtagsSize,
                                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                            )
                        }
                    }
                }

            }
            binding.tvMaterialDescContent.text = spannableString
            // A transparent highlight colour stops pressed spans from showing a coloured
            // background.
            binding.tvMaterialDescContent.movementMethod =
                TextViewFixTouchConsume.LocalLinkMovementMethod.getInstance()
            binding.tvMaterialDescContent.highlightColor = Color.TRANSPARENT
        } else {
            // With no hashtags, this plain text becomes the base that the @ pass below copies.
            binding.tvMaterialDescContent.text = mapInfoData.description
        }
        // 含@的AT用户，在已有的话题高亮文本上继续标记
        if (!atDatas.isNullOrEmpty()) {
            val des = mapInfoData.description ?: ""
            // The current text is copied with its spans, so hashtag spans survive. Offsets are
            // still found in the raw description, which matches the displayed text character for
            // character.
            val spannableString: SpannableString = if (binding.tvMaterialDescContent.text.toString().isNotEmpty()) {
                SpannableString(binding.tvMaterialDescContent.text)
            } else {
                SpannableString(des)
            }
            var index: Int
            var atDatasSize: Int
            for (item in atDatas) {
                if (item == null) continue
                // 高亮的文本内容
                atDatasSize = ("@${item.nick}").length
                // 实际的原始文本、含有@字符在内
                val atItem = "@${item.nick}"
                if (atItem != "" && des != "") {
                    index = des.indexOf(atItem)
                    if (index != -1) {
                        val clickTopicText = AllTagClickText(this, "", item.atUid)
                        clickTopicText.setType(2)
                        clickTopicText.setCanClick(false)
                        spannableString.setSpan(
                            clickTopicText,
                            index,
                            index + atDatasSize,
                            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                        )
                    }
                    while (index != -1) {
                        index = des.indexOf(atItem, index + 1)
                        if (index != -1) {
                            val clickTopicText = AllTagClickText(this, "", item.atUid)
                            clickTopicText.setType(2)
                            clickTopicText.setCanClick(false)
                            spannableString.setSpan(
                                clickTopicText,
                                index,
                                index + atDatasSize,
                                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                            )
                        }
                    }
                }
            }
            binding.tvMaterialDescContent.text = spannableString
            binding.tvMaterialDescContent.movementMethod =
                TextViewFixTouchConsume.LocalLinkMovementMethod.getInstance()
            binding.tvMaterialDescContent.highlightColor = Color.TRANSPARENT
        }
        // With neither list present, only plain text is shown. This repeats the else branch above
        // and has the same result.
        if (hashtags.isNullOrEmpty() && atDatas.isNullOrEmpty()) {
            binding.tvMaterialDescContent.text = mapInfoData.description
        }
        // 创造者头像
        val headUrl = mapInfoData.headUrl
        // The avatar is loaded without the empty-URL check used for the cover.
        Glide.with(this)
            .load(headUrl)
            .into(binding.civMaterialDeatilCreatorHeadUrl)
        // 创造者昵称
        val nick = mapInfoData.nick
        binding.tvMaterialDetailCreatorName.text = nick
        // 创造时间
        val updateTime = mapInfoData.updateTime
        // The update time is shown exactly as received, with no formatting.
        binding.tvMaterialDetailCreatorDesc.text = updateTime
    }


}
