/*
 * Renames a team after charging coins for it. Team data, a price table and the coin balance arrive
 * as intent extras. onCreate runs initData to parse them, initViewModel to attach observers, and
 * initView to fill the name field and wire the listeners. Confirm swaps the label for a spinning
 * loading image and opens a coin-purchase panel with the price checked against the balance. The
 * label comes back on failure, cancel, a background tap or too few coins; on success events go out
 * on two buses and the team management screen opens with the updated team.
 */
package com.lorrizo.buddy.feature.team.view

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import com.blankj.utilcode.util.GsonUtils
import com.jeremyliao.liveeventbus.LiveEventBus
import com.lorrizo.buddy.R
import com.lorrizo.buddy.base.setOnCustomClickListener
import com.lorrizo.buddy.databinding.TeamModifyNameActivityBinding
import com.lorrizo.buddy.feature.newcoin.view.NewCoinActivity
import com.lorrizo.buddy.feature.team.data.TeamInfo
import com.lorrizo.buddy.feature.team.data.TeamListResposeData.CostCoin
import com.lorrizo.buddy.feature.team.data.TeamUpdateTeam
import com.lorrizo.buddy.feature.team.viewmodel.TeamUpdateTeamViewModel
import com.lorrizo.buddy.old.logicLayer.bean.MessageEvent
import com.lorrizo.buddy.old.uiLayer.BaseActivity
import com.lorrizo.buddy.old.uiLayer.core.utils.eventbus.EventbusUtils
import com.lorrizo.buddy.uiLayer.core.utils.AnimationUtils
import com.lorrizo.buddy.old.uiLayer.listener.cosumecoin.OnBackGroundClickListener
import com.lorrizo.buddy.old.uiLayer.listener.cosumecoin.OnCancelClick
import com.lorrizo.buddy.old.uiLayer.listener.cosumecoin.OnCoinCosumeClick
import com.lorrizo.buddy.old.util.toast.BudToastUtils
import org.greenrobot.eventbus.EventBus

class TeamModifyNameActivity : BaseActivity() {

    /**
     * Lazy, so the provider is first reached in initViewModel, after super.onCreate has run.
     */
    private val viewModel: TeamUpdateTeamViewModel by lazy {
        ViewModelProvider(this)[TeamUpdateTeamViewModel::class.java]
    }
    private lateinit var binding: TeamModifyNameActivityBinding


    private var mTeamInfoStr: String? = null

    /**
     * Kept as raw JSON so the success observer can pass it on to the management screen without
     * changes.
     */
    private var mCostCoinStr: String? = null

    /**
     * The confirm handler writes the trimmed new name into this object before the request, and the
     * success observer serializes this same object.
     */
    private var mTeamInfo: TeamInfo? = null

    private var mCostCoin: CostCoin? = null

