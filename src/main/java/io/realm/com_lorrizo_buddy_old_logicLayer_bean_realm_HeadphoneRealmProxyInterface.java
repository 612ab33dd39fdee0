package io.realm;

import com.lorrizo.buddy.old.logicLayer.bean.realm.Component;

/**
 * Accessor contract for Headphone's fields: one realmGet$/realmSet$ pair per persisted field, named after
 * the field.
 */
public interface com_lorrizo_buddy_old_logicLayer_bean_realm_HeadphoneRealmProxyInterface {
    public RealmList<Component> realmGet$components();
    public void realmSet$components(RealmList<Component> value);
}
