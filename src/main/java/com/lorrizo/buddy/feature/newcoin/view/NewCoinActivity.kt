/*
 * Shows the coin balance and the grouped coin tasks, and lets a claimable task's reward be
 * received. onCreate binds the layout and reads the last stored image id from RealmHelper. It then
 * wires the list and the LiveData observers and asks the view model for task data. A tap on a
 * claimable task calls receiveCoin. The result then shows a dialog or a toast, reloads the tasks
 * and posts an EXCHANGE_COIN_SUCCESS event. The balance arrives through coinNumLiveData and is
 * drawn as a new list header each time.
 */
package com.lorrizo.buddy.feature.newcoin.view

import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.gyf.immersionbar.ImmersionBar
import com.lorrizo.buddy.R
import com.lorrizo.buddy.databinding.NewCoinActivityBinding
import com.lorrizo.buddy.feature.newcoin.data.OneTask
import com.lorrizo.buddy.feature.newcoin.viewmodel.NewCoinViewModel
import com.lorrizo.buddy.old.logicLayer.bean.MessageEvent
import com.lorrizo.buddy.old.uiLayer.BaseActivity
import com.lorrizo.buddy.old.uiLayer.core.utils.RealmHelper
import com.lorrizo.buddy.old.uiLayer.core.utils.eventbus.EventbusUtils
import com.lorrizo.buddy.old.uiLayer.listener.AddCoinCallback
import com.lorrizo.buddy.old.uiLayer.view.dialog.AddCoinDialog
import com.lorrizo.buddy.old.util.toast.BudToastUtils
import org.greenrobot.eventbus.EventBus

class NewCoinActivity : BaseActivity() {
    /**
     * Set once in initData from lastPeopleImage's id, turned into text.
     */
    private var selfImageID: String = ""
    /**
     * Starts with an empty list; groups arrive later through setNewData in the taskDatasLiveData
     * observer.
     */
    private val newCoinAdapter: NewCoinAdapter by lazy {
        NewCoinAdapter(mutableListOf(), object : NewCoinAdapter.NewCoinCallback {
            override fun clickItem(oneTask: OneTask) {
                val taskId=oneTask.taskId
                if (oneTask.taskStatus==1){//只有可领取态才可以领取
                    // Types 0 and anything other than 1 both go to receiveCoin with the task's
                    // type; a claimable type 1 task does nothing on tap.
                    when(oneTask.taskType){
                        0->{
                            viewModel.receiveCoin(taskId, oneTask.taskType)
                        }
                        1->{}
                        else->{
                            viewModel.receiveCoin(taskId, oneTask.taskType)
                        }
                    }
                }
            }


        })
    }
    private val binding: NewCoinActivityBinding by lazy {
        NewCoinActivityBinding.inflate(layoutInflater)
    }
    /**
     * Scoped to this activity by ViewModelProvider, so its LiveData values outlive a recreated
     * activity, which is why the held-response check below is needed.
     */
    internal val viewModel: NewCoinViewModel by lazy {
        ViewModelProvider(this).get(NewCoinViewModel::class.java)
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        ImmersionBar.with(this)
            .statusBarDarkFont(true)
            .navigationBarDarkIcon(true)
            .navigationBarColor(R.color.white)
            .fullScreen(false)
            .init()
        // The list and the observers are set up before getTaskDatas is called, so the adapter is
        // attached when the first task data is delivered.
        initData()
        initView()
        initViewModel()
        viewModel.getTaskDatas()
    }

    private fun initData() {
        val realmHelper = RealmHelper()
        val imageId = realmHelper.lastPeopleImage.imageId
        // The helper is closed as soon as the id has been read.
        realmHelper.close()
        selfImageID = "$imageId"
    }

    private fun initView() {
        initRecyclerView()
        binding.tblNewCoin.setOnLeftIconClickEvent { finish() }
        binding.srlNewCoin.setEnableRefresh(false)
        binding.srlNewCoin.setEnableLoadMore(false)
    }

    private fun initViewModel() {
        with(viewModel) {
            // The old header is removed first so the list never shows more than one balance
            // header.
            coinNumLiveData.observe(this@NewCoinActivity) { coinNum ->
                newCoinAdapter.removeAllHeaderView()
                val header=NewCoinHeaderView(this@NewCoinActivity).apply { setCoinNum(coinNum) }
                newCoinAdapter.addHeaderView(header)
            }

            // A result already held when this screen starts observing belongs to an earlier screen.
            var heldResponse = receiveCoinResponseLiveData.value
            receiveCoinResponseLiveData.observe(this@NewCoinActivity) {ele ->
                val isHeld = heldResponse != null && ele === heldResponse
                heldResponse = null
                if (isHeld) return@observe
                val addCoin=ele.addCoin
                val newBalance=ele.balance
                // Type 0 shows the income dialog, type 1 only reloads, and any other type shows a
                // "claim succeeded" toast. All three branches reload the task data.
                when(ele.taskType){
                    0->{
                        AddCoinDialog.getAddCoinDialog(
                            this@NewCoinActivity,
                            "动账消息",
                            "你有一笔新的收入",
                            addCoin,
                            object :AddCoinCallback{
                                override fun onOKclicked() {}
                            },
                            0
                        )
                        viewModel.getTaskDatas()

                    }
                    1->{
                        viewModel.getTaskDatas()
                    }
                    else->{
                        BudToastUtils.showShort("领取成功")
                        viewModel.getTaskDatas()
                    }
                }
                // Posted after every handled response, whatever its taskType.
                EventBus.getDefault().post(
                    MessageEvent(null, EventbusUtils.EXCHANGE_COIN_SUCCESS, null)
                )

            }
            taskDatasLiveData.observe(this@NewCoinActivity) { tasks ->
                newCoinAdapter.setNewData(tasks)
            }
            // Empty results are observed but cause no change on screen.
            emptyLiveData.observe(this@NewCoinActivity) {
            }
            errorLiveData.observe(this@NewCoinActivity) { errorMessage ->
                if (errorMessage.isNotEmpty()) BudToastUtils.showShort(errorMessage)
            }
        }
    }


    private fun initRecyclerView() {
        val manager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        binding.rvNewCoin.layoutManager = manager
        binding.rvNewCoin.adapter = newCoinAdapter
        // No view ids are matched here; taps on task buttons are handled by the inner adapter
        // built in NewCoinAdapter.convert.
        newCoinAdapter.onItemChildClickListener = BaseQuickAdapter.OnItemChildClickListener { adapter, view, position ->
            when (view.id) {
            }
        }
    }
}
