/*
 * Declares a singleton object that has no members, so it holds no state and offers no methods.
 */
package com.lorrizo.buddy.logicLayer.manager.newcomic

object FindNewcomicActionManager
