/*
 * Shows the user's own maps in a two-column grid with pull-to-refresh and load-more paging, and
 * lets each card be edited, published, renamed, copied or deleted. initViewModel observes the view
 * model's list, modify, delete and copy results, and those observers update the adapter. Rename
 * and delete store the target position, and for rename the new name, in fields that the matching
 * observer reads back, so one such request should be in flight at a time. Load-more sends the
 * paging cookie that getMapList saved from the last list response. Bus events from the game and
 * Unity screens clear their running flags and reload the first page.
 */
package com.lorrizo.buddy.feature.ugc.view

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ConvertUtils
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.ThreadUtils
import com.blankj.utilcode.util.ToastUtils
import com.jeremyliao.liveeventbus.LiveEventBus
import com.kongzue.dialog.v3.CustomDialog
import com.lorrizo.buddy.R
import com.lorrizo.buddy.base.setOnCustomClickListener
import com.lorrizo.buddy.feature.materialstore.view.MaterialPublishActivity
import com.lorrizo.buddy.feature.ugc.data.UgcCocosIsRunningSingleton
import com.lorrizo.buddy.feature.ugc.data.UgcGameMap
import com.lorrizo.buddy.feature.ugc.data.UgcGameMap.DIYMapDetail
import com.lorrizo.buddy.feature.ugc.data.UgcPostSetGameMap
import com.lorrizo.buddy.feature.ugc.data.UgcUnityIsRunningSingleton
import com.lorrizo.buddy.feature.ugc.data.UgcsetGameMapEnum
import com.lorrizo.buddy.feature.ugc.viewmodel.UgcManagerViewModel
import com.lorrizo.buddy.old.uiLayer.BaseActivity
import com.lorrizo.buddy.old.uiLayer.BaseFragment
import com.lorrizo.buddy.old.uiLayer.core.layout.loading.newrefresh.BudNewRefreshLayout
import com.lorrizo.buddy.uiLayer.core.utils.GridSpacingItemDecoration
import com.lorrizo.buddy.old.uiLayer.core.utils.MobUtils
import com.lorrizo.buddy.old.util.toast.BudToastUtils
import com.scwang.smartrefresh.layout.SmartRefreshLayout

/**
 * mContext is cast to BaseActivity, or to AppCompatActivity for the delete prompt, at many points,
 * so the host must be such an activity or those casts throw ClassCastException.
 */
class UgcMyMapsFragment : BaseFragment() {

	/**
	 * ViewModelProvider(this) scopes the view model to this fragment, not to the host activity, so
	 * its LiveData outlive a recreated view.
	 */
	private val viewModel by lazy {
		ViewModelProvider(this)[UgcManagerViewModel::class.java]
	}

	/**
	 * Null until initView runs, so the null-safe calls before that point do nothing.
	 */
	var ugcRecyclerViewAdapter: UgcRecyclerViewAdapter? = null
	var dialog: CustomDialog? = null

	/**
	 * Only forwarded as an extra to UgcSelectPublishMapActivity; it stays false unless the host
	 * sets it.
	 */
	var fromMyProject = false

	/**
	 * Paging token from the most recent list response; it is empty until the first response
	 * arrives, and every load-more sends it back.
	 */
	private var cookie = ""

	/**
	 * Captured when the request is sent, so if the list changes before the reply, the observer
	 * patches whatever item is now at this index.
	 */
	private var lastModifyPosition = 0
	private var lastModifyName = ""
	/**
	 * A value of -1 means no delete is pending.
	 */
	private var lastDeletePosition = -1

	/**
	 * The first page is requested only after the observers and the adapter exist.
	 */
	override fun onActivityCreated(savedInstanceState: Bundle?) {
		super.onActivityCreated(savedInstanceState)
		initData()
		initViewModel()
		initView()
		viewModel.getMapListRefresh(4)
	}

	private fun initData() {
		(mContext as BaseActivity).setUploadingVisible(View.GONE)
	}

