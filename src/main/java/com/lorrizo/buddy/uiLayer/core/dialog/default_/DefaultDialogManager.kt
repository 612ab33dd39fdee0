package com.lorrizo.buddy.uiLayer.core.dialog.default_

/**
 * 系统默认Dialog管理类
 */
object DefaultDialogManager {
}
