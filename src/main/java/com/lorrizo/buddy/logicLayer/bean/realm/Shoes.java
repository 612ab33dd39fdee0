/*
 * Realm-stored shoe part whose look is an ordered RealmList of Component entries, given either to
 * the constructor or to setComponents.
 */
package com.lorrizo.buddy.logicLayer.bean.realm;

import com.lorrizo.buddy.old.logicLayer.bean.realm.Component;

import io.realm.RealmList;
import io.realm.RealmObject;

public class Shoes extends RealmObject {
    private RealmList<Component> components;

    public RealmList<Component> getComponents() {
        return components;
    }

    public void setComponents(RealmList<Component> components) {
        this.components = components;
    }

    /**
     * Realm needs a public no-argument constructor.
     */
    public Shoes(){}
    public Shoes(RealmList<Component> components){
        this.components = components;
    }
}
