/*
 * Shows the string as a centred toast through ToastUtils; the game toast has a solid black
 * background with white text, the collection toast a drawable background, offset 50 pixels upward.
 */
package com.lorrizo.buddy.base

import android.graphics.Color
import android.view.Gravity
import com.blankj.utilcode.util.ToastUtils
import com.lorrizo.buddy.R

fun String.toBudGameToast() {
    val toast = ToastUtils.make()
        .setGravity(Gravity.CENTER, 0, 0)
        .setBgColor(Color.parseColor("#000000"))
        .setTextColor(Color.parseColor("#FFFFFF"))
    toast.show(this)
}

fun String.toBudCollectionToast() {
    val toast = ToastUtils.make()
        .setGravity(Gravity.CENTER, 0, -50)
        .setBgResource(R.drawable.collection_toast_bacground)
        .setTextColor(Color.parseColor("#FFFFFF"))
    toast.show(this)
}
