package com.lorrizo.buddy.uiLayer.core.utils.comic

/**
 * Description
 * 注意：
 * 是否需要新增一个和漫画页相关的 EventType 便于维护
 */

object EventType {
    /**
     * 所有事件的类型
     */
    @JvmField
    val EVENT_TYPES = intArrayOf(0, 1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 11, 12, 13, 14, 15, 16)

    /**
     * Inn: 开始新的新页面
     */
    const val PAGE_START = 0

    /**
     * Inn: 一个页面的一个 Process 运行结束
     */
    const val ON_ANIMATION_END = 1

    /**
     * Localtime: 点击右侧屏后有触发
     */
    const val TAP_RIGHT_AREA = 2

    /**
     * Localtime: 点击左侧屏后有触发
     */
    const val TAP_LEFT_AREA = 3

    /**
     * Localtime: 打开蓝牙后有触发
     */
    const val BLUETOOTH_ON = 4

    /**
     * Localtime: 关闭蓝牙后有触发
     */
    const val BLUETOOTH_OFF = 5

    /**
     * Localtime: 音量增加后有触发
     */
    const val VOLUME_INCREASE = 6

    /**
     * Localtime: 音量减少后有触发
     */
    const val VOLUME_REDUCTION = 7

    /**
     * Localtime: 打开 wifi 后有触发
     */
    const val WIFI_ON = 8

    /**
     * Localtime: 关闭 wifi 后有触发
     */
    const val WIFI_OFF = 9

    /**
     * Localtime: 手机晃动后有触发
     */
    const val MOTION_SHAKE = 10

    /**
     * Inn: 小猫咪点击一次
     */
    const val TAP_BONE = 11

    /**
     * Inn: 小猫咪连续点击大于 5 次
     */
    const val TAP_BONES = 12

    /**
     * Inn: 移动小猫咪继续下一个任务
     */
    const val MOVE_BONE = 13

    /**
     * Inn: 完成小猫咪任务并进入漫画
     */
    const val MISSION_SUCCESS = 14

    /**
     * Inn: 退出小猫咪任务并进入大地图
     */
    const val MISSION_FAILED = 15

    /**
     * Localtime: 全局都监听的截屏事件
     */
    const val SCREEN_SHOT_DONE = 16
}
