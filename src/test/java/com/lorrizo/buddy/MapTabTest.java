package com.lorrizo.buddy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.lorrizo.buddy.databinding.LoginNewActivityBinding;
import com.lorrizo.buddy.dataLayer.http.RetrofitManager;
import com.lorrizo.buddy.feature.map.EggAssets;
import com.lorrizo.buddy.feature.map.EggAssetsActivity;
import com.lorrizo.buddy.feature.map.PickUpEggInnerTask;
import com.lorrizo.buddy.feature.mapstyle.MapLayout;
import com.lorrizo.buddy.feature.mapstyle.MapStyleActivity;
import com.lorrizo.buddy.feature.mapstyle.MapStyleAdapter;
import com.lorrizo.buddy.logicLayer.bean.MessageEvent;
import com.lorrizo.buddy.logicLayer.bean.coin.ReportType;
import com.lorrizo.buddy.standin.server.ApiStandInServer;
import com.lorrizo.buddy.uiLayer.view.budFigure.BudFigureActivity;
import com.lorrizo.buddy.uiLayer.view.login.LoginNewActivity;
import com.lorrizo.buddy.uiLayer.view.start.RouteActivity;

import android.graphics.Bitmap;
import android.graphics.PointF;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.widget.EditText;
import com.lorrizo.buddy.feature.map.MapBoxActivity;
import com.lorrizo.buddy.feature.map.MapFriendBottomLayout;
import com.lorrizo.buddy.standin.server.StandInState;
import com.lorrizo.buddy.uiLayer.core.layout.topCard.TopCardLayout;
import com.lorrizo.buddy.uiLayer.view.addFriend.BuddyAddFriendActivity;
import com.lorrizo.buddy.uiLayer.view.idsearch.IdSearchActivity;
import com.lorrizo.buddy.uiLayer.view.nickName.PhoneSetNickNameActivity;
import com.lorrizo.buddy.uiLayer.view.splash.SplashActivity;
import com.lorrizo.buddy.uiLayer.view.status.StatusFriendConnectActivity;
import com.lorrizo.buddy.uiLayer.view.userinfo.UserInfoActivity;
import com.mapbox.mapboxsdk.camera.CameraPosition;
import com.mapbox.mapboxsdk.geometry.LatLng;
import com.mapbox.mapboxsdk.maps.MapView;
import com.mapbox.mapboxsdk.maps.MapboxMap;
import com.zhpan.bannerview.BannerViewPager;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

