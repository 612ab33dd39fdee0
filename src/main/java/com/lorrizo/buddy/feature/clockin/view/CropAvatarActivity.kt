/*
 * Lets the user crop a downloaded image, uploads the square result, and then acts on the uploaded
 * file name according to the launch type. onCreate reads the intent extras, loads the image into
 * the crop view and registers observers. The confirm button clips the image, uploads it through
 * OSSUtils and then branches on type. Type 0 sends the new head URL to CropAvatarViewModel, type 1
 * forwards a TeamInfo carrying it to TeamCreateTeamActivity, and type 2 asks
 * TeamUpdateTeamViewModel to update the team. The spinner shown on confirm is hidden by the
 * failure callbacks and by each result observer.
 */
package com.lorrizo.buddy.feature.clockin.view

import android.content.Intent
import android.graphics.Bitmap
import android.os.Bundle
import android.text.TextUtils
import android.view.View

import androidx.lifecycle.ViewModelProvider

import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.ThreadUtils
import com.blankj.utilcode.util.TimeUtils
import com.blankj.utilcode.util.ToastUtils
import com.jeremyliao.liveeventbus.LiveEventBus
import com.lorrizo.buddy.databinding.CropAvatarActivityBinding
import com.lorrizo.buddy.feature.clockin.data.UnityImage
import com.lorrizo.buddy.feature.clockin.viewmodel.CropAvatarViewModel
import com.lorrizo.buddy.feature.team.data.TeamInfo
import com.lorrizo.buddy.feature.team.data.TeamListResposeData
import com.lorrizo.buddy.feature.team.data.TeamUpdateTeam
import com.lorrizo.buddy.feature.team.view.TeamCreateTeamActivity
import com.lorrizo.buddy.feature.team.view.TeamManageTeamAcfivity
import com.lorrizo.buddy.feature.team.viewmodel.TeamUpdateTeamViewModel
import com.lorrizo.buddy.old.data.DataManager
import com.lorrizo.buddy.old.logicLayer.bean.MessageEvent
import com.lorrizo.buddy.old.uiLayer.BaseActivity
import com.lorrizo.buddy.uiLayer.core.utils.AnimationUtils
import com.lorrizo.buddy.uiLayer.core.utils.OSSUtils
import com.lorrizo.buddy.old.uiLayer.core.utils.bitmap.BitmapDownloadUtils
import com.lorrizo.buddy.old.uiLayer.core.utils.bitmap.callback.GetBitmapCallback
import com.lorrizo.buddy.old.uiLayer.core.utils.eventbus.EventbusUtils
import com.lorrizo.buddy.old.util.toast.BudToastUtils

import org.greenrobot.eventbus.EventBus

class CropAvatarActivity : BaseActivity() {
    private var imageUrl: String = ""
    private var teamInfoStr: String = ""
    private var costCoinStr: String = ""
    /**
     * Passed through unchanged to whichever team screen opens next, and defaults to 0 when the
     * extra is absent.
     */
    internal  var totalCoin: Long = 0
    /**
     * Selects the post-upload branch: 0 sets the head URL, 1 goes to team creation and 2 updates
     * the team. Any other value does nothing after upload, and a missing extra means 0.
     */
    private var type: Int = 0
    /**
     * Parsed from teamInfoStr in initData and stays null when that extra is empty. When it is
     * null, the update observer skips navigation and type 1 creates a fresh TeamInfo.
     */
    private var mTeamInfo: TeamInfo? = null
    /**
     * Read only in the type 2 branch, to check whether updateTeamHead is available.
     */
    private var mCostCoin: TeamListResposeData.CostCoin? = null

    private val teamViewModel by lazy {
        ViewModelProvider(this).get(TeamUpdateTeamViewModel::class.java)
    }

    private val binding by lazy {
        CropAvatarActivityBinding.inflate(layoutInflater)
    }

    val viewModel: CropAvatarViewModel by lazy {
        ViewModelProvider(this).get(CropAvatarViewModel::class.java)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        // initData must run before initView, because initView reads imageUrl to decide whether to
        // load a bitmap.
        initData()
        initView()
        initViewModel()
    }

    private fun initData() {
        // Each extra falls back to an empty string or 0, so later code tests for emptiness rather
        // than null.
        imageUrl = intent?.getStringExtra("imageUrl") ?: ""
        type = intent?.getIntExtra("type", 0) ?: 0
        totalCoin = intent?.getLongExtra("totalCoin", 0) ?: 0
        teamInfoStr = intent?.getStringExtra("teamInfoStr") ?: ""
        costCoinStr = intent?.getStringExtra("costCoinStr") ?: ""

        // An empty string skips parsing and leaves the field null.
        if (!TextUtils.isEmpty(costCoinStr)) {
            mCostCoin = GsonUtils.fromJson(
                costCoinStr,
                TeamListResposeData.CostCoin::class.java
            )
        }

        if (!TextUtils.isEmpty(teamInfoStr)) {
            mTeamInfo = GsonUtils.fromJson(
                teamInfoStr,
                TeamInfo::class.java
            )
        }
    }

