/*
 * Lists dishes to be made from materials. Each row shows the dish's required materials as
 * icon-and-count pairs and a CoinCosumeLoadingButton, whose state depends on whether the locally
 * held stock covers the recipe. Rows bound before setMaterials is called are checked against an
 * empty stock. A button click stores the row position and calls the BearguyCombineCallback.
 * showCookingLoading and hideCookingLoading flip a shared flag and rebind every row, and convert
 * uses that flag, clickedPosition and combinedPositions to choose a loading, prepare or again
 * state.
 */
package com.lorrizo.buddy.uiLayer.core.adapter.bearguyreceipt

import android.graphics.Color
import android.graphics.Typeface
import android.text.Html
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import com.blankj.utilcode.util.ConvertUtils
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.lorrizo.buddy.R
import com.lorrizo.buddy.logicLayer.bean.bearguyreceipt.Dish
import com.lorrizo.buddy.logicLayer.bean.bearguyreceipt.Material
import com.lorrizo.buddy.logicLayer.bean.bearguyreceipt.MyMaterial
import com.lorrizo.buddy.uiLayer.core.adapter.bearguyreceipt.callback.BearguyCombineCallback
import com.lorrizo.buddy.uiLayer.core.layout.loadingbutton.CoinCosumeLoadingButton

