package com.lorrizo.buddy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.lorrizo.buddy.data.DataManager;
import com.lorrizo.buddy.databinding.BudFigureActivityBinding;
import com.lorrizo.buddy.databinding.LoginNewActivityBinding;
import com.lorrizo.buddy.uiLayer.core.utils.RealmHelper;
import com.lorrizo.buddy.uiLayer.view.nickName.PhoneSetNickNameActivity;
import com.lorrizo.buddy.uiLayer.view.splash.SplashActivity;
import androidx.databinding.ViewDataBinding;
import android.widget.EditText;
import com.lorrizo.buddy.logicLayer.bean.favorites.FavoritesDetailBean;
import com.lorrizo.buddy.logicLayer.bean.livediary.LiveDiary;
import com.lorrizo.buddy.logicLayer.bean.livediary.RecordDiary;
import com.lorrizo.buddy.logicLayer.manager.livediary.LiveDiaryManager;
import com.lorrizo.buddy.uiLayer.core.adapter.livediary.BudLiveDiaryAdapter;
import com.lorrizo.buddy.uiLayer.view.live.LiveBuddyActivity;
import com.lorrizo.buddy.uiLayer.view.livediary.BudLiveDiaryActivity;
import com.lorrizo.buddy.logicLayer.bean.favorites.FavoritesTypeBean;
import com.lorrizo.buddy.standin.server.ApiStandInServer;
import com.lorrizo.buddy.uiLayer.core.adapter.favorites.FavoritesAdapter;
import com.lorrizo.buddy.uiLayer.core.adapter.favorites.FavoritesDetailAdapter;
import com.lorrizo.buddy.uiLayer.view.budFigure.BudFigureActivity;
import com.lorrizo.buddy.uiLayer.view.favorites.FavoritesActivity;
import com.lorrizo.buddy.uiLayer.view.favorites.FavoritesBigPicturesActivity;
import com.lorrizo.buddy.uiLayer.view.favorites.FavoritesDetailActivity;
import com.lorrizo.buddy.uiLayer.view.login.LoginNewActivity;
import com.lorrizo.buddy.uiLayer.view.profile.ProfileActivity;
import com.lorrizo.buddy.uiLayer.view.start.RouteActivity;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager.widget.ViewPager;
import com.lorrizo.buddy.logicLayer.bean.rankList.RankListBean;
import com.lorrizo.buddy.standin.server.StandInState;
import com.lorrizo.buddy.uiLayer.core.adapter.RankListAdapter;
import com.lorrizo.buddy.uiLayer.core.utils.Constant;
import com.lorrizo.buddy.uiLayer.view.budpoints.BudPointsAchievementActivity;
import com.lorrizo.buddy.uiLayer.view.budpoints.BudPointsExchangeCounterActivity;
import com.lorrizo.buddy.uiLayer.view.coin.BudCoinActivity;
import com.lorrizo.buddy.uiLayer.view.rankList.RankListActivity;
import com.lorrizo.buddy.uiLayer.view.rankList.RankListBudFriendFragment;
import com.lorrizo.buddy.uiLayer.view.rankList.RankListWorldFragment;
import wendu.dsbridge.DWebView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import java.lang.reflect.Method;
import com.lorrizo.buddy.logicLayer.bean.bearguyreceipt.MyMaterial;
import com.lorrizo.buddy.logicLayer.bean.buddish.BudDishBean;
import com.lorrizo.buddy.uiLayer.core.adapter.bearguyreceipt.BearguyReceiptAdapter;
import com.lorrizo.buddy.uiLayer.core.adapter.buddish.BudDishAdapter;
import com.lorrizo.buddy.uiLayer.view.bearguyreceipt.BearGuyReceiptActivity;
import com.lorrizo.buddy.uiLayer.view.buddish.BudDishActivity;
import com.lorrizo.buddy.uiLayer.view.budstall.BudStallActivity;
import com.lorrizo.buddy.logicLayer.bean.budpoints.PersonalPointsAwardListItemBean;
import com.lorrizo.buddy.uiLayer.core.adapter.budpoints.BudPointsAchievementAdapter;
import android.os.Bundle;
import com.lorrizo.buddy.logicLayer.bean.bearguyreceipt.Dish;
import com.lorrizo.buddy.uiLayer.core.adapter.npc.NpcBottomAdapter;
import com.lorrizo.buddy.uiLayer.core.adapter.npc.NpcTopAdapter;
import com.lorrizo.buddy.uiLayer.view.npc.NPCReceiptActivity;
import com.lorrizo.buddy.uiLayer.view.budtranscation.BudTranscationActivity;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.litepal.LitePal;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Live island and diary, NPC letters and shops, coins, points and rankings,
 * my profile and favourites.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@LooperMode(LooperMode.Mode.PAUSED)
