/*
 * Concrete application class that adds nothing to the open BaseApplication it extends.
 */
package com.lorrizo.buddy.uiLayer

class CCGameApplication : BaseApplication()