	private fun initViewModel() {
		// A load-more reply appends to the list. An error with an empty msg is silent, and
		// finishLoadMore runs even for a null reply so the footer spinner always stops.
		viewModel.getMapListLiveDataUgc.observe(viewLifecycleOwner) {
			if (it != null) {
				if (it.code == 0) {
					getMapList(it.data, isRefresh = false)
				} else if (it.msg.isNotEmpty()) {
					BudToastUtils.showShort(it.msg)
				}
			}
			requireView().findViewById<SmartRefreshLayout>(R.id.smartRefreshLayout).finishLoadMore()
		}
		// A refresh reply replaces the list, and finishRefresh runs in every case, including a
		// null reply.
		viewModel.getMapListLiveRefreshDataUgc.observe(viewLifecycleOwner) {
			if (it != null) {
				if (it.code == 0) {
					getMapList(it.data, isRefresh = true)
				} else if (it.msg.isNotEmpty()) {
					BudToastUtils.showShort(it.msg)
				}
			}
			requireView().findViewById<SmartRefreshLayout>(R.id.smartRefreshLayout).finishRefresh()
		}
		// On success the item is renamed in place from the stored position and name, with no
		// reload from the server.
		viewModel.getModifyGameMapLiveDataUgc.observe(viewLifecycleOwner) {
			if (it != null) {
				if (it.code == 0) {
					val detail = ugcRecyclerViewAdapter?.getItem(lastModifyPosition)
					if (detail != null) {
						detail.mapName = lastModifyName
						ugcRecyclerViewAdapter?.setData(lastModifyPosition, detail)
					}
					BudToastUtils.showShort("修改成功")
				} else if (it.msg.isNotEmpty()) {
					BudToastUtils.showShort(it.msg)
				}
			}
		}
		viewModel.getDeleteGameMapLiveDataUgc.observe(viewLifecycleOwner) {
			if (it != null) {
				if (it.code == 0) {
					// A pending position is required, so a repeated success reply with no delete
					// outstanding removes nothing; the field is reset to -1 afterwards.
					if (lastDeletePosition == -1) return@observe
					ugcRecyclerViewAdapter?.remove(lastDeletePosition)
					ugcRecyclerViewAdapter?.notifyItemChanged(lastDeletePosition)
					lastDeletePosition = -1
					BudToastUtils.showShort("删除成功")
				} else if (it.msg.isNotEmpty()) {
					BudToastUtils.showShort(it.msg)
				}
			}
		}
		// A successful copy reloads from the first page instead of inserting the copy locally.
		viewModel.getCopyGameMapLiveDataUgc.observe(viewLifecycleOwner) {
			if (it != null) {
				if (it.code == 0) {
					BudToastUtils.showShort("复制成功")
					viewModel.getMapListRefresh(4)
				} else if (it.msg.isNotEmpty()) {
					BudToastUtils.showShort(it.msg)
				}
			}
		}
	}

