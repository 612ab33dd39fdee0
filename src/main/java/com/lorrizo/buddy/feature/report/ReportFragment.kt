/*
 * Collects a contact and a reason for reporting a user, then hands them to ReportPresenter as a
 * ReportBean. The target uid, reportId and reportType come from the fragment arguments set by the
 * hosting activity. Two text watchers cache the field contents and restyle the submit button,
 * while the submit click reads the fields afresh. Once a request starts, a spinning loading image
 * replaces the button label. The presenter's reportSuccess callback hides it, shows a toast and
 * closes the screen through the activity callback; without that callback, closing does nothing.
 */
package com.lorrizo.buddy.feature.report

import android.graphics.Color
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView

import com.lorrizo.buddy.R
import com.lorrizo.buddy.base.setOnCustomClickListener
import com.lorrizo.buddy.old.uiLayer.core.common.FragmentConnectActivityCallback
import com.lorrizo.buddy.old.uiLayer.core.layout.top.TopBarLayout
import com.lorrizo.buddy.uiLayer.core.utils.AnimationUtils
import com.lorrizo.buddy.old.uiLayer.listener.settings.TitleBarLeftIconClickListener
import com.lorrizo.buddy.old.uiLayer.view.MvpFragment
import com.lorrizo.buddy.old.util.toast.BudToastUtils

class ReportFragment : MvpFragment<ReportPresenter>(), ReportView {
    /**
     * Null until the host sets it; every close path goes through it, so an unset callback leaves
     * the screen open.
     */
    private var fragmentConnectActivityCallback: FragmentConnectActivityCallback? = null
    fun setFragmentConnectActivityCallback(fragmentConnectActivityCallback: FragmentConnectActivityCallback) {
        this.fragmentConnectActivityCallback = fragmentConnectActivityCallback
    }
    private var reportType=0
    private var uid=""
    /**
     * Cached copies of the two inputs, updated by the text watchers and used only to style the
     * submit button.
     */
    private var contactInfoString=""
    private var reasonString=""
    private var reportId=""
    override fun setLayoutResouceId(): Int {
        return R.layout.fragment_report
    }

    override fun createPresenter(): ReportPresenter {
        return ReportPresenter(mContext,this)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Missing arguments fall back to an empty uid and reportId and type 0, which is
        // ReportUserTypeEnum.Friend.
        uid=arguments?.getString("uid","")?:""
        reportId=arguments?.getString("reportId","")?:""
        reportType= arguments?.getInt("reportType",0)?:0
        view?.findViewById<TextView>(R.id.tv_report_submit)?.setOnCustomClickListener {
            val contactInfo=view?.findViewById<EditText>(R.id.edt_report_contact)?.text.toString()
            val reportReason=view?.findViewById<EditText>(R.id.edt_report_reason)?.text.toString()
            // Submits only when both fields hold text; for example, a reason with an empty contact
            // is ignored silently.
            if (contactInfo.isNotEmpty()&&reportReason.isNotEmpty()) {
                val bean= ReportBean()
                bean.contactInfo=contactInfo
                bean.reportReason=reportReason
                bean.reportedUid= uid
                bean.reportId= reportId
                bean.reportType= reportType

                // The loading image is shown before the request, so the label is blanked while
                // waiting.
                showLoadingAnimation()
                this.presenter.reportUser(bean)
            }
        }

        view?.findViewById<EditText>(R.id.edt_report_contact)?.addTextChangedListener(object :TextWatcher{
            override fun beforeTextChanged(q: CharSequence, p1: Int, p2: Int, p3: Int) {
            }

            override fun onTextChanged(q: CharSequence, p1: Int, p2: Int, p3: Int) {
                // Reads the field rather than the callback argument, and caches the result before
                // the button is restyled.
                view?.findViewById<EditText>(R.id.edt_report_contact)?.let {
                    this@ReportFragment.contactInfoString=it.text.toString()
                    this@ReportFragment.detectSubmitButton()
                }
            }

            override fun afterTextChanged(s: Editable) {
            }

        })

        view?.findViewById<EditText>(R.id.edt_report_reason)?.addTextChangedListener(object :TextWatcher{
            override fun beforeTextChanged(q: CharSequence, p1: Int, p2: Int, p3: Int) {
            }

            override fun onTextChanged(q: CharSequence, p1: Int, p2: Int, p3: Int) {
                view?.findViewById<EditText>(R.id.edt_report_reason)?.let {
                    val lengthText=it.text.toString()
                    val length=lengthText.length
                    // Shows the reason's character count against 60, e.g. 12 characters displays
                    // "12/60"; the count itself is not capped here.
                    view?.findViewById<TextView>(R.id.tv_report_length)?.text = "$length/60"
                    this@ReportFragment.reasonString=lengthText
                    this@ReportFragment.detectSubmitButton()
                }
            }

            override fun afterTextChanged(s: Editable) {
            }

        })

        view?.findViewById<TopBarLayout>(R.id.tbl_report)?.setOnLeftIconClickListener(object :
            TitleBarLeftIconClickListener {
            override fun onLeftIconClicked() {
                this@ReportFragment.fragmentConnectActivityCallback?.onFinish()
            }
        })
    }

    /**
     * Enabled styling needs both cached strings non-empty; e.g. contact "a" with an empty reason
     * keeps the disabled background and dark text.
     */
    private fun detectSubmitButton(){
        val contactLength=contactInfoString.length
        val reasonLength=reasonString.length
        if (contactLength>0&&reasonLength>0){
            view?.findViewById<TextView>(R.id.tv_report_submit)?.setBackgroundResource(R.drawable.report_able_bg)
            view?.findViewById<TextView>(R.id.tv_report_submit)?.setTextColor(Color.parseColor("#FFFFFF"))
        }else{
            view?.findViewById<TextView>(R.id.tv_report_submit)?.setBackgroundResource(R.drawable.report_unable_bg)
            view?.findViewById<TextView>(R.id.tv_report_submit)?.setTextColor(Color.parseColor("#3C3C3C"))
        }
    }

    private fun showLoadingAnimation(){
        view?.findViewById<ImageView>(R.id.iv_report_loading)?.visibility=View.VISIBLE
        // Starts the rotation on the same image that hideLoadingAnimation later stops with
        // clearAnimation.
        AnimationUtils.rotateLoading(view!!.findViewById<ImageView>(R.id.iv_report_loading))
        view?.findViewById<TextView>(R.id.tv_report_submit)?.text=""
    }

    private fun hideLoadingAnimation(){
        view?.findViewById<ImageView>(R.id.iv_report_loading)?.visibility=View.INVISIBLE
        view?.findViewById<ImageView>(R.id.iv_report_loading)?.clearAnimation()
        // Restores the label that showLoadingAnimation cleared.
        view?.findViewById<TextView>(R.id.tv_report_submit)?.text="提交"
    }

    /**
     * Called by ReportPresenter on a successful request; closes the screen after stopping the
     * spinner.
     */
    override fun reportSuccess() {
        BudToastUtils.showShort("举报成功")
        hideLoadingAnimation()
        fragmentConnectActivityCallback?.onFinish()
    }

    override fun reportFailed() {
        hideLoadingAnimation()
        fragmentConnectActivityCallback?.onFinish()
    }

    /**
     * Toasts the presenter's failure message, skipping null or empty ones.
     */
    override fun requestDataFailed(msg: String?) {
        if (!msg.isNullOrEmpty()){
            BudToastUtils.showShort(msg)
        }
    }


}
