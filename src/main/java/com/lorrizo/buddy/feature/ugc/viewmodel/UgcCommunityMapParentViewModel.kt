/*
 * Builds a clean-red-point request holding one entry for the given red-point type and game, then
 * sends it through the lazily created model inside the ViewModel's coroutine scope, so the call is
 * cancelled when the ViewModel is cleared.
 */
package com.lorrizo.buddy.feature.ugc.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.lorrizo.buddy.feature.ugc.data.UgcCleanRedPointType
import com.lorrizo.buddy.feature.ugc.model.UgcCommunityMapParentModelUgc
import com.lorrizo.buddy.old.logicLayer.bean.CleanRedpoint
import kotlinx.coroutines.launch

class UgcCommunityMapParentViewModel :ViewModel(){
    private val ugcCommunityMapParentModel by lazy { UgcCommunityMapParentModelUgc() }

    fun cleanRepoint(ugcCleanRedPointType: UgcCleanRedPointType,gameId :Int){
        val redpoint = CleanRedpoint()
        val bean = CleanRedpoint.RedpointDataBean()
        bean.redType = ugcCleanRedPointType.type
        bean.gameId = gameId
        // The request list holds exactly one entry, so each call clears one type for one game.
        redpoint.data =  arrayListOf(bean)
        viewModelScope.launch {
            val response = ugcCommunityMapParentModel.cleanRepoint(redpoint)
        }
    }
}