	private fun initView() {
		val gridLayoutManager = GridLayoutManager(mContext, 2, GridLayoutManager.VERTICAL, false).apply {
			orientation = GridLayoutManager.VERTICAL
		}
		// The span count of 2 matches the layout manager's columns, and 10dp is converted to
		// pixels for the spacing.
		val decoration =
			GridSpacingItemDecoration(
				2,
				ConvertUtils.dp2px(10f),
				true
			)
		requireView().findViewById<RecyclerView>(R.id.ugcRecyclerview).addItemDecoration(decoration)
		requireView().findViewById<RecyclerView>(R.id.ugcRecyclerview).layoutManager = gridLayoutManager
		// The adapter starts empty, and the empty-state text stays hidden until a refresh returns
		// no maps.
		val list = arrayListOf<UgcGameMap.DIYMapDetail>()
		requireView().findViewById<TextView>(R.id.tvUgcMayMapsEmpty).visibility = View.GONE
		ugcRecyclerViewAdapter = UgcRecyclerViewAdapter(list)
		// The tapped index is stored as the adapter's selectPosition, which the toPublish button
		// and ContinueEditClick read later; the other dialog actions use the captured position.
		ugcRecyclerViewAdapter?.setOnItemChildClickListener { _, view, position ->
			ugcRecyclerViewAdapter?.selectPosition = position
			if (view.id == R.id.itemRoot) {
				requireView().findViewById<TextView>(R.id.toPublish).visibility = View.GONE
				UgcBottomDialog.show(mContext as BaseActivity) {
					when (it) {
						UgcBottomDialog.ButtonClickType.ContinueEditClick -> {
							val selectedPosition = ugcRecyclerViewAdapter?.selectPosition
							if (selectedPosition != null) {
								val detail = ugcRecyclerViewAdapter?.getItem(selectedPosition)
								if (detail != null) {
									// mapType 0 goes to gotoGame, 1 or 2 goes to gotoUnityGame,
									// and any other value does nothing.
									if (detail.mapType == 0) {
										gotoGame(false, selectedPosition, "")
									} else if (detail.mapType == 1 || detail.mapType == 2) {
										gotoUnityGame(detail)
									}
								}
							}
						}
						UgcBottomDialog.ButtonClickType.PublishClick -> {
							try {
								var diyMapDetail: DIYMapDetail? = null
								ugcRecyclerViewAdapter?.let {
									diyMapDetail = it.getItem(position)
								}
								// mapType 2 opens MaterialPublishActivity with a "from" tag; any
								// other type opens UgcSelectPublishMapActivity with fromMyProject.
								// Either way the map travels as Gson JSON under diyMapDetailStr,
								// and any exception is only printed.
								diyMapDetail?.let { bean ->
									if (bean.mapType == 2) {
										val diyMapDetailStr = GsonUtils.toJson(diyMapDetail, DIYMapDetail::class.java)
										val intent = Intent(mContext as BaseActivity, MaterialPublishActivity::class.java).apply {
											putExtra("from", "UgcMyMapsFragment")
											putExtra("diyMapDetailStr", diyMapDetailStr)
										}
										startActivity(intent)
									} else {
										val intent = Intent(mContext as BaseActivity, UgcSelectPublishMapActivity::class.java)
										val diyMapDetailStr = GsonUtils.toJson(diyMapDetail, DIYMapDetail::class.java)
										intent.putExtra("fromMyProject", fromMyProject)
										intent.putExtra("diyMapDetailStr", diyMapDetailStr)
										(mContext as BaseActivity).startActivity(intent)
									}
								}
							} catch (e: Exception) {
								e.printStackTrace()
							}
						}
						UgcBottomDialog.ButtonClickType.ModifyTitleClick -> {
							// Only ConfirmEdit acts, and a null name is sent as an empty string;
							// 761 is passed as the gameId.
							dialog = UgcEditNameDialog.show(false, mContext as BaseActivity) { dialogAction, name ->
								when (dialogAction) {
									UgcEditNameDialog.ButtonClickType.ConfirmEdit -> {
										setMapName(name ?: "", 761, position)
									}
									else -> {
									}
								}
							}
						}
						UgcBottomDialog.ButtonClickType.CopyClick -> {
							// The copy request carries only oper and the map id; if no item exists
							// at position, mapId keeps its default and the request is still sent.
							val bean = UgcPostSetGameMap().apply {
								oper = UgcsetGameMapEnum.CopyMap.type
								ugcRecyclerViewAdapter?.getItem(position)?.let {
									this.mapId = it.DIYMapId
								}
							}
							viewModel.copyGameMap(bean)
						}
						UgcBottomDialog.ButtonClickType.DeleteClick -> {
							// Deletion runs only from the confirm button; cancel does nothing.
							UgcCommonAskingDialog.show(
								mContext as AppCompatActivity,
								UgcCommonAskingDialog.CommonAskingInfo("确定要删除吗?", "删除", "我再想想"),
								object : UgcCommonAskingDialog.CommonAskingDialogCallback {
									override fun onConfirm() {
										deleteMap(761, position)
									}

									override fun onCancel() {}
								})
						}
						else -> {}
					}
				}
			} else if (view.id == R.id.toPublishIcon) {
				try {
					var diyMapDetail: DIYMapDetail? = null
					ugcRecyclerViewAdapter?.let {
						diyMapDetail = it.getItem(position)
					}
					diyMapDetail?.let { bean ->
						if (bean.mapType == 2) {
							val diyMapDetailStr = GsonUtils.toJson(diyMapDetail, DIYMapDetail::class.java)
							val intent = Intent(mContext as BaseActivity, MaterialPublishActivity::class.java).apply {
								putExtra("from", "UgcMyMapsFragment")
								putExtra("diyMapDetailStr", diyMapDetailStr)
							}
							startActivity(intent)
						} else {
							val intent = Intent(mContext as BaseActivity, UgcSelectPublishMapActivity::class.java)
							val diyMapDetailStr = GsonUtils.toJson(diyMapDetail, DIYMapDetail::class.java)
							intent.putExtra("fromMyProject", fromMyProject)
							intent.putExtra("diyMapDetailStr", diyMapDetailStr)
							(mContext as BaseActivity).startActivity(intent)
						}
					}
				} catch (e: Exception) {
					e.printStackTrace()
				}
			}
		}
		requireView().findViewById<RecyclerView>(R.id.ugcRecyclerview).adapter = ugcRecyclerViewAdapter

		setOnCustomClickListener(requireView().findViewById(R.id.toPublish)) {
			requireView().findViewById<TextView>(R.id.toPublish).visibility = View.GONE
			try {
				// Publishes the adapter's selected item, using index 0 when the adapter or its
				// selection is null.
				val selectPosition = ugcRecyclerViewAdapter?.selectPosition ?: 0
				val diyMapDetail = ugcRecyclerViewAdapter?.getItem(selectPosition)
				diyMapDetail?.let { bean ->
					if (bean.mapType == 2) {
						val diyMapDetailStr = GsonUtils.toJson(diyMapDetail, DIYMapDetail::class.java)
						val intent = Intent(mContext as BaseActivity, MaterialPublishActivity::class.java).apply {
							putExtra("from", "UgcMyMapsFragment")
							putExtra("diyMapDetailStr", diyMapDetailStr)
						}
						startActivity(intent)
					} else {
						val intent = Intent(mContext as BaseActivity, UgcSelectPublishMapActivity::class.java)
						val diyMapDetailStr = GsonUtils.toJson(ugcRecyclerViewAdapter?.getItem(selectPosition), DIYMapDetail::class.java)
						intent.putExtra("fromMyProject", fromMyProject)
						intent.putExtra("diyMapDetailStr", diyMapDetailStr)
						// On this branch only, the selection is cleared to -1 and the whole grid
						// is redrawn before the next screen opens.
						ugcRecyclerViewAdapter?.selectPosition = -1
						ugcRecyclerViewAdapter?.notifyDataSetChanged()
						(mContext as BaseActivity).startActivity(intent)
					}
				}
			} catch (e: Exception) {
				e.printStackTrace()
			}
		}
		requireView().findViewById<SmartRefreshLayout>(R.id.smartRefreshLayout).setOnLoadMoreListener {
			// Sends the cookie saved from the last page, so pages continue from the previous
			// reply.
			viewModel.getMapList(cookie, 4)
		}
		requireView().findViewById<SmartRefreshLayout>(R.id.smartRefreshLayout).setOnRefreshListener {
			// Resets the footer for a fresh list: the loader is shown again and any "no more" text
			// is hidden.
			requireView().findViewById<BudNewRefreshLayout>(R.id.bud_newrefreshLayout)?.visibility = View.VISIBLE
			requireView().findViewById<TextView>(R.id.bud_bottom_text)?.visibility = View.GONE
			viewModel.getMapListRefresh(4)
		}

		// These bus observers follow viewLifecycleOwner, so each recreated view registers them once.
		LiveEventBus.get("READY_CC_GAME", Boolean::class.java).observe(viewLifecycleOwner) {
			// The uploading indicator is hidden one second after the ready event, on the UI
			// thread.
			ThreadUtils.runOnUiThreadDelayed({
												 (mContext as BaseActivity).setUploadingVisible(View.GONE)
											 }, 1000)
		}
		LiveEventBus.get("EXIT_CC_GAME", String::class.java).observe(viewLifecycleOwner) {
			ThreadUtils.runOnUiThread {
				// Clears the Cocos running flag, then reloads the first page so edits made in the
				// game appear.
				UgcCocosIsRunningSingleton.isRunning = false
				LogUtils.d("LiveEventBusTag.EXIT_CC_GAME")
				(mContext as BaseActivity).setUploadingVisible(View.GONE)
				viewModel.getMapListRefresh(4)
			}
		}
		LiveEventBus.get("UPDATE_UNITY_STATE", String::class.java).observe(viewLifecycleOwner) {
			ThreadUtils.runOnUiThread {
				// Clearing this flag is what lets gotoUnityGame launch an editor again.
				UgcUnityIsRunningSingleton.isRunning = false
				LogUtils.d("LiveEventBusTag.EXIT_CC_GAME")
				(mContext as BaseActivity).setUploadingVisible(View.GONE)
				viewModel.getMapListRefresh(4)
			}
		}
	}

