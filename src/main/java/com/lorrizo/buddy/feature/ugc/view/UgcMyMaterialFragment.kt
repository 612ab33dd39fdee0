/*
 * Shows the user's own created maps as a two-column paged list and lets them open, rename, copy,
 * delete or publish each one. List replies from UgcManagerViewModel pass through getMapList, which
 * either replaces or appends the adapter's data and stores the server's cookie for the next
 * load-more request. Rename and delete save their target position (and the new name) in fields
 * before calling the view model. Their observers read those fields back when a success code
 * arrives, so each reply is applied to the most recent request. Messages on LiveEventBus from the
 * game screens clear the running flags in the shared singletons, hide the host's upload indicator
 * and reload the list.
 */
package com.lorrizo.buddy.feature.ugc.view

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Observer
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
import com.lorrizo.buddy.feature.ugc.data.UgcPostSetGameMap
import com.lorrizo.buddy.feature.ugc.data.UgcUnityIsRunningSingleton
import com.lorrizo.buddy.feature.ugc.data.UgcsetGameMapEnum
import com.lorrizo.buddy.feature.ugc.viewmodel.UgcManagerViewModel
import com.lorrizo.buddy.old.uiLayer.BaseActivity
import com.lorrizo.buddy.old.uiLayer.BaseFragment
import com.lorrizo.buddy.uiLayer.core.utils.GridSpacingItemDecoration
import com.lorrizo.buddy.old.uiLayer.core.utils.MobUtils
import com.lorrizo.buddy.old.util.toast.BudToastUtils
import kotlinx.android.synthetic.main.ugc_mymaps_fragment.*
import java.util.ArrayList

class UgcMyMaterialFragment : BaseFragment() {
    /**
     * Scoped to this fragment through ViewModelProvider(this) and created on first access, so the
     * observers and the request calls share one instance.
     */
    internal val viewModel by lazy {
        ViewModelProvider(this).get(UgcManagerViewModel::class.java)
    }
    /**
     * Paging cursor copied from each list reply in getMapList and sent back only on load-more. It
     * is empty until the first reply arrives.
     */
    private var cookie: String = ""
    /**
     * Built in initView. Every use goes through a safe call, so list replies or clicks that arrive
     * before it exists change nothing.
     */
    internal var ugcRecyclerViewAdapter: UgcMaterialAdapter? = null
    /**
     * Holds the rename dialog returned by UgcEditNameDialog.show. It is only assigned in this
     * file.
     */
    internal var dialog: CustomDialog? = null
    /**
     * Set by setMapName and read by the modify observer to find the row to update once the server
     * confirms.
     */
    private var lastModifyPosition = 0
    private var lastModifyName = ""
    /**
     * -1 means no delete is pending. deleteMap sets it, and the delete observer removes that row
     * and resets it to -1.
     */
    private var lastDeletePosition = -1
    /**
     * Forwarded as an extra to UgcSelectPublishMapActivity on every non-material publish path. It
     * is internal so code outside this class can set it before publishing.
     */
    internal var fromMyProject: Boolean = false
    override fun setLayoutResouceId(): Int {
        return R.layout.ugc_mymaps_fragment
    }

    /**
     * Observers and the adapter are set up before the first refresh is requested, so the first
     * reply has a list to fill.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        initData()
        initViewModel()
        initView()
        viewModel.getMapListRefresh(5)
    }

    /**
     * Casts the host to BaseActivity, as the other host calls here do; any other host type makes
     * the cast throw.
     */
    private fun initData() {
        (mContext as BaseActivity).setUploadingVisible(View.GONE)
    }

