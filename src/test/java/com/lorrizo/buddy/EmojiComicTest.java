package com.lorrizo.buddy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lorrizo.buddy.old.logicLayer.bean.Emoji;
import com.umeng.message.PushAgent;
import com.umeng.message.entity.UMessage;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.lorrizo.buddy.data.DataManager;
import com.lorrizo.buddy.databinding.BudFigureActivityBinding;
import com.lorrizo.buddy.logicLayer.bean.CollectListBean;
import com.lorrizo.buddy.databinding.LoginNewActivityBinding;
import com.lorrizo.buddy.logicLayer.manager.ComicManager;
import com.lorrizo.buddy.logicLayer.manager.PathManager;
import com.lorrizo.buddy.logicLayer.manager.comic.NewComicManager;
import com.lorrizo.buddy.standin.server.ApiStandInServer;
import com.lorrizo.buddy.standin.server.StandInState;
import static org.robolectric.Shadows.shadowOf;
import android.Manifest;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import com.lorrizo.buddy.uiLayer.core.utils.Constant;
import com.lorrizo.buddy.uiLayer.view.share.ShareActivity;
import com.lorrizo.buddy.uiLayer.view.share.ShareComicActivity;
import com.lorrizo.buddy.uiLayer.view.comic.ComicPageActivity;
import com.lorrizo.buddy.uiLayer.view.comic.ComicPageFragment;
import com.tencent.tauth.Tencent;
import org.robolectric.shadows.ShadowToast;
import com.lorrizo.buddy.databinding.CardLookOverFragmentBinding;
import com.lorrizo.buddy.uiLayer.view.coin.BudCoinActivity;
import com.blankj.utilcode.util.SPStaticUtils;
import android.widget.TextView;
import com.lorrizo.buddy.uiLayer.view.MainActivity;
import com.lorrizo.buddy.uiLayer.view.budFigure.BudFigureActivity;
import com.lorrizo.buddy.uiLayer.view.login.LoginNewActivity;
import com.lorrizo.buddy.uiLayer.view.comic.NextPageActivity;
import com.lorrizo.buddy.uiLayer.view.newComic.NewComicPageActivity;
import com.lorrizo.buddy.uiLayer.view.newComic.NewComicPageFragment;
import com.lorrizo.buddy.uiLayer.view.nickName.PhoneSetNickNameActivity;
import com.lorrizo.buddy.uiLayer.view.splash.SplashActivity;
import com.lorrizo.buddy.uiLayer.view.start.RouteActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.function.BooleanSupplier;

