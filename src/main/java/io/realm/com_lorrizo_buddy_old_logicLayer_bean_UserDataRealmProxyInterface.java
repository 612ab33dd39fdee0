/*
 * Declares paired get and set accessors for a user record's uid, image JSON, nick, gender and head
 * URL values, with gender an int and the rest strings.
 */
package io.realm;

public interface com_lorrizo_buddy_old_logicLayer_bean_UserDataRealmProxyInterface {

    public String realmGet$uid();
    public void realmSet$uid(String value);
    public String realmGet$imageJson();
    public void realmSet$imageJson(String value);
    public String realmGet$nick();
    public void realmSet$nick(String value);
    public int realmGet$gender();
    public void realmSet$gender(int value);
    public String realmGet$headUrl();
    public void realmSet$headUrl(String value);
}
