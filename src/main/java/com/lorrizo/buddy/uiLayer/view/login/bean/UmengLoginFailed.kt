/*
 * Pairs each string error code of the one-click login with a message to show the user. Most
 * messages join the cause and the advice with a tab, and the advice is mostly to switch login
 * method.
 */
package com.lorrizo.buddy.uiLayer.view.login.bean

/**
 * 友盟登录失败错误码集合
 */
enum class UmengLoginFailed(val errorCode:String,val errormessage:String) {
    wake_login_page_failed("600002","唤起授权页失败\t建议切换到其他登录方式"),//唤起一键登录页失败
    get_ventor_info_failed("600004","获取运营商配置信息失败\t建议切换到其它登录方式"),//获取运营商配置信息失败
    client_not_safe("600005","手机终端不安全，包括如手机模拟器，root机器或者app加固（如娜迦加固和邦邦加固）\t建议切换到其他登录方式"),
    /**
     * This entry and the next give only advice, with no tab-separated cause.
     */
    sim_not_found("600007","前往确认已插入手机卡或更换登录方式哦"),//sim卡未找到(空)
    lte_not_open("600008","开启蜂窝网络后再试看看"),//用户未连接蜂窝网络（2/3/4G未开启）
    vendor_not_found("600009","无法判断运营商\t建议切换到其它登录方式"),//无法判断运营商
    unknown_error("600010","未知异常\t建议切换到其它登录方式"),//未知异常
    get_token_faied("600011","获取token失败\t切换到其他登录方式"),//获取token失败
    get_preNum_failed("600012","获取预取号失败\t建议切换到其它登录方式"),//获取预取号失败
    vendor_update("600013","运营商维护升级 该功能不可用\t建议切换到其它登录方式"),//运营商维护升级 该功能不可用
    vendor_maxium("600014","运营商维护升级，该功能已达最大调用次数\t建议切换到其它登录方式"),//运营商维护升级，该功能已达最大调用次数
    api_timeout("600015","接口超时\t建议切换到其他登录方式"),//接口超时
    appkey_parseFail("600017","AppID、Appkey解析失败\t建议切换到其它登录方式"),//AppID、Appkey解析失败
    ventor_switch("600021","点击登录时检测到运营商已切换\t建议切换到其它登录方式"),//点击登录时检测到运营商已切换
    custom_ui_error("600023","加载⾃定义控件异常\t检查⾃定义控件添加是否正确"),//加载⾃定义控件异常
    client_param_error("600025","终端检测参数错误\t建议切换到其它登录方式, 检查传⼊参数类型与范围是否正确"),//终端检测参数错误
    /**
     * Raised when speed-up or number pre-fetch is called after the authorization page has loaded.
     */
    no_speed_up("600026","授权页已加载时不允许调用加速或预取号接口\t检查是否有授权页拉起后，去调用加速或预取号接口，该行为不允许"),//授权页已加载时不允许调用加速或预取号接口
}