	/**
	 * Builds a Modify request whose mapDetail is a Gson round-trip copy, so renaming it does not
	 * touch the adapter's item; the visible name changes only when the modify observer sees
	 * success. With no item at position, only oper is set.
	 */
	fun setMapName(name: String, gameId: Int?, position: Int) {
		val bean = UgcPostSetGameMap().apply {
			oper = UgcsetGameMapEnum.Modify.type
			val list = arrayListOf<String>()
			ugcRecyclerViewAdapter?.getItem(position)?.let {
				list.add(it.DIYMapId)
				this.delKeys = list
				this.mapDetail = GsonUtils.fromJson(GsonUtils.toJson(it), DIYMapDetail::class.java)
				this.mapDetail?.mapName = name
				this.gameId = gameId ?: 0
			}
		}
		lastModifyPosition = position
		lastModifyName = name
		viewModel.modifyGameMap(bean)
	}

	/**
	 * Unlike setMapName, this passes the adapter's own item as mapDetail, not a copy; delKeys
	 * holds that single id.
	 */
	fun deleteMap(gameId: Int?, position: Int) {
		val bean = UgcPostSetGameMap().apply {
			oper = UgcsetGameMapEnum.Delete.type
			val list = arrayListOf<String>()
			ugcRecyclerViewAdapter?.getItem(position)?.let {
				list.add(it.DIYMapId)
				this.delKeys = list
				this.mapDetail = it
				this.gameId = gameId ?: 0
			}
		}
		lastDeletePosition = position
		viewModel.deleteGameMap(bean)
	}

