package com.lorrizo.buddy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.lorrizo.buddy.data.DataManager;
import com.lorrizo.buddy.logicLayer.bean.cobuddy.CobuddyRecord;
import com.lorrizo.buddy.old.logicLayer.bean.GetNum;
import com.lorrizo.buddy.standin.WsStandInServer;
import com.lorrizo.buddy.standin.server.ApiStandInServer;
import com.lorrizo.buddy.standin.server.StandInState;
import com.lorrizo.buddy.uiLayer.core.adapter.MessageListAdapter;
import com.lorrizo.buddy.uiLayer.core.adapter.NewFriendListAdapter;
import com.lorrizo.buddy.uiLayer.view.MainActivity;
import com.lorrizo.buddy.uiLayer.view.addFriend.BuddyAddFriendActivity;
import com.lorrizo.buddy.uiLayer.view.message.MessageActivity;
import com.lorrizo.buddy.feature.budneighborhood.view.PublishStatusActivity;
import com.lorrizo.buddy.feature.budneighborhood.view.StatusDetailActivity;
import com.lorrizo.buddy.feature.report.ReportActivity;
import com.lorrizo.buddy.uiLayer.view.sendCobuddy.SendCobuddyToFriendActivity;
import com.lorrizo.buddy.feature.interactivelogo.InLogoAdapter;
import com.lorrizo.buddy.feature.interactivelogo.InLogoEmojiActivity;
import com.lorrizo.buddy.feature.interactivelogo.InteractiveLogoActivity;
import com.lorrizo.buddy.feature.sendcoin.ReceiveCoinActivity;
import com.lorrizo.buddy.feature.sendcoin.SendCoinActivity;
import com.lorrizo.buddy.uiLayer.view.userinfo.UserInfoActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.LocalTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.List;

