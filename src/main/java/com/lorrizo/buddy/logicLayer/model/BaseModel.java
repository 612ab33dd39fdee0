/*
 * Shared base for the model classes: every subclass gets one remote API client and its own local
 * database helper.
 */
package com.lorrizo.buddy.logicLayer.model;

import com.lorrizo.buddy.dataLayer.http.RemoteService;
import com.lorrizo.buddy.dataLayer.http.RetrofitManager;
import com.lorrizo.buddy.uiLayer.core.utils.RealmHelper;

/**
 * 描述： Model层的基类。
 **/
public abstract class BaseModel {
    public RemoteService apiStores = RetrofitManager.remoteService();

    public RealmHelper realmHelper = new RealmHelper();

    BaseModel() {
    }

}
