/*
 * Declares paired get and set accessors for a birthday's int id, year, month and day of month.
 */
package io.realm;

public interface com_lorrizo_buddy_old_logicLayer_bean_realm_BirthdayRealmProxyInterface {

    public int realmGet$id();
    public void realmSet$id(int value);
    public int realmGet$year();
    public void realmSet$year(int value);
    public int realmGet$month();
    public void realmSet$month(int value);
    public int realmGet$dayOfMonth();
    public void realmSet$dayOfMonth(int value);
}
