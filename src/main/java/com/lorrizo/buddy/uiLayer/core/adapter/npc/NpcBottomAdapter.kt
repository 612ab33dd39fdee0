/*
 * Binds one recipe row per Dish: a strip of required-material chips, a title, and a coin button
 * whose state comes from comparing the recipe with the inventory given to setMaterials. A button
 * click only reports the row position through BearguyCombineCallback and stores it in
 * clickedPosition. The loading flag is changed from outside through showCookingLoading and
 * hideCookingLoading, and each of them rebinds every row. The rebind during loading puts only the
 * clicked row into a loading state and records it in combinedPositions, so that row later binds
 * with the "again" states.
 */
package com.lorrizo.buddy.uiLayer.core.adapter.npc

import android.text.Html
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.blankj.utilcode.util.ConvertUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.lorrizo.buddy.R
import com.lorrizo.buddy.logicLayer.bean.bearguyreceipt.Dish
import com.lorrizo.buddy.logicLayer.bean.bearguyreceipt.Material
import com.lorrizo.buddy.logicLayer.bean.bearguyreceipt.MyMaterial
import com.lorrizo.buddy.uiLayer.core.adapter.bearguyreceipt.callback.BearguyCombineCallback
import com.lorrizo.buddy.uiLayer.core.layout.loadingbutton.CoinCosumeLoadingButton
import com.lorrizo.buddy.uiLayer.core.layout.npc.NPCBottomItemLayout

class NpcBottomAdapter(dishes: List<Dish>) : BaseQuickAdapter<Dish, BaseViewHolder>(R.layout.npc_bottom_item, dishes) {
    /**
     * Null until set, so clicks before then do nothing.
     */
    private var bearguyCombineCallback: BearguyCombineCallback? = null
    /**
     * Private copy of the inventory, filled by setMaterials and read by isEnoughToCombine on every
     * bind.
     */
    private var materials: MutableList<MyMaterial> = mutableListOf()
    private var isLoadingShow = false
    /**
     * Layout positions of rows that reached PrepareLoading. Such rows bind as StateAgain or
     * AgainLoading from then on.
     */
    private val combinedPositions = mutableListOf<Int>()
    /**
     * Holds -1 until the first combine click, then that row's position, which each row is compared
     * with while loading is shown.
     */
    private var clickedPosition = -1

    /**
     * 显示售卖的loading动画
     */
    fun showCookingLoading() {
        isLoadingShow = true
        notifyDataSetChanged()
    }

    /**
     * 隐藏售卖的loading动画
     */
    fun hideCookingLoading() {
        isLoadingShow = false
        notifyDataSetChanged()
    }

    /**
     * 设置售卖回调
     */
    fun setBearGuyCombineCallback(bearguyCombineCallback: BearguyCombineCallback) {
        this.bearguyCombineCallback = bearguyCombineCallback
    }

    /**
     * 设置当前用户材料背包
     */
    fun setMaterials(material: List<MyMaterial>) {
        // Copies the list instead of keeping the caller's one. There is no notify here, so rows
        // show the new inventory only on their next bind.
        materials.clear()
        materials.addAll(material)
    }

    /**
     * 判断材料是否足够组装
     */
    fun isEnoughToCombine(mats: List<Material>): Boolean {
        // For each required material, counts the owned entries with the same id and at least the
        // required number, then compares the total with the recipe size. Example: recipe [id 1 ×2,
        // id 2 ×1] with inventory [id 1 ×3, id 2 ×0] gives 1 + 0 = 1 < 2, so the result is false.
        // An empty recipe gives 0 >= 0, which is true.
        return (mats.sumOf { menu ->
            materials.sumOf { mater ->
                if (mater.materialId == menu.materialId && mater.materialNum >= menu.materialNum) 1 else 0
            }
        }) >= mats.size
    }

