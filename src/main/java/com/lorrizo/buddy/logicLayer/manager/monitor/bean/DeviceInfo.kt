/*
 * Holds the app and device details that MonitorManager serializes into each report.
 */
package com.lorrizo.buddy.logicLayer.manager.monitor.bean

class DeviceInfo {
    var appVersion= ""

    var osVersionCode = ""

    var osVersion = ""

    var brand = ""

    var phoneModel = ""

    var isEmulator = false

    var isTablet = false
}
