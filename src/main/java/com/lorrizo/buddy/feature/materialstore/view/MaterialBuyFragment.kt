/*
 * Shows the materials the user has bought in a three-column grid and lets them view stats, open
 * details or delete an item. Every reload goes through getUgcRecommandMap on the recommend-map
 * view model, triggered by the first load, pull-to-refresh, load-more, refreshCommunityMapData or
 * the "UPDATE_MATERIALLIST" bus event. Its LiveData observers fill or extend the adapter and
 * switch between the list and an empty state. Deletion goes through the manager view model, which
 * needs lastDeletePosition to be set before the request so the result observer knows which row to
 * drop. The game id read from MMKV in initData is used by every request.
 */
package com.lorrizo.buddy.feature.materialstore.view

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import com.blankj.utilcode.util.ConvertUtils
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.ThreadUtils
import com.jeremyliao.liveeventbus.LiveEventBus
import com.lorrizo.buddy.base.BaseVBFragment
import com.lorrizo.buddy.base.setOnCustomClickListener
import com.lorrizo.buddy.databinding.MaterialPublishFragmentBinding
import com.lorrizo.buddy.feature.ugc.data.UgcCommunityMapEnum
import com.lorrizo.buddy.feature.ugc.data.UgcGameMap
import com.lorrizo.buddy.feature.ugc.data.UgcPostSetGameMap
import com.lorrizo.buddy.feature.ugc.data.UgcsetGameMapEnum
import com.lorrizo.buddy.feature.ugc.viewmodel.UgcManagerViewModel
import com.lorrizo.buddy.feature.ugc.viewmodel.UgcRecommandMapViewModel
import com.lorrizo.buddy.uiLayer.core.utils.GridSpacingItemDecoration
import com.lorrizo.buddy.old.uiLayer.core.utils.mmkv.bean.MMKVTag
import com.lorrizo.buddy.old.util.toast.BudToastUtils
import com.tencent.mmkv.MMKV

class MaterialBuyFragment : BaseVBFragment<MaterialPublishFragmentBinding>() {

    /**
     * -1 means no delete is pending; deleteMap sets it just before the request, and the delete
     * observer resets it after removing the row.
     */
    private var lastDeletePosition = -1
    private val materialItemAdapter by lazy { MaterialItemAdapter(ArrayList()) }

    /**
     * Fallback value only; initData overwrites it with the stored id before the first request is
     * sent.
     */
    private var gameId: Int = 761

    /**
     * Scoped to the fragment through ViewModelProvider(this), not to its view; used only for
     * deleting items.
     */
    private val ugcManagerViewModel: UgcManagerViewModel by lazy {
        ViewModelProvider(this)[UgcManagerViewModel::class.java]
    }
    private val ugcRecommandViewModel: UgcRecommandMapViewModel by lazy {
        ViewModelProvider(this)[UgcRecommandMapViewModel::class.java]
    }

    override fun initBinding(inflater: LayoutInflater): MaterialPublishFragmentBinding {
        return MaterialPublishFragmentBinding.inflate(inflater)
    }

    /**
     * Order matters: initData runs first so the initial request uses the stored game id, and the
     * observers are registered before that request is fired.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        initData()
        initViewModel()
        initView()
        // Uses the same arguments as pull-to-refresh; the load-more call differs only by passing
        // false for the boolean.
        ugcRecommandViewModel.getUgcRecommandMap(
                UgcCommunityMapEnum.BuyMaterial.type,
                gameId,
                true,
                0,
                0,
                0,
                "", 0
        )

        // Any sender posting a Boolean on this key forces a first-page reload; the posted value
        // itself is ignored, and the subscription follows the fragment's lifecycle.
        LiveEventBus.get("UPDATE_MATERIALLIST", Boolean::class.javaPrimitiveType!!)
            .observe(this) {
                // The reload request is posted to the UI thread through ThreadUtils.
                ThreadUtils.runOnUiThread {

                    ugcRecommandViewModel.getUgcRecommandMap(
                        UgcCommunityMapEnum.BuyMaterial.type,
                        gameId,
                        true,
                        0,
                        0,
                        0,
                        "", 0
                    )
                }
            }
    }

    private fun initData() {
        // Returns 761 when no UGC id has been stored under this key.
        gameId = MMKV.defaultMMKV().decodeInt(MMKVTag.UGC_ID.name, 761)
    }

    /**
     * Public reload that puts the footer back into its loading state, then requests the first page
     * again.
     */
    fun refreshCommunityMapData() {
        // If reaching the footer views throws a NullPointerException, the footer change is skipped
        // silently and the request below still runs.
        try {
            binding.budNewLoadMore.budBottomText.visibility = View.GONE
            binding.budNewLoadMore.budNewrefreshLayout.visibility = View.VISIBLE
        } catch (e: NullPointerException) {
        }

        ugcRecommandViewModel.getUgcRecommandMap(
                UgcCommunityMapEnum.BuyMaterial.type,
                gameId,
                true,
                0,
                0,
                0,
                "", 0,
        )
    }

