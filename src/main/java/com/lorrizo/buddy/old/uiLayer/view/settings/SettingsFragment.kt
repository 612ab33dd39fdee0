/*
 * Shows the settings screen as a list of setting rows, with the row data supplied by the
 * presenter. A tap on a row is routed by the row's tag to one of three actions: open another
 * screen, show a confirmation dialog, or call the presenter. The birthday arrives in the fragment
 * arguments as seconds and is formatted into the adapter. It is replaced when the birthday picker
 * returns a result through the activity result launcher. The back icon closes the screen only
 * after the host has set its callback, and nickname changes reported by the presenter are posted
 * on an event bus.
 */
package com.lorrizo.buddy.old.uiLayer.view.settings

import android.content.Intent
import android.os.Bundle
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.gyf.immersionbar.ImmersionBar
import com.jeremyliao.liveeventbus.LiveEventBus
import com.lorrizo.buddy.R
import com.lorrizo.buddy.feature.birthday.data.ProfileResultCode
import com.lorrizo.buddy.feature.birthday.view.SelectBirthdayActivity
import com.lorrizo.buddy.feature.interactivelogo.InteractiveLogoActivity
import com.lorrizo.buddy.feature.materialstore.view.MaterialCommonDialog
import com.lorrizo.buddy.feature.personalbio.EditBioActivity
import com.lorrizo.buddy.feature.ugc.view.UgcCommonAskingDialog
import com.lorrizo.buddy.feature.youthmode.view.YouthModeOpenOrCloseActivity
import com.lorrizo.buddy.old.logicLayer.bean.BuddySettingBean
import com.lorrizo.buddy.old.logicLayer.manager.CleanDataManager
import com.lorrizo.buddy.old.logicLayer.manager.bind.BindManager
import com.lorrizo.buddy.old.logicLayer.presenter.settings.SettingsPresenter
import com.lorrizo.buddy.old.uiLayer.core.adapter.ProfileBuddySettingAdapter
import com.lorrizo.buddy.old.uiLayer.core.common.FragmentConnectActivityCallback
import com.lorrizo.buddy.old.uiLayer.core.dialog.profile.EditBudNickNameDialog
import com.lorrizo.buddy.old.uiLayer.core.dialog.profile.callback.EditBudNickNameCallback
import com.lorrizo.buddy.old.uiLayer.core.layout.top.TopBarLayout
import com.lorrizo.buddy.old.uiLayer.listener.settings.TitleBarLeftIconClickListener
import com.lorrizo.buddy.old.uiLayer.view.MvpFragment
import com.lorrizo.buddy.old.uiLayer.view.bindAccount.BindAccountActivity
import com.lorrizo.buddy.old.uiLayer.view.budFigure.BudFigureActivity
import com.lorrizo.buddy.uiLayer.view.feedback.FeedBackActivity
import com.lorrizo.buddy.old.uiLayer.view.userAgreement.UserAgreementActivity
import com.lorrizo.buddy.old.util.toast.BudToastUtils
import java.text.SimpleDateFormat
import java.util.Date

class SettingsFragment : MvpFragment<SettingsPresenter>(), SettingsView {

    /**
     * Set by the host activity; while it is null, tapping the top bar's back icon does nothing.
     */
    private var fragmentConnectActivityCallback: FragmentConnectActivityCallback? = null
    fun setFragmentConnectActivityCallback(fragmentConnectActivityCallback: FragmentConnectActivityCallback) {
        this.fragmentConnectActivityCallback = fragmentConnectActivityCallback
    }

    override fun createPresenter(): SettingsPresenter {
        // The presenter receives this fragment as its view, so its results come back through the
        // SettingsView methods.
        return SettingsPresenter(context, this)
    }

    /**
     * The presenter calls this after a nickname is saved; the name is posted under the
     * changeNickName key so that subscribers elsewhere can refresh.
     */
    override fun changeNickNameSuccess(nickName: String) {
        LiveEventBus.get<Any>("changeNickName").post(nickName)
    }

