package com.lorrizo.buddy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SPStaticUtils;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.lorrizo.buddy.logicLayer.bean.wardrobe.WardobeCategoryType;
import com.lorrizo.buddy.logicLayer.bean.wardrobe.WardobeGenderType;
import com.lorrizo.buddy.logicLayer.bean.wardrobe.WardobeType;
import com.lorrizo.buddy.logicLayer.bean.wardrobe.Wardrobe;
import com.lorrizo.buddy.logicLayer.manager.UpdateManager;
import com.lorrizo.buddy.logicLayer.manager.image.PeopleImageManager;
import com.lorrizo.buddy.logicLayer.manager.wardrobe.WardrobeManager;
import com.lorrizo.buddy.old.logicLayer.bean.wardrobe.WardrobePart;
import com.lorrizo.buddy.uiLayer.view.status.StatusActivity;
import com.lorrizo.buddy.databinding.BudFigureActivityBinding;
import com.lorrizo.buddy.databinding.LoginNewActivityBinding;
import com.lorrizo.buddy.databinding.SearchBudFragmentBinding;
import com.lorrizo.buddy.standin.server.ApiStandInServer;
import com.lorrizo.buddy.standin.server.StandInState;
import com.lorrizo.buddy.uiLayer.view.MainActivity;
import com.lorrizo.buddy.uiLayer.view.customFace.CustomFaceFragment;
import com.lorrizo.buddy.uiLayer.view.start.RouteActivity;

import me.tankery.lib.circularseekbar.CircularSeekBar;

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

import java.util.List;
import java.util.function.BooleanSupplier;

