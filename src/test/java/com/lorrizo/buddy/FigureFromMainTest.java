package com.lorrizo.buddy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.os.Bundle;
import android.widget.EditText;
import android.widget.TextView;

import androidx.navigation.NavController;
import androidx.navigation.Navigation;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.lorrizo.buddy.data.DataManager;
import com.lorrizo.buddy.databinding.CreateBudFragmentBinding;
import com.lorrizo.buddy.logicLayer.bean.CreateBudImageListBean;
import com.lorrizo.buddy.standin.server.ApiStandInServer;
import com.lorrizo.buddy.standin.server.StandInState;
import com.lorrizo.buddy.uiLayer.view.MainActivity;

import androidx.databinding.DataBindingUtil;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowToast;

import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.List;

/**
 * The extra-figure path in Main: the figure list (createBudFragment) -> gender
 * (budFigureSexualSelectFragment) + NickNameFragment -> the figure editor (customFaceFragment).
 * No code in the build navigates to createBudFragment (its only way in, sendFriendFragment, is
 * reached from friendSelfieFragment, which nothing opens), so the test opens it on Main's
 * NavController as the graph defines it; from there every step is the user's tap.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@LooperMode(LooperMode.Mode.PAUSED)
public class FigureFromMainTest {

    @BeforeClass
    public static void startServer() {
        AppDriver.startServer();
    }

    @Test
    public void newFigureFromMain_gendersNicknameAndOpensTheEditor() throws Exception {
        MainActivity main = HomeShellTest.signUpToMain("Momo");
        NavController nav = Navigation.findNavController(main, R.id.host_fragment);
        // A new user's Main opens on the figure editor; leaving it lands on the comic list.
        main.findViewById(R.id.iv_back_forward).performClick();
        AppDriver.waitFor(() -> nav.getCurrentDestination().getId() == R.id.buddyComicListFragment);
        StandInState.User me = ApiStandInServer.state().users().stream()
                .filter(u -> u.uid().equals(DataManager.getUid())).findFirst().get();

        // A figure I saved before (createImage) is listed: its row binds (a swipe row) and shows its id.
        HttpURLConnection save = (HttpURLConnection) new URL(ApiStandInServer.baseUrl() + "peopleImage/createImage").openConnection();
        save.setRequestMethod("POST");
        save.setRequestProperty("UID", me.uid());
        save.setDoOutput(true);
        JsonObject figure = new JsonObject();
        figure.addProperty("imageJson", me.imageJson());
        save.getOutputStream().write(figure.toString().getBytes(StandardCharsets.UTF_8));
        String savedId = JsonParser.parseString(new String(save.getInputStream().readAllBytes(), StandardCharsets.UTF_8))
                .getAsJsonObject().getAsJsonObject("data").get("customImageId").getAsString();

        int before = ApiStandInServer.calls().size();
        nav.navigate(R.id.createBudFragment);
        AppDriver.waitFor(() -> since(before).stream().anyMatch(c -> c.startsWith("GET /peopleImage/getImageList")));
        assertEquals(R.id.createBudFragment, nav.getCurrentDestination().getId());
        assertTrue(since(before).stream().anyMatch(c -> c.startsWith("GET /peopleImage/getImageList")));
        CreateBudFragmentBinding list = DataBindingUtil.getBinding(HomeShellTest.current(main).requireView());
        assertTrue(AppDriver.waitFor(() -> list.recyclerView.getChildCount() == 1));
        assertEquals(savedId, ((TextView) list.recyclerView.getChildAt(0).findViewById(R.id.tv_id)).getText().toString());
        AppDriver.describe(main);

        // "Create": the gender page; female, then next opens the nickname page over it.
        list.cslCreate.performClick();
        AppDriver.waitFor(() -> main.findViewById(R.id.ll_female) != null);
        assertEquals(R.id.budFigureSexualSelectFragment, nav.getCurrentDestination().getId());
        main.findViewById(R.id.ll_female).performClick();
        AppDriver.settle(100); // ButterKnife's click debounce lets the next tap through after a frame
        main.findViewById(R.id.sexual_select_begin).performClick();
        AppDriver.waitFor(() -> main.findViewById(R.id.edt_nick_name) != null);
        AppDriver.describe(main);

        // An empty name is refused: nothing is saved and the page stays.
        EditText name = main.findViewById(R.id.edt_nick_name);
        name.setText("");
        main.findViewById(R.id.tv_complete).performClick();
        AppDriver.waitFor(() -> "昵称不能为空".equals(latestToast()));
        assertEquals("昵称不能为空", latestToast());
        assertEquals(R.id.budFigureSexualSelectFragment, nav.getCurrentDestination().getId());
        assertFalse(since(before).stream().anyMatch(c -> c.startsWith("GET /peopleImage/setNick")));

        name.setText("Lulu");
        AppDriver.settle(100); // ButterKnife's click debounce lets the next tap through after a frame
        main.findViewById(R.id.tv_complete).performClick();
        AppDriver.waitFor(() -> nav.getCurrentDestination().getId() == R.id.customFaceFragment);

        // The nickname is saved and the figure editor opens for a female figure named Lulu.
        assertTrue(since(before).stream().anyMatch(c -> c.startsWith("GET /peopleImage/setNick")));
        assertEquals("Lulu", me.nick());
        assertEquals(R.id.customFaceFragment, nav.getCurrentDestination().getId());
        Bundle args = nav.getCurrentBackStackEntry().getArguments();
        assertEquals(2, args.getInt("gender"));
        assertTrue(args.getBoolean("isFromnickNameFragmentTag"));
        CreateBudImageListBean.CreateBudImageBean bean =
                (CreateBudImageListBean.CreateBudImageBean) args.getSerializable("createBudImageBean");
        assertEquals("Lulu", bean.getNick());
        assertEquals(2, bean.getGender());
        assertEquals("CustomFaceFragment", HomeShellTest.current(main).getClass().getSimpleName());
        AppDriver.describe(main);
    }

    /** The latest toast's text (ToastUtils shows it in its own view). */
    private static String latestToast() {
        if (ShadowToast.getLatestToast() == null) return null;
        String text = ShadowToast.getTextOfLatestToast();
        return text != null && !text.isEmpty() ? text : firstText(ShadowToast.getLatestToast().getView());
    }

    private static String firstText(android.view.View view) {
        if (view instanceof android.widget.TextView) return ((android.widget.TextView) view).getText().toString();
        if (view instanceof android.view.ViewGroup) {
            android.view.ViewGroup g = (android.view.ViewGroup) view;
            for (int i = 0; i < g.getChildCount(); i++) {
                String t = firstText(g.getChildAt(i));
                if (t != null) return t;
            }
        }
        return null;
    }

    private static List<String> since(int index) {
        List<String> calls = ApiStandInServer.calls();
        return calls.subList(index, calls.size());
    }
}
