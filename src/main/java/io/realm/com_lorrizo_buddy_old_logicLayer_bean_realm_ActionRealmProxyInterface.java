/*
 * Declares paired get and set accessors for an action's int id, name, status text and long time
 * value.
 */
package io.realm;

public interface com_lorrizo_buddy_old_logicLayer_bean_realm_ActionRealmProxyInterface {

    public int realmGet$id();
    public void realmSet$id(int value);
    public String realmGet$name();
    public void realmSet$name(String value);
    public String realmGet$statusText();
    public void realmSet$statusText(String value);
    public long realmGet$time();
    public void realmSet$time(long value);
}
