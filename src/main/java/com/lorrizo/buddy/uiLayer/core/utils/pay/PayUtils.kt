/*
 * Builds the list of coin-priced wardrobe costs for an outfit and sums what still has to be paid.
 * unifiedCheckout pairs each of the outfit, shoes, headwear, glasses and bag slots with its
 * wardrobe type and looks each up through ResourceUtils.getCostByName against wardrobeParts.
 * getUnifiedCheckoutCoinNum reuses that list and skips costs that isBuyItem accepts.
 */
package com.lorrizo.buddy.uiLayer.core.utils.pay

import com.lorrizo.buddy.logicLayer.bean.Cost
import com.lorrizo.buddy.logicLayer.bean.ImageJson
import com.lorrizo.buddy.logicLayer.bean.wardrobe.WardobeType
import com.lorrizo.buddy.old.logicLayer.bean.wardrobe.WardrobePart
import com.lorrizo.buddy.uiLayer.core.utils.ResourceUtils
import com.lorrizo.buddy.uiLayer.core.utils.pay.bean.PayBean

/**
 * 付款帮助类
 */
object PayUtils {
    /**
     * 是否是购买商品(粗略判断)
     */
    fun isBuyItem(cost: Cost?): Boolean {
        // A null cost gives false, and so does any status other than 1.
        return cost != null && cost.status == 1
    }

    /**
     * 统一结算
     */
    fun unifiedCheckout(
        imageJson: ImageJson,
        wardrobeParts: List<WardrobePart>
    ): MutableList<Cost> {
        // All five slots and their type_name must be non-null, or !! throws before any lookup. The
        // list order sets the order of the returned costs.
        val payBeans: MutableList<PayBean> = mutableListOf(
            PayBean(
                imageJson.outfit!!.type_name!!,
                WardobeType.CLOTHES
            ),
            PayBean(
                imageJson.shoes!!.type_name!!,
                WardobeType.SHOES
            ),
            PayBean(
                imageJson.headwear!!.type_name!!,
                WardobeType.HEADWEAR
            ),
            PayBean(
                imageJson.glasses!!.type_name!!,
                WardobeType.GLASSES
            ),
            PayBean(
                imageJson.bag!!.type_name!!,
                WardobeType.BAG
            )
        )

        val paymentList = mutableListOf<Cost>()
        payBeans.forEach {
            val cost = ResourceUtils.getCostByName(it.typeName, wardrobeParts, it.wardrobeType)
            // Costs of zero or fewer coins are dropped, so coins 0, 30, 0, 10, 0 return two costs.
            if (cost.coin > 0) {
                paymentList.add(cost)
            }
        }
        return paymentList
    }

    fun getUnifiedCheckoutCoinNum(
        imageJson: ImageJson,
        wardrobeParts: List<WardrobePart>
    ): Int {
        val costs = unifiedCheckout(imageJson, wardrobeParts)
        var coins = 0
        costs.forEach {
            // Costs with status 1 add nothing, so costs of 30 (status 0) and 10 (status 1) give
            // 30.
            if (!isBuyItem(it)) {
                coins += it.coin
            }
        }
        return coins
    }
}
