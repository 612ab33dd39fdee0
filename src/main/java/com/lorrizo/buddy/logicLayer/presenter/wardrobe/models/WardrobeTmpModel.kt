package com.lorrizo.buddy.logicLayer.presenter.wardrobe.models

import java.io.Serializable

/**
 * A wardrobe template as the server lists it: its wardrobe type code, name and the render JSON
 * (a WardrobePartDatasItem) whose first stencil the template list shows.
 */
class WardrobeTmpModel : Serializable {
    var type = 0
    var name = ""
    var renderJson = ""

    /**
     * A template without render JSON cannot be edited.
     */
    fun isRight(): Boolean {
        return renderJson.isNotEmpty()
    }
}
