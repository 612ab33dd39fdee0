package com.lorrizo.buddy.old.logicLayer.bean.profile

/**
 * <p>
 *
 * @Description 更多收集database类型的集合
 * </p>
 */
object ProfileType {
    /**
     * The string differs from the constant name, so use the constant rather than a literal.
     */
    const val CHANGEBIO = "changbio"//改变bio
    const val CHANGENAME = "changeName"//改变名字
    const val QUIT = "quit"//退出账号
    const val AGREE = "agree"//隐私协议
    const val FEEDBACK = "feedback"//反馈弹框
    const val PRIVACY = "privacy"//隐私选项
    const val youth = "youth"//青少年模式点击
    const val BIND = "bind"//登陆绑定账号
    const val INLOGO = "inlogo"//消费币充值logo的点击
    const val LOGOUT = "logout"//二次弹框 退出登录
    const val BIRTHDAY = "birthday"//点击的是Birthday
    /**
     * The only all-uppercase value here.
     */
    const val REMAKE = "REMAKE"//没网络再连接
}
