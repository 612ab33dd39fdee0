/*
 * Empty view contract for the Realm test screen; unlike the other views it does not extend
 * BaseView.
 */
package com.lorrizo.buddy.test;

public interface RealmView {

}
