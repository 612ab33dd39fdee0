package com.lorrizo.buddy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.lorrizo.buddy.data.DataManager;
import com.lorrizo.buddy.databinding.BudFigureActivityBinding;
import com.lorrizo.buddy.databinding.LoginNewActivityBinding;
import com.cocos.game.CocosGameHandle;
import com.lorrizo.buddy.feature.cocoscreator.GameActivity;
import com.lorrizo.buddy.feature.gameroom.CreateRoomActivity;
import com.lorrizo.buddy.feature.gameroom.GameRoomActivity;
import com.lorrizo.buddy.feature.gameroom.GameWaitingActivity;
import com.lorrizo.buddy.feature.websocket.im.JWebSocketClientService;
import com.lorrizo.buddy.standin.WsStandInServer;
import com.lorrizo.buddy.standin.server.ApiStandInServer;
import com.lorrizo.buddy.standin.server.StandInState;
import com.lorrizo.buddy.util.http.HeaderHelper;
import com.lorrizo.buddy.logicLayer.manager.PathManager;
import com.lorrizo.buddy.uiLayer.gameView.GameClothesActivity;
import com.lorrizo.buddy.uiLayer.gameView.GameDemoActivity;
import com.lorrizo.buddy.uiLayer.gameView.GameRankActivity;
import com.lorrizo.buddy.uiLayer.gameView.MyJniHelper;
import com.lorrizo.buddy.uiLayer.view.budFigure.BudFigureActivity;
import com.lorrizo.buddy.uiLayer.view.comic.BannerAllComicActivity;
import com.lorrizo.buddy.uiLayer.view.comic.ComicPageActivity;
import com.lorrizo.buddy.uiLayer.view.gamegroup.GameGroupActivity;
import com.lorrizo.buddy.uiLayer.view.h5game.BudH5GameActivity;
import com.lorrizo.buddy.uiLayer.view.jointdesign.JointDesignActivity;
import com.lorrizo.buddy.uiLayer.view.MainActivity;
import com.lorrizo.buddy.uiLayer.view.login.LoginNewActivity;
import com.lorrizo.buddy.uiLayer.view.nickName.PhoneSetNickNameActivity;
import com.lorrizo.buddy.uiLayer.view.splash.SplashActivity;
import com.lorrizo.buddy.uiLayer.view.start.RouteActivity;
import com.umeng.message.PushAgent;
import com.umeng.message.entity.UMessage;

import wendu.dsbridge.DWebView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

