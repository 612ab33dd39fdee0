/*
 * A serializable pair of a diyId and its version number.
 */
package com.lorrizo.buddy.logicLayer.presenter.wardrobe.models

import java.io.Serializable

class WardrobeRegistModel : Serializable {

    var version = 0
    var diyId = ""

}
