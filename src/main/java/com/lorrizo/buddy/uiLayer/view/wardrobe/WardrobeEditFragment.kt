/*
 * Hosts an editor for a wardrobe part: it reads either a template or a saved DIY result from its
 * arguments, places a WardrobeEditView in a container and loads the part image into it. Every edit
 * reports history state and a rendered bitmap back through a callback. The fragment uses these to
 * enable the undo and redo buttons and to refresh the WardrobeMeargeView preview. Saving runs in
 * sequence: build the merged bitmap, cut a slot bitmap from it, write both PNGs, then give the
 * current matrix and slot path to the presenter. The presenter answers through
 * requestRegisterDIYResultSuccess or requestDataFailed. State is shared across these steps through
 * partItem, fromFragmentTag and the two models, which onCreateView and onViewCreated fill in
 * before any save can run.
 */
package com.lorrizo.buddy.uiLayer.view.wardrobe

import android.app.Activity
import android.graphics.Bitmap
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.HorizontalScrollView
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.allViews

import com.blankj.utilcode.util.ConvertUtils
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.PathUtils
import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.ToastUtils
import com.google.gson.Gson
import com.kongzue.dialog.v3.CustomDialog
import com.lorrizo.buddy.R
import com.lorrizo.buddy.logicLayer.bean.MessageEvent
import com.lorrizo.buddy.logicLayer.presenter.wardrobe.WardrobeEditPresenter
import com.lorrizo.buddy.logicLayer.presenter.wardrobe.models.WardrobeDIYModel
import com.lorrizo.buddy.logicLayer.presenter.wardrobe.models.WardrobeRegistModel
import com.lorrizo.buddy.logicLayer.presenter.wardrobe.models.WardrobeTmpModel
import com.lorrizo.buddy.uiLayer.core.utils.NavigationUtils
import com.lorrizo.buddy.uiLayer.view.MvpFragment
import com.lorrizo.buddy.uiLayer.view.live.tools.GZipUtils
import com.lorrizo.buddy.uiLayer.view.wardrobe.item.NetMatrix
import com.lorrizo.buddy.old.uiLayer.view.wardrobe.item.PixelMatrix
import com.lorrizo.buddy.uiLayer.core.utils.eventbus.EventbusUtils
import com.lorrizo.buddy.uiLayer.view.wardrobe.item.WardrobePartDatasItem
import com.lorrizo.buddy.uiLayer.view.wardrobe.item.WardrobePartItem
import com.lorrizo.buddy.uiLayer.view.wardrobe.tools.WardrobeToolMethod
import com.lorrizo.buddy.uiLayer.view.wardrobe.view.WardrobeColorButton
import com.lorrizo.buddy.uiLayer.view.wardrobe.view.WardrobeEditCallback
import com.lorrizo.buddy.uiLayer.view.wardrobe.view.WardrobeEditView
import com.lorrizo.buddy.uiLayer.view.wardrobe.view.WardrobeMeargeView

import java.io.File
import java.io.FileOutputStream

import org.greenrobot.eventbus.EventBus

/**
 * Implements WardrobeEditInterface so the presenter created in createPresenter can report save
 * success or failure back to this fragment.
 */
class WardrobeEditFragment: MvpFragment<WardrobeEditPresenter>()  , WardrobeEditInterface{
    private val editLayoutID = R.layout.fragment_wardrobe_edit_list
    private var editView: WardrobeEditView? = null
    private var editContainerView: ViewGroup? = null
    private var wardrobeColorPicker: ViewGroup? = null
    private var wardrobeColorScrollView: HorizontalScrollView? = null
    private var returnBtn: Button?=null
    private var backBtn: Button?=null
    private var forwardBtn: Button?=null
    private var doneBtn: Button?=null
    private var bitPreviewImageView: ImageView? = null

    private var paneBtn: Button?=null
    private var boxBtn: Button?=null
    private var previewBtn: Button?=null
    /**
     * Passed to editView by the brush button. It is only ever reset to 0 here, when the brush
     * button is tapped while already selected.
     */
    private var mCurrentSelectBrushSize:Int = 0
    private var previewMeargeView: WardrobeMeargeView? = null

    /**
     * Filled by makeupColorArray in onViewCreated. mCurrentSelectColorIndex indexes into it, so it
     * must not be empty when the edit view is created.
     */
    private var mColorArray: ArrayList<Int> = arrayListOf()
    /**
     * Starts at 0, so the first color is both the highlighted picker button and the edit view's
     * initial color.
     */
    private var mCurrentSelectColorIndex:Int = 0

