/*
 * Holds a background's url string and its ModelingPathData path, both starting as empty values.
 */
package com.lorrizo.buddy.logicLayer.presenter.modeling.models

class ModelingBackgroundData {
    var url: String = ""
    var path: ModelingPathData = ModelingPathData()
}
