/*
 * Callbacks the bio presenter drives: loading toggles and save success.
 */
package com.lorrizo.buddy.feature.personalbio

import com.lorrizo.buddy.old.uiLayer.view.BaseView

interface EditBioView: BaseView {
    fun showBioLoading()
    fun hideBioLoading()

    fun setBioSuccess(bioData: BioData)
}
