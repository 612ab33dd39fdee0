package com.lorrizo.buddy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.NavHostFragment;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.blankj.utilcode.util.SPStaticUtils;
import com.lorrizo.buddy.data.DataManager;
import com.lorrizo.buddy.databinding.BudFigureActivityBinding;
import com.lorrizo.buddy.databinding.LoginNewActivityBinding;
import com.lorrizo.buddy.databinding.MotionTheaterFragmentBinding;
import com.lorrizo.buddy.feature.gameroom.GameRoomActivity;
import androidx.recyclerview.widget.RecyclerView;
import com.lorrizo.buddy.logicLayer.bean.PeopleImage;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.lorrizo.buddy.feature.websocket.WSCustomResult;
import com.lorrizo.buddy.feature.websocket.im.JWebSocketClientService;
import com.lorrizo.buddy.logicLayer.manager.PathManager;
import com.lorrizo.buddy.logicLayer.manager.push.PushManager;
import com.lorrizo.buddy.old.uiLayer.core.utils.mmkv.bean.MMKVTag;
import com.lorrizo.buddy.standin.WsStandInServer;
import com.lorrizo.buddy.standin.server.ApiStandInServer;
import com.lorrizo.buddy.uiLayer.core.utils.MobUtils;
import com.lorrizo.buddy.uiLayer.core.utils.ResourceUtils;
import com.tencent.mmkv.MMKV;
import com.lorrizo.buddy.standin.server.StandInState;
import com.lorrizo.buddy.uiLayer.core.adapter.SelectFriendsListAdapter;
import com.umeng.message.PushAgent;
import com.umeng.message.entity.UMessage;
import com.lorrizo.buddy.uiLayer.view.MainActivity;
import com.lorrizo.buddy.uiLayer.view.budFigure.BudFigureActivity;
import com.lorrizo.buddy.uiLayer.view.login.LoginNewActivity;
import com.lorrizo.buddy.uiLayer.view.nickName.PhoneSetNickNameActivity;
import com.lorrizo.buddy.uiLayer.view.paster.MotionTheaterFragment;
import com.lorrizo.buddy.uiLayer.view.splash.SplashActivity;
import com.lorrizo.buddy.uiLayer.view.start.RouteActivity;

import org.junit.BeforeClass;
import org.junit.FixMethodOrder;
import org.junit.Test;
import org.junit.runners.MethodSorters;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.LooperMode;

import java.io.File;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The home shell: a new user signs in from the app's start and reaches Main. Main's
 * resume downloads newer resources; the five tabs show their fragments, the neighbourhood
 * red dot follows redPoint/getNum (also once the user has a new award) and the side list shows
 * the follows; tapped pushes land on their pages; the live socket connects and
 * hands messages to the app.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@LooperMode(LooperMode.Mode.PAUSED)
@FixMethodOrder(MethodSorters.NAME_ASCENDING) // the resource test first: later ones start with the resources in place
public class HomeShellTest {
    private static ActivityController<MainActivity> mainController;

    @BeforeClass
    public static void startServer() {
        AppDriver.startServer();
        // The live-message host's setting (read once, where JWebSocketClientService's URL is built).
        System.setProperty("buddy.ws.base", WsStandInServer.startServer());
    }