    private fun initView() {
        initRV()

        // Restores the footer spinner that setNoMoreData hid, then reloads the first page.
        binding.srlRecommandMap.setOnRefreshListener {
            binding.budNewLoadMore.budBottomText.visibility = View.GONE
            binding.budNewLoadMore.budNewrefreshLayout.visibility = View.VISIBLE
            ugcRecommandViewModel.getUgcRecommandMap(
                    UgcCommunityMapEnum.BuyMaterial.type,
                    gameId,
                    true,
                    0,
                    0,
                    0,
                    "", 0,
            )
        }

        // Same request as refresh except the boolean is false.
        binding.srlRecommandMap.setOnLoadMoreListener {
            ugcRecommandViewModel.getUgcRecommandMap(
                    UgcCommunityMapEnum.BuyMaterial.type,
                    gameId,
                    false,
                    0,
                    0,
                    0,
                    "",
                0
            )
        }
    }

    private fun initViewModel() {
        // Non-empty data replaces the adapter contents and shows the list and the activity's
        // setting control. Null-or-empty data shows the empty text and a store button and hides
        // that control. A null value skips both branches but still stops the refresh spinner.
        ugcRecommandViewModel.getUgcRecommandMapModelLiveDataUgc.observe(viewLifecycleOwner) {
            if (it != null) {
                val ugcGameMap = it.ugcMapInfo
                if (!ugcGameMap.isNullOrEmpty()) {
                    binding.srlRecommandMap.visibility = View.VISIBLE
                    binding.tvUgcMapEmpty.visibility = View.INVISIBLE
                    binding.tvPublishGoToStore.visibility = View.INVISIBLE
                    (activity as MaterialManageActivity?)?.setSettingVisible(View.VISIBLE)
                    materialItemAdapter.setNewData(ugcGameMap)
                } else {
                    binding.tvUgcMapEmpty.text = "你还没有购买的素材"
                    binding.tvUgcMapEmpty.visibility = View.VISIBLE
                    binding.srlRecommandMap.visibility = View.INVISIBLE
                    binding.tvPublishGoToStore.visibility = View.VISIBLE
                    (activity as MaterialManageActivity?)?.setSettingVisible(View.GONE)
                    // The listener is attached again each time the empty state is shown; if
                    // mContext is null, the click does nothing.
                    binding.tvPublishGoToStore.setOnCustomClickListener {
                        mContext?.let { it1 ->
                            it1.startActivity(
                                Intent(
                                    it1, MaterialStoreActivity::class.java
                                )
                            )
                        }
                    }
                }
            }
            // Reached for null values too, so the refresh spinner is always stopped.
            binding.srlRecommandMap.finishRefresh()
        }

        // Appends a further page; an empty page adds nothing but still ends the load-more spinner.
        ugcRecommandViewModel.getMoreUgcRecommandMapModelLiveDataUgc.observe(viewLifecycleOwner) { it ->

            val ugcGameMap = it!!.ugcMapInfo
            if (!ugcGameMap.isNullOrEmpty()) {
                materialItemAdapter.addData(ugcGameMap)
            }
            binding.srlRecommandMap.finishLoadMore()
        }

        //UGC社区数据拉取完毕
        ugcRecommandViewModel.isUgcEnd.observe(viewLifecycleOwner) {
            // The emitted value is ignored; any emission switches the footer to its no-more state.
            setNoMoreData()
        }

        //UGC社区拉取失败
        ugcRecommandViewModel.requestFailLiveData.observe(viewLifecycleOwner) {
            (activity as MaterialManageActivity?)?.setSettingVisible(View.GONE)
            // An empty message skips the toast, but the setting control is still hidden and both
            // spinners are stopped.
            if (it!!.isNotEmpty()) {
                BudToastUtils.showShort(it)
            }
            // Both spinners are stopped because the failed request may have been either a refresh
            // or a load-more.
            binding.srlRecommandMap.finishRefresh()
            binding.srlRecommandMap.finishLoadMore()
        }

        ugcManagerViewModel.getDeletePublishedGameMapLiveDataUgc.observe(viewLifecycleOwner) {
            // Code 0 counts as success. The stored row is removed only then, and the position is
            // reset so a repeated result removes nothing.
            if (it.code == 0) {
                if (lastDeletePosition != -1) {
                    materialItemAdapter.remove(lastDeletePosition)
                    lastDeletePosition = -1
                    // Deleting the last row switches to the same empty state as an empty first
                    // page, including hiding the activity's setting control.
                    if (materialItemAdapter.data.size == 0) {
                        (activity as MaterialManageActivity?)?.setSettingVisible(View.GONE)
                        binding.tvUgcMapEmpty.text = "你还没有购买的素材"
                        binding.tvUgcMapEmpty.visibility = View.VISIBLE
                        binding.srlRecommandMap.visibility = View.INVISIBLE
                        binding.tvPublishGoToStore.visibility = View.VISIBLE
                        binding.tvPublishGoToStore.setOnCustomClickListener {
                            mContext?.let { it1 ->
                                it1.startActivity(
                                    Intent(
                                        it1, MaterialStoreActivity::class.java
                                    )
                                )
                            }
                        }
                    }
                }
            } else if (it.msg.isNotEmpty()) {
                BudToastUtils.showShort(it.msg)
            }
        }
    }

