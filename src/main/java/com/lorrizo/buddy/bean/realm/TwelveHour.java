/*
 * A Realm-persisted record that stores a name and a long time value under an integer primary key.
 * It has only accessors and relies on Java's implicit no-argument constructor for Realm.
 */
package com.lorrizo.buddy.bean.realm;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

public class TwelveHour extends RealmObject{
    @PrimaryKey
    private int id;
    private long time;
    private String name;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public long getTime() {
        return time;
    }

    public void setTime(long time) {
        this.time = time;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