	/**
	 * Saves the cookie first so the next load-more continues from this page. Example: a refresh
	 * returning no maps with isEnd 1 leaves an empty grid with the empty-state text, shows the "no
	 * more" footer and disables further load-more.
	 */
	private fun getMapList(mapUgc: UgcGameMap, isRefresh: Boolean) {
		cookie = mapUgc.cookie
		val enable = mapUgc.isEnd
		// Only isEnd 1 ends paging; any other value hides the footer text and keeps load-more
		// active.
		if (enable == 1) {
			requireView().findViewById<TextView>(R.id.bud_bottom_text).text = "没有更多数据了"
			requireView().findViewById<TextView>(R.id.bud_bottom_text).visibility = View.VISIBLE
			requireView().findViewById<BudNewRefreshLayout>(R.id.bud_newrefreshLayout).visibility = View.GONE
			requireView().findViewById<SmartRefreshLayout>(R.id.smartRefreshLayout).finishLoadMoreWithNoMoreData()
		} else {
			requireView().findViewById<TextView>(R.id.bud_bottom_text).visibility = View.GONE
			requireView().findViewById<SmartRefreshLayout>(R.id.smartRefreshLayout).visibility = View.VISIBLE
		}
		if (isRefresh) {
			val diyMaps = mapUgc.DIYMaps
			// A refresh with a null or empty list clears the grid; an empty load-more page leaves
			// the grid unchanged.
			if (diyMaps.isNullOrEmpty()) {
				ugcRecyclerViewAdapter?.setNewData(arrayListOf())
				requireView().findViewById<TextView>(R.id.tvUgcMayMapsEmpty).visibility = View.VISIBLE
				requireView().findViewById<TextView>(R.id.tvUgcMayMapsEmpty).text = "创作的项目会出现在这里"
			} else {
				requireView().findViewById<TextView>(R.id.tvUgcMayMapsEmpty).visibility = View.GONE
				ugcRecyclerViewAdapter?.setNewData(diyMaps)
				(mContext as BaseActivity).makeToPublishRightVisible(View.VISIBLE)
			}
			requireView().findViewById<SmartRefreshLayout>(R.id.smartRefreshLayout).finishRefresh()
		} else {
			val diyMaps = mapUgc.DIYMaps
			if (!diyMaps.isNullOrEmpty()) {
				requireView().findViewById<TextView>(R.id.tvUgcMayMapsEmpty).visibility = View.GONE
				ugcRecyclerViewAdapter?.addData(diyMaps)
				(mContext as BaseActivity).makeToPublishRightVisible(View.VISIBLE)
			}
			requireView().findViewById<SmartRefreshLayout>(R.id.smartRefreshLayout).finishLoadMore()
		}
	}

