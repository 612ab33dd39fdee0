/*
 * Shows the user's friend list page by page from MyFriendViewModel and lets the user tick up to 50
 * friends, returning the choice as JSON in the result Intent. onCreate reads the intent extra,
 * wires the views, registers the LiveData observers and then requests the first page. The adapter
 * holds the shared state: a uid-to-item map used to spot a person listed more than once, two maps
 * linking such copies to each other, and a uid-keyed map of selected items. Each incoming page
 * copies selection from an already-seen copy and links the two, and each tap mirrors the new state
 * onto the linked copy. Confirm returns the selected items; back and the title's left icon return
 * an empty UgcAtFriendsReturnData.
 */
package com.lorrizo.buddy.feature.ugc.view.atfriend

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.GsonUtils
import com.lorrizo.buddy.R
import com.lorrizo.buddy.base.setOnCustomClickListener
import com.lorrizo.buddy.databinding.UgcMapDetailAtFriendBinding
import com.lorrizo.buddy.feature.friend.data.FriendPattern
import com.lorrizo.buddy.feature.friend.viewmodel.MyFriendViewModel
import com.lorrizo.buddy.feature.ugc.data.UgcAtFriendsReturnData
import com.lorrizo.buddy.old.logicLayer.bean.PeopleImage
import com.lorrizo.buddy.old.logicLayer.manager.userinfo.UserInfoManager
import com.lorrizo.buddy.old.uiLayer.BaseActivity
import com.lorrizo.buddy.old.uiLayer.core.utils.MobUtils
import com.lorrizo.buddy.old.util.toast.BudToastUtils

/**
 * 我的好友列表：选择要@的好友
 */

class UgcMapDetailAtMyFriendActivity : BaseActivity() {

    // 是否通过点击@图标进入此页面
    private var atImageClick = false
    /**
     * Passed to every getFriends call and not reassigned in this class.
     */
    private var friendPattern = FriendPattern.Friend

    /**
     * Starts empty; rows come only from the fanlist and moreFanlist observers. Besides its rows it
     * owns the maps described in the overview.
     */
    private val fanItemAdapter: UgcMapDetailMyFriendItemAdapter by lazy {
        UgcMapDetailMyFriendItemAdapter(
            arrayListOf()
        )
    }

    private val binding by lazy {
        UgcMapDetailAtFriendBinding.inflate(layoutInflater)
    }

    /**
     * Scoped to this activity through ViewModelProvider, so the same instance serves every
     * getFriends call and observer below.
     */
    private val viewModel by lazy { ViewModelProvider(this)[MyFriendViewModel::class.java] }

    /**
     * initData runs first so atImageClick is read before any click can return it. getFriends(true)
     * is the call also used for pull-to-refresh, false the one used for load-more.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        initData()
        initView()
        initViewModel()

        // 发起网络请求获取好友列表数据
        viewModel.getFriends(true, friendPattern)

    }

    /*分离的逻辑：初始化数据*/
    private fun initData() {
        // Defaults to false when the extra is absent; it is echoed back only by the confirm
        // button.
        atImageClick = intent.getBooleanExtra("atImageClick", false)
    }

    /*分离的逻辑：初始化View*/
    private fun initView() {

        binding.tblFan.setTitleText("我的好友")
        // Returns RESULT_OK with an empty UgcAtFriendsReturnData and no atImageClick extra, the
        // same result as onBackPressed, so leaving this way drops the selection.
        binding.tblFan.setOnLeftIconClickEvent {
            val intent = Intent()
            intent.putExtra(
                "ugcAtFriendsReturnDataStr",
                GsonUtils.toJson(UgcAtFriendsReturnData())
            )
            setResult(RESULT_OK, intent)
            finish()
        }

        // 初始化recyclerView
        initRecyclerView()



        // Hides the "no more" footer text and shows the loading layout, undoing what the
        // isEndLiveData observer set.
        binding.srlFan.setOnRefreshListener {
            binding.budNewLoadMore.budBottomText.visibility = View.GONE
            binding.budNewLoadMore.budNewrefreshLayout.visibility = View.VISIBLE
            // 刷新：必须是true
            viewModel.getFriends(true, friendPattern)

        }

        // 上啦加载：必须是false
        binding.srlFan.setOnLoadMoreListener {
            viewModel.getFriends(false, friendPattern)
        }

        // The result list is the values of the uid-keyed selected map, so a person shown twice is
        // returned once.
        binding.confirm.setOnCustomClickListener {
            val ugcAtFriendsReturnData = UgcAtFriendsReturnData(
            )
            ugcAtFriendsReturnData.friendList =
                fanItemAdapter.getSelectedDatasMap().values// 点击确认时将选中的数据回传

            val intent = Intent()
            intent.putExtra(
                "ugcAtFriendsReturnDataStr",
                GsonUtils.toJson(ugcAtFriendsReturnData)
            )
            intent.putExtra("atImageClick", atImageClick)// 回传@的来源：是否是从@图标进入的
            setResult(RESULT_OK, intent)
            finish()
        }

    }

