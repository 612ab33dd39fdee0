/*
 * Wraps one Realm instance from the default configuration and offers add, read, update and delete
 * calls for several stored types. Each add method picks the next id as the current highest id plus
 * one inside its own write transaction, then writes the object with insertOrUpdate. Most read
 * methods hand back detached copies made with copyFromRealm, which callers can keep after close(),
 * while the find methods return live managed data. The instance belongs to the thread that built
 * the helper, and close() must be called once the helper is no longer needed.
 */
package com.lorrizo.buddy.utils;


import com.lorrizo.buddy.uiLayer.core.utils.DatabaseUtils;
import android.content.Context;

import com.lorrizo.buddy.bean.realm.Action;
import com.lorrizo.buddy.old.logicLayer.bean.realm.Birthday;
import com.lorrizo.buddy.logicLayer.bean.realm.Comic;
import com.lorrizo.buddy.old.logicLayer.bean.realm.PeopleImage;
import com.lorrizo.buddy.logicLayer.bean.realm.Role;
import com.lorrizo.buddy.bean.realm.Selfie;
import com.lorrizo.buddy.logicLayer.bean.realm.Sex;
import com.lorrizo.buddy.logicLayer.bean.realm.Status;
import com.lorrizo.buddy.logicLayer.bean.realm.Token;
import com.lorrizo.buddy.logicLayer.bean.realm.TwelveHour;

import io.realm.Realm;
import io.realm.RealmResults;

import java.util.List;

public class RealmHelper {

    public static final String DB_NAME = "buddy.realm";
    /**
     * Used by every method. The write methods open their own transactions on it, and Realm will
     * not begin a transaction while another is already open on this instance, so they must not be
     * called from inside one.
     */
    private Realm mRealm;

    /**
     * Each helper opens its own reference to the default Realm, which must be released with
     * close() on the same thread.
     */
    public RealmHelper(Context context) {
        mRealm = Realm.getDefaultInstance();
    }

    public RealmHelper() {
        mRealm = Realm.getDefaultInstance();
    }

    /**
     * Returns the live instance itself, so anything the caller does with it ends when close()
     * runs.
     */
    public Realm getRealm() {
        return mRealm;
    }

    /**
     * Releases this helper's reference. Managed objects and live results handed out earlier, such
     * as those from findTwelveHourByName or findAllTwelveHour, become unusable after this.
     */
    public void close() {
        if (mRealm != null) {
            mRealm.close();
        }
    }

    //===================================Role===================================

    public void addRole(Role role) {
        // The maximum is read inside the write transaction, so no other writer can change the
        // table between choosing the id and inserting.
        mRealm.beginTransaction();
        Number currentIdNum = mRealm.where(Role.class).max("id");
        int nextId;
        // An empty table gives a null maximum, so the first role gets id 1; with ids 1, 2 and 5
        // stored, the next is 6. Deleting the highest id frees it again: with ids 1 to 3 stored
        // and 3 deleted, the next add gets 3.
        if (currentIdNum == null) {
            nextId = 1;
        } else {
            nextId = currentIdNum.intValue() + 1;
        }
        // Any id already set on the given role is replaced. insertOrUpdate does not turn the
        // argument into a managed object, so the caller keeps a plain object whose only change is
        // this id.
        role.setId(nextId);
        mRealm.insertOrUpdate(role);
        mRealm.commitTransaction();

    }

    public List<Role> queryAllRole() {
        // Ascending id order matches the order in which addRole handed out ids. copyFromRealm
        // detaches each element, so the list outlives close() but does not see later writes.
        RealmResults<Role> realmResults = mRealm.where(Role.class).findAll().sort("id");
        return mRealm.copyFromRealm(realmResults);
    }

    /**
     * Unlike addRole, this leaves the id on the object as it is, so that id decides which stored
     * role the write lands on.
     */
    public void updateRole(Role role) {
        mRealm.beginTransaction();
        mRealm.insertOrUpdate(role);
        mRealm.commitTransaction();
    }

    public Role queryRoleById(int mRoleId) {
        // findFirst gives null for an unknown id, and the check returns that null before
        // copyFromRealm is reached; a found role comes back detached.
        Role role = mRealm.where(Role.class).equalTo("id", mRoleId).findFirst();
        if (role == null) {
            return null;
        }
        return mRealm.copyFromRealm(role);
    }

