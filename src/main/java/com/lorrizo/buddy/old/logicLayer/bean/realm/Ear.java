/*
 * A Realm object holding an ordered RealmList of Component entries. Its accessors go through
 * realmGet$components and realmSet$components, so an overriding proxy subclass can redirect them
 * while a plain instance uses the field.
 */
package com.lorrizo.buddy.old.logicLayer.bean.realm;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.com_lorrizo_buddy_old_logicLayer_bean_realm_EarRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

/**
 * 耳朵的JavaBean
 */

public class Ear extends RealmObject implements com_lorrizo_buddy_old_logicLayer_bean_realm_EarRealmProxyInterface {

    /**
     * Null until set when the object is built with the no-arg constructor.
     */
    private RealmList<Component> components;

    public RealmList<Component> getComponents() {
        return realmGet$components();
    }

    /**
     * Injects any proxy context before storing the list, so the setter call always follows
     * injection.
     */
    public Ear(RealmList<Component> components) {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        realmSet$components(components);
    }

    public Ear() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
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
