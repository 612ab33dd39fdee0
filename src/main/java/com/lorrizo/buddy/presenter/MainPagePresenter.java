/*
 * Picks the animation the main page's character plays by walking a chain of checks.
 * checkUserStatus and userEmpty first reuse a recent user choice or TwelveHour record from
 * RealmHelper. Once those are older than Constant.USER_WAITING_TIME, a one-shot battery broadcast
 * leads on to the battery, charging and headphone checks. After that come one location fix, a
 * nearby POI search, a HeWeather query, the weekday and finally the time of day. Each stage passes
 * control to the next when MetaDataUtils returns Constant.DEFAULT_ACTION_FOR_MAIN for its type,
 * and otherwise sends the picked action to the view.
 */
package com.lorrizo.buddy.presenter;


import com.lorrizo.buddy.logicLayer.presenter.BasePresenter;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothHeadset;
import android.bluetooth.BluetoothProfile;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.media.AudioManager;
import android.os.BatteryManager;
import android.util.Log;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;
import com.amap.api.services.poisearch.PoiResult;
import com.amap.api.services.poisearch.PoiSearch;
import com.blankj.utilcode.util.ArrayUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.SPStaticUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.lorrizo.buddy.R;
import com.lorrizo.buddy.bean.realm.Action;
import com.lorrizo.buddy.logicLayer.bean.realm.Status;
import com.lorrizo.buddy.logicLayer.bean.realm.TwelveHour;
import com.lorrizo.buddy.utils.Constant;
import com.lorrizo.buddy.uiLayer.core.utils.MetaDataUtils;
import com.lorrizo.buddy.utils.RealmHelper;
import com.lorrizo.buddy.uiLayer.core.utils.ScanProgressDialog;
import com.lorrizo.buddy.uiLayer.core.utils.TimeUtils;
import com.lorrizo.buddy.view.MainPageView;

import interfaces.heweather.com.interfacesmodule.bean.Code;
import interfaces.heweather.com.interfacesmodule.bean.Lang;
import interfaces.heweather.com.interfacesmodule.bean.Unit;
import interfaces.heweather.com.interfacesmodule.bean.weather.now.Now;
import interfaces.heweather.com.interfacesmodule.bean.weather.now.NowBase;
import interfaces.heweather.com.interfacesmodule.view.HeWeather;

import java.util.Calendar;

/**
 * Implements the location listener for the single fix and HeWeather's now-weather listener for
 * onSuccess and onError; it also implements the POI listener, but the search started in
 * onLocationChanged reports to its own anonymous listener instead.
 */
