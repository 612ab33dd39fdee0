/*
 * An empty subclass of SpineCaptureItem that adds no members of its own.
 */
package com.lorrizo.buddy.logicLayer.manager.cobuddy

import com.lorrizo.buddy.logicLayer.manager.capture.SpineCaptureItem

class CobuddyBean:SpineCaptureItem() {

}