    /*分离的逻辑：初始化ViewModel*/
    @SuppressLint("NotifyDataSetChanged")
    private fun initViewModel() {
        // A first page or refresh replaces the adapter's rows. The dedup map is not cleared here,
        // so a refreshed item whose uid was seen before inherits the older object's selection: if
        // uid "a" was ticked and the refresh returns a new "a", the new one arrives ticked.
        viewModel.fanlist.observe(
            this@UgcMapDetailAtMyFriendActivity,
            Observer<List<PeopleImage>?> { data ->
                binding.tvFanEmpty.visibility = View.INVISIBLE
                // 收集uid重复的数据, 沿用已有数据的选中状态, 顺带处理相同的人数据
                if (!data.isNullOrEmpty()) {
                    // For a page holding A (isTop 1) then A again: the first A is stored in the
                    // map; the second finds it, copies its selection, is linked through the top
                    // map (first A to second) and the other map (second A to first), then replaces
                    // the first in the map, so later lookups see the newest copy.
                    for (remoteItemData in data) {
                        // 如果myFriendsDatasMap已经包含了网络返回的该uid的数据，则说明❗网络数据中存在重复的数据
                        if (fanItemAdapter.getMyFriendsDatasMap().containsKey(remoteItemData.uid)) {
                            // 取出本地数据用来暂时保存，使用本地数据的isSelected
                            val localData = fanItemAdapter.getMyFriendsDatasMap()[remoteItemData.uid]
                            if (localData != null) {
                                if (localData.isSelected) {
                                    // Selection is only copied when set; an unselected older copy
                                    // leaves the remote value as it came.
                                    remoteItemData.isSelected = true
                                }
                                //❗还需要同步处理相同的数据
                                fanItemAdapter.setSameTopDatasList(localData, remoteItemData)// 相同的置顶数据和不置顶数据❗
                                fanItemAdapter.setSameDatasList(remoteItemData, localData)
                            }
                        }
                        // 加入myFriendsDatasMap供后续判断重复使用
                        fanItemAdapter.setMyFriendsDatasMap(remoteItemData.uid, remoteItemData)
                    }
                }
                //  网络返回的数据中也可能有重复的人，重复数据沿用已选中的状态

                fanItemAdapter.setNewData(data)
                // Stops the pull-to-refresh indicator once the new rows are in place.
                binding.srlFan.finishRefresh()


            })

        // Load-more pages go through the same merge as above, but their rows are appended instead
        // of replacing the list.
        viewModel.moreFanlist.observe(
            this@UgcMapDetailAtMyFriendActivity,
            Observer<List<PeopleImage>?> { moredata ->
                if (!moredata.isNullOrEmpty()) {
                    for (remoteItemData: PeopleImage in moredata) {
                        //  如果更多数据和本地已存在数据重复则需要覆盖上原来的选中值
                        if (fanItemAdapter.getMyFriendsDatasMap().containsKey(remoteItemData.uid)) {
                            val localData = fanItemAdapter.getMyFriendsDatasMap()[remoteItemData.uid]
                            if (localData != null) {
                                // 相同的数据更新isSelected属性值:如果本地数据已选中，则将更多页面中的该数据也设置为选中
                                if (localData.isSelected) {

                                    remoteItemData.isSelected = true

                                }

                                //❗还需要同步处理相同的数据
                                fanItemAdapter.setSameTopDatasList(
                                    localData,
                                    remoteItemData
                                )// 相同的置顶数据和不置顶数据❗
                                fanItemAdapter.setSameDatasList(remoteItemData, localData)

                            }

                        }

                        fanItemAdapter.setMyFriendsDatasMap(remoteItemData.uid, remoteItemData)

                    }


                }
                // The whole list is redrawn after appending, because merging may have changed the
                // selection or links of rows already shown.
                fanItemAdapter.addData(moredata)
                fanItemAdapter.notifyDataSetChanged()
                binding.srlFan.finishLoadMore()

            })
        // A failure does not say which request failed, so both the refresh and load-more
        // indicators are stopped; an empty message shows no toast.
        viewModel.errorLiveData.observe(this@UgcMapDetailAtMyFriendActivity, Observer { error ->
            if (error.isNotEmpty()) {
                BudToastUtils.showShort(error)
            }
            binding.srlFan.finishRefresh()

            binding.srlFan.finishLoadMore()
        })
        // Any value shows the empty text; the fanlist observer hides it again when the next page
        // arrives.
        viewModel.emptyLiveData.observe(this@UgcMapDetailAtMyFriendActivity, Observer { isempty ->
            // 如果请求回来的页面为空则显示对应内容
            binding.tvFanEmpty.visibility = View.VISIBLE

        })
        // Shows the "no more" footer in place of the loading layout and stops further load-more
        // calls until a refresh resets the footer.
        viewModel.isEndLiveData.observe(this@UgcMapDetailAtMyFriendActivity, Observer {
            // 如果是没有更多数据了则显示这个内容
            binding.budNewLoadMore.budBottomText.text = "没有更多了"
            binding.budNewLoadMore.budBottomText.visibility = View.VISIBLE
            binding.budNewLoadMore.budNewrefreshLayout.visibility = View.GONE
            binding.srlFan.finishLoadMoreWithNoMoreData()
        })
    }