    private fun initViewModel() {
        // Load-more replies: code 0 carries a UgcGameMap to append, and other codes show the
        // server message when it is not empty. finishLoadMore sits outside the null check, so the
        // loading footer stops even when the value is null.
        viewModel.getMapListLiveDataUgc.observe(viewLifecycleOwner) {
            it?.run {
                when (it.code) {
                    0 -> getMapList(it.data as UgcGameMap, false)
                    else -> {
                        if (it.msg.isNotEmpty()) BudToastUtils.showShort(it.msg)
                    }
                }
            }
            smartRefreshLayout.finishLoadMore()
        }

        // Refresh replies follow the same rules as load-more, but they replace the list and close
        // the pull-to-refresh header.
        viewModel.getMapListLiveRefreshDataUgc.observe(viewLifecycleOwner) {
            it?.run {
                when (it.code) {
                    0 -> getMapList(it.data as UgcGameMap, true)
                    else -> {
                        if (it.msg.isNotEmpty()) BudToastUtils.showShort(it.msg)
                    }
                }
            }
            smartRefreshLayout.finishRefresh()
        }
        // On success the row is patched locally instead of reloaded. For example, renaming row 3
        // to "A" sets that item's mapName to "A" and passes it to setData(3, item).
        viewModel.getModifyGameMapLiveDataUgc.observe(viewLifecycleOwner) {
            it?.run {
                when (it.code) {
                    0 -> {
                        ugcRecyclerViewAdapter?.getItem(lastModifyPosition)?.run {
                            mapName = lastModifyName
                            ugcRecyclerViewAdapter?.setData(lastModifyPosition, this)
                        }
                        BudToastUtils.showShort("修改成功")
                    }
                    else -> {
                        if (it.msg.isNotEmpty()) BudToastUtils.showShort(it.msg)
                    }
                }
            }
        }
        viewModel.getDeleteGameMapLiveDataUgc.observe(viewLifecycleOwner) {
            it?.run {
                when (it.code) {
                    0 -> if (lastDeletePosition != -1) {
                        // Uses the position recorded when the delete was requested, so the list
                        // must not shift between request and reply. A reply redelivered to a new
                        // view finds it reset and removes nothing.
                        ugcRecyclerViewAdapter?.remove(lastDeletePosition)
                        ugcRecyclerViewAdapter?.notifyItemChanged(lastDeletePosition)
                        lastDeletePosition = -1
                        BudToastUtils.showShort("删除成功")
                    }
                    else -> {
                        if (it.msg.isNotEmpty()) BudToastUtils.showShort(it.msg)
                    }
                }
            }
        }
        // A successful copy reloads the whole list, because the reply's data is not used to insert
        // the new map locally.
        viewModel.getCopyGameMapLiveDataUgc.observe(viewLifecycleOwner) {
            it?.run {
                when (it.code) {
                    0 -> {
                        BudToastUtils.showShort("复制成功")
                        viewModel.getMapListRefresh(5)
                    }
                    else -> {
                        if (it.msg.isNotEmpty()) BudToastUtils.showShort(it.msg)
                    }
                }
            }
        }
    }

