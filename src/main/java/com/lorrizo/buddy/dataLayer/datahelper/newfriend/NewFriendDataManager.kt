/*
 * Declares a singleton object that holds no state or methods.
 */
package com.lorrizo.buddy.dataLayer.datahelper.newfriend

object NewFriendDataManager {

}
