package com.lorrizo.buddy;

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
import com.google.android.material.bottomnavigation.BottomNavigationView;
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
import java.util.function.BooleanSupplier;

/**
 * Job 7, the friend drawer's emoji share (issue 4): on the emoji page Main's side list of friends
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
        BottomNavigationView tabs = main.findViewById(R.id.bttm_nav);
        tabs.findViewById(R.id.modelingFragment).performClick();
        AppDriver.settle(1500);
        // Back in Main the side list is read again (social/getFollow): Ada is there.
        new Instrumentation().callActivityOnPause(main);
        new Instrumentation().callActivityOnResume(main);
        AppDriver.settle(1500);

        // An emoji push opens the emoji page with its keyword.
        UMessage push = new UMessage();
        push.title = "Buddy";
        push.text = "new emoji";
        push.extra.put("notificationType", "3");
        push.extra.put("pushData", "{\"multiPerson\":1,\"emojiId\":0,\"keyword\":\"开心\"}");
        PushAgent.getInstance(AppDriver.app()).clickMessage(push);
        for (int i = 0; i < 6; i++) {
            Intent started = AppDriver.nextStarted(5000);
            assertNotNull(started);
            if (started.getComponent().getClassName().equals(MainActivity.class.getName())) break;
        }
        new Instrumentation().callActivityOnPause(main);
        new Instrumentation().callActivityOnResume(main);
        NavHostFragment host = (NavHostFragment) main.getSupportFragmentManager().findFragmentById(R.id.host_fragment);
        assertTrue(waitFor(() -> host.getNavController().getCurrentDestination().getId() == R.id.emojiSearchFragment
                && fragment(host, EmojiSearchFragment.class) != null, 10000));
        EmojiSearchFragment search = fragment(host, EmojiSearchFragment.class);
        AppDriver.settle(1500);
        AppDriver.describe(main);

        // The two-person mode: its button opens the side list of friends; Ada is picked there.
        View card = main.findViewById(R.id.csl_share_card);
        search.requireView().findViewById(R.id.iv_change_mode).performClick();
        AppDriver.settle(1000);
        assertEquals(0f, card.getTranslationY(), 0.01f); // slid up into view
        RecyclerView friends = main.findViewById(R.id.rv_friends);
        List<String> nicks = new ArrayList<>();
        for (PeopleImage p : ((SelectFriendsListAdapter) friends.getAdapter()).getData()) nicks.add(p.getNick());
        int adaRow = nicks.indexOf("Ada");
        assertTrue(nicks.toString(), adaRow > 0);
        friends.findViewHolderForAdapterPosition(adaRow).itemView.performClick();
        AppDriver.settle(1000);
        main.findViewById(R.id.v_block).performClick();
        AppDriver.settle(1000);

        // The two-person emoji with Ada are made (emoji/getList, package, capture) and listed.
        EmojiSearchDoubleManFragment two = (EmojiSearchDoubleManFragment) search.getChildFragmentManager().getFragments().stream()
                .filter(f -> f instanceof EmojiSearchDoubleManFragment).findFirst().get();
        RecyclerView list = two.requireView().findViewById(R.id.rv_emoji_list);
        assertTrue(waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > 0, 10000));
        Emoji.EmojiListBean hug = (Emoji.EmojiListBean) ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData().get(0);
        assertEquals(4, hug.getId());
        assertEquals(ada, ((BudEmojiListAdapter) list.getAdapter()).paramModel.friendUID);
        AppDriver.settle(3000);
        AppDriver.describe(main);

        // WeChat: the emoji goes to WeChat's chat.
        Dialog dialog = shareDialogFor(list);
        dialog.findViewById(R.id.iv_emoji_share_wechat).performClick();
        Intent toWeChat = null;
        for (Intent i = AppDriver.nextStarted(5000); i != null && toWeChat == null; i = AppDriver.nextStarted(2000)) {
            if (i.getComponent() != null && "com.tencent.mm".equals(i.getComponent().getPackageName())) toWeChat = i;
        }
        assertNotNull("the WeChat SDK sent nothing to WeChat", toWeChat);
        assertEquals(0, toWeChat.getIntExtra("_wxapi_sendmessagetowx_req_scene", -1)); // a chat, not moments
        byte[] sent = toWeChat.getByteArrayExtra("_wxemojiobject_emojiData");
        Bitmap sentEmoji = BitmapFactory.decodeByteArray(sent, 0, sent.length);
        assertEquals(400, sentEmoji.getWidth());

        // QQ: a picture share to a QQ friend.
        int qqBefore = Tencent.shared().size();
        shareDialogFor(list).findViewById(R.id.iv_emoji_share_qq).performClick();
        assertTrue(waitFor(() -> Tencent.shared().size() == qqBefore + 1, 5000));
        assertEquals(5, Tencent.shared().get(qqBefore).getInt("req_type"));

        // The system share: a chooser for an image.
        shareDialogFor(list).findViewById(R.id.iv_emoji_system_share).performClick();
        Intent chooser = null;
        for (Intent i = AppDriver.nextStarted(5000); i != null && chooser == null; i = AppDriver.nextStarted(2000)) {
            if (Intent.ACTION_CHOOSER.equals(i.getAction())) chooser = i;
        }
        assertNotNull("no system share", chooser);
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertNotNull(send.getParcelableExtra(Intent.EXTRA_STREAM));

        // The album.
        shareDialogFor(list).findViewById(R.id.iv_emoji_share_download).performClick();
        assertTrue(waitFor(() -> "已经保存到相册".equals(latestToast()), 5000));
        assertTrue(ApiStandInServer.calls().stream().anyMatch(c -> c.startsWith("GET /emoji/recordRecently")
                || c.startsWith("POST /emoji/recordRecently")));
    }

    /** Taps the first emoji of the list; returns the share dialog Main opens for it. */
    private static Dialog shareDialogFor(RecyclerView list) {
        Dialog before = ShadowDialog.getLatestDialog();
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        assertTrue("no share dialog", waitFor(() -> ShadowDialog.getLatestDialog() != before
                && ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing(), 5000));
        return ShadowDialog.getLatestDialog();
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

    private static boolean waitFor(BooleanSupplier condition, long millis) {
        long end = System.currentTimeMillis() + millis;
        while (!condition.getAsBoolean() && System.currentTimeMillis() < end) {
            AppDriver.settle(100);
        }
        return condition.getAsBoolean();
    }
}