    private var fromFragmentTag:Int = 0  // 1 = from a template (previewTmpModel), 0 = editing an existing DIY result (resultModel)

    private var previewTmpModel = WardrobeTmpModel()
    private var resultModel = WardrobeDIYModel()

    /**
     * Stays at its default until the render JSON yields a part. Until then its isRight() and empty
     * stencilPngUrl block preview updates, and its config shapes the slot bitmap when saving.
     */
    private var partItem = WardrobePartItem()

    /**
     * Fixed name, so each save overwrites the previous preview PNG.
     */
    private val filePreviewSavePath = PathUtils.getInternalAppCachePath()  +"/DIYResult" + "/hatPreviewResult.png"
    /**
     * The timestamp is taken once when the fragment is constructed, so repeated saves from one
     * instance overwrite the same slot file. This path is what the presenter receives.
     */
    private val fileSlotSavePath = PathUtils.getInternalAppCachePath()  +"/DIYResult" + "/hatSlotResult_"+System.currentTimeMillis()+".png"


    /**
     * Argument keys read in onCreateView. Any missing key leaves the matching field at its
     * default.
     */
    private val fromFragmentKey = "fromFragmentTag"
    private val tmpKey = "tmpModel"
    private val diyKey = "diyModel"

    private val toolMethod = WardrobeToolMethod()

    /**
     * mContext must already be set when the presenter is created.
     */
    override fun createPresenter(): WardrobeEditPresenter {
        return WardrobeEditPresenter(mContext!!, this)
    }

