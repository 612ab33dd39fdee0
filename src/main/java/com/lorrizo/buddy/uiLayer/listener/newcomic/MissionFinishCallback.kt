/*
 * Reports a mission's outcome and passes the mission name to both success and failure.
 */
package com.lorrizo.buddy.uiLayer.listener.newcomic

interface MissionFinishCallback {

    fun onMissionSuccess(missionName :String)

    fun onMissionFailed(missionName :String)
}
