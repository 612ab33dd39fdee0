/*
 * Runs the create-team screen. It reads the coin balance, price table and chosen team info from
 * the launch intent, keeps the create button enabled only while a title, an intro and a team icon
 * are all present, and shows a buy panel with the price. Confirming in the panel calls the view
 * model's createTeam, and the view model's LiveData either opens the user's team screen or
 * restores the button. Each path that cancels or fails swaps the spinner back to the button.
 */
package com.lorrizo.buddy.feature.team.view

import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import com.blankj.utilcode.util.GsonUtils
import com.bumptech.glide.Glide
import com.lorrizo.buddy.R
import com.lorrizo.buddy.base.setOnCustomClickListener
import com.lorrizo.buddy.databinding.TeamCreaterTeamActivityBinding
import com.lorrizo.buddy.feature.clockin.view.SelectClockInActivity
import com.lorrizo.buddy.feature.newcoin.view.NewCoinActivity
import com.lorrizo.buddy.feature.team.data.TeamInfo
import com.lorrizo.buddy.feature.team.data.TeamListResposeData
import com.lorrizo.buddy.feature.team.viewmodel.TeamCreateTeamViewModel
import com.lorrizo.buddy.old.logicLayer.bean.MessageEvent
import com.lorrizo.buddy.old.uiLayer.BaseActivity
import com.lorrizo.buddy.old.uiLayer.core.utils.eventbus.EventbusUtils
import com.lorrizo.buddy.uiLayer.core.utils.AnimationUtils
import com.lorrizo.buddy.old.uiLayer.listener.cosumecoin.OnBackGroundClickListener
import com.lorrizo.buddy.old.uiLayer.listener.cosumecoin.OnCancelClick
import com.lorrizo.buddy.old.uiLayer.listener.cosumecoin.OnCoinCosumeClick
import com.lorrizo.buddy.old.util.toast.BudToastUtils
import org.greenrobot.eventbus.EventBus

class TeamCreateTeamActivity : BaseActivity() {
    private lateinit var binding: TeamCreaterTeamActivityBinding
    private var totalCoin: Long = 0
    private var mCostCoinStr: String? = null
    private var mCostCoin: TeamListResposeData.CostCoin? = null
    private var mTeamInfoStr: String?=null
    private var mTeamInfo: TeamInfo? = null
    /**
     * Created on first use and scoped to this activity, so the observers added in initViewModel
     * and the createTeam call share one instance.
     */
    private val viewModel: TeamCreateTeamViewModel by lazy {
        ViewModelProvider(this).get(TeamCreateTeamViewModel::class.java)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = TeamCreaterTeamActivityBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // initData must run before initView, because bottomClick reads the teamIcon visibility
        // that initData sets.
        initData(intent);
        initViewModel();
        initView();
    }

    private fun initData(intent: Intent) {
        totalCoin = intent.getLongExtra("totalCoin", 0)
        mCostCoinStr = intent.getStringExtra("costCoinStr");
        // With no price JSON, mCostCoin stays null and the pay step uses the fallback cost.
        if (!TextUtils.isEmpty(mCostCoinStr)) {
            mCostCoin =
                GsonUtils.fromJson<TeamListResposeData.CostCoin>(
                    mCostCoinStr,
                    TeamListResposeData.CostCoin::class.java
                )

        }

        mTeamInfoStr= intent.getStringExtra("teamInfoStr");
        mTeamInfo = GsonUtils.fromJson(mTeamInfoStr, TeamInfo::class.java);
        // A non-empty head URL shows the real icon. That visible icon is one of the three
        // conditions bottomClick needs to enable creation.
        if (!TextUtils.isEmpty(mTeamInfo?.teamHeadUrl)) {
            binding.teamIcon.visibility= View.VISIBLE
            binding.teamIconDefault.visibility = View.INVISIBLE
            Glide.with(this)
                .load(
                    mTeamInfo?.teamHeadUrl
                )
                .into(binding.teamIcon)
        }else{
            binding.teamIcon.visibility= View.INVISIBLE
            binding.teamIconDefault.visibility = View.VISIBLE


        }

    }