    /**
     * 初始化recyclerView
     * */
    private fun initRecyclerView() {
        val linearLayoutManager =
            LinearLayoutManager(this@UgcMapDetailAtMyFriendActivity, LinearLayoutManager.VERTICAL, false)
        binding.rvFan.layoutManager = linearLayoutManager
        // Without an item animator, the notifyItemChanged calls from selection taps redraw rows
        // without a change animation.
        binding.rvFan.itemAnimator = null
        binding.rvFan.adapter = fanItemAdapter

        // 清空所有数据
        fanItemAdapter.clearMyFriendsDatasMap()
        // All four adapter maps are reset once here, before the first request; refreshes do not
        // clear them, which is what lets selections carry over.
        fanItemAdapter.clearSameDatasList()
        fanItemAdapter.clearSameTopDatasList()
        fanItemAdapter.clearSelectedDatasMap()

        // A tap on the avatar opens that user's profile; a tap on the row root toggles selection.
        fanItemAdapter.setOnItemChildClickListener { _, view, position ->
            if (view.id == R.id.civFanIcon) {
                // 单独对头像进行处理
                val uid = (fanItemAdapter.data[position] as PeopleImage).uid
                // Rows with an empty uid do not open a profile.
                if (uid.isNotEmpty()) {
                    UserInfoManager.simplifyJumUserInfo(
                        this@UgcMapDetailAtMyFriendActivity,
                        uid,
                        MobUtils.ProfileRecordName.FAN
                    )
                }
            } else if (view.id == R.id.cslFanRoot) {
                // getItem may return null for a position outside the data, in which case the tap
                // is ignored.
                val peopleImageItem = fanItemAdapter.getItem(position)

                if (peopleImageItem != null) {
                    // Not yet selected: try to select it, capped at 50 distinct uids because the
                    // count comes from the uid-keyed selected map.
                    if (!peopleImageItem.isSelected)
                    {
                        // 刷新对应的position的View
                        fanItemAdapter.notifyItemChanged(position)
                        // 如果已选中的数量达到50了那就不让再选了
                        if (fanItemAdapter.getSelectedDatasMap().values.size >= 50) {
                            // With 50 already selected, the 51st tap only shows this toast and the
                            // row stays unselected.
                            BudToastUtils.showShort("最多只能@50个好友")
                        } else {
                            binding.confirm.visibility = View.VISIBLE
                            // Showing confirm here, with its hiding on deselect, keeps it visible
                            // only while at least one friend is selected.
                            peopleImageItem.isSelected = true

                            //当前selectedDatasMap中没有包含这个人的数据时将这个人的数据存入到selectedDatasMap中
                            if (!fanItemAdapter.getSelectedDatasMap().containsKey(peopleImageItem.uid)) {
                                // If the uid is already stored, the first stored object is kept as
                                // the value that confirm returns.
                                fanItemAdapter.setSelectedDatasMap(peopleImageItem.uid,peopleImageItem)
                            }

                            // 这里需要处理相同的（置顶和非置顶的）数据
                            if (peopleImageItem.isTop == 1) {
                                // 置顶时判断置顶数据中有没有和选中数据相同的,如果有相同的数据则同步修改选中状态
                                // containsKey当且仅当map包含指定key的映射时,返回true
                                if (fanItemAdapter.getSameTopDatasList().containsKey(peopleImageItem)) {
                                    //置顶中包含被选中的数据，则修改同样的值的被选中状态为true
                                    val findSameDataItem = fanItemAdapter.getSameTopDatasList()[peopleImageItem]
                                    // Each tap mirrors onto only one linked copy: the top map,
                                    // keyed by the copy seen first, is used when this row has
                                    // isTop 1, otherwise the other map, keyed by the copy seen
                                    // later. That copy's own row is redrawn so both rows match.
                                    val sameDataIndex = fanItemAdapter.data.indexOf(findSameDataItem)// 获取数据在原本总数据列表中的位置
                                    if (findSameDataItem != null) {
                                        findSameDataItem.isSelected = true
                                        fanItemAdapter.notifyItemChanged(sameDataIndex)
                                    }
                                }
                            } else {
                                // 非置顶设置
                                if (fanItemAdapter.getSameDatasList().containsKey(peopleImageItem)) {
                                    val findSameDataItem = fanItemAdapter.getSameDatasList()[peopleImageItem]
                                    // Same mirroring as above, through the map keyed by the
                                    // later-seen copy.
                                    val sameDataIndex = fanItemAdapter.data.indexOf(findSameDataItem)// 获取数据在原本总数据列表中的位置
                                    if (findSameDataItem != null) {
                                        findSameDataItem.isSelected = true
                                        fanItemAdapter.notifyItemChanged(sameDataIndex)
                                    }
                                }
                            }

                        }



                    } else
                    {
                        // Deselecting removes the uid from the selected map, so both copies of a
                        // listed-twice person leave the returned list together.
                        peopleImageItem.isSelected = false
                        //当点击对应的view时，如果该数据为已选中的状态，那就取消选中
                        // 刷新对应的position的View
                        fanItemAdapter.notifyItemChanged(position)
                        //取消选中时需要将当前人的id从 selectedDatasMap中移除
                        fanItemAdapter.removeSelectedDatasMap(peopleImageItem.uid)

                        //如果selectedDatasMap中已经没有数据了，则需要隐藏确定按钮
                        if (fanItemAdapter.getSelectedDatasMap().isEmpty()) {
                            // With nothing selected there is nothing to return, so confirm is
                            // hidden.
                            binding.confirm.visibility = View.GONE
                        }

                        // 这里需要处理相同的（置顶和非置顶的）数据
                        if (peopleImageItem.isTop == 1) {
                            // 置顶时判断置顶数据中有没有和选中数据相同的,如果有相同的数据则同步修改选中状态
                            // containsKey当且仅当map包含指定key的映射时,返回true
                            if (fanItemAdapter.getSameTopDatasList().containsKey(peopleImageItem)) {
                                //置顶中包含被取消选中的数据，则修改同样的值的被选中状态为false
                                val findSameDataItem = fanItemAdapter.getSameTopDatasList()[peopleImageItem]
                                // Mirrors the deselection onto the linked copy through the top
                                // map, as in the select branch.
                                val sameDataIndex = fanItemAdapter.data.indexOf(findSameDataItem)// 获取数据在原本总数据列表中的位置
                                if (findSameDataItem != null) {
                                    findSameDataItem.isSelected = false
                                    fanItemAdapter.notifyItemChanged(sameDataIndex)
                                }
                            }
                        } else {
                            // 非置顶设置
                            if (fanItemAdapter.getSameDatasList().containsKey(peopleImageItem)) {
                                val findSameDataItem = fanItemAdapter.getSameDatasList().get(peopleImageItem)
                                // Mirrors the deselection through the map keyed by the later-seen
                                // copy.
                                val sameDataIndex = fanItemAdapter.data.indexOf(findSameDataItem)// 获取数据在原本总数据列表中的位置
                                if (findSameDataItem != null) {
                                    findSameDataItem.isSelected = false
                                    fanItemAdapter.notifyItemChanged(sameDataIndex)
                                }
                            }
                        }
                    }


                }

            }

        }


    }

    /**
     * Back gives the same empty RESULT_OK result as the title's left icon.
     */
    override fun onBackPressed() {
        // 处理返回动作
        val intent = Intent()
        intent.putExtra(
            "ugcAtFriendsReturnDataStr",
            GsonUtils.toJson(UgcAtFriendsReturnData())
        )
        setResult(RESULT_OK, intent)
        finish()
    }

}
