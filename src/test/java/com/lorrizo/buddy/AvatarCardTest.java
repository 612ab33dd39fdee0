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
import com.lorrizo.buddy.uiLayer.view.budcard.BudCardActivity;
import com.tencent.tauth.Tencent;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowToast;

/** Pass card (issue 5, job 15): the card is built from the chosen emoji's render, saved to the gallery and shared to QQ. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@LooperMode(LooperMode.Mode.PAUSED)
public class AvatarCardTest {

    @BeforeClass
    public static void startServer() {
        AppDriver.startServer();
    }

    @Test
    public void passCard_fromChosenEmoji_savedToGalleryAndSharedToQQ() throws Exception {
        signUp();
        // Profile's pass-card entry opens BudCardActivity with a plain intent.
        BudCardActivity card = AppDriver.launch(BudCardActivity.class, new Intent());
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
