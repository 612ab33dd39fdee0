/*
 * Declares the get and set pair for a Bag's list of Component links.
 */
package io.realm;

public interface com_lorrizo_buddy_old_logicLayer_bean_realm_BagRealmProxyInterface {

    public RealmList<com.lorrizo.buddy.old.logicLayer.bean.realm.Component> realmGet$components();
    public void realmSet$components(RealmList<com.lorrizo.buddy.old.logicLayer.bean.realm.Component> value);
}
