package com.lorrizo.buddy;

import static com.lorrizo.buddy.EmojiComicTest.signUpToMain;
import static com.lorrizo.buddy.AppDriver.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.ComponentName;
import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Intent;
import android.content.IntentFilter;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.RectF;
import android.net.Uri;
import android.os.ParcelFileDescriptor;
import android.os.SystemClock;
import android.provider.MediaStore;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lorrizo.buddy.databinding.PasterDiyFragmentBinding;
import com.lorrizo.buddy.databinding.PasterEditFragmentBinding;
import com.lorrizo.buddy.databinding.PasterExpressionFragmentBinding;
import com.lorrizo.buddy.databinding.PasterHomePageFragmentBinding;
import com.lorrizo.buddy.databinding.PasterPhotographFragmentBinding;
import com.esotericsoftware.spine.Skeleton;
import com.esotericsoftware.spine.attachments.RegionAttachment;
import com.lorrizo.buddy.logicLayer.manager.image.PeopleImageManager;
import com.lorrizo.buddy.logicLayer.model.PasterDIYModel;
import com.lorrizo.buddy.old.logicLayer.bean.Emoji;
import com.umeng.message.PushAgent;
import com.umeng.message.entity.UMessage;
import com.lorrizo.buddy.standin.server.ApiStandInServer;
import com.lorrizo.buddy.uiLayer.core.utils.Constant;
import com.lorrizo.buddy.uiLayer.spine.DIYSpine;
import com.lorrizo.buddy.uiLayer.view.MainActivity;
import com.lorrizo.buddy.uiLayer.view.live.LiveBuddyFragment;
import com.lorrizo.buddy.uiLayer.view.live.views.LiveContentView;
import com.lorrizo.buddy.uiLayer.view.paster.PasterDIYFragment;
import com.lorrizo.buddy.uiLayer.view.paster.PasterEditFragment;
import com.lorrizo.buddy.uiLayer.view.paster.PasterExpressionFragment;
import com.lorrizo.buddy.uiLayer.view.paster.PasterHomePageFragment;
import com.lorrizo.buddy.uiLayer.view.paster.PasterLatelyModeFragment;
import com.lorrizo.buddy.uiLayer.view.paster.PasterPhotographFragment;
import com.lorrizo.buddy.uiLayer.view.paster.PasterPropsModeFragment;
import com.lorrizo.stickermodule.sticker.Sticker;
import com.lorrizo.stickermodule.sticker.StickerView;
import com.lorrizo.stickermodule.sticker.TextSticker;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowActivity;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.OutputStream;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

