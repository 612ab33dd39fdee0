/*
 * Declares an empty singleton object with no state or methods.
 */
package com.lorrizo.buddy.logicLayer.manager.live.livenewguide

object LiveNewGuideProgressManager {
}
