/*
 * Realm record pairing a status string with a long time value under a unique int id; it holds data
 * only, with no checks on either value.
 */
package com.lorrizo.buddy.logicLayer.bean.realm;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

public class Status extends RealmObject {
    @PrimaryKey
    private int id;
    private String status ;
    private long time ;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public long getTime() {
        return time;
    }

    public void setTime(long time) {
        this.time = time;
    }
}
