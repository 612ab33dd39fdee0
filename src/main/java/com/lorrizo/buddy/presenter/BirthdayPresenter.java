/*
 * Saves and loads a single birthday through RealmHelper. saveBirthdayToRealm edits the latest
 * stored record if a current birthday id exists, or adds a new one otherwise. getBirthDay returns
 * that record, or today's date when none has been saved. The view can therefore show a date before
 * anything is stored.
 */
package com.lorrizo.buddy.presenter;


import com.lorrizo.buddy.logicLayer.presenter.BasePresenter;
import android.content.Context;

import com.lorrizo.buddy.old.logicLayer.bean.realm.Birthday;
import com.lorrizo.buddy.utils.RealmHelper;
import com.lorrizo.buddy.view.BirthdayView;

import java.util.Calendar;

public class BirthdayPresenter extends BasePresenter<BirthdayView> {

    /**
     * Built with the context, unlike the no-argument RealmHelper used by the other presenters
     * here.
     */
    private RealmHelper realmHelper;

    public BirthdayPresenter(Context context, BirthdayView mvpView) {
        super(context, mvpView);
        realmHelper = new RealmHelper(context);
    }

    /**
     * month is stored as given. It is meant to follow the zero-based Calendar.MONTH convention
     * used in getBirthDay, so March is 2.
     */
    public void saveBirthdayToRealm(int year, int month, int day) {
        // A non-null current id means a record exists, so the latest one is edited in place and no
        // second birthday is added.
        if (realmHelper.getCurrentBirthdayId() != null) {
            Birthday birthday = realmHelper.getLastBirthday();
            birthday.setMonth(month);
            birthday.setYear(year);
            birthday.setDayOfMonth(day);
            realmHelper.updateBirthday(birthday);
        } else {
            Birthday birthday = new Birthday();
            birthday.setYear(year);
            birthday.setMonth(month);
            birthday.setDayOfMonth(day);
            realmHelper.addBirthday(birthday);
        }
    }

    public Birthday getBirthDay() {
        Birthday init;
        // With nothing saved, the default is the current date. For example, on 5 March 2024 it
        // gives year 2024, month 2, day 5.
        if (realmHelper.getCurrentBirthdayId() == null) {
            Calendar instance = Calendar.getInstance();
            instance.setTimeInMillis(System.currentTimeMillis());
            init = new Birthday();
            init.setYear(instance.get(Calendar.YEAR));
            init.setMonth(instance.get(Calendar.MONTH));
            init.setDayOfMonth(instance.get(Calendar.DAY_OF_MONTH));
        } else {
            init = realmHelper.getLastBirthday();
        }
        return init;
    }
}
