package com.lorrizo.buddy.old.logicLayer.presenter.wardrobe.models

import java.io.Serializable

/**
 * A wardrobe template as the server lists it. renderJson holds the parts (a WardrobePartDatasItem
 * in JSON) whose first stencil the template list shows.
 */
class WardrobeTmpModel : Serializable {
    var renderJson: String = ""
}
