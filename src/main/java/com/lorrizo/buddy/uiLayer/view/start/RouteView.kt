/*
 * View interface without members, implemented by the launch routing activity.
 */
package com.lorrizo.buddy.uiLayer.view.start

interface RouteView
