package com.lorrizo.buddy;

import static com.lorrizo.buddy.AvatarTest.signUp;
import static com.lorrizo.buddy.AvatarTest.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.lorrizo.buddy.old.logicLayer.bean.Emoji;
import com.lorrizo.buddy.uiLayer.core.adapter.budcard.BudCardEmojiListAdapter;
import com.lorrizo.buddy.uiLayer.view.MainActivity;
import com.lorrizo.buddy.uiLayer.view.budcard.BudCardActivity;
import com.tencent.tauth.Tencent;


import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowToast;

/** Pass card (issue 5, job 15): the card is built from the chosen emoji's render, saved to the gallery and shared to QQ and WeChat. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@LooperMode(LooperMode.Mode.PAUSED)
public class AvatarCardTest {

    @BeforeClass
    public static void startServer() {
        AppDriver.startServer();
    }

    @Test
    public void passCard_fromChosenEmoji_savedToGalleryAndSharedToQQAndWeChat() throws Exception {
        MainActivity main = signUp();
        // My figure on the comic list's top card opens my profile; its pass-card entry opens the card page.
        main.findViewById(R.id.buddyComicListFragment).performClick();
        AppDriver.settle(1000);
        main.findViewById(R.id.top_comic_card_layout).findViewById(R.id.top_card_self_image).performClick();
        AppDriver.settle(1500);
        assertEquals("ProfileFragment", AvatarTest.current(main).getClass().getSimpleName());
        AvatarTest.current(main).requireView().findViewById(R.id.csl_bud_card).performClick();
        BudCardActivity card = (BudCardActivity) AvatarTest.next("BudCardActivity");
        AppDriver.settle(1500);
        RecyclerView emoji = card.findViewById(R.id.rv_bud_card_emoji_picker);
        assertTrue(waitFor(() -> emoji.getAdapter() != null && emoji.getAdapter().getItemCount() >= 2, 5000));
        Emoji.EmojiListBean chosen = ((BudCardEmojiListAdapter) emoji.getAdapter()).getData().get(1);

        // A tap takes the emoji once its figure render is saved: its picture fills the card background.
        ViewGroup cards = card.findViewById(R.id.ll_root_layout);
        assertTrue("the emoji was rendered", waitFor(() -> {
            RecyclerView.ViewHolder row = emoji.findViewHolderForAdapterPosition(1);
            if (row != null && cards.getChildCount() == 0) row.itemView.performClick();
            return cards.getChildCount() > 0;
        }, 20000));
        AppDriver.describe(card);
        // The card carries the nickname I chose at sign-up (the profile re-read my figure).
        assertEquals("BUD名号：Lulu", ((TextView) card.findViewById(R.id.bcshl_bud_card).findViewById(R.id.tv_bud_card_top_name)).getText().toString());

        // Share: the card picture (background, name, BUD id) goes to the share panel; download saves it.
        card.findViewById(R.id.iv_top_bar_right_icon).performClick();
        AppDriver.settle(600);
        // Saving needs storage access: while it is not granted (the system asks), nothing is saved.
        card.findViewById(R.id.iv_download).performClick();
        AppDriver.settle(500);
        assertNotEquals("保存到相册成功", latestToast());
        shadowOf(AppDriver.app()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        card.findViewById(R.id.iv_download).performClick();
        assertTrue(waitFor(() -> "保存到相册成功".equals(latestToast()), 5000));

        int before = Tencent.shared().size();
        card.findViewById(R.id.iv_qq).performClick();
        assertTrue(waitFor(() -> Tencent.shared().size() > before, 5000));
        Bundle shared = Tencent.shared().get(Tencent.shared().size() - 1);
        Bitmap picture = BitmapFactory.decodeFile(shared.getString("imageLocalUrl"));
        assertNotNull(picture);
        // The card picture is the card layout's size (300 x 420 dp).
        float density = card.getResources().getDisplayMetrics().density;
        assertEquals((int) (300 * density + 0.5f), picture.getWidth());
        assertEquals((int) (420 * density + 0.5f), picture.getHeight());
        assertEquals(chosen.getId(), com.lorrizo.buddy.dataLayer.datahelper.budcard.BudCardDatahelper.getBudCardCache().getEmojiListBean().get(0).getId());

        // WeChat (on a device that has it): the same card picture goes to a WeChat chat.
        AppDriver.weChatInstalled();
        card.findViewById(R.id.iv_wechat).performClick();
        Intent toWeChat = null;
        for (Intent i = AppDriver.nextStarted(5000); i != null && toWeChat == null; i = AppDriver.nextStarted(2000)) {
            if (i.getComponent() != null && "com.tencent.mm".equals(i.getComponent().getPackageName())) toWeChat = i;
        }
        assertNotNull("the WeChat SDK sent nothing to WeChat", toWeChat);
        assertEquals(0, toWeChat.getIntExtra("_wxapi_sendmessagetowx_req_scene", -1));
        byte[] sent = toWeChat.getByteArrayExtra("_wximageobject_imageData");
        assertNotNull(toWeChat.getExtras().keySet().toString(), sent);
        assertEquals(picture.getWidth(), BitmapFactory.decodeByteArray(sent, 0, sent.length).getWidth());
    }

    /** The text of the latest toast (blankj's ToastUtils shows it in its own view). */
    private static String latestToast() {
        Toast toast = ShadowToast.getLatestToast();
        if (toast == null) return null;
        View view = toast.getView();
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View child = ((ViewGroup) view).getChildAt(i);
                if (child instanceof TextView) return ((TextView) child).getText().toString();
            }
        }
        return view instanceof TextView ? ((TextView) view).getText().toString() : ShadowToast.getTextOfLatestToast();
    }
}
