package com.lorrizo.buddy;

import static com.lorrizo.buddy.AppDriver.waitFor;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lorrizo.buddy.data.DataManager;
import com.lorrizo.buddy.old.logicLayer.bean.Emoji;
import com.lorrizo.buddy.standin.server.ApiStandInServer;
import com.lorrizo.buddy.standin.server.StandInState;
import com.lorrizo.buddy.uiLayer.core.layout.emojisearch.SearchBarLayout;
import com.lorrizo.buddy.uiLayer.view.MainActivity;
import com.lorrizo.buddy.uiLayer.view.emojisearch.EmojiSearchDoubleManFragment;
import com.lorrizo.buddy.uiLayer.view.emojisearch.EmojiSearchFragment;
import com.lorrizo.buddy.uiLayer.view.emojisearch.EmojiSearchSingleManFragment;
import com.tencent.tauth.Tencent;
import me.gujun.android.taggroup.TagGroup;
import com.umeng.message.PushAgent;
import com.umeng.message.entity.UMessage;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Predicate;

/** Finding and sending avatar emoji, driven from the app's start as a new user. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@LooperMode(LooperMode.Mode.PAUSED)
public class EmojiShareTest {

    @BeforeClass
    public static void startServer() {
        AppDriver.startServer();
    }

    /**
     * Emoji: an emoji push opens the emoji search; it shows the hot tags; a tag lists its single-
     * and two-person emoji, drawn with my avatar (the capture path);
     * choosing one shares its picture through the system share, WeChat and QQ, and
     * emoji/recordRecently records it; a search without a match shows the empty state.
     */
    @Test
    public void chooseEmoji_sharesItsPictureAndRecordsIt() throws Exception {
        MainActivity main = EmojiComicTest.signUpToMain("Lin");
        AppDriver.weChatInstalled();
        shadowOf(AppDriver.app()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE);
        NavHostFragment host = EmojiComicTest.toModelingTab(main);

        UMessage push = new UMessage();
        push.title = "Buddy";
        push.text = "new emoji";
        push.extra.put("notificationType", "3");
        push.extra.put("pushData", "{\"multiPerson\":0,\"emojiId\":0,\"keyword\":\"\"}");
        PushAgent.getInstance(AppDriver.app()).clickMessage(push);
        Intent started;
        do {
            started = AppDriver.nextStarted();
            assertNotNull("Main was not brought back", started);
        } while (!started.getComponent().getClassName().equals(MainActivity.class.getName()));
        AppDriver.pauseAndResume(main);
        assertTrue(waitFor(() -> host.getNavController().getCurrentDestination().getId() == R.id.emojiSearchFragment
                && fragment(host, EmojiSearchFragment.class) != null));
        EmojiSearchFragment search = fragment(host, EmojiSearchFragment.class);

        // The hot tags (emoji/getTagList hotSearch): 开心 and 兴奋, not 困.
        TagGroup tags = search.requireView().findViewById(R.id.tag_group_search_bud);
        assertTrue(waitFor(() -> withText(tags, "#开心").size() == 1));
        assertEquals(1, withText(tags, "#兴奋").size());
        assertEquals(0, withText(tags, "#困").size());
        AppDriver.describe(main);

        // The tag 开心: its single-person emoji (by name or tag: 开心 and 兴奋) and two-person one (抱抱开心).
        withText(tags, "#开心").get(0).performClick();
        EmojiSearchSingleManFragment single = child(search, EmojiSearchSingleManFragment.class);
        EmojiSearchDoubleManFragment two = child(search, EmojiSearchDoubleManFragment.class);
        RecyclerView list = single.requireView().findViewById(R.id.rv_emoji_list);
        RecyclerView twoList = two.requireView().findViewById(R.id.rv_emoji_list);
        assertTrue(waitFor(() -> list.getAdapter() != null && emojiIds(list).size() == 2));
        assertEquals("[1, 2]", emojiIds(list).toString());
        assertTrue(waitFor(() -> twoList.getAdapter() != null && emojiIds(twoList).size() == 1));
        assertEquals("[4]", emojiIds(twoList).toString());
        AppDriver.describe(main);

        // Choosing the first: its picture (drawn by the capture path) is offered for sharing.
        // The system share: a chooser for the image.
        shareDialogFor(list).findViewById(R.id.iv_emoji_system_share).performClick();
        Intent chooser = startedWhere(i -> Intent.ACTION_CHOOSER.equals(i.getAction()));
        assertNotNull("no system share", chooser);
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertNotNull(send.getParcelableExtra(Intent.EXTRA_STREAM));
        // emoji/recordRecently records it: a single-person emoji (type 1), id 1.
        StandInState.User me = ApiStandInServer.state().users().stream()
                .filter(u -> u.uid().equals(DataManager.getUid())).findFirst().get();
        assertTrue(waitFor(() -> !me.recentEmoji().isEmpty()));
        assertArrayEquals(new int[]{1, 1}, me.recentEmoji().get(0));

        // WeChat: the emoji goes to a WeChat chat.
        shareDialogFor(list).findViewById(R.id.iv_emoji_share_wechat).performClick();
        Intent toWeChat = startedWhere(i -> i.getComponent() != null && "com.tencent.mm".equals(i.getComponent().getPackageName()));
        assertNotNull("nothing was sent to WeChat", toWeChat);
        byte[] sent = toWeChat.getByteArrayExtra("_wxemojiobject_emojiData");
        Bitmap sentEmoji = BitmapFactory.decodeByteArray(sent, 0, sent.length);
        assertEquals(400, sentEmoji.getWidth());

        // QQ: a picture share to a QQ friend.
        int qqBefore = Tencent.shared().size();
        shareDialogFor(list).findViewById(R.id.iv_emoji_share_qq).performClick();
        assertTrue(waitFor(() -> Tencent.shared().size() == qqBefore + 1));
        assertEquals(5, Tencent.shared().get(qqBefore).getInt("req_type"));

        // A search with no match shows the empty state.
        SearchBarLayout bar = search.requireView().findViewById(R.id.sbl_search_bud);
        EditText input = findFirst(bar, EditText.class);
        input.setText("不存在的表情");
        input.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        assertTrue(waitFor(() -> single.requireView().findViewById(R.id.ll_empty_emoji_view).getVisibility() == View.VISIBLE));
        assertEquals(0, emojiIds(list).size());
        AppDriver.describe(main);
    }

    /** Leaving the emoji search for another page and coming back shows its two-person page again. */
    @Test
    public void leaveAndComeBack_showsTheSearchAgain() throws Exception {
        MainActivity main = EmojiComicTest.signUpToMain("Lin");
        NavHostFragment host = EmojiComicTest.toModelingTab(main);
        host.getNavController().navigate(R.id.emojiSearchFragment);
        assertTrue(waitFor(() -> fragment(host, EmojiSearchFragment.class) != null));
        EmojiSearchDoubleManFragment two = child(fragment(host, EmojiSearchFragment.class), EmojiSearchDoubleManFragment.class);
        host.getNavController().navigate(R.id.createBudFragment);
        assertTrue(waitFor(() -> two.getView() == null));
        host.getNavController().popBackStack();
        assertTrue(waitFor(() -> two.getView() != null));
    }

    // ------------------------------------------------------------------------------ helpers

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

    private static ArrayList<View> withText(View root, String text) {
        ArrayList<View> found = new ArrayList<>();
        root.findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
        return found;
    }

    private static List<Integer> emojiIds(RecyclerView list) {
        List<Integer> ids = new ArrayList<>();
        for (Object o : ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData()) {
            ids.add(((Emoji.EmojiListBean) o).getId());
        }
        return ids;
    }

    @SuppressWarnings("unchecked")
    private static <F extends Fragment> F fragment(NavHostFragment host, Class<F> type) {
        for (Fragment f : host.getChildFragmentManager().getFragments()) if (type.isInstance(f)) return (F) f;
        return null;
    }

    private static <F extends Fragment> F child(Fragment parent, Class<F> type) {
        assertTrue(waitFor(() -> parent.getChildFragmentManager().getFragments().stream()
                .anyMatch(f -> type.isInstance(f) && f.getView() != null)));
        return type.cast(parent.getChildFragmentManager().getFragments().stream()
                .filter(type::isInstance).findFirst().get());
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
}
