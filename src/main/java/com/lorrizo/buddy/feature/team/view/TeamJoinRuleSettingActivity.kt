/*
 * Lets the user choose how a team accepts join requests from three fixed options and submits the
 * choice through TeamSetRulerViewModel. On success it announces a team update, returns the chosen
 * index as the applyRule result and closes. The current rule arrives as an intent extra and
 * preselects a row. The selected list position is itself the rule value that is sent and returned,
 * so the order of the options defines what each value means.
 */
package com.lorrizo.buddy.feature.team.view

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager

import com.jeremyliao.liveeventbus.LiveEventBus
import com.lorrizo.buddy.base.setOnCustomClickListener
import com.lorrizo.buddy.databinding.TeamJoinRuleSettingActivityBinding
import com.lorrizo.buddy.feature.team.data.TeamSettingData
import com.lorrizo.buddy.feature.team.viewmodel.TeamSetRulerViewModel
import com.lorrizo.buddy.old.uiLayer.BaseActivity
import com.lorrizo.buddy.old.util.toast.BudToastUtils

/**
 * 团队申请加入时的规则设置
 */
class TeamJoinRuleSettingActivity : BaseActivity() {
    private lateinit var binding: TeamJoinRuleSettingActivityBinding

    private var teamId: String = ""

    private val viewModel: TeamSetRulerViewModel by lazy {
        ViewModelProvider(this).get(TeamSetRulerViewModel::class.java)
    }

    /**
     * Index of the initial selection; it is 0, the first option, when the extra is missing.
     */
    private var applyRule: Int = 0

    private val teamSettingRulerListAdapter: TeamSettingRulerListAdapter by lazy {
        TeamSettingRulerListAdapter(
            arrayListOf()
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = TeamJoinRuleSettingActivityBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // initData must run before initView, because initRV reads applyRule to preselect a row.
        initData()
        initViewModel()
        initView()
    }

    fun initData() {
        teamId = intent.getStringExtra("teamId") ?: ""
        applyRule = intent.getIntExtra("applyRule", 0)
    }

    fun initViewModel() {
        viewModel.getSetTeamRulerLiveData.observe(this) {
            // Tells listeners on the TEAM_UPDATE_MESSAGE channel that the team settings changed,
            // before this screen closes.
            LiveEventBus.get<Any>("TEAM_UPDATE_MESSAGE").post(true)
            val i = Intent()
            i.putExtra("applyRule", teamSettingRulerListAdapter.selectPosition)
            setResult(Activity.RESULT_OK, i)
            finish()
        }
        viewModel.requestFailLiveData.observe(this) {
            // Empty failure messages are skipped instead of showing a blank toast.
            if (it.isNotEmpty()) {
                BudToastUtils.showShort(it)
            }
        }
    }

    fun initView() {
        binding.teamRuleSettingBack.setOnCustomClickListener {
            // Leaving this way sets no result, so the caller gets the default canceled result and
            // no rule change.
            super.onBackPressed()
        }

        initRV()
        binding.toSettingSelect.setOnCustomClickListener {
            // Submits the current selection; the screen closes only after the success LiveData
            // fires.
            viewModel.setTeamRules(teamId, teamSettingRulerListAdapter.selectPosition)
        }

    }

    fun initRV() {
        val layoutManager = LinearLayoutManager(
            this,
            LinearLayoutManager.VERTICAL, false
        )
        // Rows are added in this order, so their indexes 0, 1 and 2 are the rule values;
        // reordering them would change what a stored rule means.
        val teamSettingData1 = TeamSettingData()
        teamSettingData1.ruleName = "需要同意"
        val teamSettingData2 = TeamSettingData()
        teamSettingData2.ruleName = "不需要同意"
        val teamSettingData4 = TeamSettingData()
        teamSettingData4.ruleName = "停止收人"
        val list = arrayListOf<TeamSettingData>()
        list.add(teamSettingData1)
        list.add(teamSettingData2)
        list.add(teamSettingData4)
        teamSettingRulerListAdapter.setNewData(list)
        teamSettingRulerListAdapter.selectPosition = applyRule
        binding.teamRuleSettingRecyclerview.layoutManager = layoutManager
        // A tap on a registered child view moves the selection and redraws every row, so the old
        // choice is cleared.
        teamSettingRulerListAdapter.setOnItemChildClickListener { adapter, view, position ->
            teamSettingRulerListAdapter.selectPosition = position
            teamSettingRulerListAdapter.notifyDataSetChanged()
        }
        binding.teamRuleSettingRecyclerview.adapter = teamSettingRulerListAdapter

    }
}
