/*
 * Application subclass whose onCreate only calls the platform implementation.
 */
package com.lorrizo.buddy.old.uiLayer

import android.app.Application

open class BaseApplication: Application() {
    override fun onCreate() {
        super.onCreate()
    }
}