    private fun initView() {
        val mLayoutManager = GridLayoutManager(mContext, 2)
        mLayoutManager.orientation = RecyclerView.VERTICAL
        // Two columns with 10dp of spacing, converted to pixels for the decoration.
        val decoration = GridSpacingItemDecoration(2, ConvertUtils.dp2px(10f), true)
        ugcRecyclerview.addItemDecoration(decoration)
        ugcRecyclerview.layoutManager = mLayoutManager
        val data = ArrayList<UgcGameMap.DIYMapDetail>()
        // The empty-state label stays hidden until a refresh returns no maps.
        tvUgcMayMapsEmpty.visibility = View.GONE
        ugcRecyclerViewAdapter = UgcMaterialAdapter(data)

        // Every child click first stores its position as selectPosition, which ContinueEdit and
        // the toPublish button read later.
        ugcRecyclerViewAdapter?.setOnItemChildClickListener { _, view, i ->
            ugcRecyclerViewAdapter?.selectPosition = i
            when(view.id){
                R.id.itemRoot ->{
                    // Hides the floating publish button while the bottom action dialog is open.
                    toPublish.visibility=View.GONE


                    UgcBottomDialog.show(mContext as BaseActivity,
                            buttonClick = {
                                when (it) {
                                    UgcBottomDialog.ButtonClickType.ContinueEditClick -> {
                                        // Dispatches on mapType: 0 goes to gotoGame, 1 or 2 goes
                                        // to gotoUnityGame, and any other value does nothing.
                                        ugcRecyclerViewAdapter?.selectPosition?.let { index ->
                                            ugcRecyclerViewAdapter?.getItem(index)?.run {
                                                if (mapType == 0) {
                                                    gotoGame(false, index, "")
                                                } else if (mapType == 1 || mapType == 2) {
                                                    gotoUnityGame(this)
                                                }
                                            }
                                        }
                                    }
                                    // Deletion waits for confirmation. onConfirm passes the
                                    // position i captured at click time, so the row deleted is the
                                    // one tapped.
                                    UgcBottomDialog.ButtonClickType.DeleteClick ->
                                        UgcCommonAskingDialog.show(mContext as AppCompatActivity,
                                                UgcCommonAskingDialog.CommonAskingInfo("确定要删除吗？", "删除", "我再想想"),
                                                object : UgcCommonAskingDialog.CommonAskingDialogCallback {
                                                    override fun onConfirm() {
                                                        deleteMap(761, i)
                                                    }

                                                    override fun onCancel() {
                                                    }

                                                })
                                    UgcBottomDialog.ButtonClickType.ModifyTitleClick -> {
                                        // A null name from the dialog is sent as an empty string.
                                        // Button types other than ConfirmEdit are ignored.
                                        dialog = UgcEditNameDialog.show(
                                                false,
                                                mContext as BaseActivity,
                                                buttonClick = { editType, mapName ->
                                                    when (editType) {
                                                        UgcEditNameDialog.ButtonClickType.ConfirmEdit -> {
                                                            setMapName(mapName ?: "", 761, i)
                                                        }
                                                        else -> {

                                                        }
                                                    }
                                                })
                                    }
                                    UgcBottomDialog.ButtonClickType.CopyClick -> {
                                        // The copy request carries only the operation and the map
                                        // id. If the row has no item, the request is still sent
                                        // with mapId left at its default.
                                        val setGameMap = UgcPostSetGameMap()
                                        setGameMap.oper = UgcsetGameMapEnum.CopyMap.type
                                        val item: UgcGameMap.DIYMapDetail? = ugcRecyclerViewAdapter?.getItem(i)
                                        item?.run {
                                            setGameMap.mapId = DIYMapId
                                        }
                                        viewModel.copyGameMap(setGameMap)
                                    }
                                    // mapType 2 opens MaterialPublishActivity with a "from" tag.
                                    // Every other type opens UgcSelectPublishMapActivity with
                                    // fromMyProject. Both receive the item serialised to JSON, and
                                    // any exception is printed and swallowed.
                                    UgcBottomDialog.ButtonClickType.PublishClick -> {
                                        try {
                                            val item = ugcRecyclerViewAdapter?.getItem(i)
                                            item?.let {
                                                if(it.mapType==2){
                                                    val diyMapDetailStr = GsonUtils.toJson(it, UgcGameMap.DIYMapDetail::class.java)
                                                    val intent = Intent(mContext as BaseActivity, MaterialPublishActivity::class.java)
                                                    intent.putExtra("from", "UgcMyMapsFragment")
                                                    intent.putExtra("diyMapDetailStr", diyMapDetailStr)
                                                    startActivity(intent)
                                                }else{
                                                    val intent = Intent(mContext as BaseActivity, UgcSelectPublishMapActivity::class.java)
                                                    val diyMapDetailStr = GsonUtils.toJson(it, UgcGameMap.DIYMapDetail::class.java)
                                                    intent.putExtra("fromMyProject", fromMyProject)
                                                    intent.putExtra("diyMapDetailStr", diyMapDetailStr)
                                                    (mContext as BaseActivity).startActivity(intent)

                                                }

                                            }
                                        } catch (e: Exception) {
                                            e.printStackTrace()
                                        }

                                    }
                                    else -> {
                                    }
                                }
                            })
                }
                // The publish icon on a row uses the same routing as PublishClick, without the
                // bottom dialog.
                R.id.toPublishIcon ->{
                    try {
                        val item = ugcRecyclerViewAdapter?.getItem(i)
                        item?.let {
                            if(it.mapType==2){
                                val diyMapDetailStr = GsonUtils.toJson(it, UgcGameMap.DIYMapDetail::class.java)
                                val intent = Intent(mContext as BaseActivity, MaterialPublishActivity::class.java)
                                intent.putExtra("from", "UgcMyMapsFragment")
                                intent.putExtra("diyMapDetailStr", diyMapDetailStr)
                                startActivity(intent)
                            }else{
                                val intent = Intent(mContext as BaseActivity, UgcSelectPublishMapActivity::class.java)
                                val diyMapDetailStr = GsonUtils.toJson(it, UgcGameMap.DIYMapDetail::class.java)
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
        }
        ugcRecyclerview.adapter = ugcRecyclerViewAdapter
        // Publishes the selected row, falling back to index 0 when the adapter or its selection is
        // null. Only the non-material branch clears the selection to -1 and redraws all rows
        // before starting the activity. For example, with row 4 selected and mapType 1, row 4 is
        // sent and the selection becomes -1.
        setOnCustomClickListener(toPublish) {
            toPublish.visibility = View.GONE
            try {
                var index = ugcRecyclerViewAdapter?.selectPosition ?: 0
                val item = ugcRecyclerViewAdapter?.getItem(index)

                item?.let {
                    if(it.mapType==2){
                        val diyMapDetailStr = GsonUtils.toJson(it, UgcGameMap.DIYMapDetail::class.java)
                        val intent = Intent(mContext as BaseActivity, MaterialPublishActivity::class.java)
                        intent.putExtra("from", "UgcMyMapsFragment")
                        intent.putExtra("diyMapDetailStr", diyMapDetailStr)
                        startActivity(intent)
                    }else{
                        val intent = Intent(mContext as BaseActivity, UgcSelectPublishMapActivity::class.java)
                        val diyMapDetailStr = GsonUtils.toJson(ugcRecyclerViewAdapter?.getItem(index), UgcGameMap.DIYMapDetail::class.java)
                        intent.putExtra("fromMyProject", fromMyProject)
                        intent.putExtra("diyMapDetailStr", diyMapDetailStr)
                        ugcRecyclerViewAdapter?.selectPosition=-1
                        ugcRecyclerViewAdapter?.notifyDataSetChanged()
                        (mContext as BaseActivity).startActivity(intent)

                    }

                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        // Load-more sends the cookie from the last reply so the server returns the next page.
        smartRefreshLayout.setOnLoadMoreListener {
            viewModel.getMapList(cookie, 5)
        }
        // Shows the refresh header, hides the end-of-list text and reloads from the start without
        // a cookie.
        smartRefreshLayout.setOnRefreshListener {
            bud_newrefreshLayout?.run {
                visibility = View.VISIBLE
            }
            bud_bottom_text?.run {
                visibility = View.GONE
            }
            viewModel.getMapListRefresh(5)
        }
        //订阅CC游戏就绪，延迟隐藏上传提示
        LiveEventBus.get("READY_CC_GAME", Boolean::class.java).observe(viewLifecycleOwner, Observer {
            // Hides the upload indicator one second (1000 ms) after the Cocos game reports it is
            // ready.
            ThreadUtils.runOnUiThreadDelayed(
                    {
                        (mContext as BaseActivity).setUploadingVisible(View.GONE)
                    }, 1000)

        })
        // Bound to the view's lifecycle rather than the fragment's. It clears the Cocos running
        // flag and reloads the list to pick up edits made in the game.
        LiveEventBus.get("EXIT_CC_GAME", String::class.java).observe(viewLifecycleOwner, Observer {
            ThreadUtils.runOnUiThread {
                UgcCocosIsRunningSingleton.isRunning = false
                LogUtils.d("LiveEventBusTag.EXIT_CC_GAME")
                (mContext as BaseActivity).setUploadingVisible(View.GONE)
                viewModel.getMapListRefresh(5)
            }
        })
        //订阅Unity游戏关闭
        LiveEventBus.get("UPDATE_UNITY_STATE", String::class.java).observe(viewLifecycleOwner, Observer {
            // Clears the Unity running flag, which lets gotoUnityGame launch a map again, then
            // reloads the list to show changes made in Unity.
            ThreadUtils.runOnUiThread {
                UgcUnityIsRunningSingleton.isRunning = false
                LogUtils.d("LiveEventBusTag.EXIT_CC_GAME")
                (mContext as BaseActivity).setUploadingVisible(View.GONE)
                viewModel.getMapListRefresh(5)
            }
        })
    }


    /**
     * Sends a Modify request with the map's id in delKeys and a copy of the item made through a
     * JSON round trip. Renaming the copy leaves the adapter's item unchanged until the observer
     * sees success. A null gameId becomes 0. The position and name are recorded even when the row
     * has no item.
     */
    fun setMapName(name: String, gameId: Int?, position: Int) {
        val setGameMap = UgcPostSetGameMap()
        setGameMap.oper = UgcsetGameMapEnum.Modify.type
        val delKeys = arrayListOf<String>()
        ugcRecyclerViewAdapter?.getItem(position)?.let {
            delKeys.add(it.DIYMapId)
            setGameMap.delKeys = delKeys
            setGameMap.mapDetail = GsonUtils.fromJson(GsonUtils.toJson(it), UgcGameMap.DIYMapDetail::class.java)
            setGameMap.mapDetail?.mapName = name
            setGameMap.gameId = gameId ?: 0
        }
        lastModifyPosition = position
        lastModifyName = name
        viewModel.modifyGameMap(setGameMap)
    }

    /**
     * Unlike setMapName, this sends the adapter's own item as mapDetail, not a copy. A null gameId
     * becomes 0, and the position is stored for the delete observer.
     */
    internal fun deleteMap(gameId: Int?, position: Int) {
        val setGameMap = UgcPostSetGameMap()
        setGameMap.oper = UgcsetGameMapEnum.Delete.type
        val delKeys = arrayListOf<String>()
        ugcRecyclerViewAdapter?.getItem(position)?.let {
            delKeys.add(it.DIYMapId)
            setGameMap.delKeys = delKeys
            setGameMap.mapDetail = it
            setGameMap.gameId = gameId ?: 0
        }
        lastDeletePosition = position
        viewModel.deleteGameMap(setGameMap)
    }

    /**
     * Handles a list reply for both refresh and load-more. The isRefresh flag picks between
     * replacing and appending the adapter data.
     */
    private fun getMapList(mapUgc: UgcGameMap, isRefresh: Boolean) {
        // Always replaced, even on the last page, so a later load-more sends the newest cursor.
        cookie = mapUgc.cookie
        // isEnd == 1 shows the end label, hides the refresh view and marks the layout as having no
        // more data, so load-more stops firing until a refresh resets it.
        if (mapUgc.isEnd == 1) {
            bud_bottom_text.text = "没有更多数据了"
            bud_bottom_text.visibility = View.VISIBLE
            bud_newrefreshLayout.visibility = View.GONE
            smartRefreshLayout.finishLoadMoreWithNoMoreData()
        } else {
            bud_bottom_text.visibility = View.GONE
            smartRefreshLayout.run {
                visibility = View.VISIBLE
            }
        }
        if (isRefresh) {
            val diyMaps = mapUgc.DIYMaps
            // A refresh with maps replaces the list and asks the host to show its publish control.
            // An empty or null refresh clears the list and shows the empty label.
            if (!diyMaps.isNullOrEmpty()) {
                tvUgcMayMapsEmpty.visibility = View.GONE
                ugcRecyclerViewAdapter?.setNewData(diyMaps)
                (mContext as BaseActivity).makeToPublishRightVisible(View.VISIBLE)
            } else {
                ugcRecyclerViewAdapter?.setNewData(ArrayList())
                tvUgcMayMapsEmpty.visibility = View.VISIBLE
                tvUgcMayMapsEmpty.text = "创作的素材会出现在这里"
            }
            smartRefreshLayout.finishRefresh()
        } else {
            val diyMaps = mapUgc.DIYMaps
            // An empty load-more page leaves both the list and the empty label as they were.
            if (!diyMaps.isNullOrEmpty()){
                tvUgcMayMapsEmpty.visibility = View.GONE
                ugcRecyclerViewAdapter?.addData(diyMaps)
                (mContext as BaseActivity).makeToPublishRightVisible(View.VISIBLE)
            }
            smartRefreshLayout.finishLoadMore()
        }
    }

    /**
     * 2D（CC引擎）地图已下线，点击时只提示用户
     */

    internal fun gotoGame(isAdd: Boolean, position: Int, name: String) {
        // The notice appears only when the position holds an item and the fragment still has a
        // context.
        val diyMapDetail = ugcRecyclerViewAdapter?.getItem(position)
        diyMapDetail?.let {
            mContext?.let {
                ToastUtils.showShort("2D地图已下线，去体验其他3D地图吧！")
            }
        }
    }

    /**
     * Allows one Unity session at a time through a shared flag. The flag is set just before the
     * activity starts and is cleared by the UPDATE_UNITY_STATE handler.
     */
    internal fun gotoUnityGame(map: UgcGameMap.DIYMapDetail) {
        mContext?.run {
            if (UgcUnityIsRunningSingleton.isRunning) {
                BudToastUtils.showShort(
                        "已有地图正在运行"
                )
                return
            }
            // These two MobUtils calls run before the editor screen is launched.
            MobUtils.openUnityEditor(this)
            MobUtils.open2Dor3DEditor(
                    this,
                    "3D"
            )
            // The map's name, image URLs and full JSON form are passed as extras, and "from"
            // identifies this screen to the launched activity.
            val intent = Intent(this, UgcUnityMusicWebView::class.java)
            intent.putExtra("mapName", map.mapName)
            intent.putExtra("from", "UgcMyMapsFragment")
            intent.putExtra("pngUrl", map.pngUrl)
            intent.putExtra("landPngUrl", map.landPngUrl)
            intent.putExtra("diyMapDetail", GsonUtils.toJson(map))
            UgcUnityIsRunningSingleton.isRunning = true
            this@UgcMyMaterialFragment.startActivity(intent)
        }
    }

    /**
     * Lets code outside this fragment reload the list from the first page.
     */
    fun fragementRefreshData() {
        viewModel.getMapListRefresh(5)
    }


}