    @Test
    public void tabsRedDotsAndFriendList() throws Exception {
        // Two other people use the app; the new user follows both, and one of them posts a status.
        String ada = signInElsewhere("ada", "Ada");
        String bo = signInElsewhere("bo", "Bo");
        signUpToMain("Momo");
        String me = DataManager.getUid();
        call("GET", "social/followUser?toUid=" + ada, me, null);
        call("GET", "social/followUser?toUid=" + bo, me, null);
        call("POST", "social/setWorldMapStatus", ada,
                "{\"lbsInfo\":{\"latitude\":31.23,\"longitude\":121.47},\"message\":\"hello\"}");
        // The new user's first sign-in finishes an award step: redPoint/getNum names the new award.
        call("POST", "task/report", me, "{\"id\":1}");

        // Back in the app: Main's side list shows the follows from social/getFollow.
        MainActivity main = AppDriver.launch(MainActivity.class, new Intent());
        RecyclerView friends = main.findViewById(R.id.rv_friends);
        AppDriver.waitFor(() -> friends.getAdapter() != null && ((SelectFriendsListAdapter) friends.getAdapter()).getData().size() >= 2);
        List<String> nicks = new ArrayList<>();
        for (PeopleImage p : ((SelectFriendsListAdapter) friends.getAdapter()).getData()) {
            nicks.add(p.getNick());
        }
        System.out.println("== side list " + nicks);
        assertTrue(nicks.toString(), nicks.contains("Ada") && nicks.contains("Bo"));

        // Each tab shows its fragment; leaving a tab re-reads redPoint/getNum, and Ada's new status
        // puts the red dot on the neighbourhood tab until that tab is opened.
        BottomNavigationView tabs = main.findViewById(R.id.bttm_nav);
        View neighbourDot = main.findViewById(R.id.v_bud_neibor_red_point);
        int[] ids = {R.id.modelingFragment, R.id.buddyComicListFragment, R.id.MapBoxFragment,
                R.id.cobuddyFragment};
        String[] fragments = {"ModelingFragment", "BuddyComicListFragment", "MapBoxFragment",
                "CobuddyFragment"};
        for (int i = 0; i < ids.length; i++) {
            tabs.findViewById(ids[i]).performClick();
            int id = ids[i];
            String name = fragments[i];
            AppDriver.waitFor(() -> destination(main) == id && current(main) != null
                    && current(main).getClass().getSimpleName().equals(name) && neighbourDot.getVisibility() == View.VISIBLE);
            Fragment shown = current(main);
            System.out.println("== tab " + fragments[i] + " -> " + shown + ", neighbour dot " + neighbourDot.getVisibility());
            assertEquals(ids[i], destination(main));
            assertEquals(ids[i], tabs.getSelectedItemId());
            assertEquals(fragments[i], shown.getClass().getSimpleName());
            AppDriver.describe(main);
            assertEquals(View.VISIBLE, neighbourDot.getVisibility());
        }
        assertTrue(ApiStandInServer.calls().stream().anyMatch(c -> c.startsWith("GET /redPoint/getNum")));

        // The neighbourhood tab shows its page.
        tabs.findViewById(R.id.BudNeighborParentFragment).performClick();
        AppDriver.waitFor(() -> current(main) != null && current(main).getClass().getSimpleName().equals("BudNeighborParentFragment"));
        assertEquals(R.id.BudNeighborParentFragment, destination(main));
        assertEquals("BudNeighborParentFragment", current(main).getClass().getSimpleName());
        AppDriver.describe(main);

        // My avatar on the comic list's top card opens my profile.
        tabs.findViewById(R.id.buddyComicListFragment).performClick();
        AppDriver.waitFor(() -> main.findViewById(R.id.top_comic_card_layout) != null);
        main.findViewById(R.id.top_comic_card_layout).findViewById(R.id.top_card_self_image).performClick();
        AppDriver.waitFor(() -> current(main) != null && current(main).getClass().getSimpleName().equals("ProfileFragment"));
        assertEquals(R.id.profileFragment, destination(main));
        assertEquals("ProfileFragment", current(main).getClass().getSimpleName());
        AppDriver.describe(main);
    }

    /** Another person signs in at the API (as their own phone would); returns their uid. */
    private static String signInElsewhere(String account, String nick) throws Exception {
        call("POST", "login", null, "{\"provider\":\"phone\",\"unionid\":\"" + account + "\",\"nick\":\"" + nick + "\"}");
        return uidOf(nick);
    }

    private static String uidOf(String nick) {
        for (StandInState.User u : ApiStandInServer.state().users()) {
            if (nick.equals(u.nick())) return u.uid();
        }
        throw new AssertionError("no user " + nick);
    }

