/*
 * Lists thirteen host-side operations tied to a Cocos game, one method per operation. Each
 * receives a CocosGameHandle.GameCustomCommandHandle. Six of them also take a single raw String
 * argument, which the implementer must parse.
 */
package com.lorrizo.buddy.feature.cocoscreator

import com.cocos.game.CocosGameHandle

interface CocosCreatorCallback {
    fun finishLoading(handle: CocosGameHandle. GameCustomCommandHandle)

    fun getGameInfo(handle: CocosGameHandle.GameCustomCommandHandle)

    fun getPeopleImage(handle: CocosGameHandle.GameCustomCommandHandle)

    fun getPeopleImageV2(handle: CocosGameHandle.GameCustomCommandHandle, peopleImageV2BeanStr: String)

    fun getGameJson(handle: CocosGameHandle.GameCustomCommandHandle, typeParam: String)

    fun getHeader(handle: CocosGameHandle.GameCustomCommandHandle)

    fun uploadImage(handle: CocosGameHandle.GameCustomCommandHandle, ccGameImageBeanJson: String)

    fun upload(handle: CocosGameHandle.GameCustomCommandHandle, pathParam: String)

    fun reportGameTask(handle: CocosGameHandle.GameCustomCommandHandle, gameTaskParam: String)

    fun exitGame(handle: CocosGameHandle.GameCustomCommandHandle)

    fun requestMaxScore(handle: CocosGameHandle.GameCustomCommandHandle)

    fun httpRequest(handle: CocosGameHandle.GameCustomCommandHandle, httpRequest: String)

    fun openRankPage(handle: CocosGameHandle.GameCustomCommandHandle)
}
