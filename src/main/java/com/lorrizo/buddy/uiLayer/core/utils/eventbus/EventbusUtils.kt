/*
 * Holds Int codes that name events, each with a Chinese note on the screen or action it concerns.
 * Nothing here sends or reads them; the object is only a table of const values. Values are
 * declared out of order and with gaps (1, 5, 8–12, 21, 22, 35, 38, 40, 47, 50, 51 are unused), and
 * no two constants share a value. Being const, each value is inlined where it is used, so changing
 * one needs every user recompiled.
 */
package com.lorrizo.buddy.uiLayer.core.utils.eventbus

/**
 * Every code is a bare Int, so a new constant must take a value no other constant here uses, or
 * the two events could not be told apart by value.
 */
object EventbusUtils {

    //微信登录成功通知(首页到登录)
    const val WECHAT_LOGIN_SUCCESS = 0

    //选择好友通知(自拍页头像页与选择好友页)
    const val SELECT_FRIEND_NOTI = 3

    //分享页
    const val OPEN_EMOJI_SHARE_DIALOG = 4

    /**
     * Value 6 sits after OPEN_EMOJI_SHARE_DIALOG at 4 under the same 分享页 note, with 5 unused
     * between them.
     */
    const val OPEN_EMOJI_SHARE_VIEW = 6

    //打开选择好友页面
    const val OPEN_FRIEND_VIEW = 2

    //隐藏底部bar
    const val HIDE_BOTTOM_BAR = 7

    //打开了选择好友页面
    const val IK_OPEN_FRIEND_VIEW = 14

    //选中好友
    const val IK_SEL_FRIEND = 15

    //刷新选择页面
    const val REFRESH_SELFIE_PAGE = 13

    //更新底部头像
    const val UPDATE_BOTTOM_AVATAR = 16

    //更新首页资料
    const val UPDATE_HEAD_URL = 18

    //添加朋友来源
    const val ADD_SHARE_FRIEND = 17

    //更新好友列表
    const val UPDATE_FRIEND_LIST = 19

    //绘制场景保存成功
    const val SAVE_COMIC_SUCCESS = 20

    //加载第一张图片
    const val LOAD_FIRST = 24;

    //重置IK
    const val RESET_IK = 25

    //过滤
    const val FLITER_BY_TAG = 26

    //音量增加
    const val VOLUME_UP = 27

    //音量减少
    const val VOLUME_DOWN = 28

    //过滤
    const val FLITER_BY_ALL = 29
    //更新双人页面
    const val REFRESH_DOUBLE_PAGE = 30

    //刷新一次资料设置保存的雷达设置
    const val UPDATE_PROFILE_SETTING = 31

    //微信分享好友
    const val SHARE_FRIEND_WECHAT = 32

    //QQ分享好友
    const val SHARE_FRIEND_QQ = 33

    //获取到新的一波金币
    const val ADD_EMOJI_COIN = 34

    //音效切换
    const val PLAY_SOUND = 36

    //是否需要在主页面加载模特和文字
    const val GENDER_SELFIE_TAG = 37

    //是否显示蛋壳
    const val NEED_RENDER_AVATAR = 39

    //IK拿到资源通知完成的消息
    const val CAPTURE_IK = 23

    //Libgdx拿到资源通知完成的消息
    const val CAPTURE_LIBGDX_SUCCESS = 41
    //SPINE拿到资源通知完成的消息
    const val CAPTURE_SPINE_SUCCESS = 46

    //显示蛋壳里的阴影
    const val SHOW_EMOJI_SHADOW = 42

    //显示小白点
    const val SHOW_LIVE_NEWBIE = 43

    //资源解压成功拿到通知
    const val UNZIP_SUCCESS = 44

    //加载新的漫画页面成功拿到通知
    const val LOAD_NEW_COMIC_FINISHED = 45

    //自动渲染头像成功，作用于更换主题后
    const val RENDER_AVATAR_SUCCESS_AUTO = 48;

    //自动保存头像成功，作用于更换主题后
    const val SAVE_AVATAR_SUCCESS_AUTO = 49;

    //保存整张漫画成功
    const val SAVE_WHOlE_COMIC_SUCCESS = 52

    //生成捏脸形象
    const val RENDER_SELFIE_ITEM = 53

    //选择个人形象的性别
    const val GENDER_SELFIE_SEX_SELECT = 54

    //需要重新加载cobuddy的消息
    const val REFILL_COBUDDY_MESSAGE_DATA = 55

    //重载我的捏脸资源
    const val RELOAD_MYDIYRESOURCES = 56

    //搜索关键字
    const val SEARCH_KEYWORD = 57