    override fun setLayoutResouceId(): Int {
        return R.layout.fragment_settings
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // Light status bar text, dark navigation icons on a white navigation bar, and not full
        // screen.
        ImmersionBar.with(this)
            .statusBarDarkFont(false)
            .navigationBarDarkIcon(true)
            .navigationBarColor(R.color.white)
            .fullScreen(false)
            .init()

        // Missing arguments and a missing birthday key both give 0, which is treated as no
        // birthday.
        birthday = arguments?.getLong("birthday", 0) ?: 0

        view!!.findViewById<TopBarLayout>(R.id.topbar_layout_settings)
            .setOnLeftIconClickListener(object : TitleBarLeftIconClickListener {
                override fun onLeftIconClicked() {
                    fragmentConnectActivityCallback?.onFinish()
                }
            })

        val manager = LinearLayoutManager(mContext)
        view!!.findViewById<RecyclerView>(R.id.rv_settings).layoutManager = manager
        // Only a positive timestamp is formatted, so for 0 the adapter keeps whatever birthday
        // text it already has.
        if (birthday > 0) {
            settingAdapter.setBirthDay(getDate(birthday))
        }
        view!!.findViewById<RecyclerView>(R.id.rv_settings).adapter = settingAdapter

        // Dispatch depends on the tag strings in the beans from the presenter; a tag with no
        // branch here is silently ignored.
        settingAdapter.setOnItemClickListener { adapter, _, position ->
            val settingBean = adapter.data[position] as BuddySettingBean

            when (settingBean.tag) {
                "agree" -> agreeClick()
                "privacy" -> privacyClick()
                "feedback" -> feedbackClick()
                "quit" -> quitClick()
                "changbio" -> {
                    mContext?.let {
                        val changBioIntent = Intent(it, EditBioActivity::class.java)
                        it.startActivity(changBioIntent)
                    }
                }
                "logout" -> logoutClick()
                "bind" -> {
                    // If the account is already bound, a toast is shown instead of the bind screen
                    // opening again.
                    if (BindManager.isBind()) {
                        BudToastUtils.showShort("账号已绑定")
                    } else {
                        bindClick()
                    }
                }
                "youth" -> {
                    mContext?.let {
                        val intent = Intent(mContext, YouthModeOpenOrCloseActivity::class.java)
                        it.startActivity(intent)
                    }
                }
                "birthday" -> {
                    mContext?.let {
                        val intent = Intent(it, SelectBirthdayActivity::class.java)
                        // Passes the current birthday in seconds to the picker; its answer arrives
                        // in myActivityLauncher, not in onActivityResult.
                        intent.putExtra("birthday", birthday)
                        myActivityLauncher.launch(intent)
                    }
                }
                "changeName" -> {

                    // The dialog needs an AppCompatActivity, so the cast assumes the host is one.
                    // The entered name goes to the presenter, which reports success back through
                    // changeNickNameSuccess.
                    if (mContext != null) {
                        EditBudNickNameDialog.show(
                            mContext as AppCompatActivity,
                            presenter.getNickName(),
                            object : EditBudNickNameCallback {
                                override fun saveClick(nickName: String) {
                                    presenter.saveNickName(nickName)
                                }
                            })
                    }
                }
                "inlogo" -> {
                    mContext?.let {
                        val interactiveLogoIntent =
                            Intent(it, InteractiveLogoActivity::class.java)
                        it.startActivity(interactiveLogoIntent)
                    }
                }
                "REMAKE" -> {
                    // Confirming first clears the current figure data. The figure screen opens
                    // only if that reset returns true, and it is flagged as coming from settings.
                    val commonAskingInfo = MaterialCommonDialog.CommonAskingInfo(
                        "确定要切换性别吗？", "现有形象不会保留",
                        "确定切换", "我再想想"
                    )
                    MaterialCommonDialog.show(
                        mContext as AppCompatActivity, commonAskingInfo,
                        object : MaterialCommonDialog.CommonAskingDialogCallback {
                            override fun onConfirm() {
                                val resetResult = CleanDataManager.resetImageClean()
                                if (resetResult) {
                                    mContext?.let {
                                        val intent =
                                            Intent(it, BudFigureActivity::class.java)
                                        intent.putExtra("isFromSetting", true)
                                        startActivity(intent)
                                    }
                                }
                            }

                            override fun onCancel() {

                            }
                        })
                }
            }
        }
        // Rows are supplied after the click listener is attached; until then the adapter holds the
        // empty list it was created with.
        settingAdapter.setNewData(presenter.getBuddySettingBean())
        // Stops the list from passing its scroll gestures to a nested scrolling parent.
        view!!.findViewById<RecyclerView>(R.id.rv_settings).isNestedScrollingEnabled = false
    }

