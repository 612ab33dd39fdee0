/*
 * A Realm object holding an ordered RealmList of Component entries. Accessors delegate to
 * realmGet$components and realmSet$components, so an overriding proxy subclass can redirect them
 * while a plain instance touches the field.
 */
package com.lorrizo.buddy.old.logicLayer.bean.realm;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.com_lorrizo_buddy_old_logicLayer_bean_realm_MouthRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

public class Mouth extends RealmObject implements com_lorrizo_buddy_old_logicLayer_bean_realm_MouthRealmProxyInterface {

    /**
     * Null after the no-arg constructor until a list is set.
     */
    private RealmList<Component> components;

    public RealmList<Component> getComponents() {
        return realmGet$components();
    }

    public void setComponents(RealmList<Component> components) {
        realmSet$components(components);
    }

    public Mouth() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    /**
     * Proxy context injection happens before realmSet$components stores the given list.
     */
    public Mouth(RealmList<Component> components) {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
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