public class LiveProfileTest {

    @BeforeClass
    public static void startServer() {
        String base = AppDriver.startServer();
        // The web pages' host (the H5 coin wallet) is the API stand-in too.
        System.setProperty("buddy.web.base", base.substring(0, base.length() - 1));
    }

    /**
     * A new user signs up from the app's start (one-tap phone login, gender, nickname) and the splash
     * stores the figure; later tests in this class find the user signed in already.
     */
    private static void signIn() throws Exception {
        AppDriver.launch(RouteActivity.class, new Intent());
        Intent first = AppDriver.nextStarted();
        assertNotNull(first);
        if (!LoginNewActivity.class.getName().equals(first.getComponent().getClassName())) {
            AppDriver.open(first); // the splash, with the stored token
            AppDriver.waitFor(LiveProfileTest::hasFigure);
            return;
        }
        Activity login = AppDriver.open(first);
        LoginNewActivityBinding views = binding(login);
        views.tvPhoneLogin.performClick();
        BudFigureActivityBinding figure = binding(opened(BudFigureActivity.class));
        figure.imgMale.performClick();
        figure.txtNextStep.performClick();
        Activity nick = opened(PhoneSetNickNameActivity.class);
        ((EditText) nick.findViewById(R.id.edt_nick_name)).setText("Momo");
        nick.findViewById(R.id.tv_next).performClick();
        opened(SplashActivity.class);
        assertTrue("the splash stores the figure", AppDriver.waitFor(LiveProfileTest::hasFigure));
    }

    private static boolean hasFigure() {
        RealmHelper helper = new RealmHelper();
        try {
            return helper.getLastPeopleImage() != null;
        } finally {
            helper.close();
        }
    }

    private static <B extends ViewDataBinding> B binding(Activity activity) {
        ViewGroup content = activity.findViewById(android.R.id.content);
        return DataBindingUtil.getBinding(content.getChildAt(0));
    }