/**
 * Emoji and stickers (issue 6: jobs 17, 18) and comics (issue 7: jobs 19, 20, 21), driven from the
 * app's start as a new user.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@LooperMode(LooperMode.Mode.PAUSED)
public class EmojiComicTest {

    @BeforeClass
    public static void startServer() {
        AppDriver.startServer();
    }

    /**
     * Job 19: the play tab lists the comics; tapping one prepares its package (caricature/getInfo,
     * zip) and opens its pages; taps lead through the pages to the next comic of the list, whose
     * effects cost coins (spent through task/report 101): paid with enough, refused with too few.
     */
    @Test
    public void readComic_fromPlayTab() throws Exception {
        MainActivity main = toPlayTab(signUpToMain("Momo"));
        NewComicPageFragment comic = openComic(main, 0, 1001, "comic_1001");
        assertTrue(ApiStandInServer.calls().stream().anyMatch(c -> c.startsWith("GET /caricature/getInfo")));
        assertTrue(new File(PathManager.INSTANCE.getCOMIC_RESOURCE() + "/comic_1001/page01/skeleton.json").isFile());
        // The package is unpacked where the page reads it: a new-format comic starting at page01.
        assertTrue(NewComicManager.isNewComic("comic_1001"));
        assertEquals("page01", NewComicManager.getFirstPageName("comic_1001"));
        assertTrue(new File(ComicManager.getPageAtlasPath("page01")).isFile());
        // The page's libGDX view is laid out: the comic's Spine page is created and the first page set up.
        assertTrue(waitFor(() -> "page01".equals(comic.getPageName()), 15000));
        assertNotNull(comic.getComicSpine().getSkeleton());
        tapRight(comic);
        assertTrue(waitFor(() -> "page02".equals(comic.getPageName()), 15000));
        tapRight(comic); // this page's first tap keeps a card (job 20)
        tapRight(comic);
        Intent next = AppDriver.nextStarted(5000);
        assertNotNull(next);
        assertEquals(NextPageActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(1002, next.getBundleExtra("bundle").getInt("comic_id"));

        // The next comic (1002) opens from the next-page screen. Its first tap is an effect costing
        // the comic's 30 coins: the panel offers it, taking it reports the task (task/report 101),
        // the coins are spent and the comic goes on. Its next effect costs 500, more than is left:
        // the panel says so and its button leads to the coin shop, reporting nothing.
        NextPageActivity nextPage = (NextPageActivity) AppDriver.open(next);
        nextPage.findViewById(R.id.tv_watch).performClick();
        NewComicPageFragment picnic = openPage(AppDriver.nextStarted(15000), 1002, "comic_1002");
        assertTrue(waitFor(() -> "page01".equals(picnic.getPageName()), 15000));
        StandInState.User me = ApiStandInServer.state().users().stream()
                .filter(u -> u.uid().equals(SPStaticUtils.getString("UID"))).findFirst().get();
        int coins = me.coins();
        assertTrue(coins >= 30 && coins < 500);
        tapRight(picnic);
        View panel = picnic.requireView().findViewById(R.id.ccl_consume_coin);
        assertTrue(waitFor(() -> "30".equals(text(panel, R.id.tv_cosume_num)), 5000));
        assertEquals("本次即将消费", text(panel, R.id.tv_ready_cost));
        panel.findViewById(R.id.cclb_obtain).performClick();
        assertTrue(waitFor(() -> "page02".equals(picnic.getPageName()), 15000));
        assertEquals(coins - 30, me.coins());
        assertTrue(ApiStandInServer.calls().stream().anyMatch(c -> c.startsWith("POST /task/report")));
        AppDriver.settle(3000); // the panel's button takes one tap per 3 s
        long reports = ApiStandInServer.calls().stream().filter(c -> c.startsWith("POST /task/report")).count();
        tapRight(picnic);
        assertTrue(waitFor(() -> "500".equals(text(panel, R.id.tv_cosume_num)), 5000));
        assertEquals("抱歉，余额不足", text(panel, R.id.tv_ready_cost));
        AppDriver.describe(picnic.requireActivity());
        panel.findViewById(R.id.cclb_obtain).performClick();
        assertEquals(BudCoinActivity.class.getName(), startedUntil(BudCoinActivity.class).getComponent().getClassName());
        assertEquals(reports, ApiStandInServer.calls().stream().filter(c -> c.startsWith("POST /task/report")).count());
        assertEquals(coins - 30, me.coins());
        assertEquals("page02", picnic.getPageName());
    }

    /** The text of the last toast (the app's toasts carry their text in a custom view). */
    private static String latestToast() {
        if (ShadowToast.getLatestToast() == null) return null;
        String text = ShadowToast.getTextOfLatestToast();
        if (text != null && !text.isEmpty()) return text;
        TextView view = findFirst(ShadowToast.getLatestToast().getView(), TextView.class);
        return view == null ? null : view.getText().toString();
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /**
     * Job 19, the end: a comic opened on its own (from a push: no list to go on with) ends on the
     * no-more-pages page.
     */
    @Test
    public void comicWithoutNext_endsOnNoMorePage() throws Exception {
        MainActivity main = toPlayTab(signUpToMain("Ada"));
        // On the modeling tab Main's resume checks no resource update (whose page would cover the comic).
        main.<BottomNavigationView>findViewById(R.id.bttm_nav).findViewById(R.id.modelingFragment).performClick();
        AppDriver.settle(1500);
        UMessage push = new UMessage();
        push.title = "Buddy";
        push.text = "new comic";
        push.extra.put("notificationType", "1");
        push.extra.put("pushData", "{\"comicId\":1001}");
        PushAgent.getInstance(AppDriver.app()).clickMessage(push);
        assertNotNull(startedUntil(MainActivity.class));
        AppDriver.pauseAndResume(main);
        NavHostFragment host = (NavHostFragment) main.getSupportFragmentManager().findFragmentById(R.id.host_fragment);
        assertTrue(waitFor(() -> host.getChildFragmentManager().getPrimaryNavigationFragment() instanceof NewComicPageFragment, 20000));
        NewComicPageFragment comic = (NewComicPageFragment) host.getChildFragmentManager().getPrimaryNavigationFragment();
        assertTrue(waitFor(() -> "page01".equals(comic.getPageName()), 15000));
        tapRight(comic);
        assertTrue(waitFor(() -> "page02".equals(comic.getPageName()), 15000));
        tapRight(comic);
        tapRight(comic);
        assertTrue(waitFor(() -> host.getNavController().getCurrentDestination().getId() == R.id.nomorePageFragment, 5000));
        AppDriver.settle(500);
        AppDriver.describe(main);
        assertEquals("玩玩更多", text(host.getChildFragmentManager().getPrimaryNavigationFragment().requireView(), R.id.tv_watch));
    }

    /**
     * Job 20: a comic's card effect keeps the frame as a card: it is uploaded (OSS, dir
     * buddyCollectPic) and collected (cardCollect/collect); my card collection (reached from the live
     * island's card book) lists it, the look-over page shows it, and deleting it there (after
     * asking) removes it.
     */
    @Test
    public void collectComicCard_listLookOverDelete() throws Exception {
        MainActivity main = toPlayTab(signUpToMain("Kai"));
        NewComicPageFragment comic = openComic(main, 0, 1001, "comic_1001");
        assertTrue(waitFor(() -> "page01".equals(comic.getPageName()), 15000));
        tapRight(comic);
        assertTrue(waitFor(() -> "page02".equals(comic.getPageName()), 15000));
        long collected = calls("POST /cardCollect/collect");
        tapRight(comic); // the page's card effect: the frame is uploaded, then collected
        assertTrue(waitFor(() -> calls("POST /cardCollect/collect") == collected + 1, 10000));
        comic.requireActivity().finish();
        AppDriver.settle(500);

        // My card collection is on the live island: an operation push ("live") brings Main to its
        // live page, whose card book (an island item of type 2) opens the collection when tapped.
        main.<BottomNavigationView>findViewById(R.id.bttm_nav).findViewById(R.id.modelingFragment).performClick();
        AppDriver.settle(1500);
        UMessage push = new UMessage();
        push.title = "Buddy";
        push.text = "your island";
        push.extra.put("notificationType", "8");
        push.extra.put("pushData", "{\"path\":\"live\"}");
        PushAgent.getInstance(AppDriver.app()).clickMessage(push);
        assertNotNull(startedUntil(MainActivity.class));
        AppDriver.pauseAndResume(main);
        NavHostFragment host = (NavHostFragment) main.getSupportFragmentManager().findFragmentById(R.id.host_fragment);
        assertTrue(waitFor(() -> host.getNavController().getCurrentDestination().getId() == R.id.liveBuddyFragment, 10000));
        ViewGroup island = host.getChildFragmentManager().getPrimaryNavigationFragment().requireView().findViewById(R.id.liveBuddyContainer);
        assertTrue(waitFor(() -> island.getChildCount() > 0 && calls("GET /task/placeSource") > 0, 10000));
        AppDriver.settle(1500);
        AppDriver.describe(main);
        View content = island.getChildAt(island.getChildCount() - 1);
        // The card book's place on the island (catalogue liveIsland, 750 x 1624 units).
        tap(content, (40 + 100) * content.getWidth() / 750f, (380 + 100) * content.getHeight() / 1624f);
        assertTrue(waitFor(() -> host.getNavController().getCurrentDestination().getId() == R.id.collectionCardFragment, 5000));
        AppDriver.settle(2000);
        Fragment cards = host.getChildFragmentManager().getPrimaryNavigationFragment();
        RecyclerView grid = cards.requireView().findViewById(R.id.card_recyclerView);
        assertTrue(waitFor(() -> grid.getAdapter() != null && grid.getAdapter().getItemCount() == 1, 5000));
        AppDriver.describe(main);
        CollectListBean.CollectDataBean card = (CollectListBean.CollectDataBean) ((BaseQuickAdapter<?, ?>) grid.getAdapter()).getData().get(0);
        assertEquals(1, (int) card.getCardId());
        assertEquals(1001, card.getBelongToComicId());
        // The card is the uploaded frame (OSS bucket dir buddyCollectPic).
        String file = card.getCardUrl().substring(card.getCardUrl().lastIndexOf('/'));
        assertTrue(card.getCardUrl(), ApiStandInServer.calls().stream().anyMatch(c -> c.startsWith("PUT /files/") && c.contains("/buddyCollectPic" + file + " ")));

        grid.getChildAt(0).performClick();
        AppDriver.settle(1500);
        assertEquals(R.id.cardLookOverFragment, host.getNavController().getCurrentDestination().getId());
        AppDriver.describe(main);
        // The page's delete button asks first: "不太舍得" keeps the card, "狠心丢掉" deletes it.
        CardLookOverFragmentBinding lookOver = DataBindingUtil.getBinding(host.getChildFragmentManager().getPrimaryNavigationFragment().requireView());
        long deletes = calls("GET /cardCollect/delCollect");
        lookOver.ivDelete.performClick();
        AppDriver.settle(500);
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_left_button).performClick();
        AppDriver.settle(1000);
        assertEquals(deletes, calls("GET /cardCollect/delCollect"));
        lookOver.ivDelete.performClick();
        AppDriver.settle(500);
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_right_button).performClick();
        assertTrue(waitFor(() -> calls("GET /cardCollect/delCollect") == deletes + 1, 5000));
        AppDriver.settle(1500);
        assertTrue(api("cardCollect/getCollectList?category=0&cookie=&istogether=1&sort=0").contains("\"collectList\":[]"));
    }

    /**
     * Job 21: the comic page's download button hands the page's frame to the share page, which
     * saves it to the album and shares that picture to QQ (the QQ stand-in gets it) and to WeChat
     * (the WeChat SDK sends it to the WeChat app).
     */
    @Test
    public void shareComic_pictureToQQAndWeChat() throws Exception {
        AppDriver.weChatInstalled();
        shadowOf(AppDriver.app()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        MainActivity main = toPlayTab(signUpToMain("Lin"));
        NewComicPageFragment comic = openComic(main, 0, 1001, "comic_1001");
        assertTrue(waitFor(() -> "page01".equals(comic.getPageName()), 15000));
        comic.requireView().findViewById(R.id.iv_download).performClick();
        Intent sharePage = startedUntil(ShareActivity.class);
        // The picture is the comic page's frame.
        assertEquals(Constant.COMIC_BITMAP, sharePage.getStringExtra("path"));
        Bitmap frame = BitmapFactory.decodeFile(Constant.COMIC_BITMAP);
        assertNotNull(frame);
        assertEquals(comic.getGraphics().getWidth(), frame.getWidth());
        assertEquals(comic.getGraphics().getHeight(), frame.getHeight());
        ShareActivity share = (ShareActivity) AppDriver.open(sharePage);
        AppDriver.settle(1500);
        AppDriver.describe(share);
        assertEquals("保存到相册成功", latestToast());

        int qqBefore = Tencent.shared().size();
        share.findViewById(R.id.iv_qq_share).performClick();
        assertTrue(waitFor(() -> Tencent.shared().size() == qqBefore + 1, 5000));
        Bundle qq = Tencent.shared().get(qqBefore);
        assertEquals(5, qq.getInt("req_type"));
        assertTrue(qq.getString("imageLocalUrl").endsWith(".jpg") || qq.getString("imageLocalUrl").endsWith(".png"));

        AppDriver.settle(500); // a next tap, not one in the same frame (the buttons ignore those)
        share.findViewById(R.id.iv_wechat_share).performClick();
        Intent toWeChat = null;
        for (Intent i = AppDriver.nextStarted(5000); i != null && toWeChat == null; i = AppDriver.nextStarted(2000)) {
            if (i.getComponent() != null && "com.tencent.mm".equals(i.getComponent().getPackageName())) toWeChat = i;
        }
        assertNotNull("the WeChat SDK sent nothing to WeChat", toWeChat);
        assertEquals(0, toWeChat.getIntExtra("_wxapi_sendmessagetowx_req_scene", -1)); // a chat, not moments
        byte[] sent = toWeChat.getByteArrayExtra("_wximageobject_imageData");
        Bitmap sentPicture = BitmapFactory.decodeByteArray(sent, 0, sent.length);
        assertEquals(frame.getWidth(), sentPicture.getWidth());
        assertEquals(frame.getHeight(), sentPicture.getHeight());
    }

    /**
     * Job 21, an older-format comic (its pages name their animations as plain strings): its page's
     * share button keeps the whole page (Constant.CURRENT_COMIC_PAGE) and opens the comic share page,
     * whose WeChat and QQ buttons upload that picture (OSS) and send the comic as a mini-program card:
     * its path names the comic (comicId, type) and the uploaded picture, WeChat's card shows the page.
     */
    @Test
    public void shareOlderComic_miniProgramToWeChatAndQQ() throws Exception {
        AppDriver.weChatInstalled();
        MainActivity main = toPlayTab(signUpToMain("Zoe"));
        RecyclerView rows = main.findViewById(R.id.rv_buddy_comic_list);
        assertTrue(waitFor(() -> rows.getAdapter() != null && rows.getAdapter().getItemCount() > 0, 5000));
        RecyclerView comics = rows.getChildAt(0).findViewById(R.id.rv_modellist_comic_layout);
        comics.scrollToPosition(2); // the row's third comic, 神秘小岛 (1003)
        AppDriver.settle(500);
        comics.findViewHolderForAdapterPosition(2).itemView.findViewById(R.id.iv_modellist_comic_layout_item_cover).performClick();
        Intent page = AppDriver.nextStarted(15000);
        assertNotNull("the comic page did not open", page);
        assertEquals(ComicPageActivity.class.getName(), page.getComponent().getClassName());
        assertEquals(1003, page.getBundleExtra("bundle").getInt("comic_id"));
        ComicPageActivity reader = (ComicPageActivity) AppDriver.open(page);
        AppDriver.settle(1500);
        ComicPageFragment comic = (ComicPageFragment) reader.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof ComicPageFragment).findFirst().get();
        View share = comic.requireView().findViewById(R.id.iv_share_icon);
        // The page is unpacked as an older-format comic and its libGDX view is laid out.
        assertTrue(new File(PathManager.INSTANCE.getCOMIC_RESOURCE() + "/comic_1003/page01/skeleton.json").isFile());
        assertTrue(waitFor(() -> comic.getGraphics().getWidth() > 0, 5000));
        AppDriver.describe(reader);
        share.performClick();
        Intent sharePage = null;
        for (int i = 0; i < 6 && sharePage == null; i++) {
            Intent next = startedUntil(ShareComicActivity.class);
            if (next.getStringExtra("shareComicBeanString").contains("\"currentComicId\":1003")) sharePage = next;
        }
        assertNotNull(sharePage);
        assertTrue(sharePage.getStringExtra("shareComicBeanString").contains("神秘小岛"));
        Bitmap whole = BitmapFactory.decodeFile(Constant.CURRENT_COMIC_PAGE);
        assertEquals(comic.getGraphics().getWidth(), whole.getWidth());
        assertEquals(comic.getGraphics().getHeight(), whole.getHeight());
        ShareComicActivity sharing = (ShareComicActivity) AppDriver.open(sharePage);
        AppDriver.settle(1000);
        AppDriver.describe(sharing);

        sharing.findViewById(R.id.iv_wechat_share).performClick();
        Intent toWeChat = null;
        for (Intent i = AppDriver.nextStarted(5000); i != null && toWeChat == null; i = AppDriver.nextStarted(2000)) {
            if (i.getComponent() != null && "com.tencent.mm".equals(i.getComponent().getPackageName())) toWeChat = i;
        }
        assertNotNull("the WeChat SDK sent nothing to WeChat", toWeChat);
        String card = toWeChat.getStringExtra("_wxminiprogram_path");
        assertTrue(card, card.contains("comicId=1003") && card.contains("type=comic"));
        String at = "&path=https://headurl.company.example/";
        String uploaded = card.substring(card.indexOf(at) + at.length(), card.indexOf("&multiperson="));
        assertTrue(uploaded, ApiStandInServer.calls().stream().anyMatch(c -> c.startsWith("PUT /files/") && c.contains(uploaded + " ")));
        assertNotNull(toWeChat.getByteArrayExtra("_wxobject_thumbdata"));

        AppDriver.settle(500);
        int qqBefore = Tencent.shared().size();
        sharing.findViewById(R.id.iv_qq_share).performClick();
        assertTrue(waitFor(() -> Tencent.shared().size() == qqBefore + 1, 5000));
        Bundle qq = Tencent.shared().get(qqBefore);
        assertEquals(7, qq.getInt("req_type")); // a mini-program card
        assertTrue(qq.getString("mini_program_path"), qq.getString("mini_program_path").contains("comicId=1003"));
        String qqPicture = qq.getString("imageUrl").substring("https://headurl.company.example/".length());
        assertTrue(qqPicture, ApiStandInServer.calls().stream().anyMatch(c -> c.startsWith("PUT /files/") && c.contains(qqPicture + " ")));
    }

    /** A finger's tap on the view at (x, y), as the view's touch handling gets it. */
    private static void tap(View view, float x, float y) {
        long t = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, y, 0));
        AppDriver.settle(500);
    }

    /** How many calls of this kind ("METHOD /path") the API stand-in has had. */
    private static long calls(String kind) {
        return ApiStandInServer.calls().stream().filter(c -> c.startsWith(kind + " ")).count();
    }

    /** What the API stand-in answers the signed-in user (as the app's own calls would be answered). */
    private static String api(String pathAndQuery) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(ApiStandInServer.baseUrl() + pathAndQuery).openConnection();
        c.setRequestProperty("UID", DataManager.getUid());
        try (InputStream in = c.getInputStream()) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }

    /** Taps the page's right side, where the comic's "tap" events are. */
    private static void tapRight(NewComicPageFragment comic) {
        comic.requireView().findViewById(R.id.v_right_side).performClick();
        AppDriver.settle(500);
    }

    /** Taps the n-th comic of the play tab's first row; returns its opened page. */
    private static NewComicPageFragment openComic(MainActivity main, int n, int id, String zip) throws Exception {
        RecyclerView rows = main.findViewById(R.id.rv_buddy_comic_list);
        assertTrue(waitFor(() -> rows.getAdapter() != null && rows.getAdapter().getItemCount() > 0, 5000));
        RecyclerView comics = rows.getChildAt(0).findViewById(R.id.rv_modellist_comic_layout);
        assertEquals(3, comics.getAdapter().getItemCount());
        comics.getChildAt(n).findViewById(R.id.iv_modellist_comic_layout_item_cover).performClick();
        return openPage(AppDriver.nextStarted(15000), id, zip);
    }

    /** Opens the comic page the app started; returns its page fragment. */
    private static NewComicPageFragment openPage(Intent page, int id, String zip) throws Exception {
        assertNotNull("the comic page did not open", page);
        assertEquals(NewComicPageActivity.class.getName(), page.getComponent().getClassName());
        Bundle args = page.getBundleExtra("bundle");
        assertEquals(id, args.getInt("comic_id"));
        assertEquals(zip, args.getString("comic_name"));
        NewComicPageActivity reader = (NewComicPageActivity) AppDriver.open(page);
        AppDriver.settle(1500);
        AppDriver.describe(reader);
        return (NewComicPageFragment) reader.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof NewComicPageFragment).findFirst().get();
    }

    @SuppressWarnings("unchecked")
    private static <V extends View> V findFirst(View root, Class<V> type) {
        if (type.isInstance(root)) return (V) root;
        if (root instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) root;
            for (int i = 0; i < g.getChildCount(); i++) {
                V v = findFirst(g.getChildAt(i), type);
                if (v != null) return v;
            }
        }
        return null;
    }

    /** Follows the activities the app starts until one of the given class; returns its intent. */
    private static Intent startedUntil(Class<? extends Activity> type) {
        for (int i = 0; i < 6; i++) {
            Intent intent = AppDriver.nextStarted(5000);
            assertNotNull("expected " + type.getSimpleName() + " to start", intent);
            if (intent.getComponent().getClassName().equals(type.getName())) {
                return intent;
            }
        }
        throw new AssertionError(type.getSimpleName() + " did not start");
    }

    // ------------------------------------------------------------------------------ helpers

    /** A new user goes the app's start path (one-tap login, gender, nickname, splash) to Main. */
    static MainActivity signUpToMain(String nick) throws Exception {
        AppDriver.launch(RouteActivity.class, new Intent());
        Intent first = AppDriver.nextStarted(15000);
        assertNotNull(first);
        if (first.getComponent().getClassName().equals(SplashActivity.class.getName())) {
            AppDriver.open(first);
            return (MainActivity) next(MainActivity.class);
        }
        LoginNewActivity login = (LoginNewActivity) AppDriver.open(first);
        LoginNewActivityBinding loginViews = binding(login);
        loginViews.tvPhoneLogin.performClick();
        BudFigureActivity figure = (BudFigureActivity) next(BudFigureActivity.class);
        BudFigureActivityBinding figureViews = binding(figure);
        figureViews.imgMale.performClick();
        figureViews.txtNextStep.performClick();
        Activity nickPage = next(PhoneSetNickNameActivity.class);
        EditText name = nickPage.findViewById(R.id.edt_nick_name);
        name.setText(nick);
        nickPage.findViewById(R.id.tv_next).performClick();
        next(SplashActivity.class);
        return (MainActivity) next(MainActivity.class);
    }

    /** Leaves a new user's first page (the figure editor) for the play tab, as the tab bar does. */
    static MainActivity toPlayTab(MainActivity main) {
        BottomNavigationView tabs = main.findViewById(R.id.bttm_nav);
        tabs.findViewById(R.id.buddyComicListFragment).performClick();
        AppDriver.settle(1500);
        return main;
    }

    static Activity next(Class<? extends Activity> expected) throws Exception {
        Intent intent = AppDriver.nextStarted(20000);
        assertNotNull("expected " + expected.getSimpleName() + " to start", intent);
        assertEquals(expected.getName(), intent.getComponent().getClassName());
        Activity activity = AppDriver.open(intent);
        AppDriver.describe(activity);
        return activity;
    }

    static boolean waitFor(BooleanSupplier condition, long millis) {
        long end = System.currentTimeMillis() + millis;
        while (!condition.getAsBoolean() && System.currentTimeMillis() < end) {
            AppDriver.settle(100);
        }
        return condition.getAsBoolean();
    }

    static <B extends ViewDataBinding> B binding(Activity activity) {
        ViewGroup content = activity.findViewById(android.R.id.content);
        return DataBindingUtil.getBinding(content.getChildAt(0));
    }
}