public class MainPagePresenter extends BasePresenter<MainPageView> implements AMapLocationListener,
        HeWeather.OnResultWeatherNowBeanListener, PoiSearch.OnPoiSearchListener {
    //声明AMapLocationClient类对象
    private AMapLocationClient mLocationClient = null;
    //声明AMapLocationClientOption对象
    private AMapLocationClientOption mLocationOption = new AMapLocationClientOption();

    /**
     * Written by onLocationChanged before the POI search starts, then read by the POI callback and
     * queryAmapTypes when they fall back to the weather query.
     */
    double latitude;
    double longitude;

    //是否可以请求改变主角动作
    public boolean canChangeRole = false;

    /**
     * Set by the matching register method; the unregister methods only act once it is set.
     */
    private HeadSetReceiver headphonePlugReceiver;
    private BatteryReceiver batteryReceiver;
    private Context context;
    RealmHelper realmHelper;

    public void setCanChangeRole(boolean canChangeRole) {
        this.canChangeRole = canChangeRole;
    }

    /**
     * Binds a RealmHelper to the given context; every stored Action, Status and TwelveHour lookup
     * below goes through it.
     */
    public MainPagePresenter(final Context context, MainPageView mvpView) {
        super(context, mvpView);
        this.context = context;
        realmHelper = new RealmHelper(context);
    }

    /**
     * 12 * 60 * 60 * 1000 is 43,200,000 ms, so a first record 13 hours old triggers
     * deleteTwelveHour while one 11 hours old is kept; with no record nothing happens.
     */
    public void checkTwelveHourData() {
        TwelveHour firstTwelveHour = realmHelper.getFirstTwelveHour();
        if (firstTwelveHour != null) {
            if (System.currentTimeMillis() - firstTwelveHour.getTime() > 12 * 60 * 60 * 1000) {
                realmHelper.deleteTwelveHour();
            }
        }
    }

    /**
     * ------------------------- 朋友圈信息产生 ---------------------------------
     */

    public int generateFriendsMsg() {
        // Returns the int stored under the key "num" through SPStaticUtils.
        return SPStaticUtils.getInt("num");
    }

    /*********************************
     * 初始化高德地图sdk并进行发送请求
     ****************************************************/
    public void initAMapLocation() {
        //初始化client
        destroyLocation();
        // The previous client is destroyed first, so repeated calls do not leave an older client
        // running; the application context is used so the client does not hold on to the context
        // passed to the constructor.
        mLocationClient = new AMapLocationClient(context.getApplicationContext());
        //设置定位参数
        mLocationOption = new AMapLocationClientOption();
        // One fix per start; onLocationChanged still stops the client itself when the result
        // arrives.
        mLocationOption.setOnceLocation(true);
        mLocationClient.setLocationOption(mLocationOption);
        // 设置定位监听
        mLocationClient.setLocationListener(this);
        // 开启定位
        mLocationClient.startLocation();
    }

    /**
     * Does nothing until initAMapLocation has created a client.
     */
    public void startLocation() {
        if (mLocationClient != null) {
            mLocationClient.startLocation();
        }
    }

    public void stopLocation() {
        if (mLocationClient != null) {
            mLocationClient.stopLocation();
        }
    }

    /**
     * Releases the current client; initAMapLocation calls this before building a new one.
     */
    public void destroyLocation() {
        if (null != mLocationClient) {
            mLocationClient.onDestroy();
        }
    }

    private void getNowWeather(double latitude, double longitude) {
        // Joins the coordinates as "latitude,longitude", e.g. 31.23 and 121.47 give
        // "31.23,121.47"; HeWeather then reports back through onSuccess or onError on this
        // presenter.
        StringBuilder builder = new StringBuilder(String.valueOf(latitude))
                .append(",")
                .append(String.valueOf(longitude));
        //决定我们将使用哪种语言，单位和我们正在查询的位置

        HeWeather.getWeatherNow(context, builder.toString(), Lang.CHINESE_SIMPLIFIED, Unit.METRIC, this);
    }

    /****************************************
     * 耳机检查
     **************************************************/
    public void registerHeadPhoneReceiver() {
        LogUtils.d("注册耳机广播");
        // A new receiver is built on each call, listening for wired plug broadcasts and Bluetooth
        // headset connection changes.
        headphonePlugReceiver = new HeadSetReceiver();
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("android.intent.action.HEADSET_PLUG");
        intentFilter.addAction("android.bluetooth.headset.profile.action.CONNECTION_STATE_CHANGED");
        context.registerReceiver(headphonePlugReceiver, intentFilter);
    }

    public void unregisterHeadPhoneReceiver() {
        if (headphonePlugReceiver != null) {
            context.unregisterReceiver(headphonePlugReceiver);
        }
    }

    /*************************************
     * 电量监听
     **************************************/
    public void registerBatteryReceiver() {
        // ACTION_BATTERY_CHANGED is a sticky broadcast, so registering delivers the current
        // battery state at once; BatteryReceiver unregisters on that first delivery, which makes
        // this a one-shot check that continues the chain.
        batteryReceiver = new BatteryReceiver();

        IntentFilter intentFilter = new IntentFilter(Intent.ACTION_BATTERY_CHANGED);
        context.registerReceiver(batteryReceiver, intentFilter);
    }

    public void unregisterBatteryReceiver() {
        if (batteryReceiver != null) {
            // unregisterReceiver throws IllegalArgumentException for a receiver that is not
            // registered, e.g. on a second call after BatteryReceiver has already removed itself;
            // the exception is caught and only printed.
            try {
                context.unregisterReceiver(batteryReceiver);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    private void checkHeadPhone() {
        AudioManager audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
        // Only wired headsets are checked here; with one plugged in, the headphone_music action is
        // used unless it is the default sentinel, in which case the chain moves on to location as
        // it does without a headset.
        if (audioManager.isWiredHeadsetOn()) {
            //戴着耳机
            if (StringUtils.equals(MetaDataUtils.getRandomActionByTypeName("headphone_music"), Constant.DEFAULT_ACTION_FOR_MAIN)) {
                initAMapLocation();
            } else {
                mvpView.setRoleAction(MetaDataUtils.getRandomActionByTypeName("headphone_music"));
            }
        } else {
            LogUtils.d("没有耳机");
            LogUtils.d("检查地图");
            initAMapLocation();
        }
    }

    @Override
    public void onError(Throwable throwable) {
        // A failed weather query skips straight to the weekday check.
        throwable.printStackTrace();
        checkDate();
    }

    @Override
    public void onLocationChanged(AMapLocation aMapLocation) {
        //可在其中解析amapLocation获取相应内容。
        stopLocation();
        // A null location ends the chain here, because neither the POI search nor any fallback is
        // started.
        if (null != aMapLocation) {
            if (aMapLocation.getErrorCode() == 0) {
                latitude = aMapLocation.getLatitude();//获取纬度
                longitude = aMapLocation.getLongitude();//获取经度
                // Empty keyword and city with the category filter from generateAmapQueryTypes;
                // page size 1 and page 0 ask for a single result.
                PoiSearch.Query query = new PoiSearch.Query("", generateAmapQueryTypes(), "");
                query.setPageSize(1);
                query.setPageNum(0);
                PoiSearch poiSearch = new PoiSearch(context, query);
                LatLonPoint lp = new LatLonPoint(aMapLocation.getLatitude(), aMapLocation.getLongitude());
                // Searches a 100 m radius around the fix; the boolean requests distance sorting,
                // so the single result is the closest matching place.
                poiSearch.setBound(new PoiSearch.SearchBound(lp, 100, true));//设置周边搜索的中心点以及区域

                // This anonymous listener is the one that receives the search result, not the
                // class-level onPoiSearched.
                poiSearch.setOnPoiSearchListener(new PoiSearch.OnPoiSearchListener() {
                    @Override
                    public void onPoiSearched(PoiResult poiResult, int i) {
                        // 附近没有搜到地点时直接查天气
                        if (poiResult == null || poiResult.getPois() == null || poiResult.getPois().isEmpty()) {
                            getNowWeather(latitude, longitude);
                            return;
                        }
                        // Only the first POI is used; its type code picks the place category and
                        // its title is only logged.
                        String typeCode = poiResult.getPois().get(0).getTypeCode();
                        String title = poiResult.getPois().get(0).getTitle();
                        queryAmapTypes(title, typeCode);
                    }

                    @Override
                    public void onPoiItemSearched(PoiItem poiItem, int i) {

                    }
                });

                poiSearch.searchPOIAsyn();
            } else {
                Log.d(TAG, "amap error code"+aMapLocation.getErrorInfo());
                // A failed fix skips both the place and weather steps and goes to the weekday
                // check.
                checkDate();
            }
        }
        if (mLocationClient != null) {
            mLocationClient.stopLocation();
        }
    }

    /**
     * Only logs; the search above reports to its anonymous listener instead.
     */
    @Override
    public void onPoiSearched(PoiResult poiResult, int i) {
        LogUtils.d("poiResult", poiResult);
    }

    @Override
    public void onPoiItemSearched(PoiItem poiItem, int i) {

    }

    private void queryAmapTypes(String title, String typeCode) {
        String positionName = "我在其他东西";
        String location = null;
        // Reduces the type code to the category used in the switch: codes starting "05" or "06"
        // keep two digits, e.g. "050301" becomes "050000"; "0806", "1412" and "1502" keep four,
        // e.g. "141201" becomes "141200"; any other code is compared unchanged, e.g. "080501".
        String category = typeCode.startsWith("05") || typeCode.startsWith("06") ? typeCode.substring(0, 2) + "0000"
                : typeCode.startsWith("0806") || typeCode.startsWith("1412") || typeCode.startsWith("1502") ? typeCode.substring(0, 4) + "00" : typeCode;
        // The office ("120201") and airport ("150100") cases, and any code that matches no case,
        // leave location null, so the weather query runs instead.
        switch (category) {
            case "050000":
                positionName = "我在吃饭";
                location = "location_dining";
                break;
            case "060000":
                positionName = "我在购物";
                location = "location_mall";
                break;
            case "080501":
                positionName = "我在游乐场";
                location = "location_play";
                break;
            case "080600":
                positionName = "我在看电影";
                location = "location_movie";
                break;
            case "120201":
                positionName = "我在办公";
                break;
            case "141200":
                positionName = "我在上课";
                location = "location_school";
                break;
            case "150100":
                positionName = "我在机场";
                break;
            case "150200":
                positionName = "我在火车站";
                location = "location_subway";
                break;

        }
        LogUtils.d(positionName + "地点：" + title + " 类别:" + location);
        // A place type with an action uses it, unless MetaDataUtils returns the default sentinel,
        // which hands over to the weather query.
        if (location != null) {
            if (StringUtils.equals(MetaDataUtils.getRandomActionByTypeName(location), Constant.DEFAULT_ACTION_FOR_MAIN)) {
                getNowWeather(latitude, longitude);
            } else {
                mvpView.setRoleAction(MetaDataUtils.getRandomActionByTypeName(location));
            }
        } else {
            LogUtils.d("检查天气");

            getNowWeather(latitude, longitude);

        }
    }

    /**
     * The same eight codes appear as cases in queryAmapTypes; they filter the POI search in
     * onLocationChanged.
     */
    private String generateAmapQueryTypes() {
        // 高德POI分类码，以|分隔
        return "050000|060000|080600|141200|150100|150200|120201|080501";
    }

    /**
     * 查看时间段
     */
    public void checkTime() {
        LogUtils.d("检查时间");
        String mornig = "00:00:00";
        String lateMornig = "05:59:59";
        String dawn = "06:00:00";
        String earlyMornig = "08:59:59";
        String morning = "09:00:00";
        String latemorning = "11:59:59";
        String noon = "12:00:00";
        String afternoonStart = "13:59:59";
        String afternoon = "14:00:00";
        String afternoonEnd = "17:59:59";
        String dusk = "18:00:00";
        String duskEnd = "19:59:59";
        String evening = "20:00:00";
        String eveningEnd = "23:59:59";
        String type = "time_noon";
        // This first window only logs; 00:00–05:59:59 actually gets "time_midnight" from the else
        // branch below, because no later window matches.
        if (TimeUtils.isBetweenTime(mornig, lateMornig)) {
            LogUtils.d("是午夜");
        }

        // Both branches assign, so the initial "time_noon" is always replaced; every hour outside
        // dawn starts as "time_midnight", and the windows below override it, e.g. at 15:30 dawn
        // fails, "time_midnight" is set, then the afternoon window sets "time_afternoon".
        if (TimeUtils.isBetweenTime(dawn, earlyMornig)) {
            LogUtils.d("是凌晨");
            type = "time_dawn";
        } else {
            type = "time_midnight";
        }

        if (TimeUtils.isBetweenTime(morning, latemorning)) {
            LogUtils.d("是早上");
            type = "time_morning";
        }

        if (TimeUtils.isBetweenTime(noon, afternoonStart)) {
            LogUtils.d("是中午");
            type = "time_noon";
        }

        if (TimeUtils.isBetweenTime(afternoon, afternoonEnd)) {
            LogUtils.d("是下午");
            type = "time_afternoon";
        }

        if (TimeUtils.isBetweenTime(dusk, duskEnd)) {
            LogUtils.d("是黄昏");
            type = "time_dusk";
        }

        if (TimeUtils.isBetweenTime(evening, eveningEnd)) {
            LogUtils.d("是夜晚");
            type = "time_evening";
        }

        // checkTime ends the chain, so when the time type yields the default sentinel, a random
        // status from MetaDataUtils is shown instead of handing over again.
        if (StringUtils.equals(MetaDataUtils.getRandomActionByTypeName(type), Constant.DEFAULT_ACTION_FOR_MAIN)) {
            LogUtils.d("获取随机的");
            mvpView.setRoleAction(MetaDataUtils.getRandomStatus());
        } else {
            LogUtils.d("不是随机的");
            mvpView.setRoleAction(MetaDataUtils.getRandomActionByTypeName(type));
        }
    }


    @Override
    public void onSuccess(Now now) {
        // Only a response whose status equals Code.OK (ignoring case) is interpreted.
        if (Code.OK.getCode().equalsIgnoreCase(now.getStatus())) {
            //此时返回数据
            int[] weatherCodeRain = new int[]{300, 301, 302, 303, 304, 305, 306, 307,
                    308, 309, 310, 311, 312, 313, 314, 315, 316, 317, 318, 399, 404, 405, 406};
            //通过判断天气代码决定动作
            NowBase nowBase = now.getNow();
            LogUtils.json("weather", nowBase);
            // The condition code is parsed from its string and looked up in the rain list; the
            // rain icon is set whether or not a rain action follows.
            if (ArrayUtils.contains(weatherCodeRain, Integer.valueOf(nowBase.getCond_code()))) {
                mvpView.setWeatherIcon(R.mipmap.weather_rain);
                LogUtils.d("下雨了");
                if (StringUtils.equals(MetaDataUtils.getRandomActionByTypeName("weather_rain"), Constant.DEFAULT_ACTION_FOR_MAIN)) {
                    checkDate();
                } else {
                    mvpView.setRoleAction(MetaDataUtils.getRandomActionByTypeName("weather_rain"));
                }

            } else {
                //@热     @冷    @平常
                int weather = Integer.valueOf(nowBase.getTmp());
                if (weather > 30) {
                    LogUtils.d("太热了");
                    if (StringUtils.equals(MetaDataUtils.getRandomActionByTypeName("weather_hot"), Constant.DEFAULT_ACTION_FOR_MAIN)) {
                        checkDate();
                    } else {
                        mvpView.setRoleAction(MetaDataUtils.getRandomActionByTypeName("weather_hot"));
                    }
                } else if (weather < 10) {
                    if (StringUtils.equals(MetaDataUtils.getRandomActionByTypeName("weather_cold"), Constant.DEFAULT_ACTION_FOR_MAIN)) {
                        checkDate();
                    } else {
                        mvpView.setRoleAction(MetaDataUtils.getRandomActionByTypeName("weather_cold"));
                    }
                } else {
                    LogUtils.d("检查日期");
                    checkDate();
                }
            }


        } else {
            // For any other status no icon or action is set, so the chain stops here.
            String status = now.getStatus();
            Code.toEnum(status);
        }
    }

    /**
     * 通过日期判断动画
     */
    private void checkDate() {
        Calendar c = Calendar.getInstance();
        // Sunday keeps the initial "date_sun"; each of the seven DAY_OF_WEEK values has its own
        // case, so a valid Calendar value does not reach the default branch.
        int dayInWeek = c.get(Calendar.DAY_OF_WEEK);
        String type = "date_sun";
        switch (dayInWeek) {
            case Calendar.FRIDAY:
                LogUtils.d("friday");
                type = "date_fri";
                break;
            case Calendar.MONDAY:
                LogUtils.d("monday");
                type = "date_mon";
                break;
            case Calendar.SUNDAY:
                LogUtils.d("sunday");
                break;
            case Calendar.SATURDAY:
                LogUtils.d("satursday");
                type = "date_sat";
                break;
            case Calendar.THURSDAY:
                LogUtils.d("thursday");
                type = "date_thurs";
                break;
            case Calendar.TUESDAY:
                LogUtils.d("tuesday");
                type = "date_tues";
                break;
            case Calendar.WEDNESDAY:
                LogUtils.d("wednesday");
                type = "date_wed";
                break;
            default:
                LogUtils.d("检查时间");
                checkTime();
                break;
        }

        LogUtils.d(ThreadUtils.isMainThread());
        // Moves on to the time of day only when the weekday pick is the default sentinel and a
        // TwelveHour record named after that sentinel exists; otherwise the weekday type's action
        // is sent, including when no such record is stored.
        TwelveHour twelveHour = realmHelper.findTwelveHourByName(Constant.DEFAULT_ACTION_FOR_MAIN);
        if (StringUtils.equals(MetaDataUtils.getRandomActionByTypeName(type), Constant.DEFAULT_ACTION_FOR_MAIN) &&
                twelveHour != null) {
            checkTime();
        } else {
            String randomActionByType = MetaDataUtils.getRandomActionByTypeName(type);
            mvpView.setRoleAction(randomActionByType);
        }
    }


    /****************************************
     * 用户长时未点击的处理
     **************************************/

    public void checkUserStatus() {
        // Starts the whole chain from the last action the user chose.
        Action action = realmHelper.getLastAction();
        if (action != null) {
            long time = action.getTime();
            // A choice older than Constant.USER_WAITING_TIME shows the scan dialog and falls
            // through to userEmpty.
            if (System.currentTimeMillis() - time > Constant.USER_WAITING_TIME) {
                LogUtils.d("超过十分钟了");
                LogUtils.d("检查电量");
                ScanProgressDialog.show(context);
                userEmpty();
            } else {
                LogUtils.d("还没有超过十分钟");
                // Builds ACTION_PATH + "/" + action name + "/skeleton.json" and loads that file
                // through the two-argument setRoleAction overload with false.
                String jsonPath = Constant.ACTION_PATH
                        + "/" + action.getName()
                        + "/skeleton.json";
                LogUtils.d("加载用户选择的" + jsonPath);
                mvpView.setRoleAction(jsonPath, false);
                String status = action.getStatusText();
                // The status dialog is shown only when the saved action carries non-empty status
                // text.
                if (!StringUtils.isEmpty(status)) {
                    mvpView.showStatusDialog(status);
                }
            }
        } else {
            userEmpty();
        }
    }

    /**
     * 检查重新扫描状态
     */
    public void reScanStatus(){
    }

    public void userEmpty() {
        LogUtils.d("用户保存为空");
        // Uses the largest stored TwelveHour and the last Status; when both exist, the status age
        // alone decides, and the TwelveHour age is used only when no status is stored.
        TwelveHour twelveHour = realmHelper.getBiggestTwelveHour();
        Status lastStatus = realmHelper.getLastStatus();
        if (twelveHour != null) {
            LogUtils.d(com.blankj.utilcode.util.TimeUtils.millis2String(System.currentTimeMillis()));
            LogUtils.d(com.blankj.utilcode.util.TimeUtils.millis2String(twelveHour.getTime()));
            long time = System.currentTimeMillis() - twelveHour.getTime();
            if (lastStatus != null) {
                // Stale status: scan dialog plus the battery check; otherwise the stored
                // TwelveHour name is replayed.
                if (System.currentTimeMillis() - lastStatus.getTime() > Constant.USER_WAITING_TIME) {
                    LogUtils.d("Over user time! bro! -- status ");
                    ScanProgressDialog.show(context);
                    registerBatteryReceiver();
                } else {
                    LogUtils.d("not over user time! -- status");
                    LogUtils.d(lastStatus.getStatus());
                    LogUtils.d(twelveHour.getName());
                    LogUtils.json(twelveHour);
                    mvpView.setRoleAction(twelveHour.getName(), false);
                }
            } else {
                if (time > Constant.USER_WAITING_TIME) {
                    LogUtils.d("Over user time! bro! --status null");
                    ScanProgressDialog.show(context);
                    registerBatteryReceiver();
                } else {
                    LogUtils.d("not over user time! -- status null");
                    LogUtils.d(twelveHour.getName());
                    mvpView.setRoleAction(twelveHour.getName(), false);
                }
            }

        } else {
            // With no TwelveHour stored, the battery check starts directly, without the scan
            // dialog.
            registerBatteryReceiver();
        }
    }

    /**
     * Registered by registerHeadPhoneReceiver for wired plug and Bluetooth headset broadcasts; the
     * headset decision in checkHeadPhone reads AudioManager instead.
     */
    public class HeadSetReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            LogUtils.d("耳机监听");
            String action = intent.getAction();
            if (BluetoothHeadset.ACTION_CONNECTION_STATE_CHANGED.equals(action)) {
                BluetoothAdapter.getDefaultAdapter().getProfileConnectionState(BluetoothProfile.HEADSET);
            } else if (Intent.ACTION_HEADSET_PLUG.equals(action)) {
                if (intent.hasExtra("state")) {
                    if (intent.getIntExtra("state", 0) == 0) {
                        //拔线
                    } else {
                        //插线
                        intent.getIntExtra("state", 0);
                    }
                }
            }
        }
    }

    /**
     * Receives the sticky battery broadcast from registerBatteryReceiver and continues the chain
     * from it.
     */
    private class BatteryReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            //收到广播后解注册
            unregisterBatteryReceiver();
            // 获取当前电量
            int level = intent.getIntExtra("level", 0);
            // Below 20 the low-battery action is used, unless it is the default sentinel, which
            // hands over to the headphone check.
            if (level < 20) {
                LogUtils.d("电量低");
                if (StringUtils.equals(MetaDataUtils.getRandomActionByTypeName("state_lowBattery"), Constant.DEFAULT_ACTION_FOR_MAIN)) {
                    checkHeadPhone();
                } else {
                    mvpView.setRoleAction(MetaDataUtils.getRandomActionByTypeName("state_lowBattery"));
                }
            } else {
                // 检查是否充电

                if (intent.getIntExtra(BatteryManager.EXTRA_STATUS, BatteryManager.BATTERY_STATUS_UNKNOWN) != BatteryManager.BATTERY_STATUS_CHARGING) {
                    LogUtils.d("检查耳机");
                    checkHeadPhone();

                } else {
                    LogUtils.d("充电中");
                    // While charging, the charging action is used unless it is the default
                    // sentinel.
                    if (StringUtils.equals(MetaDataUtils.getRandomActionByTypeName("state_charging"), Constant.DEFAULT_ACTION_FOR_MAIN)) {
                        checkHeadPhone();
                    } else {
                        mvpView.setRoleAction(MetaDataUtils.getRandomActionByTypeName("state_charging"));
                    }
                }
            }
        }
    }

}
