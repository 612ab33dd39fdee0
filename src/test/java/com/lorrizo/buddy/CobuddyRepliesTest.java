/*
 * Runs one end-to-end scenario against the local API and WebSocket servers: Hal's account is made
 * and driven only through SocialTest.call, while Sia signs up through the UI, and the two follow
 * each other. Hal then creates two co-buddy items aimed at Sia's statuses: one tied to a feed,
 * which the thread shows as type 3, and one whose cobuddyJson embeds her personal status, shown as
 * type 7. The thread is opened through the UI, and each item is found by type with indexOf and
 * tapped through row. Its page is checked against the API calls logged since a snapshot index, and
 * END is confirmed through item's isFinish.
 */
package com.lorrizo.buddy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.lorrizo.buddy.data.DataManager;
import com.lorrizo.buddy.feature.feedbackemoji.ReceiveEmojiActivity;
import com.lorrizo.buddy.logicLayer.bean.CobuddyRecordDetail;
import com.lorrizo.buddy.logicLayer.bean.cobuddy.CobuddyRecord;
import com.lorrizo.buddy.standin.WsStandInServer;
import com.lorrizo.buddy.standin.server.ApiStandInServer;
import com.lorrizo.buddy.uiLayer.core.adapter.MessageDetailAdapter;
import com.lorrizo.buddy.uiLayer.core.adapter.MessageListAdapter;
import com.lorrizo.buddy.uiLayer.view.MainActivity;
import com.lorrizo.buddy.uiLayer.view.gamefeedback.GameFeedbackActivity;
import com.lorrizo.buddy.uiLayer.view.message.MessageActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.LooperMode;

import java.util.ArrayList;
import java.util.List;

