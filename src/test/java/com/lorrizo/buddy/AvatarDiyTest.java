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
import android.graphics.BitmapFactory;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.view.inputmethod.EditorInfo;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.reflect.TypeToken;
import com.lorrizo.buddy.dataLayer.http.RetrofitManager;
import com.lorrizo.buddy.uiLayer.core.utils.NavigationUtils;
import java.util.Map;

import androidx.databinding.DataBindingUtil;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SPStaticUtils;
import com.google.gson.JsonObject;
import com.lorrizo.buddy.databinding.SearchBudFragmentBinding;
import com.lorrizo.buddy.logicLayer.manager.image.PeopleImageManager;
import com.lorrizo.buddy.standin.server.ApiStandInServer;
import com.lorrizo.buddy.uiLayer.core.adapter.wardrobe.MyStudioWorkAdapter;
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

/**
 * Design DIY items: a template from the stencil list is drawn on and saved: the picture goes
 * to the OSS stand-in and POST wardrobe/diy keeps the item, which my works list then shows.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@LooperMode(LooperMode.Mode.PAUSED)
public class AvatarDiyTest {

    @BeforeClass
    public static void startServer() {
        AppDriver.startServer();
    }

    @Test
    public void diy_templateDrawnAndSaved_isAmongMyWorks() throws Exception {
        MainActivity main = signUp();
        NavController nav = Navigation.findNavController(main, R.id.host_fragment);
        main.findViewById(R.id.iv_back_forward).performClick();
        assertTrue(AppDriver.waitFor(() -> nav.getCurrentDestination().getId() != R.id.customFaceFragment));
        // My works page, empty: its "design" button opens the template list.
        NavigationUtils.navigation(main, R.id.MyStudioWorkFragment);
        View empty = shown(main, R.id.msev_studio_work_empty);
        assertTrue(AppDriver.waitFor(() -> empty.getVisibility() == View.VISIBLE));
        NavigationUtils.navigation(main, R.id.wardrobeTmpFragment);
        RecyclerView templates = shown(main, R.id.rv_tmpRecyclerView);
        assertTrue(AppDriver.waitFor(() -> templates.getAdapter() != null && templates.getAdapter().getItemCount() == 2));
        tapItem(templates, 0);
        View draw = shown(main, R.id.wardrobeEditDrawView);
        assertTrue(AppDriver.waitFor(() -> draw.getWidth() > 0));
        assertEquals(R.id.wardrobeEditFragment, nav.getCurrentDestination().getId());
        AppDriver.describe(main);
        View edit = current(main).requireView();
        float x = draw.getWidth() / 2f, y = draw.getHeight() / 2f;
        draw.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x, y, 0));
        draw.dispatchTouchEvent(MotionEvent.obtain(0, 20, MotionEvent.ACTION_MOVE, x + 5, y + 5, 0));
        draw.dispatchTouchEvent(MotionEvent.obtain(0, 40, MotionEvent.ACTION_UP, x + 5, y + 5, 0));
        edit.findViewById(R.id.wardrobeEditDoneBtn).performClick();
        // Once kept, the edit page goes back to the template list.
        assertTrue(AppDriver.waitFor(() -> nav.getCurrentDestination().getId() == R.id.wardrobeTmpFragment));
        // The picture went to the OSS stand-in, then POST wardrobe/diy kept the item.
        assertTrue(ApiStandInServer.calls().stream().anyMatch(c -> c.startsWith("PUT /files/buddy-head/")));
        assertEquals(1, AvatarTest.user.diyCount());
        // My works list shows it.
        NavigationUtils.navigation(main, R.id.MyStudioWorkFragment);
        RecyclerView mine = shown(main, R.id.rv_my_studio_work);
        assertTrue(AppDriver.waitFor(() -> mine.getAdapter() != null && mine.getAdapter().getItemCount() == 1));
        AppDriver.describe(main);
        // Its cover is the picture uploaded, and loads back from the stand-in.
        String png = ((MyStudioWorkAdapter) mine.getAdapter()).getData().get(0).getDiyCover();
        assertTrue(png, ApiStandInServer.calls().contains("PUT " + new URL(png).getPath() + " - upload"));
        try (InputStream in = new URL(png).openStream()) {
            assertNotNull(png, BitmapFactory.decodeStream(in));
        }
    }

    /** In the DIY editor four cells drawn as a 2x2 block on their own render as one big round dot, and eight drawn as an X as a cross. */
    @Test
    public void diy_blockOfFourCellsRendersABigDot() throws Exception {
        MainActivity main = EmojiComicTest.signUpToMain("Dot");
        NavController nav = Navigation.findNavController(main, R.id.host_fragment);
        if (nav.getCurrentDestination().getId() == R.id.customFaceFragment) {
            main.findViewById(R.id.iv_back_forward).performClick();
            assertTrue(AppDriver.waitFor(() -> nav.getCurrentDestination().getId() != R.id.customFaceFragment));
        }
        NavigationUtils.navigation(main, R.id.wardrobeTmpFragment);
        RecyclerView templates = shown(main, R.id.rv_tmpRecyclerView);
        assertTrue(AppDriver.waitFor(() -> templates.getAdapter() != null && templates.getAdapter().getItemCount() == 2));
        tapItem(templates, 0);
        View draw = shown(main, R.id.wardrobeEditDrawView);
        assertTrue(AppDriver.waitFor(() -> draw.getWidth() > 0));
        // The 300-unit canvas of 20x20 cells fitted into the view; cells at rows and columns 8 and 9 are tapped,
        // a lone cell at row and column 1, and an X in rows 0-3, columns 12-15 (its middle 2x2 and four corners).
        float s = Math.min(draw.getWidth(), draw.getHeight()) / 300f;
        for (int cell : new int[]{8 * 20 + 8, 8 * 20 + 9, 9 * 20 + 8, 9 * 20 + 9, 1 * 20 + 1,
                12, 15, 1 * 20 + 13, 1 * 20 + 14, 2 * 20 + 13, 2 * 20 + 14, 3 * 20 + 12, 3 * 20 + 15}) {
            AppDriver.tap(draw, (draw.getWidth() - 300 * s) / 2 + (cell % 20 * 15 + 7.5f) * s, (draw.getHeight() - 300 * s) / 2 + (cell / 20 * 15 + 7.5f) * s);
            AppDriver.settle(500); // apart, so that no two taps make a double tap
        }
        java.lang.reflect.Field field = com.lorrizo.buddy.uiLayer.view.wardrobe.view.WardrobeMeargeView.class.getDeclaredField("renderBitmap");
        field.setAccessible(true);
        android.graphics.Bitmap render = (android.graphics.Bitmap) field.get(current(main).requireView().findViewById(R.id.wardrobe_preview_meargeview));
        assertNotNull(render);
        float cell = render.getWidth() / 20f;
        // Drawn cell painted; half a cell right of the block, an empty cell lies inside the dot's circle.
        assertTrue(android.graphics.Color.alpha(render.getPixel((int) (8.5f * cell), (int) (8.5f * cell))) > 0);
        assertTrue(android.graphics.Color.alpha(render.getPixel((int) (10.5f * cell), (int) (9 * cell))) > 0);
        // The lone cell, away from the dot, stays painted.
        assertTrue(android.graphics.Color.alpha(render.getPixel((int) (1.5f * cell), (int) (1.5f * cell))) > 0);
        // The X drawn before any dot is a cross only: a part of its middle cells that the two strokes miss stays empty.
        assertEquals(0, android.graphics.Color.alpha(render.getPixel((int) (13.05f * cell), (int) (1.95f * cell))));
    }

    /** The event image page: when saving its picture fails to download, the loading indicator goes away. */
    @Test
    public void wardrobeEvent_downloadFails_loadingEnds() throws Exception {
        org.robolectric.Shadows.shadowOf(AppDriver.app()).grantPermissions(android.Manifest.permission.WRITE_EXTERNAL_STORAGE);
        MainActivity main = EmojiComicTest.signUpToMain("Eve");
        android.os.Bundle args = new android.os.Bundle();
        args.putString("activityUrl", ApiStandInServer.baseUrl() + "files/event/none.png");
        NavigationUtils.navigation(main, R.id.WardrobeActivityFragment, args);
        shown(main, R.id.iv_wardrobe_activity_download).performClick();
        Dialog loading = ShadowDialog.getLatestDialog();
        assertTrue(loading != null && loading.isShowing());
        assertTrue("the loading never ended", AppDriver.waitFor(() -> !loading.isShowing()));
    }

    /** Waits until the page shown has loaded the view, and returns it. */
    @SuppressWarnings("unchecked")
    static <T extends View> T shown(MainActivity main, int id) {
        assertTrue(AppDriver.waitFor(() -> current(main) != null && current(main).getView() != null
                && current(main).getView().findViewById(id) != null));
        return (T) current(main).requireView().findViewById(id);
    }
}
