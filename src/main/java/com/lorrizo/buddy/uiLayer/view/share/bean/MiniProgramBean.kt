/*
 * Mutable holder of three integer and seven string fields, defaulting to zero or empty, without
 * behaviour.
 */
package com.lorrizo.buddy.uiLayer.view.share.bean

class MiniProgramBean {
    var comicId:Int=0
    var debug:Int=0
    var multiperson:Int=0
    var uid:String=""
    var nick:String=""
    var path:String=""
    var headUrl:String=""
    var from:String=""
    var type:String=""
    var imagePath:String=""


}
