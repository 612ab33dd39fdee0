package com.lorrizo.buddy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import android.content.ComponentName;
import android.content.pm.ResolveInfo;
import android.view.View;
import android.view.ViewGroup;

import com.blankj.utilcode.util.SPStaticUtils;
import com.lorrizo.buddy.standin.WeChatStandInServer;
import com.lorrizo.buddy.standin.DouyinStandInServer;
import com.lorrizo.buddy.uiLayer.core.tiktok.DouYinEntryActivity;
import com.lorrizo.buddy.standin.server.ApiStandInServer;
import com.lorrizo.buddy.standin.server.StandInState;
import com.lorrizo.buddy.uiLayer.core.wxapi.WXEntryActivity;
import com.lorrizo.buddy.uiLayer.view.budFigure.BudFigureActivity;
import com.lorrizo.buddy.uiLayer.view.login.LoginNewActivity;
import com.tencent.connect.StandInAccount;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;

import org.robolectric.shadows.ShadowToast;
import android.widget.Toast;
import androidx.databinding.DataBindingUtil;
import com.lorrizo.buddy.databinding.LoginNewActivityBinding;
import java.util.ArrayList;
import java.util.List;
import com.lorrizo.buddy.uiLayer.view.start.RouteActivity;
import com.lorrizo.buddy.uiLayer.view.userAgreement.UserAgreementActivity;

import android.app.Dialog;
import android.widget.EditText;
import androidx.recyclerview.widget.RecyclerView;
import com.lorrizo.buddy.databinding.BudFigureActivityBinding;
import com.lorrizo.buddy.logicLayer.manager.LoginManager;
import com.lorrizo.buddy.feature.interactivelogo.InteractiveLogoActivity;
import com.lorrizo.buddy.feature.personalbio.EditBioActivity;
import com.lorrizo.buddy.old.logicLayer.bean.BuddySettingBean;
import com.lorrizo.buddy.uiLayer.core.adapter.ProfileBuddySettingAdapter;
import com.lorrizo.buddy.uiLayer.core.utils.RealmHelper;
import com.lorrizo.buddy.uiLayer.view.MainActivity;
import com.lorrizo.buddy.uiLayer.view.bindAccount.BindAccountActivity;
import com.lorrizo.buddy.uiLayer.view.feedback.FeedBackActivity;
import com.lorrizo.buddy.uiLayer.view.profile.ProfileActivity;
import com.lorrizo.buddy.uiLayer.view.settings.SettingsActivity;
import com.lorrizo.buddy.uiLayer.view.splash.SplashActivity;
import org.robolectric.shadows.ShadowDialog;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.LooperMode;