    /**
     * Defaults to 0 when the extra is missing, so any positive price then counts as unaffordable.
     */
    private var totalCoin: Long = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = TeamModifyNameActivityBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // initData must come first because initView reads mTeamInfo. The observers are attached
        // before any update can be sent.
        initData()
        initViewModel()
        initView()
    }

    private fun initData() {
        mTeamInfoStr = intent.getStringExtra("teamInfoStr")
        // A null or empty extra leaves mTeamInfo null, and then confirm neither shows loading nor
        // sends anything.
        if (!TextUtils.isEmpty(mTeamInfoStr)) {
            mTeamInfo = GsonUtils.fromJson<TeamInfo>(mTeamInfoStr, TeamInfo::class.java)
        }
        mCostCoinStr = intent.getStringExtra("costCoinStr")
        if (!TextUtils.isEmpty(mCostCoinStr)) {
            mCostCoin = GsonUtils.fromJson<CostCoin>(mCostCoinStr, CostCoin::class.java)
        }
        totalCoin = intent.getLongExtra("totalCoin", 0L)
    }

    private fun initViewModel() {
        viewModel.requestFailLiveData.observe(this) {
            // An empty message skips the toast, but the confirm label is still restored and the
            // spinner stopped.
            if (it.isNotEmpty()) {
                BudToastUtils.showShort(it)
            }
            binding.confirm.visibility = View.VISIBLE
            binding.confirmImage.clearAnimation()
            binding.confirmImage.visibility = View.GONE
        }

        // On success the activity stays open. The management screen is started only when mTeamInfo
        // is non-null.
        viewModel.getTeamUpdateNameliveData.observe(this) {
            EventBus.getDefault().post(MessageEvent(null, EventbusUtils.EXCHANGE_COIN_SUCCESS, null))
            BudToastUtils.showShort("修改成功")
            LiveEventBus.get<Boolean>("TEAM_UPDATE_MESSAGE").post(true)
            mTeamInfo?.let {
                startActivity(Intent(this@TeamModifyNameActivity, TeamManageTeamAcfivity::class.java).apply {
                    putExtra("totalCoin", totalCoin)
                    putExtra("costCoinStr", mCostCoinStr)
                    putExtra("teamInfoStr", GsonUtils.toJson(it))
                })
            }
        }
    }

    private fun initView() {
        binding.confirm.visibility = View.VISIBLE
        binding.confirmImage.clearAnimation()
        binding.confirmImage.visibility = View.GONE
        // The counter is only set here when a name exists; otherwise it keeps its layout text
        // until the first edit.
        if (!mTeamInfo?.teamName.isNullOrEmpty()) {
            binding.titleEditText.setText(mTeamInfo?.teamName)
            // Shows the character count against 12, for example "Alpha" gives "5/12". Nothing here
            // enforces the limit.
            binding.titleNum.text = "${binding.titleEditText.text.length}/12"
        }

        // Runs now and again on every edit, which re-attaches the click listener each time.
        bottomClick()

        binding.ModifyNameBack.setOnCustomClickListener {
            super.onBackPressed()
        }
        binding.titleEditText.addTextChangedListener(object : TextWatcher {

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            // The counter and button look are recomputed after each change, including programmatic
            // setText.
            override fun afterTextChanged(s: Editable?) {
                binding.titleNum.text = "${binding.titleEditText.text.length}/12"
                bottomClick()
            }

        })

    }

    private fun bottomClick() {
        val titleName = binding.titleEditText.text.toString()
        // Only the background changes and the click stays active. For example "   " trims to empty
        // and gets the disabled drawable.
        if (!TextUtils.isEmpty(titleName.trim())) {
            //可以点击
            binding.confrimLayout.background =
                ContextCompat.getDrawable(this, R.drawable.ugc_create_map_btn_eneable)
        } else {
            //不可以点击
            binding.confrimLayout.background =
                ContextCompat.getDrawable(this, R.drawable.ugc_create_map_btn_uneable)
        }

        //确定按钮点击事件
        binding.confrimLayout.setOnCustomClickListener {
            val teamName = binding.titleEditText.text.toString()
            // Checked again because the listener fires even when the button looks disabled; blank
            // input only shows a toast.
            if (!TextUtils.isEmpty(teamName.trim())) {
                mTeamInfo?.apply {
                    this.teamName = binding.titleEditText.text.toString().trim()
                    binding.confirmImage.visibility = View.VISIBLE
                    binding.confirmImage.clearAnimation()
                    binding.confirm.visibility = View.GONE
                    AnimationUtils.rotateLoading(binding.confirmImage)
                    // it is the clicked view, and its window token is used to hide the soft
                    // keyboard.
                    val inputManger = it.context.getSystemService(
                        Context.INPUT_METHOD_SERVICE
                    ) as InputMethodManager
                    inputManger.hideSoftInputFromWindow(it.windowToken, 0)
                    // The price comes from the parsed table when one was passed, and falls back to
                    // 100000 otherwise.
                    if (mCostCoin != null) {
                        payCreateTeam(mCostCoin?.updateTeamName!!)
                    } else {
                        payCreateTeam(100000)
                    }
                }
            } else {
                BudToastUtils.showShort("请输入团体名称")
            }
        }
    }

    private fun payCreateTeam(coinNum: Long) {
        // A balance equal to the price counts as enough. For example, price 500 with balance 300
        // shows the not-enough state.
        if (coinNum > totalCoin) {
            binding.cclBuyMap.setCoinNotenough(coinNum)
        } else {
            binding.cclBuyMap.setCoinEnough(coinNum, "修改团体名称需要消费")
        }
        // Each call registers the panel's three listeners again, replacing or adding to earlier
        // ones depending on the panel view.
        showBuyView()
    }


    private fun showBuyView() {
        binding.cclBuyMap.setOnGetClickedListener(object : OnCoinCosumeClick {
            override fun onCoinCosumeClick(isMoneyEnough: Boolean) {
                // With enough coins the update request is sent, and its result arrives through the
                // two observers in initViewModel.
                if (isMoneyEnough) {
                    //修改团体名称
                    mTeamInfo?.let {
                        viewModel.updateTeam(
                            TeamUpdateTeam().apply {
                                teamInfo = it
                                updateType = 100012
                            }
                        )
                    }
                } else {
                    // The confirm label is restored before leaving for the coin screen, so it is
                    // usable on return.
                    binding.confirm.visibility = View.VISIBLE
                    binding.confirmImage.clearAnimation()
                    binding.confirmImage.visibility = View.GONE
                    startActivity(Intent(this@TeamModifyNameActivity, NewCoinActivity::class.java))
                }
            }
        })
        binding.cclBuyMap.setOnBackGroundListener(object : OnBackGroundClickListener {
            // A background tap and cancel both just end the loading state, leaving the edited name
            // in the field.
            override fun onBackgroundClicked() {
                binding.confirm.visibility = View.VISIBLE
                binding.confirmImage.clearAnimation()
                binding.confirmImage.visibility = View.GONE
            }
        })

        binding.cclBuyMap.setOncancelClickedListener(object : OnCancelClick {
            override fun onCancelClick() {
                binding.confirm.visibility = View.VISIBLE
                binding.confirmImage.clearAnimation()
                binding.confirmImage.visibility = View.GONE
            }
        })
    }
}
