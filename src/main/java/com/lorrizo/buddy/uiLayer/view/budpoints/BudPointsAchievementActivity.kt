/*
 * Hosts a BudPointsAchievementFragment in a fixed container. It hands the fragment the "bundle"
 * extra from the launching intent as its arguments, and closes the activity when the fragment
 * reports a back click. The activity's own presenter only reports failures back to it, and those
 * appear as short toasts.
 */
package com.lorrizo.buddy.uiLayer.view.budpoints

import android.os.Bundle
import com.blankj.utilcode.util.ToastUtils
import com.lorrizo.buddy.R
import com.lorrizo.buddy.logicLayer.presenter.budpoints.BudPointsAchievementActivityPresenter
import com.lorrizo.buddy.uiLayer.view.MvpActivity

/**
 * 印花列表页面
 */
class BudPointsAchievementActivity : MvpActivity<BudPointsAchievementActivityPresenter>() , BudPointsAchievementActivityView{
    override fun requestDataFailed(msg: String?) {
        ToastUtils.showShort(msg)
    }

    override fun createPresenter(): BudPointsAchievementActivityPresenter {
        return BudPointsAchievementActivityPresenter(this, this)
    }

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_bud_points_achievement)

        // A missing intent or extra leaves the bundle null, so the fragment gets no arguments and
        // skips its preselected detail lookup.
        val bundle = intent?.getBundleExtra("bundle")
        val fragment = BudPointsAchievementFragment()
        fragment.setBudPointsAchievementCallback(object:BudPointsAchievementFragment.BudPointsAchievementCallback{
            override fun onBackClicked() {
                finish()
            }

        })
        fragment.arguments = bundle
        supportFragmentManager.beginTransaction().replace(R.id.fl_bud_point_holder, fragment, "").commit()
    }
}
