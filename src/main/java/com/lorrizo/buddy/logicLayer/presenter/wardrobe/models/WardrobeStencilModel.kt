/*
 * The response WardrobeTmpPresenter reads: a stencil list, an end flag and the next cookie.
 */
package com.lorrizo.buddy.logicLayer.presenter.wardrobe.models

class WardrobeStencilModel {

    var isEnd = 0
    var stencilList: List<WardrobeTmpModel?> = java.util.ArrayList()
    var cookie = ""
}