    //选中搜索好友
    const val SEARCH_SELECT_FRIEND = 58

    //最近聊天用户都没再单身
    const val LATELY_TO_SINGLE_GUY = 59

    //展示个人形象的小红点
    const val SHOW_PROFILE_REDPOINT = 60

    //清理掉返回漫画页面之前的资源
    const val CLEAN_COMIC_RESOURCES = 61

    //获取友会uids
    const val GET_UIDS = 62

    //相机页相关
    //关闭捏脸
    const val SPINE_FACE_CLOSE = 63

    //粘性Bus，跳转逻辑
    const val LIVE_BUDDY_STICKY_EVENT = 64

    //打开相机，点击消息栏跳转过来
    const val LIVE_BUDDY = 65

    //关闭cocos游戏
    const val COCOS_CLOSE_SCENE_ID = 66

    //请求数据,跳到游戏主页，对应锁定游戏分类的对应ID
    const val COCOS_JUMPTO_RANK_ACTION = 67

    //请求加金币，进入游戏
    const val COCOS_REPORT_ADD_COIN = 68

    //游戏资源下载的结果
    const val COCOS_Get_GAME_RESOURCE = 69

    //游戏相关通知
    //游戏分类ID
    const val COCOS_CATEGORY_ID = 77

    //游戏开始后通知cocos界面暂停音乐
    const val COCOS_GAME_START = 78

    //游戏结束后通知cocos界面播放音乐
    const val COCOS_GAME_FINISH = 79

    //播放背景音乐
    const val COCOS_GAME_PLAY_AUDIO = 80

    //暂停背景音乐
    const val COCOS_GAME_PAUSE_AUDIO = 81

    //当前音乐停止,换成其他背景音乐
    const val COCOS_GAME_STOP_AUDIO = 82

    //展示当前好友的数量的通知
    const val SHOW_FRIEND_NUM = 84

    //关闭游戏页面通知
    const val CLOSE_GAME_ACTIVITY = 83

    //刷新消息列表
    const val RELOAD_MESSAGE = 85

    //刷新 CoBuddy Drawer
    const val RELOAD_COBUDDY = 86

    //买好标签购买成功的刷新
    const val BUY_CARD_SUCCESS = 87

    //抖音登录成功拿到通知
    const val DOUYIN_LOGIN_SUCCESS = 88

    //资料页个人名片编辑成功拿到通知
    const val EDIT_CARD_SUCCESS = 89

    // 资料 - 设置状态成功
    const val SET_WORLD_STATUS_SUCCESS = 90

    // 资料 - 设置外观风格成功
    const val SET_WORLD_STYLE_SUCCESS = 91

    //删除好友成功
    const val DELETE_FRIEND_SUCCESS = 92

    //兑换金币成功
    const val EXCHANGE_COIN_SUCCESS = 93

    //设置简介成功
    const val SET_BIO_SUCCESS = 94

    //打开自拍相册框
    const val OPEN_SELFIE_DIALOG = 95

    //创建cobuddy成功
    const val CREATE_COBUDDY_SUCCESS = 96

    /**
     * From here to CANCEL_LOGIN the codes run 97 to 104 with no notes, continuing after
     * CREATE_COBUDDY_SUCCESS at 96.
     */
    const val SET_HEADURL_SUCCESS = 97

    const val SET_STATUS_SUCCESS = 98

    const val UPDATE_HOMEPAGE_NEW = 99

    const val SET_EMOJI_SUCCESS = 100

    const val UPDATE_BEARGUY = 101

    /**
     * UPDATE_FRIEND_NUM at 102 is a separate code from SHOW_FRIEND_NUM at 84, so the two cannot be
     * used in place of each other.
     */
    const val UPDATE_FRIEND_NUM = 102

    const val RELOAD_MANAGER = 103

    /**
     * 104 is the highest code declared; the block below drops back to 70–76, filling the span
     * between COCOS_Get_GAME_RESOURCE at 69 and COCOS_CATEGORY_ID at 77.
     */
    const val CANCEL_LOGIN = 104

    //点击模型页面，红点消失
    const val MODELING_TAB_REDPOINT = 70

    //开始匹配好友
    const val SEARCH_SINGLE_MAN = 71

    //终止双人匹配
    const val SEARCH_DOUBLE_MAN = 72

    //单人匹配回到主页面
    const val SEARCH_MAIN_PAGE = 73

    //一对一消息推送
    const val RECEIVE_SINGLE_MAN = 74

    //双人匹配
    const val RECEIVE_DOUBLE_MAN = 75

    //一对一匹配回到主页面
    const val RECEIVE_MAIN_PAGE = 76
}
