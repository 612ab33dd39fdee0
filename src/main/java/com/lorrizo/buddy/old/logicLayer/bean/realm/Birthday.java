/*
 * A Realm object keyed by an int id that holds one date split into year, month and day-of-month
 * ints. Each public getter and setter forwards to its realmGet$/realmSet$ counterpart, so an
 * overriding proxy subclass can serve the value while a plain instance uses the field.
 */
package com.lorrizo.buddy.old.logicLayer.bean.realm;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import io.realm.com_lorrizo_buddy_old_logicLayer_bean_realm_BirthdayRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

public class Birthday extends RealmObject
        implements com_lorrizo_buddy_old_logicLayer_bean_realm_BirthdayRealmProxyInterface {


    /**
     * 关于记录生日日历信息的Realm表
     */
    @PrimaryKey
    private int id;
    /**
     * No range check is made on year, month or day, so any int is stored as given.
     */
    private int year;
    private int month;
    private int dayOfMonth;

    /**
     * All four ints start at zero, and only a proxy subclass passes the instanceof check and has
     * its object context injected.
     */
    public Birthday() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    public int getId() {
        return realmGet$id();
    }

    /**
     * Because id is the primary key, Realm requires it to be unique among stored Birthday objects.
     */
    public void setId(int id) {
        realmSet$id(id);
    }

    public int getYear() {
        return realmGet$year();
    }

    public void setYear(int year) {
        realmSet$year(year);
    }

    public int getMonth() {
        return realmGet$month();
    }

    public void setMonth(int month) {
        realmSet$month(month);
    }

    public int getDayOfMonth() {
        return realmGet$dayOfMonth();
    }

    public void setDayOfMonth(int dayOfMonth) {
        realmSet$dayOfMonth(dayOfMonth);
    }

    @Override
    public int realmGet$dayOfMonth() {
        return dayOfMonth;
    }

    @Override
    public int realmGet$id() {
        return id;
    }

    @Override
    public int realmGet$month() {
        return month;
    }

    @Override
    public int realmGet$year() {
        return year;
    }

    @Override
    public void realmSet$dayOfMonth(int dayOfMonth) {
        this.dayOfMonth = dayOfMonth;
    }

    @Override
    public void realmSet$id(int id) {
        this.id = id;
    }

    @Override
    public void realmSet$month(int month) {
        this.month = month;
    }

    @Override
    public void realmSet$year(int year) {
        this.year = year;
    }
}