    public Role getLastRole() {
        // The role with the highest id is the newest one as long as ids come only from addRole; an
        // empty table returns null.
        Number currentIdNum = mRealm.where(Role.class).max("id");
        if (currentIdNum == null) {
            return null;
        }
        Role role = mRealm.where(Role.class).equalTo("id", currentIdNum.intValue()).findFirst();
        return mRealm.copyFromRealm(role);
    }

    /**
     * deleteFromRealm works only on a managed role from this instance, not on the detached copies
     * the query methods above return. A null role just commits an empty transaction.
     */
    public void deleteRole(Role role) {
        mRealm.beginTransaction();
        if(role != null){
            role.deleteFromRealm();
        }
        mRealm.commitTransaction();
    }

    //===================================Birthday===================================

    public void addBirthday(Birthday birthday) {
        // Uses the same id scheme as addRole: the highest id plus one, starting from 1, read and
        // written in one transaction.
        mRealm.beginTransaction();
        Number currentIdNum = mRealm.where(Birthday.class).max("id");
        int nextId;
        if (currentIdNum == null) {
            nextId = 1;
        } else {
            nextId = currentIdNum.intValue() + 1;
        }
        birthday.setId(nextId);
        mRealm.insertOrUpdate(birthday);
        mRealm.commitTransaction();
    }

    public Birthday getLastBirthday() {
        Number currentIdNum = mRealm.where(Birthday.class).max("id");
        if (currentIdNum == null) {
            return null;
        }
        Birthday birthday = mRealm.where(Birthday.class).equalTo("id", currentIdNum.intValue()).findFirst();
        return mRealm.copyFromRealm(birthday);
    }

    /**
     * Returns null while no birthday exists, so callers must check for null before calling
     * intValue or similar.
     */
    public Number getCurrentBirthdayId(){
        return mRealm.where(Birthday.class).max("id");
    }

    public void updateBirthday(Birthday birthday) {
        mRealm.beginTransaction();
        mRealm.insertOrUpdate(birthday);
        mRealm.commitTransaction();
    }

    //===================================Action=====================================

    public void addAction(Action action) {
        mRealm.beginTransaction();
        Number currentIdNum = mRealm.where(Action.class).max("id");
        int nextId;
        if (currentIdNum == null) {
            nextId = 1;
        } else {
            nextId = currentIdNum.intValue() + 1;
        }
        action.setId(nextId);
        mRealm.insertOrUpdate(action);
        mRealm.commitTransaction();
    }

    public List<Action> queryAllAction() {
        RealmResults<Action> realmResults = mRealm.where(Action.class).findAll().sort("id");
        return mRealm.copyFromRealm(realmResults);
    }

    public Action getLastAction() {
        Number currentIdNum = mRealm.where(Action.class).max("id");
        if (currentIdNum == null) {
            return null;
        }
        Action action = mRealm.where(Action.class).equalTo("id", currentIdNum.intValue()).findFirst();
        return mRealm.copyFromRealm(action);
    }

    public void updateAction(Action action) {
        mRealm.beginTransaction();
        mRealm.insertOrUpdate(action);
        mRealm.commitTransaction();
    }

    //===================================Selfie=====================================

    public void addSelfie(Selfie selfie) {
        mRealm.beginTransaction();
        Number currentIdNum = mRealm.where(Selfie.class).max("id");
        int nextId;
        if (currentIdNum == null) {
            nextId = 1;
        } else {
            nextId = currentIdNum.intValue() + 1;
        }
        selfie.setId(nextId);
        mRealm.insertOrUpdate(selfie);
        mRealm.commitTransaction();
    }

    public List<Selfie> queryAllSelfie() {
        RealmResults<Selfie> realmResults = mRealm.where(Selfie.class).findAll().sort("id");
        return mRealm.copyFromRealm(realmResults);
    }

    public Selfie getLastSelfie() {
        Number currentIdNum = mRealm.where(Selfie.class).max("id");
        if (currentIdNum == null) {
            return null;
        }
        Selfie selfie = mRealm.where(Selfie.class).equalTo("id", currentIdNum.intValue()).findFirst();
        return mRealm.copyFromRealm(selfie);
    }

