/*
 * Sets up third-party SDKs, local storage and crash handling as each process of the app starts.
 * onCreate branches on whether the current process is the main one. The main process also
 * registers the QQ and WeChat APIs, the Douyin SDK, local resources, Bugly, LitePal and the shared
 * Resources reference. Other processes get only Realm, MMKV, Umeng analytics and push, Bugsnag,
 * the crash handler and vendor push. Push registration, notification handling and the crash
 * handler report outward through PushManager, SharedPreferences, Bugsnag or LiveEventBus instead
 * of returning values.
 */
package com.lorrizo.buddy.uiLayer

import android.content.Context
import android.content.res.Resources
import android.util.Log
import com.blankj.utilcode.util.DeviceUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.ProcessUtils
import com.blankj.utilcode.util.SPStaticUtils
import com.blankj.utilcode.util.StringUtils
import com.bugsnag.android.Bugsnag
import com.bytedance.sdk.open.douyin.DouYinOpenApiFactory
import com.bytedance.sdk.open.douyin.DouYinOpenConfig
import com.jeremyliao.liveeventbus.LiveEventBus
import com.koushikdutta.ion.Ion
import com.lorrizo.buddy.logicLayer.manager.ResourceManager
import com.lorrizo.buddy.logicLayer.manager.app.AppManager
import com.lorrizo.buddy.logicLayer.manager.channel.ChannelManager
import com.lorrizo.buddy.logicLayer.manager.push.PushManager
import com.lorrizo.buddy.uiLayer.core.RealmMigrations
import com.lorrizo.buddy.uiLayer.core.utils.Constant
import com.lorrizo.buddy.uiLayer.gameView.MyJniHelper
import com.tencent.bugly.crashreport.CrashReport
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import com.tencent.mmkv.MMKV
import com.tencent.tauth.Tencent
import com.umeng.analytics.MobclickAgent
import com.umeng.commonsdk.UMConfigure
import com.umeng.message.IUmengRegisterCallback
import com.umeng.message.PushAgent
import com.umeng.message.UmengMessageHandler
import com.umeng.message.UmengNotificationClickHandler
import com.umeng.message.entity.UMessage
import com.wanjian.cockroach.Cockroach
import com.wanjian.cockroach.ExceptionHandler
import io.alterac.blurkit.BlurKit
import io.realm.Realm
import io.realm.RealmConfiguration
import org.android.agoo.huawei.HuaWeiRegister
import org.android.agoo.oppo.OppoRegister
import org.android.agoo.vivo.VivoRegister
import org.android.agoo.xiaomi.MiPushRegistar
import org.litepal.LitePal

class AndroidApplication : BaseApplication() {

    //QQ和微信
    private var mTencent: Tencent? = null
    private var mWXAPI: IWXAPI? = null

    /**
     * This stays null until registerToQQAndWechat runs, and that happens only in the main process,
     * so callers in other processes get null.
     */
    fun getmWXAPI(): IWXAPI? {
        return mWXAPI
    }

    fun getmTencent(): Tencent? {
        return mTencent
    }

