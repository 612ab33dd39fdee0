/*
 * Names the keys for values kept in MMKV. The shown code passes a constant's name as the key
 * string, as MMKVUtils does with BUD_COIN for the cached coin total. Because the key is the name
 * and not the position, reordering or adding constants leaves stored data reachable, but renaming
 * a constant leaves its earlier value under a key that is no longer read.
 */
package com.lorrizo.buddy.old.uiLayer.core.utils.mmkv.bean

/**
 * The constants carry no data of their own; the shown code reads only their name and never their
 * ordinal.
 */
enum class MMKVTag {
    // 缓存bud币数量
    BUD_COIN,

    // 缓存衣橱数据
    WARDROBE_DATA_TAG,

    //自拍数据
    PERSONAL_IMAGE_DATA_TAG,

    // 衣橱是否需要显示红点，
    WARDROBE_REDPOINT_TAG,

    // 保存tag列表
    TAG_LIST_TAG,

    // 数字视觉是否需要显示
    IS_SHOW_AVATAR_NEW,

    //好友缓存
    FRIEND_CACHE,

    //衣橱哪些分类需要显示红点
    WARDROBE_CATEGORY_REDPOINT_TAG,

    //衣橱独特样式id
    WARDROBE_ACTIVITY_ID,

    //最新排行榜缓存
    TOP_LIST_CACHE,

    //最新排行是否到底
    TOP_LIST_IS_END,

    //漫画列表缓存
    COMIC_LIST_MAP,

    //当前漫画的版本号
    COMIC_CONTENT_VERSION,

    //首页表情的版本号
    EMOJI_VERSION_MAP,

    SELFIE_MAP,

    //模型列表
    MODEL_LIST_MAP,

    //快照缓存
    SNAPSHOT_CACHE,

    //自己主页临时资源红点
    COLLECTION3_REDPOINT,

    //模型列表缓存
    MODEL_LIST_CACHE,

    //为你推荐的数据缓存
    RECOMMAND_CACHE,

    //数字人图标红点
    MODELING_MAINPAGEREDPOINT,

    //口袋卡片本地缓存
    CARD_INFO,

    //口袋卡片本地缓存
    LIVE_CARD_INFO,

    //首页的游戏地址
    HOME_PAGE_GAMEURL,

    //游戏推荐列表缓存
    GAME_FEED_CACHE,

    PEOPLEIMAGE,

    //读取地图sytle次数，只获取一次
    MAP_STYLE_URL,

    BIO,

    //请求地图权限
    REQUEST_MAP_PERMISSION,

    //修改onlinebud头像,时需要
    WS_CLIENTID,

    COBUDDY_FRIEND_HEADURL,

    COBUDDY_FRIEND_NICK,

    UGC_ID,

    RONGYUN_TOKEN,
    EXPOSURETIME,

    AT_DATAS,

    UGC_LOADING_TIPS,

    UGC_DEFAULT_PRICES,
    //阅读协议
    READ_AGREENMENT,

    //是否禁止音乐
    ISFORBIDMUSIC,

    //金币成就点数
    COINTASK_POINTNUM,

    /**
     * Stored under its own name, apart from COINTASK_POINTNUM, so writing one leaves the other's
     * value unchanged.
     */
    COINTASK_LOCAL_POINTNUM,

    //是否初始化umeng相关
    INIT_UMENG,
    //保存unity中的角色图片
    UNITY_IMAGE,

    COCOS_EDIT_VERSION,

    CLOSE_UGC_ONLINE,

    IS_IN_MAINACTIVITY,

    CLOSE_UNITY_SHADER,

    YOUTH_MODE,

    YOUTH_MODE_PASSWORD,

    UNITY_HEADURL,

    UNITY_GENDER,

    UNITY_NICK,

    UNITY_FINISH_ALL,

    UNITY_IS_NEW_USER,

    HAS_YOUTH_DIALOG_SHOWED,//防止多个线程同时需要弹窗，影响自动登录

    UNITY_EDIT_VERSION,

    GPU_INSTANCE,

    IS_OPEN_SEARCH,

    IS_FEED_REDPOINT,

    CUT_URL,

    // Keys used by the current (uiLayer) generation
    BUD_NEIBOR_BOTH_NEW,
    NPC_DISH_NEWBIE,
    SPECIAL_HEAD_NEW,
    LIVE_LIVE_NEWBIE,
    HUAWEI_BACKEND,
    BEAR_GUY_END_JOUNERY_URL,
    BEAR_GUY_URL_CACHE,
    COBUDDY_SCREENSHOT_IDS,
    H5_GAME_DATA,
    LIVEBOOK_PROFILE_DATA,
    JUMP_FEED_TAB,
    COLLECTION3_MAINPAGE_REDPOINT,
    LIVE_LIVEBOOK_NEWBIE,
    NPC_END_NEWBIE,
    BEAR_GUY_URL,
    LIVE_COIN_NEWBIE,
    POINTNUM_NEW,
    BEAR_GUY_DATE,
    NPC_NPCCOME_NEWBIE,
    /**
     * Kotlin accepts a trailing comma after the last constant, so a new key can be added on the
     * next line without editing this one.
     */
    NPC_SPECIALTY_NEWBIE,
}
