/*
 * Hosts a pixel-drawing editor for a team's head image and sends the result on to team creation or
 * to a paid team update. Arguments are read first, then view-model observers are set up, then a
 * WardrobeEditView is built and any existing matrix and image from mTeamInfo are loaded into it.
 * The Done button merges the preview into a bitmap, writes it to a cache PNG, and uploads it
 * through OSSUtils. On upload success, the normal path opens TeamCreateTeamActivity. When
 * fromManager is set, a coin purchase panel appears instead, and its confirm button calls
 * viewModel.updateTeam. That call's success reaches the getTeamUpdateHeadliveData observer, which
 * opens TeamManageTeamAcfivity, carrying mTeamInfo, totalCoin and mCostCoinStr forward as intent
 * extras.
 */
package com.lorrizo.buddy.feature.team.view

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.allViews
import androidx.lifecycle.ViewModelProvider
import com.blankj.utilcode.util.ConvertUtils
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.PathUtils
import com.jeremyliao.liveeventbus.LiveEventBus
import com.kongzue.dialog.v3.CustomDialog
import com.lorrizo.buddy.R
import com.lorrizo.buddy.base.BaseVBFragment
import com.lorrizo.buddy.base.setOnCustomClickListener
import com.lorrizo.buddy.databinding.TeamDrawImageFragmentBinding
import com.lorrizo.buddy.feature.newcoin.view.NewCoinActivity
import com.lorrizo.buddy.feature.team.data.TeamInfo
import com.lorrizo.buddy.feature.team.data.TeamListResposeData
import com.lorrizo.buddy.feature.team.data.TeamUpdateTeam
import com.lorrizo.buddy.feature.team.viewmodel.TeamUpdateTeamViewModel
import com.lorrizo.buddy.old.logicLayer.bean.MessageEvent
import com.lorrizo.buddy.old.uiLayer.core.utils.NormalProgressDialog
import com.lorrizo.buddy.old.uiLayer.core.utils.eventbus.EventbusUtils
import com.lorrizo.buddy.uiLayer.core.utils.OSSUtils
import com.lorrizo.buddy.old.uiLayer.listener.cosumecoin.OnBackGroundClickListener
import com.lorrizo.buddy.old.uiLayer.listener.cosumecoin.OnCancelClick
import com.lorrizo.buddy.old.uiLayer.listener.cosumecoin.OnCoinCosumeClick
import com.lorrizo.buddy.old.uiLayer.view.live.tools.GZipUtils
import com.lorrizo.buddy.old.uiLayer.view.wardrobe.item.NetMatrix
import com.lorrizo.buddy.old.uiLayer.view.wardrobe.item.PixelMatrix
import com.lorrizo.buddy.old.uiLayer.view.wardrobe.tools.WardrobeToolMethod
import com.lorrizo.buddy.old.uiLayer.view.wardrobe.view.WardrobeColorButton
import com.lorrizo.buddy.old.uiLayer.view.wardrobe.view.WardrobeEditCallback
import com.lorrizo.buddy.old.uiLayer.view.wardrobe.view.WardrobeEditView
import com.lorrizo.buddy.old.util.toast.BudToastUtils
import java.io.File
import java.io.FileOutputStream
import org.greenrobot.eventbus.EventBus

class TeamEditImageFragment : BaseVBFragment<TeamDrawImageFragmentBinding>() {

    /**
     * Parsed from the costCoinStr argument. Its updateTeamHead is the price charged in the manager
     * path, and null here makes that path fall back to a fixed price.
     */
    var mCostCoin: TeamListResposeData.CostCoin? = null
    /**
     * Coin balance taken from arguments, defaulting to 0. It is compared against the price in
     * payCreateTeam and forwarded in every outgoing intent.
     */
    var totalCoin=0L
    /**
     * Team being edited, or null when no teamInfoStr argument was given. Both upload paths write
     * the new head URL and gzipped matrix into it.
     */
    var mTeamInfo: TeamInfo? = null
    /**
     * Raw JSON kept so it can be forwarded unchanged in intents instead of re-serializing
     * mCostCoin.
     */
    var mCostCoinStr: String? = null
    private var mTeamInfoStr: String? = null
    private var customDialog: CustomDialog? = null
    private val viewModel by lazy { ViewModelProvider(this)[TeamUpdateTeamViewModel::class.java] }


