package com.lorrizo.buddy;

import static com.lorrizo.buddy.AvatarTest.current;
import static com.lorrizo.buddy.AvatarTest.next;
import static com.lorrizo.buddy.AvatarTest.signUp;
import static com.lorrizo.buddy.AvatarTest.tapItem;
import static com.lorrizo.buddy.AvatarTest.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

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

/** My status: a mood emoji and text, kept by the API and read back. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@LooperMode(LooperMode.Mode.PAUSED)
public class AvatarStatusTest {

    @BeforeClass
    public static void startServer() {
        AppDriver.startServer();
    }

    @Test
    public void status_setsMoodEmojiAndText_emptyTextIsIgnored_readBackOnReopen() throws Exception {
        // The returned MainActivity is not needed here; only the signed-in session and
        // AvatarTest.user matter.
        signUp();
        // Profile's status entry opens StatusActivity with a plain intent; it asks for my status.
        int calls = ApiStandInServer.calls().size();
        StatusActivity status = AppDriver.launch(StatusActivity.class, new Intent());
        // The sublist starts at the log size taken just before the launch, so it leaves out the
        // sign-up calls and only this page's own getPersonalStatus request can match.
        AppDriver.waitFor(() -> ApiStandInServer.calls().subList(calls, ApiStandInServer.calls().size()).stream()
                .anyMatch(c -> c.startsWith("GET /peopleImage/getPersonalStatus")));
        AppDriver.describe(status);
        RecyclerView emoji = status.findViewById(R.id.rv_islandersworks);
        // At least two rows are needed because position 1 is tapped later.
        assertTrue(AppDriver.waitFor(() -> emoji.getAdapter() != null && emoji.getAdapter().getItemCount() >= 2));

        // The text: an empty one is not taken (the editor stays open), a real one is shown.
        status.findViewById(R.id.tv_status_render_area_text).performClick();
        View editor = status.findViewById(R.id.sil_status_input);
        EditText box = status.findViewById(R.id.et_status_editbox_content);
        // An empty text is submitted first; the editor staying VISIBLE is how the refusal shows.
        box.setText("");
        status.findViewById(R.id.tv_status_editbox_sure).performClick();
        assertEquals(View.VISIBLE, editor.getVisibility());
        box.setText("今天很开心");
        status.findViewById(R.id.tv_status_editbox_sure).performClick();
        AppDriver.waitFor(() -> editor.getVisibility() != View.VISIBLE);
        // INVISIBLE, not GONE, is the state the page leaves the editor in once it accepts a text.
        assertEquals(View.INVISIBLE, editor.getVisibility());
        assertEquals("今天很开心", text(status.getWindow().getDecorView(), R.id.tv_status_render_area_text));

        // The mood emoji: the second one, then save.
        tapItem(emoji, 1);
        status.findViewById(R.id.tv_status_sure).performClick();
        // The page finishing after sure is the signal that the save has completed.
        assertTrue(AppDriver.waitFor(status::isFinishing));
        JsonObject saved = AvatarTest.user.personalStatus();
        assertEquals("今天很开心", saved.get("message").getAsString());
        // The row at position 1 is expected to carry emoji id 2.
        assertEquals(2, saved.get("emojiId").getAsInt());

        // Opened again, the page reads the status back.
        StatusActivity again = AppDriver.launch(StatusActivity.class, new Intent());
        // The new launch gets an empty intent, so the text it shows must be read back by the page
        // rather than passed in.
        AppDriver.waitFor(() -> "今天很开心".equals(text(again.getWindow().getDecorView(), R.id.tv_status_render_area_text)));
        assertEquals("今天很开心", text(again.getWindow().getDecorView(), R.id.tv_status_render_area_text));
        AppDriver.describe(again);
    }

}
