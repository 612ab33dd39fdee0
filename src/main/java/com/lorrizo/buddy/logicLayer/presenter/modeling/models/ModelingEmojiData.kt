/*
 * Mutable record of an emoji's id, version, resource url, zip name and path, defaulting to zero,
 * empty strings and a new path.
 */
package com.lorrizo.buddy.logicLayer.presenter.modeling.models

class ModelingEmojiData {
    var id: Int = 0
    var version: Int = 0
    var resourceUrl: String = ""
    var zipName: String = ""
    var path: ModelingPathData = ModelingPathData()
}
