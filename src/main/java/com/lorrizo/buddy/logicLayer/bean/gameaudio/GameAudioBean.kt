package com.lorrizo.buddy.logicLayer.bean.gameaudio

/**
 * Flags are Ints rather than Booleans: isLoop 1 loops, 0 plays once.
 */
class GameAudioBean {

    /** 音频路径 */
    var audioPath = ""

    /** 是否循环播放 1循环播放 0播放一次 */
    var isLoop = 0

    /** 0语音 */
    var type = 0
}
