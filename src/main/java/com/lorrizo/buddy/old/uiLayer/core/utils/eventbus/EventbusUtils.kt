package com.lorrizo.buddy.old.uiLayer.core.utils.eventbus

/**
 * Codes are not in numeric order, and several numbers are skipped. Check the whole list before
 * adding a code so that no two events share a number.
 */
object EventbusUtils {
    //微信登录成功通知
    const val WECHAT_LOGIN_SUCCESS = 0
    //选择好友点击回调
    const val SELECT_FRIEND_NOTI = 3

    //打开playcardview后，打开我的好友界面
    const val OPEN_FRIEND_VIEW = 2

    //打开分享好友面板
    const val OPEN_EMOJI_SHARE_DIALOG = 4
    const val REFRESH_SELFIE_PAGE = 13
    const val IK_OPEN_FRIEND_VIEW = 14
    const val IK_SEL_FRIEND = 15
    const val LOAD_FIRST = 24
    const val RESET_IK = 25
    //保存下漫画成功之后
    const val SAVE_COMIC_SUCCESS = 20
    const val VOLUME_UP = 27
    const val REFRESH_DOUBLE_PAGE = 30
    const val UPDATE_PROFILE_SETTING = 31
    //分享微信
    const val SHARE_FRIEND_WECHAT = 32
    //分享qq
    const val SHARE_FRIEND_QQ = 33
    const val ADD_EMOJI_COIN = 34
    const val OPEN_SELFIE_DIALOG = 95

    const val UPDATE_FRIEND_LIST = 19
    const val ADD_SHARE_FRIEND = 17
    //音乐
    const val PLAY_SOUND = 36
    const val GENDER_SELFIE_TAG = 37
    const val GENDER_SELFIE_SEX_SELECT = 54
    const val NEED_RENDER_AVATAR = 39
    const val CAPTURE_LIBGDX_SUCCESS = 41
    const val CAPTURE_SPINE_SUCCESS = 46
    const val UNZIP_SUCCESS = 44
    //漫画下载完成
    const val LOAD_NEW_COMIC_FINISHED = 45
    const val SAVE_AVATAR_SUCCESS_AUTO = 49
    //render keyframe
    const val RENDER_SELFIE_ITEM = 53
    const val SAVE_WHOlE_COMIC_SUCCESS = 52
    const val RELOAD_MYDIYRESOURCES = 56

    //搜索关键词
    const val SEARCH_KEYWORD = 57

    //show profile redpoint in mainactivity
    const val SHOW_PROFILE_REDPOINT = 60
    //图库权限获取完成后
    const val GET_UIDS = 62

    //UI界面获取脸部数据完成
    const val SPINE_FACE_CLOSE = 63

    //cocos feedview 关闭场景into 主页
    const val COCOS_CLOSE_SCENE_ID = 66

    //show modeling tabbar redpoint
    const val MODELING_TAB_REDPOINT = 70

    //buy card success in myspace
    const val BUY_CARD_SUCCESS = 87

    //退出登录
    const val CANCEL_LOGIN = 104

    //退换账号成功，需要重新加载数据
    const val REFRESH_PLAYLIST = 105

    //重新登录
    const val REFRESH_USERPAGE = 106

    //show ring num in top tabbar
    const val SHOW_RING_NUM = 107

    //render default headurl success
    const val RENDER_DEFAULT_HEADURL_SUCCESS = 108

    //更新cotogther list
    const val UPDATE_TEAM_LIST = 109

    //返回到主页
    const val RENDER_HOME = 110

    //刷新头像
    const val RENDER_HEAD = 112

    /**
     * UPDATE_PROFILE and RENDER_SPECIAL_AVATAR are declared out of numeric order. That is fine as
     * long as each value stays unique.
     */
    const val UPDATE_PROFILE = 116

    const val RENDER_SPECIAL_AVATAR = 115

    const val CREATE_COBUDDY_SUCCESS = 96

    const val SET_HEADURL_SUCCESS = 97

    const val SET_STATUS_SUCCESS = 98

    const val SET_EMOJI_SUCCESS = 100

    //off gamecooins,online buddy count -1
    const val UPDATE_FRIEND_NUM = 102

    //select account
    const val RELOAD_MANAGER = 103

    //close Game Activity
    const val CLOSE_GAME_ACTIVITY = 83

    //cocos friend count
    const val SHOW_FRIEND_NUM = 84

    //reload message
    const val RELOAD_MESSAGE = 85

    //reload cobuddy
    const val RELOAD_COBUDDY = 86

    //抖音登录成功
    const val DOUYIN_LOGIN_SUCCESS = 88


    //编辑卡片成功
    const val EDIT_CARD_SUCCESS = 89

    //set world status success
    const val SET_WORLD_STATUS_SUCCESS = 90

    //set world style success
    const val SET_WORLD_STYLE_SUCCESS = 91

    //删除好友成功
    const val DELETE_FRIEND_SUCCESS = 92

    //兑换成功
    const val EXCHANGE_COIN_SUCCESS = 93

    //set bio success
    const val SET_BIO_SUCCESS = 94

    /**
     * This is one of the lowest values, yet it sits at the end. It must still differ from every
     * other code here.
     */
    const val HIDE_BOTTOM_BAR = 7
}
