/*
 * A single callback that delivers an Int selfie id on success.
 */
package com.lorrizo.buddy.uiLayer.listener

interface GetSelfieIdCallback {
    fun getSelfieIdSuccess(selfieId: Int)
}
