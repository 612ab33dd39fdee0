package com.lorrizo.buddy;

import static com.lorrizo.buddy.AppDriver.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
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
import com.lorrizo.buddy.logicLayer.bean.NewComicMetadata;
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
import android.graphics.Canvas;
import com.lorrizo.buddy.uiLayer.core.utils.Constant;
import com.lorrizo.buddy.uiLayer.view.share.ShareActivity;
import com.lorrizo.buddy.uiLayer.view.share.ShareComicActivity;
import com.lorrizo.buddy.old.logicLayer.bean.Caricature;
import com.lorrizo.buddy.uiLayer.view.comic.BannerAllComicFragment;
import com.lorrizo.buddy.uiLayer.view.comic.ComicPageActivity;
import com.lorrizo.buddy.uiLayer.view.comic.ComicPageFragment;
import com.tencent.tauth.Tencent;
import org.robolectric.shadows.ShadowToast;
import com.lorrizo.buddy.databinding.CardLookOverFragmentBinding;
import com.lorrizo.buddy.uiLayer.view.coin.BudCoinActivity;
import com.blankj.utilcode.util.PathUtils;
import com.blankj.utilcode.util.SPStaticUtils;
import android.widget.TextView;
import com.lorrizo.buddy.uiLayer.view.MainActivity;
import com.lorrizo.buddy.uiLayer.view.budFigure.BudFigureActivity;
import com.lorrizo.buddy.uiLayer.view.login.LoginNewActivity;
import com.lorrizo.buddy.uiLayer.view.modeling.ModelingFragment;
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
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;
import java.util.stream.IntStream;
import java.util.stream.Collectors;

