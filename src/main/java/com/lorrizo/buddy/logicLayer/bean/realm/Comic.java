/*
 * Realm row for one comic, read and written through its getters and setters.
 */
package com.lorrizo.buddy.logicLayer.bean.realm;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

/**
 * A comic the user has, by id and name.
 */
public class Comic extends RealmObject {

    /**
     * Primary key: Realm holds at most one Comic row per id.
     */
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
