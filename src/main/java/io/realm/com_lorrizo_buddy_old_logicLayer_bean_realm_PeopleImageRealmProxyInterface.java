/*
 * Declares read and write accessors for PeopleImage's stored fields: three int fields (id,
 * imageId, gender) and six String fields, among them a user id, two URLs and a JSON text.
 */
package io.realm;

/**
 * Accessor contract for PeopleImage's fields: one realmGet$/realmSet$ pair per persisted field, named after
 * the field.
 */
public interface com_lorrizo_buddy_old_logicLayer_bean_realm_PeopleImageRealmProxyInterface {
    public int realmGet$id();
    public String realmGet$showId();
    public int realmGet$imageId();
    public String realmGet$nick();
    public String realmGet$headUrl();
    public String realmGet$IDPhotoUrl();
    public String realmGet$userId();
    public int realmGet$gender();
    /**
     * The JSON arrives as one plain String, so callers parse and build it themselves.
     */
    public String realmGet$imageJson();
    /**
     * The setters follow the getters' field order, one for each getter.
     */
    public void realmSet$id(int value);
    public void realmSet$showId(String value);
    public void realmSet$imageId(int value);
    public void realmSet$nick(String value);
    public void realmSet$headUrl(String value);
    public void realmSet$IDPhotoUrl(String value);
    public void realmSet$userId(String value);
    public void realmSet$gender(int value);
    public void realmSet$imageJson(String value);
}