    private var editView: WardrobeEditView? = null
    /**
     * Decides which upload path the Done button runs: uploadImageFromManager when true,
     * uploadImage otherwise.
     */
    private var fromManager=false

    /**
     * Palette filled by makeupColorArray before any picker or editor code indexes it. It must be
     * non-empty, because initView reads the entry at mCurrentSelectColorIndex.
     */
    private var mColorArray: ArrayList<Int> = arrayListOf()
    private var mCurrentSelectColorIndex: Int = 0
    /**
     * Brush size type passed to the editor. The only assignment resets it to 0, which happens when
     * the brush button is tapped while already selected.
     */
    private var mCurrentSelectBrushSize = 0
    /**
     * One fixed file, so each save overwrites the previous result. The upload calls read the image
     * back from this same path.
     */
    private val filePreviewSavePath = PathUtils.getInternalAppCachePath() + "/DIYResult/hatPreviewResult.png"

    private val toolMethod = WardrobeToolMethod()

    /**
     * initData must run before initView, because initView reads mTeamInfo and the editor setup
     * depends on the parsed arguments.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        initData()
        initViewModel()
        initView()
    }

    @SuppressLint("UseRequireInsteadOfGet")
    private fun initViewModel() {
        // Blank failure messages are ignored, and any other message is shown as a toast.
        viewModel.requestFailLiveData.observe(viewLifecycleOwner) {
            if (it.isNotEmpty()) {
                BudToastUtils.showShort(it)
            }
        }

        // Fires after a successful updateTeam from the purchase panel; the emitted value itself is
        // unused. It notifies listeners on both EventBus and LiveEventBus, then opens the manage
        // screen with the updated team. Nothing happens when mTeamInfo is null.
        viewModel.getTeamUpdateHeadliveData.observe(viewLifecycleOwner) {
            if (mTeamInfo != null) {
                EventBus.getDefault().post(MessageEvent<Any?>(null, EventbusUtils.EXCHANGE_COIN_SUCCESS, null))
                LiveEventBus.get<Boolean>("TEAM_UPDATE_MESSAGE").post(true)
                val intent = Intent(mContext, TeamManageTeamAcfivity::class.java)
                val tempTeamInfo = mTeamInfo!!
                intent.putExtra("totalCoin", totalCoin)
                intent.putExtra("costCoinStr", mCostCoinStr)
                intent.putExtra("teamInfoStr", GsonUtils.toJson(tempTeamInfo))
                startActivity(intent)
            }
        }
    }

    @SuppressLint("UseRequireInsteadOfGet")
    private fun initData() {
        mCostCoinStr = arguments?.getString("costCoinStr")
        // A missing or empty string leaves mCostCoin null, which later selects the fallback price.
        if (!TextUtils.isEmpty(mCostCoinStr)) {
            mCostCoin = GsonUtils.fromJson(
                mCostCoinStr,
                TeamListResposeData.CostCoin::class.java
            )
        }

        mTeamInfoStr = arguments?.getString("teamInfoStr")
         // getLong already returns 0 for a missing key, so the elvis only covers a null arguments
         // bundle.
         totalCoin=arguments?.getLong("totalCoin")?:0
         fromManager=arguments?.getBoolean("fromManager",false)?:false
        if (!TextUtils.isEmpty(mTeamInfoStr)) {
            mTeamInfo = GsonUtils.fromJson(mTeamInfoStr, TeamInfo::class.java)

        }
    }

    @SuppressLint("UseRequireInsteadOfGet")
    private fun initView() {
        // Both casts assume the host context is an AppCompatActivity and throw otherwise.
        binding.wardrobePreviewMeargeview.updateContext(mContext as Activity)
        customDialog = NormalProgressDialog.getNormalDialog(mContext as AppCompatActivity)
        // The brush starts selected, so the first tap on it takes the size-reset branch instead of
        // switching mode.
        binding.btPane.isSelected = true
        makeupColorArray()
        makeupColorPickerView(mColorArray)
        makeupClickAction()

        mContext?.let {
            editView = WardrobeEditView(it)
            editView?.setWardrobeEditCallback(object : WardrobeEditCallback {
                override fun onHistoryCountChange(
                    historyCount: Int,
                    showingIndex: Int,
                    renderMap: Bitmap?
                ) {
                    // Updates the undo and redo icons. A count of 1 or less leaves nothing to step
                    // through. Index 0 allows only forward and the last index allows only back.
                    // For example, historyCount 3 with showingIndex 1 enables both buttons.
                    if (historyCount <= 1) {
                        binding.wardrobeEditBackBtn.setBackgroundResource(R.mipmap.wardrobe_recall_disable)
                        binding.wardrobeEditForwardBtn.setBackgroundResource(R.mipmap.wardrobe_go_disable)
                    } else {
                        if (showingIndex <= 0) {
                            binding.wardrobeEditBackBtn.setBackgroundResource(R.mipmap.wardrobe_recall_disable)
                            binding.wardrobeEditForwardBtn.setBackgroundResource(R.mipmap.wardrobe_go)
                        } else if (showingIndex == historyCount - 1) {
                            binding.wardrobeEditBackBtn.setBackgroundResource(R.mipmap.wardrobe_recall)
                            binding.wardrobeEditForwardBtn.setBackgroundResource(R.mipmap.wardrobe_go_disable)
                        } else {
                            binding.wardrobeEditBackBtn.setBackgroundResource(R.mipmap.wardrobe_recall)
                            binding.wardrobeEditForwardBtn.setBackgroundResource(R.mipmap.wardrobe_go)
                        }
                    }
                    // Each history change also pushes the current render into the merged preview,
                    // so the preview follows undo and redo.
                    renderMap?.let {
                        binding.wardrobePreviewMeargeview.updateRenderImageWithMap(it)
                    }
                }

                override fun onResultImageChange(renderMap: Bitmap?) {
                    renderMap?.let {
                        binding.wardrobePreviewMeargeview.updateRenderImageWithMap(it)
                    }
                }
            })
            // -1 is MATCH_PARENT, so the editor fills the container in both dimensions.
            binding.wardrobeEditDrawView.addView(editView, ViewGroup.LayoutParams(-1, -1))
            // The editor starts with the colour at the current index, which is 0 at this point.
            editView?.updateEditColor(mColorArray[mCurrentSelectColorIndex])
        }

        mTeamInfo?.let {
            // The stored matrix is gzipped JSON. It is unzipped and then parsed. If parsing fails
            // it yields null, and the editor keeps its own starting matrix.
            val matrixStr = GZipUtils.ungzip(it.teamHeadDiyJson)
            val matrix = parseMatrixByString(matrixStr)
            matrix?.let { tempMatrix ->
                editView?.updateMatrix(tempMatrix)
            }
            // The existing head image is loaded into the preview, and the loaded bitmap is then
            // handed to the editor as its target.
            binding.wardrobePreviewMeargeview.updateTmpImageWithURL(it.teamHeadUrl) { targetMap ->
                editView?.updateTargetBitmap(targetMap, null)
            }
        }
    }


    override fun onDestroyView() {
        super.onDestroyView()
        LogUtils.d("WardrobeEditFragment destroy")


    }

    private fun makeupClickAction() {
        binding.wardrobeEditReturnBtn.setOnCustomClickListener {
            (mContext as Activity).finish()
        }

        binding.wardrobeEditBackBtn.setOnCustomClickListener {
            editView?.backForward()
        }

        binding.wardrobeEditForwardBtn.setOnCustomClickListener {
            editView?.goForward()
        }

        binding.wardrobeEditDoneBtn.setOnCustomClickListener {
            if (fromManager){
                uploadImageFromManager()
            }else uploadImage()
        }

        // Clears the other tools first. If the brush was not selected, it switches the editor to
        // mode 0 and highlights the button. If it was already selected, only the brush size is
        // reset to 0. Either way the current size is re-sent to the editor.
        binding.btPane.setOnCustomClickListener {
            cleanSelectStatus(1)
            if (!binding.btPane.isSelected) {
                editView?.updateEditMode(0)
                binding.btPane.isSelected = true
                binding.btPane.setBackgroundResource(R.mipmap.wardrobe_brush_sel)
            } else {
                mCurrentSelectBrushSize = 0
            }
            editView?.updateBrushSizeType(mCurrentSelectBrushSize)
        }

        // Toggles the box tool. Selecting it sets editor mode 1 and rebuilds the colour picker,
        // keeping the current colour highlighted. Deselecting it only restores the icon.
        binding.btBox.setOnCustomClickListener {
            cleanSelectStatus(2)
            it.isSelected = !it.isSelected
            if (it.isSelected) {
                editView?.updateEditMode(1)
                makeupColorPickerView(mColorArray)
                binding.btBox.setBackgroundResource(R.mipmap.wardrobe_box_sel)
            } else {
                binding.btBox.setBackgroundResource(R.mipmap.wardrobe_box)
            }
        }


        // Forces editor mode 0 and toggles the preview. When it turns on, the merged full-size
        // bitmap is shown over the editor. A null result shows a hint toast instead of the image.
        binding.btPreview.setOnCustomClickListener {
            cleanSelectStatus(4)
            editView?.updateEditMode(0)
            it.isSelected = !it.isSelected
            if (it.isSelected) {
                binding.wardrobePreviewMeargeview.makeMeargeBigResultBitmap { it1 ->
                    it1?.let { _ ->
                        binding.wardrobePreviewBitImageView.visibility = View.VISIBLE
                        binding.wardrobePreviewBitImageView.setImageBitmap(it1)
                        it.setBackgroundResource(R.mipmap.wardrobe_preview_sel)
                    } ?: BudToastUtils.showShort("编辑后才能预览喔")
                }
            } else {
                binding.wardrobePreviewBitImageView.visibility = View.GONE
                it.setBackgroundResource(R.mipmap.wardrobe_preview)
            }
        }
    }

    /**
     * Resets every tool except the one given: 1 keeps the brush, 2 keeps the box, 4 keeps the
     * preview. Any other value resets all three.
     */
    private fun cleanSelectStatus(index: Int) {
        if (index != 1) {
            binding.btPane.isSelected = false
            binding.btPane.setBackgroundResource(R.mipmap.wardrobe_brush)
        }
        if (index != 2) {
            binding.btBox.isSelected = false
            binding.btBox.setBackgroundResource(R.mipmap.wardrobe_box)
        }
        if (index != 4) {
            binding.wardrobePreviewBitImageView.visibility = View.GONE
            binding.btPreview.isSelected = false
            binding.btPreview.setBackgroundResource(R.mipmap.wardrobe_preview)
        }
    }

