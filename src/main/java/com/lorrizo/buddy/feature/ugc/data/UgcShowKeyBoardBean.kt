package com.lorrizo.buddy.feature.ugc.data

/**
 * Options for opening a keyboard; numbers default to 0 and strings to empty.
 */
data class UgcShowKeyBoardBean(
    var type: Int = 0, //打开类型
    var placeHolder: String = "", //输入框提示
    var styleTextColor: String = "", //文字颜色
    var defaultText: String = "", //默认内容
    var textSecurity: Int = 0, //是否密文
    var inputMode: Int = 0, //键盘类型
    var maxLength: Int = 0, //输入长度
    var inputFlag: Int = 0, //输入标记
    var lengthTips: String = "", //长度提示文案
)
