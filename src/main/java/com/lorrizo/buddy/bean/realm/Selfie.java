package com.lorrizo.buddy.bean.realm;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

/**
 * Realm table of the saved selfies (not in the repository; written from RealmHelper, which numbers
 * the rows by id, and SelectSpinePresenter, which names each after the action it shows).
 */
public class Selfie extends RealmObject {

    @PrimaryKey
    private int id;
    private String name;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
