/*
 * Lets the user edit a team's description, including @-mentions of friends, and submits it as a
 * team update. The team arrives as JSON in the "teamInfoStr" extra and is parsed once. Its
 * description and mention list are then loaded into the editor, with a span for every occurrence
 * of each "@nick". A text watcher opens the friend picker when an '@' is typed, enforces a 30-line
 * limit and keeps the confirm button's look current, and the picker's result inserts new mention
 * spans. Confirming writes the trimmed text and the mention list back into the parsed team and
 * sends it through the view model, whose success or failure LiveData ends the loading state.
 */
package com.lorrizo.buddy.feature.team.view

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.Selection
import android.text.SpannableStringBuilder
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.ThreadUtils
import com.jeremyliao.liveeventbus.LiveEventBus
import com.lorrizo.buddy.R
import com.lorrizo.buddy.base.setOnCustomClickListener
import com.lorrizo.buddy.databinding.TeamModifyDescActivityBinding
import com.lorrizo.buddy.feature.team.data.TeamInfo
import com.lorrizo.buddy.feature.team.data.TeamUpdateTeam
import com.lorrizo.buddy.feature.team.viewmodel.TeamUpdateTeamViewModel
import com.lorrizo.buddy.feature.ugc.data.UgcAtFriendsReturnData
import com.lorrizo.buddy.feature.ugc.data.UgcCommentListResponse
import com.lorrizo.buddy.feature.ugc.view.atfriend.UgcMapDetailAtMyFriendActivity
import com.lorrizo.buddy.old.uiLayer.BaseActivity
import com.lorrizo.buddy.uiLayer.core.utils.AnimationUtils
import com.lorrizo.buddy.old.util.toast.BudToastUtils

class TeamModifyDescActivity : BaseActivity() {
    private lateinit var binding: TeamModifyDescActivityBinding
    /**
     * Parsed from the launch intent; it stays null when the extra is missing or empty, and then
     * confirming sends nothing.
     */
    private var mTeamInfo: TeamInfo? = null
    private val viewModel: TeamUpdateTeamViewModel by lazy {
        ViewModelProvider(this).get(TeamUpdateTeamViewModel::class.java)
    }
    /**
     * Forwarded unchanged, together with mCostCoinStr, as extras to the manage screen after a
     * successful update.
     */
    private var totalCoin: Int = 0
    private var mCostCoinStr: String? = null
    private var mTeamInfoStr: String? = null
    /**
     * The order matters: initData must run before initView, which reads mTeamInfo to prefill the
     * editor.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = TeamModifyDescActivityBinding.inflate(layoutInflater)
        setContentView(binding.root)
        initData()
        initViewModel()
        initView()

    }

    /**
     * Reads the team JSON the caller put in "teamInfoStr"; an absent or empty extra leaves
     * mTeamInfo null.
     */
    private fun initData() {
        mTeamInfoStr = intent.getStringExtra("teamInfoStr")
        if (!TextUtils.isEmpty(mTeamInfoStr)) {
            mTeamInfo = GsonUtils.fromJson(mTeamInfoStr, TeamInfo::class.java)
        }
    }

    private fun initViewModel() {
        // A failed request shows its message only when that message is non-empty, but it always
        // stops the spinner and brings back the confirm label, so the user can press confirm
        // again.
        viewModel.requestFailLiveData.observe(this){
            if (it.isNotEmpty()) {
                BudToastUtils.showShort(it)
            }
            binding.confirmImage.visibility = View.GONE
            binding.confirmImage.clearAnimation()
            binding.confirm.visibility = View.VISIBLE
        }
        // On success, posts true on the "TEAM_UPDATE_MESSAGE" bus, then opens the manage screen
        // with the team re-serialized; that team object was mutated on confirm, so it carries the
        // new description and mentions.
        viewModel.getTeamUpdateDescliveData.observe(this){
            BudToastUtils.showShort("修改成功")
            LiveEventBus.get<Any>("TEAM_UPDATE_MESSAGE").post(true)
            val team_info = mTeamInfo
            if (team_info != null) {
                val intent = Intent(this, TeamManageTeamAcfivity::class.java)
                intent.putExtra("totalCoin", totalCoin)
                intent.putExtra("costCoinStr", mCostCoinStr )
                intent.putExtra("teamInfoStr", GsonUtils.toJson(team_info))
                startActivity(intent)
            }
        }
    }