/**
 * Account: terms and privacy, sign in, settings and account,
 * create my avatar from MainActivity's own path.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@LooperMode(LooperMode.Mode.PAUSED)
public class AccountTest {

    @BeforeClass
    public static void startServer() {
        AppDriver.startServer();
        System.setProperty("buddy.wx.base", WeChatStandInServer.start());
        System.setProperty("buddy.douyin.base", DouyinStandInServer.start());
    }

    /**
     * WeChat sign-in: the WeChat callback, reached under the name the SDK calls
     * (com.lorrizo.buddy.wxapi.WXEntryActivity), gets the auth response, exchanges the code at the
     * WeChat host and signs in with provider wechat; a new user lands on the gender step. A code
     * WeChat does not know first ends in the API's refusal, shown on the login screen, which stays.
     */
    @Test
    public void weChatSignIn() throws Exception {
        AppDriver.launch(RouteActivity.class, new Intent());
        LoginNewActivity login = next(LoginNewActivity.class);
        Intent callback = new Intent().setComponent(new ComponentName(login.getPackageName(),
                "com.lorrizo.buddy.wxapi.WXEntryActivity"));
        ResolveInfo resolved = login.getPackageManager().resolveActivity(callback, 0);
        assertNotNull("the WeChat SDK's callback name resolves", resolved);
        assertEquals(WXEntryActivity.class.getName(), resolved.activityInfo.targetActivity);

        // A harmless mistake: the response carries a code WeChat never issued.
        String tokenBefore = SPStaticUtils.getString("token", "");
        weChatAnswers(callback, "not-a-code");
        AppDriver.waitFor(() -> "provider和unionid不能为空".equals(latestToast()));
        assertEquals("provider和unionid不能为空", latestToast());
        assertEquals(null, AppDriver.nextStarted(1000));
        assertFalse(login.isFinishing());
        assertEquals(tokenBefore, SPStaticUtils.getString("token", ""));

        weChatAnswers(callback, WeChatStandInServer.authorize("微信小明"));
        next(BudFigureActivity.class);
        assertTrue(login.isFinishing());
        assertTrue(ApiStandInServer.calls().stream().anyMatch(c -> c.startsWith("POST /login ")));
        StandInState.User user = userNamed("微信小明");
        assertEquals(user.uid(), SPStaticUtils.getString("UID"));
        assertFalse(SPStaticUtils.getString("token", "").isEmpty());
    }

    /** QQ sign-in: the QQ SDK stand-in's login listener gets openid and token; POST /login qq_connect. */
    @Test
    public void qqSignIn() throws Exception {
        AppDriver.launch(RouteActivity.class, new Intent());
        LoginNewActivity login = next(LoginNewActivity.class);
        StandInAccount.setNickname(login, "QQ小红");
        ViewGroup content = login.findViewById(android.R.id.content);
        LoginNewActivityBinding views = DataBindingUtil.getBinding(content.getChildAt(0));
        views.tvQqLogin.performClick();
        next(BudFigureActivity.class);
        StandInState.User user = userNamed("QQ小红");
        assertEquals(user.uid(), SPStaticUtils.getString("UID"));
        assertFalse(SPStaticUtils.getString("token", "").isEmpty());
    }

    /**
     * Douyin sign-in: the login screen asks the Douyin SDK stand-in to authorize; Douyin answers at the
     * app's DouYinEntryActivity, which exchanges the code at the Douyin host and signs in (douyin).
     */
    @Test
    public void douyinSignIn() throws Exception {
        AppDriver.launch(RouteActivity.class, new Intent());
        LoginNewActivity login = next(LoginNewActivity.class);
        DouyinStandInServer.signInAs("抖音阿青");
        ViewGroup content = login.findViewById(android.R.id.content);
        LoginNewActivityBinding views = DataBindingUtil.getBinding(content.getChildAt(0));
        views.tvTiktokLogin.performClick();
        Intent answer = AppDriver.nextStarted();
        assertNotNull("Douyin answers at the app's entry activity", answer);
        ResolveInfo resolved = login.getPackageManager().resolveActivity(answer, 0);
        String target = resolved.activityInfo.targetActivity != null ? resolved.activityInfo.targetActivity : resolved.activityInfo.name;
        assertEquals(DouYinEntryActivity.class.getName(), target);
        AppDriver.launch(DouYinEntryActivity.class, answer);
        next(BudFigureActivity.class);
        StandInState.User user = userNamed("抖音阿青");
        assertEquals(user.uid(), SPStaticUtils.getString("UID"));
        assertFalse(SPStaticUtils.getString("token", "").isEmpty());
    }

    /**
     * Douyin sign-in: an answer carrying a code Douyin never issued is refused at the Douyin host; the
     * login screen stays and frees its buttons, so the user can sign in again.
     */
    @Test
    public void douyinRefusedCodeFreesLoginButtons() throws Exception {
        AppDriver.launch(RouteActivity.class, new Intent());
        LoginNewActivity login = next(LoginNewActivity.class);
        DouyinStandInServer.signInAs("抖音阿白");
        ViewGroup content = login.findViewById(android.R.id.content);
        LoginNewActivityBinding views = DataBindingUtil.getBinding(content.getChildAt(0));
        views.tvTiktokLogin.performClick();
        Intent answer = AppDriver.nextStarted();
        assertNotNull("Douyin answers at the app's entry activity", answer);
        assertFalse(views.tvTiktokLogin.isEnabled());
        answer.putExtra("_bytedance_params_authcode", "not-a-code");
        AppDriver.launch(DouYinEntryActivity.class, answer);
        assertTrue("the login buttons are free again", AppDriver.waitFor(() -> views.tvTiktokLogin.isEnabled()));
        assertEquals("抖音登录", views.tvTiktokLogin.getText().toString());
        assertEquals(null, AppDriver.nextStarted(1000));
        assertFalse(login.isFinishing());
    }

    /**
     * Settings and account: a visitor opens the profile's settings entry; renames (peopleImage/setNick), binds a
     * QQ account (POST /login with isBind), sets a bio (peopleImage/setIntro), reads the terms,
     * writes feedback, remakes the figure (gender step again) and finally closes the account
     * (peopleImage/setGender 0, then logout: the app clears its data and restarts itself at the
     * launcher).
     */
    @Test
    public void settingsRenameBindTermsFeedbackRemakeAndClose() throws Exception {
        // A device runs one app per process; here earlier tests of this class made their own
        // Application, and blankj's Utils keeps the first one: point it at this test's app (the
        // close-account step restarts the app from it).
        com.blankj.utilcode.util.Utils.init(AppDriver.app());
        AppDriver.launch(RouteActivity.class, new Intent());
        LoginNewActivity login = next(LoginNewActivity.class);
        login.onClickVisitorLogin();
        BudFigureActivity figure = next(BudFigureActivity.class);
        BudFigureActivityBinding figureViews = DataBindingUtil.getBinding(
                ((ViewGroup) figure.findViewById(android.R.id.content)).getChildAt(0));
        figureViews.imgMale.performClick();
        figureViews.txtNextStep.performClick();
        next(SplashActivity.class);
        assertEquals(MainActivity.class.getName(), AppDriver.nextStarted().getComponent().getClassName());
        String uid = SPStaticUtils.getString("UID");
        StandInState.User user = ApiStandInServer.state().users().stream().filter(u -> u.uid().equals(uid)).findFirst().get();

        // The profile (as the modeling tab's and the map's own-avatar buttons open it) and its settings entry.
        ProfileActivity profile = AppDriver.launch(ProfileActivity.class, new Intent());
        profile.findViewById(R.id.profile_settiong_collection).performClick();
        SettingsActivity settings = next(SettingsActivity.class);
        RecyclerView rows = settings.findViewById(R.id.rv_settings);

        // Rename: the dialog's name goes to the API and into the local figure.
        tapRow(rows, "changeName");
        Dialog rename = ShadowDialog.getLatestDialog();
        ((EditText) rename.findViewById(R.id.edt_buddy_name)).setText("新岛民");
        rename.findViewById(R.id.tv_sure).performClick();
        AppDriver.waitFor(() -> "新岛民".equals(user.nick()) && "新岛民".equals(new RealmHelper().getLastPeopleImage().getNick()));
        assertEquals("新岛民", user.nick());
        assertEquals("新岛民", new RealmHelper().getLastPeopleImage().getNick());

        // Bind: a visitor account is not bound; QQ binds to the same account.
        tapRow(rows, "bind");
        BindAccountActivity bind = next(BindAccountActivity.class);
        StandInAccount.setNickname(bind, "QQ岛民");
        bind.findViewById(R.id.csl_qq_bind).performClick();
        AppDriver.waitFor(bind::isFinishing);
        assertEquals("绑定成功", latestToast());
        assertTrue(bind.isFinishing());
        assertTrue(user.accounts().containsKey("qq_connect"));
        assertEquals(user.uid(), SPStaticUtils.getString("UID"));
        assertEquals("qq_connect", LoginManager.getLoginData().getProvider());

        // Bio: an empty one is refused and not sent; a new one is saved at the API and shown on the profile left open and on a new one.
        tapRow(rows, "changbio");
        EditBioActivity bio = next(EditBioActivity.class);
        bio.findViewById(R.id.tv_bio_save).performClick();
        AppDriver.waitFor(() -> "输入内容不合法".equals(latestToast()));
        assertEquals("输入内容不合法", latestToast());
        assertFalse(ApiStandInServer.calls().stream().anyMatch(c -> c.startsWith("POST /peopleImage/setIntro")));
        AppDriver.settle(1000); // the save button takes one tap a second
        ((EditText) bio.findViewById(R.id.edt_bio)).setText("爱画画的岛民");
        bio.findViewById(R.id.tv_bio_save).performClick();
        assertTrue(AppDriver.waitFor(bio::isFinishing));
        assertTrue(ApiStandInServer.calls().stream().anyMatch(c -> c.startsWith("POST /peopleImage/setIntro")));
        TextView openBio = profile.findViewById(R.id.tv_profile_bio);
        assertTrue(AppDriver.waitFor(() -> "爱画画的岛民".equals(openBio.getText().toString())));
        TextView shownBio = AppDriver.launch(ProfileActivity.class, new Intent()).findViewById(R.id.tv_profile_bio);
        assertTrue(AppDriver.waitFor(() -> "爱画画的岛民".equals(shownBio.getText().toString())));

        // Interaction mark page, terms and feedback.
        tapRow(rows, "inlogo");
        assertEquals(InteractiveLogoActivity.class.getName(), AppDriver.nextStarted().getComponent().getClassName());
        tapRow(rows, "agree");
        Intent terms = AppDriver.nextStarted();
        assertEquals(UserAgreementActivity.class.getName(), terms.getComponent().getClassName());
        assertEquals(0, terms.getIntExtra("content_type", -1));
        tapRow(rows, "feedback");
        FeedBackActivity feedback = next(FeedBackActivity.class);
        assertNotNull(feedback);

        // Remake: the local figure is dropped and the gender step opens again.
        tapRow(rows, "REMAKE");
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_sure).performClick();
        Intent remake = AppDriver.nextStarted();
        assertEquals(BudFigureActivity.class.getName(), remake.getComponent().getClassName());
        assertEquals(0, SPStaticUtils.getInt("has_image", -1));

        // Close the account: gender 0 at the API, then the app ends and starts again at the launcher.
        tapRow(rows, "quit");
        SecurityManager system = System.getSecurityManager();
        System.setSecurityManager(new ProcessEndRefused());
        try {
            ShadowDialog.getLatestDialog().findViewById(R.id.tv_right_button).performClick();
            Intent relaunch = AppDriver.nextStarted();
            assertNotNull("the app restarts itself", relaunch);
            assertEquals(RouteActivity.class.getName(), relaunch.getComponent().getClassName());
            assertTrue((relaunch.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0);
        } finally {
            System.setSecurityManager(system);
        }
        assertEquals(0, user.gender());
    }

    /** Settings, bio: a one-line bio that a paste pushes past eight lines goes back to what it was. */
    @Test
    public void bioPastedPastEightLinesKeepsTheBio() throws Exception {
        com.tencent.mmkv.MMKV.defaultMMKV().encode(com.lorrizo.buddy.old.uiLayer.core.utils.mmkv.bean.MMKVTag.BIO.name(), "爱画画的岛民");
        EditBioActivity bio = AppDriver.launch(EditBioActivity.class, new Intent());
        EditText field = bio.findViewById(R.id.edt_bio);
        AppDriver.settle(500);
        assertEquals("爱画画的岛民", field.getText().toString());
        field.getText().append("\n一\n二\n三\n四\n五\n六\n七\n八\n九");
        assertEquals("已超出最大行数", latestToast());
        assertEquals("爱画画的岛民", field.getText().toString());
    }

    /** The system's part when the app ends its own process after a logout: the test run goes on. */
    private static final class ProcessEndRefused extends SecurityManager {
        @Override
        public void checkPermission(java.security.Permission perm) {
        }

        @Override
        public void checkExit(int status) {
            throw new SecurityException("the app ended its process (" + status + ")");
        }
    }

    private static void tapRow(RecyclerView rows, String tag) {
        List<BuddySettingBean> data = ((ProfileBuddySettingAdapter) rows.getAdapter()).getData();
        int position = -1;
        for (int i = 0; i < data.size(); i++) {
            if (tag.equals(data.get(i).getTag())) {
                position = i;
            }
        }
        int at = position;
        if (rows.findViewHolderForAdapterPosition(at) == null) {
            // Further down the list: scroll to it first.
            rows.scrollToPosition(at);
        }
        AppDriver.waitFor(() -> rows.findViewHolderForAdapterPosition(at) != null);
        RecyclerView.ViewHolder row = rows.findViewHolderForAdapterPosition(at);
        assertNotNull("settings row " + tag + " is shown", row);
        row.itemView.performClick();
    }

    /** WeChat hands its auth response to the app's callback activity (what SDK handleIntent delivers). */
    private static void weChatAnswers(Intent callback, String code) {
        WXEntryActivity entry = AppDriver.launch(WXEntryActivity.class, callback);
        SendAuth.Resp resp = new SendAuth.Resp();
        resp.errCode = BaseResp.ErrCode.ERR_OK;
        resp.code = code;
        resp.state = "diandi_wx_login";
        entry.onResp(resp);
    }

    private static StandInState.User userNamed(String nick) {
        for (StandInState.User u : ApiStandInServer.state().users()) {
            if (nick.equals(u.nick())) {
                return u;
            }
        }
        throw new AssertionError("no user " + nick + " at the stand-in");
    }

    private static String latestToast() {
        Toast toast = ShadowToast.getLatestToast();
        if (toast == null) {
            return null;
        }
        String text = ShadowToast.getTextOfLatestToast();
        if (text != null && !text.isEmpty()) {
            return text;
        }
        List<String> texts = new ArrayList<>();
        collect(toast.getView(), texts);
        return texts.isEmpty() ? null : texts.get(0);
    }

    private static void collect(View view, List<String> texts) {
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }

    /** Terms and privacy: the login screen's agreement and privacy entries open UserAgreementActivity with each content_type. */
    @Test
    public void loginScreenShowsAgreementAndPrivacy() throws Exception {
        AppDriver.launch(RouteActivity.class, new Intent());
        LoginNewActivity login = next(LoginNewActivity.class);

        login.onClickUserProtocol();
        Intent agreement = AppDriver.nextStarted();
        assertEquals(0, agreement.getIntExtra("content_type", -1));
        Activity shown = next(agreement, UserAgreementActivity.class);
        assertEquals(shown.getString(R.string.useragreement), text(shown));
        assertTrue(text(shown).startsWith("User Agreement"));

        login.onClickPrivacyPolicy();
        Intent privacy = AppDriver.nextStarted();
        assertEquals(1, privacy.getIntExtra("content_type", -1));
        shown = next(privacy, UserAgreementActivity.class);
        assertTrue(text(shown).startsWith("Privacy Policy"));
    }

    private static String text(Activity agreementPage) {
        return ((TextView) agreementPage.findViewById(R.id.tv_useragreement)).getText().toString();
    }

    private static <T extends Activity> T next(Class<T> expected) throws Exception {
        return next(AppDriver.nextStarted(), expected);
    }

    @SuppressWarnings("unchecked")
    private static <T extends Activity> T next(Intent intent, Class<T> expected) throws Exception {
        assertNotNull("expected " + expected.getSimpleName() + " to start", intent);
        assertEquals(expected.getName(), intent.getComponent().getClassName());
        Activity activity = AppDriver.open(intent);
        AppDriver.describe(activity);
        return (T) activity;
    }
}
