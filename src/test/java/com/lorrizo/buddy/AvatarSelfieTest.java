package com.lorrizo.buddy;

import static com.lorrizo.buddy.AvatarTest.signUp;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lorrizo.buddy.feature.speicalhead.SpecialHeadActivity;
import com.lorrizo.buddy.logicLayer.manager.selfie.AvatarManager;
import com.lorrizo.buddy.standin.server.ApiStandInServer;
import com.lorrizo.buddy.uiLayer.core.utils.RealmHelper;
import com.lorrizo.buddy.uiLayer.view.MainActivity;
import com.lorrizo.buddy.uiLayer.view.selfie.SelfieActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.InputStream;
import java.net.URL;

/** Head and selfie: a pose is rendered through the capture path, its head picture uploaded and set as my head. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@LooperMode(LooperMode.Mode.PAUSED)
public class AvatarSelfieTest {

    @BeforeClass
    public static void startServer() {
        AppDriver.startServer();
    }

    @Test
    public void selfie_rendersPosesAndSetsTheChosenHead() throws Exception {
        MainActivity main = signUp();
        // My figure on the comic list's top card opens my profile; my head there opens the selfie page.
        main.findViewById(R.id.buddyComicListFragment).performClick();
        AppDriver.waitFor(() -> main.findViewById(R.id.top_comic_card_layout) != null);
        main.findViewById(R.id.top_comic_card_layout).findViewById(R.id.top_card_self_image).performClick();
        AppDriver.waitFor(() -> main.findViewById(R.id.iv_avatar) != null);
        assertEquals("ProfileFragment", AvatarTest.current(main).getClass().getSimpleName());
        main.findViewById(R.id.iv_avatar).performClick();
        SelfieActivity selfie = (SelfieActivity) AvatarTest.next("SelfieActivity");
        RecyclerView poses = selfie.findViewById(R.id.rv_avatar);
        assertTrue(AppDriver.waitFor(() -> poses.getAdapter() != null && poses.getAdapter().getItemCount() >= 3));
        // Each pose's package is downloaded and its figure rendered by the capture fragment (the use
        // button uploads only once the first pose's picture and head crop are saved).
        File heads = new File(AvatarManager.makeupHeadProfilePath());
        assertTrue("the poses were rendered", AppDriver.waitFor(() -> heads.list() != null && heads.list().length == poses.getAdapter().getItemCount()));
        selfie.findViewById(R.id.tv_use).performClick();
        assertTrue(AppDriver.waitFor(() -> selfie.isFinishing()));
        AppDriver.describe(selfie);

        String head = AvatarTest.user.headUrl();
        assertFalse(head.isEmpty());
        Bitmap uploaded;
        try (InputStream in = new URL(ApiStandInServer.baseUrl() + "files/buddy-head/" + head).openStream()) {
            uploaded = BitmapFactory.decodeStream(in);
        }
        assertTrue("the head picture is a square crop", uploaded != null && uploaded.getWidth() == uploaded.getHeight() && uploaded.getWidth() > 0);
        // The profile reads my figure again and shows the new head.
        assertTrue(AppDriver.waitFor(() -> head.equals(lastHeadUrl())));
        assertEquals(1, AvatarTest.user.selfieId());

        // The special-head screen: its special poses (type 1) are rendered the same way; tapping an
        // unlocked one shows it in a dialog whose use button makes it my head.
        main.findViewById(R.id.layout_profile_special_head).performClick();
        SpecialHeadActivity special = (SpecialHeadActivity) AvatarTest.next("SpecialHeadActivity");
        RecyclerView specials = special.findViewById(R.id.rv_special_head);
        assertTrue(AppDriver.waitFor(() -> specials.getAdapter() != null && specials.getAdapter().getItemCount() >= 2));
        // The wings need 3 friends: tapping them only tells what unlocks them.
        AvatarTest.tapItem(specials, 1);
        AppDriver.waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && ShadowDialog.getLatestDialog().findViewById(R.id.tv_special_lock_desc) != null);
        Dialog locked = ShadowDialog.getLatestDialog();
        assertEquals("有3位好友后解锁", ((TextView) locked.findViewById(R.id.tv_special_lock_desc)).getText().toString());
        assertEquals("0/3", ((TextView) locked.findViewById(R.id.tv_special_head_lock_friend_num)).getText().toString());
        locked.findViewById(R.id.tv_special_head_lock_know).performClick();
        Dialog before = ShadowDialog.getLatestDialog();
        assertTrue("the special head was rendered", AppDriver.waitFor(() -> {
            specials.findViewHolderForAdapterPosition(0).itemView.performClick();
            return ShadowDialog.getLatestDialog() != before && ShadowDialog.getLatestDialog().isShowing();
        }));
        AppDriver.describe(special);
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_special_head_use).performClick();
        assertTrue(AppDriver.waitFor(() -> !AvatarTest.user.headUrl().equals(head)));
        assertEquals(11, AvatarTest.user.selfieId());
    }

    private static String lastHeadUrl() {
        RealmHelper realm = new RealmHelper();
        String url = realm.getLastPeopleImage().getHeadUrl();
        realm.close();
        return url;
    }
}
