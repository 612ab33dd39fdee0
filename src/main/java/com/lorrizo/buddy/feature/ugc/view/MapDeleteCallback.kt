/*
 * Confirmation callback for deleting the whole map. Confirming calls the activity's deleteMap, and
 * cancelling does nothing.
 */
package com.lorrizo.buddy.feature.ugc.view

class MapDeleteCallback(
    private val activity: UgcMapDetailActivity
) : UgcCommonAskingDialog.CommonAskingDialogCallback {
    override fun onConfirm() {
        // The id is read when the user confirms, not when the callback is built. Null map data
        // gives "".
        activity.deleteMap(activity.mapInfoData?.DIYMapId ?: "")
    }

    override fun onCancel() {
    }
}
