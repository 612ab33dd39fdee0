/*
 * Lets a user write or edit a team announcement that can mention friends with @, then submit it.
 * The intent extras supply the team id, the current text and a JSON copy of the saved mention
 * data. initView fills the editor and rebuilds a mention span for every place each saved nick
 * appears. Typing '@' or tapping the mention button opens the friend picker through
 * myActivityLauncher, and its result adds new mention spans. Submit calls viewModel.updateTeam. On
 * success the activity posts a LiveEventBus event, returns the new text and mention list as its
 * result, and finishes.
 */
package com.lorrizo.buddy.feature.teamannou

import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.Selection
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.TextWatcher
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.ViewModelProvider
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.ThreadUtils
import com.jeremyliao.liveeventbus.LiveEventBus
import com.lorrizo.buddy.R
import com.lorrizo.buddy.base.setOnCustomClickListener
import com.lorrizo.buddy.databinding.TeamAnnounceActivityBinding
import com.lorrizo.buddy.feature.ugc.data.AtDataJson
import com.lorrizo.buddy.feature.ugc.data.UgcAtFriendsReturnData
import com.lorrizo.buddy.feature.ugc.data.UgcCommentListResponse
import com.lorrizo.buddy.feature.ugc.view.atfriend.UgcMapDetailAtMyFriendActivity
import com.lorrizo.buddy.old.uiLayer.BaseActivity
import com.lorrizo.buddy.uiLayer.core.utils.AnimationUtils
import com.lorrizo.buddy.old.util.toast.BudToastUtils

class TeamAnnounceActivity: BaseActivity() {
    private val binding: TeamAnnounceActivityBinding by lazy { TeamAnnounceActivityBinding.inflate(layoutInflater) }
    private val viewModel: TeamAnnounceViewModel by lazy { ViewModelProvider(this)[TeamAnnounceViewModel::class.java] }

    private var teamId = ""
    private var teamAnnounce = ""
    private var teamAnnounceDataStr = ""
    private var teamAnnounceData: TeamAnnoun? = null

    /**
     * Last accepted editor text, put back when an edit pushes the text past 50 lines.
     * afterTextChanged refreshes it only while the text spans more than one line.
     */
    var currentText = SpannableStringBuilder("")

