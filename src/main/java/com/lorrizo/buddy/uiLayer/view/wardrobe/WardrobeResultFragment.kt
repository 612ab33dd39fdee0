/*
 * Shows a preview of a saved wardrobe image and passes the top bar's back tap to a callback set by
 * the host. The host must call updateParamBundle before onActivityCreated runs. That is because
 * makeImageView reads fileSavePath only once, at that point, and loads nothing while the path is
 * still empty. Views are looked up in onCreateView and used later by the top bar setup and the
 * image setup.
 */
package com.lorrizo.buddy.uiLayer.view.wardrobe

import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.ToastUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.lorrizo.buddy.R
import com.lorrizo.buddy.logicLayer.presenter.wardrobe.WardrobeResultPresenter
import com.lorrizo.buddy.logicLayer.presenter.wardrobe.models.WardrobeDIYModel
import com.lorrizo.buddy.logicLayer.presenter.wardrobe.models.WardrobeTmpModel
import com.lorrizo.buddy.uiLayer.core.layout.top.TopBarLayout
import com.lorrizo.buddy.uiLayer.listener.settings.TitleBarLeftIconClickListener
import com.lorrizo.buddy.uiLayer.view.MvpFragment
import com.lorrizo.buddy.old.uiLayer.view.wardrobe.item.PixelMatrix
import com.lorrizo.buddy.uiLayer.view.wardrobe.item.WardrobePartItem
import com.lorrizo.buddy.uiLayer.view.wardrobe.view.WardrobeResultCallback
import java.io.File

class WardrobeResultFragment : MvpFragment<WardrobeResultPresenter>(), WardrobeResultInterface {

    /**
     * Set by the host, this gets onCloseAction when the top bar's left icon is tapped; while it is
     * null the tap does nothing.
     */
    var actionCallback: WardrobeResultCallback? = null

    private var topBarTmpLayout: TopBarLayout? = null

    private var resultImageView: ImageView? = null
    private var saveButton: Button? = null

    /**
     * The same id is returned by setLayoutResouceId and inflated in onCreateView.
     */
    private var resultLayoutID = R.layout.fragment_wardroberesult_list

    private var previewTmpModel = WardrobeTmpModel()
    private var resultModel = WardrobeDIYModel()
    private var partItem = WardrobePartItem()
    private var matrix: PixelMatrix? = null
    /**
     * File path of the image to preview; while it is empty, makeImageView returns without loading
     * anything.
     */
    private var fileSavePath = ""
    private var fileSlotSavePath = ""
    /**
     * Stays 0 unless the bundle carries a "fromFragmentTag" entry.
     */
    private var fromFragmentTag = 0


    override fun setLayoutResouceId(): Int {
        return resultLayoutID
    }

    override fun createPresenter(): WardrobeResultPresenter {
        // mContext is force-unwrapped, so the presenter can only be created once a context is
        // attached.
        return WardrobeResultPresenter(mContext!!, this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        var v = inflater.inflate(resultLayoutID, container, false)
        // A clickable root consumes taps, so they do not fall through to views underneath this
        // fragment.
        v.isClickable = true
        topBarTmpLayout = v.findViewById(R.id.topbar_wardrobe_result)
        resultImageView = v.findViewById(R.id.wardrobe_result_imageview)
        saveButton = v.findViewById(R.id.wardrobe_save_button)
        return v;
    }

    override fun onDestroyView() {
        super.onDestroyView()
        LogUtils.d("WardrobeResultFragment onDestroyView")
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Runs after onCreateView, so the view fields used here are already found.
        initWardResultTopbar()
        makeImageView()
    }

    private fun initWardResultTopbar() {
        topBarTmpLayout?.setTitleText("预览效果")
        topBarTmpLayout?.setOnLeftIconClickListener(object : TitleBarLeftIconClickListener {
            override fun onLeftIconClicked() {
                actionCallback?.onCloseAction()
            }
        })
    }

    private fun makeImageView() {

        // For example, if the bundle never supplied "fileSavePath", the path is "" and the image
        // stays blank.
        if (null == resultImageView || fileSavePath.length <= 0)
            return

        var imageUri = Uri.fromFile(File(fileSavePath))
        mContext?.let {
            // Both disk and memory caching are off, so a file rewritten at the same path is read
            // fresh instead of served from cache; centerCrop fills the view.
            Glide.with(mContext!!).load(imageUri).diskCacheStrategy(DiskCacheStrategy.NONE).skipMemoryCache(true).centerCrop().into(resultImageView!!)
        }
    }

    override fun requestDataFailed(msg: String?) {
        // Null or empty messages are dropped; anything else shows as a short toast.
        if (null != msg && msg.isNotEmpty())
            ToastUtils.showShort(msg)
    }

    /**
     * Copies each key that is present into its matching field, and a missing key keeps the current
     * value. A present key whose value is null or of another type makes the cast throw.
     */
    fun updateParamBundle(paramBundle: Bundle) {

        if (paramBundle.containsKey("tmpModel")) {
            previewTmpModel = paramBundle.getSerializable("tmpModel") as WardrobeTmpModel
        }

        if (paramBundle.containsKey("diyModel")) {
            resultModel = paramBundle.getSerializable("diyModel") as WardrobeDIYModel
        }

        if (paramBundle.containsKey("fileSavePath")) {
            fileSavePath = paramBundle.getString("fileSavePath") as String
        }

        if (paramBundle.containsKey("fileSlotSavePath")) {
            fileSlotSavePath = paramBundle.getString("fileSlotSavePath") as String
        }

        if (paramBundle.containsKey("partItem")) {
            partItem = paramBundle.getSerializable("partItem") as WardrobePartItem
        }

        if (paramBundle.containsKey("matrix")) {
            matrix = paramBundle.getSerializable("matrix") as PixelMatrix
        }

        if (paramBundle.containsKey("fromFragmentTag")) {
            fromFragmentTag = paramBundle.getInt("fromFragmentTag")
        }
    }


}
