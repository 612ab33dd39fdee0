/*
 * Shows the settings list and routes a tap on each row to a new activity, a confirmation dialog or
 * a presenter call. The presenter supplies the row beans and the current nickname, and it performs
 * logout, account removal and nickname saving. The fragment itself only opens screens and dialogs.
 * onActivityCreated does all the wiring: it connects the top bar's back icon, installs the row
 * click dispatcher keyed on each bean's tag, and only then fills the adapter. The host learns
 * about a back tap only if it set FragmentConnectActivityCallback beforehand.
 */
package com.lorrizo.buddy.uiLayer.view.settings

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ToastUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.kongzue.dialog.v3.CustomDialog
import com.lorrizo.buddy.R
import com.lorrizo.buddy.feature.interactivelogo.InteractiveLogoActivity
import com.lorrizo.buddy.feature.personalbio.EditBioActivity
import com.lorrizo.buddy.old.logicLayer.bean.BuddySettingBean
import com.lorrizo.buddy.logicLayer.manager.CleanDataManager
import com.lorrizo.buddy.logicLayer.manager.bind.BindManager
import com.lorrizo.buddy.logicLayer.presenter.settings.SettingsPresenter
import com.lorrizo.buddy.uiLayer.core.adapter.ProfileBuddySettingAdapter
import com.lorrizo.buddy.uiLayer.core.common.FragmentConnectActivityCallback
import com.lorrizo.buddy.uiLayer.core.dialog.general.GeneralAskingDialog
import com.lorrizo.buddy.uiLayer.core.dialog.general.bean.GeneralAskingBean
import com.lorrizo.buddy.uiLayer.core.dialog.general.callback.GeneralAskingCallback
import com.lorrizo.buddy.uiLayer.core.dialog.profile.EditBudNickNameDialog
import com.lorrizo.buddy.uiLayer.core.dialog.profile.callback.EditBudNickNameCallback
import com.lorrizo.buddy.uiLayer.core.layout.top.TopBarLayout
import com.lorrizo.buddy.uiLayer.core.utils.NavigationUtils
import com.lorrizo.buddy.uiLayer.listener.settings.TitleBarLeftIconClickListener
import com.lorrizo.buddy.uiLayer.view.MvpFragment
import com.lorrizo.buddy.uiLayer.view.bindAccount.BindAccountActivity
import com.lorrizo.buddy.uiLayer.view.budFigure.BudFigureActivity
import com.lorrizo.buddy.uiLayer.view.dialog.ResetBuddyImageDialog
import com.lorrizo.buddy.uiLayer.view.feedback.FeedBackActivity
import com.lorrizo.buddy.uiLayer.view.userAgreement.UserAgreementActivity

class SettingsFragment : MvpFragment<SettingsPresenter>(), SettingsView {

    override fun createPresenter(): SettingsPresenter {
        return SettingsPresenter(context, this)
    }

    override fun setLayoutResouceId(): Int {
        return R.layout.fragment_settings
    }

    /**
     * Set by the host activity; while it is null, the back icon only navigates up and the host is
     * not notified.
     */
    private var fragmentConnectActivityCallback: FragmentConnectActivityCallback? = null