    override fun onCreate() {
        super.onCreate()

        LogUtils.d("Application ---> Init Started ")
        LogUtils.d("test2 --> " + ProcessUtils.getCurrentProcessName() + " " + ProcessUtils.isMainProcess())
        // Application.onCreate runs once in every process of the app. This check keeps the social
        // SDKs, Bugly, LitePal, JNI and resource setup in the main process only.
        if (ProcessUtils.isMainProcess()) {
            //socialSdk
            registerToQQAndWechat()
            initTikTokSdk()
            // Realm and MMKV are initialized in both branches, so either kind of process can use
            // them.
            initRealm()
            initMkkv()
            ResourceManager.prepareLocalResource(this)
            // 初始化 UM SDK
            UMConfigure.init(this, "YOUR_UMENG_APP_KEY", ChannelManager.getChannelName(this), UMConfigure.DEVICE_TYPE_PHONE, "")
            UMConfigure.setLogEnabled(true)
            MobclickAgent.setPageCollectionMode(MobclickAgent.PageMode.MANUAL)
            Ion.getDefault(this).configure().setLogging("IonLog", Log.DEBUG)
            initUpush()
            initBuglyCrashReport()
            // Bugsnag is started before initCrashHandler so the handler's notify calls reach a
            // started client. The else branch keeps the same order.
            initBugsnagCrashReport()
            initCrashHandler()
            initManufacturerPush()
            LitePal.initialize(this)
            // appResources is assigned only here, so it stays null in non-main processes.
            appResources = resources
            AppManager.appStart()
            MyJniHelper.initGLDelegate()
            LiveEventBus.config()
            LogUtils.d("Application ---> Init Finished ")

            BlurKit.init(this)
        } else {
            initRealm()
            initMkkv()
            UMConfigure.init(this, "YOUR_UMENG_APP_KEY", ChannelManager.getChannelName(this), UMConfigure.DEVICE_TYPE_PHONE, "");
            UMConfigure.setLogEnabled(true)
            MobclickAgent.setPageCollectionMode(MobclickAgent.PageMode.MANUAL)
            initUpush()
            initBugsnagCrashReport()
            initCrashHandler()
            initManufacturerPush()
        }
    }

    /**
     * Umeng analytics and push, started once the user has accepted the agreement (the flag
     * INIT_UMENG is written by the caller).
     */
    fun umengInitialization() {
        // Repeats the Umeng configuration that onCreate runs in both branches, then registers push
        // again. initUpush replaces the message and click handlers on each call.
        UMConfigure.init(this, "YOUR_UMENG_APP_KEY", ChannelManager.getChannelName(this), UMConfigure.DEVICE_TYPE_PHONE, "")
        UMConfigure.setLogEnabled(true)
        MobclickAgent.setPageCollectionMode(MobclickAgent.PageMode.MANUAL)
        initUpush()
    }

    private fun initMkkv() {
        MMKV.initialize(this)
    }

    private fun initBuglyCrashReport() {
        CrashReport.initCrashReport(this, "YOUR_BUGLY_APP_ID", false)
    }

    private fun initBugsnagCrashReport() {
        Bugsnag.start(this)
    }

    private fun registerToQQAndWechat() {
        // The null checks make repeated calls reuse the existing instances, and registerApp runs
        // only when the WeChat API is first created.
        if (mTencent == null) {
            mTencent = Tencent.createInstance("YOUR_QQ_APP_ID", applicationContext)
        }

        // 通过WXAPIFactory工厂，获取IWXAPI的实例
        if (mWXAPI == null) {
            mWXAPI = WXAPIFactory.createWXAPI(applicationContext, "YOUR_WECHAT_APP_ID")

            // 将该app注册到微信
            mWXAPI?.registerApp("YOUR_WECHAT_APP_ID")
        }
    }

    private fun initTikTokSdk() {
        DouYinOpenApiFactory.init(
            DouYinOpenConfig(
                "YOUR_DOUYIN_CLIENT_KEY"
            )
        )
    }

    private fun initManufacturerPush() {
        // The manufacturer is compared case-insensitively against four vendor names. Any other
        // manufacturer registers no vendor push channel here.
        val manufacturer = DeviceUtils.getManufacturer()
        if (StringUtils.equalsIgnoreCase(manufacturer, "oppo")) {
            OppoRegister.register(this, "YOUR_OPPO_APP_KEY", "YOUR_OPPO_APP_SECRET")
        } else if (StringUtils.equalsIgnoreCase(manufacturer, "xiaomi")) {
            MiPushRegistar.register(this, "YOUR_XIAOMI_APP_ID", "YOUR_XIAOMI_APP_KEY")
        } else if (StringUtils.equalsIgnoreCase(manufacturer, "huawei")) {
            HuaWeiRegister.register(this);
        } else if (StringUtils.equalsIgnoreCase(manufacturer, "vivo")) {
            VivoRegister.register(this);
        }
    }

