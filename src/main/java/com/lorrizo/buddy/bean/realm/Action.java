package com.lorrizo.buddy.bean.realm;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

/**
 * Realm table of the actions the figure played (not in the repository; written from RealmHelper,
 * ActionUtils and the presenters that use it): the action's name, its status text and the time it
 * was played. RealmHelper numbers the rows by id.
 */
public class Action extends RealmObject {

    @PrimaryKey
    private int id;
    private String name;
    private String statusText;
    private long time;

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

    public String getStatusText() {
        return statusText;
    }

    public void setStatusText(String statusText) {
        this.statusText = statusText;
    }

    public long getTime() {
        return time;
    }

    public void setTime(long time) {
        this.time = time;
    }
}
