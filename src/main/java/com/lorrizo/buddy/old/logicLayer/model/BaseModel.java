/*
 * Gives each subclass a remote API client from RetrofitManager and its own RealmHelper, both set
 * up as fields at construction.
 */
package com.lorrizo.buddy.old.logicLayer.model;

import com.lorrizo.buddy.old.dataLayer.http.RemoteService;
import com.lorrizo.buddy.old.dataLayer.http.RetrofitManager;
import com.lorrizo.buddy.old.uiLayer.core.utils.RealmHelper;

public abstract class BaseModel {
    public RemoteService apiStores = RetrofitManager.remoteService();
    public RealmHelper realmHelper = new RealmHelper();

    BaseModel() {}
}
