/*
 * Runs one end-to-end Robolectric test of adopting another user's saved figure by its custom image
 * id. The test signs up through the app, then uses the http helper to log a second user in and
 * create a figure over plain HTTP, against the server that AppDriver starts once per class. A
 * routing intent then makes Main open the search page, where an unknown id and the real id are
 * searched in turn. Confirming "use" on the result must copy that figure's JSON to the signed-up
 * user and into PeopleImageManager.
 */
package com.lorrizo.buddy;

import static com.lorrizo.buddy.AvatarTest.current;
import static com.lorrizo.buddy.AvatarTest.next;
import static com.lorrizo.buddy.AvatarTest.signUp;
import static com.lorrizo.buddy.AvatarTest.tapItem;
import static com.lorrizo.buddy.AvatarTest.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import com.google.android.material.bottomnavigation.BottomNavigationView;

import androidx.databinding.DataBindingUtil;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SPStaticUtils;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.lorrizo.buddy.databinding.SearchBudFragmentBinding;
import com.lorrizo.buddy.logicLayer.manager.image.PeopleImageManager;
import com.lorrizo.buddy.standin.server.ApiStandInServer;
import com.lorrizo.buddy.uiLayer.view.MainActivity;
import com.lorrizo.buddy.uiLayer.view.start.RouteActivity;
import com.lorrizo.buddy.uiLayer.view.status.StatusActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

/** Switch saved figure by ID: search a saved figure by its custom id and use it. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@LooperMode(LooperMode.Mode.PAUSED)
public class AvatarSavedFigureTest {

    /**
     * Runs once before any test, so the server is up before signUp or the http helper reach it.
     */
    @BeforeClass
    public static void startServer() {
        AppDriver.startServer();
    }

    @Test
    public void savedFigure_foundByItsIdIsUsedAsMine_unknownIdFindsNothing() throws Exception {
        // The new user leaves the first figure editor (as in the start test).
        MainActivity main = signUp();
        NavController nav = Navigation.findNavController(main, R.id.host_fragment);
        main.findViewById(R.id.iv_back_forward).performClick();
        AppDriver.waitFor(() -> nav.getCurrentDestination().getId() != R.id.customFaceFragment);
        // Another user keeps a saved figure (FriendSelfieFragment's createImage) in a long coat.
        JsonObject figure = JsonParser.parseString(AvatarTest.user.imageJson()).getAsJsonObject();
        // The coat is changed before the figure is posted, so the final checks on the whole JSON
        // and on type_name show that the found figure, not the user's own, was applied.
        figure.getAsJsonObject("outfit").addProperty("type_name", "trenchCoat");
        // The nanoTime suffix gives each call its own unionid. The token returned authorizes the
        // createImage request below.
        String other = signInOverHttp("other-" + System.nanoTime());
        JsonObject bean = new JsonObject();
        bean.addProperty("nick", "Momo");
        bean.addProperty("gender", 2);
        bean.addProperty("imageJson", figure.toString());
        // The reply is read as data.customImageId, and that id is what the search page is later
        // given.
        String customImageId = JsonParser.parseString(http("POST", "peopleImage/createImage", other, bean.toString()))
                .getAsJsonObject().getAsJsonObject("data").get("customImageId").getAsString();

        // On the modeling tab the user follows a "pinchface" link (a WeChat mini-program card): RouteActivity
        // takes it and sets Main's flag; back in the app, Main on resume opens the search page.
        ((BottomNavigationView) main.findViewById(R.id.bttm_nav)).setSelectedItemId(R.id.modelingFragment);
        AppDriver.waitFor(() -> main.findViewById(R.id.modeling_id_clothes) != null);
        Intent link = new Intent();
        link.putExtra("appParameter", "pages/index?type=pinchface");
        // RouteActivity handles the link first. pauseAndResume then runs Main's pause and resume,
        // where the comment above says Main checks the flag.
        AppDriver.launch(RouteActivity.class, link);
        AppDriver.pauseAndResume(main);
        assertTrue(AppDriver.waitFor(() -> nav.getCurrentDestination().getId() == R.id.searchBudFragment));
        View page = current(main).requireView();
        // getBinding returns the binding already attached to the page's root view, which gives
        // typed access to etInput, ivSearch and recyclerView.
        SearchBudFragmentBinding search = DataBindingUtil.getBinding(page);
        RecyclerView results = search.recyclerView;

        // An unknown id: nothing is listed (the app answers with a toast).
        int toasts = ShadowToast.shownToastCount();
        search.etInput.setText("123");
        search.ivSearch.performClick();
        // The count was taken just before the search, so only a toast shown after it ends this
        // wait.
        AppDriver.waitFor(() -> ShadowToast.shownToastCount() > toasts);
        // getAdapter() is called without a null check, so the list must already have its adapter
        // here.
        assertEquals(0, results.getAdapter().getItemCount());

        // The figure's id: it is listed; "use" and confirm make it mine.
        search.etInput.setText(customImageId);
        search.ivSearch.performClick();
        // A count of exactly 1 means that only the posted figure matched the id.
        assertTrue(AppDriver.waitFor(() -> results.getAdapter().getItemCount() == 1));
        AppDriver.describe(main);
        tapItem(results, 0);
        // findViewHolderForAdapterPosition returns null for a row that is not laid out, so this
        // needs the row shown.
        results.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_use).performClick();
        // The wait requires a showing dialog that has tv_confirm, so the click below reaches the
        // confirmation and not an earlier dialog.
        AppDriver.waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && ShadowDialog.getLatestDialog().findViewById(R.id.tv_confirm) != null);
        Dialog confirm = ShadowDialog.getLatestDialog();
        confirm.findViewById(R.id.tv_confirm).performClick();
        AppDriver.waitFor(() -> nav.getCurrentDestination().getId() == R.id.profileFragment);
        // The whole JSON string must match, so the user's image now equals the figure that was
        // posted, coat included.
        assertEquals(figure.toString(), AvatarTest.user.imageJson());
        assertEquals("trenchCoat", PeopleImageManager.getImageJson().getOutfit().getType_name());
        assertEquals(R.id.profileFragment, nav.getCurrentDestination().getId());
    }

    /**
     * Logs a user in with the cell_phone provider and returns data.token from the reply.
     */
    private static String signInOverHttp(String unionid) throws Exception {
        String body = "{\"provider\":\"cell_phone\",\"unionid\":\"" + unionid + "\",\"nick\":\"Momo\"}";
        return JsonParser.parseString(http("POST", "login", null, body)).getAsJsonObject()
                .getAsJsonObject("data").get("token").getAsString();
    }

    /**
     * Sends one JSON request to the server and returns the reply body as UTF-8 text. The Token
     * header is added only when a token is given, as login has none.
     */
    private static String http(String method, String path, String token, String body) throws Exception {
        HttpURLConnection con = (HttpURLConnection) new URL(ApiStandInServer.baseUrl() + path).openConnection();
        con.setRequestMethod(method);
        con.setRequestProperty("Content-Type", "application/json");
        if (token != null) con.setRequestProperty("Token", token);
        if (body != null) {
            // setDoOutput must be called before getOutputStream. Writing the body makes the
            // connection send it with the request.
            con.setDoOutput(true);
            con.getOutputStream().write(body.getBytes(StandardCharsets.UTF_8));
        }
        // HttpURLConnection throws on an error status here, so a failed request fails the test
        // instead of returning an error body.
        try (InputStream in = con.getInputStream()) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }

}