/**
 * Emoji and stickers and comics, driven from the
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
     * Comics: the play tab lists the comics; tapping one prepares its package (caricature/getInfo,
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
        assertTrue(waitFor(() -> "page01".equals(comic.getPageName())));
        assertNotNull(comic.getComicSpine().getSkeleton());
        tapRight(comic);
        assertTrue(waitFor(() -> "page02".equals(comic.getPageName())));
        long collected = calls("POST /cardCollect/collect");
        tapRight(comic); // this page's first tap keeps a card
        cardCollected(collected);
        tapRight(comic);
        Intent next = AppDriver.nextStarted();
        assertNotNull(next);
        assertEquals(NextPageActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(1002, next.getBundleExtra("bundle").getInt("comic_id"));

        // The next comic (1002) opens from the next-page screen. Its first tap is an effect costing
        // the comic's 30 coins: the panel offers it, taking it reports the task (task/report 101),
        // the coins are spent and the comic goes on. Its next effect costs 500, more than is left:
        // the panel says so and its button leads to the coin shop, reporting nothing.
        NextPageActivity nextPage = (NextPageActivity) AppDriver.open(next);
        nextPage.findViewById(R.id.tv_watch).performClick();
        NewComicPageFragment picnic = openPage(AppDriver.nextStarted(), 1002, "comic_1002");
        assertTrue(waitFor(() -> "page01".equals(picnic.getPageName())));
        StandInState.User me = ApiStandInServer.state().users().stream()
                .filter(u -> u.uid().equals(SPStaticUtils.getString("UID"))).findFirst().get();
        int coins = me.coins();
        assertTrue(coins >= 30 && coins < 500);
        tapRight(picnic);
        View panel = picnic.requireView().findViewById(R.id.ccl_consume_coin);
        assertTrue(waitFor(() -> "30".equals(text(panel, R.id.tv_cosume_num))));
        assertEquals("本次即将消费", text(panel, R.id.tv_ready_cost));
        // A finger taps the button where it shows in the window once the sheet is up.
        View obtain = panel.findViewById(R.id.cclb_obtain);
        assertTrue(waitFor(() -> panel.findViewById(R.id.v_background).getVisibility() == View.VISIBLE));
        AppDriver.describe(picnic.requireActivity());
        AppDriver.tap(obtain);
        assertTrue(waitFor(() -> "page02".equals(picnic.getPageName())));
        assertEquals(coins - 30, me.coins());
        assertTrue(ApiStandInServer.calls().stream().anyMatch(c -> c.startsWith("POST /task/report")));
        AppDriver.settle(3000); // the panel's button takes one tap per 3 s
        long reports = ApiStandInServer.calls().stream().filter(c -> c.startsWith("POST /task/report")).count();
        tapRight(picnic);
        assertTrue(waitFor(() -> "500".equals(text(panel, R.id.tv_cosume_num))));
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
     * Comics, the end: a comic opened on its own (from a push: no list to go on with) ends on the
     * no-more-pages page.
     */
    @Test
    public void comicWithoutNext_endsOnNoMorePage() throws Exception {
        MainActivity main = toPlayTab(signUpToMain("Ada"));
        NavHostFragment host = toModelingTab(main);
        UMessage push = new UMessage();
        push.title = "Buddy";
        push.text = "new comic";
        push.extra.put("notificationType", "1");
        push.extra.put("pushData", "{\"comicId\":1001}");
        PushAgent.getInstance(AppDriver.app()).clickMessage(push);
        assertNotNull(startedUntil(MainActivity.class));
        AppDriver.pauseAndResume(main);
        assertTrue(waitFor(() -> host.getChildFragmentManager().getPrimaryNavigationFragment() instanceof NewComicPageFragment));
        NewComicPageFragment comic = (NewComicPageFragment) host.getChildFragmentManager().getPrimaryNavigationFragment();
        assertTrue(waitFor(() -> "page01".equals(comic.getPageName())));
        tapRight(comic);
        assertTrue(waitFor(() -> "page02".equals(comic.getPageName())));
        long collected = calls("POST /cardCollect/collect");
        tapRight(comic); // a card is kept
        cardCollected(collected);
        tapRight(comic);
        assertTrue(waitFor(() -> host.getNavController().getCurrentDestination().getId() == R.id.nomorePageFragment));
        assertTrue(waitFor(() -> shown(host) != null && shown(host).findViewById(R.id.tv_watch) != null
                && "玩玩更多".equals(text(shown(host), R.id.tv_watch))));
        AppDriver.describe(main);
    }

    /**
     * Comics: a model push (type 11) opens the all-comics page under the push's title, listing the
     * comics of the push's types (caricature/allCaricature, typeList "1": not the games).
     */
    @Test
    public void modelPush_opensAllComicsOfItsTypes() throws Exception {
        MainActivity main = signUpToMain("Eve");
        NavHostFragment host = toModelingTab(main);
        UMessage push = new UMessage();
        push.title = "Buddy";
        push.text = "new comics";
        push.extra.put("notificationType", "11");
        push.extra.put("pushData", "{\"typeList\":\"1\",\"modelId\":3,\"title\":\"早安漫画\",\"id\":7}");
        PushAgent.getInstance(AppDriver.app()).clickMessage(push);
        assertNotNull(startedUntil(MainActivity.class));
        AppDriver.pauseAndResume(main);
        assertTrue(waitFor(() -> host.getChildFragmentManager().getPrimaryNavigationFragment() instanceof BannerAllComicFragment
                && shown(host) != null));
        RecyclerView list = shown(host).findViewById(R.id.rv_all_buddytv_comic_list);
        assertTrue(waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 3));
        assertTrue(AppDriver.describe(main).contains("早安漫画"));
        assertEquals("[1001, 1002, 1003]", ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData().stream()
                .map(c -> ((Caricature.CaricatureListBean) c).getComicId()).collect(Collectors.toList()).toString());
    }

    /**
     * Comic cards: a comic's card effect keeps the frame as a card: it is uploaded (OSS, dir
     * buddyCollectPic) and collected (cardCollect/collect); my card collection (reached from the live
     * island's card book) lists it, the look-over page shows it and shares its picture, and
     * deleting it there (after asking) removes it.
     */
    @Test
    public void collectComicCard_listLookOverDelete() throws Exception {
        AppDriver.weChatInstalled();
        MainActivity main = toPlayTab(signUpToMain("Kai"));
        NewComicPageFragment comic = openComic(main, 0, 1001, "comic_1001");
        assertTrue(waitFor(() -> "page01".equals(comic.getPageName())));
        tapRight(comic);
        assertTrue(waitFor(() -> "page02".equals(comic.getPageName())));
        long collected = calls("POST /cardCollect/collect");
        tapRight(comic); // the page's card effect: the frame is uploaded, then collected
        cardCollected(collected);
        Activity reader = comic.requireActivity();
        reader.finish();
        assertTrue(waitFor(reader::isDestroyed));

        // My card collection is on the live island: an operation push ("live") brings Main to its
        // live page, whose card book (an island item of type 2) opens the collection when tapped.
        NavHostFragment host = toModelingTab(main);
        UMessage push = new UMessage();
        push.title = "Buddy";
        push.text = "your island";
        push.extra.put("notificationType", "8");
        push.extra.put("pushData", "{\"path\":\"live\"}");
        PushAgent.getInstance(AppDriver.app()).clickMessage(push);
        assertNotNull(startedUntil(MainActivity.class));
        AppDriver.pauseAndResume(main);
        assertTrue(waitFor(() -> host.getNavController().getCurrentDestination().getId() == R.id.liveBuddyFragment
                && shown(host) != null && shown(host).findViewById(R.id.liveBuddyContainer) != null));
        ViewGroup island = shown(host).findViewById(R.id.liveBuddyContainer);
        assertTrue(waitFor(() -> island.getChildCount() > 0 && calls("GET /task/placeSource") > 0));
        View content = island.getChildAt(island.getChildCount() - 1);
        islandDrawn(shown(host), content);
        AppDriver.describe(main);
        // The card book's place on the island (catalogue liveIsland, 750 x 1624 units).
        AppDriver.tap(content, (40 + 100) * content.getWidth() / 750f, (380 + 100) * content.getHeight() / 1624f);
        assertTrue(waitFor(() -> host.getNavController().getCurrentDestination().getId() == R.id.collectionCardFragment));
        assertTrue(waitFor(() -> shown(host) != null && shown(host).findViewById(R.id.card_recyclerView) != null));
        RecyclerView grid = shown(host).findViewById(R.id.card_recyclerView);
        assertTrue(waitFor(() -> grid.getAdapter() != null && grid.getAdapter().getItemCount() == 1 && grid.getChildCount() == 1));
        AppDriver.describe(main);
        CollectListBean.CollectDataBean card = (CollectListBean.CollectDataBean) ((BaseQuickAdapter<?, ?>) grid.getAdapter()).getData().get(0);
        assertEquals(1, (int) card.getCardId());
        assertEquals(1001, card.getBelongToComicId());
        // The card is the uploaded frame (OSS bucket dir buddyCollectPic).
        String file = card.getCardUrl().substring(card.getCardUrl().lastIndexOf('/'));
        assertTrue(card.getCardUrl(), ApiStandInServer.calls().stream().anyMatch(c -> c.startsWith("PUT /files/") && c.contains("/buddyCollectPic" + file + " ")));

        grid.getChildAt(0).performClick();
        assertTrue(waitFor(() -> host.getNavController().getCurrentDestination().getId() == R.id.cardLookOverFragment
                && shown(host) != null && DataBindingUtil.getBinding(shown(host)) instanceof CardLookOverFragmentBinding));
        AppDriver.describe(main);
        // The page's delete button asks first: "不太舍得" keeps the card, "狠心丢掉" deletes it.
        CardLookOverFragmentBinding lookOver = DataBindingUtil.getBinding(shown(host));
        // Its share button hands the card's picture to the share sheet, whose WeChat button sends it.
        lookOver.ivShare.performClick();
        lookOver.shareLayout.findViewById(R.id.iv_wechat).performClick();
        Intent toWeChat = startedWhere(i -> i.getComponent() != null && "com.tencent.mm".equals(i.getComponent().getPackageName()));
        assertNotNull("the WeChat SDK sent nothing to WeChat", toWeChat);
        byte[] sent = toWeChat.getByteArrayExtra("_wximageobject_imageData");
        Bitmap shared = BitmapFactory.decodeByteArray(sent, 0, sent.length);
        assertTrue(shared.getWidth() > 0 && shared.getHeight() > 0);
        lookOver.shareLayout.findViewById(R.id.iv_cancel).performClick();
        long deletes = calls("GET /cardCollect/delCollect");
        Dialog asking = asked(lookOver.ivDelete);
        asking.findViewById(R.id.tv_left_button).performClick();
        assertTrue(waitFor(() -> !asking.isShowing()));
        AppDriver.settle(300); // a short look: nothing is deleted
        assertEquals(deletes, calls("GET /cardCollect/delCollect"));
        asked(lookOver.ivDelete).findViewById(R.id.tv_right_button).performClick();
        assertTrue(waitFor(() -> calls("GET /cardCollect/delCollect") == deletes + 1));
        // The page has no card left: it reads my cards again and goes back to the collection.
        assertTrue(waitFor(() -> host.getNavController().getCurrentDestination().getId() == R.id.collectionCardFragment));
        assertTrue(api("cardCollect/getCollectList?category=0&cookie=&istogether=1&sort=0").contains("\"collectList\":[]"));
    }

    /**
     * Comic share: the comic page's download button hands the page's frame to the share page, which
     * saves it to the album and shares that picture to QQ (the QQ stand-in gets it) and to WeChat
     * (the WeChat SDK sends it to the WeChat app).
     */
    @Test
    public void shareComic_pictureToQQAndWeChat() throws Exception {
        AppDriver.weChatInstalled();
        shadowOf(AppDriver.app()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        MainActivity main = toPlayTab(signUpToMain("Lin"));
        NewComicPageFragment comic = openComic(main, 0, 1001, "comic_1001");
        assertTrue(waitFor(() -> "page01".equals(comic.getPageName())));
        comic.requireView().findViewById(R.id.iv_download).performClick();
        Intent sharePage = startedUntil(ShareActivity.class);
        // The picture is the comic page's frame.
        assertEquals(Constant.COMIC_BITMAP, sharePage.getStringExtra("path"));
        Bitmap frame = BitmapFactory.decodeFile(Constant.COMIC_BITMAP);
        assertNotNull(frame);
        assertEquals(comic.getGraphics().getWidth(), frame.getWidth());
        assertEquals(comic.getGraphics().getHeight(), frame.getHeight());
        ShareActivity share = (ShareActivity) AppDriver.open(sharePage);
        assertTrue(waitFor(() -> "保存到相册成功".equals(latestToast())));
        AppDriver.describe(share);

        int qqBefore = Tencent.shared().size();
        share.findViewById(R.id.iv_qq_share).performClick();
        assertTrue(waitFor(() -> Tencent.shared().size() == qqBefore + 1));
        Bundle qq = Tencent.shared().get(qqBefore);
        assertEquals(5, qq.getInt("req_type"));
        assertTrue(qq.getString("imageLocalUrl").endsWith(".jpg") || qq.getString("imageLocalUrl").endsWith(".png"));

        AppDriver.settle(500); // a next tap, not one in the same frame (the buttons ignore those)
        share.findViewById(R.id.iv_wechat_share).performClick();
        Intent toWeChat = startedWhere(i -> i.getComponent() != null && "com.tencent.mm".equals(i.getComponent().getPackageName()));
        assertNotNull("the WeChat SDK sent nothing to WeChat", toWeChat);
        assertEquals(0, toWeChat.getIntExtra("_wxapi_sendmessagetowx_req_scene", -1)); // a chat, not moments
        byte[] sent = toWeChat.getByteArrayExtra("_wximageobject_imageData");
        Bitmap sentPicture = BitmapFactory.decodeByteArray(sent, 0, sent.length);
        assertEquals(frame.getWidth(), sentPicture.getWidth());
        assertEquals(frame.getHeight(), sentPicture.getHeight());
    }

    /**
     * Comic share, an older-format comic (its pages name their animations as plain strings): its page's
     * share button keeps the whole page (Constant.CURRENT_COMIC_PAGE) and opens the comic share page,
     * whose WeChat and QQ buttons upload that picture (OSS) and send the comic as a mini-program card:
     * its path names the comic (comicId, type) and the uploaded picture, WeChat's card shows the page.
     * Its create-share card is saved to the album as a picture.
     */
    @Test
    public void shareOlderComic_miniProgramToWeChatAndQQ() throws Exception {
        AppDriver.weChatInstalled();
        MainActivity main = toPlayTab(signUpToMain("Zoe"));
        RecyclerView rows = main.findViewById(R.id.rv_buddy_comic_list);
        assertTrue(waitFor(() -> rows.getChildCount() > 0));
        RecyclerView comics = rows.getChildAt(0).findViewById(R.id.rv_modellist_comic_layout);
        comics.scrollToPosition(2); // the row's third comic, 神秘小岛 (1003)
        assertTrue(waitFor(() -> comics.findViewHolderForAdapterPosition(2) != null));
        comics.findViewHolderForAdapterPosition(2).itemView.findViewById(R.id.iv_modellist_comic_layout_item_cover).performClick();
        Intent page = AppDriver.nextStarted();
        assertNotNull("the comic page did not open", page);
        assertEquals(ComicPageActivity.class.getName(), page.getComponent().getClassName());
        assertEquals(1003, page.getBundleExtra("bundle").getInt("comic_id"));
        ComicPageActivity reader = (ComicPageActivity) AppDriver.open(page);
        assertTrue(waitFor(() -> reader.getSupportFragmentManager().getFragments().stream().anyMatch(f -> f instanceof ComicPageFragment && f.getView() != null)));
        ComicPageFragment comic = (ComicPageFragment) reader.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof ComicPageFragment).findFirst().get();
        View share = comic.requireView().findViewById(R.id.iv_share_icon);
        // The page is unpacked as an older-format comic and its libGDX view is laid out.
        assertTrue(new File(PathManager.INSTANCE.getCOMIC_RESOURCE() + "/comic_1003/page01/skeleton.json").isFile());
        assertTrue(waitFor(() -> comic.getGraphics().getWidth() > 0));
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
        AppDriver.describe(sharing);

        sharing.findViewById(R.id.iv_wechat_share).performClick();
        Intent toWeChat = startedWhere(i -> i.getComponent() != null && "com.tencent.mm".equals(i.getComponent().getPackageName()));
        assertNotNull("the WeChat SDK sent nothing to WeChat", toWeChat);
        String card = toWeChat.getStringExtra("_wxminiprogram_path");
        assertTrue(card, card.contains("comicId=1003") && card.contains("type=comic"));
        String at = "&path=https://headurl.company.example/";
        String uploaded = card.substring(card.indexOf(at) + at.length(), card.indexOf("&multiperson="));
        assertTrue(uploaded, ApiStandInServer.calls().stream().anyMatch(c -> c.startsWith("PUT /files/") && c.contains(uploaded + " ")));
        assertNotNull(toWeChat.getByteArrayExtra("_wxobject_thumbdata"));

        AppDriver.settle(500); // a next tap, not one in the same frame (the buttons ignore those)
        int qqBefore = Tencent.shared().size();
        sharing.findViewById(R.id.iv_qq_share).performClick();
        assertTrue(waitFor(() -> Tencent.shared().size() == qqBefore + 1));
        Bundle qq = Tencent.shared().get(qqBefore);
        assertEquals(7, qq.getInt("req_type")); // a mini-program card
        assertTrue(qq.getString("mini_program_path"), qq.getString("mini_program_path").contains("comicId=1003"));
        String qqPicture = qq.getString("imageUrl").substring("https://headurl.company.example/".length());
        assertTrue(qqPicture, ApiStandInServer.calls().stream().anyMatch(c -> c.startsWith("PUT /files/") && c.contains(qqPicture + " ")));

        // Create share shows the card (the page, its cover, my avatar, name and id) and the picture
        // bar, whose download saves the card to the album: a picture, not one blank colour.
        shadowOf(AppDriver.app()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        AppDriver.settle(500);
        sharing.findViewById(R.id.iv_create_share).performClick();
        AppDriver.settle(500);
        AppDriver.describe(sharing);
        sharing.findViewById(R.id.iv_download).performClick();
        assertTrue(waitFor(() -> latestToast() != null && latestToast().startsWith("已保存到相册:")));
        Bitmap saved = BitmapFactory.decodeFile(latestToast().substring("已保存到相册:".length()));
        int[] pixels = new int[saved.getWidth() * saved.getHeight()];
        saved.getPixels(pixels, 0, saved.getWidth(), 0, 0, saved.getWidth(), saved.getHeight());
        assertTrue(IntStream.of(pixels).anyMatch(c -> c != pixels[0]));
        AppDriver.settle(500); // the tap's posted re-enabling of the buttons runs (a next test's taps count)

        // Back from the share page and the comic: Main resumes, its resource check's page comes and goes
        // (the play tab's list is built anew), and another comic's cover opens that comic.
        AppDriver.back(sharing);
        AppDriver.back(reader);
        assertTrue(waitFor(() -> main.findViewById(R.id.rv_buddy_comic_list) != null && main.findViewById(R.id.rv_buddy_comic_list) != rows));
        openComic(main, 1, 1002, "comic_1002");
    }

    /** How many calls of this kind ("METHOD /path") the API stand-in has had. */
    private static long calls(String kind) {
        return ApiStandInServer.calls().stream().filter(c -> c.startsWith(kind + " ")).count();
    }

    /**
     * Waits until the live island has drawn its plots to the view's scale (taps are placed by that
     * scale; a device draws it each frame, here it is drawn on each look): my figure then stands on
     * its plot (110,860 490x490 of 750x1624).
     */
    static void islandDrawn(View live, View content) {
        View me = live.findViewById(R.id.iv_live_people);
        assertTrue(waitFor(() -> {
            if (content.getWidth() == 0 || content.getHeight() == 0) return false;
            content.draw(new Canvas(Bitmap.createBitmap(content.getWidth(), content.getHeight(), Bitmap.Config.ARGB_8888)));
            return me.getLayoutParams().width == (int) (490 * (content.getWidth() / 750f));
        }));
    }

    /** Waits until the card a tap kept is collected and the frame kept for its upload removed. */
    private static void cardCollected(long before) {
        File kept = new File(PathUtils.getInternalAppCachePath() + "/screenshots/cardCollect/unUpLoad");
        assertTrue(waitFor(() -> calls("POST /cardCollect/collect") == before + 1 && (kept.list() == null || kept.list().length == 0)));
    }

    /** The view of the page Main's nav host shows, or null while it has none. */
    private static View shown(NavHostFragment host) {
        Fragment page = host.getChildFragmentManager().getPrimaryNavigationFragment();
        return page == null ? null : page.getView();
    }

    /** Taps the button and returns the asking dialog it opens. */
    private static Dialog asked(View button) {
        Dialog before = ShadowDialog.getLatestDialog();
        button.performClick();
        assertTrue(waitFor(() -> ShadowDialog.getLatestDialog() != before && ShadowDialog.getLatestDialog().isShowing()));
        return ShadowDialog.getLatestDialog();
    }

    /** Follows the activities the app starts until one matches; returns its intent, or null. */
    private static Intent startedWhere(Predicate<Intent> wanted) {
        Intent i;
        do i = AppDriver.nextStarted(); while (i != null && !wanted.test(i));
        return i;
    }

    /** What the API stand-in answers the signed-in user (as the app's own calls would be answered). */
    private static String api(String pathAndQuery) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(ApiStandInServer.baseUrl() + pathAndQuery).openConnection();
        c.setRequestProperty("UID", DataManager.getUid());
        try (InputStream in = c.getInputStream()) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }

    /**
     * Taps the page's right side, where the comic's "tap" events are, once the page can take it: a
     * page's events load (in the background) after its name is set, and taps are ignored while an
     * animation plays.
     */
    private static void tapRight(NewComicPageFragment comic) {
        assertTrue(waitFor(() -> !comic.getComicSpine().isPlaying() && taps(comic.getPageEventMap()) != null && taps(comic.getPageEventMap())
                .equals(taps(NewComicManager.getArrangeMap(comic.getNewComicBean().getName(), comic.getPageName(), 0)))));
        comic.requireView().findViewById(R.id.v_right_side).performClick();
    }

    /** The effects of a page's tap events, in order. */
    private static String taps(Map<Integer, List<NewComicMetadata.ContentBean.ActionBean>> events) {
        return events == null || events.get(2) == null ? null
                : events.get(2).stream().map(a -> a.getEffectType() + a.getEffectName()).collect(Collectors.joining(","));
    }

    /** Taps the n-th comic of the play tab's first row; returns its opened page. */
    private static NewComicPageFragment openComic(MainActivity main, int n, int id, String zip) throws Exception {
        RecyclerView rows = main.findViewById(R.id.rv_buddy_comic_list);
        assertTrue(waitFor(() -> rows.getChildCount() > 0
                && ((RecyclerView) rows.getChildAt(0).findViewById(R.id.rv_modellist_comic_layout)).getChildCount() > n));
        RecyclerView comics = rows.getChildAt(0).findViewById(R.id.rv_modellist_comic_layout);
        assertEquals(3, comics.getAdapter().getItemCount());
        comics.getChildAt(n).findViewById(R.id.iv_modellist_comic_layout_item_cover).performClick();
        return openPage(AppDriver.nextStarted(), id, zip);
    }

    /** Opens the comic page the app started; returns its page fragment. */
    private static NewComicPageFragment openPage(Intent page, int id, String zip) throws Exception {
        assertNotNull("the comic page did not open", page);
        assertEquals(NewComicPageActivity.class.getName(), page.getComponent().getClassName());
        Bundle args = page.getBundleExtra("bundle");
        assertEquals(id, args.getInt("comic_id"));
        assertEquals(zip, args.getString("comic_name"));
        NewComicPageActivity reader = (NewComicPageActivity) AppDriver.open(page);
        assertTrue(waitFor(() -> reader.getSupportFragmentManager().getFragments().stream().anyMatch(f -> f instanceof NewComicPageFragment && f.getView() != null)));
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
            Intent intent = AppDriver.nextStarted();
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
        Intent first = AppDriver.nextStarted();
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
        assertTrue(waitFor(() -> main.findViewById(R.id.rv_buddy_comic_list) != null));
        return main;
    }

    /**
     * Opens the modeling tab, where Main's resume checks no resource update (whose page would cover
     * the page a push opens); returns Main's nav host.
     */
    static NavHostFragment toModelingTab(MainActivity main) {
        main.<BottomNavigationView>findViewById(R.id.bttm_nav).findViewById(R.id.modelingFragment).performClick();
        NavHostFragment host = (NavHostFragment) main.getSupportFragmentManager().findFragmentById(R.id.host_fragment);
        assertTrue(waitFor(() -> host.getChildFragmentManager().getPrimaryNavigationFragment() instanceof ModelingFragment
                && host.getChildFragmentManager().getPrimaryNavigationFragment().isResumed()));
        return host;
    }

    static Activity next(Class<? extends Activity> expected) throws Exception {
        Intent intent = AppDriver.nextStarted();
        assertNotNull("expected " + expected.getSimpleName() + " to start", intent);
        assertEquals(expected.getName(), intent.getComponent().getClassName());
        Activity activity = AppDriver.open(intent);
        AppDriver.describe(activity);
        return activity;
    }

    static <B extends ViewDataBinding> B binding(Activity activity) {
        ViewGroup content = activity.findViewById(android.R.id.content);
        return DataBindingUtil.getBinding(content.getChildAt(0));
    }
}