    private fun initViewModel() {
        // The error streams of both ViewModels restore the confirm button, so the user can tap it
        // again.
        viewModel.errorLiveData.observe(this) {
            hideUploadingLoading()
            BudToastUtils.showShort(it)
        }
        viewModel.setHeadUrlLiveData.observe(this) {
            hideUploadingLoading()
            ToastUtils.showShort("设置成功")
            // Notifies other listeners of this key with the emitted value before this screen
            // closes.
            LiveEventBus.get<Any>("SET_UNITYHEADURL_SUCCESS").broadcast(it, true, true)
            finish()
        }

        teamViewModel.requestFailLiveData.observe(this) {
            hideUploadingLoading()
            BudToastUtils.showShort(it)
        }


        teamViewModel.getTeamUpdateHeadliveData.observe(this) {
            hideUploadingLoading()
            // Navigation happens only when team info exists; when mTeamInfo is null, this observer
            // only hides the spinner.
            mTeamInfo?.run {
                EventBus.getDefault().post(MessageEvent<Any>(null, EventbusUtils.EXCHANGE_COIN_SUCCESS, null))
                LiveEventBus.get<Any>("TEAM_UPDATE_MESSAGE").post(true)
                val intent = Intent(this@CropAvatarActivity, TeamManageTeamAcfivity::class.java)
                intent.putExtra("totalCoin", totalCoin)
                intent.putExtra("costCoinStr", costCoinStr)
                // mTeamInfo is serialized again here, so the manage screen receives the
                // teamHeadUrl set in the type 2 branch.
                intent.putExtra("teamInfoStr", GsonUtils.toJson(mTeamInfo))
                startActivity(intent)
            }
        }

    }

    /**
     * Replaces the confirm button with a rotating spinner. An invisible button receives no taps,
     * so it cannot be pressed again during the upload.
     */
    private fun showUploadingLoading() {
        binding.ivCropAvatarLoading.visibility = View.VISIBLE
        binding.tvCropAvatarConfirm.visibility = View.INVISIBLE
        AnimationUtils.rotateLoading(binding.ivCropAvatarLoading)
    }

    private fun hideUploadingLoading() {
        binding.ivCropAvatarLoading.visibility = View.INVISIBLE
        binding.tvCropAvatarConfirm.visibility = View.VISIBLE
        // Stops the rotation that showUploadingLoading started.
        binding.ivCropAvatarLoading.clearAnimation()
    }


    private fun initView() {
        if (imageUrl.isNotEmpty()) {
            // When imageUrl is empty, nothing is loaded and the crop view stays blank.
            BitmapDownloadUtils.getBitmapFromUrl(
                this,
                imageUrl,
                object : GetBitmapCallback {
                    override fun getBitmapSuccess(bitmap: Bitmap) {
                        // Sets the bitmap on the UI thread after a 500 ms delay.
                        ThreadUtils.runOnUiThreadDelayed(
                            { binding.cvlCropAvatar.setImageSrc(bitmap) },
                            500
                        )
                    }
                })
        }

        binding.tvCropAvatarCancel.setOnClickListener {
            TimeUtils.millis2String(0)
            finish()
        }

        binding.tvCropAvatarConfirm.setOnClickListener {
            showUploadingLoading()
            //裁剪图片，上传成功后按类型设置头像或更新团队头像
            val bitmap = binding.cvlCropAvatar.clip(1000, 1000)
            bitmap?.run {
                OSSUtils.uploadFileToOSS(
                    this@CropAvatarActivity,
                    this,
                    object : OSSUtils.OSSCallBack {
                        override fun onSuccess(fileName: String) {
                            // An empty file name takes none of the branches below.
                            if (fileName.isNotEmpty()) {
                                // Builds the head URL by appending the uploaded file name to a
                                // fixed base.
                                val headUrl =
                                    "https://avatar-cdn.example/$fileName"
                                if (type == 0) {
                                    val unityImage = UnityImage()
                                    unityImage.headUrl = headUrl
                                    unityImage.uid = DataManager.getUid()
                                    viewModel.setUnityImage(unityImage)
                                } else if (type == 1) {
                                    // Creating a blank TeamInfo when none was passed still lets
                                    // the create screen receive the head URL.
                                    if (mTeamInfo == null) {
                                        mTeamInfo = TeamInfo()
                                    }
                                    mTeamInfo?.teamHeadUrl = headUrl
                                    val intent = Intent(
                                        this@CropAvatarActivity,
                                        TeamCreateTeamActivity::class.java
                                    )
                                    //1.创建团队
                                    intent.putExtra("teamInfoStr", GsonUtils.toJson(mTeamInfo))
                                    intent.putExtra("totalCoin", totalCoin)
                                    intent.putExtra("costCoinStr", costCoinStr)
                                    startActivity(intent)
                                    // This branch hides the spinner itself, because no ViewModel
                                    // result follows it.
                                    hideUploadingLoading()
                                } else if (type == 2) {
                                    /**
                                     * 2.修改团队头像
                                     * 更新 mTeamInfo 后调用接口修改
                                     */
                                    mTeamInfo?.teamHeadUrl = headUrl
                                    // If cost data exists but updateTeamHead is null, no update is
                                    // sent and only the spinner is hidden. If there is no cost
                                    // data at all, payCreateTeam is still called.
                                    if (mCostCoin != null) {
                                        val coinNum = mCostCoin?.updateTeamHead
                                        if (coinNum != null) {
                                            payCreateTeam(coinNum)
                                        } else {
                                            hideUploadingLoading()
                                        }
                                    } else {
                                        payCreateTeam(100000)
                                    }
                                }

                            }
                        }

                        // An upload failure only restores the button; no message is shown.
                        override fun onFailure(message: String) {
                            hideUploadingLoading()
                        }
                    })
            } ?: hideUploadingLoading()
        }


    }

    /**
     * Wraps mTeamInfo, which already holds the new teamHeadUrl, in a TeamUpdateTeam with update
     * type 100011 and sends it. The result comes back through getTeamUpdateHeadliveData or
     * requestFailLiveData.
     */
    fun payCreateTeam(coinNum: Long) {
        var teamUpdateTeam = TeamUpdateTeam()
        teamUpdateTeam.teamInfo = mTeamInfo
        teamUpdateTeam.updateType = 100011
        teamViewModel.updateTeam(teamUpdateTeam)
    }

}
