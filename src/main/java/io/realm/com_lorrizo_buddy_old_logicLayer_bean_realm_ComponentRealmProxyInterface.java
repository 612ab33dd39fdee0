package io.realm;

/**
 * Accessor contract for Component's fields: one realmGet$/realmSet$ pair per persisted field, named after
 * the field.
 */
public interface com_lorrizo_buddy_old_logicLayer_bean_realm_ComponentRealmProxyInterface {
    public String realmGet$attachmentName();
    public String realmGet$regionName();
    public void realmSet$attachmentName(String value);
    public void realmSet$regionName(String value);
}