    /**
     * Rebuilds the whole picker row on each call, using 30dp buttons with 7dp side margins. Each
     * click handler captures its own index, so tapping a button clears every highlight, stores
     * that index, sends the colour to the editor, and highlights the tapped button.
     */
    private fun makeupColorPickerView(colorArray: ArrayList<Int>) {
        binding.wardrobeColorPicker.removeAllViews()
        val buttonSize = ConvertUtils.dp2px(30f)
        mContext?.let {
            colorArray.forEachIndexed { index: Int, colorValue: Int ->
                val colorButton = WardrobeColorButton(it)
                colorButton.updateColor(color = colorValue)
                if (mCurrentSelectColorIndex == index) colorButton.updateSelected() else colorButton.updateNormal()
                colorButton.setOnCustomClickListener { view ->
                    cleanColorButtonStyle()
                    mCurrentSelectColorIndex = index
                    editView?.updateEditColor(mColorArray[index])
                    if (view is WardrobeColorButton) {
                        view.updateSelected()
                    }
                }
                val layoutParams = LinearLayout.LayoutParams(buttonSize, buttonSize)
                layoutParams.setMargins(
                    ConvertUtils.dp2px(7f),
                    0,
                    ConvertUtils.dp2px(7f),
                    0
                )
                binding.wardrobeColorPicker.addView(colorButton, layoutParams)
            }
        }
    }

