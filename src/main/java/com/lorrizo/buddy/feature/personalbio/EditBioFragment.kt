/*
 * Edits the user's bio in a tag-aware text field, and restores the saved text and its @-mention
 * spans from MMKV when the activity is created. Typing '@' or tapping the atFriend button opens
 * the friend picker through myActivityLauncher, and its result inserts spans for newly picked
 * friends. While that result is applied, fromHashTagListActivity makes the text watcher skip its
 * snapshot and rollback. The watcher keeps currentText as the last accepted text and restores it
 * once the field passes 8 lines. Saving hands the text and mention list to EditBioPresenter, and
 * the EditBioView overrides show loading, report failure, or broadcast success and leave through
 * EditBioCallback.
 */
package com.lorrizo.buddy.feature.personalbio

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.Editable
import android.text.Selection
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.TextWatcher
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.ImageView
import android.widget.TextView
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import com.blankj.utilcode.util.ConvertUtils
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.ThreadUtils
import com.gyf.immersionbar.ImmersionBar
import com.lorrizo.buddy.R
import com.lorrizo.buddy.base.setOnCustomClickListener
import com.lorrizo.buddy.feature.topic.view.AllTagEditText
import com.lorrizo.buddy.feature.ugc.data.AtDataJson
import com.lorrizo.buddy.feature.ugc.data.UgcAtFriendsReturnData
import com.lorrizo.buddy.feature.ugc.data.UgcCommentListResponse
import com.lorrizo.buddy.feature.ugc.view.atfriend.NoCopySpanEditableFactory
import com.lorrizo.buddy.feature.ugc.view.atfriend.SelectionSpanWatcher
import com.lorrizo.buddy.feature.ugc.view.atfriend.UgcMapDetailAtMyFriendActivity
import com.lorrizo.buddy.old.logicLayer.bean.MessageEvent
import com.lorrizo.buddy.old.uiLayer.core.layout.top.TopBarLayout
import com.lorrizo.buddy.old.uiLayer.core.utils.eventbus.EventbusUtils
import com.lorrizo.buddy.uiLayer.core.utils.AnimationUtils
import com.lorrizo.buddy.old.uiLayer.core.utils.mmkv.bean.MMKVTag
import com.lorrizo.buddy.old.uiLayer.listener.settings.TitleBarLeftIconClickListener
import com.lorrizo.buddy.old.uiLayer.view.MvpFragment
import com.lorrizo.buddy.old.util.toast.BudToastUtils
import com.tencent.mmkv.MMKV
import org.greenrobot.eventbus.EventBus

class EditBioFragment : MvpFragment<EditBioPresenter>(), EditBioView {
    /**
     * Stays null until setEditBioCallback is called; without it, the back icon and a successful
     * save do not close the screen.
     */
    private var editBioCallback: EditBioCallback? = null
    /**
     * True only while the picker result is being applied to the field, so the watcher's own
     * snapshot and rollback do not act on programmatic edits.
     */
    private var fromHashTagListActivity = false
    /**
     * The last text the watcher accepted, kept with its spans so the line-limit rollback can
     * restore mentions as well as characters.
     */
    var currentText = SpannableStringBuilder("")

    fun setEditBioCallback(editBioCallback: EditBioCallback) {
        this.editBioCallback = editBioCallback
    }