/** The photo sticker editor, driven from the app's start as a new user. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@LooperMode(LooperMode.Mode.PAUSED)
public class EmojiStickerTest {

    @BeforeClass
    public static void startServer() {
        AppDriver.startServer();
    }

    /**
     * Stickers: the live island's sticker camera spot opens the photo page; a photo taken with the camera
     * (through the media store's file) becomes the background; a prop sticker and a text sticker
     * are added, the prop is dragged, and saving writes the composed picture (and copies it to the
     * gallery); the recent list then holds the prop used; the DIY page's confirm adds the figure as a sticker.
     */
    @Test
    public void decoratePhotoWithStickers() throws Exception {
        deviceWithCameraAndGallery();
        MainActivity main = signUpToMain("Pia");
        NavHostFragment host = EmojiComicTest.toModelingTab(main);

        // An operation push to the live page: tapping it brings Main back, which opens the live island.
        UMessage push = new UMessage();
        push.title = "Buddy";
        push.text = "BUD is live";
        push.extra.put("notificationType", "8");
        push.extra.put("pushData", "{\"path\":\"live\"}");
        PushAgent.getInstance(AppDriver.app()).clickMessage(push);
        Intent started;
        do {
            started = AppDriver.nextStarted();
            assertNotNull("Main was not brought back", started);
        } while (!started.getComponent().getClassName().equals(MainActivity.class.getName()));
        AppDriver.pauseAndResume(main);
        LiveBuddyFragment live = shown(host, LiveBuddyFragment.class);
        ViewGroup island = live.requireView().findViewById(R.id.liveBuddyContainer);
        assertTrue(waitFor(() -> island.getChildCount() > 0 && island.getChildAt(island.getChildCount() - 1) instanceof LiveContentView));
        View content = island.getChildAt(island.getChildCount() - 1);
        EmojiComicTest.islandDrawn(live.requireView(), content);
        AppDriver.describe(main);

        // The island's sticker camera spot (catalogue plot of type 5 at 480,420 200x200 of 750x1624).
        AppDriver.tap(content, (480 + 100) * content.getWidth() / 750f, (420 + 100) * content.getHeight() / 1624f);
        PasterPhotographFragment photograph = shown(host, PasterPhotographFragment.class);
        AppDriver.describe(main);

        // Take a photo: the camera app writes into the media store entry the page made for it.
        PasterPhotographFragmentBinding photoViews = DataBindingUtil.getBinding(photograph.requireView());
        photoViews.txtPhotograph.performClick();
        assertTrue("the camera was not started", waitFor(() -> shadowOf(main).peekNextStartedActivityForResult() != null));
        ShadowActivity.IntentForResult shot = shadowOf(main).peekNextStartedActivityForResult();
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, shot.intent.getAction());
        Uri output = shot.intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        try (OutputStream out = main.getContentResolver().openOutputStream(output)) {
            photo(300, 200, Color.rgb(40, 120, 200)).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        shadowOf(main).receiveResult(shot.intent, Activity.RESULT_OK, new Intent());
        shadowOf(main).getNextStartedActivity();
        PasterHomePageFragment home = shown(host, PasterHomePageFragment.class);
        PasterHomePageFragmentBinding homeViews = DataBindingUtil.getBinding(home.requireView());
        // The photo is the page's background, shown at its own aspect (3:2) in the crop box.
        assertTrue(waitFor(() -> homeViews.location.getWidth() > 0
                && Math.abs(homeViews.location.getWidth() * 2 / 3 - homeViews.location.getHeight()) <= 1));
        AppDriver.describe(main);

        // Stickers: the props list (emoji/getList type 3) offers the catalogue's props; tap the first.
        homeViews.imgSticker.performClick();
        PasterExpressionFragment expression = shown(host, PasterExpressionFragment.class);
        tab(expression, "道具");
        PasterPropsModeFragment props = child(expression, PasterPropsModeFragment.class);
        RecyclerView propList = props.requireView().findViewById(R.id.recycleview);
        assertTrue(waitFor(() -> propList.getAdapter() != null && data(propList).size() == 2
                && propList.findViewHolderForAdapterPosition(0) != null));
        assertEquals(201, ((Emoji.EmojiListBean) data(propList).get(0)).getId());
        AppDriver.describe(main);
        propList.findViewHolderForAdapterPosition(0).itemView.performClick();
        home = shown(host, PasterHomePageFragment.class);
        StickerView stickers = homeViews.stickerView;
        assertTrue(waitFor(() -> stickers.getStickerCount() == 1));

        // Drag the prop sticker 40px right and 30px down.
        Sticker prop = stickers.getStickers().get(0);
        RectF before = prop.getMappedBound();
        drag(stickers, before.centerX(), before.centerY(), 40, 30);
        assertTrue(waitFor(() -> Math.abs(prop.getMappedBound().left - before.left - 40) <= 1
                && Math.abs(prop.getMappedBound().top - before.top - 30) <= 1));

        // Text: the edit page adds a text sticker.
        homeViews.imgInputText.performClick();
        PasterEditFragment edit = shown(host, PasterEditFragment.class);
        PasterEditFragmentBinding editViews = DataBindingUtil.getBinding(edit.requireView());
        editViews.editText.setText("周末快乐");
        editViews.imgEditConfirm.performClick();
        shown(host, PasterHomePageFragment.class);
        assertTrue(waitFor(() -> stickers.getStickerCount() == 2));
        assertTrue(stickers.getStickers().get(1) instanceof TextSticker);
        AppDriver.describe(main);

        // Save: the composed picture (the crop box's size) is written, and copied to the gallery.
        File saved = new File(Constant.PASTER_CATURE_PNG);
        saved.delete();
        int galleryBefore = DeviceMediaStore.rows.size();
        homeViews.imgSave.performClick();
        assertTrue(waitFor(() -> saved.isFile() && DeviceMediaStore.rows.size() == galleryBefore + 1));
        Bitmap picture = BitmapFactory.decodeFile(saved.getPath());
        assertEquals(homeViews.location.getWidth(), picture.getWidth());
        assertEquals(homeViews.location.getHeight(), picture.getHeight());
        assertEquals(galleryBefore + 1, DeviceMediaStore.rows.size());

        // The recent list now holds the prop used.
        homeViews.imgSticker.performClick();
        expression = shown(host, PasterExpressionFragment.class);
        tab(expression, "最近");
        PasterLatelyModeFragment recent = child(expression, PasterLatelyModeFragment.class);
        RecyclerView recentList = recent.requireView().findViewById(R.id.recycleview);
        assertTrue(waitFor(() -> recentList.getAdapter() != null && data(recentList).size() == 1));
        assertTrue(((String) data(recentList).get(0)).endsWith("PasterPropsModeFragment_201.png"));
        AppDriver.describe(main);

        // Back on the photo, another background is picked from the gallery (a square picture there).
        Uri square = main.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, new ContentValues());
        try (OutputStream out = main.getContentResolver().openOutputStream(square)) {
            photo(200, 200, Color.rgb(200, 60, 60)).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        main.getOnBackPressedDispatcher().onBackPressed();
        shown(host, PasterHomePageFragment.class);
        homeViews.imgChangeBackground.performClick();
        assertTrue("the gallery was not started", waitFor(() -> shadowOf(main).peekNextStartedActivityForResult() != null));
        ShadowActivity.IntentForResult pick = shadowOf(main).peekNextStartedActivityForResult();
        Intent chooser = pick.intent;
        assertEquals(Intent.ACTION_PICK, ((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getAction());
        // The gallery hands back the picture and the page comes back to the front; every file the
        // page opened to read the picture is closed again.
        DeviceMediaStore.opened.clear();
        shadowOf(main).receiveResult(chooser, Activity.RESULT_OK, new Intent().setData(square));
        AppDriver.pauseAndResume(main);
        shadowOf(main).getNextStartedActivity();
        assertTrue(waitFor(() -> homeViews.location.getWidth() > 0 && homeViews.location.getWidth() == homeViews.location.getHeight()));
        assertTrue(DeviceMediaStore.opened.size() > 0 && DeviceMediaStore.opened.stream().noneMatch(f -> f.getFileDescriptor().valid()));
        AppDriver.describe(main);

        // The DIY button opens the figure page over the photo: the figure's area and every tool are on the screen.
        // (Coming back to the app may have opened the resource update on top: the DIY button acts from the photo page.)
        assertTrue(waitFor(() -> host.getNavController().getCurrentDestination().getId() == R.id.pasterHomePageFragment));
        homeViews.imgDiy.performClick();
        PasterDIYFragment diy = shown(host, PasterDIYFragment.class);
        PasterDiyFragmentBinding diyViews = DataBindingUtil.getBinding(diy.requireView());
        assertTrue(waitFor(() -> onScreen(main, diyViews.imgBg, diyViews.flRootView, diyViews.vTouch, diyViews.imgAbandon,
                diyViews.imgRight, diyViews.imgEye, diyViews.imgEyebrow, diyViews.imgMouse, diyViews.imgLeftHand,
                diyViews.imgRightHand, diyViews.imgReverse, diyViews.imgChangeMode, diyViews.imgSingleMode,
                diyViews.imgDoubleMode, diyViews.imgReset)));
        AppDriver.describe(main);
        // The eye tool gives my figure the next eye emotion; the mouth tool, from the cute smile it starts with, the next mouth.
        String eye = "Leye_" + PeopleImageManager.getImageJson().getEye().getType_name() + "_smile_white";
        AppDriver.tap(diyViews.imgEye, 10, 10);
        assertTrue(waitFor(() -> eye.equals(part(diy, "L_eye"))));
        assertTrue(waitFor(() -> "mouth_cuteSmile".equals(part(diy, "mouth"))));
        AppDriver.tap(diyViews.imgMouse, 10, 10);
        assertTrue(waitFor(() -> "mouth_open".equals(part(diy, "mouth"))));
        // Its confirm puts the figure on the photo as a sticker.
        int stickersBefore = stickers.getStickerCount();
        diyViews.imgRight.performClick();
        shown(host, PasterHomePageFragment.class);
        assertTrue(waitFor(() -> stickers.getStickerCount() == stickersBefore + 1));
    }

    // ------------------------------------------------------------------------------ helpers

    /** Taps the sticker page's tab of that title. */
    private static void tab(PasterExpressionFragment expression, String title) {
        PasterExpressionFragmentBinding views = DataBindingUtil.getBinding(expression.requireView());
        ArrayList<View> found = new ArrayList<>();
        assertTrue(waitFor(() -> {
            found.clear();
            views.topMagicIndicator.findViewsWithText(found, title, View.FIND_VIEWS_WITH_TEXT);
            return found.size() == 1;
        }));
        found.get(0).performClick();
    }

    /** The picture (atlas region) a slot of the DIY page's figure shows. */
    private static String part(PasterDIYFragment diy, String slot) {
        try {
            Field model = PasterDIYFragment.class.getDeclaredField("pasterDIYModel"), figure = DIYSpine.class.getDeclaredField("skeleton");
            model.setAccessible(true);
            figure.setAccessible(true);
            Skeleton skeleton = (Skeleton) figure.get(((PasterDIYModel) model.get(diy)).getRole());
            return ((TextureAtlas.AtlasRegion) ((RegionAttachment) skeleton.findSlot(slot).getAttachment()).getRegion()).name;
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /** Whether each view is laid out with a size and lies within the activity's window. */
    static boolean onScreen(Activity activity, View... views) {
        View window = activity.getWindow().getDecorView();
        for (View v : views) {
            int[] at = new int[2];
            v.getLocationInWindow(at);
            if (v.getWidth() <= 0 || v.getHeight() <= 0 || at[0] < 0 || at[1] < 0
                    || at[0] + v.getWidth() > window.getWidth() || at[1] + v.getHeight() > window.getHeight()) {
                return false;
            }
        }
        return true;
    }

    private static List<?> data(RecyclerView list) {
        return ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData();
    }

    /** A phone with a camera app and the media store (the gallery): pictures are files it keeps. */
    private static void deviceWithCameraAndGallery() throws Exception {
        shadowOf(AppDriver.app()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        ComponentName camera = new ComponentName("com.example.camera", "com.example.camera.CaptureActivity");
        shadowOf(AppDriver.app().getPackageManager()).addActivityIfNotPresent(camera);
        IntentFilter capture = new IntentFilter(MediaStore.ACTION_IMAGE_CAPTURE);
        capture.addCategory(Intent.CATEGORY_DEFAULT);
        shadowOf(AppDriver.app().getPackageManager()).addIntentFilterForActivity(camera, capture);
        DeviceMediaStore.rows.clear();
        Robolectric.setupContentProvider(DeviceMediaStore.class, MediaStore.AUTHORITY);
    }

    private static Bitmap photo(int w, int h, int color) {
        Bitmap b = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        new Canvas(b).drawColor(color);
        return b;
    }

    /** One finger down on (x, y), moved by (dx, dy) in steps, and lifted. */
    private static void drag(View view, float x, float y, float dx, float dy) {
        long t = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        for (int i = 1; i <= 4; i++) {
            view.dispatchTouchEvent(MotionEvent.obtain(t, t + 20L * i, MotionEvent.ACTION_MOVE, x + dx * i / 4, y + dy * i / 4, 0));
        }
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 100, MotionEvent.ACTION_UP, x + dx, y + dy, 0));
    }

    /** Waits until the nav host shows a fragment of this type (with its view) and returns it. */
    private static <F extends Fragment> F shown(NavHostFragment host, Class<F> type) {
        assertTrue("expected " + type.getSimpleName(), waitFor(() -> {
            Fragment f = host.getChildFragmentManager().getPrimaryNavigationFragment();
            return type.isInstance(f) && f.getView() != null && f.isResumed();
        }));
        return type.cast(host.getChildFragmentManager().getPrimaryNavigationFragment());
    }

    private static <F extends Fragment> F child(Fragment parent, Class<F> type) {
        assertTrue(waitFor(() -> parent.getChildFragmentManager().getFragments().stream()
                .anyMatch(f -> type.isInstance(f) && f.getView() != null)));
        return type.cast(parent.getChildFragmentManager().getFragments().stream()
                .filter(type::isInstance).findFirst().get());
    }

    /**
     * The phone's media store (MediaStore, authority "media"): each picture is a row with its file
     * (_data); an inserted row without a file gets a new one, which the camera or the gallery writes.
     */
    public static class DeviceMediaStore extends ContentProvider {
        static final List<ContentValues> rows = new ArrayList<>();
        static final List<ParcelFileDescriptor> opened = new ArrayList<>();
        private static final String[] COLUMNS = {MediaStore.Images.Media._ID, MediaStore.Images.Media.DATA,
                MediaStore.Images.Media.DATE_ADDED, MediaStore.Images.Media.DISPLAY_NAME};

        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            ContentValues row = values == null ? new ContentValues() : new ContentValues(values);
            long id = rows.size() + 1;
            if (!row.containsKey(MediaStore.Images.Media.DATA)) {
                File dir = new File(getContext().getExternalFilesDir(null), "DCIM");
                dir.mkdirs();
                row.put(MediaStore.Images.Media.DATA, new File(dir, "IMG_" + id + ".jpg").getPath());
            }
            row.put(MediaStore.Images.Media._ID, id);
            row.put(MediaStore.Images.Media.DATE_ADDED, id);
            rows.add(row);
            return ContentUris.withAppendedId(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, id);
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sort) {
            String[] columns = projection == null ? COLUMNS : projection;
            MatrixCursor cursor = new MatrixCursor(columns);
            for (ContentValues row : rows) {
                if (isRow(uri) && ContentUris.parseId(uri) != row.getAsLong(MediaStore.Images.Media._ID)) continue;
                if (selection != null && selection.contains(MediaStore.Images.Media.DATA) && args != null
                        && !args[0].equals(row.getAsString(MediaStore.Images.Media.DATA))) continue;
                Object[] values = new Object[columns.length];
                for (int i = 0; i < columns.length; i++) values[i] = row.get(columns[i]);
                cursor.addRow(values);
            }
            return cursor;
        }

        @Override
        public ParcelFileDescriptor openFile(Uri uri, String mode) throws FileNotFoundException {
            for (ContentValues row : rows) {
                if (isRow(uri) && ContentUris.parseId(uri) == row.getAsLong(MediaStore.Images.Media._ID)) {
                    ParcelFileDescriptor file = ParcelFileDescriptor.open(new File(row.getAsString(MediaStore.Images.Media.DATA)),
                            ParcelFileDescriptor.parseMode(mode));
                    opened.add(file);
                    return file;
                }
            }
            throw new FileNotFoundException(uri.toString());
        }

        private static boolean isRow(Uri uri) {
            String last = uri.getLastPathSegment();
            return last != null && last.matches("\\d+");
        }

        @Override
        public String getType(Uri uri) {
            return "image/*";
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }
}