/**
 * The map tab: map style, egg hunt.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@LooperMode(LooperMode.Mode.PAUSED)
public class MapTabTest {

    @BeforeClass
    public static void startServer() {
        AppDriver.startServer();
    }

    /** Signs in a new user through the login screen's one-tap phone login (as StartTest does). */
    private static Activity signIn() throws Exception {
        AppDriver.launch(RouteActivity.class, new Intent());
        Intent first = AppDriver.nextStarted();
        assertNotNull(first);
        if (!LoginNewActivity.class.getName().equals(first.getComponent().getClassName())) {
            return null; // still signed in from an earlier test in this run
        }
        Activity login = AppDriver.open(first);
        ViewGroup content = login.findViewById(android.R.id.content);
        LoginNewActivityBinding views = DataBindingUtil.getBinding(content.getChildAt(0));
        views.tvPhoneLogin.performClick();
        return next(BudFigureActivity.class);
    }

    /** Map style events (91) the map tab receives. */
    public static final class StyleEvents {
        final List<Object> styles = new ArrayList<>();

        @Subscribe(threadMode = ThreadMode.MAIN)
        public void onEvent(MessageEvent<?> event) {
            if (event.getCode() == 91) styles.add(event.getResult());
        }
    }

    @Test
    public void mapStyle_listsStyles_unlockedOneIsApplied_lockedOneShowsLockDialog() throws Exception {
        signIn();
        StyleEvents events = new StyleEvents();
        EventBus.getDefault().register(events);

        // The map tab's setting button opens MapStyleActivity with a plain intent.
        MapStyleActivity styles = AppDriver.launch(MapStyleActivity.class, new Intent());
        RecyclerView list = styles.findViewById(R.id.rv_map_style);
        MapStyleAdapter adapter = (MapStyleAdapter) list.getAdapter();
        assertTrue(AppDriver.waitFor(() -> !adapter.getData().isEmpty()));
        AppDriver.describe(styles);
        List<MapLayout.LayoutItem> items = adapter.getData();
        assertEquals(3, items.size());
        assertEquals("经典", items.get(0).getName());
        assertEquals(1, items.get(0).getInUse());
        assertEquals(1, items.get(1).getUnlock());
        assertEquals(0, items.get(2).getUnlock());

        // A locked style: the lock dialog with its condition, nothing is applied.
        tapItem(list, 2);
        assertTrue(AppDriver.waitFor(() -> ShadowDialog.getLatestDialog() != null));
        Dialog lock = ShadowDialog.getLatestDialog();
        TextView lockText = lock.findViewById(R.id.tv_special_lock_desc);
        assertEquals("有3位好友即可解锁", lockText.getText().toString());
        assertEquals("0/3", ((TextView) lock.findViewById(R.id.tv_special_head_lock_friend_num)).getText().toString());
        lock.findViewById(R.id.tv_special_head_lock_know).performClick();
        assertTrue(AppDriver.waitFor(() -> !lock.isShowing()));
        AppDriver.settle(300);
        assertTrue(events.styles.isEmpty());

        // An unlocked style: the unlock dialog, "use" sends useMapLayout and the style reaches the map.
        tapItem(list, 1);
        assertTrue(AppDriver.waitFor(() -> ShadowDialog.getLatestDialog() != lock));
        Dialog use = ShadowDialog.getLatestDialog();
        assertEquals("夜空", ((TextView) use.findViewById(R.id.tv_special_head_title)).getText().toString());
        use.findViewById(R.id.tv_special_head_use).performClick();
        assertTrue(AppDriver.waitFor(() -> !events.styles.isEmpty()
                && ((MapStyleAdapter) list.getAdapter()).getData().get(1).getInUse() == 1));
        assertTrue(ApiStandInServer.calls().stream().anyMatch(c -> c.startsWith("GET /other/useMapLayout")));
        assertEquals(List.of("mapbox://styles/buddy/night"), events.styles);
        items = ((MapStyleAdapter) list.getAdapter()).getData();
        assertEquals(0, items.get(0).getInUse());
        assertEquals(1, items.get(1).getInUse());
        AppDriver.describe(styles);
        EventBus.getDefault().unregister(events);
    }

    @Test
    public void eggHunt_eggPickedUpOnTheMap_assetsShowTheEggsFound() throws Exception {
        // Glide outlives each test's app: a load of the same picture that an earlier test left
        // unfinished would never end in this one.
        com.bumptech.glide.Glide.tearDown();
        signUp("Nia");
        // The map shows the eggs near by. Zoomed in on the park, a tap on its egg shows the egg's
        // card, whose button picks it up: it leaves the map.
        MapBoxActivity map = AppDriver.launch(MapBoxActivity.class, new Intent());
        MapView mapView = map.findViewById(R.id.map_view);
        MapboxMap[] box = new MapboxMap[1];
        mapView.getMapAsync(m -> box[0] = m);
        assertTrue("the egg is on the map", AppDriver.waitFor(() -> box[0] != null && box[0].getStyle() != null
                && box[0].getStyle().getImage("egg_1") != null));
        AppDriver.describe(map);
        box[0].setCameraPosition(new CameraPosition.Builder().target(new LatLng(31.2320, 121.4750)).zoom(14.6).build());
        tapIcon(mapView, box[0], new LatLng(31.2320, 121.4750), box[0].getStyle().getImage("egg_1"));
        assertTrue(AppDriver.waitFor(() -> "公园扭蛋机".equals(text(map, R.id.tv_status_egg_name))));
        map.findViewById(R.id.tv_status_egg_connect_text).performClick();
        assertTrue("picked up, it leaves the map", AppDriver.waitFor(() -> box[0].getStyle().getImage("egg_1") == null));
        assertEquals(View.VISIBLE, map.findViewById(R.id.tv_status_egg_success_connect_text).getVisibility());
        assertEquals("the counter: eggs I found", "1", text(map, R.id.tv_map_egg_num));
        AppDriver.describe(map);
        // Others are picked up with the report MapBoxPresenter.pickUpEggTask sends; one is the same again.
        for (String egg : new String[]{"egg_2", "egg_1"}) {
            java.util.Map<String, Object> report = new java.util.HashMap<>();
            report.put("id", ReportType.EGG_INNER_TASK.getTypeCode());
            PickUpEggInnerTask inner = new PickUpEggInnerTask();
            inner.setId(egg);
            report.put("findItemInner", inner);
            RetrofitManager.remoteService().reportTask(report).toBlocking().first();
        }

        // The map's egg counter opens EggAssetsActivity.
        map.findViewById(R.id.menl_map).performClick();
        EggAssetsActivity assets = next(EggAssetsActivity.class);
        BannerViewPager<EggAssets.DisPlayPhoto> banner = assets.findViewById(R.id.bv_egg_assets);
        assertTrue(AppDriver.waitFor(() -> banner.getData().size() > 0));
        AppDriver.describe(assets);
        assertEquals("2", text(assets, R.id.tv_egg_assets_num));
        assertEquals("普通", text(assets, R.id.tv_egg_assets_base_text));
        assertEquals("1", text(assets, R.id.tv_egg_assets_base));
        assertEquals("0", text(assets, R.id.tv_egg_assets_hide));
        assertEquals("特别", text(assets, R.id.tv_egg_assets_premium_text));
        assertEquals("1", text(assets, R.id.tv_egg_assets_premium));
        assertEquals(2, banner.getData().size());
        assertEquals("公园门口的扭蛋机", banner.getData().get(0).getDesc());
    }

    /**
     * World map: a friend's status is placed on the world map at her place; tapping it centres the map
     * on her and shows her card, whose head opens her page and whose connect button opens the
     * status connect page; the top card opens add-friend and ID search.
     */
    @Test
    public void worldMap_placesFriendsStatus_markerOpensHerPages_addFriendAndIdSearch() throws Exception {
        String base = ApiStandInServer.baseUrl();
        // Lulu, on her own phone, signs in, has a head picture and posts a status at the park.
        String token = com.google.gson.JsonParser.parseString(http(base, "POST", "login", null,
                "{\"provider\":\"wechat\",\"unionid\":\"friend-lulu\",\"nick\":\"Lulu\"}"))
                .getAsJsonObject().getAsJsonObject("data").get("token").getAsString();
        http(base, "GET", "peopleImage/setHeadUrl?headUrl=" + java.net.URLEncoder.encode(
                base + "files/img/head_lulu.png", "UTF-8"), token, null);
        http(base, "POST", "social/setWorldMapStatus", token, "{\"lbsInfo\":{\"latitude\":31.2310,"
                + "\"longitude\":121.4740},\"statusUrl\":\"" + base + "files/img/status_lulu.png\",\"message\":\"在公园\"}");
        String lulu = null;
        for (StandInState.User u : ApiStandInServer.state().users()) {
            if ("Lulu".equals(u.nick())) lulu = u.uid();
        }

        // I sign up through the start path and follow her (as the add-friend page does).
        signUp("Mia");
        RetrofitManager.remoteService().followUser(lulu).toBlocking().first();

        MapBoxActivity map = AppDriver.launch(MapBoxActivity.class, new Intent());
        MapView mapView = map.findViewById(R.id.map_view);
        MapboxMap[] box = new MapboxMap[1];
        mapView.getMapAsync(m -> box[0] = m);
        String her = lulu;
        AppDriver.waitFor(() -> box[0] != null && box[0].getStyle() != null && box[0].getStyle().getImage(her) != null);
        assertTrue(ApiStandInServer.calls().stream().anyMatch(c -> c.startsWith("POST /social/worldMapStatus")));
        assertNotNull("her status is placed on the map", box[0].getStyle().getImage(lulu));
        AppDriver.describe(map);

        // A tap on her status: the map centres on her and her card shows, with her message.
        tapIcon(mapView, box[0], new LatLng(31.2310, 121.4740), box[0].getStyle().getImage(lulu));
        assertTrue(AppDriver.waitFor(() -> "在公园".equals(text(map, R.id.tv_map_message))));
        assertEquals(31.2310, box[0].getCameraPosition().target.getLatitude(), 1e-6);
        MapFriendBottomLayout card = map.findViewById(R.id.mfbl_friend);
        assertEquals(View.VISIBLE, card.getVisibility());
        assertEquals("Lulu", text(map, R.id.tv_status_friend_name));
        assertEquals("在公园", text(map, R.id.tv_map_message));
        AppDriver.describe(map);

        // Her head opens her page; connect opens the status connect page with her.
        card.findViewById(R.id.iv_game_feedback_top_item_cover).performClick();
        Intent page = AppDriver.nextStarted();
        assertEquals(UserInfoActivity.class.getName(), page.getComponent().getClassName());
        assertEquals(lulu, page.getBundleExtra("bundle").getString("friendUid"));
        card.findViewById(R.id.iv_status_friend_connect).performClick();
        Intent connect = AppDriver.nextStarted();
        assertNotNull("the connect page opens", connect);
        assertEquals(StatusFriendConnectActivity.class.getName(), connect.getComponent().getClassName());
        assertTrue(connect.getStringExtra("cobuddyChatDataBean").contains(lulu));

        // The top card: add friend and ID search.
        TopCardLayout top = map.findViewById(R.id.top_mapbox_card_layout);
        top.findViewById(R.id.top_card_friend_image).performClick();
        assertEquals(BuddyAddFriendActivity.class.getName(), AppDriver.nextStarted().getComponent().getClassName());
        top.findViewById(R.id.csl_search_bar).performClick();
        assertEquals(IdSearchActivity.class.getName(), AppDriver.nextStarted().getComponent().getClassName());
    }

    /** A new user goes the start path: one-tap phone login, gender, nickname, splash. */
    private static void signUp(String nick) throws Exception {
        Activity figure = signIn();
        if (figure == null) {
            return; // signed in (with a figure) by an earlier test of this class
        }
        com.lorrizo.buddy.databinding.BudFigureActivityBinding figureViews = DataBindingUtil.getBinding(
                ((ViewGroup) figure.findViewById(android.R.id.content)).getChildAt(0));
        figureViews.imgMale.performClick();
        figureViews.txtNextStep.performClick();
        Activity nickPage = next(PhoneSetNickNameActivity.class);
        ((EditText) nickPage.findViewById(R.id.edt_nick_name)).setText(nick);
        nickPage.findViewById(R.id.tv_next).performClick();
        next(SplashActivity.class);
        AppDriver.nextStarted(); // Main: not needed here
    }

    /** A finger tap on the middle of a status icon (anchored at its bottom) on the map view. */
    private static void tapIcon(MapView view, MapboxMap map, LatLng place, Bitmap icon) {
        PointF p = map.getProjection().toScreenLocation(place);
        float y = p.y - icon.getHeight() / 2f;
        long t = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, p.x, y, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, p.x, y, 0));
    }

    private static String http(String base, String method, String path, String token, String body) throws Exception {
        java.net.HttpURLConnection con = (java.net.HttpURLConnection) new java.net.URL(base + path).openConnection();
        con.setRequestMethod(method);
        con.setRequestProperty("Content-Type", "application/json");
        if (token != null) con.setRequestProperty("Token", token);
        if (body != null) {
            con.setDoOutput(true);
            con.getOutputStream().write(body.getBytes(java.nio.charset.StandardCharsets.UTF_8));
        }
        try (java.io.InputStream in = con.getInputStream()) {
            return new String(in.readAllBytes(), java.nio.charset.StandardCharsets.UTF_8);
        }
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private static void tapItem(RecyclerView list, int position) {
        assertTrue("row " + position + " is shown", AppDriver.waitFor(() -> list.findViewHolderForAdapterPosition(position) != null));
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
    }

    @SuppressWarnings("unchecked")
    private static <T extends Activity> T next(Class<T> expected) throws Exception {
        Intent intent = AppDriver.nextStarted();
        assertNotNull("expected " + expected.getSimpleName() + " to start", intent);
        assertEquals(expected.getName(), intent.getComponent().getClassName());
        Activity activity = AppDriver.open(intent);
        AppDriver.describe(activity);
        return (T) activity;
    }
}