    /**
     * True only while myActivityLauncher's callback runs. Its setText and addAtSpan edits fire the
     * TextWatcher, and this flag stops the watcher from rolling those edits back or saving them to
     * currentText.
     */
    private var fromHashTagListActivity = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        // initData must run before initView, because initView reads teamAnnounce and
        // teamAnnounceData to fill the editor.
        initData()
        initView()
        initViewModel()
    }

    private fun initData() {
        teamId = intent?.getStringExtra("teamId") ?: ""
        teamAnnounce = intent?.getStringExtra("teamAnnounce") ?: ""
        teamAnnounceDataStr = intent?.getStringExtra("teamAnnounceData") ?: ""

        if (teamAnnounceDataStr != "") {
            // Parsed only when the extra is non-empty. Otherwise teamAnnounceData stays null and
            // initView restores no mention spans.
            teamAnnounceData = GsonUtils.fromJson(teamAnnounceDataStr, TeamAnnoun::class.java)
        }
    }

    private fun initView() {
        //清除上次记录
        binding.edtTeamAnnounce.clearAtList()

        if (teamAnnounce.isNotEmpty()) {
            binding.tvTeamAnnounceSubmit.setBackgroundResource(R.drawable.userinfo_add_friend_button_layout_positive_bg)
        } else {
            binding.tvTeamAnnounceSubmit.setBackgroundResource(R.drawable.report_submit_negative_bg)
        }
        binding.tblTeamAnnounce.setOnLeftIconClickEvent {
            finish()
        }

        setOnCustomClickListener(binding.tvTeamAnnounceSubmit) {
            val desc = binding.edtTeamAnnounce.text.toString()
            if(desc.isNotEmpty()) {
                showLoadingAnimation()
                // The editor's atList goes along with the text, so the update includes every
                // mention registered through addAtList.
                viewModel.updateTeam(teamId, desc, binding.edtTeamAnnounce.atList)
            }else{
                BudToastUtils.showShort("请输入公告")
            }
        }
        //输入@时打开好友选择，并限制公告最多50行
        binding.edtTeamAnnounce.addTextChangedListener(object : TextWatcher {
            private var mPreviousLength = 0
            private var mBackSpace = false

            override fun beforeTextChanged(text: CharSequence, start: Int, count: Int, after: Int) {
                mPreviousLength = text.length
            }
            override fun onTextChanged(text: CharSequence, start: Int, before: Int, count: Int) {

            }
            override fun afterTextChanged(s: Editable) {
                // A shorter text than before the change counts as a deletion, for example 10 → 9
                // characters. This keeps a deleted '@' from reopening the picker.
                mBackSpace = mPreviousLength > s.length
                val cursorPosition = binding.edtTeamAnnounce.getSelectionEnd()
                // Reads the character just before the cursor. In "hi @" with the cursor at 4,
                // index 3 is '@', so the picker opens, and the return skips the line check and the
                // button update.
                if (cursorPosition > 0 && !mBackSpace){
                    val charFromCursor = binding.edtTeamAnnounce.text?.get(cursorPosition - 1)
                    if ((charFromCursor == '@')) {
                        val intent = Intent(this@TeamAnnounceActivity, UgcMapDetailAtMyFriendActivity::class.java)
                        myActivityLauncher.launch(intent)
                        return
                    }
                }
                // Above 50 lines the text is reset to currentText with the cursor at its end,
                // unless a picker result is being applied. The toast shows in both cases.
                if (binding.edtTeamAnnounce.lineCount > 50) {
                    if (!fromHashTagListActivity) {
                        binding.edtTeamAnnounce.setText(currentText)
                        Selection.setSelection((binding.edtTeamAnnounce.text as Spannable), currentText.length)
                    }
                    BudToastUtils.showShort("公告不能超过50行")
                }else{
                    if (!fromHashTagListActivity) {
                        if (binding.edtTeamAnnounce.lineCount > 1) {
                            currentText = SpannableStringBuilder(binding.edtTeamAnnounce.text)
                        }
                    }
                    // Mirrors the submit button state set in initView: the positive background for
                    // non-empty text, the negative one for empty text.
                    if(binding.edtTeamAnnounce.text.toString().isNotEmpty()) {
                        binding.tvTeamAnnounceSubmit.setBackgroundResource(R.drawable.userinfo_add_friend_button_layout_positive_bg)
                    } else {
                        binding.tvTeamAnnounceSubmit.setBackgroundResource(R.drawable.report_submit_negative_bg)
                    }
                }
            }
        })

        setOnCustomClickListener(binding.atFriendBtn) {
            val intent = Intent(this, UgcMapDetailAtMyFriendActivity::class.java)
            // The callback reads atImageClick back from the result data. When it is true, the
            // callback does not delete a typed '@' before the cursor, since none was typed.
            intent.putExtra("atImageClick", true)
            myActivityLauncher.launch(intent)
        }
        if (teamAnnounce.isNotEmpty()) {
            binding.edtTeamAnnounce.setText(teamAnnounce)
            val atList =  teamAnnounceData?.atDatas
            if (!atList.isNullOrEmpty()) {
                val announce = teamAnnounce
                for (data in atList) {
                    if (data == null) continue
                    val atStr = "@" + data.nick
                    if (atStr != "" && announce != "") {
                        // The first match registers the mention in atList once and spans it. The
                        // loop then spans every later match, searching from atIndex + 1. For "@ann
                        // hi @ann", spans cover 0..4 and 8..12, and the search from 9 returns -1.
                        var atIndex: Int = announce.indexOf(atStr)
                        if (atIndex != -1) {
                            binding.edtTeamAnnounce.addAtList(data)
                            // The span text carries a trailing space, but the range covers only
                            // the "@nick" characters already in the text.
                            binding.edtTeamAnnounce.setSpan(atStr + " ", atIndex, atIndex + atStr.length,"", data.atUid.toLong(),"0")
                        }
                        while (atIndex != -1) {
                            atIndex = announce.indexOf(atStr, atIndex + 1)
                            if (atIndex != -1) {
                                binding.edtTeamAnnounce.setSpan(atStr + " ", atIndex, atIndex + atStr.length,"", data.atUid.toLong(),"0")
                            }
                        }
                    }
                }
            }
        }
    }

    private fun initViewModel() {
        // Either outcome stops the spinner. A toast shows only when the error message is
        // non-empty.
        viewModel.errorLiveData.observe(this) {
            hideLoadingAnimation()
            if (it.isNotEmpty()) {
                BudToastUtils.showShort(it)
            }
        }
        viewModel.successLiveData.observe(this) {
            hideLoadingAnimation()
            // The result carries the value delivered by successLiveData as teamAnnounce, plus the
            // editor's current mention list serialized as atDataJson.
            LiveEventBus.get<Any>("TEAM_UPDATE_MESSAGE").post(true)
            val intent = Intent()
            intent.putExtra("teamAnnounce", it)
            val atDataJson = AtDataJson()
            atDataJson.atDatas = binding.edtTeamAnnounce.atList
            intent.putExtra("atDataJson", GsonUtils.toJson(atDataJson))
            setResult(RESULT_OK, intent)
            finish()
        }
    }

    /**
     * Registered in a property initializer, so registration happens while the activity is
     * constructed, before it starts, as registerForActivityResult requires.
     */
    private val myActivityLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        if (result?.resultCode == RESULT_OK) {
            fromHashTagListActivity = true
            val ugcAtFriendsReturnData = GsonUtils.fromJson(result?.data?.getStringExtra("ugcAtFriendsReturnDataStr"), UgcAtFriendsReturnData::class.java)
            val atImageClick = result?.data?.getBooleanExtra("atImageClick", false)
            val atBeans = ugcAtFriendsReturnData.friendList
            if (atBeans?.isNotEmpty() == true) {
                // 当选择好@后，要把位置前移一位，去除例如@@kk 这种重复@
                if (atImageClick == false) {
                    // When the picker was opened by typing '@', that '@' is removed so the one
                    // addAtSpan inserts is not doubled. For "hi @" with the cursor at 4, index 3
                    // is deleted, giving "hi " with the cursor at 3.
                    val edittextSelectionEnd = binding.edtTeamAnnounce.selectionEnd
                    val atFriendsEdit = SpannableStringBuilder(binding.edtTeamAnnounce.text)
                    atFriendsEdit.replace(edittextSelectionEnd - 1, edittextSelectionEnd, "")
                    binding.edtTeamAnnounce.setText(atFriendsEdit)
                    Selection.setSelection((binding.edtTeamAnnounce.text as Spannable), edittextSelectionEnd - 1)
                }
                // 将atlist,放到并集中过滤
                for (friend in atBeans) {
                    if (friend == null) continue
                    // Friends whose uid is already in atList are skipped, so each uid is added at
                    // most once. atList grows only when addAtSpan returns true.
                    val atExist = binding.edtTeamAnnounce.atList.any {
                        it.atUid == friend.uid
                    }
                    if (!atExist) {
                        val atData = UgcCommentListResponse.AtData()
                        atData.nick = friend.nick
                        atData.atUid = friend.uid
                        val addAtSpan = binding.edtTeamAnnounce.addAtSpan(50, 0, binding.edtTeamAnnounce, "@", friend.nick, friend.nick, friend.uid.toLong(),"0")
                        if (addAtSpan) {
                            binding.edtTeamAnnounce.addAtList(atData)
                        }
                    }
                }
            }
            // When the editor holds text, it takes focus and the keyboard is requested 200 ms
            // later on the UI thread.
            if (binding.edtTeamAnnounce?.text.toString() != "") {
                ThreadUtils.runOnUiThreadDelayed({
                    binding.edtTeamAnnounce?.requestFocus()
                    val imm: InputMethodManager = this?.getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
                    imm.showSoftInput(binding.edtTeamAnnounce, 1)
                }, 200L)
            }
        }
        // Runs for every result, including cancelled ones, so later typing is handled normally
        // again.
        fromHashTagListActivity = false
    }

    /**
     * The spinner replaces the button label while a request is pending. hideLoadingAnimation
     * restores "确认" when either LiveData delivers.
     */
    private fun showLoadingAnimation() {
        binding?.ivTeamAnnounceLoading?.visibility = View.VISIBLE
        AnimationUtils.rotateLoading(binding.ivTeamAnnounceLoading)
        binding?.tvTeamAnnounceSubmit?.text = ""
    }

    private fun hideLoadingAnimation() {
        binding?.ivTeamAnnounceLoading?.visibility = View.INVISIBLE
        binding?.ivTeamAnnounceLoading?.clearAnimation()
        binding?.tvTeamAnnounceSubmit?.text = "确认"
    }
}