    private fun cleanColorButtonStyle() {
        // allViews covers the container and all its descendants; only WardrobeColorButton
        // instances are reset.
        binding.wardrobeColorPicker.allViews.forEach {
            if (it is WardrobeColorButton) {
                it.updateNormal()
            }
        }
    }

    /**
     * Returns true only when the bitmap is non-null and the PNG is fully written. A missing parent
     * directory is created first.
     */
    private fun saveMergeBitmap(filePath: String, bitmap: Bitmap?): Boolean {
        if (bitmap != null) {
            try {
                val mFile = File(filePath)
                mFile.parentFile?.mkdirs()

                val fos = FileOutputStream(mFile)
                // The inner finally closes the stream even when compress or flush throws. The
                // outer catch then turns that failure into false.
                try {
                    // PNG is lossless, so the quality argument 100 has no effect here.
                    bitmap.compress(Bitmap.CompressFormat.PNG, 100, fos)
                    fos.flush()
                } finally {
                    fos.close()
                }
                return true
            } catch (e: Exception) {
                e.printStackTrace()
                return false
            }
        }
        return false
    }

    /**
     * Any exception thrown while parsing the JSON or converting it to a PixelMatrix yields null
     * instead of propagating.
     */
    private fun parseMatrixByString(diyJson: String?): PixelMatrix? {
        try {
            val objects = GsonUtils.fromJson(diyJson, NetMatrix::class.java)
            return objects.toPixMatrix()
        } catch (e: Exception) {
            // unparsable matrix data yields no matrix
        }
        return null
    }