    fun setFragmentConnectActivityCallback(fragmentConnectActivityCallback: FragmentConnectActivityCallback) {
        this.fragmentConnectActivityCallback = fragmentConnectActivityCallback
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // The view!! lookups assume this runs after the fragment's view exists, and they throw
        // otherwise.
        var layout= view!!.findViewById<TopBarLayout>(R.id.topbar_layout_settings)
        val mTitleBarLeftIconClickListener:TitleBarLeftIconClickListener = object : TitleBarLeftIconClickListener{
            override fun onLeftIconClicked() {
                // Navigating up and notifying the host are independent; either one can happen
                // without the other when its reference is null.
                if (mContext!=null){
                    NavigationUtils.navigationUp(mContext!!)
                }
                if (fragmentConnectActivityCallback!=null){
                    fragmentConnectActivityCallback!!.onFinish()
                }
            }
        }
        layout.setOnLeftIconClickListener(mTitleBarLeftIconClickListener)

        val mLinearLayoutManager = LinearLayoutManager(mContext)
        view!!.findViewById<RecyclerView>(R.id.rv_settings).layoutManager = mLinearLayoutManager
        // Starts empty and is filled at the end of this method, after the click listener is
        // attached.
        val adapter = ProfileBuddySettingAdapter(ArrayList())
        view!!.findViewById<RecyclerView>(R.id.rv_settings).adapter = adapter
        adapter.onItemClickListener = object: BaseQuickAdapter.OnItemClickListener {
            override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
                // The cast assumes every item in the presenter's list is a BuddySettingBean.
                var data: BuddySettingBean = adapter.data[position] as BuddySettingBean
                // Tags are matched exactly and case-sensitively (for example "REMAKE" is uppercase
                // while the others are lowercase). A tag that matches no branch does nothing.
                when (data.tag) {
                    "logout" -> {
                        logoutClick()
                    }
                    "tran_bg" -> {

                    }
                    "watermark" -> {

                    }
                    "feedback" -> {
                        feedbackClick()
                    }
                    "bind" -> {
                        // An already bound account gets a short toast instead of opening the
                        // binding screen again.
                        if (BindManager.isBind()) {
                            ToastUtils.showShort("账号已绑定")
                        } else bindClick()
                    }
                    "quit" -> {
                        quitClick()
                    }
                    "agree" -> {
                        agreeClick()
                    }
                    "privacy" -> {
                        privacyClick()
                    }
                    "shake" -> {

                    }
                    "inlogo" -> {
                        mContext?.apply {
                            startActivity(Intent(this, InteractiveLogoActivity::class.java))
                        }
                    }
                    "changbio" -> {
                        mContext?.apply {
                            startActivity(Intent(this, EditBioActivity::class.java))
                        }
                    }
                    "REMAKE" -> {
                        ResetBuddyImageDialog.show(mContext, object :
                            ResetBuddyImageDialog.ClickCallBack {
                            override fun sure() {

                                // Opens the figure screen only when the reset succeeds; on false,
                                // the confirmation does nothing visible.
                                if (CleanDataManager.resetImageClean()) {
                                    mContext?.apply {
                                        val intent = Intent(this, BudFigureActivity::class.java)
                                        // With CLEAR_TOP, an existing BudFigureActivity in the
                                        // task is brought forward and the activities above it are
                                        // removed.
                                        intent.flags =
                                            Intent.FLAG_ACTIVITY_CLEAR_TOP
                                        // Inside apply, `this` is the context, so the fragment has
                                        // to be named explicitly to launch from it.
                                        this@SettingsFragment.startActivity(intent)
                                    }
                                }


                            }

                            override fun cancel() {

                            }
                        })
                    }
                    "changeName" -> {
                        mContext?.apply {
                            // The cast requires the host to be an AppCompatActivity, otherwise it
                            // throws ClassCastException. The dialog is prefilled with the
                            // presenter's current nickname, and saving passes the edited name back
                            // to presenter.saveNickName.
                            EditBudNickNameDialog.show(this as AppCompatActivity, presenter.getNickName(),object:EditBudNickNameCallback{
                                override fun saveClick(nickName: String) {
                                    presenter.saveNickName(nickName)
                                }
                            })
                        }
                    }
                }
            }
        }

        // The rows and their order come entirely from the presenter, so adding a row means giving
        // it a tag here as well.
        adapter.setNewData( presenter.getBuddySettingBean())
        // The list does not take part in nested scrolling with an enclosing scrolling container.
        view!!.findViewById<RecyclerView>(R.id.rv_settings).isNestedScrollingEnabled = false
    }

    override fun changeNickNameSuccess(nickName: String) {
    }

    override fun requestDataFailed(msg: String?) {
    }

    fun bindClick() {
        startActivity(Intent(mContext, BindAccountActivity::class.java))
    }

    fun agreeClick() {
        val intent = Intent(mContext, UserAgreementActivity::class.java)
            // content_type chooses what UserAgreementActivity shows: 0 for the agreement row and 1
            // for the privacy row at 203.
            intent.putExtra("content_type", 0)
        startActivity(intent)
    }

    fun privacyClick() {
        val intent = Intent(mContext, UserAgreementActivity::class.java)
            intent.putExtra("content_type", 1)
        startActivity(intent)
    }

    fun feedbackClick() {
        startActivity(Intent(mContext, FeedBackActivity::class.java))
    }


    /**
     * The dialog wording depends on whether the account is bound, but in both cases only the right
     * button calls presenter.realLogout and the left button does nothing. Both branches cast
     * mContext to AppCompatActivity.
     */
    fun logoutClick() {
        if (BindManager.isBind()) {
            val askingBean = GeneralAskingBean("决定现在要离岛吗？", "", "我不走啦", "负气出走")
            GeneralAskingDialog.showGenernalAskingDialog(
                mContext as AppCompatActivity,
                askingBean,
                object : GeneralAskingCallback {
                    override fun leftButtonClicked(customDialog: CustomDialog) {

                    }

                    override fun rightButtonClicked(customDialog: CustomDialog) {
                        presenter.realLogout()
                    }
                })
        } else {
            val askingBean = GeneralAskingBean("你还没有绑定账号", "退出之后将会丢失形象哦", "取消", "确定")
            GeneralAskingDialog.showGenernalAskingDialog(
                mContext as AppCompatActivity,
                askingBean,
                object : GeneralAskingCallback {
                    override fun leftButtonClicked(customDialog: CustomDialog) {

                    }

                    override fun rightButtonClicked(customDialog: CustomDialog) {
                        presenter.realLogout()
                    }
                })
        }
    }

    /**
     * Asks for confirmation before presenter.quit; the left button does nothing. Like the other
     * dialogs, it requires an AppCompatActivity host.
     */
    fun quitClick() {
        val askingBean = GeneralAskingBean("决定要注销吗？", "", "取消", "确定")
        GeneralAskingDialog.showGenernalAskingDialog(
            mContext as AppCompatActivity,
            askingBean,
            object : GeneralAskingCallback {
                override fun leftButtonClicked(customDialog: CustomDialog) {

                }

                override fun rightButtonClicked(customDialog: CustomDialog) {
                    presenter.quit()
                }
            })

    }
}
