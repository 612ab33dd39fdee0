package com.lorrizo.buddy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.ViewGroup;

import androidx.navigation.NavController;
import androidx.navigation.Navigation;

import com.lorrizo.buddy.uiLayer.core.wxapi.WXEntryActivity;
import com.lorrizo.buddy.uiLayer.view.MainActivity;
import com.lorrizo.buddy.uiLayer.view.h5.H5WakeUpActivity;
import com.lorrizo.buddy.uiLayer.view.splash.SplashActivity;
import com.lorrizo.buddy.uiLayer.view.start.RouteActivity;
import com.tencent.mm.opensdk.modelmsg.ShowMessageFromWX;
import com.tencent.mm.opensdk.modelmsg.WXAppExtendObject;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.LooperMode;

/**
 * Deep links: a buddy://open?comicId= link goes Route -> Splash -> Main and opens that comic;
 * a WeChat card's request (type=comic, type=addFriend) reaches Main and opens the comic or the
 * add-friend page.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@LooperMode(LooperMode.Mode.PAUSED)
public class DeepLinkTest {

    @BeforeClass
    public static void startServer() {
        // Only the API server is needed; no WebSocket address is set here.
        AppDriver.startServer();
    }

    @Test
    public void linkAndWeChatRequestsOpenTheirPages() throws Exception {
        // A new user, still on the figure editor Main opens on (its guide shown), follows a link.
        MainActivity first = HomeShellTest.signUpToMain("Dee");
        assertTrue(AppDriver.waitFor(() -> content(first).getChildCount() > 1));

        // The manifest must resolve this link to H5WakeUpActivity; the test checks that before it
        // launches the activity with the same intent.
        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse("buddy://open?comicId=1002"));
        assertEquals(H5WakeUpActivity.class.getName(),
                AppDriver.app().getPackageManager().resolveActivity(link, 0).activityInfo.name);
        AppDriver.launch(H5WakeUpActivity.class, link);
        HomeShellTest.next(RouteActivity.class);
        HomeShellTest.next(SplashActivity.class);
        MainActivity main = HomeShellTest.next(MainActivity.class);
        // Either comic page format counts, as long as its comic_id argument is 1002.
        assertTrue(AppDriver.waitFor(() -> onComic(main, 1002)));
        assertTrue(AppDriver.waitFor(() -> content(main).getChildCount() == 1)); // no guide left from the editor

        // extInfo is a query-style string that holds the request type and, for comics, the id.
        weChatAsks("type=comic&comicId=1001");
        MainActivity second = HomeShellTest.next(MainActivity.class);
        assertTrue(AppDriver.waitFor(() -> onComic(second, 1001)));

        weChatAsks("type=addFriend");
        MainActivity third = HomeShellTest.next(MainActivity.class);
        // Passing 0 checks only that the add-friend destination is on the back stack, without
        // checking any argument.
        assertTrue(AppDriver.waitFor(() -> onPage(third, R.id.buddyAddFriendFragment, 0)));
        AppDriver.describe(third);
    }

    @Test
    public void linkWithANonNumericComicIdStillOpensTheApp() throws Exception {
        // No assertion follows, so the test passes if H5WakeUpActivity survives the unparsable id
        // and RouteActivity is the next activity started.
        AppDriver.launch(H5WakeUpActivity.class, new Intent(Intent.ACTION_VIEW, Uri.parse("buddy://open?comicId=abc")));
        HomeShellTest.next(RouteActivity.class);
    }

    private static ViewGroup content(MainActivity main) {
        return main.findViewById(android.R.id.content);
    }

    /** WeChat hands a card's request to the app's callback activity (what SDK handleIntent delivers). */
    private static void weChatAsks(String extInfo) {
        // The entry activity is started with an empty intent, and the request reaches it through
        // onReq directly.
        WXEntryActivity entry = AppDriver.launch(WXEntryActivity.class, new Intent());
        WXAppExtendObject card = new WXAppExtendObject();
        card.extInfo = extInfo;
        ShowMessageFromWX.Req req = new ShowMessageFromWX.Req();
        req.message = new WXMediaMessage(card);
        entry.onReq(req);
    }

    private static boolean onComic(MainActivity main, int comicId) {
        // New-format and older-format comics use separate destinations, so both are tried.
        return onPage(main, R.id.newComicPageFragment, comicId) || onPage(main, R.id.comicPageFragment, comicId);
    }

    /** Whether Main's back stack holds the destination (with that comic_id; 0 for none). */
    private static boolean onPage(MainActivity main, int destination, int comicId) {
        // Only back-stack entries are searched, so a destination lower in the stack also counts.
        NavController nav = Navigation.findNavController(main, R.id.host_fragment);
        try {
            Bundle args = nav.getBackStackEntry(destination).getArguments();
            // When comicId is 0, the check stops before reading the arguments.
            return comicId == 0 || args.getInt("comic_id") == comicId;
        } catch (IllegalArgumentException notThere) {
            return false;
        }
    }
}
