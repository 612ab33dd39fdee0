/*
 * Handles the more-menu actions for the moment shown on the status detail screen. Report opens
 * ReportActivity with the moment's uid, its momentId and the BudNeighbor report type, nested in a
 * Bundle under the "bundle" extra. Delete first shows a confirmation dialog. On confirm it hands
 * the activity's publish-status view model a request that carries the moment id with oper set to
 * 1.
 */
package com.lorrizo.buddy.feature.budneighborhood.view

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.lorrizo.buddy.feature.budneighborhood.data.PublishStatusRequestData
import com.lorrizo.buddy.feature.budneighborhood.data.StatusItemDetailBean
import com.lorrizo.buddy.feature.report.ReportActivity
import com.lorrizo.buddy.feature.report.ReportUserTypeEnum
import com.lorrizo.buddy.feature.ugc.view.UgcCommonAskingDialog

class MomentMoreCallback(
    private val moment: StatusItemDetailBean,
    private val activity: StatusDetailActivity
) : StatusMoreDialog.StatusMoreCallback {
    override fun report() {
        val bundle = Bundle()
        // Unlike the comment menus, this report also sends the moment's uid alongside the report
        // id.
        bundle.putString("uid", moment.uid)
        bundle.putString("reportId", moment.momentId)
        bundle.putInt("reportType", ReportUserTypeEnum.BudNeighbor.type)

        val intent = Intent(activity, ReportActivity::class.java)
        intent.putExtra("bundle", bundle)
        activity.startActivity(intent)
    }

    override fun delete() {
        UgcCommonAskingDialog.show(activity as AppCompatActivity,
            UgcCommonAskingDialog.CommonAskingInfo("确定要删除这条动态吗？", "删除", "我再想想"),
            object : UgcCommonAskingDialog.CommonAskingDialogCallback {
                override fun onCancel() {}

                override fun onConfirm() {
                    // The request is built fresh with only momentId and oper set; every other
                    // field keeps the default that PublishStatusRequestData gives it.
                    activity.publishStatusViewModel
                        .setNewMoment(PublishStatusRequestData().apply {
                            momentId = moment.momentId
                            oper = 1
                        })
                }


            })
    }
}
