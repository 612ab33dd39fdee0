/*
 * A Realm object pairing an attachment name with a region name as two strings, and the element
 * type of the component lists held by the part classes in this package. Getters and setters
 * forward to realmGet$/realmSet$ methods, so an overriding proxy subclass can redirect them.
 */
package com.lorrizo.buddy.old.logicLayer.bean.realm;

import io.realm.RealmObject;
import io.realm.com_lorrizo_buddy_old_logicLayer_bean_realm_ComponentRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

public class Component extends RealmObject
        implements com_lorrizo_buddy_old_logicLayer_bean_realm_ComponentRealmProxyInterface {


    /**
     * Both strings are null after the no-arg constructor, and nothing rejects null or empty
     * values.
     */
    private String attachmentName;
    private String regionName;

    public Component() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    /**
     * Injects any proxy context first, then stores both names through the realmSet$ methods rather
     * than assigning the fields directly.
     */
    public Component(String attachmentName, String regionName) {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        realmSet$attachmentName(attachmentName);
        realmSet$regionName(regionName);
    }

    public String getAttachmentName() {
        return realmGet$attachmentName();
    }

    public void setAttachmentName(String attachmentName) {
        realmSet$attachmentName(attachmentName);
    }

    public String getRegionName() {
        return realmGet$regionName();
    }

    public void setRegionName(String regionName) {
        realmSet$regionName(regionName);
    }

    @Override
    public String realmGet$attachmentName() {
        return attachmentName;
    }

    @Override
    public String realmGet$regionName() {
        return regionName;
    }

    @Override
    public void realmSet$attachmentName(String attachmentName) {
        this.attachmentName = attachmentName;
    }

    @Override
    public void realmSet$regionName(String regionName) {
        this.regionName = regionName;
    }
}
