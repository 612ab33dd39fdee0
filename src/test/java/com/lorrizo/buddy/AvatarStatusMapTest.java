package com.lorrizo.buddy;

import static com.lorrizo.buddy.AvatarTest.next;
import static com.lorrizo.buddy.AvatarTest.signUp;
import static com.lorrizo.buddy.AvatarTest.tapItem;
import static com.lorrizo.buddy.AvatarDiyTest.shown;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.location.Location;
import android.location.LocationManager;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.lorrizo.buddy.feature.map.StatusWorldActivity;
import com.lorrizo.buddy.uiLayer.view.MainActivity;
import com.blankj.utilcode.util.FileUtils;
import com.lorrizo.buddy.logicLayer.manager.common.ToolMethodManager;
import com.lorrizo.buddy.logicLayer.manager.express.ExpressManager;
import com.lorrizo.buddy.logicLayer.manager.realm.RealmManager;
import com.lorrizo.buddy.old.logicLayer.bean.Emoji;
import com.lorrizo.buddy.uiLayer.core.layout.status.StatusBottomLayout;
import com.lorrizo.buddy.standin.server.ApiStandInServer;
import com.mapbox.mapboxsdk.maps.MapView;
import com.mapbox.mapboxsdk.maps.MapboxMap;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.LooperMode;

/** My status on the map: a rendered mood emoji and text placed at the device's location. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@LooperMode(LooperMode.Mode.PAUSED)
public class AvatarStatusMapTest {

    @BeforeClass
    public static void startServer() {
        AppDriver.startServer();
    }

    @Test
    public void worldStatus_placedAtMyLocation() throws Exception {
        // signUp also stores the new account's server-side record in AvatarTest.user, which the
        // final assertions read.
        MainActivity main = signUp();
        // The device knows where it is (the location the map's location engine reads).
        shadowOf(AppDriver.app()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        // A GPS-provider fix stamped with the current time; its coordinates are the ones expected
        // later as the camera target and in lbsInfo.
        Location here = new Location(LocationManager.GPS_PROVIDER);
        here.setLatitude(30.2741);
        here.setLongitude(120.1551);
        here.setTime(System.currentTimeMillis());
        LocationManager locations = (LocationManager) AppDriver.app().getSystemService(Context.LOCATION_SERVICE);
        // The location permissions are granted before this, and simulateLocation hands the fix to
        // the shadow LocationManager, where the app's location queries find it.
        shadowOf(locations).simulateLocation(here);

        // The map tab's set-status entry opens the status page.
        main.findViewById(R.id.MapBoxFragment).performClick();
        View setStatus = shown(main, R.id.ll_map_top_set_status);
        // current reads the nav host's primary navigation fragment, so this confirms that the tab
        // click went through navigation to the map fragment.
        assertEquals("MapBoxFragment", AvatarTest.current(main).getClass().getSimpleName());
        setStatus.performClick();
        StatusWorldActivity world = (StatusWorldActivity) next("StatusWorldActivity");
        RecyclerView emoji = world.findViewById(R.id.rv_islandersworks);
        // At least two emoji rows must be loaded, because the row at position 1 is picked below.
        assertTrue(AppDriver.waitFor(() -> emoji.getAdapter() != null && emoji.getAdapter().getItemCount() >= 2));
        View input = world.findViewById(R.id.sil_status_input);
        // Tapping the render-area text reveals the input layout; the editor's sure button then
        // commits the typed text.
        world.findViewById(R.id.tv_status_render_area_text).performClick();
        ((EditText) input.findViewById(R.id.et_status_editbox_content)).setText("在西湖边");
        input.findViewById(R.id.tv_status_editbox_sure).performClick();

        // The second mood emoji, once the capture fragment has rendered it, then on to the map.
        Emoji.EmojiListBean mood = ((StatusBottomLayout) world.findViewById(R.id.iwbl_status)).getBottomAdapter().getData().get(1);
        // Builds the expected file name of the rendered picture from the zip name without its
        // extension, the version and the current image id. Once that file decodes to a bitmap, the
        // capture fragment has finished rendering this emoji.
        String picture = ExpressManager.makeupSingleSaveNameWithName(FileUtils.getFileNameNoExtension(mood.getZipName()), mood.getVersion(), RealmManager.getImageId());
        assertTrue("the emoji was rendered", AppDriver.waitFor(() -> ToolMethodManager.coverResultToBitmap(picture) != null));
        // Position 1 is the same row whose bean was read from the bottom adapter, so the emojiId
        // asserted later is mood.getId().
        tapItem(emoji, 1);
        world.findViewById(R.id.tv_status_sure).performClick();
        Activity map = next("SetStatusMapActivity");
        // A one-slot array lets the getMapAsync callback hand the MapboxMap out of the lambda.
        MapboxMap[] box = new MapboxMap[1];
        ((MapView) map.findViewById(R.id.mapView)).getMapAsync(m -> box[0] = m);
        // Both the map and its style must exist before the position button is pressed.
        assertTrue(AppDriver.waitFor(() -> box[0] != null && box[0].getStyle() != null));

        // The position button centres the map on my location; confirming uploads the status picture and places it.
        map.findViewById(R.id.iv_map_set_position).performClick();
        // Exact equality with the fix's latitude only holds once the camera move has ended, so the
        // wait covers the whole move.
        assertTrue(AppDriver.waitFor(() -> box[0].getCameraPosition().target.getLatitude() == 30.2741)); // the move's end
        map.findViewById(R.id.tv_map_set_status_sure).performClick();
        // The two conditions together mean that the server stored the status and that the map page
        // closed itself after confirming.
        assertTrue(AppDriver.waitFor(() -> AvatarTest.user.worldStatus() != null && map.isFinishing()));
        JsonObject placed = AvatarTest.user.worldStatus();
        assertEquals("在西湖边", placed.get("message").getAsString());
        assertEquals(mood.getId(), placed.get("emojiId").getAsInt());
        JsonObject lbs = placed.getAsJsonObject("lbsInfo");
        assertNotNull(lbs);
        // A 1e-3 tolerance allows for rounding of the coordinates on their way to the server.
        assertEquals(30.2741, lbs.get("latitude").getAsDouble(), 1e-3);
        assertEquals(120.1551, lbs.get("longitude").getAsDouble(), 1e-3);
        assertEquals(1, placed.get("realLocation").getAsInt());
        // The status picture goes through the same files/buddy-head/ path that head pictures use;
        // the call log records each request as method and path.
        assertTrue(ApiStandInServer.calls().stream().anyMatch(c -> c.startsWith("PUT /files/buddy-head/")));
        assertTrue(map.isFinishing());
    }
}
