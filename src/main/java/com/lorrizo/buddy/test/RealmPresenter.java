/*
 * Test presenter for the Realm screen. It builds a RealmHelper from the context and keeps one
 * in-memory Role. generateRoleData fills every part of that Role with the same one-item component
 * list. queryAllRoleData logs, as JSON, the result of realmHelper.queryAllRole(). generateRoleData
 * does not store the role, and the add and update methods have empty bodies, so nothing in this
 * class writes to Realm.
 */
package com.lorrizo.buddy.test;

import android.content.Context;

import com.blankj.utilcode.util.LogUtils;
import com.lorrizo.buddy.old.logicLayer.bean.realm.Bag;
import com.lorrizo.buddy.old.logicLayer.bean.realm.Cloth;
import com.lorrizo.buddy.old.logicLayer.bean.realm.Component;
import com.lorrizo.buddy.old.logicLayer.bean.realm.Eye;
import com.lorrizo.buddy.old.logicLayer.bean.realm.EyeBrow;
import com.lorrizo.buddy.old.logicLayer.bean.realm.Face;
import com.lorrizo.buddy.old.logicLayer.bean.realm.Glasses;
import com.lorrizo.buddy.old.logicLayer.bean.realm.Hair;
import com.lorrizo.buddy.old.logicLayer.bean.realm.Handwear;
import com.lorrizo.buddy.old.logicLayer.bean.realm.Hat;
import com.lorrizo.buddy.old.logicLayer.bean.realm.Headphone;
import com.lorrizo.buddy.old.logicLayer.bean.realm.Mouth;
import com.lorrizo.buddy.old.logicLayer.bean.realm.Nose;
import com.lorrizo.buddy.logicLayer.bean.realm.Role;
import com.lorrizo.buddy.logicLayer.bean.realm.Shoes;
import com.lorrizo.buddy.logicLayer.presenter.BasePresenter;
import com.lorrizo.buddy.utils.RealmHelper;

import io.realm.RealmList;

public class RealmPresenter extends BasePresenter<RealmView> {
    private
            RealmHelper realmHelper;

    /**
     * Replaced on every generateRoleData call and not persisted by this class.
     */
    private Role role;

    public RealmPresenter(Context context, RealmView view) {
        super(context, view);
        realmHelper = new RealmHelper(context);
    }

    public void generateRoleData() {
        role = new Role();

        // A single list instance, holding one Component("bag", "bag_2"), is passed to all thirteen
        // part constructors, so every part is built from the same list object.
        RealmList<Component> realmList = new RealmList<>();


        realmList.add(new Component("bag", "bag_2"));

        role.setHair(new Hair(realmList));
        role.setFace(new Face(realmList));
        role.setEye(new Eye(realmList));
        role.setEyeBrow(new EyeBrow(realmList));
        role.setNose(new Nose(realmList));
        role.setMouth(new Mouth(realmList));
        role.setHat(new Hat(realmList));
        role.setGlasses(new Glasses(realmList));
        role.setBag(new Bag(realmList));
        role.setHeadphone(new Headphone(realmList));
        role.setCloth(new Cloth(realmList));
        role.setShoes(new Shoes(realmList));
        role.setHandwear(new Handwear(realmList));
    }

    public void queryAllRoleData() {

        LogUtils.json(realmHelper.queryAllRole());

    }

    public void addRoleData() {

    }

    public void updateRoleData() {
    }
}
