/*
 * A Realm object that stores an ordered RealmList of Component entries. getComponents and
 * setComponents route through realmGet$components and realmSet$components, so a proxy subclass
 * that overrides that pair can redirect access, while a plain instance reads and writes the field.
 */
package com.lorrizo.buddy.old.logicLayer.bean.realm;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.com_lorrizo_buddy_old_logicLayer_bean_realm_BagRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

public class Bag extends RealmObject implements com_lorrizo_buddy_old_logicLayer_bean_realm_BagRealmProxyInterface {

    /**
     * Stays null after the no-arg constructor until a list is set.
     */
    private RealmList<Component> components ;

    public Bag() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    /**
     * On a plain instance the given list reference is stored as is, and null is accepted.
     */
    public Bag(RealmList<Component> components) {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        realmSet$components(components);
    }

    public RealmList<Component> getComponents() {
        return realmGet$components();
    }

    public void setComponents(RealmList<Component> components) {
        realmSet$components(components);
    }

    @Override
    public RealmList<Component> realmGet$components() {
        return components;
    }

    @Override
    public void realmSet$components(RealmList<Component> components) {
        this.components = components;
    }
}