    /**
     * Swaps the footer spinner for the no-more text and tells the refresh layout that no further
     * pages exist.
     */
    private fun setNoMoreData() {
        binding.budNewLoadMore.budBottomText.text = "没有更多了"
        binding.budNewLoadMore.budBottomText.visibility = View.VISIBLE
        binding.budNewLoadMore.budNewrefreshLayout.visibility = View.GONE
        binding.srlRecommandMap.finishLoadMoreWithNoMoreData()
    }

    private fun initRV() {
        // The column count of 3 must match the GridLayoutManager span count below, or the spacing
        // is computed for the wrong grid; the 10dp gap is converted to pixels.
        val space =
                GridSpacingItemDecoration(
                        3,
                        ConvertUtils.dp2px(10f),
                        true
                )
        binding.rvRecommandMap.addItemDecoration(space)
        val layoutManager = GridLayoutManager(mContext, 3, GridLayoutManager.VERTICAL, false)
        binding.rvRecommandMap.layoutManager = layoutManager
        // The tapped position is captured and read again only when a dialog button is pressed, so
        // it refers to whatever row sits there at that moment.
        materialItemAdapter.setOnItemClickListener { _, _, position ->
            mContext?.let {
                // mContext is cast to AppCompatActivity, so the fragment must be hosted by one.
                MaterialPublishBottomDialog.show(
                    it as AppCompatActivity,
                    true
                ) { clickType ->
                    when (clickType) {
                        MaterialPublishBottomDialog.ButtonClickType.LookStatClick -> {
                            val intent = Intent(it, MaterialStateActivity::class.java)
                            // Sends the whole item as JSON under diyMapDetailStr, serialized as
                            // UgcGameMap.DIYMapDetail.
                            intent.putExtra(
                                "diyMapDetailStr", GsonUtils.toJson(
                                    materialItemAdapter.getItem(position),
                                    UgcGameMap.DIYMapDetail::class.java
                                )
                            )
                            it.startActivity(intent)
                        }

                        MaterialPublishBottomDialog.ButtonClickType.LookDetailClick -> {
                            // If getItem returns null, no detail screen is opened; otherwise only
                            // the DIYMapId is passed.
                            val materialDetailItem = materialItemAdapter.getItem(position)
                            materialDetailItem?.let { it1 ->
                                val intent = Intent(it, MaterialDetailActivity::class.java)
                                intent.putExtra("diyMapId", it1.DIYMapId)
                                it.startActivity(intent)
                            }
                        }

                        MaterialPublishBottomDialog.ButtonClickType.DeletePublishedMapClick -> {
                            // Only confirming this dialog starts the delete; cancelling leaves the
                            // list untouched.
                            val common = MaterialCommonDialog.CommonAskingInfo(
                                "确定要删除吗？",
                                "",
                                "决定删除",
                                "我再想想"
                            )
                            MaterialCommonDialog.show(
                                it,
                                common,
                                object : MaterialCommonDialog.CommonAskingDialogCallback {
                                    override fun onConfirm() {
                                        deleteMap(gameId, position)
                                    }

                                    override fun onCancel() {

                                    }
                                })
                        }

                        else -> {}
                    }
                }
            }
        }
        binding.rvRecommandMap.adapter = materialItemAdapter
    }

    /**
     * Builds a request with the DeleteBuyMaterial operation and the item's DIYMapId. If no item
     * exists at the position, the request is still sent with only oper set.
     */
    private fun deleteMap(gameId: Int, position: Int) {
        val postGameMap = UgcPostSetGameMap()
        postGameMap.oper = UgcsetGameMapEnum.DeleteBuyMaterial.type
        val list = mutableListOf<String>()
        val item = materialItemAdapter.getItem(position)
        if (item != null) {
            list.add(item.DIYMapId)
            postGameMap.delPublishKeys = list
            postGameMap.gameId = gameId
        }
        // Stored before the request so the delete observer can remove this row once the server
        // answers with code 0.
        lastDeletePosition = position
        ugcManagerViewModel.deletePublishedGameMap(postGameMap)
    }
}