    private fun makeupColorArray() {
        mColorArray = toolMethod.createColorArray()
    }

    override fun initBinding(inflater: LayoutInflater): TeamDrawImageFragmentBinding {
      return TeamDrawImageFragmentBinding.inflate(inflater)
    }


    // 隐藏圆形转圈的dialog
    fun hideLoading() {
        customDialog?.doDismiss()
    }

    // 显示圆形转圈的dialog
    private fun showLoading() {
        customDialog?.show()
    }


    // 编辑完毕之后去创建队伍
    private fun uploadImage() {
        // Create path: merge the preview, save it, and upload it. Every failure branch dismisses
        // the loading dialog and shows a save-failed toast.
        showLoading()
        binding.wardrobePreviewMeargeview.makeMeargeBigResultBitmap { bitmap ->
            bitmap?.let {
                val isResultSave = saveMergeBitmap(filePreviewSavePath, bitmap)
                if (isResultSave) {
                    if (editView?.currentMatrix == null || mContext == null) {
                        hideLoading()
                        BudToastUtils.showShort("保存失败")
                    }
                    editView?.let {
                        it.currentMatrix?.let { m ->
                            mContext?.let { c ->
                                OSSUtils.uploadFileToOSS(c, filePreviewSavePath, "", object :
                                    OSSUtils.OSSCallBack {
                                    override fun onSuccess(fileName: String) {
                                        hideLoading()
                                        // The base URL comes from a system property with a
                                        // built-in default, joined to the file name returned by
                                        // the upload.
                                        val imageUrl = "${System.getProperty("buddy.headurl.base", "https://headurl.example")}/$fileName"
                                        val diyJson = m.toDiyJson()
                                        val diyJsonGZip = GZipUtils.gzip(diyJson)
                                        // On this path a team object is created when none was
                                        // passed in, so the next screen always receives team info.
                                        if (mTeamInfo == null) {
                                            mTeamInfo = TeamInfo()
                                        }
                                        mTeamInfo?.teamHeadDiyJson=diyJsonGZip
                                        mTeamInfo?.teamHeadUrl=imageUrl
                                        val intent = Intent(c,  TeamCreateTeamActivity::class.java)
                                        if (mTeamInfo != null) {
                                            val tempTeamInfo = mTeamInfo!!
                                            intent.putExtra("teamInfoStr", GsonUtils.toJson(tempTeamInfo))
                                            intent.putExtra("totalCoin", totalCoin)
                                            intent.putExtra("costCoinStr", mCostCoinStr)
                                            startActivity(intent)
                                        }
                                    }

                                    override fun onFailure(message: String) {
                                        hideLoading()
                                        BudToastUtils.showShort("保存失败")
                                    }

                                })
                            }
                        }
                    }
                } else {
                    hideLoading()
                    BudToastUtils.showShort("保存失败")
                }
            } ?: run {
                hideLoading()
                BudToastUtils.showShort("保存失败")
            }
        }
    }

