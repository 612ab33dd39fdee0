/*
 * Reacts to the buttons of the map's friend bottom panel for one friend's status. Connect
 * downloads the status image, saves it as a PNG in the app cache, and passes the data, now
 * carrying that local path, to the fragment's connect navigation. Close hides the panel and its
 * message bubble, shows the top-right controls and the my-location button again, and flies back to
 * the view saved before zooming in. Info and head taps both open the user's profile with the map
 * as the source.
 */
package com.lorrizo.buddy.feature.map

import android.graphics.Bitmap
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.blankj.utilcode.util.PathUtils
import com.lijiankun24.shadowlayout.ShadowLayout
import com.mapbox.mapboxsdk.maps.MapboxMap
import com.lorrizo.buddy.R
import com.lorrizo.buddy.logicLayer.manager.userinfo.UserInfoManager
import com.lorrizo.buddy.uiLayer.core.utils.BitmapUtil
import com.lorrizo.buddy.uiLayer.core.utils.MobUtils
import com.lorrizo.buddy.uiLayer.core.utils.bitmap.BitmapDownloadUtils
import com.lorrizo.buddy.uiLayer.core.utils.bitmap.callback.GetBitmapCallback

internal class FriendBottomCallback(
    private val fragment: MapBoxFragment,
    private val statusFriendBottomData: MapFriendBottomLayout.StatusFriendBottomData
) : MapFriendBottomLayout.StatusFriendBottomCallback {
    override fun onConnectCallback(uid: String) {
        // The loading state is shown before the download starts; the safe call skips it if the
        // panel view is absent.
        fragment.requireView().findViewById<MapFriendBottomLayout>(R.id.mfbl_friend)?.showConnectLoading()
        fragment.mContext?.let {
            // Nothing happens when the fragment has no context. Otherwise the status URL is
            // fetched with fragment.oversizeWidth passed along.
            BitmapDownloadUtils.getBitmapFromUrlOverSize(it, statusFriendBottomData.statusUrl, fragment.oversizeWidth, object : GetBitmapCallback {
                override fun getBitmapSuccess(bitmap: Bitmap) {
                    // The context is checked again because the download completes later, and the
                    // fragment may have lost its context by then.
                    if (fragment.mContext != null) {
                        // Every download writes the same file name, so only the most recent status
                        // image is kept on disk.
                        val path: String = PathUtils.getInternalAppCachePath() + "/localStatus.png"
                        BitmapUtil.saveBitmapToFile(bitmap, path, 60, Bitmap.CompressFormat.PNG)
                        statusFriendBottomData.statusLocalUrl = path
                        fragment.navigateToConnectPage(statusFriendBottomData)
                    }
                }
            })
        }
    }

    override fun onCloseCallback() {
        fragment.requireView().findViewById<ImageView>(R.id.iv_map_my)?.visibility = View.VISIBLE
        fragment.requireView().findViewById<MapFriendBottomLayout>(R.id.mfbl_friend)?.visibility = View.INVISIBLE
        fragment.requireView().findViewById<TextView>(R.id.tv_map_message)?.visibility = View.INVISIBLE
        fragment.requireView().findViewById<ShadowLayout>(R.id.sl_map_message)?.visibility = View.INVISIBLE
        fragment.requireView().findViewById<ImageView>(R.id.iv_map_triangle_down)?.visibility = View.INVISIBLE
        fragment.requireView().findViewById<ConstraintLayout>(R.id.csl_map_top_right)?.visibility = View.VISIBLE
        // The camera is restored only if a pre-zoom position was saved.
        if (fragment.beforeZoomLatlLng != null) {
            var  lat: Double = fragment.beforeZoomLatlLng?.latitude ?: 0.0
            var  lng: Double = fragment.beforeZoomLatlLng?.longitude ?: 0.0
            // A saved zoom of 0.0 counts as unset and falls back to 4.5. For example, a
            // beforeZoomLevel of 0.0 gives z = 4.5, while 12.0 stays 12.0.
            var  z: Double = if (fragment.beforeZoomLevel == 0.0) 4.5 else fragment.beforeZoomLevel
            // If either coordinate is exactly 0.0, it is treated as no position and the camera
            // stays where it is.
            if (lat!= 0.0 && lng!= 0.0 ) {

                // The camera flies back over 1000 ms, and the callback ignores both outcomes.
                fragment.animateToLocation(lat, lng,
                    z, 1000,
                    object : MapboxMap.CancelableCallback {
                        override fun onCancel() {

                        }

                        override fun onFinish() {

                        }

                    })
            }
        }
    }

    /**
     * Info and head taps behave the same way, opening the profile for uid with MAP as the record
     * name.
     */
    override fun onInfoCallback(uid: String) {
        fragment.mContext?.let {
            UserInfoManager.simplifyJumUserInfo(it, uid, MobUtils.ProfileRecordName.MAP)
        }
    }

    override fun onHeadCallback(uid: String) {
        fragment.mContext?.let {
            UserInfoManager.simplifyJumUserInfo(it, uid, MobUtils.ProfileRecordName.MAP)
        }
    }

}