/**
 * Co-buddy reply screens: a friend answers my world-map status from his game feed
 * (a feedback co-buddy) and sends emojis at my mood status (a native-emoji co-buddy), as his
 * phone does at the API. In our thread each opens its page - GameFeedbackActivity with the feed
 * it answers (budModel/getFeedInfo), ReceiveEmojiActivity with my status, his emojis and the
 * status emoji drawn with my figure (emoji/getInfo, package, capture) - and END finishes the item
 * (cobuddy/sendto).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@LooperMode(LooperMode.Mode.PAUSED)
public class CobuddyRepliesTest {

    @BeforeClass
    public static void startServer() {
        // The WebSocket server's address is published as the buddy.ws.base system property once
        // for the class, before the test starts any activity.
        AppDriver.startServer();
        System.setProperty("buddy.ws.base", WsStandInServer.startServer());
    }

    @Test
    public void feedbackAndEmojiRepliesOpenTheirPagesAndEnd() throws Exception {
        // Hal exists only on the API side: the login response supplies his uid, and he never gets
        // an activity.
        String hal = SocialTest.call("POST", "login", null,
                "{\"provider\":\"phone\",\"unionid\":\"hal35r\",\"nick\":\"Hal\"}").get("uid").getAsString();
        // Sia signs up through the screens, so DataManager holds her uid as the signed-in user.
        MainActivity main = HomeShellTest.signUpToMain("Sia");
        String me = DataManager.getUid();
        // The third argument is the acting uid, so these two calls together make the follow
        // mutual.
        SocialTest.call("GET", "social/followUser?toUid=" + hal, me, null);
        SocialTest.call("GET", "social/followUser?toUid=" + me, hal, null);
        // My world-map status and my mood status (emoji 1 of the catalogue).
        SocialTest.call("POST", "social/setWorldMapStatus", me,
                "{\"lbsInfo\":{\"latitude\":31.23,\"longitude\":121.47},\"message\":\"at the beach\"}");
        SocialTest.call("POST", "peopleImage/setPersonalStatus", me, "{\"emojiId\":1,\"message\":\"sunny mood\"}");

        // Hal's phone: my status in his game feed gets a feedback; my mood status gets emojis.
        JsonArray feeds = SocialTest.call("GET", "budModel/getFeeds?uid=" + hal + "&listType=0&cookie=", hal, null)
                .getAsJsonArray("feeds");
        // The first entry of Hal's game feed is taken as Sia's world-map status; its feedId ties
        // the feedback to that feed.
        String feedId = feeds.get(0).getAsJsonObject().get("feedId").getAsString();
        SocialTest.call("POST", "cobuddy/create", hal, "{\"comicId\":100004,\"toUids\":[\"" + me
                + "\"],\"cobuddyJson\":\"nice beach!\",\"feedId\":\"" + feedId + "\"}");
        // The status is read as Hal sees it, and uid and nick are added before it is embedded in
        // the emoji item.
        JsonObject status = SocialTest.call("GET", "peopleImage/getPersonalStatus?userId=" + me, hal, null);
        status.addProperty("uid", me);
        status.addProperty("nick", "Sia");
        JsonObject emojiJson = new JsonObject();
        emojiJson.add("personalStatus", status);
        emojiJson.add("emojiAnis", com.google.gson.JsonParser.parseString(
                "[{\"emojiCode\":\"\uD83D\uDE00\",\"emojiNum\":3}]"));
        JsonObject create = new JsonObject();
        create.addProperty("comicId", 100007);
        JsonArray to = new JsonArray();
        to.add(me);
        create.add("toUids", to);
        // cobuddyJson carries the JSON as a string, not as a nested object, just as the feedback
        // item carries its plain words.
        create.addProperty("cobuddyJson", emojiJson.toString());
        SocialTest.call("POST", "cobuddy/create", hal, create.toString());

        // The feedback: its page shows the feed it answers and Hal's words; END finishes it.
        Activity thread = openThread(main, "Hal");
        RecyclerView items = thread.findViewById(R.id.rv_message_content);
        // The call-log size is taken before the tap, so since(before) holds only the calls the tap
        // causes.
        int before = ApiStandInServer.calls().size();
        row(items, indexOf(items, 3)).performClick();
        Activity feedback = HomeShellTest.next(GameFeedbackActivity.class);
        // Reading the header waits until its text is non-empty; the wait's result is not asserted,
        // and the next lines check the content.
        AppDriver.waitFor(() -> ((TextView) feedback.findViewById(R.id.htv_content_feedback_top_item)).length() > 0);
        AppDriver.describe(feedback);
        assertTrue(since(before).stream().anyMatch(c -> c.startsWith("GET /budModel/getFeedInfo")));
        View header = feedback.findViewById(R.id.gftl_feedback_top_item);
        assertEquals(View.VISIBLE, header.getVisibility());
        String feedText = ((TextView) header.findViewById(R.id.htv_content_feedback_top_item)).getText().toString();
        assertTrue(feedText, feedText.contains("at the beach"));
        assertEquals("Sia", ((TextView) feedback.findViewById(R.id.tv_cobuddy_native_chat_subtitle)).getText().toString());
        EditText words = feedback.findViewById(R.id.aaet_cobuddy_native_chat_content);
        assertEquals("nice beach!", words.getText().toString());
        // The received words are shown but cannot be edited.
        assertFalse(words.isEnabled());
        // The current data list is kept so the wait after END can tell, by reference, that the
        // adapter received a new list.
        List<CobuddyRecordDetail.CobuddyListBean> shown = ((MessageDetailAdapter) items.getAdapter()).getData();
        feedback.findViewById(R.id.tv_cobuddy_native_chat_end).performClick();
        assertTrue(AppDriver.waitFor(feedback::isFinishing));
        // Finishing is checked on the server side, not from the screen.
        assertEquals(1, item(hal, me, 3).get("isFinish").getAsInt());
        // The thread reads its items again after END.
        AppDriver.waitFor(() -> ((MessageDetailAdapter) items.getAdapter()).getData() != shown
                && items.findViewHolderForAdapterPosition(indexOf(items, 7)) != null);

        // The emojis: their page shows my mood status and rains Hal's emoji; END finishes it.
        before = ApiStandInServer.calls().size();
        // The emoji row must have a bound view holder, or row fails its assertion.
        row(items, indexOf(items, 7)).performClick();
        Activity emoji = HomeShellTest.next(ReceiveEmojiActivity.class);
        // The lambda below cannot capture before, since it is reassigned, so its value is copied
        // into an effectively final local.
        int from = before;
        assertTrue(AppDriver.waitFor(() -> since(from).stream().anyMatch(c -> c.startsWith("GET /emoji/getInfo"))));
        AppDriver.describe(emoji);
        TextView message = emoji.findViewById(R.id.tv_receive_emoji_message);
        assertEquals(View.VISIBLE, message.getVisibility());
        assertEquals("sunny mood", message.getText().toString());
        assertEquals("\uD83D\uDE00", ((TextView) emoji.findViewById(R.id.tv_emoji_render)).getText().toString());
        // The status emoji is drawn with my figure (package unzipped, capture) in place of the spinner.
        ImageView drawn = emoji.findViewById(R.id.iv_receive_emoji_renderarea);
        assertTrue(AppDriver.waitFor(() -> drawn.getDrawable() != null));
        assertEquals(View.INVISIBLE, emoji.findViewById(R.id.iv_receive_emiji_loading).getVisibility());
        emoji.findViewById(R.id.tv_cobuddy_native_chat_end).performClick();
        assertTrue(AppDriver.waitFor(emoji::isFinishing));
        assertEquals(1, item(hal, me, 7).get("isFinish").getAsInt());
    }

    /** The thread's item of a co-buddy type, as the API holds it (read as its sender). */
    private static JsonObject item(String from, String to, int type) throws Exception {
        // The record id is both uids joined by an underscore, smaller first by String.compareTo,
        // so either side gets the same id; for example, "b2" and "a1" give "a1_b2".
        String thread = from.compareTo(to) < 0 ? from + "_" + to : to + "_" + from;
        JsonArray list = SocialTest.call("GET", "cobuddy/recordDetail?recordId=" + thread, from, null)
                .getAsJsonArray("cobuddyList");
        for (int i = 0; i < list.size(); i++) {
            JsonObject o = list.get(i).getAsJsonObject();
            // The first item of the requested type is returned; a thread with none ends in the
            // AssertionError below.
            if (o.get("cobuddyType").getAsInt() == type) return o;
        }
        throw new AssertionError("no item of type " + type);
    }

    /**
     * Gives the adapter position of the first item of that type, which need not have a view on
     * screen.
     */
    private static int indexOf(RecyclerView items, int cobuddyType) {
        List<CobuddyRecordDetail.CobuddyListBean> data = ((MessageDetailAdapter) items.getAdapter()).getData();
        for (int i = 0; i < data.size(); i++) {
            if (data.get(i).getCobuddyType() == cobuddyType) return i;
        }
        throw new AssertionError("no item of type " + cobuddyType + " in the thread");
    }

    /**
     * Switches Main to the co-buddy tab and waits for the list's first row to be bound before
     * reading the nicks.
     */
    private static Activity openThread(MainActivity main, String nick) throws Exception {
        BottomNavigationView tabs = main.findViewById(R.id.bttm_nav);
        tabs.findViewById(R.id.cobuddyFragment).performClick();
        AppDriver.waitFor(() -> main.findViewById(R.id.rv_message_list) != null
                && ((RecyclerView) main.findViewById(R.id.rv_message_list)).findViewHolderForAdapterPosition(0) != null);
        RecyclerView list = main.findViewById(R.id.rv_message_list);
        List<String> nicks = new ArrayList<>();
        for (CobuddyRecord.CobuddyRecordBean b : ((MessageListAdapter) list.getAdapter()).getData()) nicks.add(b.getNick());
        // A nick that is not in the list gives -1 from indexOf, and row then fails its assertion.
        // The tap goes to the row's csl_top_view child, not to the row itself.
        row(list, nicks.indexOf(nick)).findViewById(R.id.csl_top_view).performClick();
        Activity thread = HomeShellTest.next(MessageActivity.class);
        RecyclerView items = thread.findViewById(R.id.rv_message_content);
        // The thread is returned only once its first item is bound.
        AppDriver.waitFor(() -> items.findViewHolderForAdapterPosition(0) != null);
        AppDriver.describe(thread);
        return thread;
    }

    /**
     * Only rows with a bound holder can be tapped; an off-screen or missing position fails here
     * instead of throwing a NullPointerException.
     */
    private static View row(RecyclerView list, int position) {
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
        assertNotNull("row " + position + " is on screen", holder);
        return holder.itemView;
    }

    /**
     * Gives the calls logged from index onward through subList; an index equal to the current size
     * gives an empty list, and a larger index throws.
     */
    private static List<String> since(int index) {
        List<String> calls = ApiStandInServer.calls();
        return calls.subList(index, calls.size());
    }
}
