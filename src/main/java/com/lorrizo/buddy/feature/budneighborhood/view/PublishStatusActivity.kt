/*
 * Hosts the screen where a user writes and publishes a status post. A post holds text with
 * @-mentions of friends and at most one attachment: a DIY map project, a material, or a photo. A
 * TextWatcher on the edit field does three things: it enables the confirm button, opens the friend
 * picker when '@' is typed, and reverts any edit that goes past 10 lines. Picker activities return
 * through two result launchers, and the shared requestCode and fromHashTagListActivity fields tell
 * the handlers which picker returned. Confirm builds a PublishStatusRequestData for the view
 * model, whose success observer posts a reload event and finishes.
 */
package com.lorrizo.buddy.feature.budneighborhood.view

import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.Selection
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.TextWatcher
import android.view.inputmethod.InputMethodManager
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelProvider
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.ThreadUtils
import com.blankj.utilcode.util.ToastUtils
import com.jeremyliao.liveeventbus.LiveEventBus
import com.lorrizo.buddy.R
import com.lorrizo.buddy.base.setOnCustomClickListener
import com.lorrizo.buddy.databinding.PublishStatusActivityBinding
import com.lorrizo.buddy.feature.budneighborhood.data.PublishStatusDataBean
import com.lorrizo.buddy.feature.budneighborhood.data.PublishStatusRequestData
import com.lorrizo.buddy.feature.budneighborhood.viewmodel.PublishStatusViewModel
import com.lorrizo.buddy.feature.topic.view.AllTagEditText
import com.lorrizo.buddy.feature.ugc.data.UgcAtFriendsReturnData
import com.lorrizo.buddy.feature.ugc.data.UgcCommentListResponse
import com.lorrizo.buddy.feature.ugc.data.UgcMapInfoData
import com.lorrizo.buddy.feature.ugc.view.atfriend.NoCopySpanEditableFactory
import com.lorrizo.buddy.feature.ugc.view.atfriend.SelectionSpanWatcher
import com.lorrizo.buddy.feature.ugc.view.atfriend.UgcMapDetailAtMyFriendActivity
import com.lorrizo.buddy.old.uiLayer.BaseActivity
import com.lorrizo.buddy.old.util.toast.BudToastUtils

class PublishStatusActivity : BaseActivity() {
    /**
     * Inflated lazily on first access. setContentView in onCreate touches it first, so every later
     * use gets the same view tree that is on screen.
     */
    internal val binding by lazy { PublishStatusActivityBinding.inflate(layoutInflater) }
    /**
     * ViewModelProvider(this) scopes the view model to this activity, so the same instance is
     * returned across configuration changes.
     */
    private val viewModel by lazy {
        ViewModelProvider(this)[PublishStatusViewModel::class.java]
    }

    /**
     * True only while myActivityLauncher handles a friend-picker result: it is set on entry and
     * cleared at the end. While it is true, the text watcher neither snapshots currentText nor
     * reverts on line overflow, so the programmatic setText and mention insertion are not undone.
     */
    private var fromHashTagListActivity: Boolean = false
    /**
     * Tells myActivityLauncher which picker returned: 0 for the friend picker, 1 for the project
     * picker. The material picker leaves it unchanged, and its result is recognised by result code
     * instead.
     */
    private var requestCode: Int = 0

    /**
     * Last accepted text, spans included. It is restored whenever an edit pushes the field past 10
     * lines.
     */
    var currentText = SpannableStringBuilder("")

    /**
     * Id of the attached map from the project or material picker. Empty means no attachment, and
     * then the request carries no ugcDiyMapId. Both ids are reset to empty by their preview's
     * close callback.
     */
    var selectDIYMapId: String = ""
    var selectPhotoId: String = ""

