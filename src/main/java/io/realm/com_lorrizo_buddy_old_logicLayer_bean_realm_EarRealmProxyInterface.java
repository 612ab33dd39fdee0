/*
 * Accessors each Ear proxy implements to read and replace its Component list.
 */
package io.realm;

import com.lorrizo.buddy.old.logicLayer.bean.realm.Component;

public interface com_lorrizo_buddy_old_logicLayer_bean_realm_EarRealmProxyInterface {
    public RealmList<Component> realmGet$components();
    public void realmSet$components(RealmList<Component> components);
}
