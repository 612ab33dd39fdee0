/*
 * Callbacks the transaction presenter uses to report success and open a comic.
 */
package com.lorrizo.buddy.uiLayer.view.budtranscation

import com.lorrizo.buddy.uiLayer.view.BaseView

interface BudTranscationView : BaseView {
    fun transcationSuccess()
    fun headToComicPage(materialComicId: Int)
}