    public void updateSelfie(Selfie selfie) {
        mRealm.beginTransaction();
        mRealm.insertOrUpdate(selfie);
        mRealm.commitTransaction();
    }

    /**
     * deleteAll empties every stored type in this Realm, not only selfies, in a single
     * transaction.
     */
    public void removeAllData() {
        mRealm.beginTransaction();
        mRealm.deleteAll();
        mRealm.commitTransaction();
    }

    //========================================sex======================================
    public void addSex(Sex sex) {
        mRealm.beginTransaction();
        Number currentIdNum = mRealm.where(Sex.class).max("id");
        int nextId;
        if (currentIdNum == null) {
            nextId = 1;
        } else {
            nextId = currentIdNum.intValue() + 1;
        }
        sex.setId(nextId);
        mRealm.insertOrUpdate(sex);
        mRealm.commitTransaction();
    }

    public Sex getLastSex(){
        Number currentIdNum = mRealm.where(Sex.class).max("id");
        if (currentIdNum == null) {
            return null;
        }
        Sex sex = mRealm.where(Sex.class).equalTo("id", currentIdNum.intValue()).findFirst();
        return mRealm.copyFromRealm(sex);
    }
    //========================================Token======================================
    public void addToken(Token token) {
        mRealm.beginTransaction();
        Number currentIdNum = mRealm.where(Token.class).max("id");
        int nextId;
        if (currentIdNum == null) {
            nextId = 1;
        } else {
            nextId = currentIdNum.intValue() + 1;
        }
        token.setId(nextId);
        mRealm.insertOrUpdate(token);
        mRealm.commitTransaction();
    }

    /**
     * Only the newest token by id is read back; older tokens stay stored until they are removed.
     */
    public Token getLastToken() {
        Number currentIdNum = mRealm.where(Token.class).max("id");
        if (currentIdNum == null) {
            return null;
        }
        Token token = mRealm.where(Token.class).equalTo("id", currentIdNum.intValue()).findFirst();
        return mRealm.copyFromRealm(token);
    }

    public void updateToken(Token token) {
        mRealm.beginTransaction();
        mRealm.insertOrUpdate(token);
        mRealm.commitTransaction();
    }


    //===================================Status===================================

    public void addStatus(Status status) {
        mRealm.beginTransaction();
        Number currentIdNum = mRealm.where(Status.class).max("id");
        int nextId;
        if (currentIdNum == null) {
            nextId = 1;
        } else {
            nextId = currentIdNum.intValue() + 1;
        }
        status.setId(nextId);
        mRealm.insertOrUpdate(status);
        mRealm.commitTransaction();

    }

    public Status getLastStatus() {
        Number currentIdNum = mRealm.where(Status.class).max("id");
        if (currentIdNum == null) {
            return null;
        }
        Status status = mRealm.where(Status.class).equalTo("id", currentIdNum.intValue()).findFirst();
        return mRealm.copyFromRealm(status);
    }

    public void updateStatus(Status status) {
        mRealm.beginTransaction();
        mRealm.insertOrUpdate(status);
        mRealm.commitTransaction();
    }

    /**
     * Delegates entirely to DatabaseUtils; nothing in this method uses this helper's instance.
     */
    public void cleanDatabase(){
        DatabaseUtils.cleanDatabase();
    }

    //===================================TwelveHour===================================

    public void addTwelveHour(TwelveHour twelverHour) {
        mRealm.beginTransaction();
        Number currentIdNum = mRealm.where(TwelveHour.class).max("id");
        int nextId;
        if (currentIdNum == null) {
            nextId = 1;
        } else {
            nextId = currentIdNum.intValue() + 1;
        }
        twelverHour.setId(nextId);
        mRealm.insertOrUpdate(twelverHour);
        mRealm.commitTransaction();

    }

    public TwelveHour getLastTwelveHour() {
        Number currentIdNum = mRealm.where(TwelveHour.class).max("id");
        if (currentIdNum == null) {
            return null;
        }
        TwelveHour twelverHour = mRealm.where(TwelveHour.class).equalTo("id", currentIdNum.intValue()).findFirst();
        return mRealm.copyFromRealm(twelverHour);
    }

