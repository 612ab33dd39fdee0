/*
 * Declares the components accessors that proxy code calls on any Hat, managed or unmanaged.
 */
package io.realm;

import com.lorrizo.buddy.old.logicLayer.bean.realm.Component;

public interface com_lorrizo_buddy_old_logicLayer_bean_realm_HatRealmProxyInterface {

  public RealmList<Component> realmGet$components();
  public void realmSet$components(RealmList<Component> value);
}
