/*
 * Declares the components getter and setter through which the proxy's static helpers read and
 * write a Face's list.
 */
package io.realm;

import com.lorrizo.buddy.old.logicLayer.bean.realm.Component;

public interface com_lorrizo_buddy_old_logicLayer_bean_realm_FaceRealmProxyInterface {
    public RealmList<com.lorrizo.buddy.old.logicLayer.bean.realm.Component> realmGet$components();
    public void realmSet$components(RealmList<com.lorrizo.buddy.old.logicLayer.bean.realm.Component> value);
}