/**
 * Games: game rooms, Cocos Creator mini-games, the Cocos2d-x game,
 * H5 games and event pages.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@LooperMode(LooperMode.Mode.PAUSED)
public class GamesTest {

    @BeforeClass
    public static void startServers() {
        AppDriver.startServer();
        // The live-message host (room member and chat updates come over it).
        System.setProperty("buddy.ws.base", WsStandInServer.startServer());
    }

    /**
     * Game rooms: a chat-room push opens the room list; a full room refuses the join; an unnamed room is
     * refused, a named one is created and its waiting screen shows the players as they join and leave;
     * leaving closes the room.
     */
    @Test
    public void gameRooms_listCreateWaitJoinLeave_fullRoomRefused() throws Exception {
        // Three other people fill Ada's room (its game has rooms of three).
        String ada = signInElsewhere("ada", "Ada");
        String bo = signInElsewhere("bo", "Bo");
        String cy = signInElsewhere("cy", "Cy");
        String full = call("POST", "app/createRoom", ada, "{\"gameId\":763,\"roomName\":\"Ada的房间\",\"isPrivate\":0}")
                .getAsJsonObject("data").get("roomId").getAsString();
        call("GET", "app/joinRoom?roomId=" + full + "&clientId=&gameId=763", bo, null);
        call("GET", "app/joinRoom?roomId=" + full + "&clientId=&gameId=763", cy, null);

        signIn();
        startLiveSocket();
        String myNick = user(DataManager.getUid()).nick();

        // The chat-room push opens the game's room list.
        PushAgent.getInstance(AppDriver.app()).clickMessage(push(17, "{\"gameId\":763}"));
        GameRoomActivity roomList = (GameRoomActivity) AppDriver.open(startedUntil(GameRoomActivity.class));
        RecyclerView rooms = roomList.findViewById(R.id.rv_gameroom);
        assertTrue(AppDriver.waitFor(() -> rooms.getAdapter() != null && rooms.getAdapter().getItemCount() == 1));
        // The app itself (the push's launch) may still have started the launcher: not followed here.
        while (shadowOf(AppDriver.app()).getNextStartedActivity() != null) {
            AppDriver.settle(50);
        }
        AppDriver.describe(roomList);
        View fullRow = row(rooms, 0);
        assertEquals("Ada的房间", text(fullRow, R.id.tv_gameroom_title));
        assertEquals("3/3", text(fullRow, R.id.tv_gameroom_people));

        // Joining the full room is refused: the server's message, no waiting screen.
        fullRow.findViewById(R.id.tv_gameroom_join).performClick();
        assertTrue(AppDriver.waitFor(() -> "房间已满".equals(latestToast())));
        assertNull(AppDriver.nextStarted(500));
        assertEquals(3, players(full));

        // Create a room: no name is refused on the page; a name creates it and opens its waiting screen.
        roomList.findViewById(R.id.tv_gameroom_create).performClick();
        CreateRoomActivity create = (CreateRoomActivity) AppDriver.open(startedUntil(CreateRoomActivity.class));
        AppDriver.describe(create);
        create.findViewById(R.id.tv_create_room_start).performClick();
        assertTrue(AppDriver.waitFor(() -> "请输入房间名字".equals(latestToast())));
        assertFalse(ApiStandInServer.calls().stream().anyMatch(c -> c.startsWith("POST /app/createRoom " + DataManager.getUid())));
        ((EditText) create.findViewById(R.id.edt_create_room)).setText("Momo的房间");
        create.findViewById(R.id.tv_create_room_start).performClick();
        GameWaitingActivity waiting = (GameWaitingActivity) AppDriver.open(startedUntil(GameWaitingActivity.class));
        assertTrue(create.isFinishing());
        RecyclerView seats = waiting.findViewById(R.id.rv_gamewaiting_people);
        assertTrue(AppDriver.waitFor(() -> seats.getAdapter() != null && seatNames(seats).equals(List.of(myNick, "等待玩家", "等待玩家"))));
        AppDriver.describe(waiting);
        String mine = ((TextView) waiting.findViewById(R.id.tv_gamewaiting_subtitle)).getText().toString().replace("房", "");
        assertEquals("Momo的房间", ((TextView) waiting.findViewById(R.id.tv_gamewaiting_title)).getText().toString());

        // Ada leaves her room and joins this one: the waiting screen shows her; then she leaves again.
        call("GET", "app/joinRoom?roomId=" + mine + "&clientId=&gameId=763", ada, null);
        assertTrue(AppDriver.waitFor(() -> seatNames(seats).equals(List.of(myNick, "Ada", "等待玩家"))));
        AppDriver.describe(waiting);
        assertEquals(2, players(full));
        call("GET", "app/quitRoom?roomId=" + mine + "&clientId=", ada, null);
        assertTrue(AppDriver.waitFor(() -> seatNames(seats).equals(List.of(myNick, "等待玩家", "等待玩家"))));

        // Leaving: the back button asks, "leave" quits the room (now empty, it closes) and the screen.
        waiting.findViewById(R.id.iv_gamewaiting_back).performClick();
        assertTrue(AppDriver.waitFor(() -> ShadowDialog.getLatestDialog() != null));
        Dialog ask = ShadowDialog.getLatestDialog();
        ask.findViewById(R.id.tv_leave_room_leave).performClick();
        assertTrue(AppDriver.waitFor(() -> waiting.isFinishing()));
        assertTrue(AppDriver.waitFor(() -> ApiStandInServer.calls().stream().anyMatch(c -> c.startsWith("GET /app/quitRoom " + DataManager.getUid()))));
        // Back on the room list, a pull to refresh: Ada's room, now with a free place; mine is closed.
        ((SmartRefreshLayout) roomList.findViewById(R.id.srl_gameroom)).autoRefresh();
        assertTrue(AppDriver.waitFor(() -> rooms.getAdapter().getItemCount() == 1 && rooms.findViewHolderForAdapterPosition(0) != null
                && "2/3".equals(text(rooms.findViewHolderForAdapterPosition(0).itemView, R.id.tv_gameroom_people))));
        AppDriver.describe(roomList);
    }

    /** A chat-room push for another game opens that game's room list. */
    @Test
    public void gameRooms_pushForAnotherGame_listsThatGamesRooms() throws Exception {
        String di = signInElsewhere("di", "Di");
        call("POST", "app/createRoom", di, "{\"gameId\":764,\"roomName\":\"Di的房间\",\"isPrivate\":0}");
        signIn();

        PushAgent.getInstance(AppDriver.app()).clickMessage(push(17, "{\"gameId\":764}"));
        GameRoomActivity roomList = (GameRoomActivity) AppDriver.open(startedUntil(GameRoomActivity.class));
        RecyclerView rooms = roomList.findViewById(R.id.rv_gameroom);
        assertTrue(AppDriver.waitFor(() -> rooms.getAdapter() != null && rooms.getAdapter().getItemCount() == 1));
        assertEquals("Di的房间", text(row(rooms, 0), R.id.tv_gameroom_title));
    }

    /**
     * Cocos Creator mini-games (from the play tab's "all comics" entry, where a comic opens its page): the list's
     * Cocos Creator game is fetched from the API's package URL, installed on the runtime and started in
     * GameActivity; the game's custom commands are answered (game info, best score before and after a
     * reported round, another player's figure); a file outside the game's folder is refused.
     */
    @Test
    public void ccMiniGame_downloadsStartsAndAnswersTheGame() throws Exception {
        String ada = signInElsewhere("ada", "Ada");
        call("POST", "peopleImage/setImage", ada, "{\"gender\":2,\"imageJson\":\"{\\\"hair\\\":{\\\"type_name\\\":\\\"hair_2\\\"}}\"}");

        // The play tab's "all comics" entry opens the list; a tap on its Cocos Creator game.
        MainActivity main = HomeShellTest.signUpToMain("Momo");
        main.findViewById(R.id.bttm_nav).findViewById(R.id.buddyComicListFragment).performClick();
        assertTrue(AppDriver.waitFor(() -> main.findViewById(R.id.rv_buddy_comic_list_lately) != null));
        RecyclerView entries = main.findViewById(R.id.rv_buddy_comic_list_lately);
        row(entries, position(entries, "全部漫画")).performClick();
        BannerAllComicActivity list = (BannerAllComicActivity) AppDriver.open(startedUntil(BannerAllComicActivity.class));
        AppDriver.describe(list);
        RecyclerView rows = list.findViewById(R.id.rv_all_buddytv_comic_list);
        // A comic: its cover is captured and its page opens; the list takes taps again.
        row(rows, position(rows, "神秘小岛")).performClick();
        assertEquals(1003, startedUntil(ComicPageActivity.class).getBundleExtra("bundle").getInt("comic_id"));
        int cc = position(rows, "外空大暴走");
        row(rows, cc).performClick();
        GameActivity game = (GameActivity) AppDriver.open(startedUntil(GameActivity.class));
        assertTrue(ApiStandInServer.calls().stream().anyMatch(c -> c.startsWith("GET /files/comic/ccgame_2001.zip")));
        File cpk = new File(AppDriver.app().getCacheDir(), "cocos-games/game.creator.cccshooter/3/game.cpk");
        assertTrue(cpk.length() > 0);
        assertTrue("the game runs", AppDriver.waitFor(() -> CocosGameHandle.lastCreated() != null));
        CocosGameHandle handle = CocosGameHandle.lastCreated();
        assertEquals("game.creator.cccshooter", handle.getAppId());
        AppDriver.describe(game);

        // The game asks for its info: the game id and category the list opened it with.
        JsonObject info = JsonParser.parseString((String) command(handle, "cocos.getGameInfo").getResults().get(0)).getAsJsonObject();
        assertEquals(2001, info.get("gameId").getAsInt());
        assertEquals(28, info.get("categoryId").getAsInt());

        // Best score: none yet; a finished round is reported; the best score is then that round's.
        assertEquals(0, maxScore(handle));
        CocosGameHandle.GameCustomCommandHandle round = command(handle, "cocos.reportTask",
                "{\"reportType\":1,\"scores\":420,\"startTime\":1700000000,\"endTime\":1700000060,\"level\":3}");
        assertEquals(Boolean.TRUE, round.getSucceeded());
        assertEquals(420, maxScore(handle));

        // Another player's figure (peopleImage/getImage).
        CocosGameHandle.GameCustomCommandHandle figure = command(handle, "cocos.getPeopleImageV2", "{\"uid\":\"" + ada + "\"}");
        JsonObject answer = JsonParser.parseString((String) figure.getResults().get(0)).getAsJsonObject();
        assertEquals(ada, answer.get("uid").getAsString());
        assertTrue(answer.toString(), answer.get("data").getAsString().contains("hair_2"));
        assertTrue(ApiStandInServer.calls().stream().anyMatch(c -> c.startsWith("GET /peopleImage/getImage")));

        // A picture path that leaves the game's folder is refused.
        CocosGameHandle.GameCustomCommandHandle upload = command(handle, "cocos.uploadImage", "{\"imagePath\":\"../../shared_prefs/x.png\"}");
        assertEquals(Boolean.FALSE, upload.getSucceeded());
        assertEquals("文件不存在", upload.getFailure());
    }

    /**
     * Cocos2d-x game: the play list's Cocos2d-x game downloads its resources and starts GameDemoActivity on
     * libMyGame; the game's calls through MyJniHelper reach the API (start and score reports, a request
     * to the game host, its resources); its ranking and clothes screens open from the game.
     */
    @Test
    public void nativeGame_startsReportsAndOpensRankingAndClothes() throws Exception {
        signIn();
        String base = ApiStandInServer.baseUrl();
        // The game host (MyJniHelper.getBaseGameUrlFromAndroid) is the API stand-in here.
        System.setProperty("buddy.game.host", base.replace("http://", "").replace("/", ""));

        Bundle games = new Bundle();
        games.putString("typeList", "2");
        BannerAllComicActivity list = AppDriver.launch(BannerAllComicActivity.class,
                new Intent(AppDriver.app(), BannerAllComicActivity.class).putExtra("bundle", games));
        RecyclerView rows = list.findViewById(R.id.rv_all_buddytv_comic_list);
        row(rows, position(rows, "海底捞星星")).performClick();
        GameDemoActivity game = (GameDemoActivity) AppDriver.open(startedUntil(GameDemoActivity.class));
        assertTrue(AppDriver.waitFor(() -> ApiStandInServer.calls().stream().anyMatch(c -> c.startsWith("GET /budGame/getMaxScore"))));
        AppDriver.describe(game);
        assertTrue(ApiStandInServer.calls().stream().anyMatch(c -> c.startsWith("GET /files/comic/game_2002.zip")));
        assertTrue(new File(PathManager.INSTANCE.getGAME_RES_RESOURCE(), "game_2002/page01/skeleton.json").exists());
        assertEquals(View.VISIBLE, game.findViewById(R.id.iv_cocos_game_clothes).getVisibility());

        // The game's side (what libMyGame calls through JNI, on its GL thread).
        int reports = count("POST /task/report");
        fromGame(game, "sendGameStartToAndroid", "2002");
        fromGame(game, "sendUploadGameScoreToAndroid", "r1", "2002", "1", "300", "1700000000", "1700000060", "0", "2");
        assertTrue(AppDriver.waitFor(() -> count("POST /task/report") == reports + 2));
        fromGame(game, "sendRequestInfoToAndroid",
                "http://" + System.getProperty("buddy.game.host") + "/budGame/getMaxScore", 0, "{\"gameId\":\"2002\"}",
                HeaderHelper.getHeaderMapJson(), "r2");
        fromGame(game, "refreshGameSourceDataAndroid", "2002");
        assertTrue(AppDriver.waitFor(() -> count("GET /budGame/getSource") == 1 && count("GET /budGame/getMaxScore") >= 2));
        JsonObject best = call("GET", "budGame/getMaxScore?gameId=2002", DataManager.getUid(), null).getAsJsonObject("data");
        assertEquals(300, best.get("maxScore").getAsInt());

        // The game's ranking button opens the ranking of this game.
        fromGame(game, "jumpToGameRankListAction");
        Intent rank = startedUntil(GameRankActivity.class);
        assertEquals(2002, rank.getIntExtra("rankingComicId", 0));
        Activity ranking = AppDriver.open(rank);
        // The world ranking of this game (coin/getRanking type 5): the round just reported.
        assertTrue(AppDriver.waitFor(() -> texts(ranking.getWindow().getDecorView()).contains("你排在第1名，最高300分")));
        AppDriver.describe(ranking);

        // The player-group button shows the game's group poster, which is saved to the gallery.
        shadowOf(AppDriver.app()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        game.findViewById(R.id.iv_cocos_game_playergroup).performClick();
        Intent group = startedUntil(GameGroupActivity.class);
        assertTrue(group.getStringExtra("gameGroupUrl").endsWith("/files/img/game_2002_group.png"));
        Activity groupPage = AppDriver.open(group);
        assertTrue(AppDriver.waitFor(() -> count("GET /files/img/game_2002_group.png") >= 1));
        groupPage.findViewById(R.id.iv_game_group_download).performClick();
        assertTrue(AppDriver.waitFor(() -> "保存到相册成功".equals(latestToast())));

        // The clothes button opens the game's clothes with its wardrobe.
        game.findViewById(R.id.iv_cocos_game_clothes).performClick();
        Intent clothes = startedUntil(GameClothesActivity.class);
        assertEquals("2002", clothes.getStringExtra("gameId"));
        AppDriver.open(clothes);
        assertTrue(AppDriver.waitFor(() -> ApiStandInServer.calls().stream().anyMatch(c -> c.startsWith("GET /wardrobe/get"))));
    }

    /**
     * H5 games and event pages: the play list's H5 game opens its page (the URL the API gives) in the DSBridge web view and
     * the page's calls reach BudH5GameJsEchoApi and are answered; the list's joint-design event shows its
     * poster, which is saved to the gallery.
     */
    @Test
    public void h5GameAndJointDesign_pageCallsAnsweredPosterSaved() throws Exception {
        signIn();
        Bundle games = new Bundle();
        games.putString("typeList", "2");
        BannerAllComicActivity list = AppDriver.launch(BannerAllComicActivity.class,
                new Intent(AppDriver.app(), BannerAllComicActivity.class).putExtra("bundle", games));
        RecyclerView rows = list.findViewById(R.id.rv_all_buddytv_comic_list);
        row(rows, position(rows, "网页跳跳乐")).performClick();
        Intent h5 = startedUntil(BudH5GameActivity.class);
        String url = h5.getBundleExtra("bundle").getString("h5GameUrl");
        assertTrue(url, fetch(url).contains("网页跳跳乐"));
        BudH5GameActivity page = (BudH5GameActivity) AppDriver.open(h5);
        DWebView web = page.findViewById(R.id.dwv_bud_h5_game);
        assertTrue(AppDriver.waitFor(() -> url.equals(shadowOf(web).getLastLoadedUrl())));

        // The page's script calls the app through the bridge ("_dsbridge").
        Object bridge = shadowOf(web).getJavascriptInterface("_dsbridge");
        assertNotNull(bridge);
        pageCall(bridge, "setData", "{\"gameId\":2003,\"best\":88}", null);
        pageCall(bridge, "getParameter", "{\"gameId\":2003}", "cb_param");
        assertTrue(shadowOf(web).getLastEvaluatedJavascript(), AppDriver.waitFor(() -> shadowOf(web).getLastEvaluatedJavascript() != null
                && shadowOf(web).getLastEvaluatedJavascript().contains("cb_param") && shadowOf(web).getLastEvaluatedJavascript().contains("best")
                && shadowOf(web).getLastEvaluatedJavascript().contains("88")));
        pageCall(bridge, "jumpRanking", "{\"gameId\":2003,\"categoryType\":100001,\"title\":\"网页跳跳乐\"}", "cb_rank");
        Intent rank = startedUntil(GameRankActivity.class);
        assertEquals(2003, rank.getIntExtra("rankingComicId", 0));
        // A call to a method the app doesn't offer is refused (code -1).
        assertTrue(pageCall(bridge, "noSuchMethod", "{}", null).contains("-1"));

        // The joint-design event: its poster, saved to the gallery once storage may be written.
        View joint = list.findViewById(R.id.tv_top_bar_joint_create);
        assertEquals(View.VISIBLE, joint.getVisibility());
        joint.performClick();
        Intent design = startedUntil(JointDesignActivity.class);
        String poster = design.getBundleExtra("bundle").getString("jointDesignUrl");
        assertTrue(poster, poster.endsWith("/files/img/joint_design_1.png"));
        Activity posterPage = AppDriver.open(design);
        assertTrue(AppDriver.waitFor(() -> count("GET /files/img/joint_design_1.png") >= 1));
        AppDriver.describe(posterPage);
        shadowOf(AppDriver.app()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        posterPage.findViewById(R.id.iv_joint_design_download).performClick();
        assertTrue(AppDriver.waitFor(() -> "保存到相册成功".equals(latestToast())));
    }

    /** A call the page's script makes through the bridge object; returns the bridge's answer. */
    private static String pageCall(Object bridge, String method, String data, String callback) throws Exception {
        JsonObject args = new JsonObject();
        args.addProperty("data", data);
        if (callback != null) args.addProperty("_dscbstub", callback);
        java.lang.reflect.Method call = bridge.getClass().getMethod("call", String.class, String.class);
        call.setAccessible(true);
        return (String) call.invoke(bridge, method, args.toString());
    }

    private static String fetch(String url) throws Exception {
        try (InputStream in = new URL(url).openStream()) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }

    /** A call the game makes into MyJniHelper (through JNI, so its access modifiers don't apply), on the GL thread. */
    private static void fromGame(GameDemoActivity game, String name, Object... args) throws Exception {
        java.lang.reflect.Method method = null;
        for (java.lang.reflect.Method m : MyJniHelper.class.getDeclaredMethods()) {
            if (m.getName().equals(name) && m.getParameterCount() == args.length) method = m;
        }
        assertNotNull(name, method);
        method.setAccessible(true);
        java.lang.reflect.Method call = method;
        java.util.concurrent.CountDownLatch done = new java.util.concurrent.CountDownLatch(1);
        game.runOnGLThread(() -> {
            try {
                call.invoke(null, args);
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException(e);
            } finally {
                done.countDown();
            }
        });
        assertTrue(done.await(AppDriver.WAIT, java.util.concurrent.TimeUnit.MILLISECONDS));
    }

    private static int count(String prefix) {
        return (int) ApiStandInServer.calls().stream().filter(c -> c.startsWith(prefix)).count();
    }

    /** The game sends a custom command (name, then an optional JSON argument) and waits for the answer. */
    private static CocosGameHandle.GameCustomCommandHandle command(CocosGameHandle handle, String name, String... json) {
        Bundle data = new Bundle();
        data.putInt("argc", 1 + json.length);
        data.putString("type0", "string");
        data.putString("0", name);
        if (json.length > 0) {
            data.putString("type1", "string");
            data.putString("1", json[0]);
        }
        CocosGameHandle.GameCustomCommandHandle answer = handle.callCustomCommand(data);
        assertTrue(name + " answered", AppDriver.waitFor(() -> answer.getSucceeded() != null));
        return answer;
    }

    private static int maxScore(CocosGameHandle handle) {
        CocosGameHandle.GameCustomCommandHandle answer = command(handle, "cocos.requestMaxScore");
        assertEquals(Boolean.TRUE, answer.getSucceeded());
        return JsonParser.parseString((String) answer.getResults().get(0)).getAsJsonObject().get("maxScore").getAsInt();
    }

    /** The row of a list (once it is filled) that shows the title. */
    private static int position(RecyclerView list, String title) {
        assertTrue(AppDriver.waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > 0));
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            if (texts(row(list, i)).contains(title)) return i;
        }
        throw new AssertionError("no row " + title);
    }

    private static List<String> texts(View view) {
        List<String> texts = new ArrayList<>();
        collect(view, texts);
        return texts;
    }

    // ------------------------------------------------------------------------------ helpers

    /**
     * Signs up a new user as StartTest does: the login screen's one-tap phone login, the gender
     * (a figure) and the nickname steps.
     */
    private static void signIn() throws Exception {
        AppDriver.launch(RouteActivity.class, new Intent());
        Intent first = AppDriver.nextStarted();
        assertNotNull(first);
        if (!LoginNewActivity.class.getName().equals(first.getComponent().getClassName())) {
            return; // still signed in from an earlier test of this class
        }
        Activity login = AppDriver.open(first);
        ViewGroup content = login.findViewById(android.R.id.content);
        LoginNewActivityBinding views = DataBindingUtil.getBinding(content.getChildAt(0));
        views.tvPhoneLogin.performClick();
        Activity figure = AppDriver.open(startedUntil(BudFigureActivity.class));
        BudFigureActivityBinding figureViews = DataBindingUtil.getBinding(((ViewGroup) figure.findViewById(android.R.id.content)).getChildAt(0));
        figureViews.imgMale.performClick();
        figureViews.txtNextStep.performClick();
        Activity nick = AppDriver.open(startedUntil(PhoneSetNickNameActivity.class));
        ((EditText) nick.findViewById(R.id.edt_nick_name)).setText("Momo");
        nick.findViewById(R.id.tv_next).performClick();
        startedUntil(SplashActivity.class);
    }

    /**
     * The live socket that Main starts (WebSocketServerManager): the system's part, running the
     * app's JWebSocketClientService, which connects and stores its client id.
     */
    private static void startLiveSocket() {
        Robolectric.buildService(JWebSocketClientService.class).create().startCommand(0, 1);
        assertTrue(AppDriver.waitFor(() -> WsStandInServer.running().connectedUids().contains(DataManager.getUid())));
    }

    /** Another person signs in at the API (as their own phone would); returns their uid. */
    private static String signInElsewhere(String account, String nick) throws Exception {
        call("POST", "login", null, "{\"provider\":\"phone\",\"unionid\":\"" + account + "\",\"nick\":\"" + nick + "\"}");
        for (StandInState.User u : ApiStandInServer.state().users()) {
            if (nick.equals(u.nick())) return u.uid();
        }
        throw new AssertionError("no user " + nick);
    }

    private static StandInState.User user(String uid) {
        return ApiStandInServer.state().users().stream().filter(u -> u.uid().equals(uid)).findFirst().get();
    }

    /** A call to the API as another person's phone makes it; asserts success, returns the envelope. */
    private static JsonObject call(String method, String pathAndQuery, String uid, String json) throws Exception {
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
            return JsonParser.parseString(answer).getAsJsonObject();
        }
    }

    /** Players in a room, as the API reports them. */
    private static int players(String roomId) throws Exception {
        String uid = ApiStandInServer.state().users().get(0).uid();
        return call("GET", "app/roomInfo?roomId=" + roomId + "&gameId=763", uid, null)
                .getAsJsonObject("data").getAsJsonArray("players").size();
    }

    private static UMessage push(int type, String pushData) {
        UMessage m = new UMessage();
        m.title = "Buddy";
        m.text = "push " + type;
        m.extra.put("notificationType", String.valueOf(type));
        if (pushData != null) m.extra.put("pushData", pushData);
        return m;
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

    /** A list's row, scrolled into view. */
    private static View row(RecyclerView list, int position) {
        list.scrollToPosition(position);
        assertTrue("row " + position + " is shown", AppDriver.waitFor(() -> list.findViewHolderForAdapterPosition(position) != null));
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    private static List<String> seatNames(RecyclerView seats) {
        List<String> names = new ArrayList<>();
        for (int i = 0; i < seats.getAdapter().getItemCount(); i++) {
            RecyclerView.ViewHolder holder = seats.findViewHolderForAdapterPosition(i);
            names.add(holder == null ? "?" : text(holder.itemView, R.id.tv_game_waiting_username));
        }
        return names;
    }

    private static String text(View parent, int id) {
        return ((TextView) parent.findViewById(id)).getText().toString();
    }

    private static String latestToast() {
        Toast toast = ShadowToast.getLatestToast();
        if (toast == null) return null;
        String text = ShadowToast.getTextOfLatestToast();
        if (text != null && !text.isEmpty()) return text;
        List<String> texts = new ArrayList<>();
        collect(toast.getView(), texts);
        return texts.isEmpty() ? null : texts.get(0);
    }

    private static void collect(View view, List<String> texts) {
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }
}