/**
 * The avatar and modeling room: dress up. The other parts of the room have their own
 * classes (AvatarStatusTest, AvatarSavedFigureTest): each test class runs in a fresh JVM, and the app's
 * start path (splash) keeps static paths of the first Application it ran in.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@LooperMode(LooperMode.Mode.PAUSED)
public class AvatarTest {

    @BeforeClass
    public static void startServer() {
        AppDriver.startServer();
    }

    static StandInState.User user;

    /**
     * A new user signs up (female) and reaches Main, which opens on the figure editor. Each test has a
     * fresh app; the preferences cache of blankj's SPStaticUtils outlives it, so it is emptied first.
     */
    static MainActivity signUp() throws Exception {
        SPStaticUtils.clear();
        AppDriver.launch(RouteActivity.class, new Intent());
        Activity login = next("LoginNewActivity");
        LoginNewActivityBinding loginViews = binding(login);
        loginViews.tvPhoneLogin.performClick();
        Activity figure = next("BudFigureActivity");
        String uid = SPStaticUtils.getString("UID");
        user = ApiStandInServer.state().users().stream().filter(u -> u.uid().equals(uid)).findFirst().get();
        BudFigureActivityBinding figureViews = binding(figure);
        figureViews.imgFemale.performClick();
        figureViews.txtNextStep.performClick();
        Activity nick = next("PhoneSetNickNameActivity");
        ((EditText) nick.findViewById(R.id.edt_nick_name)).setText("Lulu");
        nick.findViewById(R.id.tv_next).performClick();
        next("SplashActivity");
        return (MainActivity) next("MainActivity");
    }

    @Test
    public void dressUp_picksPartsPaysWithCoinsAndSavesTheFigure() throws Exception {
        MainActivity main = signUp();
        NavController nav = Navigation.findNavController(main, R.id.host_fragment);
        // A new user's first editor (free items only) is left; the modeling tab's clothes button opens it again.
        main.findViewById(R.id.iv_back_forward).performClick();
        AppDriver.waitFor(() -> nav.getCurrentDestination().getId() != R.id.customFaceFragment);
        BottomNavigationView tabs = main.findViewById(R.id.bttm_nav);
        tabs.setSelectedItemId(R.id.modelingFragment);
        AppDriver.waitFor(() -> main.findViewById(R.id.modeling_id_clothes) != null);
        current(main).requireView().findViewById(R.id.modeling_id_clothes).performClick();
        AppDriver.waitFor(() -> current(main) instanceof CustomFaceFragment && current(main).getView() != null);
        assertEquals(R.id.customFaceFragment, nav.getCurrentDestination().getId());
        CustomFaceFragment face = (CustomFaceFragment) current(main);
        View root = face.requireView();
        int coins = user.coins();
        AppDriver.waitFor(() -> String.valueOf(coins).equals(coinText(root)));
        assertEquals(String.valueOf(coins), coinText(root));

        // To the clothes page (hair -> face -> clothes), long clothes: the wardrobe's long ones.
        // Each page loads behind a progress dialog, which closes when the page is ready.
        root.findViewById(R.id.iv_right_arrow).performClick();
        AppDriver.waitFor(() -> !ShadowDialog.getLatestDialog().isShowing());
        root.findViewById(R.id.iv_right_arrow).performClick();
        AppDriver.waitFor(() -> !ShadowDialog.getLatestDialog().isShowing());
        root.findViewById(R.id.iv_choice_two).performClick();
        AppDriver.waitFor(() -> List.of("trenchCoat", "floralDress").equals(face.presenter.getClothesPaths()));
        assertEquals(List.of("trenchCoat", "floralDress"), face.presenter.getClothesPaths());

        // The floral dress (40 coins): its price shows; buying it lowers the coins.
        CircularSeekBar wheel = root.findViewById(R.id.csb_select);
        drag(wheel, 1);
        AppDriver.waitFor(() -> "40".equals(text(root, R.id.tv_coin_num)));
        assertEquals("40", text(root, R.id.tv_coin_num));
        assertEquals(View.VISIBLE, root.findViewById(R.id.tv_buy).getVisibility());
        root.findViewById(R.id.tv_buy).performClick();
        AppDriver.waitFor(() -> !text(root, R.id.tv_ready_cost).isEmpty());
        assertEquals("本次即将消费", text(root, R.id.tv_ready_cost));
        root.findViewById(R.id.cclb_obtain).performClick();
        AppDriver.waitFor(() -> String.valueOf(coins - 40).equals(coinText(root)));
        assertEquals(coins - 40, user.coins());
        assertEquals(String.valueOf(coins - 40), coinText(root));

        // The space suit (special clothes, 500 coins) is more than the user has: refused, nothing paid.
        root.findViewById(R.id.iv_choice_three).performClick();
        AppDriver.waitFor(() -> List.of("kimono", "spaceSuit").equals(face.presenter.getClothesPaths()));
        assertEquals(List.of("kimono", "spaceSuit"), face.presenter.getClothesPaths());
        drag(wheel, 1, 0.7f);
        AppDriver.waitFor(() -> "500".equals(text(root, R.id.tv_coin_num)));
        assertEquals("500", text(root, R.id.tv_coin_num));
        root.findViewById(R.id.tv_buy).performClick();
        AppDriver.waitFor(() -> "抱歉，余额不足".equals(text(root, R.id.tv_ready_cost)));
        assertEquals("抱歉，余额不足", text(root, R.id.tv_ready_cost));
        assertEquals(coins - 40, user.coins());

        // Back to the bought dress and save: setImage stores the figure wearing it.
        root.findViewById(R.id.iv_choice_two).performClick();
        AppDriver.waitFor(() -> List.of("trenchCoat", "floralDress").equals(face.presenter.getClothesPaths()));
        drag(wheel, 1);
        root.findViewById(R.id.cclb_save).performClick();
        AppDriver.waitFor(() -> "floralDress".equals(JsonParser.parseString(user.imageJson()).getAsJsonObject()
                .getAsJsonObject("outfit").get("type_name").getAsString()));
        assertEquals("floralDress", JsonParser.parseString(user.imageJson()).getAsJsonObject()
                .getAsJsonObject("outfit").get("type_name").getAsString());
        // Saving closes the editor, also while a panel it opened a moment before still slides up.
        AppDriver.waitFor(() -> !(current(main) instanceof CustomFaceFragment));
        AppDriver.settle(1000);
        assertFalse(current(main) instanceof CustomFaceFragment);
        // The dress is not paid for again (saving may earn a task reward).
        assertTrue(user.coins() >= coins - 40);
        AppDriver.describe(main);
    }

    /** A page of men's short tops that comes as new marks that kind new in the editor until it is opened. */
    @Test
    public void newMaleClothesAreMarkedNewUntilOpened() {
        Wardrobe page = new Wardrobe();
        page.setParts(List.of(new WardrobePart()));
        page.setNew(1);
        WardrobeManager.INSTANCE.saveWardrobeConfig(WardobeType.CLOTHES, WardobeCategoryType.SHORT_CLOTHES, WardobeGenderType.MALE, page);
        assertTrue(UpdateManager.checkItemUpdate(UpdateManager.MALE_SHORT_CLOTHES_NUM));
        UpdateManager.updateItemNum(UpdateManager.MALE_SHORT_CLOTHES_NUM);
        assertFalse(UpdateManager.checkItemUpdate(UpdateManager.MALE_SHORT_CLOTHES_NUM));
    }

    /** Drags the selection wheel to an item, as a finger does (down and up on that item's angle). */
    private static void drag(CircularSeekBar wheel, int index) {
        drag(wheel, index, 0.5f);
    }

    /** As drag; where in the item's arc the finger lands (0..1). */
    private static void drag(CircularSeekBar wheel, int index, float within) {
        float total = ((wheel.getEndAngle() - wheel.getStartAngle()) % 360f + 360f) % 360f;
        if (total == 0f) total = 360f;
        double deg = Math.toRadians(wheel.getStartAngle() + total * (index + within) / wheel.getMax());
        float r = Math.min(wheel.getWidth(), wheel.getHeight()) / 3f;
        float x = (float) (wheel.getWidth() / 2f + r * Math.cos(deg)), y = (float) (wheel.getHeight() / 2f + r * Math.sin(deg));
        wheel.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x, y, 0));
        AppDriver.settle(100);
        wheel.dispatchTouchEvent(MotionEvent.obtain(0, 50, MotionEvent.ACTION_UP, x, y, 0));
    }

    private static String coinText(View root) {
        return text(root.findViewById(R.id.bcl_customface), R.id.tv_bud_coin_text);
    }

    static void tapItem(RecyclerView list, int position) {
        AppDriver.waitFor(() -> list.findViewHolderForAdapterPosition(position) != null);
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
        assertNotNull("row " + position + " is shown", holder);
        holder.itemView.performClick();
    }

    static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    static Fragment current(MainActivity main) {
        NavHostFragment host = (NavHostFragment) main.getSupportFragmentManager().findFragmentById(R.id.host_fragment);
        return host.getChildFragmentManager().getPrimaryNavigationFragment();
    }

    static Activity next(String simpleName) throws Exception {
        Intent intent = AppDriver.nextStarted();
        assertNotNull("expected " + simpleName + " to start", intent);
        assertTrue(intent.getComponent().getClassName(), intent.getComponent().getClassName().endsWith("." + simpleName));
        Activity activity = AppDriver.open(intent);
        AppDriver.describe(activity);
        return activity;
    }

    /** As AppDriver.waitFor (bounded by AppDriver.WAIT; millis is no longer used). */
    static boolean waitFor(BooleanSupplier condition, long millis) {
        return AppDriver.waitFor(condition);
    }

    private static <B extends ViewDataBinding> B binding(Activity activity) {
        ViewGroup content = activity.findViewById(android.R.id.content);
        return DataBindingUtil.getBinding(content.getChildAt(0));
    }
}
