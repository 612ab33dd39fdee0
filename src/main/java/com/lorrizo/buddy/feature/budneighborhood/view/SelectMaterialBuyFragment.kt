/*
 * Shows a paged three-column grid of bought materials fetched through UgcRecommandMapViewModel,
 * lets the user pick one, and passes the pick to a SelectMaterialInterface callback.
 * onActivityCreated reads the game id from MMKV, registers the LiveData observers, wires the views
 * and then requests the first page. Pull-to-refresh and refreshCommunityMapData ask for the first
 * page again, while load-more asks for the next. The observers replace or append the adapter data
 * and end the refresh-layout animations. Selection state is kept in both the items' isSelect flags
 * and selectMaterial.
 */
package com.lorrizo.buddy.feature.budneighborhood.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import com.blankj.utilcode.util.ConvertUtils
import com.lorrizo.buddy.base.BaseVBFragment
import com.lorrizo.buddy.base.setOnCustomClickListener
import com.lorrizo.buddy.databinding.SelectMaterialBuyFragmentBinding
import com.lorrizo.buddy.feature.ugc.data.UgcCommunityMapEnum
import com.lorrizo.buddy.feature.ugc.data.UgcMapInfoData
import com.lorrizo.buddy.feature.ugc.viewmodel.UgcManagerViewModel
import com.lorrizo.buddy.feature.ugc.viewmodel.UgcRecommandMapViewModel
import com.lorrizo.buddy.uiLayer.core.utils.GridSpacingItemDecoration
import com.lorrizo.buddy.old.uiLayer.core.utils.mmkv.bean.MMKVTag
import com.lorrizo.buddy.old.util.toast.BudToastUtils
import com.tencent.mmkv.MMKV

class SelectMaterialBuyFragment : BaseVBFragment<SelectMaterialBuyFragmentBinding>() {
    /**
     * Last tapped item; it stays null until a tap, so the confirm button does nothing before then.
     */
    private var selectMaterial: UgcMapInfoData? = null
    /**
     * Set by the host through setSelectMaterialInterface; if it is never set, the safe call drops
     * confirm taps silently.
     */
    private var selectMaterialInterface: SelectMaterialInterface? = null
    fun setSelectMaterialInterface(selectMaterialInterface: SelectMaterialInterface) {
        this.selectMaterialInterface = selectMaterialInterface
    }

    /**
     * Adapter index to remove after a successful delete response; -1 means nothing is pending, and
     * the delete observer then leaves the list untouched.
     */
    private var lastDeletePosition = -1
    /**
     * Created once and reused for every page; it starts empty until the first response arrives.
     */
    private val materialItemAdapter by lazy {
        SelectMaterialItemAdapter(mutableListOf())
    }
    /**
     * Fallback game id; initData overwrites it from MMKV before any request is sent.
     */
    private var gameId = 761
    private val ugcManagerViewModel by lazy { ViewModelProvider(this).get(UgcManagerViewModel::class.java) }
    private val ugcRecommandViewModel by lazy {
        ViewModelProvider(this).get(
            UgcRecommandMapViewModel::class.java
        )
    }

    /**
     * Lets the host reload the first page; the footer is reset to the loading spinner first.
     */
    fun refreshCommunityMapData() {
        try {
            binding.budNewLoadMore.budBottomText.visibility = View.GONE
            binding.budNewLoadMore.budNewrefreshLayout.visibility = View.VISIBLE
        } catch (e: NullPointerException) {
            // the view may not be created yet; the request is still sent
        }
        // The last argument true asks for the first page, as the refresh listener does, while
        // load-more passes false.
        ugcRecommandViewModel.getUgcRecommandMap(
            UgcCommunityMapEnum.BuyMaterial.type,
            gameId,
            true
        )
    }

