package com.lorrizo.buddy.uiLayer.core.utils

import android.app.Activity
import android.content.Context
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.navigation.NavController
import androidx.navigation.Navigation
import com.lorrizo.buddy.R

object NavigationUtils {
    /**
     * navigation 跳转页面
     *
     * @param context
     * @param route
     * @param bundle
     * @return boolean 是否成功
     */
    @JvmStatic
    fun navigation(context: Context, route: Int, bundle: Bundle?): Boolean {
        var isSuccess = false
        try {
            // Any other context skips navigation but still returns true.
            if (context is AppCompatActivity) {
                val activity: Activity? = context
                // findNavController throws IllegalStateException when R.id.host_fragment has no
                // NavController. The catch turns that into a false result.
                val navController = Navigation.findNavController(activity!!, R.id.host_fragment)
                // The boolean returned here is passed on, so a failed navigate also returns false.
                if (!navigation(navController, route, bundle)) return false
            }
            isSuccess = true
        } catch (e : Exception) {
            e.printStackTrace()
        }
        return isSuccess
    }

    /**
     * navigation 跳转页面
     *
     * @param navController
     * @param route
     * @param bundle
     * @return boolean 是否成功
     */
    @JvmStatic
    fun navigation(navController: NavController, route: Int, bundle: Bundle?): Boolean {
        var isSuccess = false
        try {
            // navigate throws IllegalArgumentException when route is unknown from the current
            // destination. In that case this returns false.
            navController.navigate(route, bundle)
            isSuccess = true
        } catch (e: Exception) {
            // 可能会有报错。
        }
        return isSuccess
    }

    /**
     * navigation 跳转页面
     *
     * @param navController
     * @param route
     * @return boolean 是否成功
     */
    @JvmStatic
    fun navigation(navController: NavController, route: Int): Boolean {
        return navigation(navController, route, null)
    }

    /**
     * navigation 跳转页面
     *
     * @param context
     * @param route
     * @return boolean 是否成功
     */
    @JvmStatic
    fun navigation(context: Context, route: Int): Boolean {
        return navigation(context, route, null)
    }

    @JvmStatic
    fun navigationUp(context: Context): Boolean {
        var isSuccess = false
        try {
            if (context is AppCompatActivity) {
                val activity: Activity? = context
                // The controller must come from R.id.host_fragment, and the lookup can throw as it
                // does in navigation.
                val navController = Navigation.findNavController(activity!!, R.id.host_fragment)
                if (!navigationUp(navController)) return false
            }
            isSuccess = true
        } catch (e: Exception) {
            // 可能会有报错。
        }
        return isSuccess
    }

    /**
     * navigationUp 返回上一页面
     *
     * @param navController
     * @return boolean 是否成功
     */
    @JvmStatic
    fun navigationUp(navController: NavController): Boolean {
        var isSuccess = false
        try {
            // The boolean returned by navigateUp is used, so true here means it moved up and no
            // exception was thrown.
            isSuccess = navController.navigateUp()
        } catch (e: Exception) {
            // 可能会有报错。
        }
        return isSuccess
    }
}
