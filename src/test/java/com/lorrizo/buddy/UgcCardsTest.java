/*
 * Drives the app under Robolectric through the card market, card selling, and UGC map and material
 * flows, and checks the screens against a local API server that other users reach over plain HTTP.
 * Each test signs in with signIn, opens pages with AppDriver and next, and checks server records
 * through ApiStandInServer's call log and state or through the Device helper. The server starts
 * once for the whole class and keeps its data between tests. List checks therefore filter rows by
 * a user's uid, and NAME_ASCENDING fixes the order in which tests run and see each other's data.
 * Helpers such as tapRow, shown, confirmOnPanel and keyboard wrap the waits and window lookups
 * that the flows share.
 */
package com.lorrizo.buddy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.SPStaticUtils;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.lorrizo.buddy.databinding.LoginNewActivityBinding;
import com.lorrizo.buddy.feature.cardsort.CardSortActivity;
import com.lorrizo.buddy.feature.cardsort.CardSortItemAdapter;
import com.lorrizo.buddy.logicLayer.bean.favorites.FavoritesTypeBean;
import com.lorrizo.buddy.feature.sellcard.BlindBoxMarketActivity;
import com.lorrizo.buddy.feature.ugc.view.UgcCreateMapActivity;
import com.lorrizo.buddy.feature.ugc.view.UgcMainActivity;
import com.lorrizo.buddy.feature.ugc.view.UgcMapDetailActivity;
import com.lorrizo.buddy.feature.ugc.view.UgcManagerActivity;
import com.lorrizo.buddy.feature.ugc.view.UgcUnityMusicWebView;
import com.lorrizo.buddy.feature.ugc.view.UgcPublishEditActivity;
import com.lorrizo.buddy.feature.ugc.view.UgcRecyclerViewAdapter;
import com.lorrizo.buddy.feature.ugc.view.UgcMyMapsFragment;
import com.lorrizo.buddy.feature.ugc.view.UgcSelectPublishMapActivity;
import com.lorrizo.buddy.feature.ugc.view.UgcSelectPublishMapCoverActivity;
import com.lorrizo.buddy.feature.ugc.view.UgcStatActivity;
import com.lorrizo.buddy.feature.ugc.data.UgcGameMap;
import com.lorrizo.buddy.feature.ugc.data.UgcMapInfoData;
import com.lorrizo.buddy.feature.ugc.view.UgcCommunityMapActivity;
import com.lorrizo.buddy.feature.ugc.view.UgcCommunityMapParentFragment;
import com.lorrizo.buddy.databinding.UgcDetailHeaderNewLayoutBinding;
import com.lorrizo.buddy.feature.ugc.data.UgcPostSetGameMap;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.lorrizo.buddy.feature.sellcard.BlindBoxMarketItemAdapter;
import com.lorrizo.buddy.feature.sellcard.BuyCardActivity;
import com.lorrizo.buddy.feature.sellcard.ConfirmCardOrderActivity;
import com.lorrizo.buddy.feature.sellcard.SellCardManagementActivity;
import com.lorrizo.buddy.feature.sellcard.SellCardPublishActivity;
import com.lorrizo.buddy.feature.sellcard.SellCardSelectActivity;
import com.lorrizo.buddy.feature.sellcard.SellCardSelectAdapter;
import com.lorrizo.buddy.dataLayer.http.RetrofitManager;
import com.lorrizo.buddy.logicLayer.bean.CobuddyRecordDetail;
import com.lorrizo.buddy.logicLayer.bean.card_collect.CardCollect;
import com.lorrizo.buddy.logicLayer.bean.message.CobuddyType;
import com.lorrizo.buddy.feature.sellcard.SaleMarket;
import com.lorrizo.buddy.standin.server.ApiStandInServer;
import com.lorrizo.buddy.standin.server.StandInState;
import com.lorrizo.buddy.uiLayer.view.MainActivity;
import com.lorrizo.buddy.uiLayer.view.budFigure.BudFigureActivity;
import com.lorrizo.buddy.uiLayer.view.comic.BannerAllComicActivity;
import com.lorrizo.buddy.uiLayer.view.login.LoginNewActivity;
import com.lorrizo.buddy.uiLayer.view.start.RouteActivity;

import org.junit.BeforeClass;
import org.junit.FixMethodOrder;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.junit.runners.MethodSorters;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.LooperMode;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.stream.Stream;