    override fun convert(helper: BaseViewHolder, dish: Dish) {
        val tvNpcReceiptTitle = helper.getView<TextView>(R.id.tv_bear_guy_receipt_title)
        val llNpcReceipt = helper.getView<LinearLayout>(R.id.ll_bear_guy_receipt)
        val tvNpcReceiptWarning = helper.getView<TextView>(R.id.tv_bear_guy_receipt_warning)
        val cclbNpcReceipt = helper.getView<CoinCosumeLoadingButton>(R.id.cclb_npc_receipt)
        // Labels, icons and colours are set on every bind, because the holder may have been bound
        // to another dish before.
        cclbNpcReceipt.setStateBean(CoinCosumeLoadingButton.StateBean().apply {
            preparetext = "制作贩售"
            requestFailText = "去找帮手"
            stateNonetext = "去找帮手"
            prepareIcon = R.mipmap.icon_made
            stateNoneIcon = R.mipmap.icon_xz
            stateNoneTextColor = "#3C3C3C"
            prepareTextColor = "#3C3C3C"
            loadingTextColor = "#3C3C3C"
            requestSuccessTextColor = "#3C3C3C"
            requestFailTextColor = "#3C3C3C"
            againTextColor = "#3C3C3C"
            textSize = 14f
            iconSize = 14f
        })
        val menu = dish.material
        // Removes the chips left from an earlier bind of this holder, which would otherwise pile
        // up.
        llNpcReceipt.removeAllViews()
        // The loop is 1-based, so entries are read at index - 1, and only the last chip gets isEnd
        // = 1.
        for (index in 1..dish.material.size) {
            val npcMenuLayoutParams = ConstraintLayout.LayoutParams(ConstraintLayout.LayoutParams.WRAP_CONTENT, ConstraintLayout.LayoutParams.WRAP_CONTENT)
            // Puts a 5dp left gap before each chip.
            npcMenuLayoutParams.setMargins(ConvertUtils.dp2px(5f), 0, 0, 0)
            val npcBottomItemLayout = NPCBottomItemLayout(mContext)
            val npcBottomItemLayoutData = NPCBottomItemLayout.NpcBottomBean()
            npcBottomItemLayoutData.url = dish.material[index - 1].materialIcon
            npcBottomItemLayoutData.num = dish.material[index - 1].materialNum
            if (index == dish.material.size) npcBottomItemLayoutData.isEnd = 1
            npcBottomItemLayout.setNPCBottomData(npcBottomItemLayoutData)
            npcBottomItemLayout.layoutParams = npcMenuLayoutParams
            llNpcReceipt.addView(npcBottomItemLayout)
        }
        if (isEnoughToCombine(menu)) {
            // Captured at bind time and used later by the click listeners.
            val itemPosition = helper.layoutPosition
            tvNpcReceiptTitle.text = Html.fromHtml("<font color=#3C3C3C>制作「</font> <font color=#FFA500>${dish.dishName}</font><font color=#3C3C3C>」</font>")
            // While loading is shown, only the clicked row is recorded here. After loading is
            // hidden, recorded rows switch to StateAgain.
            if (!combinedPositions.contains(itemPosition)) {
                if (!isLoadingShow || itemPosition != clickedPosition) {
                    cclbNpcReceipt.state = CoinCosumeLoadingButton.CoinCosumeType.StatePrepare
                } else {
                    cclbNpcReceipt.state = CoinCosumeLoadingButton.CoinCosumeType.PrepareLoading
                    combinedPositions.add(itemPosition)
                }
            } else {
                if (!isLoadingShow || itemPosition != clickedPosition) {
                    cclbNpcReceipt.state = CoinCosumeLoadingButton.CoinCosumeType.StateAgain
                } else {
                    cclbNpcReceipt.state = CoinCosumeLoadingButton.CoinCosumeType.AgainLoading
                }
            }
            tvNpcReceiptWarning.text = "完成制品后会直接贩售哦！"
            cclbNpcReceipt.setOnClickListener {
                // This must be stored before loading is shown, because the rebind from
                // showCookingLoading reads it to pick the row that becomes PrepareLoading.
                clickedPosition = itemPosition
                bearguyCombineCallback?.onCombineClicked(itemPosition)
            }
        } else {
            tvNpcReceiptTitle.text = Html.fromHtml("<font color=#3C3C3C>制作「</font> <font color=#FFA500>${dish.dishName}</font><font color=#3C3C3C>」的特产不足，库存告急！</font>")
            // With too few materials the button shows the "去找帮手" label set above, and a click goes
            // to replenishment instead of combining.
            cclbNpcReceipt.state = CoinCosumeLoadingButton.CoinCosumeType.StateNone
            tvNpcReceiptWarning.text = "完成制品后会直接贩售哦！"
            val itemPosition = helper.layoutPosition
            cclbNpcReceipt.setOnClickListener {
                bearguyCombineCallback?.onReplenishmentClicked(itemPosition)
            }
        }
    }
}