    /**
     * Birthday in seconds, where 0 means unset; it is read from the arguments and later replaced
     * by a picker result.
     */
    private var birthday: Long = 0L

    /**
     * Created on first use with an empty list and filled from the presenter in onActivityCreated.
     */
    private val settingAdapter by lazy { ProfileBuddySettingAdapter(ArrayList()) }

    /**
     * Registered in a field initializer so that it exists before the fragment is created, as
     * registerForActivityResult requires.
     */
    private val myActivityLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        if(result.resultCode == ProfileResultCode.setBirthDay.code){
            // A result without data gives null and a missing extra gives 0. Both are skipped, as
            // is any other result code, so the old birthday stays.
            val healTimestamp = result.data?.getLongExtra("birthdayTimeStamp",0)
            if(healTimestamp!=null && healTimestamp>0){
                birthday = healTimestamp
                settingAdapter.setBirthDay(getDate(birthday))
                // Redraws every row so that the birthday row shows the new text.
                settingAdapter.notifyDataSetChanged()
            }
        }
    }

    private fun bindClick() {
        startActivity(Intent(mContext, BindAccountActivity::class.java))
    }

    private fun agreeClick() {
        val messageIntent = Intent(mContext, UserAgreementActivity::class.java)
        // content_type 0 selects the user agreement; privacyClick opens the same activity with 1.
        messageIntent.putExtra("content_type", 0)
        startActivity(messageIntent)
    }

    private fun privacyClick() {
        val privacyIntent = Intent(mContext, UserAgreementActivity::class.java)
        privacyIntent.putExtra("content_type", 1)
        startActivity(privacyIntent)
    }

    private fun feedbackClick() {
        startActivity(Intent(mContext, FeedBackActivity::class.java))
    }

    /**
     * Logging out needs one confirmation; only onConfirm calls the presenter, and cancelling
     * leaves the user logged in.
     */
    private fun logoutClick() {
        val commonAskingInfo = MaterialCommonDialog.CommonAskingInfo(
            "确定要退出登录吗？", "",
            "确定退出", "我再想想"
        )
        MaterialCommonDialog.show(
            mContext as AppCompatActivity, commonAskingInfo,
            object : MaterialCommonDialog.CommonAskingDialogCallback {
                override fun onConfirm() {
                    presenter.realLogout()
                }

                override fun onCancel() {

                }
            })
    }

    /**
     * Deleting the account needs two confirmations. The first dialog's confirm opens a second
     * dialog, and only that second confirm calls presenter.quit().
     */
    private fun quitClick() {
        val commonAskingInfo = UgcCommonAskingDialog.CommonAskingInfo(
            "确定要注销吗？注销后\n账号数据无法恢复",
            "注销", "我再想想"
        )
        UgcCommonAskingDialog.show(
            mContext as AppCompatActivity, commonAskingInfo,
            object : UgcCommonAskingDialog.CommonAskingDialogCallback {
                override fun onConfirm() {
                    val commonAskingInfo = UgcCommonAskingDialog.CommonAskingInfo(
                        "确定要注销吗？",
                        "注销", "我再想想"
                    )
                    UgcCommonAskingDialog.show(
                        mContext as AppCompatActivity, commonAskingInfo,
                        object : UgcCommonAskingDialog.CommonAskingDialogCallback {
                            override fun onConfirm() {
                                presenter.quit()
                            }

                            override fun onCancel() {

                            }
                        })
                }

                override fun onCancel() {

                }
            })
    }

    // timestamp is in seconds
    fun getDate(timestamp: Long): String {
        val simpleDateFormat = SimpleDateFormat("yyyy年MM月dd日")
        // Converts seconds to the milliseconds that Date expects; for example, 946684800 becomes
        // 946684800000, which is the start of 2000-01-01 in UTC. It is then formatted in the
        // device's default time zone.
        val date =
            timestamp.times(1000).toString().toLong()
        return simpleDateFormat.format(Date(date))
    }

    /**
     * Presenter failures are ignored here; nothing is shown to the user.
     */
    override fun requestDataFailed(msg: String?) {
    }

}
