/*
 * Declares an empty singleton object with no state or members.
 */
package com.lorrizo.buddy.logicLayer.manager.redpoint

object NewRepointManager {

}
