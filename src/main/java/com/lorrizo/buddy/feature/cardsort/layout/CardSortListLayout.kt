/*
 * A compound view that inflates layout_card_sort_list and switches between two states: a prompt
 * (text plus arrow image) and a horizontal list of selected categories. setCategoryData fills the
 * list and turns off navigation. Tapping a list item removes it and reports the remaining items
 * through the callback. Once the list is empty, the prompt comes back and navigation is allowed
 * again. The flag isAllowToSeries is shared by these paths and is read by the container click set
 * in setOnCardSortListLayoutCallback, so that click does nothing until the callback has been
 * registered.
 */
package com.lorrizo.buddy.feature.cardsort.layout

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ConvertUtils
import com.lorrizo.buddy.R
import com.lorrizo.buddy.feature.cardsort.CardSortSelectItemAdapter
import com.lorrizo.buddy.logicLayer.bean.favorites.FavoritesTypeBean
import com.lorrizo.buddy.uiLayer.core.utils.RecyclerViewHorizontalMargin

class CardSortListLayout : ConstraintLayout {

    private var cardSortSelectItemAdapter: CardSortSelectItemAdapter? = null
    private var cardSortListLayoutCallback: CardSortListLayoutCallback? = null

    /**
     * True while the prompt is shown and false while selected items are listed; the container
     * click only calls toCardSortActivity when this is true.
     */
    private var isAllowToSeries = true

    constructor(context: Context) : super(context) {
        val inflater =
            context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        inflater.inflate(R.layout.layout_card_sort_list, this)

        initRv()
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        val inflater =
            context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        inflater.inflate(R.layout.layout_card_sort_list, this)

        initRv()
    }

    /**
     * Must run after the layout has been inflated, because every view here is found with
     * findViewById on the inflated children. The adapter starts with an empty list, so nothing
     * shows until setCategoryData supplies data.
     */
    fun initRv() {
        val cardSortSelectItemDecoration =
            RecyclerViewHorizontalMargin(ConvertUtils.dp2px(0f), ConvertUtils.dp2px(8f))
        findViewById<RecyclerView>(R.id.rv_card_sort_select)?.addItemDecoration(cardSortSelectItemDecoration)


        val linearLayoutManager = LinearLayoutManager(
            this.context,
            LinearLayoutManager.HORIZONTAL,
            false
        )
        findViewById<RecyclerView>(R.id.rv_card_sort_select)?.layoutManager = linearLayoutManager

        cardSortSelectItemAdapter = CardSortSelectItemAdapter(arrayListOf())
        // The tapped position indexes the adapter's own data list, so the item is removed in place
        // and that same list is passed to the callback. Example: with two items, one tap leaves
        // one item; a second tap leaves zero and restores the prompt.
        cardSortSelectItemAdapter?.setOnItemClickListener { _, _, position ->
            val cardSortSelectItems = this.cardSortSelectItemAdapter?.data
            if (cardSortSelectItems != null) {
                cardSortSelectItems.removeAt(position)

                cardSortSelectItemAdapter?.notifyDataSetChanged()

                this.cardSortListLayoutCallback?.onResponseSelectItems(cardSortSelectItems)

                if (cardSortSelectItems.size == 0) {
                    findViewById<TextView>(R.id.tv_card_sort)?.visibility = View.VISIBLE
                    findViewById<ImageView>(R.id.iv_card_sort_into)?.visibility = View.VISIBLE
                    findViewById<RecyclerView>(R.id.rv_card_sort_select)?.visibility = View.INVISIBLE
                    isAllowToSeries = true
                }
            }
        }
        findViewById<RecyclerView>(R.id.rv_card_sort_select)?.adapter = cardSortSelectItemAdapter
    }

    /**
     * Replaces the whole adapter data rather than appending to it, then blocks the container click
     * until the user removes every item.
     */
    fun setCategoryData(categroyDatas: List<FavoritesTypeBean.CategoryData>) {
        findViewById<TextView>(R.id.tv_card_sort)?.visibility = View.INVISIBLE
        findViewById<ImageView>(R.id.iv_card_sort_into)?.visibility = View.INVISIBLE
        findViewById<RecyclerView>(R.id.rv_card_sort_select)?.visibility = View.VISIBLE
        cardSortSelectItemAdapter?.setNewData(categroyDatas)
        isAllowToSeries = false
    }

    fun setOnCardSortListLayoutCallback(cardSortListLayoutCallback: CardSortListLayoutCallback) {
        // The flag is read when the click happens, not when the listener is set, so later state
        // changes take effect without registering the listener again.
        findViewById<ConstraintLayout>(R.id.csl_card_sort_list)?.setOnClickListener {
            if(isAllowToSeries) cardSortListLayoutCallback.toCardSortActivity()
        }
        this.cardSortListLayoutCallback = cardSortListLayoutCallback
    }

    interface CardSortListLayoutCallback {
        fun onResponseSelectItems(categroyDatas: List<FavoritesTypeBean.CategoryData>?)
        fun toCardSortActivity()
    }
}