    public TwelveHour getBiggestTwelveHour() {
        // Selects by the time field rather than by id. It finds the largest stored time, then
        // copies one row with exactly that time; if several rows share it, only one is returned.
        Number biggest = mRealm.where(TwelveHour.class).max("time");
        if (biggest == null) {
            return null;
        }
        TwelveHour hour = mRealm.where(TwelveHour.class).equalTo("time", biggest.longValue()).findFirst();
        return mRealm.copyFromRealm(hour);
    }

    public void updateTwelveHour(TwelveHour twelverHour) {
        mRealm.beginTransaction();
        mRealm.insertOrUpdate(twelverHour);
        mRealm.commitTransaction();
    }

    public void deleteTwelveHour() {
        mRealm.beginTransaction();
        // Removes every TwelveHour row, unlike the overload below, which removes a single managed
        // object.
        mRealm.delete(TwelveHour.class);
        mRealm.commitTransaction();
    }

    public void deleteTwelveHour(TwelveHour twelveHour) {
        mRealm.beginTransaction();
        // Follows the same rules as deleteRole: the object must be managed, and null only commits
        // an empty transaction.
        if (twelveHour != null) {
            twelveHour.deleteFromRealm();
        }
        mRealm.commitTransaction();
    }

    public TwelveHour getFirstTwelveHour() {
        // The smallest id is the oldest remaining row, as long as ids come from addTwelveHour.
        Number smallestId = mRealm.where(TwelveHour.class).min("id");
        if (smallestId == null) {
            return null;
        }
        TwelveHour twelverHour = mRealm.where(TwelveHour.class).equalTo("id", smallestId.intValue()).findFirst();
        return mRealm.copyFromRealm(twelverHour);
    }

    public TwelveHour findTwelveHourByName(String name) {
        // Returns the managed row itself rather than a copy, or null when no name matches. The row
        // can be passed to deleteTwelveHour but is valid only until close().
        return mRealm.where(TwelveHour.class).equalTo("name", name).findFirst();
    }

    public RealmResults<TwelveHour> findAllTwelveHour() {
        // These are live results that reflect later writes and become unusable after close(); an
        // empty table gives an empty result rather than null.
        return mRealm.where(TwelveHour.class).findAll();
    }
    
    public void addComic(Comic comic){
        mRealm.beginTransaction();
        Number currentIdNum = mRealm.where(Comic.class).max("id");
        int nextId;
        if (currentIdNum == null) {
            nextId = 1;
        } else {
            nextId = currentIdNum.intValue() + 1;
        }
        comic.setId(nextId);
        mRealm.insertOrUpdate(comic);
        mRealm.commitTransaction();
    }
    
    public Comic findComicByName(String name){
        // Also returns a managed object rather than a copy, so it follows the same close() rule as
        // findTwelveHourByName.
        return mRealm.where(Comic.class).equalTo("name", name).findFirst();
    }
    
    public void addPeopleImage(PeopleImage peopleImage){
        mRealm.beginTransaction();
        Number currentIdNum = mRealm.where(PeopleImage.class).max("id");
        int nextId;
        if (currentIdNum == null) {
            nextId = 1;
        } else {
            nextId = currentIdNum.intValue() + 1;
        }
        peopleImage.setId(nextId);
        mRealm.insertOrUpdate(peopleImage);
        mRealm.commitTransaction();
    }
    
    public PeopleImage getLastPeopleImage(){
        Number currentIdNum = mRealm.where(PeopleImage.class).max("id");
        if (currentIdNum == null) {
            return null;
        }
        PeopleImage image = mRealm.where(PeopleImage.class).equalTo("id", currentIdNum.intValue()).findFirst();
        return mRealm.copyFromRealm(image);
    }
    
    /**
     * Writes with the id the image already carries, so it targets the row that addPeopleImage
     * assigned or getLastPeopleImage copied.
     */
    public void updatePeopelImage(PeopleImage peopleImage){
        mRealm.beginTransaction();
        mRealm.insertOrUpdate(peopleImage);
        mRealm.commitTransaction();
    }
}
