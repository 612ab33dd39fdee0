/*
 * Holds request header values as mutable strings that all start empty. Java callers set eight of
 * them through put-prefixed functions, and the last four are assigned through their properties.
 */
package com.lorrizo.buddy.old.uiLayer.view.budtranscation.bean

class BudTranscationHeader {
    var UID = ""
    var Token = ""
    var Version = ""
    var Generation = ""
    var Platform = ""
    var environment =""
    var AndroidSystem =""
    var DeviceID = ""
    var cobuddyId = ""
    var cobuddyJson = ""
    var fromUid = ""
    var data = ""

    // Setter functions as Headermanager calls them.
    @JvmName("putUID") fun setUID(value: String) { UID = value }
    /**
     * The put-prefixed JVM name is needed because each Kotlin var already compiles to a setter
     * such as setToken(String), so a same-named function would clash.
     */
    @JvmName("putToken") fun setToken(value: String) { Token = value }
    @JvmName("putVersion") fun setVersion(value: String) { Version = value }
    @JvmName("putGeneration") fun setGeneration(value: String) { Generation = value }
    @JvmName("putPlatform") fun setPlatform(value: String) { Platform = value }
    @JvmName("putEnvironment") fun setEnvironment(value: String) { environment = value }
    @JvmName("putAndroidSystem") fun setAndroidSystem(value: String) { AndroidSystem = value }
    @JvmName("putDeviceID") fun setDeviceID(value: String) { DeviceID = value }
}
