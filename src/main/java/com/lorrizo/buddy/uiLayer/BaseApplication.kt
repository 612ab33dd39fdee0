/*
 * Application subclass whose onCreate only runs the platform Application's own onCreate.
 */
package com.lorrizo.buddy.uiLayer

import android.app.Application

open class BaseApplication : Application() {
   override fun onCreate() {
      super.onCreate()
   }
}
