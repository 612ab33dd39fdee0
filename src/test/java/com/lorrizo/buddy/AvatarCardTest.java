package com.lorrizo.buddy;

import static com.lorrizo.buddy.AvatarTest.signUp;
import static com.lorrizo.buddy.AppDriver.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.ContentValues;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.lorrizo.buddy.old.logicLayer.bean.Emoji;
import com.lorrizo.buddy.uiLayer.core.adapter.budcard.BudCardEmojiListAdapter;
import com.lorrizo.buddy.uiLayer.core.layout.topCard.TopCarActionListener;
import com.lorrizo.buddy.uiLayer.view.MainActivity;
import com.lorrizo.buddy.uiLayer.view.budcard.BudCardActivity;
import com.tencent.tauth.Tencent;


import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;

/**
 * Pass card: the card is built from the chosen emoji's render, saved to the gallery and shared to QQ and WeChat;
 * the map's passport entry opens the card-select page.
 */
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
        assertTrue(waitFor(() -> main.findViewById(R.id.top_comic_card_layout) != null));
        main.findViewById(R.id.top_comic_card_layout).findViewById(R.id.top_card_self_image).performClick();
        assertTrue(waitFor(() -> shows(main, "ProfileFragment")));
        AvatarTest.current(main).requireView().findViewById(R.id.csl_bud_card).performClick();
        BudCardActivity card = (BudCardActivity) AvatarTest.next("BudCardActivity");
        assertTrue(waitFor(() -> card.findViewById(R.id.rv_bud_card_emoji_picker) != null));
        RecyclerView emoji = card.findViewById(R.id.rv_bud_card_emoji_picker);
        assertTrue(waitFor(() -> emoji.getAdapter() != null && emoji.getAdapter().getItemCount() >= 2));
        Emoji.EmojiListBean chosen = ((BudCardEmojiListAdapter) emoji.getAdapter()).getData().get(1);

        // A tap takes the emoji once its figure render is saved: its picture fills the card background.
        ViewGroup cards = card.findViewById(R.id.ll_root_layout);
        assertTrue("the emoji was rendered", waitFor(() -> {
            RecyclerView.ViewHolder row = emoji.findViewHolderForAdapterPosition(1);
            if (row != null && cards.getChildCount() == 0) row.itemView.performClick();
            return cards.getChildCount() > 0;
        }));
        AppDriver.describe(card);
        // The card carries the nickname I chose at sign-up (the profile re-read my figure).
        assertEquals("BUD名号：Lulu", ((TextView) card.findViewById(R.id.bcshl_bud_card).findViewById(R.id.tv_bud_card_top_name)).getText().toString());

        // Share: the card picture (background, name, BUD id) goes to the share panel; download saves it.
        card.findViewById(R.id.iv_top_bar_right_icon).performClick();
        assertTrue(waitFor(() -> card.findViewById(R.id.v_background).getVisibility() == View.VISIBLE));
        // Saving needs storage access: while it is not granted (the system asks), nothing is saved.
        card.findViewById(R.id.iv_download).performClick();
        Intent asked;
        do asked = AppDriver.nextStarted();
        while (asked != null && !"android.content.pm.action.REQUEST_PERMISSIONS".equals(asked.getAction()));
        assertNotNull("the system was not asked for storage access", asked);
        AppDriver.settle(300); // a short look: nothing is saved
        assertNotEquals("保存到相册成功", latestToast());
        shadowOf(AppDriver.app()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        card.findViewById(R.id.iv_download).performClick();
        assertTrue(waitFor(() -> "保存到相册成功".equals(latestToast())));

        int before = Tencent.shared().size();
        card.findViewById(R.id.iv_qq).performClick();
        assertTrue(waitFor(() -> Tencent.shared().size() > before));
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
        Intent toWeChat;
        do toWeChat = AppDriver.nextStarted();
        while (toWeChat != null && (toWeChat.getComponent() == null || !"com.tencent.mm".equals(toWeChat.getComponent().getPackageName())));
        assertNotNull("the WeChat SDK sent nothing to WeChat", toWeChat);
        assertEquals(0, toWeChat.getIntExtra("_wxapi_sendmessagetowx_req_scene", -1));
        byte[] sent = toWeChat.getByteArrayExtra("_wximageobject_imageData");
        assertNotNull(toWeChat.getExtras().keySet().toString(), sent);
        assertEquals(picture.getWidth(), BitmapFactory.decodeByteArray(sent, 0, sent.length).getWidth());

        // Back in Main, the map's passport entry (its top card's handler) opens the card-select
        // page, which lists the album's photos to scan a friend's pass card from.
        card.finish();
        assertTrue(waitFor(card::isDestroyed));
        shadowOf(AppDriver.app()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
        EmojiStickerTest.DeviceMediaStore.rows.clear();
        Robolectric.setupContentProvider(EmojiStickerTest.DeviceMediaStore.class, MediaStore.AUTHORITY);
        main.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, new ContentValues());
        main.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, new ContentValues());
        main.findViewById(R.id.MapBoxFragment).performClick();
        assertTrue(waitFor(() -> shows(main, "MapBoxFragment")));
        // No view of the top card calls its passport handler yet (TopCardLayout has no passport
        // button), so the handler the map gave its top card is called as that button would.
        View self = main.findViewById(R.id.top_mapbox_card_layout).findViewById(R.id.top_card_self_image);
        Object tap = shadowOf(self).getOnClickListener();
        for (Field f : tap.getClass().getDeclaredFields()) {
            f.setAccessible(true);
            if (f.get(tap) instanceof TopCarActionListener) ((TopCarActionListener) f.get(tap)).onPassportClicked();
        }
        assertTrue(waitFor(() -> shows(main, "BudCardSelectImageFragment")));
        RecyclerView photos = AvatarTest.current(main).requireView().findViewById(R.id.rv_picture_selector);
        assertTrue(waitFor(() -> photos.getAdapter() != null && photos.getAdapter().getItemCount() == 2));
        // The photos are laid out as rows the user sees, not only held by the adapter.
        assertTrue(waitFor(() -> photos.getChildCount() == 2 && photos.getChildAt(0).getHeight() > 0));
        AppDriver.describe(main);
    }

    /** Whether Main's nav host shows a page of this class, with its view. */
    private static boolean shows(MainActivity main, String page) {
        Fragment shown = AvatarTest.current(main);
        return shown != null && shown.getView() != null && shown.getClass().getSimpleName().equals(page);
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