    private fun initViewModel() {
        // On success it tells other screens that coins changed and opens the team screen. It does
        // not hide the spinner or finish this activity.
        viewModel.getCreateTeamLiveData.observe(this) { it ->
            EventBus.getDefault().post(MessageEvent<Any>(null, EventbusUtils.EXCHANGE_COIN_SUCCESS, null))
            val intent = Intent(this, TeamMyTeamActivity::class.java)
            startActivity(intent)
        }
        // An empty message skips the toast, but the button is still restored so the user can
        // retry.
        viewModel.requestFailLiveData.observe(this) { errorMsg ->
            if (errorMsg.isNotEmpty()) {
                BudToastUtils.showShort(errorMsg)
            }
            binding.createAndPay.visibility = View.VISIBLE
            binding.createAndPayImage.clearAnimation()
            binding.createAndPayImage.visibility = View.GONE
        }
    }

    /**
     * Reloads the data from the new extras and refreshes the button state. Icon state, coin total
     * and cost then reflect whichever intent arrived last.
     */
    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        if (intent != null) {
            initData(intent);
            binding.createAndPay.visibility = View.VISIBLE
            binding.createAndPayImage.clearAnimation()
            binding.createAndPayImage.visibility = View.GONE
            bottomClick()
        }
    }

    private fun initView() {
        binding.createAndPay.visibility = View.VISIBLE
        binding.createAndPayImage.clearAnimation()
        binding.createAndPayImage.visibility = View.GONE
        bottomClick()

        // Opens the icon picker with an empty teamInfoStr, so the picker starts without team info
        // while the balance and price are passed through.
        binding.teamIconDefault.setOnCustomClickListener {
            val intent = Intent(this, SelectClockInActivity::class.java)
            intent.putExtra("type", 1)
            intent.putExtra("totalCoin", totalCoin)
            intent.putExtra("teamInfoStr", "")
            intent.putExtra("costCoinStr", mCostCoinStr)

            startActivity(intent)
        }

        // Reopens the picker with the current team info serialised back to JSON. It only does so
        // when team info JSON arrived in the intent.
        binding.teamIcon.setOnCustomClickListener {
            if (!TextUtils.isEmpty(mTeamInfoStr)) {
                val intent = Intent(this, SelectClockInActivity::class.java)
                intent.putExtra("type", 1)
                intent.putExtra("totalCoin", totalCoin)
                intent.putExtra("teamInfoStr", GsonUtils.toJson(mTeamInfo))
                intent.putExtra("costCoinStr", mCostCoinStr)

                startActivity(intent)
            }
        }
        binding.createteamBack.setOnCustomClickListener {
            // Calls the base back behaviour directly, skipping any override of onBackPressed in
            // this class.
            super.onBackPressed()
        }
        binding.titleEditText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {

                // Counts the untrimmed text, so "ab  " shows "4/12" even though the trimmed title
                // is used on submit.
                binding.titleNum.text = binding.titleEditText.text.length.toString() + "/12"
                bottomClick()
            }

        })

        binding.introduceEditText.addTextChangedListener(object : TextWatcher {
            // Last accepted text, restored when the 30-line limit is exceeded
            var currentText: String = ""
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                // Runs before the line check, so the button state reflects the text as typed, even
                // text that is about to be rolled back.
                bottomClick()
                if (binding.introduceEditText.lineCount > 30) {
                    BudToastUtils.showShort("输入不能超过30行")
                    // setText fires this watcher again, which re-runs bottomClick on the restored
                    // text.
                    binding.introduceEditText.setText(currentText)
                    binding.introduceEditText.setSelection(currentText.length)
                } else {
                    currentText = s?.toString() ?: ""
                }
            }

        })

    }

    /**
     * Called after every text edit and new intent. It recomputes the button background and sets
     * the click handler again each time. Example: title "  ", intro "hi", icon visible gives an
     * empty trimmed title, so the disabled drawable is used.
     */
    private fun bottomClick() {
        if (!TextUtils.isEmpty(binding.titleEditText.text.toString().trim()) && !TextUtils.isEmpty(
                binding.introduceEditText.text.toString().trim()
            ) && binding.teamIcon.visibility ==View.VISIBLE
        ) {
            binding.createAndPayLayout.background =
                ContextCompat.getDrawable(this, R.drawable.ugc_create_map_btn_eneable)
        } else {
            binding.createAndPayLayout.background =
                ContextCompat.getDrawable(this, R.drawable.ugc_create_map_btn_uneable)
        }

        binding.createAndPayLayout.setOnCustomClickListener {
            // Checks the same three conditions again at click time, because the background alone
            // does not block clicks.
            if (!TextUtils.isEmpty(binding.titleEditText.text.toString().trim()) && !TextUtils.isEmpty(
                    binding.introduceEditText.text.toString().trim()
                ) && binding.teamIcon.visibility ==View.VISIBLE
            ) {
                // Returns before the spinner starts, so the button stays usable when no team info
                // was parsed.
                if (mTeamInfo == null) {
                    return@setOnCustomClickListener
                }
                // The trimmed title and intro are written into the shared TeamInfo object that
                // createTeam later sends.
                mTeamInfo?.teamName = binding.titleEditText.text.toString().trim()
                mTeamInfo?.teamDesc = binding.introduceEditText.text.toString().trim()

                binding.createAndPayImage.visibility = View.VISIBLE
                binding.createAndPayImage.clearAnimation()
                binding.createAndPay.visibility = View.GONE

                AnimationUtils.rotateLoading(binding.createAndPayImage)
                if (mCostCoin != null) {
                    // mCostCoin was checked for null just before this call. The createTeam price
                    // is taken from the parsed price table.
                    payCreateTeam(mCostCoin!!.createTeam);
                } else {
                    // Fallback cost when no price was passed in
                    payCreateTeam(100000);

                }

            } else {
                BudToastUtils.showShort("请输入团体信息")
            }
        }
    }

    private fun payCreateTeam(coinNum: Long) {

        // A balance equal to the price counts as enough. Example: price 500 with a balance of 500
        // or 800 uses setCoinEnough, while a balance of 300 uses setCoinNotenough.
        if (coinNum <= totalCoin) {
            binding.cclBuyMap.setCoinEnough(coinNum, "创建团体需要消费");
        } else {
            binding.cclBuyMap.setCoinNotenough(coinNum);
        }

        // The listeners are attached after the panel is configured, and they are attached again on
        // each pay attempt.
        showBuyView();
    }

    private fun showBuyView() {
        binding.cclBuyMap.setOnGetClickedListener(object : OnCoinCosumeClick {
            override fun onCoinCosumeClick(isMoneyEnough: Boolean) {
                // The flag comes from the panel. When it is true, the result arrives later through
                // the LiveData observed in initViewModel, and the spinner keeps running until
                // then.
                if (isMoneyEnough) {
                    mTeamInfo?.let { viewModel.createTeam(it) }
                } else {
                    // When coins are short, the button is restored before opening the coin screen,
                    // so returning here leaves the screen usable.
                    binding.createAndPay.visibility = View.VISIBLE
                    binding.createAndPayImage.clearAnimation()
                    binding.createAndPayImage.visibility = View.GONE

                    val intent = Intent(this@TeamCreateTeamActivity, NewCoinActivity::class.java)
                    startActivity(intent)
                }
            }
        });

        binding.cclBuyMap.setOnBackGroundListener(object : OnBackGroundClickListener {
            override fun onBackgroundClicked() {
                // Tapping outside the panel abandons the purchase, so the spinner started in
                // bottomClick is stopped and the button shown again.
                binding.createAndPay.visibility = View.VISIBLE
                binding.createAndPayImage.clearAnimation()
                binding.createAndPayImage.visibility = View.GONE

            }

        });
        binding.cclBuyMap.setOncancelClickedListener(object : OnCancelClick {
            override fun onCancelClick() {
                // Cancel restores the button the same way as a background tap, so no pending
                // spinner is left.
                binding.createAndPay.visibility = View.VISIBLE
                binding.createAndPayImage.clearAnimation()
                binding.createAndPayImage.visibility = View.GONE


            }

        })
    }


}
