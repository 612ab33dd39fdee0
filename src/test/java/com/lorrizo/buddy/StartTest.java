package com.lorrizo.buddy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;

import com.blankj.utilcode.util.SPStaticUtils;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.lorrizo.buddy.databinding.BudFigureActivityBinding;
import com.lorrizo.buddy.databinding.LoginNewActivityBinding;
import com.lorrizo.buddy.logicLayer.manager.PathManager;
import com.lorrizo.buddy.standin.server.ApiStandInServer;
import com.lorrizo.buddy.standin.server.StandInState;
import com.lorrizo.buddy.uiLayer.view.MainActivity;
import com.lorrizo.buddy.uiLayer.view.budFigure.BudFigureActivity;
import com.lorrizo.buddy.uiLayer.view.login.LoginNewActivity;
import com.lorrizo.buddy.uiLayer.view.nickName.PhoneSetNickNameActivity;
import com.lorrizo.buddy.uiLayer.view.splash.SplashActivity;
import com.lorrizo.buddy.uiLayer.view.start.RouteActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.LooperMode;

import java.io.File;
import java.util.List;
import java.util.stream.Stream;

/**
 * The start: a token-less first start goes Route → login; the one-tap phone login signs
 * in at the API stand-in; the new-user steps set gender and nickname (an empty one is refused);
 * the splash unpacks the bundled resources and Main shows its five tabs. A second start with the
 * stored token goes Route → Splash → Main.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@LooperMode(LooperMode.Mode.PAUSED)
public class StartTest {

    @BeforeClass
    public static void startServer() {
        AppDriver.startServer();
    }

    @Test
    public void firstStartSignsUpAndReachesMain_secondStartGoesStraightToMain() throws Exception {
        int callsBefore = ApiStandInServer.calls().size();
        AppDriver.launch(RouteActivity.class, new Intent());
        LoginNewActivity login = next(LoginNewActivity.class);

        // One-tap phone login: the Umeng stand-in hands a token, LoginModel sends POST /login.
        LoginNewActivityBinding loginViews = binding(login);
        loginViews.tvPhoneLogin.performClick();
        BudFigureActivity figure = next(BudFigureActivity.class);
        assertTrue(callsSince(callsBefore).anyMatch(c -> c.startsWith("POST /login ")));
        String uid = SPStaticUtils.getString("UID");
        StandInState.User user = ApiStandInServer.state().users().stream().filter(u -> u.uid().equals(uid)).findFirst().get();
        assertEquals(0, user.gender());

        // Gender step: male, then next.
        BudFigureActivityBinding figureViews = binding(figure);
        figureViews.imgMale.performClick();
        figureViews.txtNextStep.performClick();
        PhoneSetNickNameActivity nick = next(PhoneSetNickNameActivity.class);
        assertEquals(1, user.gender());
        assertTrue(user.hasImage());

        // Nickname step: an empty name is refused and the page stays.
        EditText name = nick.findViewById(R.id.edt_nick_name);
        View nextButton = nick.findViewById(R.id.tv_next);
        String nickAtSignIn = user.nick();
        name.setText("");
        nextButton.performClick();
        // The tap is handled within performClick (an empty name is not sent): a short look for a new page.
        assertNull(AppDriver.nextStarted(1000));
        assertFalse(nick.isFinishing());
        assertEquals(nickAtSignIn, user.nick());
        assertFalse(callsSince(callsBefore).anyMatch(c -> c.startsWith("GET /peopleImage/setNick")));

        name.setText("  Momo ");
        nextButton.performClick();
        next(SplashActivity.class);
        assertEquals("Momo", user.nick());

        MainActivity main = next(MainActivity.class);
        assertTrue(SPStaticUtils.getBoolean("UNZIP_SUCCESS", false));
        for (String unpacked : new String[]{PathManager.getALL_PNG_ATLAS_JSON(), PathManager.getBASE_CONFIG_JSON(),
                PathManager.getLIVE_ATLAS_PATH(), PathManager.getNEW_RESOURCES_PARENT_PATH() + "/default_action_for_main.json"}) {
            assertTrue(unpacked, new File(unpacked).length() > 0);
        }
        // A new user's Main opens on the figure editor; leaving it lands on the comic list with the tab bar.
        NavController nav = Navigation.findNavController(main, R.id.host_fragment);
        assertEquals(R.id.customFaceFragment, nav.getCurrentDestination().getId());
        ViewGroup content = main.findViewById(android.R.id.content);
        assertTrue(AppDriver.waitFor(() -> content.getChildCount() == 2)); // the editor's guide
        main.findViewById(R.id.iv_back_forward).performClick();
        AppDriver.waitFor(() -> nav.getCurrentDestination().getId() == R.id.buddyComicListFragment);
        assertEquals(R.id.buddyComicListFragment, nav.getCurrentDestination().getId());
        assertTrue(AppDriver.waitFor(() -> content.getChildCount() == 1)); // the guide went with the editor
        AppDriver.describe(main);
        assertTabs(main);

        // Second start: the stored token leads past the login.
        AppDriver.launch(RouteActivity.class, new Intent());
        next(SplashActivity.class);
        MainActivity again = next(MainActivity.class);
        // Main checks for resource updates on resume (the stand-in has one): its page comes and goes.
        NavController againNav = Navigation.findNavController(again, R.id.host_fragment);
        assertTrue(AppDriver.waitFor(() -> againNav.getCurrentDestination().getId() == R.id.buddyComicListFragment));
        AppDriver.describe(again);
        assertTabs(again);
    }

    /** The next activity the app starts: asserts its class, opens it and describes it. */
    @SuppressWarnings("unchecked")
    private static <T extends Activity> T next(Class<T> expected) throws Exception {
        Intent intent = AppDriver.nextStarted();
        assertNotNull("expected " + expected.getSimpleName() + " to start", intent);
        assertEquals(expected.getName(), intent.getComponent().getClassName());
        Activity activity = AppDriver.open(intent);
        List<String> texts = AppDriver.describe(activity);
        assertNotNull(texts);
        return (T) activity;
    }

    private static Stream<String> callsSince(int index) {
        List<String> calls = ApiStandInServer.calls();
        return calls.subList(index, calls.size()).stream();
    }

    private static <B extends ViewDataBinding> B binding(Activity activity) {
        ViewGroup content = activity.findViewById(android.R.id.content);
        return DataBindingUtil.getBinding(content.getChildAt(0));
    }

    private static void assertTabs(MainActivity main) {
        BottomNavigationView tabs = main.findViewById(R.id.bttm_nav);
        assertEquals(View.VISIBLE, tabs.getVisibility());
        assertEquals(5, tabs.getMenu().size());
    }
}
