/*
 * Computes 20 map coordinates from a grid laid over the app screen: the width is cut into thirds
 * and the height into fifths, and points are taken on those lines. Each screen point goes through
 * the map's projection, so the result depends on the camera position when this is called. The
 * result comes back in the same order the points were added.
 */
package com.lorrizo.buddy.feature.map

import android.graphics.PointF
import com.blankj.utilcode.util.ScreenUtils
import com.mapbox.mapboxsdk.maps.MapboxMap

/**
 * Divides the screen into a grid and converts the grid points to map coordinates.
 */
object MapToolsManager {
    fun getDivideLattice(mapboxMap: MapboxMap): MutableList<GetWorldMapStatus.LbsInfo>{
        // Integer division, so a 1080x2340 screen gives steps of 360 and 468. Any remainder is
        // dropped, which can leave the last column or row just inside the screen edge.
        val screenWidth = ScreenUtils.getAppScreenWidth() / 3
        val screenHeight = ScreenUtils.getAppScreenHeight() / 5

        val pointFList: MutableList<PointF> = ArrayList();
        // The top and bottom rows hold only the two inner columns, so all four screen corners are
        // left out.
        pointFList.add(PointF(0F + screenWidth, 0F))
        pointFList.add(PointF(0F + screenWidth * 2, 0F))

        // Middle rows 1 to 4 each run across all four columns, x = 0 to 3 steps, giving 16 points.
        pointFList.add(PointF(0F, 0F + screenHeight))
        pointFList.add(PointF(0F + screenWidth, 0F + screenHeight))
        pointFList.add(PointF(0F + screenWidth * 2, 0F + screenHeight))
        pointFList.add(PointF(0F + screenWidth * 3, 0F + screenHeight))

        pointFList.add(PointF(0F, 0F + screenHeight * 2))
        pointFList.add(PointF(0F + screenWidth, 0F + screenHeight * 2))
        pointFList.add(PointF(0F + screenWidth * 2, 0F + screenHeight * 2))
        pointFList.add(PointF(0F + screenWidth * 3, 0F + screenHeight * 2))

        pointFList.add(PointF(0F, 0F + screenHeight * 3))
        pointFList.add(PointF(0F + screenWidth, 0F + screenHeight * 3))
        pointFList.add(PointF(0F + screenWidth * 2, 0F + screenHeight * 3))
        pointFList.add(PointF(0F + screenWidth * 3, 0F + screenHeight * 3))

        pointFList.add(PointF(0F, 0F + screenHeight * 4))
        pointFList.add(PointF(0F + screenWidth, 0F + screenHeight * 4))
        pointFList.add(PointF(0F + screenWidth * 2, 0F + screenHeight * 4))
        pointFList.add(PointF(0F + screenWidth * 3, 0F + screenHeight * 4))


        pointFList.add(PointF(0F + screenWidth, 0F + screenHeight * 5))
        pointFList.add(PointF(0F + screenWidth * 2, 0F + screenHeight * 5))

        var lbsinfoList :MutableList<GetWorldMapStatus.LbsInfo> = ArrayList()
        // Converts each screen point into latitude and longitude on the map that was passed in.
        for(p in pointFList){
            var latLng = mapboxMap.projection.fromScreenLocation(p)
            var lbsInfo =  GetWorldMapStatus.LbsInfo()
            lbsInfo.latitude = latLng.latitude
            lbsInfo.longitude = latLng.longitude
            lbsinfoList.add(lbsInfo)
        }
        return lbsinfoList
    }

}