/**
 * Friends and club: a new user signs in from the app's start; other people use the app
 * at the same time (they sign in and act at the API as their own phones would).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@LooperMode(LooperMode.Mode.PAUSED)
public class SocialTest {

    @BeforeClass
    public static void startServer() {
        AppDriver.startServer();
        System.setProperty("buddy.ws.base", WsStandInServer.startServer());
    }

    /**
     * Add friends: the add-friend page lists who asked to be friends (redPoint/notYetFollow); following
     * back (social/setFollow) makes them friends; a user is found by ID, an unknown ID is not.
     */
    @Test
    public void addFriends() throws Exception {
        String ada = signInElsewhere("ada32", "Ada");
        String bo = signInElsewhere("bo32", "Bo");
        MainActivity main = HomeShellTest.signUpToMain("Momo");
        String me = DataManager.getUid();
        call("GET", "social/followUser?toUid=" + me, ada, null);

        Activity page = fromClubTopCard(main, R.id.top_card_friend_image, BuddyAddFriendActivity.class);
        RecyclerView list = page.findViewById(R.id.rv_new_friend_list);
        assertTrue(AppDriver.waitFor(() -> list.getAdapter() != null && !((NewFriendListAdapter) list.getAdapter()).getData().isEmpty()));
        NewFriendListAdapter adapter = (NewFriendListAdapter) list.getAdapter();
        assertEquals(1, adapter.getData().size());
        GetNum.FollowPointBean asker = adapter.getData().get(0);
        assertEquals("Ada", asker.getToNick());
        assertEquals(2, asker.getFollowStatus());

        // Following back from the row's button.
        row(list, 0).findViewById(R.id.afbl_new_friend).performClick();
        assertTrue(AppDriver.waitFor(() -> adapter.getData().get(0).getFollowStatus() == 1));
        assertTrue(friends(me, ada));
        assertEquals(1, adapter.getData().get(0).getFollowStatus());

        // Bo is found by the ID he shows; the result offers to add him.
        EditText input = page.findViewById(R.id.edt_input_buddy_id);
        input.setText(showIdOf(bo));
        page.findViewById(R.id.iv_search).performClick();
        assertTrue(AppDriver.waitFor(() -> ((TextView) page.findViewById(R.id.tv_friend_name)).length() > 0));
        AppDriver.describe(page);
        assertEquals(View.VISIBLE, page.findViewById(R.id.cs_friend).getVisibility());
        assertEquals("Bo", ((TextView) page.findViewById(R.id.tv_friend_name)).getText().toString());

        // An ID nobody has: not found.
        input.setText("12345");
        page.findViewById(R.id.iv_search).performClick();
        assertTrue(AppDriver.waitFor(() -> "此ID不存在".equals(latestToast())));
        assertEquals(View.GONE, page.findViewById(R.id.cs_friend).getVisibility());
        assertEquals("此ID不存在", latestToast());

        // Inviting by QQ: the page's card is uploaded and the QQ mini-program link with my ID goes to QQ.
        int sharesBefore = com.tencent.tauth.Tencent.shared().size();
        page.findViewById(R.id.ll_qq).performClick();
        AppDriver.waitFor(() -> com.tencent.tauth.Tencent.shared().size() > sharesBefore);
        // (Main activities of this class's earlier tests are still subscribed and share too.)
        List<android.os.Bundle> shares = com.tencent.tauth.Tencent.shared().subList(sharesBefore, com.tencent.tauth.Tencent.shared().size());
        String mine = showIdOf(me);
        assertTrue(shares.toString(), shares.stream().map(b -> b.getString("mini_program_path")).anyMatch(link ->
                link.contains("invite-friend-receive") && (link.contains("uid=" + mine + "&") || link.contains("uid=" + me + "&"))));
    }

    /**
     * User page and follow: a person's page (peopleImage/getUserPage) from the club's list; follow and unfollow
     * from its menu change the relation on the stand-in and on the page.
     */
    @Test
    public void userPageFollowAndUnfollow() throws Exception {
        String cy = signInElsewhere("cy33", "Cy");
        MainActivity main = HomeShellTest.signUpToMain("Nia");
        String me = DataManager.getUid();
        Activity search = fromClubTopCard(main, R.id.top_card_friend_image, BuddyAddFriendActivity.class);
        ((EditText) search.findViewById(R.id.edt_input_buddy_id)).setText(showIdOf(cy));
        search.findViewById(R.id.iv_search).performClick();
        assertTrue(AppDriver.waitFor(() -> ((TextView) search.findViewById(R.id.tv_friend_name)).length() > 0));
        search.findViewById(R.id.civ_friend_image).performClick();

        Activity page = HomeShellTest.next(UserInfoActivity.class);
        assertTrue(AppDriver.waitFor(() -> shows(page, "Cy")));
        List<String> texts = AppDriver.describe(page);
        assertTrue(texts.toString(), texts.contains("Cy"));

        page.findViewById(R.id.iv_user_info_more).performClick();
        TextView follow = page.findViewById(R.id.tv_follow_friend_title);
        assertEquals("关注", follow.getText().toString());
        follow.performClick();
        // The page is loaded again once the stand-in has the follow.
        assertTrue(AppDriver.waitFor(() -> shows(page, "粉丝：1")));
        assertTrue(following(me, cy));
        page.findViewById(R.id.iv_user_info_more).performClick();
        assertEquals("取消关注", follow.getText().toString());
        assertTrue(AppDriver.describe(page).contains("粉丝：1"));

        AppDriver.settle(1000); // the sheet takes one tap a second on the same button
        follow.performClick();
        assertTrue(AppDriver.waitFor(() -> shows(page, "粉丝：0")));
        assertTrue(!following(me, cy));
        page.findViewById(R.id.iv_user_info_more).performClick();
        assertEquals("关注", follow.getText().toString());
        assertTrue(AppDriver.describe(page).contains("粉丝：0"));
    }

    /**
     * Club inbox: the club tab lists the co-buddy threads with friends (cobuddy/getRecord); pinning
     * (topRecord) moves one up, deleting (delRecord) removes it, opening one shows its items
     * (recordDetail in MessageActivity).
     */
    @Test
    public void clubInbox() throws Exception {
        String di = signInElsewhere("di34", "Di");
        String ed = signInElsewhere("ed34", "Ed");
        MainActivity main = HomeShellTest.signUpToMain("Oli");
        String me = DataManager.getUid();
        for (String f : new String[]{di, ed}) {
            call("GET", "social/followUser?toUid=" + f, me, null);
            call("GET", "social/followUser?toUid=" + me, f, null);
        }
        String sent = LocalTime.now().format(DateTimeFormatter.ofPattern("HH:mm"));
        call("POST", "cobuddy/create", di, "{\"comicId\":100002,\"toUids\":[\"" + me + "\"],\"cobuddyJson\":\"{\\\"word\\\":\\\"hi from Di\\\"}\"}");
        call("POST", "cobuddy/create", ed, "{\"comicId\":100002,\"toUids\":[\"" + me + "\"],\"cobuddyJson\":\"{\\\"word\\\":\\\"hi from Ed\\\"}\"}");

        RecyclerView list = clubTab(main);
        assertTrue(AppDriver.waitFor(() -> nicks(list).size() == 2));
        AppDriver.describe(main);
        assertEquals(List.of("Di", "Ed"), nicks(list));
        // A row shows when its thread's last item came: today, the clock time.
        String shown = ((TextView) row(list, 0).findViewById(R.id.tv_time)).getText().toString();
        assertTrue(shown, shown.equals(sent) || shown.equals(LocalTime.now().format(DateTimeFormatter.ofPattern("HH:mm"))));

        // Pin Ed: long press on his row, then the dialog's pin entry.
        row(list, 1).findViewById(R.id.csl_top_view).performLongClick();
        assertTrue(AppDriver.waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()));
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.tv_cobuddy_settop).performClick();
        assertTrue(AppDriver.waitFor(() -> nicks(list).equals(List.of("Ed", "Di")) && count("cobuddy/topRecord") > 0));
        assertTrue(ApiStandInServer.calls().stream().anyMatch(c -> c.startsWith("GET /cobuddy/topRecord")));

        // Delete Di's thread; a refresh no longer lists it.
        long deletes = count("cobuddy/delRecord");
        row(list, 1).findViewById(R.id.iv_delete).performClick();
        assertTrue(AppDriver.waitFor(() -> count("cobuddy/delRecord") > deletes));
        ((com.scwang.smartrefresh.layout.SmartRefreshLayout) main.findViewById(R.id.refreshLayout)).autoRefresh();
        assertTrue(AppDriver.waitFor(() -> nicks(list).equals(List.of("Ed"))));

        // Open Ed's thread: his message is there.
        row(list, 0).findViewById(R.id.csl_top_view).performClick();
        Activity thread = HomeShellTest.next(MessageActivity.class);
        RecyclerView items = thread.findViewById(R.id.rv_message_content);
        assertTrue(AppDriver.waitFor(() -> items.findViewHolderForAdapterPosition(0) != null));
        List<String> texts = AppDriver.describe(thread);
        assertTrue(ApiStandInServer.calls().stream().anyMatch(c -> c.startsWith("GET /cobuddy/recordDetail")));
        assertTrue(texts.toString(), texts.stream().anyMatch(t -> t.contains("hi from Ed")));
        // Its day line shows when it came, as the inbox row did.
        assertEquals(shown, ((TextView) items.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_message_day)).getText().toString());
    }

    /**
     * Coin gifts: a friend's coin gift is accepted in ReceiveCoinActivity (cobuddy/sendto); coins sent
     * from SendCoinActivity (cobuddy/create) leave my total; more than I have is refused.
     */
    @Test
    public void giftCoins() throws Exception {
        String gus = signInElsewhere("gus37", "Gus");
        MainActivity main = HomeShellTest.signUpToMain("Quin");
        String me = DataManager.getUid();
        befriend(me, gus);
        int gusStart = coins(gus);
        int myStart = coins(me);
        call("POST", "cobuddy/create", gus, "{\"comicId\":100006,\"toUids\":[\"" + me + "\"],\"cobuddyJson\":\"{\\\"coinNum\\\":30}\"}");
        assertEquals(gusStart - 30, coins(gus));

        Activity thread = openThread(main, "Gus");
        RecyclerView items = thread.findViewById(R.id.rv_message_content);
        row(items, 0).performClick();
        Activity receive = HomeShellTest.next(ReceiveCoinActivity.class);
        long accepted = count("cobuddy/sendto");
        receive.findViewById(R.id.tv_receive_coin_button).performClick();
        assertTrue(AppDriver.waitFor(() -> count("cobuddy/sendto") > accepted));
        assertEquals(myStart + 30, coins(me));

        thread.findViewById(R.id.v_send_coin_cover).performClick();
        Activity send = HomeShellTest.next(SendCoinActivity.class);
        // The page knows how many coins I have.
        assertTrue(AppDriver.waitFor(() -> shows(send, String.valueOf(myStart + 30))));
        send.findViewById(R.id.tv_send_coin_touch).performClick();
        EditText amount = send.findViewById(R.id.edt_send_coin_input);
        // More than I have: refused on the page, nothing is sent.
        amount.setText(String.valueOf(myStart + 31));
        send.findViewById(R.id.tv_send_coin_confirm_button).performClick();
        assertTrue(AppDriver.waitFor(() -> "输入内容不合法".equals(latestToast())));
        assertEquals(myStart + 30, coins(me));
        AppDriver.settle(1000); // the page takes one tap a second on the same button

        amount.setText("20");
        send.findViewById(R.id.tv_send_coin_confirm_button).performClick();
        assertTrue(AppDriver.waitFor(send::isFinishing));
        assertEquals(myStart + 10, coins(me));
    }

    /**
     * Friend emoji badges: from a friend's badge in the club list, InteractiveLogoActivity lists the badge
     * types (cobuddy/emojiList); InLogoEmojiActivity picks another emoji for one (setEmoji) and
     * the list shows it.
     */
    @Test
    public void friendEmojiBadge() throws Exception {
        String fay = signInElsewhere("fay36", "Fay");
        MainActivity main = HomeShellTest.signUpToMain("Pip");
        String me = DataManager.getUid();
        befriend(me, fay);
        RecyclerView list = clubTab(main);
        TextView badge = row(list, 0).findViewById(R.id.tv_emoji_code);
        assertEquals("\uD83D\uDE0A", badge.getText().toString());
        badge.performClick();

        Activity types = HomeShellTest.next(InteractiveLogoActivity.class);
        RecyclerView typeList = types.findViewById(R.id.rv_inlogo);
        assertTrue(AppDriver.waitFor(() -> typeList.getAdapter() != null && !((InLogoAdapter) typeList.getAdapter()).getData().isEmpty()));
        InLogoAdapter typeAdapter = (InLogoAdapter) typeList.getAdapter();
        assertEquals(6, typeAdapter.getData().size());
        com.lorrizo.buddy.old.logicLayer.bean.cobuddy.CobuddyRecord.FriendEmoji friendsType = typeAdapter.getData().get(4);
        assertEquals("开心", friendsType.getEmojiName());
        row(typeList, 4).performClick();

        Activity pick = HomeShellTest.next(InLogoEmojiActivity.class);
        RecyclerView grid = pick.findViewById(R.id.rv_inlogo_emoji);
        row(grid, 6).performClick();
        AppDriver.describe(pick);
        pick.findViewById(R.id.tv_inlogo_emoji_ok).performClick();
        assertTrue(AppDriver.waitFor(() -> pick.isFinishing() && "\uD83E\uDD73".equals(typeAdapter.getData().get(4).getEmojiCode())));
        assertTrue(pick.isFinishing());
        assertEquals("\uD83E\uDD73", typeAdapter.getData().get(4).getEmojiCode());
        AppDriver.describe(types);
    }

    /**
     * Co-buddy with a friend: a chat co-buddy from the club's chat page; with no friends the friend picker offers
     * the mini-program invite; with a friend it goes to them (cobuddy/create), and their reply
     * shows in our thread.
     */
    @Test
    public void coBuddyWithFriend() throws Exception {
        String hal = signInElsewhere("hal35", "Hal");
        MainActivity main = HomeShellTest.signUpToMain("Rae");
        String me = DataManager.getUid();
        clubTab(main);
        main.findViewById(R.id.top_cobuddy_card_layout).findViewById(R.id.iv_top_card_chat).performClick();
        assertTrue(AppDriver.waitFor(() -> main.findViewById(R.id.tv_cobuddy_native_touch_type) != null));
        assertEquals(R.id.CobuddyNativeChatFragment, HomeShellTest.destination(main));
        main.findViewById(R.id.tv_cobuddy_native_touch_type).performClick();
        ((EditText) main.findViewById(R.id.aaet_cobuddy_native_chat_content)).setText("see you at the park");
        main.findViewById(R.id.tv_cobuddy_native_chat_send).performClick();

        // Nobody to send to yet: the picker offers the WeChat / QQ invite instead.
        Activity invite = HomeShellTest.next(SendCobuddyToFriendActivity.class);
        assertTrue(AppDriver.waitFor(() -> invite.findViewById(R.id.ll_qq_and_wechat).getVisibility() == View.VISIBLE));
        assertEquals(View.GONE, invite.findViewById(R.id.rv_friend_list).getVisibility());
        invite.finish();
        assertTrue(AppDriver.waitFor(invite::isDestroyed));

        befriend(me, hal);
        main.findViewById(R.id.tv_cobuddy_native_chat_send).performClick();
        Activity picker = HomeShellTest.next(SendCobuddyToFriendActivity.class);
        row(picker.findViewById(R.id.rv_friend_list), 0).performClick();
        picker.findViewById(R.id.iv_send).performClick();
        // Sent, the chat page goes back to the club.
        assertTrue(AppDriver.waitFor(() -> HomeShellTest.destination(main) == R.id.cobuddyFragment));
        String thread = me.compareTo(hal) < 0 ? me + "_" + hal : hal + "_" + me;
        JsonObject halSees = call("GET", "cobuddy/recordDetail?recordId=" + thread, hal, null);
        assertTrue(halSees.toString(), halSees.toString().contains("see you at the park"));

        // Hal answers from his phone; the answer shows in our thread.
        call("POST", "cobuddy/create", hal, "{\"comicId\":100003,\"toUids\":[\"" + me + "\"],\"cobuddyJson\":\"ok, at five\"}");
        Activity messages = openThread(main, "Hal");
        assertTrue(AppDriver.waitFor(() -> shows(messages, "ok, at five")));
        List<String> texts = AppDriver.describe(messages);
        assertTrue(texts.toString(), texts.contains("ok, at five"));
    }

    /**
     * Neighbourhood feed: the neighbourhood tab lists friends' posts (social/newMomentList); a post's page
     * shows it with its comments (newMomentInfo, momentInteractionList) and takes a comment; a
     * post with a photo is published (setNewMoment); a post is reported (other/report).
     */
    @Test
    public void neighbourhoodFeed() throws Exception {
        String ivy = signInElsewhere("ivy38", "Ivy");
        MainActivity main = HomeShellTest.signUpToMain("Sam");
        String me = DataManager.getUid();
        befriend(me, ivy);
        String post = call("POST", "social/setNewMoment", ivy, "{\"oper\":0,\"message\":\"sunset at the pier\"}")
                .get("momentId").getAsString();
        call("POST", "social/momentInteract", ivy, "{\"momentId\":\"" + post + "\",\"type\":2,\"comment\":\"come join\"}");

        BottomNavigationView tabs = main.findViewById(R.id.bttm_nav);
        tabs.findViewById(R.id.BudNeighborParentFragment).performClick();
        assertTrue(AppDriver.waitFor(() -> main.findViewById(R.id.rvStatusList) != null));
        RecyclerView feed = main.findViewById(R.id.rvStatusList);
        TextView content = row(feed, 0).findViewById(R.id.tvStatusListContent);
        AppDriver.describe(main);
        assertEquals("sunset at the pier", content.getText().toString());

        // The post's page, its comment, and mine.
        content.performClick();
        Activity detail = HomeShellTest.next(StatusDetailActivity.class);
        assertTrue(AppDriver.waitFor(() -> shows(detail, "come join")));
        List<String> texts = AppDriver.describe(detail);
        assertTrue(texts.toString(), texts.contains("come join"));
        ((EditText) detail.findViewById(R.id.commmentEditText)).setText("on my way");
        // The send button gets its tap handler when the soft keyboard comes up, which it does not
        // under Robolectric: the test runs that handler (what the tap does) itself.
        long comments = count("social/momentInteract");
        ((StatusDetailActivity) detail).sendBtnClickListener();
        assertTrue(AppDriver.waitFor(() -> count("social/momentInteract") > comments));
        JsonObject interactions = call("GET", "social/momentInteractionList?type=0&momentId=" + post, ivy, null);
        assertTrue(interactions.toString(), interactions.toString().contains("on my way"));
        detail.finish();
        assertTrue(AppDriver.waitFor(detail::isDestroyed));

        // A post of mine with a photo from my screenshots.
        main.findViewById(R.id.ivStatusCreate).performClick();
        Activity publish = HomeShellTest.next(PublishStatusActivity.class);
        publish.findViewById(R.id.ivPublishSelectPhoto).performClick();
        Intent pickIntent = AppDriver.nextStarted();
        assertNotNull(pickIntent);
        Activity pick = AppDriver.open(pickIntent);
        row(pick.findViewById(R.id.rvClockIn), 0).findViewById(R.id.ivSelectPhotoSelect).performClick();
        pick.findViewById(R.id.tvSelectPhotoConfirm).performClick();
        assertTrue(AppDriver.waitFor(pick::isFinishing));
        org.robolectric.Shadows.shadowOf(publish).receiveResult(pickIntent, Activity.RESULT_OK,
                org.robolectric.Shadows.shadowOf(pick).getResultIntent());
        ((EditText) publish.findViewById(R.id.edtPublishStatus)).setText("my first post");
        publish.findViewById(R.id.tvPublishStatusConfirm).performClick();
        // Published, the page closes and the feed is loaded again, with my post.
        assertTrue(AppDriver.waitFor(() -> publish.isFinishing()
                && ((com.chad.library.adapter.base.BaseQuickAdapter<?, ?>) feed.getAdapter()).getData().size() == 2));
        JsonObject mine = call("GET", "social/newMomentList?toUid=" + me, me, null);
        assertTrue(mine.toString(), mine.toString().contains("my first post") && mine.toString().contains("shot_island_beach"));

        // Report Ivy's post from its menu.
        int ivyRow = 0;
        List<?> rows = ((com.chad.library.adapter.base.BaseQuickAdapter<?, ?>) feed.getAdapter()).getData();
        for (int i = 0; i < rows.size(); i++) {
            if (((com.lorrizo.buddy.feature.budneighborhood.data.StatusItemDetailBean) rows.get(i)).getMomentId().equals(post)) ivyRow = i;
        }
        row(feed, ivyRow).findViewById(R.id.ivStatusListMore).performClick();
        assertTrue(AppDriver.waitFor(() -> main.getWindow().getDecorView().findViewById(R.id.tvUserInfoMoreReport) != null));
        main.getWindow().getDecorView().findViewById(R.id.tvUserInfoMoreReport).performClick();
        Activity report = HomeShellTest.next(ReportActivity.class);
        ((EditText) report.findViewById(R.id.edt_report_contact)).setText("sam@example.com");
        ((EditText) report.findViewById(R.id.edt_report_reason)).setText("not a real sunset");
        report.findViewById(R.id.tv_report_submit).performClick();
        assertTrue(AppDriver.waitFor(() -> ApiStandInServer.calls().stream().anyMatch(c -> c.startsWith("POST /other/report " + me))));
    }

    /**
     * Neighbourhood post: a friend picked after typing '@' is mentioned in my new post, also after I looked at
     * my projects to attach one.
     */
    @Test
    public void neighbourhoodPost_mentionsAFriendAfterTheProjectPicker() throws Exception {
        String ivy = signInElsewhere("ivy38", "Ivy");
        MainActivity main = HomeShellTest.signUpToMain("Sam");
        befriend(DataManager.getUid(), ivy);
        ((BottomNavigationView) main.findViewById(R.id.bttm_nav)).findViewById(R.id.BudNeighborParentFragment).performClick();
        assertTrue(AppDriver.waitFor(() -> main.findViewById(R.id.ivStatusCreate) != null));
        main.findViewById(R.id.ivStatusCreate).performClick();
        Activity publish = HomeShellTest.next(PublishStatusActivity.class);
        publish.findViewById(R.id.ivPublishSelectProject).performClick();
        Intent projects = AppDriver.nextStarted();
        AppDriver.back(AppDriver.open(projects));
        org.robolectric.Shadows.shadowOf(publish).receiveResult(projects, Activity.RESULT_CANCELED, null);

        EditText text = publish.findViewById(R.id.edtPublishStatus);
        text.setText("hi ");
        text.setSelection(3);
        text.getText().insert(3, "@");
        Intent friends = AppDriver.nextStarted();
        assertNotNull(friends);
        // What the friend picker returns once Ivy is ticked and confirmed.
        Intent chosen = new Intent().putExtra("atImageClick", false).putExtra("ugcAtFriendsReturnDataStr",
                "{\"friendList\":[{\"uid\":\"" + ivy + "\",\"nick\":\"Ivy\"}]}");
        org.robolectric.Shadows.shadowOf(publish).receiveResult(friends, Activity.RESULT_OK, chosen);
        AppDriver.settle(300);
        assertTrue(text.getText().toString(), text.getText().toString().contains("@Ivy"));
    }

    // ------------------------------------------------------------------------------ helpers

    /** The text of the latest toast (a plain one, or the text views of a custom one). */
    private static String latestToast() {
        android.widget.Toast toast = ShadowToast.getLatestToast();
        if (toast == null) return null;
        String text = ShadowToast.getTextOfLatestToast();
        if (text != null && !text.isEmpty()) return text;
        List<String> texts = new ArrayList<>();
        texts(toast.getView(), texts);
        return texts.isEmpty() ? null : texts.get(0);
    }

    private static void texts(View view, List<String> out) {
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) out.add(((TextView) view).getText().toString());
        if (view instanceof android.view.ViewGroup) {
            android.view.ViewGroup g = (android.view.ViewGroup) view;
            for (int i = 0; i < g.getChildCount(); i++) texts(g.getChildAt(i), out);
        }
    }

    private static void befriend(String a, String b) throws Exception {
        call("GET", "social/followUser?toUid=" + b, a, null);
        call("GET", "social/followUser?toUid=" + a, b, null);
    }

    private static int coins(String uid) throws Exception {
        return call("GET", "coin/getTotal", uid, null).get("coinTotal").getAsInt();
    }

    /** Opens the club tab and a friend's thread there (MessageActivity), once its items are shown. */
    private static Activity openThread(MainActivity main, String nick) throws Exception {
        RecyclerView list = clubTab(main);
        assertTrue(AppDriver.waitFor(() -> nicks(list).contains(nick)));
        row(list, nicks(list).indexOf(nick)).findViewById(R.id.csl_top_view).performClick();
        Activity thread = HomeShellTest.next(MessageActivity.class);
        RecyclerView items = thread.findViewById(R.id.rv_message_content);
        assertTrue(AppDriver.waitFor(() -> items.findViewHolderForAdapterPosition(0) != null));
        AppDriver.describe(thread);
        return thread;
    }

    /** Opens the club tab and taps an icon of its top card; returns the page that opens. */
    private static Activity fromClubTopCard(MainActivity main, int icon, Class<? extends Activity> expected) throws Exception {
        clubTab(main);
        main.findViewById(R.id.top_cobuddy_card_layout).findViewById(icon).performClick();
        return HomeShellTest.next(expected);
    }

    /** Opens the club tab (unless it is open); returns its list of threads once the list is there. */
    private static RecyclerView clubTab(MainActivity main) {
        if (HomeShellTest.destination(main) != R.id.cobuddyFragment) {
            ((BottomNavigationView) main.findViewById(R.id.bttm_nav)).findViewById(R.id.cobuddyFragment).performClick();
        }
        assertTrue(AppDriver.waitFor(() -> main.findViewById(R.id.rv_message_list) != null
                && ((RecyclerView) main.findViewById(R.id.rv_message_list)).getAdapter() != null));
        return main.findViewById(R.id.rv_message_list);
    }

    /** Whether a text view of the page has the text. */
    private static boolean shows(Activity page, String text) {
        List<String> all = new ArrayList<>();
        texts(page.getWindow().getDecorView(), all);
        return all.contains(text);
    }

    /** How many calls the stand-in received on the path. */
    private static long count(String path) {
        return ApiStandInServer.calls().stream().filter(c -> c.contains(" /" + path + " ")).count();
    }

    private static List<String> nicks(RecyclerView list) {
        List<String> r = new ArrayList<>();
        for (CobuddyRecord.CobuddyRecordBean b : ((MessageListAdapter) list.getAdapter()).getData()) r.add(b.getNick());
        return r;
    }

    /** The row view at a position, once the list shows it (laid out as the screen draws it). */
    private static View row(RecyclerView list, int position) {
        assertTrue("row " + position + " is on screen", AppDriver.waitFor(() -> list.findViewHolderForAdapterPosition(position) != null));
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** Whether a follows b (social/getFollow as a). */
    private static boolean following(String a, String b) throws Exception {
        JsonObject d = call("GET", "social/getFollow?uid=" + a, a, null);
        return d.get("userData").toString().contains("\"uid\":\"" + b + "\"");
    }

    private static boolean friends(String a, String b) throws Exception {
        return following(a, b) && following(b, a);
    }

    private static String showIdOf(String uid) throws Exception {
        return call("GET", "peopleImage/getImage", uid, null).get("showId").getAsString();
    }

    /** Another person signs in at the API (as their own phone would); returns their uid. */
    private static String signInElsewhere(String account, String nick) throws Exception {
        JsonObject d = call("POST", "login", null,
                "{\"provider\":\"phone\",\"unionid\":\"" + account + "\",\"nick\":\"" + nick + "\"}");
        return d.get("uid").getAsString();
    }

    /** One API call as the user uid; returns the answer's data (asserting success). */
    static JsonObject call(String method, String pathAndQuery, String uid, String json) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(ApiStandInServer.baseUrl() + pathAndQuery).openConnection();
        c.setRequestMethod(method);
        if (uid != null) c.setRequestProperty("UID", uid);
        if (json != null) {
            c.setDoOutput(true);
            c.setRequestProperty("Content-Type", "application/json");
            try (OutputStream out = c.getOutputStream()) {
                out.write(json.getBytes(StandardCharsets.UTF_8));
            }
        }
        try (InputStream in = c.getInputStream()) {
            String answer = new String(in.readAllBytes(), StandardCharsets.UTF_8);
            JsonObject o = JsonParser.parseString(answer).getAsJsonObject();
            assertEquals(answer, 0, o.get("result").getAsInt());
            return o.get("data").isJsonObject() ? o.getAsJsonObject("data") : new JsonObject();
        }
    }
}
