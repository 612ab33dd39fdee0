/*
 * Declares an interface with no members, so implementing it requires no methods.
 */
package com.lorrizo.buddy.uiLayer.view.rankList

interface GameClothesActivityView {

}