    /**
     * initData must set gameId before the request, and the observers are registered before the
     * first request is sent.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        initData()
        initViewModel()
        initView()
        ugcRecommandViewModel.getUgcRecommandMap(
            UgcCommunityMapEnum.BuyMaterial.type,
            gameId,
            true
        )
    }

    private fun initData() {
        // Reads the id stored under MMKVTag.UGC_ID's name and falls back to 761 when nothing is
        // stored.
        gameId = MMKV.defaultMMKV().decodeInt(MMKVTag.UGC_ID.name, 761)
    }


    private fun initView() {
        initRV()
        // Resets the footer from the end-of-list text back to the spinner, so a list that was
        // marked as ended shows loading again.
        binding.srlRecommandMap.setOnRefreshListener {
            binding.budNewLoadMore.budBottomText.visibility = View.GONE
            binding.budNewLoadMore.budNewrefreshLayout.visibility = View.VISIBLE
            ugcRecommandViewModel.getUgcRecommandMap(
                UgcCommunityMapEnum.BuyMaterial.type,
                gameId,
                true
            )
        }

        // Passing false fetches the following page; its result comes back on
        // getMoreUgcRecommandMapModelLiveDataUgc.
        binding.srlRecommandMap.setOnLoadMoreListener {
            ugcRecommandViewModel.getUgcRecommandMap(
                UgcCommunityMapEnum.BuyMaterial.type,
                gameId,
                false
            )
        }

        // Forwards the current selection to the callback only when an item has been tapped.
        binding.tvSelectMaterial.setOnCustomClickListener {
            if (selectMaterial!=null) {
                selectMaterialInterface?.click(selectMaterial!!)
            }
        }

    }

    private fun initViewModel() {
        // A non-empty first page replaces the adapter data and shows the grid, and an empty or
        // null list shows the empty message and the store prompt instead. A null response leaves
        // the views as they are, and finishRefresh runs in every case.
        ugcRecommandViewModel.getUgcRecommandMapModelLiveDataUgc.observe(viewLifecycleOwner) {
            if (null != it) {
                if (!it.ugcMapInfo.isNullOrEmpty()) {
                    binding.srlRecommandMap.visibility = View.VISIBLE
                    binding.tvUgcMapEmpty.visibility = View.INVISIBLE
                    binding.tvPublishGoToStore.visibility = View.INVISIBLE
                    materialItemAdapter.setNewData(it.ugcMapInfo)
                } else {
                    binding.tvUgcMapEmpty.text = "你还没有购买的素材"
                    binding.tvUgcMapEmpty.visibility = View.VISIBLE
                    binding.srlRecommandMap.visibility = View.INVISIBLE
                    binding.tvPublishGoToStore.visibility = View.VISIBLE
                }
            }
            binding.srlRecommandMap.finishRefresh()
        }

        // A further page is appended, an empty page adds nothing, and finishLoadMore always stops
        // the footer spinner.
        ugcRecommandViewModel.getMoreUgcRecommandMapModelLiveDataUgc.observe(
            viewLifecycleOwner
        ) {
            if (null != it!!.ugcMapInfo) {
                if (it!!.ugcMapInfo!!.isNotEmpty()) {
                    materialItemAdapter.addData(it!!.ugcMapInfo!!)
                }
            }
            binding.srlRecommandMap.finishLoadMore()
        }

        // Every emission, whatever its value, switches the footer to the end-of-list state.
        ugcRecommandViewModel.isUgcEnd.observe(viewLifecycleOwner) {
            setNoMoreData()
        }

        // Ends both refresh and load-more, since the observer can't tell which request failed; an
        // empty message shows no toast.
        ugcRecommandViewModel.requestFailLiveData.observe(viewLifecycleOwner) { errormsg ->
            if (errormsg!!.isNotEmpty()) {
                BudToastUtils.showShort(errormsg)
            }
            binding.srlRecommandMap.finishRefresh()
            binding.srlRecommandMap.finishLoadMore()
        }

        // Code 0 removes the pending index and shows the same empty state as an empty first page
        // once the list is empty; any other code toasts a non-empty message.
        ugcManagerViewModel.getDeletePublishedGameMapLiveDataUgc.observe(viewLifecycleOwner) {
            if (it.code == 0) {
                if (lastDeletePosition != -1) {
                    materialItemAdapter.remove(lastDeletePosition)
                    if (materialItemAdapter.data.size == 0) {
                        binding.tvUgcMapEmpty.text = "你还没有购买的素材"
                        binding.tvUgcMapEmpty.visibility = View.VISIBLE
                        binding.srlRecommandMap.visibility = View.INVISIBLE
                        binding.tvPublishGoToStore.visibility = View.VISIBLE
                    }
                }
            } else {
                if (it.msg.isNotEmpty()) {
                    BudToastUtils.showShort(it.msg)
                }
            }
        }
    }

    /**
     * Swaps the spinner for the end text and marks the refresh layout as having no more data.
     */
    private fun setNoMoreData() {
        binding.budNewLoadMore.budBottomText.text = "没有更多了"
        binding.budNewLoadMore.budBottomText.visibility = View.VISIBLE
        binding.budNewLoadMore.budNewrefreshLayout.visibility = View.GONE
        binding.srlRecommandMap.finishLoadMoreWithNoMoreData()
    }


    private fun initRV() {
        // The column count of 3 matches the GridLayoutManager below, with 10 dp spacing.
        val rvRecommandMapDecoration = GridSpacingItemDecoration(3, ConvertUtils.dp2px(10f), true)
        binding.rvRecommandMap.addItemDecoration(rvRecommandMapDecoration)


        val rvRecommandMapLayoutManager =
            GridLayoutManager(mContext, 3, GridLayoutManager.VERTICAL, false)
        binding.rvRecommandMap.layoutManager = rvRecommandMapLayoutManager
        // Keeps a single selection: every flag is cleared, the tapped item is flagged and the
        // whole list is redrawn. Tapping index 2 after index 0 leaves only item 2 flagged.
        materialItemAdapter.setOnItemClickListener { _, _, position ->
            for (data in materialItemAdapter.data) {
                data.isSelect = false
            }
            materialItemAdapter.data[position].isSelect = true
            materialItemAdapter.notifyDataSetChanged()
            val item = materialItemAdapter.data[position]
            if (null != item) {
                selectMaterial = item
            }
            // The confirm button appears after the first tap and stays visible afterwards.
            binding.tvSelectMaterial.visibility = View.VISIBLE
        }
        binding.rvRecommandMap.adapter = materialItemAdapter
    }

    override fun initBinding(inflater: LayoutInflater): SelectMaterialBuyFragmentBinding {
        return SelectMaterialBuyFragmentBinding.inflate(inflater)
    }
}
