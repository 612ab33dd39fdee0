/*
 * Shows a vertical list of bud-model rows, each filled by CobuddyBudModelListAdapter, and passes
 * taps in those rows on to a CobuddyEmptyCallback. Both constructors inflate the layout and wire
 * up the list, so the RecyclerView and adapter are ready before loadData is called. The callback
 * may be set at any time, because it is read only when a tap arrives.
 */
package com.lorrizo.buddy.feature.teamrecommands.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.lorrizo.buddy.R
import com.lorrizo.buddy.old.logicLayer.bean.budmodel.ModelList.ModelShowInfo

class CobuddyEmptyBottomLayout : ConstraintLayout {

    private var cobuddyEmptyCallback: CobuddyEmptyCallback? = null
    /**
     * Created on first use in initBottomComicList, which either constructor calls.
     */
    private val cobuddyBudModelListAdapter by lazy {
        CobuddyBudModelListAdapter(mutableListOf())
    }

    public fun setOnCobuddyEmptyCallback(cobuddyEmptyCallback: CobuddyEmptyCallback) {

        this.cobuddyEmptyCallback = cobuddyEmptyCallback
    }

    constructor(context: Context) : super(context) {
        (context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater).inflate(
            R.layout.cobuddy_empty_bottom_layout,
            this
        )
        initBottomComicList(context)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        (context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater).inflate(
            R.layout.cobuddy_empty_bottom_layout,
            this
        )
        initBottomComicList(context)
    }

    /**
     * An empty list is ignored, so the rows shown before stay on screen instead of being cleared.
     */
    public fun loadData(modelListDatas: MutableList<ModelShowInfo>) {
        if (modelListDatas.isNotEmpty()) {
            cobuddyBudModelListAdapter.setNewData(modelListDatas)
        }
    }

    private fun initBottomComicList(context: Context) {
        val linearLayoutManager = LinearLayoutManager(context)
        // The list view is looked up by id for each step, and a step is skipped if the layout has
        // no such view.
        findViewById<RecyclerView?>(R.id.rvCobuddyEmpty)?.layoutManager = linearLayoutManager
        findViewById<RecyclerView?>(R.id.rvCobuddyEmpty)?.adapter = cobuddyBudModelListAdapter
        findViewById<RecyclerView?>(R.id.rvCobuddyEmpty)?.isNestedScrollingEnabled = false

        // Bridges the adapter's callback to this view's callback; while none is set, both kinds of
        // tap are dropped.
        cobuddyBudModelListAdapter.setOnBudModelCallback(object :
            CobuddyBudModelListAdapter.BudModelCallback {
            override fun onComicCheckAllCallback(modelData: ModelShowInfo.ModelData) {
                cobuddyEmptyCallback?.onCheckAll(modelData)
            }

            override fun onPlaceCallback(modelDetail: ModelShowInfo.ModelDetail) {
                cobuddyEmptyCallback?.onClick(modelDetail)
            }
        })
    }

    public interface CobuddyEmptyCallback {
        public fun onCheckAll(modelData: ModelShowInfo.ModelData?)
        public fun onClick(modelDetail: ModelShowInfo.ModelDetail?)
    }
}