/**
 * UGC maps and cards: the blind-box card market, selling my cards,
 * the UGC map maker. Another user (a second device) talks to the API stand-in over HTTP.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@LooperMode(LooperMode.Mode.PAUSED)
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
public class UgcCardsTest {

    /**
     * URL prefix of the API server, returned by AppDriver.startServer. Paths such as "login" and
     * "files/img/..." are appended to it directly, so Device.call and every file URL built here
     * depend on it being set before any test runs.
     */
    private static String base;

    /**
     * Runs once before all tests. Both servers start here, and the websocket host goes into a
     * system property before any activity launches, so it is in place when a test reaches Main.
     */
    @BeforeClass
    public static void startServer() {
        base = AppDriver.startServer();
        // The live-message host that Main connects to (the UGC entry is reached from Main's play tab).
        System.setProperty("buddy.ws.base", com.lorrizo.buddy.standin.WsStandInServer.startServer());
    }

    /**
     * Covers the blind-box market end to end: listing another user's sales, a refused purchase
     * when the price exceeds the buyer's coins, a paid purchase that moves the card and the coins,
     * and the category filter reached through CardSortActivity.
     */
    @Test
    public void cardMarket_listsCardsOnSale_buysOne_refusesTooFewCoins_sortsByCategory() throws Exception {
        String me = signIn();
        // Another user collects two comic cards and puts them on sale: one cheap, one dearer than
        // a new user's coins.
        Device seller = new Device("seller-27", "Lulu");
        // Prices of 30 and 500 let one signed-in user afford one card and not the other.
        String cheap = seller.collectAndSell(1001, 1, 30);
        String dear = seller.collectAndSell(1002, 2, 500);

        BlindBoxMarketActivity market = AppDriver.launch(BlindBoxMarketActivity.class, new Intent());
        RecyclerView list = market.findViewById(R.id.rv_blindbox_market);
        // Within one seller's rows the later sale comes first: dear went on sale after cheap, so
        // the expected order is dear, then cheap. Rows of other sellers are dropped by collectIds.
        assertTrue(AppDriver.waitFor(() -> collectIds(list, seller.uid).equals(List.of(dear, cheap))));
        List<String> texts = AppDriver.describe(market);
        assertTrue(texts.contains("盲盒市集"));
        assertTrue(texts.contains("Lulu"));
        assertTrue(texts.contains("我想要"));

        // Too few coins: the panel says so and confirming buys nothing.
        int coins = user(me).coins();
        // openCard returns only once the buy page shows the seller and its fragment's coin count
        // matches the server.
        BuyCardActivity buyDear = openCard(list, dear);
        // At rest nothing of the coin sheet shows over the page.
        assertFalse(buyDear.findViewById(R.id.cost_coin_view).getGlobalVisibleRect(new android.graphics.Rect()));
        buyDear.findViewById(R.id.tv_buy_card_bottom_buy).performClick();
        assertEquals("抱歉，余额不足", text(buyDear, R.id.tv_ready_cost));
        // Only calls logged after this index are examined, so requests from earlier steps or tests
        // do not count against the refusal.
        int callsBefore = ApiStandInServer.calls().size();
        confirmOnPanel(buyDear);
        AppDriver.settle(500); // a short look: nothing is sent
        assertFalse(calls().skip(callsBefore).anyMatch(c -> c.startsWith("GET /cardCollect/buyCollect")));
        assertEquals(coins, user(me).coins());

        // Enough coins: the card and its price change hands.
        BuyCardActivity buyCheap = openCard(list, cheap);
        // The bottom bar shows the sale price of 30 that collectAndSell set.
        assertEquals("30", text(buyCheap, R.id.tv_buy_card_bottom_coin_num));
        buyCheap.findViewById(R.id.tv_buy_card_bottom_buy).performClick();
        assertEquals("本次即将消费", text(buyCheap, R.id.tv_ready_cost));
        confirmOnPanel(buyCheap);
        assertTrue(AppDriver.waitFor(() -> "已购入".equals(text(buyCheap, R.id.tv_buy_card_bottom_buy))));
        AppDriver.describe(buyCheap);
        // Worked numbers: with a starting balance of 100 coins, the server must hold 70 after the
        // 30-coin purchase, and the seller's own collection must no longer contain cheap.
        assertEquals(coins - 30, user(me).coins());
        assertTrue(seller.collectIds().stream().noneMatch(cheap::equals));
        // The market reloads (event 87): only the dear card is left.
        assertTrue(AppDriver.waitFor(() -> collectIds(list, seller.uid).equals(List.of(dear))));

        // Sorting: CardSortActivity lists the card categories; picking one filters the market.
        String other = seller.collectAndSell(1003, 3, 40); // comic 1003: category 2 "冒险"
        // The sort control sits inside the market's csll_blindbox_market bar, so it is looked up
        // within that view.
        market.findViewById(R.id.csll_blindbox_market).findViewById(R.id.csl_card_sort_list).performClick();
        CardSortActivity sort = next(CardSortActivity.class);
        RecyclerView categories = sort.findViewById(R.id.rv_cardsort);
        // Waits until the sort page's adapter holds at least two categories before its rows are
        // read.
        assertTrue(AppDriver.waitFor(() -> categories.getAdapter() != null
                && ((CardSortItemAdapter) categories.getAdapter()).getData().size() >= 2));
        List<FavoritesTypeBean.CategoryData> rows = ((CardSortItemAdapter) categories.getAdapter()).getData();
        int adventure = -1;
        // Finds the row whose categoryId is 2. A later match overwrites an earlier one, and -1
        // remains if there is none, which the next assert rejects.
        for (int k = 0; k < rows.size(); k++) if (rows.get(k).getCategoryId() == 2) adventure = k;
        assertTrue(rows.size() >= 2 && adventure >= 0);
        tapRow(categories, adventure);
        // The top bar's right text confirms the choice. It must finish CardSortActivity, after
        // which the market reloads with only this seller's category-2 card.
        sort.findViewById(R.id.tv_top_bar_right_text).performClick();
        assertTrue(sort.isFinishing());
        assertTrue(AppDriver.waitFor(() -> collectIds(list, seller.uid).equals(List.of(other))));
        AppDriver.describe(market);
        assertTrue(calls().anyMatch(c -> c.startsWith("GET /cardCollect/getCollectType")));
    }

    /**
     * Picks a category in which nobody has anything on sale. The market must clear its rows
     * instead of keeping the previous list, and it must show its empty-state text.
     */
    @Test
    public void cardMarket_sortedByACategoryWithNoCardsOnSale_showsTheEmptyMarket() throws Exception {
        signIn();
        Device seller = new Device("seller-27b", "Lele");
        String card = seller.collectAndSell(1001, 4, 30); // comic 1001: category 1 "日常"
        BlindBoxMarketActivity market = AppDriver.launch(BlindBoxMarketActivity.class, new Intent());
        RecyclerView list = market.findViewById(R.id.rv_blindbox_market);
        assertTrue(AppDriver.waitFor(() -> collectIds(list, seller.uid).equals(List.of(card))));

        // No card of category 3 "表情" is on sale: the market drops its rows and says it is empty.
        market.findViewById(R.id.csll_blindbox_market).findViewById(R.id.csl_card_sort_list).performClick();
        CardSortActivity sort = next(CardSortActivity.class);
        RecyclerView categories = sort.findViewById(R.id.rv_cardsort);
        assertTrue(AppDriver.waitFor(() -> categories.getAdapter() != null
                && ((CardSortItemAdapter) categories.getAdapter()).getData().size() >= 3));
        List<FavoritesTypeBean.CategoryData> rows = ((CardSortItemAdapter) categories.getAdapter()).getData();
        int faces = -1;
        // Same scan as in the first market test, this time for categoryId 3.
        for (int k = 0; k < rows.size(); k++) if (rows.get(k).getCategoryId() == 3) faces = k;
        tapRow(categories, faces);
        sort.findViewById(R.id.tv_top_bar_right_text).performClick();
        // The whole adapter must be empty, not just this seller's rows, so cards that earlier
        // tests left on sale in other categories must be filtered away too.
        assertTrue(AppDriver.waitFor(() -> ((BlindBoxMarketItemAdapter) list.getAdapter()).getData().isEmpty()));
        assertEquals(View.VISIBLE, market.findViewById(R.id.tv_blindbox_market_empty).getVisibility());
    }

    /**
     * Follows one card from collection to sale to payment. The signed-in user collects a card and
     * lists it at 25 coins, then sees it in sales management and in the market. After another user
     * buys it, the user accepts the order from the card-order message.
     */
    @Test
    public void sellMyCard_listsItForSale_itShowsInTheMarket_confirmingTheOrderPaysMe() throws Exception {
        String me = signIn();
        // A card collected while reading comic 1003 (category 2), sent as the comic page sends it.
        CardCollect collected = new CardCollect();
        collected.setComicId(1003);
        collected.setCardId(7);
        collected.setCardUrl(base + "files/img/card_1003_7.png");
        // Blocking on the first emission makes the collect finish on the server before the select
        // page asks for the favourite's cards.
        RetrofitManager.remoteService().cardCollect(collected).toBlocking().first();

        // Favourites -> sell: SellCardSelectActivity lists the cards of the favourite's category.
        Bundle favourite = new Bundle();
        // favoritesId 2 matches the card's comic category 2, so the select page is expected to
        // list exactly this one card.
        favourite.putInt("favoritesId", 2);
        favourite.putString("favoritesName", "冒险");
        SellCardSelectActivity select = AppDriver.launch(SellCardSelectActivity.class,
                new Intent().putExtra("bundle", favourite));
        RecyclerView cards = select.findViewById(R.id.rv_favorites_detail);
        assertTrue(AppDriver.waitFor(() -> cards.getAdapter() != null && cards.getAdapter().getItemCount() == 1));
        AppDriver.describe(select);
        // The collectId is taken from the adapter, so the market check and the buyer's call use
        // the server's own id.
        String collectId = ((SellCardSelectAdapter) cards.getAdapter()).getData().get(0).getCollectId();
        tapRow(cards, 0);
        select.findViewById(R.id.tv_bottom_sell_card_select_botton).performClick();
        SellCardPublishActivity publish = next(SellCardPublishActivity.class);

        // No price: refused before any request.
        EditText price = publish.findViewById(R.id.et_bottom_sell_card_set_price);
        View list = publish.findViewById(R.id.tv_bottom_sell_card_set_price_botton);
        int callsBefore = ApiStandInServer.calls().size();
        // Tapping the list button with the price field empty must only raise a toast.
        list.performClick();
        assertTrue(AppDriver.waitFor(() -> "请输入售卖金币".equals(latestToast())));
        AppDriver.settle(500); // a short look: nothing is sent
        assertFalse(calls().skip(callsBefore).anyMatch(c -> c.startsWith("POST /cardCollect/saleCollect")));
        // With a price of 25 the same button puts the card on sale and closes both the publish
        // page and the select page.
        price.setText("25");
        list.performClick();
        assertTrue(AppDriver.waitFor(() -> publish.isFinishing() && select.isFinishing()));

        // Profile -> my sales: the card is on sale.
        SellCardManagementActivity sales = AppDriver.launch(SellCardManagementActivity.class, new Intent());
        RecyclerView salesList = sales.findViewById(R.id.rv_sell_card_management);
        assertTrue(AppDriver.waitFor(() -> salesList.getAdapter() != null && salesList.getAdapter().getItemCount() == 1));
        List<String> texts = AppDriver.describe(sales);
        assertTrue(texts.contains("25"));

        // The market shows it as mine.
        BlindBoxMarketActivity market = AppDriver.launch(BlindBoxMarketActivity.class, new Intent());
        // Filtering by the user's own uid shows that the market includes the user's own sale among
        // the other sellers' cards.
        assertTrue(AppDriver.waitFor(() -> collectIds(market.findViewById(R.id.rv_blindbox_market), me).equals(List.of(collectId))));
        assertTrue(AppDriver.describe(market).contains("我在贩售"));

        // Another user buys it; the order reaches me as a card-order message.
        Device buyer = new Device("buyer-28", "Momo");
        // The buyer pays through the API directly. The seller's coins are read only after this
        // call, so the 25 coins are expected to arrive when the order is accepted, not when it is
        // bought.
        buyer.call("GET", "cardCollect/buyCollect?collectId=" + collectId, null);
        int coins = user(me).coins();
        // The message thread between the two users is keyed by the seller's uid, an underscore and
        // the buyer's uid. The last CARD_ORDER entry in it is the order to confirm.
        CobuddyRecordDetail thread = RetrofitManager.remoteService()
                .getCobuddyRecordDetail(me + "_" + buyer.uid, "", 0).toBlocking().first().getData();
        CobuddyRecordDetail.CobuddyListBean order = null;
        for (CobuddyRecordDetail.CobuddyListBean item : thread.getCobuddyList()) {
            if (item.getCobuddyType() == CobuddyType.CARD_ORDER.getTypeNum()) order = item;
        }
        assertNotNull(order);

        // Message -> ConfirmCardOrderActivity (the bundle MessageFragment.openCardOrderPage builds).
        Bundle bundle = new Bundle();
        // The order goes in as its Gson form under cardOrderInfo, inside the "bundle" extra.
        bundle.putString("cardOrderInfo", GsonUtils.toJson(order));
        ConfirmCardOrderActivity confirm = AppDriver.launch(ConfirmCardOrderActivity.class,
                new Intent().putExtra("bundle", bundle));
        // The confirm page's texts must include one TextView that holds the buyer's nick and the
        // line below it as a single string.
        assertTrue(AppDriver.waitFor(() -> texts(confirm.getWindow().getDecorView()).contains("Momo\n购买了你的卡片")));
        AppDriver.describe(confirm);
        confirm.findViewById(R.id.tv_confirm_card_order_accept_button).performClick();
        assertTrue(AppDriver.waitFor(() -> "已收款".equals(text(confirm, R.id.tv_confirm_card_order_accept_button))));
        // Worked numbers: if the seller held 80 coins after the buyer's call, accepting must leave
        // exactly 105.
        assertEquals(coins + 25, user(me).coins());
    }

    /**
     * Walks the UGC maker from the play tab to publishing. Two maps are made from templates, the
     * island is published, and two other users play and like it. A newer island project is then
     * published over the first, which keeps its id and stats.
     */
    @Test
    public void ugcMaker_fromTheUgcEntryToMyMaps_createsAMapFromATemplateInTheUnityEditor() throws Exception {
        // Play tab -> the mini-games entry -> the list's UGC entry (category 101000) -> UgcMainActivity.
        MainActivity home = HomeShellTest.signUpToMain("Nana");
        // Selecting this bottom-navigation item switches Main to the tab whose lately list holds
        // the mini-games entry.
        home.findViewById(R.id.bttm_nav).findViewById(R.id.buddyComicListFragment).performClick();
        assertTrue(AppDriver.waitFor(() -> home.findViewById(R.id.rv_buddy_comic_list_lately) != null));
        tapRow(home.findViewById(R.id.rv_buddy_comic_list_lately), "小游戏");
        Activity games = next(BannerAllComicActivity.class);
        tapRow(games.findViewById(R.id.rv_all_buddytv_comic_list), "地图工坊");
        UgcMainActivity main = next(UgcMainActivity.class);
        main.findViewById(R.id.ugcBeigin).performClick();
        UgcManagerActivity manager = next(UgcManagerActivity.class);
        // The manager is treated as ready once it has asked the server for the game maps.
        assertTrue(AppDriver.waitFor(() -> calls().anyMatch(c -> c.startsWith("GET /budGame/getGameMap"))));

        // A parkour map and an island, each from its template; the Unity editor starts with the map's
        // name and template and saves the map. Back in my maps the list is pulled down and shows both.
        Intent parkour = createMap(manager, 1, "跑酷小镇");
        // Template row 1 starts the editor with the parkour template file.
        assertTrue(parkour.getStringExtra("jsonUrl").endsWith("files/conf/tpl_parkour.json"));
        String parkourId = saveInEditor(parkour, "parkour.png");
        Intent editor = createMap(manager, 0, "我的小岛");
        // Template row 0 gives map type 1 and the island template. This intent is kept and saved
        // again later to make the newer island.
        assertEquals(1, editor.getIntExtra("mapType", 0));
        assertTrue(editor.getStringExtra("jsonUrl").endsWith("files/conf/tpl_island.json"));
        String mapId = saveInEditor(editor, "island.png");
        ((SmartRefreshLayout) manager.findViewById(R.id.smartRefreshLayout)).autoRefresh();
        RecyclerView myMaps = null;
        // My maps is the manager's UgcMyMapsFragment, and its RecyclerView is taken from that
        // fragment's view.
        for (androidx.fragment.app.Fragment f : manager.getSupportFragmentManager().getFragments()) {
            if (f instanceof UgcMyMapsFragment) myMaps = f.requireView().findViewById(R.id.ugcRecyclerview);
        }
        UgcRecyclerViewAdapter mapsShown = (UgcRecyclerViewAdapter) myMaps.getAdapter();
        RecyclerView mapList = myMaps;
        // The list is newest first: the island, saved second, comes before the parkour map. The
        // row texts must show both names, not just the adapter data.
        assertTrue(AppDriver.waitFor(() -> ids(mapsShown.getData()).equals(List.of(mapId, parkourId))
                && texts(mapList).containsAll(List.of("我的小岛", "跑酷小镇"))));
        List<String> texts = AppDriver.describe(manager);
        assertTrue(texts.contains("我的小岛") && texts.contains("跑酷小镇"));

        // Publish the island: my maps -> publish as a new map -> the publish page, title filled in.
        tapRow(myMaps, 0, R.id.toPublishIcon);
        UgcSelectPublishMapActivity choose = next(UgcSelectPublishMapActivity.class);
        choose.findViewById(R.id.ugcReleaseBtnNewTextView).performClick();
        UgcPublishEditActivity publish = next(UgcPublishEditActivity.class);
        // The publish page must start with the project's name already in its title field.
        assertEquals("我的小岛", text(publish, R.id.titleEditText));
        // The official activity tags (budGame/hashtagList) are offered under the editor.
        RecyclerView tags = publish.findViewById(R.id.currentActivityTags);
        assertTrue(AppDriver.waitFor(() -> publish.findViewById(R.id.currentActiviy).getVisibility() == View.VISIBLE
                && tags.getAdapter() != null && tags.getAdapter().getItemCount() == 2));
        List<String> tagNames = new ArrayList<>();
        for (Object t : ((com.chad.library.adapter.base.BaseQuickAdapter<?, ?>) tags.getAdapter()).getData()) {
            tagNames.add(((com.lorrizo.buddy.feature.topic.data.HashTagListResponseData.Hashtag) t).getHashtagName());
        }
        assertEquals(List.of("#寻宝大赛", "#跑酷挑战"), tagNames);
        // No description yet: publishing is refused before any request.
        int callsBefore = ApiStandInServer.calls().size();
        // publishBottomloadingLayout is the publish button. With no description it must only raise
        // a toast.
        publish.findViewById(R.id.publishBottomloadingLayout).performClick();
        assertTrue(AppDriver.waitFor(() -> "请填入需要的信息".equals(latestToast())));
        AppDriver.settle(500); // a short look: nothing is sent
        assertFalse(calls().skip(callsBefore).anyMatch(c -> c.startsWith("POST /budGame/setGameMap")));

        // The description page hands its text back; the project type stays public.
        publish.findViewById(R.id.vUgcEditArea).performClick();
        // The description page is opened from the intent that the publish page started. Its result
        // intent is then delivered to the publish page with receiveResult, as the result of that
        // start.
        Intent descIntent = AppDriver.nextStarted();
        Activity desc = AppDriver.open(descIntent);
        ((EditText) desc.findViewById(R.id.introduceEditText)).setText("来我的小岛寻宝吧");
        desc.findViewById(R.id.ivUgcEditBack).performClick();
        assertTrue(desc.isFinishing());
        org.robolectric.Shadows.shadowOf(publish).receiveResult(descIntent, Activity.RESULT_OK,
                org.robolectric.Shadows.shadowOf(desc).getResultIntent());
        publish.findViewById(R.id.selectProjectTypeLayout).performClick();
        Intent typeIntent = AppDriver.nextStarted();
        Activity type = AppDriver.open(typeIntent);
        // Picking the project option and tapping its background confirms the choice and finishes
        // the type page.
        type.findViewById(R.id.vSelectProject).performClick();
        type.findViewById(R.id.tvSelectProjectBg).performClick();
        assertTrue(type.isFinishing());
        org.robolectric.Shadows.shadowOf(publish).receiveResult(typeIntent, Activity.RESULT_OK,
                org.robolectric.Shadows.shadowOf(type).getResultIntent());
        assertEquals("公开地图", text(publish, R.id.selectProjectTypeLayoutTextView));
        publish.findViewById(R.id.publishBottomloadingLayout).performClick();
        // Publishing starts the map's detail page with the same id as the saved island project.
        Intent published = AppDriver.nextStarted();
        assertNotNull(published);
        assertEquals(UgcMapDetailActivity.class.getName(), published.getComponent().getClassName());
        assertEquals(mapId, published.getStringExtra("diyMapId"));
        assertTrue(publish.isFinishing());

        // Two other users play and like it; its stats page (what "view stats" on my published
        // maps opens, with the map as the published list holds it) shows them.
        for (String account : new String[]{"player-26a", "player-26b"}) {
            // Each player marks the map as played through buyMap and then votes with type 0. The
            // stats page below counts these as two plays and two up-votes.
            Device player = new Device(account, "Pip");
            JsonObject play = new JsonObject();
            play.addProperty("DIYMapId", mapId);
            play.addProperty("isplayed", 1);
            player.call("POST", "budGame/buyMap", play);
            JsonObject vote = new JsonObject();
            vote.addProperty("DIYMapId", mapId);
            vote.addProperty("type", 0);
            player.call("POST", "budGame/voteMap", vote);
        }
        // The list fetched with 6 as its second argument must hold exactly one map, the published
        // island. Its serialized form is what the stats page receives under diyMapDetailStr.
        UgcGameMap mine = com.lorrizo.buddy.old.dataLayer.http.RetrofitManager.INSTANCE.remoteService()
                .getGameMap(761, 6, "", "", 20).toBlocking().first().getData();
        assertEquals(1, mine.getDIYMaps().size());
        UgcStatActivity stat = AppDriver.launch(UgcStatActivity.class, new Intent().putExtra("diyMapDetailStr",
                GsonUtils.toJson(mine.getDIYMaps().get(0), UgcGameMap.DIYMapDetail.class)));
        AppDriver.describe(stat);
        assertEquals("我的小岛", text(stat, R.id.ugcStatMapName));
        // Both counts come from the two players above: two buyMap calls with isplayed set, and two
        // type-0 votes.
        assertEquals("2", text(stat, R.id.statPlayNumStr));
        assertEquals("2", text(stat, R.id.statUpStr));

        // A newer version of the island, published over the first (cover): the published map keeps
        // its id, text and stats and takes the new files; the new project leaves my maps.
        String newer = saveInEditor(editor, "island2.png");
        ((SmartRefreshLayout) manager.findViewById(R.id.smartRefreshLayout)).autoRefresh();
        assertTrue(AppDriver.waitFor(() -> ids(mapsShown.getData()).equals(List.of(newer, parkourId))));
        tapRow(myMaps, 0, R.id.toPublishIcon);
        choose = next(UgcSelectPublishMapActivity.class);
        // The cover option leads to choosing which published map this project replaces.
        choose.findViewById(R.id.ugcReleaseBtnCoverTextView).performClick();
        Activity coverPage = next(UgcSelectPublishMapCoverActivity.class);
        RecyclerView publishedList = coverPage.findViewById(R.id.ugcPublishedRecyclerview);
        assertTrue(AppDriver.waitFor(() -> publishedList.getAdapter() != null
                && ((com.chad.library.adapter.base.BaseQuickAdapter<?, ?>) publishedList.getAdapter()).getData().size() == 1));
        // The same page rebuilt by the system from its saved state (a rotation, or a return after the
        // app was reclaimed) shows its one list of published maps again.
        org.robolectric.android.controller.ActivityController<UgcSelectPublishMapCoverActivity> turned = org.robolectric.Robolectric
                .buildActivity(UgcSelectPublishMapCoverActivity.class, coverPage.getIntent()).setup();
        AppDriver.settle(300);
        Bundle saved = new Bundle();
        turned.pause().stop().saveInstanceState(saved).destroy();
        turned = org.robolectric.Robolectric.buildActivity(UgcSelectPublishMapCoverActivity.class, coverPage.getIntent()).setup(saved);
        AppDriver.settle(300);
        assertEquals(1, turned.get().getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof com.lorrizo.buddy.feature.ugc.view.UgcPublishedMapsFragment).count());
        RecyclerView turnedList = turned.get().findViewById(R.id.ugcPublishedRecyclerview);
        assertTrue(AppDriver.waitFor(() -> turnedList.getAdapter() != null && turnedList.getAdapter().getItemCount() == 1));
        // The rebuilt copy is torn down, and the flow continues on the first cover page.
        turned.pause().stop().destroy();
        // Selecting the published row and tapping toPublishCover opens the publish page for the
        // chosen map, with its title carried over.
        tapRow(publishedList, 0, R.id.itemPublishedRoot);
        coverPage.findViewById(R.id.toPublishCover).performClick();
        UgcPublishEditActivity cover = next(UgcPublishEditActivity.class);
        assertEquals("我的小岛", text(cover, R.id.titleEditText));
        cover.findViewById(R.id.publishBottomloadingLayout).performClick();
        Intent covered = AppDriver.nextStarted();
        assertNotNull(covered);
        // Covering keeps the published id: the detail page opens with mapId, not with the newer
        // project's id.
        assertEquals(mapId, covered.getStringExtra("diyMapId"));
        UgcGameMap after = com.lorrizo.buddy.old.dataLayer.http.RetrofitManager.INSTANCE.remoteService()
                .getGameMap(761, 6, "", "", 20).toBlocking().first().getData();
        // After covering, the published list still has one map with the first id, the new png, the
        // earlier description and the two up-votes. The query with 4 as its second argument now
        // returns only the parkour project.
        assertEquals(1, after.getDIYMaps().size());
        assertEquals(mapId, after.getDIYMaps().get(0).getDIYMapId());
        assertTrue(after.getDIYMaps().get(0).getPngUrl().endsWith("island2.png"));
        assertEquals("来我的小岛寻宝吧", after.getDIYMaps().get(0).getDescription());
        assertEquals(2, after.getDIYMaps().get(0).getPublishInfo().getUpVoteNum());
        assertEquals(List.of(parkourId), ids(com.lorrizo.buddy.old.dataLayer.http.RetrofitManager.INSTANCE.remoteService()
                .getGameMap(761, 4, "", "", 20).toBlocking().first().getData().getDIYMaps()));
    }

    /**
     * My maps -> start creating -> project -> the template of that row, named; the Unity editor
     * starts (its intent is returned).
     */
    private static Intent createMap(UgcManagerActivity manager, int template, String name) throws Exception {
        // Each call starts from the manager's toPublish button. The create dialog appears in its
        // own window, so it is found with shown rather than findViewById.
        manager.findViewById(R.id.toPublish).performClick();
        assertTrue("create dialog shows", AppDriver.waitFor(() -> shown(manager, R.id.tvCreateProject) != null));
        shown(manager, R.id.tvCreateProject).performClick();
        // The dialog closes, so no later step or test finds it.
        assertTrue("create dialog closes", AppDriver.waitFor(() -> shown(manager, R.id.tvCreateProject) == null));
        UgcCreateMapActivity create = next(UgcCreateMapActivity.class);
        RecyclerView templates = create.findViewById(R.id.createMapRecyclerview);
        assertTrue(AppDriver.waitFor(() -> templates.getAdapter().getItemCount() == 2));
        tapRow(templates, template, R.id.ugcCreateMapRoot);
        AppDriver.describe(create);
        ((EditText) create.findViewById(R.id.titleEditText)).setText(name);
        // The counter shows the typed characters over the 12 allowed: "跑酷小镇" has 4 characters,
        // giving "4/12".
        assertEquals(name.length() + "/12", text(create, R.id.titleNum));
        create.findViewById(R.id.beginCreateTextView).performClick();
        Intent editor = AppDriver.nextStarted();
        assertNotNull(editor);
        assertEquals(UgcUnityMusicWebView.class.getName(), editor.getComponent().getClassName());
        assertEquals(name, editor.getStringExtra("mapName"));
        // The create page is finished here so the next createMap starts from the manager again,
        // with no stale create page left open.
        create.finish();
        return editor;
    }

    /**
     * The Unity editor saves the map it was started with (through the app's API, as its save does)
     * and closes (UnityPlayerActivity.reportExit posts UPDATE_UNITY_STATE: no map running). Returns its id.
     */
    private static String saveInEditor(Intent editor, String png) {
        // The map is built from the editor intent's extras, so the saved project carries the name,
        // map type and template file chosen on the create page. Only the png differs from call to
        // call.
        UgcGameMap.DIYMapDetail saved = new UgcGameMap.DIYMapDetail();
        saved.setMapName(editor.getStringExtra("mapName"));
        saved.setMapType(editor.getIntExtra("mapType", 0));
        saved.setJsonUrl(editor.getStringExtra("jsonUrl"));
        saved.setPngUrl(base + "files/img/" + png);
        UgcPostSetGameMap save = new UgcPostSetGameMap();
        save.setMapDetail(saved);
        // The older Retrofit service's setGameMap answer carries the new project's DIYMapId.
        String id = com.lorrizo.buddy.old.dataLayer.http.RetrofitManager.INSTANCE.remoteService()
                .setGameMap(save).toBlocking().first().getData().getDIYMapId();
        // Posting the state bean with 0 reports that no Unity map is running.
        com.jeremyliao.liveeventbus.LiveEventBus.get("UPDATE_UNITY_STATE").post(
                GsonUtils.toJson(new com.lorrizo.buddy.feature.ugc.data.UpdateUnityStateBean(0)));
        return id;
    }

    private static List<String> ids(List<UgcGameMap.DIYMapDetail> maps) {
        // Maps each DIYMapDetail to its id in list order, so assertions can compare the order as
        // well as the content.
        List<String> ids = new ArrayList<>();
        for (UgcGameMap.DIYMapDetail m : maps) ids.add(m.getDIYMapId());
        return ids;
    }
    /**
     * Checks a published map's detail page: the header, the quoted material, a refused purchase, a
     * paid purchase, starting a room, following, liking, collecting and commenting. It then checks
     * the community tabs and recommendations built from the same creator's maps.
     */
    @Test
    public void ugcMapDetail_showsAPublishedMap_buyingIsRefusedWithTooFewCoins() throws Exception {
        String me = signIn();
        // Another creator's Unity editor saves two maps; the creator publishes them with prices.
        Device creator = new Device("creator-26", "Kiki");
        // The material box (type 2) is saved first so that dear can quote it. Only dear quotes
        // box; cheap quotes nothing.
        String box = creator.save("小木箱", 2);
        String dear = creator.saveAndPublish("天空之城", 500, box);
        String cheap = creator.saveAndPublish("海底迷宫", 20);
        int coins = user(me).coins();

        UgcMapDetailActivity detail = AppDriver.launch(UgcMapDetailActivity.class,
                new Intent().putExtra("diyMapId", dear));
        // Waits for the loaded map info and for the 500-coin price before the page is read.
        assertTrue(AppDriver.waitFor(() -> detail.getMapInfoData() != null && "500".equals(text(detail, R.id.tvUgcCoinNum))));
        AppDriver.describe(detail);
        assertEquals("天空之城", detail.getMapInfoData().getMapName());
        assertEquals("Kiki", detail.getMapInfoData().getNick());
        assertEquals("500", text(detail, R.id.tvUgcCoinNum));
        // The map's quote section (budGame/getMapQuote) shows the material it was made with; a tap opens the material's page.
        RecyclerView quotes = detail.getBindingHeaderView().mapQuoteListRecyclerview;
        // Only this creator's rows are compared, and the quote list must hold exactly the box
        // material.
        assertTrue(AppDriver.waitFor(() -> quotes.getAdapter() != null && mapIds(
                ((com.chad.library.adapter.base.BaseQuickAdapter<?, ?>) quotes.getAdapter()).getData(), creator.uid).equals(List.of(box))));
        tapRow(quotes, 0, R.id.mapQuoteRoot);
        Intent materialPage = AppDriver.nextStarted();
        assertNotNull(materialPage);
        assertEquals(com.lorrizo.buddy.feature.materialstore.view.MaterialDetailActivity.class.getName(), materialPage.getComponent().getClassName());
        assertEquals(box, materialPage.getStringExtra("diyMapId"));
        // At rest nothing of the coin sheet shows over the page.
        assertFalse(detail.findViewById(R.id.cost_coin_view).getGlobalVisibleRect(new android.graphics.Rect()));
        // vPlayTextViewBg is the buy button. With 500 coins needed, the panel reports that the
        // balance is too low.
        detail.findViewById(R.id.vPlayTextViewBg).performClick();
        assertTrue(AppDriver.waitFor(() -> "抱歉，余额不足".equals(text(detail, R.id.tv_ready_cost))));
        int callsBefore = ApiStandInServer.calls().size();
        confirmOnPanel(detail);
        // Too few coins: the coin page opens instead of a purchase.
        Intent coinPage = AppDriver.nextStarted();
        assertNotNull(coinPage);
        assertTrue(coinPage.getComponent().getClassName().endsWith("NewCoinActivity"));
        assertFalse(calls().skip(callsBefore).anyMatch(c -> c.startsWith("POST /budGame/buyMap")));
        assertEquals(coins, user(me).coins());

        // The second map's price of 20 lets the same user complete a purchase.
        UgcMapDetailActivity other = AppDriver.launch(UgcMapDetailActivity.class,
                new Intent().putExtra("diyMapId", cheap));
        assertTrue(AppDriver.waitFor(() -> other.getMapInfoData() != null && "20".equals(text(other, R.id.tvUgcCoinNum))));
        other.findViewById(R.id.vPlayTextViewBg).performClick();
        // Cancelled once, the sheet comes again on the next buy tap.
        View sheetBackground = other.findViewById(R.id.v_background);
        // The sheet's background view is its visible part, so its visibility shows whether the
        // sheet is up.
        assertTrue(AppDriver.waitFor(() -> sheetBackground.getVisibility() == View.VISIBLE));
        other.findViewById(R.id.tv_cancel).performClick();
        assertTrue(AppDriver.waitFor(() -> sheetBackground.getVisibility() != View.VISIBLE));
        other.findViewById(R.id.vPlayTextViewBg).performClick();
        assertTrue(AppDriver.waitFor(() -> "本次即将消费".equals(text(other, R.id.tv_ready_cost))));
        confirmOnPanel(other);
        assertTrue(AppDriver.waitFor(() -> "已购买".equals(text(other, R.id.playTextView))));
        AppDriver.describe(other);
        // Worked numbers: a user holding 100 coins before must hold 80 now. The refused 500-coin
        // attempt above must have left the balance unchanged.
        assertEquals(coins - 20, user(me).coins());

        // Follow the creator, like the map and collect it.
        UgcDetailHeaderNewLayoutBinding header = other.getBindingHeaderView();
        // A finger's tap on the public room (连机大厅) starts the map in room mode 0.
        AppDriver.tap(header.publicRoomLayout);
        Intent game = AppDriver.nextStarted();
        assertNotNull(game);
        assertEquals(UgcUnityMusicWebView.class.getName(), game.getComponent().getClassName());
        // The default of -1 makes a missing roomMode extra fail the check instead of passing as 0.
        assertEquals(0, game.getIntExtra("roomMode", -1));
        // The map closes: UnityPlayerActivity.reportExit posts UPDATE_UNITY_STATE (no map running).
        com.jeremyliao.liveeventbus.LiveEventBus.get("UPDATE_UNITY_STATE").post(
                GsonUtils.toJson(new com.lorrizo.buddy.feature.ugc.data.UpdateUnityStateBean(0)));
        // The singleton must report that no map is running before the header taps that follow.
        assertTrue(AppDriver.waitFor(() -> !com.lorrizo.buddy.feature.ugc.data.UgcUnityIsRunningSingleton.INSTANCE.isRunning()));
        header.tvCreatorFollow.performClick();
        assertTrue(AppDriver.waitFor(() -> "已关注".equals(header.tvCreatorFollow.getText().toString())));
        // The up-vote count starts at 0 because nobody has voted on cheap yet. One tap raises it
        // to 1.
        assertEquals("0", header.detailUpNumBottom.getText().toString());
        header.detailUpImageBottom.performClick();
        assertTrue(AppDriver.waitFor(() -> "1".equals(header.detailUpNumBottom.getText().toString())));
        other.findViewById(R.id.ivMapDetailCollect).performClick();
        com.lorrizo.buddy.old.dataLayer.http.RemoteService api =
                com.lorrizo.buddy.old.dataLayer.http.RetrofitManager.INSTANCE.remoteService();
        // Collecting is confirmed on the server by polling mapInfo until isCollect is 1. The
        // up-vote count, the user's feedback and the collect flag are then read from one fresh
        // answer.
        assertTrue(AppDriver.waitFor(() -> api.mapInfo(cheap, "").toBlocking().first().getData().getUgcMapInfo().isCollect() == 1));
        UgcMapInfoData mapInfo = api.mapInfo(cheap, "").toBlocking().first().getData().getUgcMapInfo();
        assertEquals(1, mapInfo.getPublishInfo().getUpVoteNum());
        assertEquals(1, mapInfo.getUserFeedBack());
        assertEquals(1, mapInfo.isCollect());
        // Of this creator's maps, the community query used here must return only cheap, the map
        // just collected.
        assertEquals(List.of(cheap), mapIds(api.getCommunityMaps("", 8, 761, "", 20).toBlocking().first().getData()
                .getUgcMapInfo(), creator.uid));

        // Comment on it: the comment icon brings up the keyboard (played by shrinking the
        // window's visible frame, as a keyboard does; Robolectric shows none) and the send button.
        assertEquals("0", header.tvProjectCommentNum.getText().toString());
        header.ivProjectComment.performClick();
        // keyboard(other, 300) shrinks the visible frame by 300 px, so the comment bar acts as if
        // the keyboard were open and shows its send button.
        keyboard(other, 300);
        ((EditText) other.findViewById(R.id.commmentEditText)).setText("好玩！");
        other.findViewById(R.id.commentSendBtn).performClick();
        // The header's comment count rises from 0 to 1 once the comment is posted.
        assertTrue(AppDriver.waitFor(() -> "1".equals(header.tvProjectCommentNum.getText().toString())));
        keyboard(other, 0);
        // The creator reads the comments through the API. The first entry must carry the typed
        // text and the signed-in user's uid.
        JsonObject comments = creator.call("GET", "budGame/interactionList?type=0&cookie=&mapId=" + cheap
                + "&commentId=&topCommentId=", null).getAsJsonObject();
        JsonObject comment = comments.getAsJsonArray("interactionList").get(0).getAsJsonObject();
        assertEquals("好玩！", comment.get("content").getAsString());
        assertEquals(me, comment.getAsJsonObject("userInfo").get("userId").getAsString());

        // The creator follows me back. The community (UGC entry -> community maps) lists the
        // creator's maps, newest first, as recommended, followed and friends' maps.
        creator.call("GET", "social/followUser?toUid=" + me, null);
        UgcMainActivity main = AppDriver.launch(UgcMainActivity.class,
                new Intent().putExtra("caricatureInfo", "{\"id\":2003,\"categoryId\":101000}"));
        main.findViewById(R.id.ugcCommunityMap).performClick();
        UgcCommunityMapActivity community = next(UgcCommunityMapActivity.class);
        // The three tabs are child fragments of UgcCommunityMapParentFragment, so they are
        // collected from its child fragment manager.
        List<androidx.fragment.app.Fragment> tabs = new ArrayList<>();
        for (androidx.fragment.app.Fragment f : community.getSupportFragmentManager().getFragments()) {
            if (f instanceof UgcCommunityMapParentFragment) tabs.addAll(f.getChildFragmentManager().getFragments());
        }
        assertEquals(3, tabs.size());
        for (androidx.fragment.app.Fragment tab : tabs) {
            RecyclerView list = tab.requireView().findViewById(R.id.rvRecommandMap);
            // Every tab must list this creator's two maps, with cheap (published last) before
            // dear. The tab's class name labels a failing wait.
            assertTrue(tab.getClass().getSimpleName(), AppDriver.waitFor(() -> list.getAdapter() != null && mapIds(
                    ((com.chad.library.adapter.base.BaseQuickAdapter<?, ?>) list.getAdapter()).getData(), creator.uid).equals(List.of(cheap, dear))));
        }
        AppDriver.describe(community);
        // The recommended tab's banner (budModel/recommendations) holds the most up-voted maps,
        // the liked one before the other; a banner page opens its map. Its creator row
        // (social/recommendFollows) lists the creator, followed both ways.
        com.lorrizo.buddy.feature.ugc.view.UgcRecommandMapFragment recommended = null;
        for (androidx.fragment.app.Fragment tab : tabs) {
            if (tab instanceof com.lorrizo.buddy.feature.ugc.view.UgcRecommandMapFragment) {
                recommended = (com.lorrizo.buddy.feature.ugc.view.UgcRecommandMapFragment) tab;
            }
        }
        // ViewModelProvider keyed on the fragment returns the same view model instance the
        // fragment uses, so its LiveData holds the banner the tab received.
        androidx.lifecycle.LiveData<List<com.lorrizo.buddy.feature.topic.data.Recommandation>> recommendations = new androidx.lifecycle.ViewModelProvider(recommended)
                .get(com.lorrizo.buddy.feature.ugc.viewmodel.UgcRecommandMapViewModel.class).getGetRecommandationsLiveData();
        assertTrue(AppDriver.waitFor(() -> recommendations.getValue() != null));
        List<com.lorrizo.buddy.feature.topic.data.Recommandation> banner = recommendations.getValue();
        List<String> bannerTitles = new ArrayList<>();
        for (com.lorrizo.buddy.feature.topic.data.Recommandation r : banner) bannerTitles.add(r.getTitle());
        // cheap has one up-vote and dear none, so cheap must come before dear in the banner. The
        // title list serves as the failure message.
        assertTrue(bannerTitles.toString(), bannerTitles.indexOf("海底迷宫") >= 0
                && bannerTitles.indexOf("海底迷宫") < bannerTitles.indexOf("天空之城"));
        // Calls the banner's page callback directly with cheap's index. It must start the detail
        // page for cheap.
        recommended.addHeaderCallback(banner, bannerTitles.indexOf("海底迷宫"));
        Intent bannerPage = AppDriver.nextStarted();
        assertNotNull(bannerPage);
        assertEquals(UgcMapDetailActivity.class.getName(), bannerPage.getComponent().getClassName());
        assertEquals(cheap, bannerPage.getStringExtra("diyMapId"));
        // The creator row comes from a second view model on the same fragment.
        androidx.lifecycle.LiveData<com.lorrizo.buddy.feature.ugc.data.UgcRecommendCreatorListResponse> creatorList = new androidx.lifecycle.ViewModelProvider(recommended)
                .get(com.lorrizo.buddy.feature.ugc.viewmodel.UgcGetRecommendCreatorListViewModel.class)
                .getGetRecommendCreatorListNoRefreshDataLiveData();
        assertTrue(AppDriver.waitFor(() -> creatorList.getValue() != null));
        com.lorrizo.buddy.feature.ugc.data.UgcRecommendCreatorListResponse creators = creatorList.getValue();
        int followStatus = -1;
        for (com.lorrizo.buddy.feature.ugc.data.UgcRecommendCreatorListResponse.RecommendUserData u : creators.getUserData()) {
            // The signed-in user must never be recommended to themself. The creator's own entry
            // supplies the follow status.
            assertFalse(me.equals(u.getUid()));
            if (creator.uid.equals(u.getUid())) followStatus = u.getFollowStatus();
        }
        assertEquals(3, followStatus);
        // Both detail pages are finished, and their destruction is awaited, so they do not linger
        // into later tests.
        detail.finish();
        other.finish();
        assertTrue(AppDriver.waitFor(() -> detail.isDestroyed() && other.isDestroyed()));
    }

    /**
     * Lists who liked a map. After the only like is taken back with vote type 2, a refresh must
     * empty the list and show the empty text instead of leaving the old row behind.
     */
    @Test
    public void ugcMapLikes_listWhoLikedAMap_aRefreshAfterTheLikeIsTakenBackListsNobody() throws Exception {
        signIn();
        Device creator = new Device("creator-likes", "Lulu");
        Device fan = new Device("fan-likes", "Momo");
        String map = creator.saveAndPublish("风车小镇", 0);
        JsonObject vote = new JsonObject();
        vote.addProperty("DIYMapId", map);
        vote.addProperty("type", 0);
        fan.call("POST", "budGame/voteMap", vote);
        com.lorrizo.buddy.feature.ugc.view.LikePeopleActivity likes = AppDriver.launch(
                com.lorrizo.buddy.feature.ugc.view.LikePeopleActivity.class, new Intent().putExtra("diyMapId", map));
        RecyclerView list = likes.findViewById(R.id.rvLikePeople);
        assertTrue(AppDriver.waitFor(() -> texts(list).contains("Momo")));
        // The fan takes the like back; pulling the list down shows nobody, not the fan under the empty text.
        vote.addProperty("type", 2);
        fan.call("POST", "budGame/voteMap", vote);
        ((SmartRefreshLayout) likes.findViewById(R.id.srlLikePeople)).autoRefresh();
        assertTrue(AppDriver.waitFor(() -> likes.findViewById(R.id.tvLikePeopleEmpty).getVisibility() == View.VISIBLE));
        // Both waits matter: the empty text must show, and the list's rows must no longer contain
        // the fan.
        assertTrue(AppDriver.waitFor(() -> !texts(list).contains("Momo")));
        AppDriver.describe(likes);
        likes.finish();
        assertTrue(AppDriver.waitFor(likes::isDestroyed));
    }

    /**
     * Creates a material from the manager's create dialog and saves it as the editor would. It
     * then finds the material under my materials and publishes it for free through the publish
     * page's asking dialog.
     */
    @Test
    public void ugcMaterial_createdInTheEditor_isPublishedFromMyMaterials() throws Exception {
        signIn();
        UgcMainActivity main = AppDriver.launch(UgcMainActivity.class,
                new Intent().putExtra("caricatureInfo", "{\"id\":2003,\"categoryId\":101000}"));
        main.findViewById(R.id.ugcBeigin).performClick();
        UgcManagerActivity manager = next(UgcManagerActivity.class);
        assertTrue(AppDriver.waitFor(() -> calls().anyMatch(c -> c.startsWith("GET /budGame/getGameMap"))));

        // Start creating: the dialog's "material" opens the material templates.
        manager.findViewById(R.id.toPublish).performClick();
        assertTrue("create dialog shows", AppDriver.waitFor(() -> shown(manager, R.id.tvCreateMaterial) != null));
        shown(manager, R.id.tvCreateMaterial).performClick();
        // The dialog closes, so no later step or test finds it.
        assertTrue("create dialog closes", AppDriver.waitFor(() -> shown(manager, R.id.tvCreateMaterial) == null));
        Activity create = next(com.lorrizo.buddy.feature.ugc.view.UgcCreateMaterialActivity.class);
        RecyclerView templates = create.findViewById(R.id.createMapRecyclerview);
        // The material create page offers exactly one template, so no row is tapped before the
        // material is named.
        assertTrue(AppDriver.waitFor(() -> templates.getAdapter().getItemCount() == 1));
        ((EditText) create.findViewById(R.id.titleEditText)).setText("小木箱");
        create.findViewById(R.id.beginCreateTextView).performClick();
        Intent editor = AppDriver.nextStarted();
        assertNotNull(editor);
        assertEquals(UgcUnityMusicWebView.class.getName(), editor.getComponent().getClassName());
        assertEquals("小木箱", editor.getStringExtra("mapName"));
        // Material projects start the editor with map type 2, where the island used 1.
        assertEquals(2, editor.getIntExtra("mapType", 0));

        // The editor saves the material; my materials (the manager's second tab) show it.
        UgcGameMap.DIYMapDetail saved = new UgcGameMap.DIYMapDetail();
        saved.setMapName("小木箱");
        saved.setMapType(2);
        saved.setJsonUrl(editor.getStringExtra("jsonUrl"));
        saved.setPngUrl(base + "files/img/box.png");
        UgcPostSetGameMap save = new UgcPostSetGameMap();
        save.setMapDetail(saved);
        com.lorrizo.buddy.old.dataLayer.http.RemoteService api =
                com.lorrizo.buddy.old.dataLayer.http.RetrofitManager.INSTANCE.remoteService();
        // The material is saved through the older API service with the editor intent's template
        // file, the way saveInEditor saves maps.
        String materialId = api.setGameMap(save).toBlocking().first().getData().getDIYMapId();
        create.finish();
        // The editor closes: UnityPlayerActivity.reportExit posts UPDATE_UNITY_STATE (no map running).
        com.jeremyliao.liveeventbus.LiveEventBus.get("UPDATE_UNITY_STATE").post(
                GsonUtils.toJson(new com.lorrizo.buddy.feature.ugc.data.UpdateUnityStateBean(0)));
        ((SmartRefreshLayout) manager.findViewById(R.id.smartRefreshLayout)).autoRefresh();
        RecyclerView myMaterials = null;
        for (androidx.fragment.app.Fragment f : manager.getSupportFragmentManager().getFragments()) {
            // My materials is UgcMyMaterialFragment, and its list is found by the same view id as
            // my maps.
            if (f instanceof com.lorrizo.buddy.feature.ugc.view.UgcMyMaterialFragment) {
                myMaterials = f.requireView().findViewById(R.id.ugcRecyclerview);
            }
        }
        com.chad.library.adapter.base.BaseQuickAdapter<?, ?> rows = (com.chad.library.adapter.base.BaseQuickAdapter<?, ?>) myMaterials.getAdapter();
        assertTrue(AppDriver.waitFor(() -> rows.getData().size() == 1));
        assertEquals(materialId, ((UgcGameMap.DIYMapDetail) rows.getData().get(0)).getDIYMapId());

        // Publish it: the material publish page, title filled in; without a description it is refused.
        tapRow(myMaterials, 0, R.id.toPublishIcon);
        Activity publish = next(com.lorrizo.buddy.feature.materialstore.view.MaterialPublishActivity.class);
        assertEquals("小木箱", text(publish, R.id.titleEditText));
        int callsBefore = ApiStandInServer.calls().size();
        publish.findViewById(R.id.publishBottomloadingLayout).performClick();
        // Without a description the material page raises its own toast and sends nothing.
        assertTrue(AppDriver.waitFor(() -> "请输入素材信息".equals(latestToast())));
        AppDriver.settle(500); // a short look: nothing is sent
        assertFalse(calls().skip(callsBefore).anyMatch(c -> c.startsWith("POST /budGame/setGameMap")));
        publish.findViewById(R.id.vUgcEditArea).performClick();
        Intent descIntent = AppDriver.nextStarted();
        Activity desc = AppDriver.open(descIntent);
        ((EditText) desc.findViewById(R.id.introduceEditText)).setText("可以坐的小木箱");
        desc.findViewById(R.id.ivUgcEditBack).performClick();
        assertTrue(desc.isFinishing());
        org.robolectric.Shadows.shadowOf(publish).receiveResult(descIntent, Activity.RESULT_OK,
                org.robolectric.Shadows.shadowOf(desc).getResultIntent());
        // Free material; the asking dialog ("发布后的素材无法修改"): its "确定发布" button (commonAskingDialogRetry) publishes.
        publish.findViewById(R.id.free).performClick();
        publish.findViewById(R.id.publishBottomloadingLayout).performClick();
        assertTrue("asking dialog shows", AppDriver.waitFor(() -> shown(publish, R.id.commonAskingDialogRetry) != null));
        shown(publish, R.id.commonAskingDialogRetry).performClick();
        // Confirming starts the material's detail page for the same id.
        Intent published = AppDriver.nextStarted();
        assertNotNull(published);
        assertEquals(com.lorrizo.buddy.feature.materialstore.view.MaterialDetailActivity.class.getName(),
                published.getComponent().getClassName());
        assertEquals(materialId, published.getStringExtra("diyMapId"));
        // The server record must show the material as published, with the entered description and
        // a price of 0 from the free choice.
        UgcMapInfoData info = api.mapInfo(materialId, "").toBlocking().first().getData().getUgcMapInfo();
        assertEquals(1, info.isPublish());
        assertEquals("可以坐的小木箱", info.getDescription());
        assertEquals(0L, info.getPrice());
        Activity materialPage = AppDriver.open(published);
        assertTrue(AppDriver.waitFor(() -> texts(materialPage.getWindow().getDecorView()).contains("可以坐的小木箱")));
        String page = String.join("\n", AppDriver.describe(materialPage));
        assertTrue(page, page.contains("小木箱") && page.contains("可以坐的小木箱"));
        // Closing the detail and create pages and waiting for their destruction keeps them from
        // lingering into later tests.
        materialPage.finish();
        create.finish();
        assertTrue(AppDriver.waitFor(() -> materialPage.isDestroyed() && create.isDestroyed()));
    }

    /**
     * Posts a comment on a material page with the keyboard's send action instead of a button. The
     * server must store it under the signed-in user.
     */
    @Test
    public void materialDetail_theKeyboardsSendPostsTheComment() throws Exception {
        String me = signIn();
        Device creator = new Device("creator-26s", "Kiki");
        String box = creator.save("小板凳", 2);
        JsonObject detail = new JsonObject();
        detail.addProperty("DIYMapId", box);
        detail.addProperty("description", "可以坐的小板凳");
        JsonObject publish = new JsonObject();
        publish.addProperty("oper", 4);
        publish.add("mapDetail", detail);
        // The creator publishes the material with setGameMap oper 4, sending only the id and a
        // description.
        creator.call("POST", "budGame/setGameMap", publish);
        Activity page = AppDriver.launch(com.lorrizo.buddy.feature.materialstore.view.MaterialDetailActivity.class,
                new Intent().putExtra("diyMapId", box));
        assertTrue(AppDriver.waitFor(() -> texts(page.getWindow().getDecorView()).contains("可以坐的小板凳")));
        EditText input = page.findViewById(R.id.commmentEditText);
        input.setText("结实！");
        // onEditorAction with IME_ACTION_SEND acts as the keyboard's send key, so the comment must
        // reach the server without any button tap.
        input.onEditorAction(android.view.inputmethod.EditorInfo.IME_ACTION_SEND);
        String list = "budGame/interactionList?type=0&cookie=&mapId=" + box + "&commentId=&topCommentId=";
        // Polls the comment list as the creator. An exception from the request counts as not there
        // yet, and polling continues until exactly one comment exists.
        assertTrue(AppDriver.waitFor(() -> {
            try {
                return creator.call("GET", list, null).getAsJsonObject().getAsJsonArray("interactionList").size() == 1;
            } catch (Exception e) {
                return false;
            }
        }));
        JsonObject comment = creator.call("GET", list, null).getAsJsonObject()
                .getAsJsonArray("interactionList").get(0).getAsJsonObject();
        assertEquals("结实！", comment.get("content").getAsString());
        assertEquals(me, comment.getAsJsonObject("userInfo").get("userId").getAsString());
        page.finish();
    }

    /**
     * Publishes a paid material after its price list has been folded away. The price shown before
     * folding must be the one stored.
     */
    @Test
    public void materialPublish_paidWithThePriceListFoldedAway_publishesThePrice() throws Exception {
        signIn();
        UgcGameMap.DIYMapDetail saved = new UgcGameMap.DIYMapDetail();
        saved.setMapName("小木桌");
        saved.setMapType(2);
        saved.setDescription("四条腿的小木桌");
        saved.setPngUrl(base + "files/img/desk.png");
        UgcPostSetGameMap save = new UgcPostSetGameMap();
        save.setMapDetail(saved);
        com.lorrizo.buddy.old.dataLayer.http.RemoteService api =
                com.lorrizo.buddy.old.dataLayer.http.RetrofitManager.INSTANCE.remoteService();
        String id = api.setGameMap(save).toBlocking().first().getData().getDIYMapId();
        // The server's new id goes back into the detail, so the publish page opens the material
        // that was just saved.
        saved.setDIYMapId(id);
        // As my materials open it: paid, the first price, then the arrow folds the price list away.
        Activity publish = AppDriver.launch(com.lorrizo.buddy.feature.materialstore.view.MaterialPublishActivity.class,
                new Intent().putExtra("from", "UgcMyMapsFragment").putExtra("diyMapDetailStr", GsonUtils.toJson(saved)));
        // Choosing pay selects the first price, which is read from priceTextView before the list
        // is folded.
        publish.findViewById(R.id.pay).performClick();
        long price = Long.parseLong(text(publish, R.id.priceTextView));
        publish.findViewById(R.id.priceListIamge).performClick();
        publish.findViewById(R.id.publishBottomloadingLayout).performClick();
        assertTrue("asking dialog shows", AppDriver.waitFor(() -> shown(publish, R.id.commonAskingDialogRetry) != null));
        shown(publish, R.id.commonAskingDialogRetry).performClick();
        assertNotNull(AppDriver.nextStarted());
        UgcMapInfoData info = api.mapInfo(id, "").toBlocking().first().getData().getUgcMapInfo();
        assertEquals(1, info.isPublish());
        // The stored price must equal that first price, so folding the list must not reset or lose
        // the choice.
        assertEquals(price, info.getPrice());
    }

    /** The soft keyboard opens to the given height (0: closes): the visible display frame shrinks. */
    private static int fullHeight;

    /**
     * fullHeight is captured once, on the first call, so every height is taken from the full
     * display. If the display starts at 800 px, keyboard(a, 300) sets 500 and keyboard(a, 0)
     * restores 800. dispatchOnGlobalLayout lets layout listeners see the new frame at once. The
     * final wait compares isShown() with height > 0, because > binds tighter than ==.
     */
    private static void keyboard(Activity activity, int height) {
        android.view.Display display = org.robolectric.shadows.ShadowDisplay.getDefaultDisplay();
        if (fullHeight == 0) fullHeight = display.getHeight();
        org.robolectric.Shadows.shadowOf(display).setHeight(fullHeight - height);
        activity.getWindow().getDecorView().getViewTreeObserver().dispatchOnGlobalLayout();
        // The comment bar's send button shows while the keyboard is open.
        assertTrue(AppDriver.waitFor(() -> activity.findViewById(R.id.commentSendBtn).isShown() == height > 0));
    }

    /** The ids of one creator's maps in a community list (it also holds other tests' maps). */
    private static List<String> mapIds(List<?> rows, String creatorUid) {
        // Casts each row to UgcMapInfoData, so this only fits lists of that type. List order is
        // kept so order can be checked.
        List<String> ids = new ArrayList<>();
        for (Object row : rows) {
            UgcMapInfoData m = (UgcMapInfoData) row;
            if (creatorUid.equals(m.getUid())) ids.add(m.getDIYMapId());
        }
        return ids;
    }

    /** A view in any window on screen (DialogX shows its dialogs over the top activity). */
    @SuppressWarnings("unchecked")
    private static View find(View root, int id) throws Exception {
        // Looks in three places in turn: the given root, then the decor view of DialogX's top
        // activity, then every root view in WindowManagerGlobal's private mViews list, read by
        // reflection. That list is copied before iterating. Returns the first match, or null.
        View v = root.findViewById(id);
        if (v != null) return v;
        Activity top = com.kongzue.dialogx.interfaces.BaseDialog.getTopActivity();
        if (top != null && (v = top.getWindow().getDecorView().findViewById(id)) != null) return v;
        Class<?> global = Class.forName("android.view.WindowManagerGlobal");
        Object instance = global.getMethod("getInstance").invoke(null);
        java.lang.reflect.Field views = global.getDeclaredField("mViews");
        views.setAccessible(true);
        for (View window : new ArrayList<>((List<View>) views.get(instance))) {
            v = window.findViewById(id);
            if (v != null) return v;
        }
        return null;
    }

    // ------------------------------------------------------------------------------ helpers

    /** Signs in a new user through the login screen's one-tap phone login; returns the uid. */
    private static String signIn() throws Exception {
        // RouteActivity decides the first screen. Only when that is the login page does the
        // one-tap phone login run and lead to BudFigureActivity; otherwise the stored UID is used
        // as it is.
        AppDriver.launch(RouteActivity.class, new Intent());
        Intent first = AppDriver.nextStarted();
        assertNotNull(first);
        if (LoginNewActivity.class.getName().equals(first.getComponent().getClassName())) {
            Activity login = AppDriver.open(first);
            ViewGroup content = login.findViewById(android.R.id.content);
            // The login layout uses data binding, so its views come from the binding of the
            // content view's first child.
            LoginNewActivityBinding views = DataBindingUtil.getBinding(content.getChildAt(0));
            views.tvPhoneLogin.performClick();
            next(BudFigureActivity.class);
        }
        return SPStaticUtils.getString("UID");
    }

    private static StandInState.User user(String uid) {
        // Reads the server's own state rather than the app's display. get() throws when no user
        // has that uid.
        return ApiStandInServer.state().users().stream().filter(u -> u.uid().equals(uid)).findFirst().get();
    }

    private static Stream<String> calls() {
        // Returns a fresh stream over the call log on each call. Entries are request lines such as
        // "GET /cardCollect/buyCollect...", matched by prefix.
        return ApiStandInServer.calls().stream();
    }

    /** The market rows of one seller (the market also holds other tests' cards). */
    private static List<String> collectIds(RecyclerView list, String sellerUid) {
        List<String> ids = new ArrayList<>();
        // An adapter that is not set yet gives an empty list, so waits can call this before the
        // market loads. Rows without user data are skipped.
        if (list.getAdapter() == null) return ids;
        for (SaleMarket.SaleData d : ((BlindBoxMarketItemAdapter) list.getAdapter()).getData()) {
            if (d.getUserData() != null && d.getUserData().getUid().equals(sellerUid)) ids.add(d.getCollectId());
        }
        return ids;
    }

    /**
     * Taps a market row's "want" button and opens the BuyCardActivity it starts, once it shows the
     * card and knows the user's coins (BuyCardFragment keeps coin/getTotal's answer for its buy panel).
     */
    private static BuyCardActivity openCard(RecyclerView list, String collectId) throws Exception {
        List<SaleMarket.SaleData> rows = ((BlindBoxMarketItemAdapter) list.getAdapter()).getData();
        int position = -1;
        // Finds the row by collectId. A later match overwrites an earlier one, and position stays
        // -1 if none matches.
        for (int k = 0; k < rows.size(); k++) if (rows.get(k).getCollectId().equals(collectId)) position = k;
        tapRow(list, position, R.id.tv_market_want);
        BuyCardActivity buy = next(BuyCardActivity.class);
        com.lorrizo.buddy.feature.sellcard.BuyCardFragment page = null;
        for (androidx.fragment.app.Fragment f : buy.getSupportFragmentManager().getFragments()) {
            if (f instanceof com.lorrizo.buddy.feature.sellcard.BuyCardFragment) page = (com.lorrizo.buddy.feature.sellcard.BuyCardFragment) f;
        }
        // totalCoin is a private field of BuyCardFragment, so it is read by reflection. The wait
        // holds until it equals the server's balance and the seller name is no longer empty.
        java.lang.reflect.Field coins = com.lorrizo.buddy.feature.sellcard.BuyCardFragment.class.getDeclaredField("totalCoin");
        coins.setAccessible(true);
        Object card = page;
        int mine = user(SPStaticUtils.getString("UID")).coins();
        assertTrue(AppDriver.waitFor(() -> !text(buy, R.id.tv_seller_name).isEmpty() && coinsOf(coins, card) == mine));
        return buy;
    }

    private static int coinsOf(java.lang.reflect.Field field, Object page) {
        // The checked reflection exception is wrapped in an AssertionError, so this can run inside
        // a waitFor lambda.
        try {
            return field.getInt(page);
        } catch (IllegalAccessException e) {
            throw new AssertionError(e);
        }
    }

    /**
     * Confirms on the coin panel once it is up; the panel's button takes a tap only once the device
     * has run 3 s (CosumeCoinLayout's own minimum). A finger taps the window where the button shows, so a
     * button outside the window or under another view misses it. Waits until the panel has taken it (it
     * slides away).
     */
    private static void confirmOnPanel(Activity page) {
        View button = page.findViewById(R.id.cclb_obtain);
        View panel = button;
        while (!panel.getClass().getSimpleName().equals("CosumeCoinLayout")) panel = (View) panel.getParent();
        View background = panel.findViewById(R.id.v_background);
        assertTrue(AppDriver.waitFor(() -> background.getVisibility() == View.VISIBLE
                && android.os.SystemClock.elapsedRealtime() >= 3000));
        AppDriver.describe(page);
        AppDriver.tap(button);
        // The background hiding is the proof that the panel took the tap.
        assertTrue(AppDriver.waitFor(() -> background.getVisibility() != View.VISIBLE));
    }

    /** Taps a list's row (or the row's view of that id), scrolled into view. */
    private static void tapRow(RecyclerView list, int position, int... child) {
        // RecyclerView binds only rows near the view, so the list is scrolled first and the row's
        // holder awaited. Only the first child id is used, if one is given.
        list.scrollToPosition(position);
        assertTrue("row " + position + " is shown", AppDriver.waitFor(() -> list.findViewHolderForAdapterPosition(position) != null));
        View row = list.findViewHolderForAdapterPosition(position).itemView;
        (child.length > 0 ? row.findViewById(child[0]) : row).performClick();
    }

    /** Taps the row of a list (once it is filled) that shows the text. */
    private static void tapRow(RecyclerView list, String text) {
        assertTrue(AppDriver.waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > 0));
        // Rows are visited in order, each scrolled into view before its texts are read. A match
        // must equal a whole TextView's text, not part of one. When no row matches, the error
        // names the text.
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            int at = i;
            list.scrollToPosition(at);
            assertTrue(AppDriver.waitFor(() -> list.findViewHolderForAdapterPosition(at) != null));
            if (texts(list.findViewHolderForAdapterPosition(at).itemView).contains(text)) {
                tapRow(list, at);
                return;
            }
        }
        throw new AssertionError("no row " + text);
    }

    private static List<String> texts(View view) {
        // Collects non-empty texts depth first, in child order. EditText is a TextView, so typed
        // input is included.
        List<String> texts = new ArrayList<>();
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) texts.add(((TextView) view).getText().toString());
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) texts.addAll(texts(((ViewGroup) view).getChildAt(i)));
        }
        return texts;
    }

    /** The text of the latest toast (ToastUtils may show it in a view of its own). */
    private static String latestToast() {
        android.widget.Toast toast = org.robolectric.shadows.ShadowToast.getLatestToast();
        // Returns null when no toast has been shown. Otherwise it returns the recorded text, or,
        // when that is empty, the joined texts of the toast's own view, or null if the toast has
        // no view.
        if (toast == null) return null;
        String text = org.robolectric.shadows.ShadowToast.getTextOfLatestToast();
        return text != null && !text.isEmpty() ? text : toast.getView() == null ? null : String.join("", texts(toast.getView()));
    }

    /** A view of that id in any window on screen over the activity, or null. */
    private static View shown(Activity activity, int id) {
        try {
            // find's reflection can throw checked exceptions. They become AssertionError so
            // callers inside lambdas need no try.
            return find(activity.getWindow().getDecorView(), id);
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    private static String text(Activity activity, int id) {
        // The id must name a TextView or one of its subclasses, such as an EditText.
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @SuppressWarnings("unchecked")
    private static <T extends Activity> T next(Class<T> expected) throws Exception {
        // Takes the next activity start that AppDriver recorded, checks its target class and opens
        // it, so a flow that starts a different page fails here.
        Intent intent = AppDriver.nextStarted();
        assertNotNull("expected " + expected.getSimpleName() + " to start", intent);
        assertEquals(expected.getName(), intent.getComponent().getClassName());
        Activity activity = AppDriver.open(intent);
        AppDriver.describe(activity);
        return (T) activity;
    }

    /** Another user's device: signs in and calls the API stand-in over HTTP as the app would. */
    private static final class Device {
        /**
         * The token from login is sent as the Token header on later calls. The uid identifies this
         * user's rows, sales and message threads.
         */
        final String token;
        final String uid;

        /**
         * While the login call runs, token has not yet been assigned, so call sends no Token
         * header. The answer then supplies both fields.
         */
        Device(String account, String nick) throws Exception {
            JsonObject body = new JsonObject();
            body.addProperty("provider", "phone");
            body.addProperty("unionid", account);
            body.addProperty("nick", nick);
            JsonObject login = call("POST", "login", body).getAsJsonObject();
            token = login.get("token").getAsString();
            uid = login.get("uid").getAsString();
        }

        /** Collects a comic's card (as reading the comic does) and puts it on sale; returns its collectId. */
        String collectAndSell(int comicId, int cardId, int price) throws Exception {
            // The new card's id is found by comparing the collection before and after collecting.
            // If several ids are new the last one wins, and if none is new the assert fails.
            List<String> before = collectIds();
            JsonObject card = new JsonObject();
            card.addProperty("comicId", comicId);
            card.addProperty("cardId", cardId);
            card.addProperty("cardUrl", base + "files/img/card_" + comicId + "_" + cardId + ".png");
            call("POST", "cardCollect/collect", card);
            String id = null;
            for (String x : collectIds()) if (!before.contains(x)) id = x;
            assertNotNull(id);
            // The sale request carries a list of goods with a single entry at the given price,
            // sent with oper 0.
            JsonObject goods = new JsonObject();
            goods.addProperty("collectId", id);
            goods.addProperty("saleCoin", price);
            JsonArray list = new JsonArray();
            list.add(goods);
            JsonObject sale = new JsonObject();
            sale.add("saleGoods", list);
            sale.addProperty("oper", 0);
            call("POST", "cardCollect/saleCollect", sale);
            return id;
        }

        /**
         * Saves a map (mapType 1) or material (2) as the creator's Unity editor does (setGameMap oper 0),
         * its renders made from the materials it quotes.
         */
        String save(String name, int mapType, String... quoted) throws Exception {
            // Every save uses the island template file. The png name comes from the name's
            // hashCode, so differently named saves get different files. Each quoted material adds
            // one render entry with its own png.
            JsonObject detail = new JsonObject();
            detail.addProperty("mapName", name);
            detail.addProperty("mapType", mapType);
            detail.addProperty("jsonUrl", base + "files/conf/tpl_island.json");
            detail.addProperty("pngUrl", base + "files/img/" + name.hashCode() + ".png");
            JsonArray renders = new JsonArray();
            for (String material : quoted) {
                JsonObject render = new JsonObject();
                render.addProperty("materialMapId", material);
                render.addProperty("renderUrl", base + "files/img/" + material + ".png");
                renders.add(render);
            }
            detail.add("renderList", renders);
            JsonObject save = new JsonObject();
            save.addProperty("oper", 0);
            save.add("mapDetail", detail);
            return call("POST", "budGame/setGameMap", save).getAsJsonObject().get("DIYMapId").getAsString();
        }

        /** Saves a map as the creator's Unity editor does, then publishes it (oper 4). */
        String saveAndPublish(String name, int price, String... quoted) throws Exception {
            // The map is saved with type 1. The publish call sends only the id, the price and a
            // description made from the name, for example "海底迷宫，快来玩".
            String id = save(name, 1, quoted);
            JsonObject published = new JsonObject();
            published.addProperty("DIYMapId", id);
            published.addProperty("price", price);
            published.addProperty("description", name + "，快来玩");
            JsonObject publish = new JsonObject();
            publish.addProperty("oper", 4);
            publish.add("mapDetail", published);
            call("POST", "budGame/setGameMap", publish);
            return id;
        }

        List<String> collectIds() throws Exception {
            List<String> ids = new ArrayList<>();
            // The collection is read with category 0 and istogether 1, and the ids keep the order
            // the server returns.
            JsonObject d = call("GET", "cardCollect/getCollectList?category=0&istogether=1&cookie=", null).getAsJsonObject();
            for (JsonElement e : d.getAsJsonArray("collectList")) ids.add(e.getAsJsonObject().get("collectId").getAsString());
            return ids;
        }

        JsonElement call(String method, String path, JsonObject body) throws Exception {
            // Opens a new connection for each call on base plus path. A body, when given, is
            // written as UTF-8 JSON after output mode is switched on.
            HttpURLConnection con = (HttpURLConnection) new URL(base + path).openConnection();
            con.setRequestMethod(method);
            con.setRequestProperty("Content-Type", "application/json");
            if (token != null) con.setRequestProperty("Token", token);
            if (body != null) {
                con.setDoOutput(true);
                con.getOutputStream().write(body.toString().getBytes(StandardCharsets.UTF_8));
            }
            try (InputStream in = con.getInputStream()) {
                // The response is read as a JSON envelope. A result other than 0 fails with the
                // whole envelope as the message; otherwise only its data element is returned.
                JsonObject envelope = JsonParser.parseString(new String(in.readAllBytes(), StandardCharsets.UTF_8)).getAsJsonObject();
                assertEquals(envelope.toString(), 0, envelope.get("result").getAsInt());
                return envelope.get("data");
            }
        }
    }
}