    private fun initView() {
        // Starts in the idle state, with the spinner hidden and the confirm label shown.
        binding.confirmImage.visibility = View.GONE
        binding.confirm.visibility = View.VISIBLE

        binding.modifyDescBack.setOnCustomClickListener {
            super.onBackPressed()
        }

        // Prefills only when there is a description; each mention is added to the editor's list
        // before its spans are placed.
        if (!mTeamInfo?.teamDesc.isNullOrEmpty()) {
            binding.introduceEditText.setText(mTeamInfo?.teamDesc)
            val mAtDatas = mTeamInfo?.atDatas
            if (!mAtDatas.isNullOrEmpty()) {
                val contentsString = mTeamInfo?.teamDesc ?: ""
                for (atData in mAtDatas) {
                    if (atData == null) {
                        continue
                    }
                    binding.introduceEditText.addAtList(atData)
                    val atNickTemp = "@" + atData.nick
                    if (atNickTemp != "" && contentsString != "") {
                        // Mark every occurrence of the mention in the description as a span
                        var index = contentsString.indexOf(atNickTemp)
                        if (index != -1) {
                            binding.introduceEditText.setSpan(atNickTemp + " ",
                                index,
                                index + atNickTemp.length,
                                "",
                                atData.atUid.toLong(),
                                "0")
                        }
                        // Example: for "hi @Ann and @Ann" the first search finds 3, the loop
                        // searches from 4 and finds 12, then from 13 gets -1 and stops, giving
                        // spans over 3–7 and 12–16.
                        while (index != -1) {
                            index = contentsString.indexOf(atNickTemp, index + 1)
                            if (index != -1) {
                                binding.introduceEditText.setSpan(atNickTemp + " ",
                                    index,
                                    index + atNickTemp.length,
                                    "",
                                    atData.atUid.toLong(),
                                    "0")
                            }
                        }
                    }
                }
            }
        }
        // Sets the confirm button's initial look from the prefilled text.
        bottomClick()
        binding.introduceEditText.addTextChangedListener(object : TextWatcher {
            // mPreviousLength holds the length before each change, so afterTextChanged can tell a
            // deletion from an insertion.
            var mPreviousLength = 0
            var mBackSpace = false
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                mPreviousLength = s?.length?:0
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                // Example: going from 10 to 9 characters sets mBackSpace, so deleting back to an
                // '@' does not reopen the picker.
                mBackSpace = mPreviousLength > s?.length ?: 0
                var cursorPos = binding.introduceEditText.selectionEnd
                // Only an insertion that leaves an '@' directly before the cursor launches the
                // picker. Returning early skips the button refresh and the line check for that
                // edit.
                if (cursorPos > 0 && !mBackSpace) {
                    val text = binding.introduceEditText.text
                    @Suppress("NAME_SHADOWING") val carter = text?.get(
                        cursorPos - 1
                    )
                    if (carter != null) {
                        if (carter == '@') {
                            val intent = Intent(this@TeamModifyDescActivity,
                                UgcMapDetailAtMyFriendActivity::class.java)
                            myActivityLauncher.launch(intent)
                            return
                        }
                    }
                }
                bottomClick()
                // Over 30 lines, the text is rolled back to the last snapshot with the cursor at
                // its end, unless the change came from applying a picker result.
                if (binding.introduceEditText.lineCount > 30) {
                    BudToastUtils.showShort("输入不能超过30行")
                    if (!fromHashTagListActivity) {
                        binding.introduceEditText.setText(currentText)
                        Selection.setSelection(binding.introduceEditText.text, currentText.length)
                    }
                } else {
                    if (!fromHashTagListActivity) {
                        // A snapshot is taken only while the text spans more than one line, so a
                        // rollback returns to the last multi-line state seen.
                        if (binding.introduceEditText.lineCount > 1) {
                            @Suppress("NAME_SHADOWING") val text = binding.introduceEditText.text
                            currentText = SpannableStringBuilder(text)
                        }
                    }
                }
            }
        })

