/*
 * Holds an audio path with integer loop and type settings, which start empty and zero.
 */
package com.lorrizo.buddy.old.logicLayer.bean.gameaudio

class GameAudioBean{
    var audioPath: String=""
    var isLoop: Int=0
    var type: Int=0

}