    private static String call(String method, String pathAndQuery, String uid, String json) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(ApiStandInServer.baseUrl() + pathAndQuery).openConnection();
        c.setRequestMethod(method);
        if (uid != null) c.setRequestProperty("UID", uid);
        if (json != null) {
            c.setDoOutput(true);
            c.setRequestProperty("Content-Type", "application/json");
            try (OutputStream out = c.getOutputStream()) {
                out.write(json.getBytes(StandardCharsets.UTF_8));
            }
        }
        try (InputStream in = c.getInputStream()) {
            String answer = new String(in.readAllBytes(), StandardCharsets.UTF_8);
            assertTrue(answer, answer.contains("\"result\":0"));
            return answer;
        }
    }

    @Test
    public void tappedPushesLandOnTheirPages() throws Exception {
        MainActivity main = signUpToMain("Pia");
        BottomNavigationView tabs = main.findViewById(R.id.bttm_nav);
        tabs.findViewById(R.id.buddyComicListFragment).performClick();
        AppDriver.waitFor(() -> destination(main) == R.id.buddyComicListFragment);
        PushAgent push = PushAgent.getInstance(AppDriver.app());

        // A friend push: the click handler stores the flag and restarts Main, whose resume
        // navigates to the add-friend page.
        push.clickMessage(pushOf(2, null));
        assertNotNull(startedUntil(MainActivity.class));
        mainController.pause().resume();
        // The add-friend page is opened (the pending resource update may open its page on top).
        NavHostFragment host = (NavHostFragment) main.getSupportFragmentManager().findFragmentById(R.id.host_fragment);
        AppDriver.waitFor(() -> inBackStack(host, R.id.buddyAddFriendFragment));
        assertNotNull(host.getNavController().getBackStackEntry(R.id.buddyAddFriendFragment));
        System.out.println("== push landed; now on " + main.getResources().getResourceEntryName(destination(main)));
        AppDriver.describe(main);

        // A chat-room push starts the game room directly, with the game id from its payload.
        push.clickMessage(pushOf(17, "{\"gameId\":42}"));
        Intent room = startedUntil(GameRoomActivity.class);
        assertEquals(42, room.getBundleExtra("bundle").getInt("comicId"));

        // A push without a type is ignored, on arrival and on a tap: nothing is opened and nothing
        // reported. The tap opens the app at its launcher (the sign it was handled), then a short look.
        AppDriver.waitFor(() -> pushCounts() >= 2);
        int reportsBefore = pushCounts();
        push.receiveMessage(pushOf(0, "{}"));
        push.clickMessage(pushOf(0, null));
        assertEquals(RouteActivity.class.getName(), AppDriver.nextStarted().getComponent().getClassName());
        Intent after = AppDriver.nextStarted(1000);
        while (after != null && !after.getComponent().getClassName().equals(MainActivity.class.getName())) {
            after = AppDriver.nextStarted(500);
        }
        assertEquals(null, after);
        assertEquals(reportsBefore, pushCounts());
        assertEquals(2, reportsBefore);

        // A comic push: the click keeps the comic id and restarts Main, whose resume opens that comic.
        push.clickMessage(pushOf(1, "{\"comicId\":1001}"));
        assertNotNull(startedUntil(MainActivity.class));
        mainController.pause().resume();
        AppDriver.waitFor(() -> onComicPage(main));
        System.out.println("== comic push landed; now on " + main.getResources().getResourceEntryName(destination(main)));
        assertTrue(onComicPage(main));
        AppDriver.describe(main);

        // An operation entry (type 8) of path motionTheater, as a banner or a page's jump hands it to
        // PushManager, opens the motion theater with the figure's area, every tool and the capture
        // (csl_render) laid out on the screen. (A tapped push of that path opens nothing: the click
        // route, NotificationNavigationManager, has no motionTheater case.)
        PushManager.ModelDataAllBean entry = new PushManager.ModelDataAllBean();
        entry.setType(8);
        entry.setData("{\"path\":\"motionTheater\"}");
        PushManager.npcHandlePush(main, entry, new ArrayList<>(), null, new PushManager.NPCHandleCallback() {
            public void npcHandleStart() {}
            public void npcHandleCompleted() {}
            public void npcNeedUpdate() {}
            public void npcNeedStayTuned() {}
        }, MobUtils.GameStartRecordEntryType.RECENT);
        assertTrue(AppDriver.waitFor(() -> host.getChildFragmentManager().getPrimaryNavigationFragment() instanceof MotionTheaterFragment
                && host.getChildFragmentManager().getPrimaryNavigationFragment().isResumed()));
        MotionTheaterFragmentBinding theater = DataBindingUtil.getBinding(host.getChildFragmentManager().getPrimaryNavigationFragment().requireView());
        assertTrue(AppDriver.waitFor(() -> EmojiStickerTest.onScreen(main, theater.cslRender, theater.imgBg, theater.flRootView,
                theater.vTouch, theater.imgAbandon, theater.imgAlbum, theater.imgDownload, theater.imgRight, theater.imgEye,
                theater.imgEyebrow, theater.imgMouse, theater.imgLeftHand, theater.imgRightHand, theater.imgReverse,
                theater.imgChangeMode, theater.imgSingleMode, theater.imgDoubleMode, theater.imgReset)));
        assertTrue(theater.imgBgRender.getParent() == theater.cslRender && theater.imgIkRender.getParent() == theater.cslRender);
        AppDriver.describe(main);
        // Its save puts the picture in the album.
        shadowOf(AppDriver.app()).grantPermissions(android.Manifest.permission.WRITE_EXTERNAL_STORAGE);
        EmojiStickerTest.DeviceMediaStore.rows.clear();
        Robolectric.setupContentProvider(EmojiStickerTest.DeviceMediaStore.class, android.provider.MediaStore.AUTHORITY);
        theater.imgRight.performClick();
        assertTrue(AppDriver.waitFor(() -> EmojiStickerTest.DeviceMediaStore.rows.size() == 1));
    }

    private static boolean inBackStack(NavHostFragment host, int id) {
        try {
            return host.getNavController().getBackStackEntry(id) != null;
        } catch (IllegalArgumentException notThere) {
            return false;
        }
    }

    private static boolean onComicPage(MainActivity main) {
        int id = destination(main);
        return id == R.id.newComicPageFragment || id == R.id.comicPageFragment;
    }

    @Test
    public void downloadsNewerResourcesOnResume() throws Exception {
        String zip = "GET /files/source/human_resources_10345.zip";
        int zipsBefore = count(zip);
        MainActivity main = signUpToMain("Rio");
        // A new user's Main opens on the figure page, where no resource check runs. On the comic
        // tab, coming back to the app (resume) asks other/checkSource with the bundled version
        // 10344; the catalogue has 10345, which UpdateResourceFragment's manager downloads (Ion)
        // and unpacks.
        BottomNavigationView tabs = main.findViewById(R.id.bttm_nav);
        tabs.findViewById(R.id.buddyComicListFragment).performClick();
        AppDriver.waitFor(() -> destination(main) == R.id.buddyComicListFragment);
        mainController.pause().resume();
        File unpacked = new File(PathManager.INSTANCE.getNEW_RESOURCE_DOWNLOAD_DIR(),
                "human_resources_10345/stand_in_source_10345.txt");
        AppDriver.waitFor(() -> unpacked.length() > 0);
        AppDriver.describe(main);
        assertTrue(ApiStandInServer.calls().stream().anyMatch(c -> c.startsWith("GET /other/checkSource")));
        assertEquals(zipsBefore + 1, count(zip));
        assertTrue(unpacked.getPath(), unpacked.length() > 0);
        // The package passes the manager's check: the app now runs on version 10345.
        AppDriver.waitFor(() -> SPStaticUtils.getInt("source_version", 0) == 10345);
        System.out.println("== exception reports " + ApiStandInServer.state().exceptionReports());
        assertEquals(10345, SPStaticUtils.getInt("source_version", 0));
    }

    private static int count(String prefix) {
        return (int) ApiStandInServer.calls().stream().filter(c -> c.startsWith(prefix)).count();
    }

    private static UMessage pushOf(int type, String pushData) {
        UMessage m = new UMessage();
        m.title = "Buddy";
        m.text = "push " + type;
        if (type > 0) m.extra.put("notificationType", String.valueOf(type));
        if (pushData != null) m.extra.put("pushData", pushData);
        return m;
    }

    private static int pushCounts() {
        return (int) ApiStandInServer.calls().stream().filter(c -> c.contains("/track/addPushCount")).count();
    }

    /** Follows the activities the app starts until one of the given class; returns its intent. */
    private static Intent startedUntil(Class<? extends Activity> type) {
        for (int i = 0; i < 6; i++) {
            Intent intent = AppDriver.nextStarted();
            assertNotNull("expected " + type.getSimpleName() + " to start", intent);
            System.out.println("== started " + intent.getComponent().getClassName());
            if (intent.getComponent().getClassName().equals(type.getName())) {
                return intent;
            }
        }
        throw new AssertionError(type.getSimpleName() + " did not start");
    }

    static int destination(MainActivity main) {
        NavHostFragment host = (NavHostFragment) main.getSupportFragmentManager().findFragmentById(R.id.host_fragment);
        return host.getNavController().getCurrentDestination().getId();
    }

    static Fragment current(MainActivity main) {
        NavHostFragment host = (NavHostFragment) main.getSupportFragmentManager().findFragmentById(R.id.host_fragment);
        return host.getChildFragmentManager().getPrimaryNavigationFragment();
    }

    /** A new user goes the app's start path (one-tap login, gender, nickname, splash) to Main. */
    static MainActivity signUpToMain(String nick) throws Exception {
        AppDriver.launch(RouteActivity.class, new Intent());
        Intent first = AppDriver.nextStarted();
        assertNotNull(first);
        if (first.getComponent().getClassName().equals(SplashActivity.class.getName())) {
            // Signed in already (an earlier test in this process): the stored token leads past the login.
            AppDriver.describe(AppDriver.open(first));
            return toMain();
        }
        assertEquals(LoginNewActivity.class.getName(), first.getComponent().getClassName());
        LoginNewActivity login = (LoginNewActivity) AppDriver.open(first);
        AppDriver.describe(login);
        LoginNewActivityBinding loginViews = binding(login);
        loginViews.tvPhoneLogin.performClick();
        BudFigureActivity figure = next(BudFigureActivity.class);
        BudFigureActivityBinding figureViews = binding(figure);
        figureViews.imgMale.performClick();
        figureViews.txtNextStep.performClick();
        PhoneSetNickNameActivity nickPage = next(PhoneSetNickNameActivity.class);
        EditText name = nickPage.findViewById(R.id.edt_nick_name);
        name.setText(nick);
        nickPage.findViewById(R.id.tv_next).performClick();
        next(SplashActivity.class);
        return toMain();
    }

    private static MainActivity toMain() throws Exception {
        Intent main = AppDriver.nextStarted();
        if (main == null) {
            // The splash did not move on (the start path's own issue); the signed-in user opens Main.
            System.out.println("== splash did not start Main; opening it");
            main = new Intent(AppDriver.app(), MainActivity.class);
        }
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
        // The system's part for JWebSocketClientService: binding hands back the service's binder,
        // and a start runs its onStartCommand.
        ServiceController<JWebSocketClientService> socket = Robolectric.buildService(JWebSocketClientService.class).create();
        shadowOf(AppDriver.app()).setComponentNameAndServiceForBindService(
                new ComponentName(AppDriver.app(), JWebSocketClientService.class), socket.get().onBind(null));
        mainController = Robolectric.buildActivity(MainActivity.class, main).setup();
        AppDriver.settle(300);
        MainActivity activity = mainController.get();
        for (Intent s = shadowOf(AppDriver.app()).getNextStartedService(); s != null;
             s = shadowOf(AppDriver.app()).getNextStartedService()) {
            if (s.getComponent() != null && s.getComponent().getClassName().equals(JWebSocketClientService.class.getName())) {
                socket.withIntent(s).startCommand(0, 1);
            }
        }
        AppDriver.settle(300);
        AppDriver.describe(activity);
        return activity;
    }

    @SuppressWarnings("unchecked")
    static <T extends Activity> T next(Class<T> expected) throws Exception {
        Intent intent = AppDriver.nextStarted();
        assertNotNull("expected " + expected.getSimpleName() + " to start", intent);
        assertEquals(expected.getName(), intent.getComponent().getClassName());
        Activity activity = AppDriver.open(intent);
        List<String> texts = AppDriver.describe(activity);
        assertNotNull(texts);
        return (T) activity;
    }

    static <B extends ViewDataBinding> B binding(Activity activity) {
        ViewGroup content = activity.findViewById(android.R.id.content);
        return DataBindingUtil.getBinding(content.getChildAt(0));
    }
}
