/*
 * Realm record holding a name and a long time value under a unique int id; it carries data only
 * and sets no unit or range for time.
 */
package com.lorrizo.buddy.logicLayer.bean.realm;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

public class TwelveHour extends RealmObject {
    @PrimaryKey
    private int id;
    private String name ;
    private long time ;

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

    public long getTime() {
        return time;
    }

    public void setTime(long time) {
        this.time = time;
    }
}
