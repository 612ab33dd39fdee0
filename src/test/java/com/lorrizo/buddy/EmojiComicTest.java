package com.lorrizo.buddy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Instrumentation;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lorrizo.buddy.old.logicLayer.bean.Emoji;
import com.lorrizo.buddy.uiLayer.core.layout.emojisearch.SearchBarLayout;
import com.lorrizo.buddy.uiLayer.view.emojisearch.EmojiSearchFragment;
import com.lorrizo.buddy.uiLayer.view.emojisearch.EmojiSearchSingleManFragment;
import com.umeng.message.PushAgent;
import com.umeng.message.entity.UMessage;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.lorrizo.buddy.data.DataManager;
import com.lorrizo.buddy.databinding.BudFigureActivityBinding;
import com.lorrizo.buddy.logicLayer.bean.CollectListBean;
import com.lorrizo.buddy.uiLayer.core.utils.NavigationUtils;
import com.lorrizo.buddy.uiLayer.view.collectCard.CardLookOverFragment;
import com.lorrizo.buddy.databinding.LoginNewActivityBinding;
import com.lorrizo.buddy.logicLayer.manager.ComicManager;
import com.lorrizo.buddy.logicLayer.manager.PathManager;
import com.lorrizo.buddy.logicLayer.manager.comic.NewComicManager;
import com.lorrizo.buddy.standin.server.ApiStandInServer;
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
import java.util.ArrayList;
import java.util.List;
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
     * zip) and opens its pages; taps lead through the pages to the next comic of the list.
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
        assertTrue(waitFor(() -> "page01".equals(comic.getPageName()), 5000));
        assertNotNull(comic.getComicSpine().getSkeleton());
        tapRight(comic);
        assertTrue(waitFor(() -> "page02".equals(comic.getPageName()), 5000));
        tapRight(comic); // this page's first tap keeps a card (job 20)
        tapRight(comic);
        Intent next = AppDriver.nextStarted(5000);
        assertNotNull(next);
        assertEquals(NextPageActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(1002, next.getBundleExtra("bundle").getInt("comic_id"));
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
        Intent page = AppDriver.nextStarted(15000);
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

    /**
     * Job 17: an emoji push lands on the emoji search with its keyword: the hot tags and the
     * matching single-person emoji show; a search without a match shows the empty state.
     */
    @Test
    public void findEmoji_fromPush() throws Exception {
        MainActivity main = toPlayTab(signUpToMain("Mia"));
        // On the modeling tab Main's resume checks no resource update (whose page would cover the emoji page).
        main.<BottomNavigationView>findViewById(R.id.bttm_nav).findViewById(R.id.modelingFragment).performClick();
        AppDriver.settle(1500);
        UMessage push = new UMessage();
        push.title = "Buddy";
        push.text = "new emoji";
        push.extra.put("notificationType", "3");
        push.extra.put("pushData", "{\"multiPerson\":1,\"emojiId\":0,\"keyword\":\"开心\"}");
        PushAgent.getInstance(AppDriver.app()).clickMessage(push);
        // The tap brings Main back to the front: it resumes and opens the page the push names.
        assertNotNull(startedUntil(MainActivity.class));
        Instrumentation system = new Instrumentation();
        system.callActivityOnPause(main);
        system.callActivityOnResume(main);
        NavHostFragment host = (NavHostFragment) main.getSupportFragmentManager().findFragmentById(R.id.host_fragment);
        // (Main's resume also checks for resource updates; the stand-in has one, whose page comes and goes.)
        BooleanSupplier onEmojiPage = () -> host.getNavController().getCurrentDestination().getId() == R.id.emojiSearchFragment
                && host.getChildFragmentManager().getFragments().stream().anyMatch(f -> f instanceof EmojiSearchFragment);
        assertTrue(waitFor(onEmojiPage, 10000));
        EmojiSearchFragment search = (EmojiSearchFragment) host.getChildFragmentManager().getFragments().stream()
                .filter(f -> f instanceof EmojiSearchFragment).findFirst().get();
        AppDriver.describe(main);
        // The page asks for the hot tags (the grid they head stays hidden while a pushed keyword is shown).
        assertTrue(ApiStandInServer.calls().stream().anyMatch(c -> c.startsWith("GET /emoji/getTagList")));

        // The keyword's single-person emoji (by name or tag): 开心 and 兴奋 (tagged 开心), not 困.
        EmojiSearchSingleManFragment single = (EmojiSearchSingleManFragment) search.getChildFragmentManager().getFragments().stream()
                .filter(f -> f instanceof EmojiSearchSingleManFragment).findFirst().get();
        RecyclerView found = single.requireView().findViewById(R.id.rv_emoji_list);
        assertTrue(waitFor(() -> emojiIds(found).size() == 2, 5000));
        assertEquals("[1, 2]", emojiIds(found).toString());

        // A search with no match shows the empty state.
        SearchBarLayout bar = search.requireView().findViewById(R.id.sbl_search_bud);
        EditText input = findFirst(bar, EditText.class);
        input.setText("不存在的表情");
        input.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        assertTrue(waitFor(() -> single.requireView().findViewById(R.id.ll_empty_emoji_view).getVisibility() == View.VISIBLE, 5000));
        assertEquals(0, emojiIds(found).size());
        AppDriver.describe(main);
    }

    private static List<Integer> emojiIds(RecyclerView list) {
        List<Integer> ids = new ArrayList<>();
        for (Object o : ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData()) {
            ids.add(((Emoji.EmojiListBean) o).getId());
        }
        return ids;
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
