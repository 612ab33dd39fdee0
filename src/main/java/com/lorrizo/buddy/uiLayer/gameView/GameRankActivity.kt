/*
 * Hosts a GameRankFragment in activity_game_rank and forwards the ranking parameters it was
 * launched with. onCreate reads five ranking extras: the int extras default to 0 and the title
 * defaults to an empty string. It sets a back callback that calls finish() and copies the values
 * into the fragment's arguments under the same keys. It then swaps the fragment into
 * fcv_game_rank. createPresenter passes this activity to GameRankPresenter both as context and as
 * its view.
 */
package com.lorrizo.buddy.uiLayer.gameView

import android.os.Bundle
import com.badlogic.gdx.backends.android.GdxFragmentApplication
import com.lorrizo.buddy.R
import com.lorrizo.buddy.logicLayer.presenter.rankList.GameRankPresenter
import com.lorrizo.buddy.uiLayer.gameView.views.GameRankFragment
import com.lorrizo.buddy.uiLayer.view.MvpActivity
import com.lorrizo.buddy.uiLayer.view.rankList.GameRankView

class GameRankActivity : MvpActivity<GameRankPresenter>(),
    GameRankView,GdxFragmentApplication.Callbacks{
    private var isLandScape = false
    override fun createPresenter(): GameRankPresenter {
        return GameRankPresenter(this, this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_game_rank)

        // 如果接收的intent不为null
        if (intent!=null){
            val rankingType = intent.getIntExtra("rankingType", 0)
            val rankingCategoryType = intent.getIntExtra("rankingCategoryType", 0)
            val rankingComicId = intent.getIntExtra("rankingComicId", 0)
            // getStringExtra returns null for a missing extra, and the elvis operator turns that
            // into "", so the fragment always gets a non-null title.
            val rankingTitle = intent.getStringExtra("rankingTitle")?:""
            val rankingWorldType= intent.getIntExtra("rankingWorldType",0)
            // 取出横竖屏
            isLandScape = intent.getBooleanExtra("isLandScape",false)
            val gameRankFragment = GameRankFragment()
            gameRankFragment.setOnGameRankBackClickCallback(object : GameRankFragment.BackClickCallback{
                override fun onBackClickCallback() {
                    finish()
                }

            })

            // These keys match the intent extras one for one, so the fragment reads the same names
            // the caller wrote.
            val bundle = Bundle()
            bundle.putInt("rankingType", rankingType)
            bundle.putInt("rankingWorldType", rankingWorldType)
            bundle.putInt("rankingCategoryType", rankingCategoryType)
            bundle.putInt("rankingComicId",rankingComicId)
            bundle.putString("rankingTitle", rankingTitle)
            gameRankFragment.arguments = bundle
            supportFragmentManager.beginTransaction()
                .replace(R.id.fcv_game_rank, gameRankFragment,"")
                .commit()
        }
    }
    /**
     * The GdxFragmentApplication.Callbacks exit hook does nothing here.
     */
    override fun exit() {
    }

}