    private fun initRealm() {
        // Realm.init must run before the configuration is built. Opening buddy.realm with a stored
        // schema older than version 4 runs RealmMigrations. The default configuration set here is
        // the one later default-instance calls open.
        Realm.init(this)
        val realmConfiguration = RealmConfiguration.Builder()
            .name("buddy.realm")
            .schemaVersion(4)
            .migration(RealmMigrations())
            .build()
        Realm.setDefaultConfiguration(realmConfiguration)
    }

    private fun initUpush() {
        val mPushAgent = PushAgent.getInstance(this)

        mPushAgent.setResourcePackageName("com.lorrizo.buddy")
        // 注册推送服务，每次调用register方法都会回调该接口
        mPushAgent.register(object : IUmengRegisterCallback {
            override fun onSuccess(deviceToken: String) {
                //注册成功会返回device token
                LogUtils.d("注册成功")
                // An empty token leaves any previously stored deviceToken in place.
                if (!StringUtils.isEmpty(deviceToken)) {
                    SPStaticUtils.put("deviceToken", deviceToken)
                }
            }

            override fun onFailure(s: String, s1: String) {
                LogUtils.d("注册失败：-------->  s:$s,s1:$s1")
            }
        })
        mPushAgent.notificationPlaySound = 1
        val messageHandler: UmengMessageHandler = object : UmengMessageHandler() {
            /**
             * 通知的回调方法（通知送达时会回调）
             */
            override fun dealWithNotificationMessage(context: Context, msg: UMessage) {
                // 调用super，会展示通知，不调用super，则不展示通知。
                super.dealWithNotificationMessage(context, msg)
                // After super has shown the notification, msg.extra is handed to PushManager,
                // which decides what happens on arrival.
                val extraJson = msg.extra
                PushManager.handlePushOnReceiveMessage(this@AndroidApplication, extraJson)
            }

            /**
             * 自定义消息的回调方法
             */
            override fun dealWithCustomMessage(context: Context, msg: UMessage) {}
        }
        mPushAgent.messageHandler = messageHandler

        val notificationClickHandler: UmengNotificationClickHandler = object : UmengNotificationClickHandler() {
            override fun launchApp(context: Context, msg: UMessage) {
                super.launchApp(context, msg)
                // Runs after super.launchApp has opened the app, then lets PushManager act on the
                // same extra data.
                val extraJson = msg.extra
                PushManager.handlePushOnClickMessage(this@AndroidApplication,extraJson)
            }

            override fun dealWithCustomAction(context: Context, msg: UMessage) {
            }
        }
        mPushAgent.notificationClickHandler = notificationClickHandler
    }

    private fun initCrashHandler() {
        // The handler is installed only when Constant.DEBUG is false, so with DEBUG set, uncaught
        // exceptions take their normal course.
        if (!Constant.DEBUG) {
            Cockroach.install(this, object : ExceptionHandler() {
                override fun onUncaughtExceptionHappened(thread: Thread, throwable: Throwable?) {
                    // 处理未捕获的异常
                    LiveEventBus.get<Boolean>("update_resource_occur_error").postDelay(true, 2000)
                    if (throwable != null) {
                        Bugsnag.notify(throwable)
                    }
                }

                override fun onBandageExceptionHappened(throwable: Throwable) {
                    // 处理绷带异常
                    Bugsnag.notify(throwable)
                }

                override fun onEnterSafeMode() {
                    // 进入安全模式
                }

                override fun onMayBeBlackScreen(e: Throwable?) {
                    // 可能出现了黑屏
                    if (e != null) {
                        Bugsnag.notify(e)
                    }
                }
            })
        }
    }

    companion object {
        /**
         * Set only by onCreate in the main process. The JvmStatic accessor lets Java read it as a
         * static getter on AndroidApplication.
         */
        @JvmStatic
        var appResources: Resources? = null
            private set
    }
}