    /**
     * setContentView runs before initView so the listeners attach to the views actually shown, and
     * the view model observers are registered after that.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        initData()
        initView()
        initViewModel()

    }

    private fun initView() {
        // Confirm starts disabled. onTextChanged enables it once the field holds non-blank text.
        binding.tvPublishStatusConfirm.setBtnIsEnable(false)
        binding.edtPublishStatus.setSpanColor("#B5ABFF")
        binding.edtPublishStatus.setEditableFactory(NoCopySpanEditableFactory(SelectionSpanWatcher(AllTagEditText.MyTextSpan::class)))
        // Starts with an empty mention list. This list is sent as atDatas on confirm.
        binding.edtPublishStatus.clearAtList()

        binding.ivPublishStatusCancel.setOnClickListener {
            finish()
        }
        binding.tvPublishStatusConfirm.setOnCustomClickListener {
            val statusText = binding.edtPublishStatus?.text.toString()
            val edString = binding.edtPublishStatus?.text.toString()
            // Trimming makes whitespace-only input count as empty. For example, "  hi " is sent as
            // "hi", while "   " sends nothing and shows the invalid-content toast. A truly empty
            // field does nothing.
            var text: String  = edString.trim()
            if (text.isNotEmpty()) {
                binding.tvPublishStatusConfirm.showLoading()
                val newMomentRequest = PublishStatusRequestData()
                newMomentRequest.atDatas = binding.edtPublishStatus.atList
                newMomentRequest.message = text
                newMomentRequest.oper = 0
                // Each attachment id is sent as a one-element list, and only when it has been set.
                if (selectDIYMapId.isNotEmpty()) {
                    newMomentRequest.ugcDiyMapId = arrayListOf(selectDIYMapId)
                }
                if (selectPhotoId.isNotEmpty()) {
                    newMomentRequest.screenshotId = arrayListOf(selectPhotoId)
                }

                // The loading state stays until either observer in initViewModel calls
                // hideLoading.
                viewModel.setNewMoment(newMomentRequest)
            } else if (statusText.isNotEmpty()) {
                BudToastUtils.showShort("输入内容不合法")
            }
        }

        binding.ivPublishSelectAt.setOnClickListener {
            // The result handler reads atImageClick from the returned data. When that is false it
            // deletes the character before the cursor; this extra marks the picker as opened from
            // the icon.
            requestCode = 0
            val intent = Intent(this, UgcMapDetailAtMyFriendActivity::class.java)
            intent.putExtra("atImageClick", true)
            myActivityLauncher.launch(intent)
        }

        binding.ivPublishSelectMaterial.setOnClickListener {
            // requestCode is not set here. The result is matched by the RequestCode.material.code
            // branch of myActivityLauncher.
            val intent = Intent(this, SelectMaterialManageActivity::class.java)
            myActivityLauncher.launch(intent)
        }

        binding.ivPublishSelectProject.setOnClickListener {
            requestCode = 1
            val intent = Intent(this, SelectUgcProjectManageActivity::class.java)
            myActivityLauncher.launch(intent)
        }

        binding.ivPublishSelectPhoto.setOnClickListener {
            // The photo picker has its own launcher, so it needs no requestCode.
            val intent = Intent(this, SelectStatusPhotoActivity::class.java)
            mSelectPhotoLauncher.launch(intent)
        }



        binding.edtPublishStatus.addTextChangedListener(object : TextWatcher {
            // mPreviousLength is recorded before each edit. mBackSpace compares it with the new
            // length so that deleting back onto an '@' does not reopen the picker.
            var mBackSpace: Boolean = false
            var mPreviousLength: Int = 0

            override fun beforeTextChanged(
                s: CharSequence,
                start: Int,
                count: Int,
                after: Int
            ) {
                mPreviousLength = s.length
                // The snapshot taken before the edit is what the 10-line limit restores to.
                // Text is not snapshotted while friends are being inserted.
                binding.edtPublishStatus?.run {
                    if (fromHashTagListActivity) {

                    } else
                        currentText = SpannableStringBuilder(text)
                }

            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                // The button tracks whether the trimmed text is non-empty. "   " keeps it disabled
                // and " a" enables it.
                var s: String = binding.edtPublishStatus.text.toString()
                s = s.trim()
                if (s.isNotEmpty()) {
                    binding.tvPublishStatusConfirm.setBtnIsEnable(true)
                } else {
                    binding.tvPublishStatusConfirm.setBtnIsEnable(false)
                }
            }

            override fun afterTextChanged(s: Editable) {
                val editText = binding.edtPublishStatus ?: return
                // Example: text that shrinks from 5 to 4 characters sets mBackSpace to true.
                mBackSpace = mPreviousLength > s.length
                val cursor = editText.selectionEnd

                /**
                 * 输入监听，监听输入'@', 从而进入@我的好友页面
                 */
                if (cursor > 0 && !mBackSpace && editText.text?.get(cursor - 1) == '@') {
                    // Reached when the character just before the cursor is '@' and the edit was
                    // not a deletion; cursor > 0 keeps the index valid. For "hi @" the cursor is 4
                    // and index 3 holds '@'. This intent sends no atImageClick extra.
                    requestCode = 0
                    val intent = Intent(this@PublishStatusActivity, UgcMapDetailAtMyFriendActivity::class.java)
                    myActivityLauncher.launch(intent)
                } else if (editText.lineCount > 10) {
                    // The field went past 10 lines. The code restores the last snapshot and puts
                    // the cursor at its end. setText re-enters this watcher with the restored
                    // text.
                    BudToastUtils.showShort("动态输入不可以超过10行哦")
                    // Skipped during friend insertion so that inserted mentions are not reverted.
                    if (!fromHashTagListActivity) {
                        editText.setText(currentText)
                        Selection.setSelection(
                            binding.edtPublishStatus.text as Spannable,
                            currentText.length
                        )
                    }

                } else if (!fromHashTagListActivity) {
                    // Every accepted edit outside friend insertion becomes the new snapshot.
                    currentText = SpannableStringBuilder(editText.text)
                }
            }
        })

        // Lifts the bottom bar by the keyboard height by setting its bottom margin, and resets the
        // margin to 0 when the keyboard hides. The cast requires the bar's parent to be a
        // ConstraintLayout.
        KeyboardUtils.registerSoftInputChangedListener(this) { height ->
//            有键盘
            if (height > 0) {
                binding.cslPublishBottom.layoutParams?.let { layoutParams ->
                    (layoutParams as ConstraintLayout.LayoutParams).setMargins(
                        0,
                        0,
                        0,
                        height
                    )
                    binding.cslPublishBottom.requestLayout()
                }
            } else {
//                没有键盘
                binding.cslPublishBottom.layoutParams?.let { layoutParams ->
                    (layoutParams as ConstraintLayout.LayoutParams).setMargins(
                        0,
                        0,
                        0,
                        0
                    )
                    binding.cslPublishBottom.requestLayout()
                }

            }
        }

        // Tapping this area brings up the keyboard for the edit field.
        binding.vWakeKeyboardArea.setOnClickListener {
            KeyboardUtils.showSoftInput(binding.edtPublishStatus!!)
        }
    }

    private fun initViewModel() {
        // On success the loading state ends, true is posted under "ReloadStatusList" for any
        // observer of that key, and the screen closes. The emitted value itself is not used.
        viewModel.setNewMomentLiveData.observe(this) {
            binding.tvPublishStatusConfirm.hideLoading()
            LiveEventBus.get<Any>("ReloadStatusList").post(true)

            this@PublishStatusActivity.finish()
        }

        // On error the button leaves its loading state so the user can retry. A toast shows only
        // when the message is neither null nor empty.
        viewModel.errorLiveData.observe(this) {
            binding.tvPublishStatusConfirm.hideLoading()
            if (!it.isNullOrEmpty()) {
                ToastUtils.showShort(it)
            }
        }
    }

    /**
     * A photo is attached only when the result has both imageUrl and clockInId. clockInId becomes
     * selectPhotoId. The photo preview is shown, the other two previews are hidden, and the
     * pickers are disabled until the preview is closed.
     */
    private val mSelectPhotoLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { it ->
        if (it.resultCode == RESULT_OK) {
            val url = it.data?.getStringExtra("imageUrl") ?: ""
            val clockId = it.data?.getStringExtra("clockInId") ?: ""
            if (url.isNotEmpty() && clockId.isNotEmpty()) {

                binding.psmlPhotoPublishStatus.isVisible = true
                binding.psmlMaterialPublishStatus.isVisible = false
                binding.psmlPublishStatus.isVisible = false

                showSelect(false)
                val data = PublishStatusDataBean().apply {
                    pngUrl = url
                }
                selectPhotoId = clockId

                binding.psmlPhotoPublishStatus.setPublishStatusData(data, object : PublishStatusPhotoLayout.PublishStatusMapCallback {
                        override fun onClose() {
                            selectPhotoId = ""
                            binding.psmlPhotoPublishStatus.isVisible = false
                            showSelect(true)

                        }

                    })
            }
        }
    }

    // requestCode: 0 获取@我的好友列表，1 获取DIY作品
    private val myActivityLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()) {
        // Inside RESULT_OK, requestCode picks between the friend branch (0) and the project branch
        // (1).
        if (it.resultCode == RESULT_OK) {
            if (requestCode == 0) {
                // Set before any edit so the text watcher leaves these programmatic changes alone.
                fromHashTagListActivity = true
                val ugcAtFriendsReturnData =
                    GsonUtils.fromJson(
                        it.data?.getStringExtra("ugcAtFriendsReturnDataStr"),
                        UgcAtFriendsReturnData::class.java
                    )

                // This is null when the result has no data, and then the typed '@' is kept. It is
                // false when the extra is missing, and then the '@' is deleted.
                val atImageIsSelect = it.data?.getBooleanExtra("atImageClick", false)
                // An empty or missing friend list changes neither the text nor the mention list.
                if (!ugcAtFriendsReturnData.friendList.isNullOrEmpty()) {
                    // 如果是@键，则删除最后一个@符号
                    if (atImageIsSelect == false) {
                        // Removes the '@' that opened the picker. For example, "hi @" with the
                        // cursor at 4 becomes "hi " with the cursor at 3.
                        val editCursor = binding.edtPublishStatus.selectionEnd
                        val ssb = SpannableStringBuilder(binding.edtPublishStatus.text)
                        ssb.replace(editCursor - 1, editCursor, "")
                        binding.edtPublishStatus.setText(ssb)
                        Selection.setSelection(
                            binding.edtPublishStatus.text as Spannable,
                            editCursor - 1
                        )
                    }

                    // Null entries are skipped, as are friends whose uid is already in atList, so
                    // a friend is never mentioned twice. A friend joins atList only when addAtSpan
                    // reports success.
                    ugcAtFriendsReturnData.friendList?.forEach {
                        it ?: return@forEach
                        var isAdd = false
                        for (atData in binding.edtPublishStatus.atList) {
                            if (atData.atUid == it.uid) {
                                isAdd = true
                                break
                            }
                        }
                        if (!isAdd) {
                            val atData =
                                UgcCommentListResponse.AtData().apply {
                                    nick = it.nick
                                    atUid = it.uid
                                }
                            if (binding.edtPublishStatus.addAtSpan(
                                    10,
                                    0,
                                    binding.edtPublishStatus,
                                    "@",
                                    it.nick,
                                    it.nick,
                                    it.uid.toLong(),
                                    "0"
                                )
                            ) {
                                binding.edtPublishStatus.addAtList(atData)
                            }
                        }
                    }
                }

                // When the field is non-empty, focus and the keyboard come back after a 200 ms
                // delay on the UI thread.
                if ("" != binding.edtPublishStatus.text.toString()) {
                    ThreadUtils.runOnUiThreadDelayed ({
                        binding.edtPublishStatus.requestFocus()
                        val imm = (getSystemService(INPUT_METHOD_SERVICE)) as InputMethodManager
                        imm.showSoftInput(binding.edtPublishStatus, 1)
                    }, 200L)
                }

            } else if (requestCode == 1) {
                // The project result arrives as JSON. Its image, name and description fill the
                // preview bean, its DIYMapId becomes the attachment, and only the project preview
                // is shown.
                val ugcMapInfoData = it.data?.getStringExtra("ugcMapInfoData") ?: ""
                if (ugcMapInfoData.isNotEmpty()) {
                    GsonUtils.fromJson(
                        ugcMapInfoData,
                        UgcMapInfoData::class.java
                    )?.apply mapInfo@{
                        val data = PublishStatusDataBean().apply {
                            pngUrl = this@mapInfo.pngUrl
                            title = this@mapInfo.mapName
                            desc = this@mapInfo.description
                        }
                        selectDIYMapId = this.DIYMapId
                        binding.psmlPublishStatus.isVisible = true
                        binding.psmlMaterialPublishStatus.isVisible = false
                        binding.psmlPhotoPublishStatus.isVisible = false

                        showSelect(false)
                        binding.psmlPublishStatus.setPublishStatusData(data, object : PublishStatusMapLayout.PublishStatusMapCallback {
                                override fun onClose() {
                                    binding.psmlPublishStatus.isVisible = false
                                    selectDIYMapId = ""
                                    showSelect(true)

                                }
                            })
                    }
                }
            }
        } else if (it.resultCode == RequestCode.material.code) {
            // The material result mirrors the project branch but uses the material preview. It
            // shares selectDIYMapId, so a material is also sent as ugcDiyMapId.
            val ugcMapInfoData = it.data?.getStringExtra("ugcMapInfoData") ?: ""
            if (ugcMapInfoData.isNotEmpty()) {
                GsonUtils.fromJson(
                    ugcMapInfoData,
                    UgcMapInfoData::class.java
                )?.apply mapInfo@{
                    val data = PublishStatusDataBean().apply {
                        pngUrl = this@mapInfo.pngUrl
                        title = this@mapInfo.mapName
                        desc = this@mapInfo.description
                    }
                    selectDIYMapId = this.DIYMapId
                    binding.psmlPhotoPublishStatus.isVisible = false
                    binding.psmlMaterialPublishStatus.isVisible = true
                    binding.psmlPublishStatus.isVisible = false
                    showSelect(false)

                    binding.psmlMaterialPublishStatus.setPublishStatusData(data, object : PublishStatusMaterialLayout.PublishStatusMapCallback {
                            override fun onClose() {
                                selectDIYMapId = ""
                                binding.psmlMaterialPublishStatus.isVisible = false
                                showSelect(true)
                            }

                        })
                }
            }
        }

        // Runs after every result while requestCode is 0, cancellations included, so the watcher
        // resumes snapshotting.
        if (requestCode == 0) {
            fromHashTagListActivity = false
        }
    }

    /**
     * Switches the three attachment pickers together between enabled icons and disabled icons,
     * which keeps attachments to one at a time. The @ icon is not affected.
     */
    internal fun showSelect(isShow: Boolean) {
        if (isShow) {
            binding.ivPublishSelectProject.setImageResource(R.mipmap.feed_ic_experiences_s)
            binding.ivPublishSelectMaterial.setImageResource(R.mipmap.feed_ic_props_s)
            binding.ivPublishSelectPhoto.setImageResource(R.mipmap.feed_ic_photo_s)

            binding.ivPublishSelectProject.isEnabled = true
            binding.ivPublishSelectMaterial.isEnabled = true
            binding.ivPublishSelectPhoto.isEnabled = true
        } else {
            binding.ivPublishSelectProject.setImageResource(R.mipmap.feed_ic_experiences_n)
            binding.ivPublishSelectMaterial.setImageResource(R.mipmap.feed_ic_props_n)
            binding.ivPublishSelectPhoto.setImageResource(R.mipmap.feed_ic_photo_n)

            binding.ivPublishSelectProject.isEnabled = false
            binding.ivPublishSelectMaterial.isEnabled = false
            binding.ivPublishSelectPhoto.isEnabled = false
        }
    }

    private fun initData() {

    }
}