class BearguyReceiptCombineAdapter(dishes: MutableList<Dish>) :
    BaseQuickAdapter<Dish, BaseViewHolder>(
        R.layout.bear_guy_receipt_combine_item,
        dishes
    ) {
    /**
     * Stays null until setBearGuyCombineCallback is called; the safe calls drop any click that
     * comes before that.
     */
    private var bearguyCombineCallback: BearguyCombineCallback? = null
    private var materials = mutableListOf<MyMaterial>() //本地维护的材料列表
    /**
     * Layout positions whose combine button was clicked and that were then bound while loading
     * was shown. Once recorded, a position shows the "again" states from then on.
     */
    private var combinedPositions = mutableListOf<Int>() //加载当前position
    private var clickedPosition = -1 //最近点击的position
    private var isLoadingShow = false //刷新转态

    fun setBearGuyCombineCallback(bearguyCombineCallback: BearguyCombineCallback) {
        this.bearguyCombineCallback = bearguyCombineCallback
    }

    /**
     * Replaces the contents of the adapter's own list rather than its reference, so the caller's
     * list is not kept. Rows are not rebound here, so the new stock shows only at the next notify.
     */
    fun setMaterials(material: List<MyMaterial>) {
        materials.let {
            it.clear()
            it.addAll(material)
        }
    }

    /**
     * For each required material, counts the owned entries that have the same materialId and at
     * least the needed materialNum, and returns true once that count reaches the number of
     * requirements. Needing milk x2 and fish x1 while owning milk 3 and fish 0 gives a count of 1
     * of 2, so false; an empty requirement list gives true.
     */
    fun isEnoughToCombine(mats: List<Material>): Boolean {
        val size = mats.size
        var enoughCount = 0
        mats.let {
            for(item in it) {
                val materialId = item.materialId
                materials.let {
                    for(myItem in it) {
                        if((myItem.materialId == materialId) && (myItem.materialNum >= item.materialNum)) {
                            enoughCount++
                        }
                    }
                }
            }
        }

        return if(enoughCount >= size) {
            true
        }else {
            false
        }

    }

    /**
     * Sets the flag and rebinds every row, so each button switches to its loading state and the
     * clicked row can be recorded.
     */
    fun showCookingLoading() {
        isLoadingShow = true
        notifyDataSetChanged()
    }

    /**
     * Clears the flag and rebinds, so recorded rows show StateAgain and the others StatePrepare or
     * StateNone.
     */
    fun hideCookingLoading() {
        isLoadingShow = false
        notifyDataSetChanged()
    }

    override fun convert(helper: BaseViewHolder, dish: Dish) {
        val tvBearGuyReceiptTitle = helper.getView<TextView>(R.id.tv_bear_guy_receipt_title)
        val llBearGuyReceipt = helper.getView<LinearLayout>(R.id.ll_bear_guy_receipt)
        val tvBearGuyReceiptWarning = helper.getView<TextView>(R.id.tv_bear_guy_receipt_warning)
        val cclbBearGuyReceipt =
            helper.getView<CoinCosumeLoadingButton>(R.id.cclb_bear_guy_receipt)
        val cookingStateBean = CoinCosumeLoadingButton.StateBean()
        cookingStateBean.preparetext = "制作贩售"
        cookingStateBean.requestFailText = "去补货"
        cookingStateBean.stateNonetext = "去补货"
        cookingStateBean.prepareIcon = R.mipmap.icon_made
        cookingStateBean.stateNoneIcon = R.mipmap.icon_xz
        cookingStateBean.stateNoneTextColor = "#3C3C3C"
        cookingStateBean.prepareTextColor = "#3C3C3C"
        cookingStateBean.loadingTextColor = "#3C3C3C"
        cookingStateBean.requestSuccessTextColor = "#3C3C3C"
        cookingStateBean.requestFailTextColor = "#3C3C3C"
        cookingStateBean.againTextColor = "#3C3C3C"
        cookingStateBean.textSize = 14f
        cookingStateBean.iconSize = 14f

        cclbBearGuyReceipt.setStateBean(cookingStateBean)

        val material = dish.material
        // Recycled rows keep the material views added for their previous dish, so the container is
        // emptied before it is rebuilt.
        llBearGuyReceipt.removeAllViews()


        // Each material adds a 28 dp icon and then an "x" count text with a 5 dp left margin, so a
        // dish needing two materials ends up with four children.
        for (i in 1..dish.material.size) {
            var ll_bear_guy_receipt_icon_params = LinearLayout.LayoutParams(ConvertUtils.dp2px(28f), ConvertUtils.dp2px(28f))
            ll_bear_guy_receipt_icon_params.setMargins(0,0,0,0)

            val imageView = ImageView(mContext)
            Glide.with(mContext)
                .load(dish.material.get(i - 1).materialIcon).into(imageView)
            imageView.layoutParams = ll_bear_guy_receipt_icon_params
            llBearGuyReceipt.addView(imageView)

            var ll_bear_guy_receipt_icon_params_txt = LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            ll_bear_guy_receipt_icon_params_txt.setMargins(ConvertUtils.dp2px(5f),0,0,0)
            //创建一个新的TextView
            val textView = TextView(mContext)
            textView.text = "x" + dish.material.get(i - 1).materialNum
            textView.setTextColor(Color.parseColor("#3C3C3C"))
            val typeface = Typeface.DEFAULT_BOLD
            textView.typeface = typeface
            textView.layoutParams = ll_bear_guy_receipt_icon_params_txt
            llBearGuyReceipt.addView(textView)
        }

        if(isEnoughToCombine(material)){
            // The position is captured at bind time, and the click listener below is replaced on
            // every bind, so it reports the position this row was last bound at.
            val position = helper.layoutPosition
            tvBearGuyReceiptTitle.text = Html.fromHtml("<font color=#3C3C3C>制作「</font> <font color=#FFA500>${dish.dishName}</font><font color=#3C3C3C>」</font>")
            // The clicked row, bound while isLoadingShow is true, gets recorded here. After
            // hideCookingLoading it shows StateAgain, not StatePrepare.
            if(!combinedPositions.contains(position)){ //当前位置没有被记录，说明没有点击过
                if(!isLoadingShow){ //不是loading状态
                    cclbBearGuyReceipt.state = CoinCosumeLoadingButton.CoinCosumeType.StatePrepare //正常状态
                }else { //是loading状态
                    cclbBearGuyReceipt.state = CoinCosumeLoadingButton.CoinCosumeType.PrepareLoading //转菊花
                    if(position == clickedPosition) combinedPositions.add(position) //记录点击位置
                }
            }else{ //已经点击过
                if(!isLoadingShow){
                    cclbBearGuyReceipt.state = CoinCosumeLoadingButton.CoinCosumeType.StateAgain
                }else {
                    cclbBearGuyReceipt.state = CoinCosumeLoadingButton.CoinCosumeType.AgainLoading
                }
            }
            tvBearGuyReceiptWarning.text = "完成制品后会直接贩售哦！"
            // The click only stores clickedPosition; the row is added to combinedPositions later,
            // when a loading rebind reaches it. Other rows with enough stock also show
            // PrepareLoading during loading, but they are not recorded.
            cclbBearGuyReceipt.setOnClickListener {
                clickedPosition = position
                bearguyCombineCallback?.onCombineClicked(position)
            }
        }else{
            tvBearGuyReceiptTitle.text = Html.fromHtml("<font color=#3C3C3C>制作「</font> <font color=#FFA500>${dish.dishName}</font><font color=#3C3C3C>」的特产不足，库存告急！</font>")
            cclbBearGuyReceipt.state = CoinCosumeLoadingButton.CoinCosumeType.StateNone
            tvBearGuyReceiptWarning.text = "补货后才能完成制品哦！"
            val position = helper.layoutPosition
            cclbBearGuyReceipt.setOnClickListener {
                bearguyCombineCallback?.onReplenishmentClicked(position)
            }
            // While loading, this overrides the StateNone set above, so rows without enough stock
            // also show a loading state.
            if(isLoadingShow) {
                cclbBearGuyReceipt.state = CoinCosumeLoadingButton.CoinCosumeType.StateNoneLoading
            }
        }
    }
}
