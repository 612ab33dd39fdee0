/*
 * Declares Realm accessors for the two fields of a Selfie: an int id and a String name.
 */
package io.realm;

public interface com_lorrizo_buddy_old_logicLayer_bean_realm_SelfieRealmProxyInterface {
    public int realmGet$id();
    public String realmGet$name();
    public void realmSet$id(int value);
    public void realmSet$name(String value);
}