    @Test
    public void profile_showsCoinsPointsTasks_favouritesListOpenAndDeleteCards() throws Exception {
        signIn();
        String me = DataManager.getUid();
        // Two comics' cards collected (as the comic page does it): comics 1001 and 1003 are in the
        // categories 日常 (1) and 冒险 (2); two cards of 1001.
        call("POST", "cardCollect/collect", me, "{\"comicId\":1001,\"cardId\":1,\"cardUrl\":\"https://cards.example/a.png\"}");
        call("POST", "cardCollect/collect", me, "{\"comicId\":1001,\"cardId\":2,\"cardUrl\":\"https://cards.example/b.png\"}");
        call("POST", "cardCollect/collect", me, "{\"comicId\":1003,\"cardId\":3,\"cardUrl\":\"https://cards.example/c.png\"}");

        ProfileActivity profile = AppDriver.launch(ProfileActivity.class, new Intent());
        String[] asked = {"GET /task/getList", "GET /peopleImage/getPersonalStatus", "GET /redPoint/getNum",
                "GET /personalPoints/total", "GET /coin/getTotal"};
        AppDriver.waitFor(() -> ((TextView) profile.findViewById(R.id.tv_coin)).length() > 0
                && ((TextView) profile.findViewById(R.id.tv_bud_points_coin)).length() > 0
                && Arrays.stream(asked).allMatch(call -> count(call) > 0));
        AppDriver.describe(profile);
        assertEquals(String.valueOf(coins(me)), ((TextView) profile.findViewById(R.id.tv_coin)).getText().toString());
        String points = ((TextView) profile.findViewById(R.id.tv_bud_points_coin)).getText().toString();
        assertTrue(points, call("GET", "personalPoints/total", me, null).contains("\"total\":" + points + "}"));
        for (String call : asked) {
            assertTrue(call, ApiStandInServer.calls().stream().anyMatch(c -> c.startsWith(call)));
        }

        // Favourites: the card categories.
        profile.findViewById(R.id.csl_collection).performClick();
        Activity favourites = opened(FavoritesActivity.class);
        RecyclerView grid = favourites.findViewById(R.id.rv_favorites);
        AppDriver.waitFor(() -> !((FavoritesAdapter) grid.getAdapter()).getData().isEmpty());
        AppDriver.describe(favourites);
        List<String> names = new ArrayList<>();
        for (FavoritesTypeBean.CategoryData d : ((FavoritesAdapter) grid.getAdapter()).getData()) {
            names.add(d.getCategoryName());
        }
        assertEquals("[日常, 冒险, 表情]", names.toString());

        // A category's cards: 日常 holds the two cards of comic 1001.
        click(grid, 0);
        Activity detail = opened(FavoritesDetailActivity.class);
        RecyclerView cards = detail.findViewById(R.id.rv_favorites_detail);
        AppDriver.waitFor(() -> !((FavoritesDetailAdapter) cards.getAdapter()).getData().isEmpty());
        AppDriver.describe(detail);
        List<FavoritesDetailBean.CollectData> inCategory = ((FavoritesDetailAdapter) cards.getAdapter()).getData();
        assertEquals(2, inCategory.size());

        // The big picture of one card; deleting it (confirmed in the dialog) removes it.
        String shown = inCategory.get(1).getCollectId();
        click(cards, 1);
        Activity big = opened(FavoritesBigPicturesActivity.class);
        AppDriver.describe(big);
        big.findViewById(R.id.iv_favorites_big_pictures_delete).performClick();
        AppDriver.waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && ShadowDialog.getLatestDialog().findViewById(R.id.tv_right_button) != null);
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_right_button).performClick();
        assertTrue(AppDriver.waitFor(big::isFinishing));
        assertTrue(ApiStandInServer.calls().stream().anyMatch(c -> c.startsWith("GET /cardCollect/delCollect")));
        String left = call("GET", "cardCollect/getCollectList?category=1&istogether=1&cookie=", me, null);
        assertFalse(left, left.contains(shown));
        assertTrue(left, left.contains("\"collectId\""));
    }

    @Test
    public void liveIsland_showsLiveState_pickingCoinsRaisesTotal_diaryShowsTheDay() throws Exception {
        signIn();
        int before = coins(DataManager.getUid());
        LiveBuddyActivity live = AppDriver.launch(LiveBuddyActivity.class, new Intent());
        TextView liveCount = live.findViewById(R.id.atl_live_buddy).findViewById(R.id.tv_bud_assets_text);
        TextView coins = live.findViewById(R.id.bcl_live_buddy).findViewById(R.id.tv_bud_coin_text);
        ViewGroup island = live.findViewById(R.id.liveBuddyContainer);
        // Loaded: the live emoji's package fetched, the island's coins placed (their pictures asked for) and laid
        // out, the live book and my coins shown.
        AppDriver.waitFor(() -> count("GET /files/comic/emoji_happy.zip") > 0 && count("GET /files/img/place_") > 0
                && island.getChildAt(island.getChildCount() - 1).getWidth() > 0 && liveCount.length() > 0
                && coins.getText().toString().equals(String.valueOf(before)));
        AppDriver.describe(live);
        assertTrue(ApiStandInServer.calls().stream().anyMatch(c -> c.startsWith("POST /live/getLive")));
        assertTrue(ApiStandInServer.calls().stream().anyMatch(c -> c.startsWith("GET /task/placeSource")));
        // The live state: the phone's state picks the avatar's live emoji (catalogue default: emoji_happy), whose
        // package the page fetches; the live book is empty so far; my coins.
        assertTrue(ApiStandInServer.calls().stream().anyMatch(c -> c.startsWith("GET /files/comic/emoji_happy.zip")));
        assertEquals("0", liveCount.getText().toString());
        assertEquals(String.valueOf(before), coins.getText().toString());

        // Tapping the island's first coin (slot 0 of the avatar's plot, catalogue coin_a: 3) picks it up.
        View content = island.getChildAt(island.getChildCount() - 1);
        float x = (120 + 50) * content.getWidth() / 750f, y = (700 + 50) * content.getHeight() / 1624f;
        AppDriver.tap(content, x, y);
        AppDriver.waitFor(() -> !coins.getText().toString().equals(String.valueOf(before)));
        assertEquals(String.valueOf(before + 3), coins.getText().toString());
        // A second tap on the same place finds no coin left there.
        int reports = count("POST /task/report");
        AppDriver.tap(content, x, y);
        AppDriver.settle(800); // a short look: no pickup is reported
        assertEquals(reports, count("POST /task/report"));
        AppDriver.describe(live);

        // The day's diary: the live page records each new live picture (LiveDiaryManager.recordDiary), the
        // diary page lists it under today.
        RecordDiary diary = new RecordDiary();
        diary.setEmojiId(1);
        diary.setLiveUrl(ApiStandInServer.baseUrl() + "files/img/live_1.png");
        diary.setTimeStamp(System.currentTimeMillis() / 1000);
        diary.setImageUrl("");
        boolean[] recorded = new boolean[1];
        LiveDiaryManager.INSTANCE.recordDiary(diary, new LiveDiaryManager.RecordDiaryCallback() {
            @Override
            public void recordDiarySuccess(String localImageUrl) {
                recorded[0] = true;
            }

            @Override
            public void recordDiaryFailed(String errormessage) {
            }
        });
        assertTrue(AppDriver.waitFor(() -> recorded[0]));
        Activity diaryPage = AppDriver.launch(BudLiveDiaryActivity.class, new Intent());
        RecyclerView days = diaryPage.findViewById(R.id.rv_live_diary);
        AppDriver.waitFor(() -> !((BudLiveDiaryAdapter) days.getAdapter()).getData().isEmpty());
        AppDriver.describe(diaryPage);
        List<LiveDiary.DiaryDetail> rows = ((BudLiveDiaryAdapter) days.getAdapter()).getData();
        assertEquals(2, rows.size()); // this month's header, today
        assertEquals(LocalDate.now().toString(), rows.get(1).getTimeToast());
        assertEquals(1, rows.get(1).getLive().get(0).getEmojiId());
        // Pulling the diary down reloads it, and the spinner ends when the page arrives.
        SmartRefreshLayout pull = diaryPage.findViewById(R.id.srl_live_diary);
        int asked = count("GET /live/getDiary");
        pull.autoRefresh();
        AppDriver.waitFor(() -> count("GET /live/getDiary") > asked && !pull.isRefreshing());
        assertFalse(pull.isRefreshing());
        // The live page now counts one emoji in the live book.
        LiveBuddyActivity again = AppDriver.launch(LiveBuddyActivity.class, new Intent());
        TextView liveCountAgain = again.findViewById(R.id.atl_live_buddy).findViewById(R.id.tv_bud_assets_text);
        AppDriver.waitFor(() -> liveCountAgain.length() > 0);
        assertEquals("1", liveCountAgain.getText().toString());
    }

    @Test
    public void coinWalletRankingsAndPoints() throws Exception {
        // Two other people: Ada has signed in today (110 coins); Bo and I follow each other.
        String ada = signInElsewhere("ada", "Ada");
        call("POST", "task/report", ada, "{\"id\":1}");
        String bo = signInElsewhere("bo", "Bo");
        signIn();
        String me = DataManager.getUid();
        call("GET", "social/followUser?toUid=" + bo, me, null);
        call("GET", "social/followUser?toUid=" + me, bo, null);

        // The coin wallet: the profile's coin entry opens the H5 page from the stand-in host in the DSBridge web view.
        ProfileActivity profile = AppDriver.launch(ProfileActivity.class, new Intent());
        AppDriver.waitFor(() -> ((TextView) profile.findViewById(R.id.tv_coin)).length() > 0);
        profile.findViewById(R.id.csl_coin).performClick();
        Activity wallet = opened(BudCoinActivity.class);
        DWebView web = wallet.findViewById(R.id.dwv_bud_coin);
        AppDriver.waitFor(() -> shadowOf(web).getLastLoadedUrl() != null);
        String url = shadowOf(web).getLastLoadedUrl();
        assertTrue(url, url.startsWith(ApiStandInServer.baseUrl() + "static/buddy-app-h5/coin.html"));
        String page = get(url.substring(0, url.indexOf('#')));
        assertTrue(page, page.contains("_dsbridge") && page.contains("coin/getTotal"));
        // The page asks the app for its parameters through the bridge and gets the signed-in user's token.
        Object bridge = shadowOf(web).getJavascriptInterface("_dsbridge");
        Method call = bridge.getClass().getMethod("call", String.class, String.class);
        call.setAccessible(true);
        call.invoke(bridge, "getParameter", "{\"data\":null,\"_dscbstub\":\"cbgetParameter\"}");
        AppDriver.waitFor(() -> String.valueOf(shadowOf(web).getLastEvaluatedJavascript()).contains("cbgetParameter"));
        String reply = shadowOf(web).getLastEvaluatedJavascript();
        assertTrue(reply, reply.contains("cbgetParameter") && reply.contains(Constant.getToken()));
        AppDriver.describe(wallet);

        // Rankings by coins: the world has all three, richest first; friends just Bo and me.
        Activity ranks = AppDriver.launch(RankListActivity.class, new Intent());
        AppDriver.waitFor(() -> ranked(ranks, RankListWorldFragment.class) != null);
        AppDriver.describe(ranks);
        // The friends page loads when it is shown (the user swipes to the "BUD友仔" tab).
        ((ViewPager) ranks.findViewById(R.id.view_pager)).setCurrentItem(1);
        AppDriver.waitFor(() -> ranked(ranks, RankListBudFriendFragment.class) != null);
        AppDriver.describe(ranks);
        List<String> world = ranked(ranks, RankListWorldFragment.class), friends = ranked(ranks, RankListBudFriendFragment.class);
        System.out.println("== rankings: world " + world + ", friends " + friends);
        assertNotNull(world);
        assertEquals(3, world.size());
        assertTrue(world.toString(), world.indexOf("Ada") < world.indexOf("Bo"));
        assertNotNull(friends);
        assertEquals(2, friends.size());
        assertTrue(friends.toString(), friends.contains("Bo"));
        // Bo earns coins; the friends ranking opened again keeps Bo's new total in its cache.
        call("POST", "task/report", bo, "{\"id\":1}");
        Activity again = AppDriver.launch(RankListActivity.class, new Intent());
        ((ViewPager) again.findViewById(R.id.view_pager)).setCurrentItem(1);
        AppDriver.waitFor(() -> ranked(again, RankListBudFriendFragment.class) != null);
        assertEquals("110", LitePal.where("uid = ? and type = 0", bo).find(RankListBean.RankData.class).get(0).getTotalCoin());

        // Points: signing in once finishes the first sign-in step (20 points); 15 of them buy a 10-coin voucher.
        call("POST", "task/report", me, "{\"id\":1}");
        int before = coins(me);
        Activity counter = AppDriver.launch(BudPointsExchangeCounterActivity.class, new Intent());
        TextView balance = counter.findViewById(R.id.tv_bud_points_balance_num);
        RecyclerView vouchers = counter.findViewById(R.id.rv_bud_exchange_list);
        AppDriver.waitFor(() -> balance.length() > 0 && vouchers.getAdapter().getItemCount() > 0);
        assertEquals("20", balance.getText().toString());
        clickChild(vouchers, 0, R.id.tv_exchange_counter_btn);
        counter.findViewById(R.id.iv_obtain).performClick();
        AppDriver.waitFor(() -> !balance.getText().toString().equals("20"));
        assertEquals("5", balance.getText().toString());
        assertEquals(before + 10, coins(me));
        AppDriver.describe(counter);
        // Too few points: the 60-point voucher is refused (the not-enough panel, no exchange).
        int exchanges = count("GET /personalPoints/exchange");
        clickChild(vouchers, 1, R.id.tv_exchange_counter_btn);
        AppDriver.waitFor(() -> "抱歉，点数不足".equals(((TextView) counter.findViewById(R.id.tv_ready_cost)).getText().toString()));
        assertEquals("抱歉，点数不足", ((TextView) counter.findViewById(R.id.tv_ready_cost)).getText().toString());
        AppDriver.settle(500); // a short look: no exchange is asked for
        assertEquals(exchanges, count("GET /personalPoints/exchange"));
        assertEquals("5", balance.getText().toString());

        // The points list and one award's steps.
        Activity points = AppDriver.launch(BudPointsAchievementActivity.class, new Intent());
        RecyclerView awards = points.findViewById(R.id.rv_bud_achievement);
        AppDriver.waitFor(() -> !((BudPointsAchievementAdapter) awards.getAdapter()).getData().isEmpty());
        AppDriver.describe(points);
        List<PersonalPointsAwardListItemBean> awardList = ((BudPointsAchievementAdapter) awards.getAdapter()).getData();
        assertEquals(2, awardList.size());
        assertEquals("签到达人", awardList.get(0).getAwardName());
        assertEquals(1, awardList.get(0).isUnlock());
        assertEquals(0, awardList.get(0).getComplete());
        click(awards, 0);
        assertTrue(AppDriver.waitFor(() -> ApiStandInServer.calls().stream().anyMatch(c -> c.startsWith("GET /personalPoints/detail"))));
    }

    @Test
    public void npcShops_cookFromMaterials_tooFewRefused_specialitiesAndStall() throws Exception {
        signIn();
        String me = DataManager.getUid();
        int before = coins(me);
        // Materials picked up on the NPC's land (as NPCReceiptFragment reports a pickup): flour x1, egg x2.
        call("POST", "task/report", me, "{\"id\":404,\"pickupInnerTask\":{\"operationType\":0,\"sourceType\":1,"
                + "\"sourceIds\":[\"mat_flour\",\"mat_egg\",\"mat_egg2\"]}}");

        // The NPC's notice page (as a push opens it): the NPC's land, my materials and the recipes it asks for.
        Bundle push = new Bundle();
        push.putString("npcPushData", "{\"npcId\":1}");
        Activity receipt = AppDriver.launch(NPCReceiptActivity.class, new Intent().putExtra("bundle", push));
        AppDriver.waitFor(() -> ((RecyclerView) receipt.findViewById(R.id.rv_npc_trade_combine_list)).getAdapter().getItemCount() > 0
                && ((RecyclerView) receipt.findViewById(R.id.rv_npc_trade_my_list)).getAdapter().getItemCount() > 0);
        AppDriver.describe(receipt);
        assertTrue(ApiStandInServer.calls().stream().anyMatch(c -> c.startsWith("GET /specialty/npcDish")));
        List<Dish> asked = ((NpcBottomAdapter) ((RecyclerView) receipt.findViewById(R.id.rv_npc_trade_combine_list)).getAdapter()).getData();
        assertEquals(2, asked.size());
        assertEquals("鸡蛋饼", asked.get(0).getDishName());
        assertEquals(2, ((NpcTopAdapter) ((RecyclerView) receipt.findViewById(R.id.rv_npc_trade_my_list)).getAdapter()).getData().size());
        // 蛋糕 lacks materials: its button goes to the trade page, the NPC's H5 page from the stand-in host.
        clickChild(receipt.findViewById(R.id.rv_npc_trade_combine_list), 1, R.id.cclb_npc_receipt);
        Activity trade = opened(BudTranscationActivity.class);
        AppDriver.waitFor(() -> shadowOf((DWebView) trade.findViewById(R.id.dwv_transcation)).getLastLoadedUrl() != null);
        String tradeUrl = shadowOf((DWebView) trade.findViewById(R.id.dwv_transcation)).getLastLoadedUrl();
        assertEquals(ApiStandInServer.baseUrl() + "static/buddy-app-h5/trade.html", tradeUrl);
        assertTrue(get(tradeUrl).contains("熊仔交易所"));

        // The bear guy's letter: my materials and the two recipes; 鸡蛋饼 can be made, 蛋糕 cannot.
        Activity letter = AppDriver.launch(BearGuyReceiptActivity.class, new Intent());
        RecyclerView mine = letter.findViewById(R.id.rv_bear_guy_recript_my_list);
        RecyclerView recipes = letter.findViewById(R.id.rv_bear_guy_receipet_combine_list);
        AppDriver.waitFor(() -> mine.getAdapter().getItemCount() > 0 && recipes.getAdapter().getItemCount() > 0);
        AppDriver.describe(letter);
        List<MyMaterial> had = ((BearguyReceiptAdapter) mine.getAdapter()).getData();
        assertEquals(2, had.size());
        clickChild(recipes, 0, R.id.cclb_bear_guy_receipt);
        // After cooking, the page reads my materials again.
        AppDriver.waitFor(() -> ((BearguyReceiptAdapter) mine.getAdapter()).getData() != had);
        assertEquals(before + 8, coins(me));
        // The materials were used up: flour gone, one egg left; now neither recipe can be made.
        List<MyMaterial> left = ((BearguyReceiptAdapter) mine.getAdapter()).getData();
        assertEquals(1, left.size());
        assertEquals(1, left.get(0).getMaterialNum());
        int cooks = count("GET /specialty/cooking"), restocks = count("GET /caricature/getList");
        clickChild(recipes, 0, R.id.cclb_bear_guy_receipt);
        // It offers to restock (the materials comic) instead.
        AppDriver.waitFor(() -> count("GET /caricature/getList") > restocks);
        assertEquals(cooks, count("GET /specialty/cooking"));
        AppDriver.describe(letter);

        // My specialities: 鸡蛋饼 unlocked.
        Activity dishes = AppDriver.launch(BudDishActivity.class, new Intent());
        RecyclerView specialties = dishes.findViewById(R.id.rv_bud_dish);
        AppDriver.waitFor(() -> specialties.getAdapter().getItemCount() > 0);
        AppDriver.describe(dishes);
        List<BudDishBean.Specialty> all = ((BudDishAdapter) specialties.getAdapter()).getData();
        assertEquals("鸡蛋饼", all.get(0).getName());
        assertEquals(1, all.get(0).isUnlock());
        assertEquals(0, all.get(1).isUnlock());

        // The stall sells what I hold most of.
        Activity stall = AppDriver.launch(BudStallActivity.class, new Intent());
        AppDriver.waitFor(() -> ((TextView) stall.findViewById(R.id.tv_output_content)).length() > 0);
        AppDriver.describe(stall);
        assertEquals("鸡蛋", ((TextView) stall.findViewById(R.id.tv_output_content)).getText().toString());
    }

    private static List<String> rankNames(View root) {
        List<String> names = new ArrayList<>();
        if (root instanceof RecyclerView && ((RecyclerView) root).getAdapter() instanceof RankListAdapter) {
            for (RankListBean.RankData d : ((RankListAdapter) ((RecyclerView) root).getAdapter()).getData()) names.add(d.getNickName());
        } else if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount() && names.isEmpty(); i++) {
                names.addAll(rankNames(((ViewGroup) root).getChildAt(i)));
            }
        }
        return names;
    }

    /** The names a rankings page lists, or null while it is not made or lists nobody. */
    private static List<String> ranked(Activity ranks, Class<? extends Fragment> page) {
        for (Fragment rankList : ((FragmentActivity) ranks).getSupportFragmentManager().getFragments()) {
            for (Fragment f : rankList.getChildFragmentManager().getFragments()) {
                if (page.isInstance(f) && f.getView() != null && !rankNames(f.getView()).isEmpty()) return rankNames(f.getView());
            }
        }
        return null;
    }

    private static void clickChild(RecyclerView list, int position, int childId) {
        list.scrollToPosition(position);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
        assertNotNull("no item " + position, holder);
        holder.itemView.findViewById(childId).performClick();
    }

    /** Another person signs in at the API (as their own phone would); returns their uid. */
    private static String signInElsewhere(String account, String nick) throws Exception {
        call("POST", "login", null, "{\"provider\":\"phone\",\"unionid\":\"" + account + "\",\"nick\":\"" + nick + "\"}");
        for (StandInState.User u : ApiStandInServer.state().users()) {
            if (nick.equals(u.nick())) return u.uid();
        }
        throw new AssertionError("no user " + nick);
    }

    private static String get(String url) throws Exception {
        try (InputStream in = new URL(url).openStream()) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }

    private static int coins(String uid) {
        return ApiStandInServer.state().users().stream().filter(u -> u.uid().equals(uid)).findFirst().get().coins();
    }

    private static int count(String prefix) {
        return (int) ApiStandInServer.calls().stream().filter(c -> c.startsWith(prefix)).count();
    }

    /** Follows the activity the app starts: asserts its class and opens it. */
    private static Activity opened(Class<? extends Activity> type) throws Exception {
        Intent intent = AppDriver.nextStarted();
        assertNotNull(type.getSimpleName() + " did not start", intent);
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return AppDriver.open(intent);
    }

    /** Taps a list item as a person would (the adapter's item click). */
    private static void click(RecyclerView list, int position) {
        list.scrollToPosition(position);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
        assertNotNull("no item " + position, holder);
        holder.itemView.performClick();
    }

    /** A call to the API stand-in as the named user's other device would make it; returns the answer. */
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
}
