package com.lorrizo.buddy;

import static com.lorrizo.buddy.AppDriver.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.app.Instrumentation;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lorrizo.buddy.data.DataManager;
import com.lorrizo.buddy.logicLayer.bean.PeopleImage;
import com.lorrizo.buddy.old.logicLayer.bean.Emoji;
import com.lorrizo.buddy.standin.server.ApiStandInServer;
import com.lorrizo.buddy.uiLayer.core.adapter.BudEmojiListAdapter;
import com.lorrizo.buddy.uiLayer.core.adapter.SelectFriendsListAdapter;
import com.lorrizo.buddy.uiLayer.view.MainActivity;
import com.lorrizo.buddy.uiLayer.view.emojisearch.EmojiSearchDoubleManFragment;
import com.lorrizo.buddy.uiLayer.view.emojisearch.EmojiSearchFragment;
import com.tencent.tauth.Tencent;
import com.umeng.message.PushAgent;
import com.umeng.message.entity.UMessage;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Predicate;

/**
 * The friend drawer's emoji share: on the emoji page Main's side list of friends
 * opens; picking a friend there makes the two-person emoji with that friend, and a tapped emoji
 * goes out through Main's share dialog to WeChat, QQ, the system share and the album.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@LooperMode(LooperMode.Mode.PAUSED)
public class DrawerShareTest {

    @BeforeClass
    public static void startServer() {
        AppDriver.startServer();
    }

    @Test
    public void friendFromDrawer_doubleEmojiSharedEverywhere() throws Exception {
        String ada = SocialTest.call("POST", "login", null,
                "{\"provider\":\"phone\",\"unionid\":\"ada7\",\"nick\":\"Ada\"}").get("uid").getAsString();
        MainActivity main = HomeShellTest.signUpToMain("Noa");
        String me = DataManager.getUid();
        SocialTest.call("GET", "social/followUser?toUid=" + ada, me, null);
        SocialTest.call("GET", "social/followUser?toUid=" + me, ada, null);
        AppDriver.weChatInstalled();
        shadowOf(AppDriver.app()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE);
        NavHostFragment host = EmojiComicTest.toModelingTab(main);
        // Back in Main the side list is read again (social/getFollow): Ada is there.
        new Instrumentation().callActivityOnPause(main);
        new Instrumentation().callActivityOnResume(main);

        // An emoji push opens the emoji page with its keyword.
        UMessage push = new UMessage();
        push.title = "Buddy";
        push.text = "new emoji";
        push.extra.put("notificationType", "3");
        push.extra.put("pushData", "{\"multiPerson\":1,\"emojiId\":0,\"keyword\":\"开心\"}");
        PushAgent.getInstance(AppDriver.app()).clickMessage(push);
        assertNotNull(startedWhere(i -> i.getComponent().getClassName().equals(MainActivity.class.getName())));
        new Instrumentation().callActivityOnPause(main);
        new Instrumentation().callActivityOnResume(main);
        assertTrue(waitFor(() -> host.getNavController().getCurrentDestination().getId() == R.id.emojiSearchFragment
                && fragment(host, EmojiSearchFragment.class) != null && fragment(host, EmojiSearchFragment.class).getView() != null));
        EmojiSearchFragment search = fragment(host, EmojiSearchFragment.class);
        AppDriver.describe(main);

        // The two-person mode: its button opens the side list of friends; Ada is picked there.
        View card = main.findViewById(R.id.csl_share_card);
        RecyclerView friends = main.findViewById(R.id.rv_friends);
        search.requireView().findViewById(R.id.iv_change_mode).performClick();
        // Slid up into view (the card takes taps once it has, and the side list is read again).
        assertTrue(waitFor(() -> Math.abs(card.getTranslationY()) <= 0.01f && main.findViewById(R.id.v_block).getVisibility() == View.VISIBLE
                && nicks(friends).indexOf("Ada") > 0 && friends.findViewHolderForAdapterPosition(nicks(friends).indexOf("Ada")) != null));
        int adaRow = nicks(friends).indexOf("Ada");
        friends.findViewHolderForAdapterPosition(adaRow).itemView.performClick();
        main.findViewById(R.id.v_block).performClick();

        // The two-person emoji with Ada are made (emoji/getList, package, capture) and listed.
        EmojiSearchDoubleManFragment two = (EmojiSearchDoubleManFragment) search.getChildFragmentManager().getFragments().stream()
                .filter(f -> f instanceof EmojiSearchDoubleManFragment).findFirst().get();
        RecyclerView list = two.requireView().findViewById(R.id.rv_emoji_list);
        assertTrue(waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > 0));
        Emoji.EmojiListBean hug = (Emoji.EmojiListBean) ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData().get(0);
        assertEquals(4, hug.getId());
        assertEquals(ada, ((BudEmojiListAdapter) list.getAdapter()).paramModel.friendUID);
        AppDriver.describe(main);

        // WeChat: the emoji goes to WeChat's chat.
        Dialog dialog = shareDialogFor(list);
        dialog.findViewById(R.id.iv_emoji_share_wechat).performClick();
        Intent toWeChat = startedWhere(i -> i.getComponent() != null && "com.tencent.mm".equals(i.getComponent().getPackageName()));
        assertNotNull("the WeChat SDK sent nothing to WeChat", toWeChat);
        assertEquals(0, toWeChat.getIntExtra("_wxapi_sendmessagetowx_req_scene", -1)); // a chat, not moments
        byte[] sent = toWeChat.getByteArrayExtra("_wxemojiobject_emojiData");
        Bitmap sentEmoji = BitmapFactory.decodeByteArray(sent, 0, sent.length);
        assertEquals(400, sentEmoji.getWidth());

        // QQ: a picture share to a QQ friend.
        int qqBefore = Tencent.shared().size();
        shareDialogFor(list).findViewById(R.id.iv_emoji_share_qq).performClick();
        assertTrue(waitFor(() -> Tencent.shared().size() == qqBefore + 1));
        assertEquals(5, Tencent.shared().get(qqBefore).getInt("req_type"));

        // The system share: a chooser for an image.
        shareDialogFor(list).findViewById(R.id.iv_emoji_system_share).performClick();
        Intent chooser = startedWhere(i -> Intent.ACTION_CHOOSER.equals(i.getAction()));
        assertNotNull("no system share", chooser);
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertNotNull(send.getParcelableExtra(Intent.EXTRA_STREAM));

        // The album.
        shareDialogFor(list).findViewById(R.id.iv_emoji_share_download).performClick();
        assertTrue(waitFor(() -> "已经保存到相册".equals(latestToast())));
        assertTrue(ApiStandInServer.calls().stream().anyMatch(c -> c.startsWith("GET /emoji/recordRecently")
                || c.startsWith("POST /emoji/recordRecently")));
    }

    /**
     * Taps the first emoji of the list (again while its picture is still being drawn: till then
     * a tap does nothing); returns the share dialog Main opens for it.
     */
    private static Dialog shareDialogFor(RecyclerView list) {
        Dialog before = ShadowDialog.getLatestDialog();
        assertTrue("no share dialog", waitFor(() -> {
            Dialog latest = ShadowDialog.getLatestDialog();
            if (latest != before && latest != null && latest.isShowing()) return true;
            if (list.findViewHolderForAdapterPosition(0) != null) list.findViewHolderForAdapterPosition(0).itemView.performClick();
            return false;
        }));
        return ShadowDialog.getLatestDialog();
    }

    /** Follows the activities the app starts until one matches; returns its intent, or null. */
    private static Intent startedWhere(Predicate<Intent> wanted) {
        Intent i;
        do i = AppDriver.nextStarted(); while (i != null && !wanted.test(i));
        return i;
    }

    /** The nicks Main's side list of friends shows. */
    private static List<String> nicks(RecyclerView friends) {
        List<String> nicks = new ArrayList<>();
        if (friends.getAdapter() != null) for (PeopleImage p : ((SelectFriendsListAdapter) friends.getAdapter()).getData()) nicks.add(p.getNick());
        return nicks;
    }

    @SuppressWarnings("unchecked")
    private static <F extends Fragment> F fragment(NavHostFragment host, Class<F> type) {
        for (Fragment f : host.getChildFragmentManager().getFragments()) if (type.isInstance(f)) return (F) f;
        return null;
    }

    private static String latestToast() {
        if (ShadowToast.getLatestToast() == null) return null;
        String text = ShadowToast.getTextOfLatestToast();
        if (text != null && !text.isEmpty()) return text;
        View view = ShadowToast.getLatestToast().getView();
        return view instanceof TextView ? ((TextView) view).getText().toString()
                : view == null ? null : firstText(view);
    }

    private static String firstText(View view) {
        if (view instanceof TextView) return ((TextView) view).getText().toString();
        if (view instanceof android.view.ViewGroup) {
            android.view.ViewGroup g = (android.view.ViewGroup) view;
            for (int i = 0; i < g.getChildCount(); i++) {
                String t = firstText(g.getChildAt(i));
                if (t != null) return t;
            }
        }
        return null;
    }
}
