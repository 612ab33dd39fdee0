/*
 * Hosts a GameClothesFragment in activity_game_clothes and closes when that fragment reports a
 * back click. onCreate reads the "gameId" extra, sets finish() as the fragment's back callback and
 * passes gameId to the fragment through its arguments. It then swaps the fragment into
 * fcv_game_clothes. The presenter receives this activity twice, as context and as its view.
 */
package com.lorrizo.buddy.uiLayer.gameView

import android.os.Bundle
import com.badlogic.gdx.backends.android.GdxFragmentApplication
import com.lorrizo.buddy.R
import com.lorrizo.buddy.logicLayer.presenter.gameclothes.GameClothesActivityPresenter
import com.lorrizo.buddy.uiLayer.view.MvpActivity
import com.lorrizo.buddy.uiLayer.view.gameclothes.GameClothesFragment
import com.lorrizo.buddy.uiLayer.view.rankList.GameClothesActivityView

class GameClothesActivity :MvpActivity<GameClothesActivityPresenter>(),
    GameClothesActivityView, GdxFragmentApplication.Callbacks{
    private var isLandScape = false
    override fun createPresenter(): GameClothesActivityPresenter {
        return GameClothesActivityPresenter(this, this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_game_clothes)
        if (intent!=null){
            val gameId = intent.getStringExtra("gameId")
            // The isLandScape flag defaults to false when the intent lacks the extra.
            isLandScape = intent.getBooleanExtra("isLandScape",false)
            val gameClothesFragment = GameClothesFragment()
            gameClothesFragment.setOnGameClothesBackClickCallback(object : GameClothesFragment.GameClothesBackClickCallback{
                override fun onBackClick() {
                   finish()
                }
            })
            val bundle = Bundle()
            bundle.putString("gameId",gameId)
            // Arguments are set before the transaction, so the fragment can read "gameId" when it
            // starts; a missing extra is passed on as null.
            gameClothesFragment.arguments = bundle
            supportFragmentManager.beginTransaction()
                .replace(R.id.fcv_game_clothes, gameClothesFragment,"")
                .commit()
        }
    }

    /**
     * The GdxFragmentApplication.Callbacks exit hook does nothing here.
     */
    override fun exit() {

    }
}
