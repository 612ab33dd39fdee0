/*
 * A Realm-persisted record that holds a status string and a long time value, keyed by an integer
 * id. Its public no-argument constructor is what Realm uses to create instances.
 */
package com.lorrizo.buddy.bean.realm;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

public class Status extends RealmObject {

    @PrimaryKey
    private int id;
    private String status;
    private long time;

    public Status() {

    }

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
