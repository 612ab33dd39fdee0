/*
 * Integer codes for page, tap, device-toggle, shake, bone, mission and screenshot events. The
 * codes run from 0 to 16 with no gaps, and EVENT_TYPES lists all seventeen in ascending order, so
 * EVENT_TYPES[n] equals n for every code. A new event keeps that true only if it takes 17 and is
 * appended to the end of the array.
 */
package com.lorrizo.buddy.old.uiLayer.core.utils.comic

object EventType {
    /**
     * 页面首次开始加载
     */
    const val PAGE_START = 0
    /**
     * 入场骨骼动画结束
     */
    const val ON_ANIMATION_END = 1
    /**
     * 点击右半屏
     */
    const val TAP_RIGHT_AREA = 2
    /**
     * 点击左半屏
     */
    const val TAP_LEFT_AREA = 3
    /**
     * 蓝牙开启
     */
    const val BLUETOOTH_ON = 4
    /**
     * 蓝牙关闭
     */
    const val BLUETOOTH_OFF = 5
    /**
     * 音量加
     */
    const val VOLUME_INCREASE = 6
    /**
     * 音量减
     */
    const val VOLUME_REDUCTION = 7
    /**
     * wifi开启
     */
    const val WIFI_ON = 8
    /**
     * wifi关闭
     */
    const val WIFI_OFF = 9
    /**
     * 晃动手机
     */
    const val MOTION_SHAKE = 10
    /**
     * 点击骨骼
     */
    const val TAP_BONE = 11
    /**
     * 点击某个骨骼
     */
    const val TAP_BONES = 12
    /**
     * 移动骨骼
     */
    const val MOVE_BONE = 13
    /**
     * 任务完成
     */
    const val MISSION_SUCCESS = 14
    /**
     * 任务失败
     */
    const val MISSION_FAILED = 15
    /**
     * 截图成功
     */
    const val SCREEN_SHOT_DONE = 16
    /**
     * 所有事件类型
     */
    @JvmField
    val EVENT_TYPES = intArrayOf(PAGE_START, ON_ANIMATION_END, TAP_RIGHT_AREA, TAP_LEFT_AREA, BLUETOOTH_ON, BLUETOOTH_OFF, VOLUME_INCREASE, VOLUME_REDUCTION,
            WIFI_ON, WIFI_OFF, MOTION_SHAKE, TAP_BONE, TAP_BONES, MOVE_BONE, MISSION_SUCCESS, MISSION_FAILED, SCREEN_SHOT_DONE)
}