        // Launched with "atImageClick" set; the result handler removes a typed '@' only when the
        // returned data reports that flag as false.
        binding.atFriendBtn.setOnCustomClickListener {
            val intent = Intent(this, UgcMapDetailAtMyFriendActivity::class.java)
            intent.putExtra("atImageClick", true)
            myActivityLauncher.launch(intent)
        }
    }

    /**
     * Runs at start and after every counted edit. It sets the background from whether the trimmed
     * text is empty and re-installs the click listener, which reads the text again at click time.
     */
    private fun bottomClick() {
        var mContentString = binding.introduceEditText.text.toString()
        if (!TextUtils.isEmpty(mContentString.trim())) {
            binding.confrimLayout.background =
                ContextCompat.getDrawable(this,
                    R.drawable.ugc_create_map_btn_eneable)
        } else {
            binding.confrimLayout.background =
                ContextCompat.getDrawable(this,
                    R.drawable.ugc_create_map_btn_uneable)
        }

        binding.confrimLayout.setOnCustomClickListener {
            mContentString = binding.introduceEditText.text.toString()
            if (!TextUtils.isEmpty(mContentString.trim())) {
                val teamInfo = mTeamInfo
                if (teamInfo != null) {
                    // The team parsed at start is mutated in place, so the success observer
                    // forwards these new values.
                    teamInfo.teamDesc  = binding.introduceEditText.text.toString().trim()
                    // Switches to the loading state; the failure observer reverses it.
                    binding.confirmImage.visibility = View.VISIBLE
                    binding.confirmImage.clearAnimation()
                    binding.confirm.visibility = View.GONE
                    AnimationUtils.rotateLoading(binding.confirmImage)


                    val mTeamUpdateTeam = TeamUpdateTeam()
                    // Mentions come from the editor's current list, not from the team data loaded
                    // at start.
                    teamInfo.atDatas = binding.introduceEditText.atList
                    mTeamUpdateTeam.teamInfo = teamInfo
                    mTeamUpdateTeam.updateType = 100014

                    // Hides the keyboard using the clicked view's window token before the request
                    // is sent.
                    val imm = it.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                    imm.hideSoftInputFromWindow(it.windowToken, 0)
                    viewModel.updateTeam(mTeamUpdateTeam)
                }
            } else {
                // Empty or whitespace-only text sends nothing and only shows a toast.
                BudToastUtils.showShort("请输入团体简介")
            }
        }
    }

    /**
     * True only while a picker result is being applied, so the watcher neither rolls back nor
     * snapshots the programmatic setText calls.
     */
    private var fromHashTagListActivity: Boolean = false
    /**
     * Last multi-line snapshot, used for the 30-line rollback.
     */
    var currentText: SpannableStringBuilder = SpannableStringBuilder("")
    /**
     * Handles the friend picker's result, whose "ugcAtFriendsReturnDataStr" extra is parsed into
     * the chosen friends.
     */
    private val myActivityLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()
    ) {
        if (it.resultCode == Activity.RESULT_OK) {
            fromHashTagListActivity = true
            val ugcAtFriendsReturnData = GsonUtils.fromJson(
                it.data?.getStringExtra("ugcAtFriendsReturnDataStr"),
                UgcAtFriendsReturnData::class.java)
            val atImageClick = it.data?.getBooleanExtra("atImageClick", false)
            val fromAtList = ugcAtFriendsReturnData.friendList
            if (!fromAtList.isNullOrEmpty()) {
                if (atImageClick == false) {
                    // Remove the typed '@' that opened the friend picker
                    val cursorPos = binding.introduceEditText.selectionEnd
                    val spt = binding.introduceEditText.text
                    val currentText =
                        SpannableStringBuilder(spt)
                    // Example: after typing "hi @" the cursor is at 4, so index 3 is removed and
                    // the cursor is put back at 3.
                    currentText.replace(cursorPos - 1, cursorPos, "")
                    binding.introduceEditText.setText(currentText)
                    val select = binding.introduceEditText.text
                    Selection.setSelection(select, cursorPos - 1)
                }
                for (fromData in fromAtList) {
                    if (fromData == null) {
                        continue
                    }
                    var contain = false
                    // A friend whose uid already appears in the editor's mention list is skipped,
                    // so the same person is not inserted twice.
                    for (atData in binding.introduceEditText.atList) {
                        if (atData.atUid == fromData.uid) {
                            contain = true
                        }
                    }
                    if (!contain) {
                        val addNowData = UgcCommentListResponse.AtData()
                        addNowData.nick = fromData.nick
                        addNowData.atUid = fromData.uid
                        val canAdd = binding.introduceEditText.addAtSpan(30,
                            0,
                            binding.introduceEditText,
                            "@",
                            fromData.nick,
                            fromData.nick,
                            fromData.uid.toLong(),
                            "0")
                        // The friend joins the mention list only when addAtSpan reports that the
                        // span was inserted.
                        if (canAdd) {
                            binding.introduceEditText.addAtList(addNowData)
                        }
                    }
                }
            }
            if (binding.introduceEditText.text.toString() != "") {
                // After a 200 ms delay, refocuses the editor and asks for the keyboard, but only
                // when there is text.
                ThreadUtils.runOnUiThreadDelayed({
                    binding.introduceEditText.requestFocus()
                    val imm = this.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                    imm.showSoftInput(binding.introduceEditText, InputMethodManager.SHOW_IMPLICIT)
                },
                    200)
            }
        }
        // Reset after every result, including cancelled ones, so later typing is checked normally
        // again.
        fromHashTagListActivity = false
    }
}
