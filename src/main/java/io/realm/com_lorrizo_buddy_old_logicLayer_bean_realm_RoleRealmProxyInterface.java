/*
 * Declares the getter and setter pairs through which Realm reads and writes the fields of a Role
 * object. There are thirteen links to appearance-part objects, from face through shoes, plus an
 * int id. A model class implementing this interface has its field access routed through these
 * methods, so reads and writes on a managed object go to the database rather than to plain Java
 * fields.
 */
package io.realm;

import com.lorrizo.buddy.old.logicLayer.bean.realm.Bag;
import com.lorrizo.buddy.old.logicLayer.bean.realm.Cloth;
import com.lorrizo.buddy.old.logicLayer.bean.realm.Eye;
import com.lorrizo.buddy.old.logicLayer.bean.realm.EyeBrow;
import com.lorrizo.buddy.old.logicLayer.bean.realm.Face;
import com.lorrizo.buddy.old.logicLayer.bean.realm.Glasses;
import com.lorrizo.buddy.old.logicLayer.bean.realm.Hair;
import com.lorrizo.buddy.old.logicLayer.bean.realm.Handwear;
import com.lorrizo.buddy.old.logicLayer.bean.realm.Hat;
import com.lorrizo.buddy.old.logicLayer.bean.realm.Headphone;
import com.lorrizo.buddy.old.logicLayer.bean.realm.Mouth;
import com.lorrizo.buddy.old.logicLayer.bean.realm.Nose;
import com.lorrizo.buddy.logicLayer.bean.realm.Shoes;

public interface com_lorrizo_buddy_old_logicLayer_bean_realm_RoleRealmProxyInterface {
    public Face realmGet$face();
    public EyeBrow realmGet$eyeBrow();
    public Eye realmGet$eye();
    public Nose realmGet$nose();
    public Mouth realmGet$mouth();
    public Hair realmGet$hair();
    public Cloth realmGet$cloth();
    public Hat realmGet$hat();
    public Handwear realmGet$handwear();
    public Glasses realmGet$glasses();
    public Bag realmGet$bag();
    public Headphone realmGet$headphone();
    public Shoes realmGet$shoes();
    /**
     * id is a primitive int, so unlike the link getters above it cannot return null.
     */
    public int realmGet$id();
    /**
     * Each setter matches a getter above by field name, so both lists must change together.
     */
    public void realmSet$face(Face value);
    public void realmSet$eyeBrow(EyeBrow value);
    public void realmSet$eye(Eye value);
    public void realmSet$nose(Nose value);
    public void realmSet$mouth(Mouth value);
    public void realmSet$hair(Hair value);
    public void realmSet$cloth(Cloth value);
    public void realmSet$hat(Hat value);
    public void realmSet$handwear(Handwear value);
    public void realmSet$glasses(Glasses value);
    public void realmSet$bag(Bag value);
    public void realmSet$headphone(Headphone value);
    public void realmSet$shoes(Shoes value);
    public void realmSet$id(int value);
}
