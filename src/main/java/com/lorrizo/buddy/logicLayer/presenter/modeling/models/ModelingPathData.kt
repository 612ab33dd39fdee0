package com.lorrizo.buddy.logicLayer.presenter.modeling.models

/**
 * Where a layer sits in the modeling scene: x, y, width and height in the scene's 750-wide design
 * units.
 */
class ModelingPathData {
    var x: Int = 0
    var y: Int = 0
    var w: Int = 0
    var h: Int = 0
}