    override fun setLayoutResouceId(): Int {
        return editLayoutID
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        val rootView = inflater.inflate(editLayoutID, container, false)
        // Arguments are read here, before onViewCreated, because onViewCreated uses
        // fromFragmentTag and the models to choose which JSON to load.
        arguments?.let {
            if (it.containsKey(fromFragmentKey)){
                fromFragmentTag = it.getInt(fromFragmentKey)
            }
            if (it.containsKey(tmpKey)){
                previewTmpModel = it.getSerializable(tmpKey) as WardrobeTmpModel
            }
            if (it.containsKey(diyKey)){
                resultModel = it.getSerializable(diyKey) as WardrobeDIYModel
            }
        }

        previewMeargeView = rootView.findViewById(R.id.wardrobe_preview_meargeview)
        // mContext must be an Activity, or this cast throws.
        val activity = mContext as Activity
        previewMeargeView?.updateContext(activity)

        returnBtn = rootView.findViewById(R.id.wardrobeEditReturnBtn)
        backBtn = rootView.findViewById(R.id.wardrobeEditBackBtn)
        forwardBtn = rootView.findViewById(R.id.wardrobeEditForwardBtn)
        doneBtn = rootView.findViewById(R.id.wardrobeEditDoneBtn)

        editContainerView = rootView.findViewById(R.id.wardrobeEditDrawView)

        wardrobeColorPicker = rootView.findViewById(R.id.wardrobeColorPicker)
        wardrobeColorScrollView = rootView.findViewById(R.id.wardrobe_horizontalScrollView)

        bitPreviewImageView = rootView.findViewById(R.id.wardrobePreviewBitImageView)

        paneBtn = rootView.findViewById(R.id.bt_pane)
        // The brush button starts selected. Its first tap therefore takes the "already selected"
        // branch and resets the brush size to 0.
        paneBtn?.isSelected = true
        boxBtn = rootView.findViewById(R.id.bt_box)
        previewBtn = rootView.findViewById(R.id.bt_preview)

        return rootView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Order matters: the color array must exist before the picker is built and before the edit
        // view reads mColorArray[mCurrentSelectColorIndex].
        makeupColorArray()
        makeupColorPickerView(mColorArray)
        makeupClickAction()

        mContext?.let {
            editView = WardrobeEditView(it)
            editView?.setWardrobeEditCallback(object : WardrobeEditCallback {
                override fun onHistoryCountChange(
                    count: Int,
                    index: Int,
                    renderMap: Bitmap?,
                ) {
                    // Example: count 3 and index 0 disables undo and enables redo; index 2 enables
                    // undo and disables redo; index 1 enables both. Count 1 or less disables both.
                    if (count <= 1){
                        backBtn?.setBackgroundResource(R.mipmap.wardrobe_recall_disable)
                        forwardBtn?.setBackgroundResource(R.mipmap.wardrobe_go_disable)
                    }else if (index <= 0){
                        backBtn?.setBackgroundResource(R.mipmap.wardrobe_recall_disable)
                        forwardBtn?.setBackgroundResource(R.mipmap.wardrobe_go)
                    }else if (index == (count - 1)){
                        backBtn?.setBackgroundResource(R.mipmap.wardrobe_recall)
                        forwardBtn?.setBackgroundResource(R.mipmap.wardrobe_go_disable)
                    }else{
                        backBtn?.setBackgroundResource(R.mipmap.wardrobe_recall)
                        forwardBtn?.setBackgroundResource(R.mipmap.wardrobe_go)
                    }
                    // The preview only follows edits once a valid template or result is loaded and
                    // a part with a stencil URL has been parsed.
                    if ((previewTmpModel.isRight() || resultModel.isRight()) && renderMap != null && partItem.isRight() && partItem.stencilPngUrl.isNotEmpty()){
                        previewMeargeView?.updateRenderImageWithMap(renderMap)
                    }
                }

                override fun onResultImageChange(renderMap: Bitmap?) {
                    if ((previewTmpModel.isRight() || resultModel.isRight()) && renderMap != null && partItem.isRight() && partItem.stencilPngUrl.isNotEmpty()){
                        previewMeargeView?.updateRenderImageWithMap(renderMap)
                    }
                }
            })
            // -1, -1 are MATCH_PARENT, so the edit view fills the container.
            editContainerView?.addView(editView!!, ViewGroup.LayoutParams(-1, -1))
            editView?.updateEditColor(mColorArray[mCurrentSelectColorIndex])
        }

        // Tag 1 uses the template's renderJson. Tag 0 with a valid result first restores the saved
        // pixel matrix and then uses the result's renderJson. Every other case yields an empty
        // string.
        val jsonValue = if (fromFragmentTag == 1){
            if (previewTmpModel.isRight()) previewTmpModel.renderJson else ""
        }else if (fromFragmentTag == 0 && resultModel.isRight()){
            // diyJson version 1 is gzipped, version 0 is plain
            val matrix = if (resultModel.version == 1){
                parseMatrixByString(GZipUtils.ungzip(resultModel.diyJson))
            }else if (resultModel.version == 0){
                parseMatrixByString(resultModel.diyJson)
            }else{
                null
            }
            // An unknown version or a parse failure leaves the edit view's matrix as it was.
            if (matrix != null){
                editView?.updateMatrix(matrix)
            }
            resultModel.renderJson
        }else{
            ""
        }

        // Only the first entry of partDatas is used. Its image loads through the merge view, and
        // the callback hands the original bitmap and white mask to the edit view. An empty
        // jsonValue gives Gson a null result, the cast then throws, the catch absorbs it, and
        // partItem keeps its default.
        val gson = Gson()
        try {
            val model = gson.fromJson(jsonValue, WardrobePartDatasItem::class.java) as WardrobePartDatasItem
            if (model.partDatas.isNotEmpty()) {
                partItem = model.partDatas[0] as WardrobePartItem
                previewMeargeView?.updateTmpImageWithURL(partItem) { originBitmap, whiteMask ->
                    editView?.updateTargetBitmap(originBitmap, whiteMask)
                }
            }
        } catch (e: Exception) {

        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        LogUtils.d("WardrobeEditFragment destroy")
    }

    /**
     * A null or empty msg falls back to the built-in text. Confirm retries the save with
     * isNeedPublic 1, the same as the done button. Cancel dismisses the dialog and leaves the
     * screen.
     */
    override fun requestDataFailed(msg: String?) {
        hideLoading()
        var showingMsg = "作品意外掉落"
        if (msg != null && !StringUtils.isEmpty(msg)){
            showingMsg = msg
        }
        // The host activity must be an AppCompatActivity for this dialog.
        val dialog = CustomDialog.show(activity as AppCompatActivity, R.layout.layout_custom_dialog, object : CustomDialog.OnBindView {
                override fun onBind(dialog: CustomDialog, v: View?) {
                    val tv = v!!.findViewById<TextView>(R.id.tv_title)
                    tv.text = showingMsg
                    val confirm = v.findViewById<TextView>(R.id.tv_confirm)
                    confirm.text = "再次收纳"
                    confirm.setOnClickListener {
                        requestSaveData(1)
                        dialog.doDismiss()
                    }
                    val cancel = v.findViewById<TextView>(R.id.tv_cancel)
                    cancel.text = "我不要了"
                    cancel.setOnClickListener { //取消按钮点击事件
                        dialog.doDismiss()
                        mContext?.let { NavigationUtils.navigationUp(it) }
                    }
                }
            })
        // Being cancelable lets the user dismiss without retrying and without navigating up.
        dialog.isCancelable = true
    }

    private fun makeupClickAction(){
        // The return and done buttons share the same save path and differ only in the isNeedPublic
        // flag: 0 for return, 1 for done.
        returnBtn?.setOnClickListener {
            requestSaveData()
        }
        backBtn?.setOnClickListener {
            editView?.backForward()
        }
        forwardBtn?.setOnClickListener {
            editView?.goForward()
        }
        doneBtn?.setOnClickListener {
            requestSaveData(1)
        }
        // cleanSelectStatus(1) leaves the brush button untouched. If it was not selected, it
        // becomes selected and mode 0 is set. If it was already selected, the brush size resets to
        // 0. In both cases the current size is then pushed to the edit view.
        paneBtn?.setOnClickListener {
            cleanSelectStatus(1)
            if (paneBtn?.isSelected != true){
                editView?.updateEditMode(0)
                paneBtn?.isSelected = true
                paneBtn?.setBackgroundResource(R.mipmap.wardrobe_brush_sel)
            }else{
                mCurrentSelectBrushSize = 0
            }
            editView?.updateBrushSizeType(mCurrentSelectBrushSize)
        }
        // Toggles the box tool. Selecting it switches to mode 1 and rebuilds the picker with the
        // current color still highlighted. Deselecting only changes the icon and leaves the edit
        // mode as it was.
        boxBtn?.setOnClickListener {
            cleanSelectStatus(2)
            it.isSelected = !it.isSelected
            if (it.isSelected){
                editView?.updateEditMode(1)
                makeupColorPickerView(mColorArray)
                boxBtn?.setBackgroundResource(R.mipmap.wardrobe_box_sel)
            }else{
                boxBtn?.setBackgroundResource(R.mipmap.wardrobe_box)
            }
        }
        // Forces mode 0 and then toggles preview. When selected, the merged bitmap is built
        // asynchronously and shown in the image view; a null bitmap only shows a toast. When
        // deselected, the image is hidden again.
        previewBtn?.setOnClickListener { preButton ->
            cleanSelectStatus(4)
            editView?.updateEditMode(0)
            preButton.isSelected = !preButton.isSelected
            if (preButton.isSelected){
                // 预览弹窗逻辑
                previewMeargeView?.makeMeargeBigResultBitmap{
                    if (it != null){
                        bitPreviewImageView?.visibility = View.VISIBLE
                        bitPreviewImageView?.setImageBitmap(it)
                        preButton.setBackgroundResource(R.mipmap.wardrobe_preview_sel)
                    }else{
                        ToastUtils.showShort("编辑后才能预览喔")
                    }
                }

            }else{
                bitPreviewImageView?.visibility = View.GONE
                preButton.setBackgroundResource(R.mipmap.wardrobe_preview)
            }
        }
    }

    /**
     * Posts a reload event so listeners can refresh the DIY list, then leaves the editor.
     */
    override fun requestRegisterDIYResultSuccess(model: WardrobeRegistModel) {
        hideLoading()
        EventBus.getDefault().post(MessageEvent(null, EventbusUtils.RELOAD_MYDIYRESOURCES, null))
        ToastUtils.showShort("保存成功")
        mContext?.let { NavigationUtils.navigationUp(it) }
    }

    /**
     * Resets every tool button except the one whose tag is passed (1 brush, 2 box, 4 preview).
     * Example: cleanSelectStatus(2) deselects the brush and preview buttons and hides the preview
     * image, but leaves the box button alone.
     */
    private fun cleanSelectStatus(tag: Int){
        if(tag != 1){
            paneBtn?.isSelected = false
            paneBtn?.setBackgroundResource(R.mipmap.wardrobe_brush)
        }
        if (tag != 2){
            boxBtn?.isSelected = false
            boxBtn?.setBackgroundResource(R.mipmap.wardrobe_box)
        }
        if (tag != 4){
            bitPreviewImageView?.visibility = View.GONE
            previewBtn?.isSelected = false
            previewBtn?.setBackgroundResource(R.mipmap.wardrobe_preview)
        }
    }

    /**
     * Rebuilds the picker from scratch. Buttons are 30dp squares with 7dp left and right margins,
     * and the one at mCurrentSelectColorIndex is drawn as selected.
     */
    private fun makeupColorPickerView(colorArray: ArrayList<Int>){
        wardrobeColorPicker?.removeAllViews()
        val buttonWidth = ConvertUtils.dp2px(30f)
        var index = 0
        mContext?.let {
            for (color in colorArray){
                val colorButton = WardrobeColorButton(it)
                colorButton.updateColor(color)
                if (mCurrentSelectColorIndex == index){
                    colorButton.updateSelected()
                }else{
                    colorButton.updateNormal()
                }
                // A per-iteration copy is needed because index keeps changing; each click must set
                // its own button's position.
                val colorIndex = index
                colorButton.setOnClickListener { view ->
                    cleanColorButtonStyle()
                    mCurrentSelectColorIndex = colorIndex
                    editView?.updateEditColor(mColorArray[mCurrentSelectColorIndex])
                    if (view is WardrobeColorButton){
                        view.updateSelected()
                    }
                }
                val layParam = LinearLayout.LayoutParams(buttonWidth, buttonWidth)
                layParam.setMargins(ConvertUtils.dp2px(7f), 0, ConvertUtils.dp2px(7f), 0)
                wardrobeColorPicker?.addView(colorButton, layParam)
                index += 1
            }
        }
    }

    /**
     * allViews walks the picker and all its descendants, so every color button is reset before the
     * tapped one is marked selected again.
     */
    private fun cleanColorButtonStyle(){
        wardrobeColorPicker?.allViews?.forEach { colorItem ->
            if (colorItem is WardrobeColorButton){
                colorItem.updateNormal()
            }
        }
    }

    /**
     * Creates the parent directory if needed and writes a PNG (the quality value has no effect on
     * PNG). Returns false for a null bitmap or any I/O exception.
     */
    private fun saveMergeBitmap(filePath: String, bitmap: Bitmap?): Boolean{
        if (bitmap != null){
            try {
                val file = File(filePath)
                val parent = file.parentFile
                parent?.mkdirs()
                FileOutputStream(file).use { out ->
                    bitmap.compress(Bitmap.CompressFormat.PNG, 100, out)
                    out.flush()
                }
                return true
            } catch (e: Exception) {
                e.printStackTrace()
                return false
            }
        }else{
            return false
        }
    }

    /**
     * Any parse or conversion exception is turned into null.
     */
    private fun parseMatrixByString(diyJson: String?): PixelMatrix?{
        try {
            val netMatrix = GsonUtils.fromJson<NetMatrix>(diyJson, NetMatrix::class.java)
            return netMatrix.toPixMatrix()
        }catch (e:Exception){
            return null
        }
    }

    private fun makeupColorArray(){
        mColorArray = toolMethod.createColorArray()
    }

    /**
     * Loading is hidden at each failure step in this chain; on the success path it is hidden by
     * the presenter callbacks. Both PNGs must be written before the matrix is read and sent to the
     * presenter.
     */
    fun requestSaveData(isNeedPublic: Int = 0){
        showLoading()
        previewMeargeView?.makeMeargeBigResultBitmap{
            if (it != null){
                val slotBitmap = previewMeargeView?.makeMeargeSlotBitmap(it, partItem.config)
                if (slotBitmap != null){
                    val savePreviewSuccess = saveMergeBitmap(filePreviewSavePath, it)
                    val saveSlotSuccess = saveMergeBitmap(fileSlotSavePath, slotBitmap)
                    if (savePreviewSuccess && saveSlotSuccess){
                        val matrix = editView?.getCurrentMatrix()
                        if (matrix != null){
                            mContext?.let {context ->
                                if (fromFragmentTag == 1){
                                    presenter.requestRegisterDIYResult(context, 0, "",
                                        partItem, previewTmpModel.type, previewTmpModel.name, matrix, fileSlotSavePath, isNeedPublic)
                                }else{
                                    presenter.requestRegisterDIYResult(context, 1, resultModel.diyId,
                                        partItem,resultModel.type, resultModel.name, matrix, fileSlotSavePath, isNeedPublic)
                                }
                            }
                        }
                    }else{
                        hideLoading()
                    }
                }else{
                    hideLoading()
                }
            }else{
                hideLoading()
                ToastUtils.showShort("保存失败")
                mContext?.let { NavigationUtils.navigationUp(it) }
            }
        }
    }
}
