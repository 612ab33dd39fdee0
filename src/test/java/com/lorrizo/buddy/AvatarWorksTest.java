package com.lorrizo.buddy;

import static com.lorrizo.buddy.AvatarTest.current;
import static com.lorrizo.buddy.AvatarTest.next;
import static com.lorrizo.buddy.AvatarTest.signUp;
import static com.lorrizo.buddy.AvatarTest.tapItem;
import static com.lorrizo.buddy.AvatarTest.text;
import static com.lorrizo.buddy.AvatarDiyTest.shown;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.view.inputmethod.EditorInfo;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.reflect.TypeToken;
import com.lorrizo.buddy.dataLayer.http.RetrofitManager;
import com.lorrizo.buddy.uiLayer.core.utils.NavigationUtils;
import java.util.Map;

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

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

/**
 * Islanders' works: the works page lists my items; a work found by its number is received
 * (an unknown number finds nothing); publishing my item puts it among the published works.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@LooperMode(LooperMode.Mode.PAUSED)
public class AvatarWorksTest {

    @BeforeClass
    public static void startServer() {
        AppDriver.startServer();
    }

    @Test
    public void works_receiveByNumber_unknownNumberFindsNothing_publishMine() throws Exception {
        MainActivity main = signUp();
        NavController nav = Navigation.findNavController(main, R.id.host_fragment);
        // The first-time figure editor is left before the bottom tabs are used; the wait confirms
        // that navigation moved off it.
        main.findViewById(R.id.iv_back_forward).performClick();
        assertTrue(AppDriver.waitFor(() -> nav.getCurrentDestination().getId() != R.id.customFaceFragment));
        // Another islander has published a hat.
        String other = signInOverHttp("works-" + System.nanoTime());
        // needPublish 1 publishes this hat at once, so the getAllPublished call right after it can
        // list it.
        http("POST", "wardrobe/diy", other, diy("星星帽", 1).toString());
        // The first entry is taken as the other user's hat; at this point it is the only published
        // work, since mine is added later and the final count is two.
        String publishId = JsonParser.parseString(http("GET", "wardrobe/getAllPublished?cookie=&type=0", other, null))
                .getAsJsonObject().getAsJsonObject("data").getAsJsonArray("list").get(0).getAsJsonObject()
                .get("publishId").getAsString();
        // I made a hat of my own (the edit page's POST wardrobe/diy).
        Map<String, Object> mine = new Gson().fromJson(diy("小熊帽", 0), new TypeToken<Map<String, Object>>() { }.getType());
        // Gson turns the JsonObject into a Map for registerDIYResult. needPublish 0 keeps this hat
        // unpublished, and toBlocking().first() waits for the reply before the UI steps begin.
        RetrofitManager.remoteService().registerDIYResult(mine).toBlocking().first();

        // Modeling tab -> works: my hat is listed.
        ((BottomNavigationView) main.findViewById(R.id.bttm_nav)).setSelectedItemId(R.id.modelingFragment);
        shown(main, R.id.modeling_id_work).performClick();
        RecyclerView works = shown(main, R.id.rv_islandersworks);
        assertEquals(R.id.IslandersWorksFragment, nav.getCurrentDestination().getId());
        // Exactly one work is expected: before receiving, only my own hat is in my list.
        assertTrue(AppDriver.waitFor(() -> works.getAdapter() != null && works.getAdapter().getItemCount() == 1));
        AppDriver.describe(main);

        // Search: an unknown number shows nothing; the other's number shows the work, which I receive.
        current(main).requireView().findViewById(R.id.iv_islandersworks_search).performClick();
        EditText field = shown(main, R.id.edt_search_bud);
        assertEquals(R.id.StudioSearchFragment, nav.getCurrentDestination().getId());
        View search = current(main).requireView();
        // Taking the count of searchDiy calls first lets the wait detect that this particular
        // search reached the server.
        long searches = count("GET /wardrobe/searchDiy");
        field.setText("999999");
        field.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        assertTrue(AppDriver.waitFor(() -> count("GET /wardrobe/searchDiy") > searches));
        // The settle gives the empty result time to reach the views before checking that the
        // result layout stays hidden.
        AppDriver.settle(300);
        assertTrue(search.findViewById(R.id.ssl_studio_search).getVisibility() != View.VISIBLE);
        field.setText(publishId);
        // onEditorAction with IME_ACTION_SEARCH triggers the search as the keyboard's search key
        // would.
        field.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        assertTrue(AppDriver.waitFor(() -> search.findViewById(R.id.ssl_studio_search).getVisibility() == View.VISIBLE));
        AppDriver.describe(main);
        search.findViewById(R.id.tv_search_studio).performClick();
        // The already-added mark becomes visible once the found work has been received.
        assertTrue(AppDriver.waitFor(() -> search.findViewById(R.id.iv_search_add_already).getVisibility() == View.VISIBLE));
        search.findViewById(R.id.tv_search_bud_studio_cancle).performClick();
        RecyclerView again = shown(main, R.id.rv_islandersworks);
        // Two works now: my own hat and the one received by number.
        assertTrue(AppDriver.waitFor(() -> again.getAdapter() != null && again.getAdapter().getItemCount() == 2));

        // Publishing mine: studio -> my works -> publish; the published works are then two.
        current(main).requireView().findViewById(R.id.iv_islandersworks_toedit).performClick();
        assertTrue(AppDriver.waitFor(() -> nav.getCurrentDestination().getId() == R.id.StudioParentFragment));
        // NavigationUtils goes straight to my works inside the studio.
        NavigationUtils.navigation(main, R.id.MyStudioWorkFragment);
        View publish = shown(main, R.id.iv_my_studio_work_publish);
        assertTrue(AppDriver.waitFor(() -> publish.getVisibility() == View.VISIBLE));
        // As with the searches, counting first isolates the publish request made by this click.
        long publishes = count("GET /wardrobe/diyPublish");
        publish.performClick();
        assertTrue(AppDriver.waitFor(() -> count("GET /wardrobe/diyPublish") > publishes));
        // The listing is fetched with the other user's token, so my hat must show up in what
        // another islander reads.
        JsonArray published = JsonParser.parseString(http("GET", "wardrobe/getAllPublished?cookie=&type=0", other, null))
                .getAsJsonObject().getAsJsonObject("data").getAsJsonArray("list");
        assertEquals(2, published.size());
        // The first entry carries the nickname Lulu set during signUp, which identifies it as my
        // newly published hat.
        assertEquals("Lulu", published.get(0).getAsJsonObject().get("nick").getAsString());
    }

    /** A DIY hat as the edit page sends it (POST wardrobe/diy). */
    private static JsonObject diy(String name, int publish) {
        // diyId is left empty for a new item; renderJson and diyJson are JSON text held as string
        // properties, not nested objects.
        JsonObject data = new JsonObject();
        data.addProperty("diyId", "");
        data.addProperty("type", 0);
        data.addProperty("name", name);
        data.addProperty("renderJson", "{\"partDatas\":[{\"name\":\"hat\"}]}");
        data.addProperty("diyJson", "{\"pixels\":[]}");
        data.addProperty("version", 0);
        JsonObject body = new JsonObject();
        body.addProperty("action", 0);
        body.add("diyData", data);
        // publish is sent as needPublish: the two callers pass 1 to publish and 0 to keep the item
        // private.
        body.addProperty("needPublish", publish);
        return body;
    }

    private static long count(String call) {
        // The space appended to call makes the prefix match only that exact path, so "GET
        // /wardrobe/diyPublish" does not also count a longer path beginning with it.
        return ApiStandInServer.calls().stream().filter(c -> c.startsWith(call + " ")).count();
    }

    private static String signInOverHttp(String unionid) throws Exception {
        // The body is built by concatenation, so unionid must not contain quotes; the caller
        // passes letters, digits and a dash.
        String body = "{\"provider\":\"cell_phone\",\"unionid\":\"" + unionid + "\",\"nick\":\"Momo\"}";
        // Returns data.token from the login reply, which http then sends as the Token header.
        return JsonParser.parseString(http("POST", "login", null, body)).getAsJsonObject()
                .getAsJsonObject("data").get("token").getAsString();
    }

    private static String http(String method, String path, String token, String body) throws Exception {
        HttpURLConnection con = (HttpURLConnection) new URL(ApiStandInServer.baseUrl() + path).openConnection();
        con.setRequestMethod(method);
        con.setRequestProperty("Content-Type", "application/json");
        // With a null token no Token header is sent, as the login call needs.
        if (token != null) con.setRequestProperty("Token", token);
        // Output is enabled only when there is a body, because setting doOutput on a GET makes
        // HttpURLConnection send it as a POST.
        if (body != null) {
            con.setDoOutput(true);
            con.getOutputStream().write(body.getBytes(StandardCharsets.UTF_8));
        }
        // getInputStream throws IOException on an HTTP error status, so a failing request fails
        // the test instead of returning an error body.
        try (InputStream in = con.getInputStream()) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }

}