	fun gotoGame(isAdd: Boolean, position: Int, name: String) {
		val detail = ugcRecyclerViewAdapter?.getItem(position)
		mContext?.let {
			if (detail != null) {
				ToastUtils.showShort("2D地图已下线，去体验其他3D地图吧！")
			}
		}
	}

	/**
	 * Nothing happens while mContext is null. The running flag blocks a second launch; it is set
	 * before startActivity and cleared only by the UPDATE_UNITY_STATE event.
	 */
	fun gotoUnityGame(map: DIYMapDetail) {
		mContext?.let {
			if (UgcUnityIsRunningSingleton.isRunning) {
				BudToastUtils.showShort("已有地图正在运行")
				return
			}
			MobUtils.openUnityEditor(it)
			MobUtils.open2Dor3DEditor(it, "3D")
			// The editor screen receives the name, both image URLs and the whole map as JSON.
			val intent = Intent(it, UgcUnityMusicWebView::class.java).apply {
				putExtra("mapName", map.mapName)
				putExtra("from", "UgcMyMapsFragment")
				putExtra("pngUrl", map.pngUrl)
				putExtra("landPngUrl", map.landPngUrl)
				putExtra("diyMapDetail", GsonUtils.toJson(map))
			}
			UgcUnityIsRunningSingleton.isRunning = true
			startActivity(intent)
		}
	}

	/**
	 * Lets the host reload the first page through the same call that pull-to-refresh and start-up
	 * use.
	 */
	fun fragementRefreshData(){
		viewModel.getMapListRefresh(4)
	}

	/**
	 * This layout must contain every view id looked up through requireView() in this class.
	 */
	override fun setLayoutResouceId(): Int {
		return R.layout.ugc_mymaps_fragment
	}

}