    private fun uploadImageFromManager(){
        // Manager path: same merge, save and upload steps, but success leads to a coin charge
        // instead of navigation. The new URL and matrix are written only into an existing
        // mTeamInfo.
        showLoading()
        binding.wardrobePreviewMeargeview.makeMeargeBigResultBitmap { bitmap ->
            bitmap?.let {
                val isResultSave = saveMergeBitmap(filePreviewSavePath, bitmap)
                if (isResultSave) {
                    if (editView?.currentMatrix == null || mContext == null) {
                        hideLoading()
                        BudToastUtils.showShort("保存失败")
                    }
                    editView?.let {
                        it.currentMatrix?.let { m ->
                            mContext?.let { c ->
                                OSSUtils.uploadFileToOSS(c, filePreviewSavePath, "", object :
                                    OSSUtils.OSSCallBack {
                                    override fun onSuccess(fileName: String) {
                                        hideLoading()
                                        val imageUrl = "${System.getProperty("buddy.headurl.base", "https://headurl.example")}/$fileName"
                                        val diyJson = m.toDiyJson()
                                        val diyJsonGZip = GZipUtils.gzip(diyJson)
                                        mTeamInfo?.teamHeadDiyJson=diyJsonGZip
                                        mTeamInfo?.teamHeadUrl=imageUrl

                                        // The price comes from updateTeamHead, or 100_000 when no
                                        // cost data was given. If cost data exists but
                                        // updateTeamHead is null, no panel is shown.
                                        if (mCostCoin!=null){
                                            mCostCoin?.updateTeamHead?.let { it1 -> payCreateTeam(it1) }
                                        }else  payCreateTeam(100_000)

                                    }

                                    override fun onFailure(message: String) {
                                        hideLoading()
                                        BudToastUtils.showShort("保存失败")
                                    }

                                })
                            }
                        }
                    }
                } else {
                    hideLoading()
                    BudToastUtils.showShort("保存失败")
                }
            } ?: run {
                hideLoading()
                BudToastUtils.showShort("保存失败")
            }
        }

    }
    /**
     * An equal balance counts as enough. For example, a price of 500 with totalCoin 800 shows the
     * spend panel, while 1000 against 800 shows the not-enough panel.
     */
    fun payCreateTeam(coinNum: Long) {
        if (coinNum <= totalCoin){
            binding.cclBuyMap.setCoinEnough(coinNum, "修改团体LOGO需要消费")
        }else{
            binding.cclBuyMap.setCoinNotenough(coinNum)
        }
        showBuyView()
    }


    private fun showBuyView() {
        // With enough coins, the handler sends an update of type 100011 carrying mTeamInfo, and
        // the result arrives through the getTeamUpdateHeadliveData observer. Without enough coins,
        // it opens NewCoinActivity to get more.
        binding.cclBuyMap.setOnGetClickedListener(object : OnCoinCosumeClick {
            override fun onCoinCosumeClick(isMoneyEnough: Boolean) {
                if (isMoneyEnough) { //消费金币购买
                    val updateTeamBean= TeamUpdateTeam()
                    updateTeamBean.teamInfo=mTeamInfo
                    updateTeamBean.updateType= 100011
                    viewModel.updateTeam(updateTeamBean)
                } else {
                    mContext?.let {
                        val intent = Intent(mContext, NewCoinActivity::class.java)
                        startActivity(intent)
                    }
                }
            }
        })
        // The background and cancel callbacks are set with empty bodies, so those taps trigger no
        // action from this fragment.
        binding.cclBuyMap.setOnBackGroundListener(object : OnBackGroundClickListener {
            override fun onBackgroundClicked() {

            }
        })
        //取消按钮的监听
        binding.cclBuyMap.setOncancelClickedListener(object : OnCancelClick {
            override fun onCancelClick() {

            }
        })

    }



}