    /**
     * The presenter gets this fragment as its view, which is how setBio results can reach the
     * EditBioView methods below.
     */
    override fun createPresenter(): EditBioPresenter? {
        return EditBioPresenter(mContext,this)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        val mImmersionBar = ImmersionBar.with(this)
        // Light status-bar font, dark navigation icons on a white navigation bar, without
        // full-screen layout.
        mImmersionBar.statusBarDarkFont(false).navigationBarDarkIcon(true).navigationBarColor(R.color.white).fullScreen(false).init()
        view?.findViewById<AllTagEditText>(R.id.edt_bio)?.setSpanColor("#B5ABFF")
        // The factory must be set before setText below, because TextView builds its editable
        // buffer through the current factory when text is set.
        view?.findViewById<AllTagEditText>(R.id.edt_bio)?.setEditableFactory(NoCopySpanEditableFactory(SelectionSpanWatcher(AllTagEditText.MyTextSpan::class)))
        // Empties the mention list before it is refilled from storage, so entries are not doubled
        // when the view is recreated.
        view?.findViewById<AllTagEditText>(R.id.edt_bio)?.clearAtList()
        // An empty default means a missing key is handled the same way as an empty bio.
        val bio = MMKV.defaultMMKV().decodeString(MMKVTag.BIO.name,"")
        if (!bio.isNullOrEmpty()) {
            view?.findViewById<AllTagEditText>(R.id.edt_bio)?.setText(bio)
            view?.findViewById<TextView>(R.id.tv_bio_save)?.setTextColor(Color.parseColor("#F3F3F3"))
        }
        // Mentions are stored as separate JSON and re-linked to the bio text by nickname, not by
        // stored positions.
        val atDatasJson = MMKV.defaultMMKV().decodeString(MMKVTag.AT_DATAS.name,"")
        if (!atDatasJson.isNullOrEmpty()) {
            val atDatas = GsonUtils.fromJson(atDatasJson, AtDataJson::class.java).atDatas
            if (!atDatas.isNullOrEmpty()) {

                for (atData in atDatas) {
                    if (atData==null) continue
                    view?.findViewById<AllTagEditText>(R.id.edt_bio)!!.addAtList(atData)
                    val surplusName = "@" + atData.nick
                    if (!surplusName.isNullOrEmpty() && !bio.isNullOrEmpty()) {
                        // Each occurrence of "@nick" gets a span. For bio "hi @Ann and @Ann", the
                        // first search finds 3, the loop then searches from 4 and finds 12, then
                        // from 13 and gets -1. Each span covers index to index+4.
                        var index = bio.indexOf(surplusName)
                        if (index != -1) view?.findViewById<AllTagEditText>(R.id.edt_bio)!!.setSpan(
                            "$surplusName ",
                            index,
                            index + surplusName.length,
                            "",
                            atData.atUid.toLong(),
                            "0"
                        )
                        // Starts searching one past the previous hit, so the loop ends once
                        // indexOf returns -1.
                        while (index != -1) {
                            index = bio.indexOf(surplusName, index + 1)
                            if (index != -1) {
                                // 找到了出现的位置
                                view?.findViewById<AllTagEditText>(R.id.edt_bio)!!.setSpan(
                                    "$surplusName ",
                                    index,
                                    index + surplusName.length,
                                    "",
                                    atData.atUid.toLong(),
                                    "0"
                                )
                            }
                        }
                    }
                }
            }
        }

        view?.findViewById<TopBarLayout>(R.id.tbl_bio)?.setOnLeftIconClickListener(object :
            TitleBarLeftIconClickListener {
            override fun onLeftIconClicked() {
                editBioCallback?.onBackClick()
            }
        })
        view?.findViewById<TextView>(R.id.tv_bio_save)?.setOnCustomClickListener {
            val content = view?.findViewById<AllTagEditText>(R.id.edt_bio)?.text.toString()
            // Rejects empty text and anything over 160 characters before any request is made.
            if (content.isNullOrEmpty() || content.length > 160) {
                BudToastUtils.showShort("输入内容不合法")
                return@setOnCustomClickListener
            }
            val list = view?.findViewById<AllTagEditText>(R.id.edt_bio)!!.atList
            // Sends the mention list along with the text so the mentions are saved together with
            // the bio.
            presenter.setBio(content,list)
        }
        view?.findViewById<AllTagEditText>(R.id.edt_bio)?.addTextChangedListener(object : TextWatcher {

            // Length before the change, compared in afterTextChanged to tell deletions from
            // insertions.
            var mPreviousLength: Int = 0
            var mBackSpace: Boolean = false

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
                mPreviousLength = s.length
                view?.findViewById<AllTagEditText>(R.id.edt_bio)?.let {
                    // The snapshot is taken before every change. It is
                    // what the 8-line rollback restores.
                    if (!fromHashTagListActivity) {
                        currentText = SpannableStringBuilder(it.text)
                    }
                }
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                // Save label color follows whether the field currently holds any text.
                if (view?.findViewById<AllTagEditText>(R.id.edt_bio)?.getText().toString().isNotEmpty()) {
                    view?.findViewById<TextView>(R.id.tv_bio_save)?.setTextColor(Color.parseColor("#F3F3F3"))
                } else {
                    view?.findViewById<TextView>(R.id.tv_bio_save)?.setTextColor(Color.parseColor("#9E9E9E"))
                }
            }

            override fun afterTextChanged(s: Editable) {
                view?.findViewById<AllTagEditText>(R.id.edt_bio)?.let {
                    // A shorter result counts as a deletion. Deleting "b" from "a@b" leaves '@'
                    // before the cursor but does not reopen the picker.
                    if (mPreviousLength > s.length) {
                        mBackSpace = true
                    } else {
                        mBackSpace = false
                    }
                    val beginCursor = it!!.selectionEnd
                    // A '@' just before the cursor after an insertion opens the picker. For "hi @"
                    // the cursor is 4 and char 3 is '@'. The early return skips the line check and
                    // the snapshot update.
                    if (beginCursor > 0 && !mBackSpace) {
                        val beginChar = it.getText()?.get(beginCursor - 1)
                        if (beginChar != null && beginChar == '@') {
                            val intent = Intent(mContext,UgcMapDetailAtMyFriendActivity::class.java)
                            myActivityLauncher.launch(intent)
                            return
                        }
                    }
                    val lineCount = it.lineCount
                    // Over 8 lines, the field is reset to the snapshot and the cursor moves to its
                    // end. When the text fits, the snapshot advances to the new text.
                    if (lineCount > 8) {
                        BudToastUtils.showShort("已超出最大行数")
                        if (!fromHashTagListActivity) {
                            it.setText(currentText)
                            Selection.setSelection(it.text as Spannable, currentText.length)
                        }
                    } else {
                        if (!fromHashTagListActivity) {
                            currentText = SpannableStringBuilder(it.text)
                        }
                    }
                }
            }
        })
        // Marks the launch with atImageClick so the result handler knows no typed '@' needs
        // removing.
        view?.findViewById<View>(R.id.atFriend)!!.setOnCustomClickListener {
            val intent = Intent(mContext,UgcMapDetailAtMyFriendActivity::class.java)
            intent.putExtra("atImageClick", true)
            myActivityLauncher.launch(intent)
        }
        mContext?.let {
            KeyboardUtils.registerSoftInputChangedListener(it as AppCompatActivity) { height ->
                var lp: ViewGroup.LayoutParams? = null
                // Raises the atFriend button above the keyboard. On a screen where 15dp is 45px,
                // an 800px keyboard gives a bottom margin of 845px, and hiding the keyboard
                // restores 45px.
                if (height > 0) {
                    // 键盘弹出
                    lp = view?.findViewById<TextView>(R.id.atFriend)?.layoutParams as ConstraintLayout.LayoutParams?
                    if (lp != null) {
                        lp.setMargins(
                            0,
                            0,
                            ConvertUtils.dp2px(15f),
                            (ConvertUtils.dp2px(15f) + height)
                        )
                        view?.findViewById<TextView>(R.id.atFriend)?.requestLayout()
                    }
                } else {
                    // 键盘隐藏
                    lp = view?.findViewById<TextView>(R.id.atFriend)?.layoutParams as ConstraintLayout.LayoutParams?
                    if (lp != null) {
                        lp.setMargins(
                            0,
                            0,
                            ConvertUtils.dp2px(15f),
                            ConvertUtils.dp2px(15f)
                        )
                        view?.findViewById<TextView>(R.id.atFriend)?.requestLayout()
                    }
                }
            }
        }
    }
    /**
     * Registered as a property initializer, because AndroidX only allows registerForActivityResult
     * before the fragment is created.
     */
    private val myActivityLauncher: ActivityResultLauncher<Intent> =
        this.registerForActivityResult(ActivityResultContracts.StartActivityForResult()
        ) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                fromHashTagListActivity = true
                val ugcAtFriendsReturnData = GsonUtils.fromJson(
                    result.data?.getStringExtra("ugcAtFriendsReturnDataStr"),
                    UgcAtFriendsReturnData::class.java
                )
                // Null when the result has no data, so the typed-'@' removal below is skipped in
                // that case.
                val atImageClick = result.data?.getBooleanExtra("atImageClick", false)
                val friendList = ugcAtFriendsReturnData.friendList;

                if (!friendList.isNullOrEmpty()) {
                    friendList?.let {
                        // Only when the picker was opened by typing: removes the '@' just before
                        // the cursor and puts the cursor where it stood, so the inserted span
                        // replaces it.
                        if (atImageClick==false) {
                            val selectionEnd =
                                view?.findViewById<AllTagEditText>(R.id.edt_bio)!!.selectionEnd
                            val message =
                                SpannableStringBuilder(view?.findViewById<AllTagEditText>(R.id.edt_bio)!!.text)
                            message.replace(selectionEnd - 1, selectionEnd, "")
                            view?.findViewById<AllTagEditText>(R.id.edt_bio)!!.setText(message)
                            Selection.setSelection(view?.findViewById<AllTagEditText>(R.id.edt_bio)!!.text as Spannable?,selectionEnd - 1)
                        }
                        for (tmpPeople in friendList) {
                            if (tmpPeople == null) continue
                            var isAtFriends = false
                            // Friends already in the mention list, matched by uid, are skipped, so
                            // picking a friend twice adds no second span.
                            for (item in view?.findViewById<AllTagEditText>(R.id.edt_bio)!!.atList) {
                                if (item.atUid == tmpPeople.uid) {
                                    isAtFriends = true
                                }
                            }
                            if (!isAtFriends) {
                                val atData = UgcCommentListResponse.AtData()
                                atData.nick = tmpPeople.nick
                                atData.atUid = tmpPeople.uid
                                // Only a span that addAtSpan reports as added is recorded in the
                                // mention list, which keeps the list and the spans in step.
                                if (view?.findViewById<AllTagEditText>(R.id.edt_bio)!!.addAtSpan(
                                        8,
                                        0,
                                        view?.findViewById<AllTagEditText>(R.id.edt_bio),
                                        "@",
                                        tmpPeople.nick,
                                        tmpPeople.nick,
                                        tmpPeople.uid.toLong(),
                                        "0"
                                )) {
                                    view?.findViewById<AllTagEditText>(R.id.edt_bio)!!.addAtList(atData)
                                }
                            }
                        }
                    }
                }

                if (view?.findViewById<AllTagEditText>(R.id.edt_bio)!!.text.toString() != "") {
                    // Focus and the soft keyboard come back after 200 ms on the UI thread. The
                    // lambda looks up the view again and returns if it is gone by then.
                    ThreadUtils.runOnUiThreadDelayed({
                        val edt = view?.findViewById<AllTagEditText>(R.id.edt_bio) ?: return@runOnUiThreadDelayed
                        edt.requestFocus()
                        val imm =
                            mContext?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                        imm.showSoftInput(
                            view?.findViewById<AllTagEditText>(R.id.edt_bio),
                            InputMethodManager.SHOW_IMPLICIT
                        )
                    }, 200)
                }
            }
            // Runs after every result, canceled ones included, so the watcher resumes its normal
            // snapshot and rollback.
            fromHashTagListActivity = false
        }

    override fun setBioSuccess(bioData: BioData) {
        // Broadcasts the saved bio, as a BioData to the older profile and as the intro to the
        // current one, then closes this screen.
        EventBus.getDefault().post(
            MessageEvent(
                null,
                EventbusUtils.SET_BIO_SUCCESS,
                bioData
            )
        )
        EventBus.getDefault().post(com.lorrizo.buddy.logicLayer.bean.MessageEvent(null, 94, bioData.intro))
        // Leaving goes through the callback, so with none set the screen stays open after saving.
        editBioCallback?.onBackClick()
    }

    override fun showBioLoading() {
        // The save label is hidden rather than removed, so the layout does not shift while the
        // spinner replaces it.
        view?.findViewById<TextView>(R.id.tv_bio_save)?.visibility = (View.INVISIBLE)
        view?.findViewById<ImageView>(R.id.ivBioLoadingIcon)?.visibility = (View.VISIBLE)
        AnimationUtils.rotateLoading(view?.findViewById<ImageView>(R.id.ivBioLoadingIcon)!!)
    }

    override fun hideBioLoading() {
        view?.findViewById<TextView>(R.id.tv_bio_save)?.visibility = (View.VISIBLE)
        view?.findViewById<ImageView>(R.id.ivBioLoadingIcon)?.visibility = (View.INVISIBLE)
        // Stops the rotation started in showBioLoading; hiding the icon alone would not stop the
        // animation.
        view?.findViewById<ImageView>(R.id.ivBioLoadingIcon)?.clearAnimation()
    }

    override fun requestDataFailed(msg: String?) {
        // Empty or null messages produce no toast.
        if (!msg.isNullOrEmpty()) BudToastUtils.showShort(msg)
    }

    override fun onDestroyView() {
        (mContext as? Activity)?.window?.let { KeyboardUtils.unregisterSoftInputChangedListener(it) }
        super.onDestroyView()
    }



    /**
     * The host implements this to close the editor. It is called from the top-bar back icon and
     * after a successful save.
     */
    interface EditBioCallback {
        fun onBackClick()
    }
    override fun setLayoutResouceId(): Int {
        return R.layout.fragment_bio
    }

}
