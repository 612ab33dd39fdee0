/*
 * A Realm object holding an ordered RealmList of Component entries. Its getter and setter route
 * through realmGet$components and realmSet$components, so an overriding proxy subclass can
 * redirect access while a plain instance uses the field.
 */
package com.lorrizo.buddy.old.logicLayer.bean.realm;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.com_lorrizo_buddy_old_logicLayer_bean_realm_ClothRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

/**
 * 衣服的JavaBean
 */

public class Cloth extends RealmObject implements com_lorrizo_buddy_old_logicLayer_bean_realm_ClothRealmProxyInterface {

    /**
     * Null after the no-arg constructor until a list is set.
     */
    private RealmList<Component> components;

    public Cloth() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    /**
     * Any proxy context is injected first, so the realmSet$components call always comes after
     * injection.
     */
    public Cloth(RealmList<Component> components) {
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
