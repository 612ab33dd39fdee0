/*
 * Wraps one Realm instance, opened from the default configuration when the helper is built. It
 * reads and writes tokens, people images, sex records, render results and wardrobe configs. Each
 * "last" record is the one with the highest id, and readers return a copyFromRealm copy that stays
 * usable after the Realm closes. Each writer wraps its change in its own transaction. The
 * render-result methods close the Realm when they succeed, and the helper cannot be used after
 * that.
 */
package com.lorrizo.buddy.uiLayer.core.utils;

import com.lorrizo.buddy.logicLayer.bean.realm.Comic;
import com.lorrizo.buddy.old.logicLayer.bean.realm.PeopleImage;
import com.lorrizo.buddy.logicLayer.bean.realm.RenderResultRealm;
import com.lorrizo.buddy.logicLayer.bean.realm.Sex;
import com.lorrizo.buddy.logicLayer.bean.realm.Token;
import com.lorrizo.buddy.old.logicLayer.manager.wardrobe.bean.WardrobeConifg;

import io.realm.Realm;

public class RealmHelper {
    public static final String DB_NAME = "buddy.realm";
    /**
     * Realm instances are tied to the thread that opened them, so a helper must be used on the
     * thread that created it.
     */
    private final Realm mRealm = Realm.getDefaultInstance();

    public Realm getRealm() {
        return mRealm;
    }

    /**
     * Close the helper when done. Realm counts instances per thread, and the file stays open until
     * each one is closed.
     */
    public void close() {
        if (null != mRealm) {
            mRealm.close();
        }
    }

    /**
     * 清空 Token、PeopleImage 与 RenderResultRealm 数据
     */
    void removeAllData() {
        // All three deletions run in one transaction and are committed together.
        mRealm.beginTransaction();
        mRealm.delete(Token.class);
        mRealm.delete(PeopleImage.class);
        mRealm.delete(RenderResultRealm.class);
        mRealm.commitTransaction();
    }

    public Sex getLastSex(){
        // max returns null for an empty table, so this gives null.
        Number number = mRealm.where(Sex.class).max("id");

        if (number == null) {
            return null;
        }
        Sex sex = mRealm.where(Sex.class).equalTo("id",number.intValue()).findFirst();
        if (sex == null){
            return null;
        }
        return mRealm.copyFromRealm(sex);
    }

    public void addToken(Token  token){
        mRealm.beginTransaction();
        // The next id is read inside the write transaction, so no other write can take the same id
        // between the read and the insert. An empty table gives 1, and a max id of 7 gives 8.
        Number number = mRealm.where(Token.class).max("id");

        int pk = 1;
        if (number != null){
            pk = number.intValue() + 1;
        }

        token.setId(pk);

        mRealm.insertOrUpdate(token);

        mRealm.commitTransaction();
    }

    public void deleteToken(){
        mRealm.beginTransaction();
        mRealm.delete(Token.class);
        mRealm.commitTransaction();
    }

    public Token getLastToken(){
        Number number = mRealm.where(Token.class).max("id");
        if (number == null){
            return null;
        }
        Token token = mRealm.where(Token.class).equalTo("id",number.intValue()).findFirst();
        if (token == null){
            return null;
        }
        return mRealm.copyFromRealm(token);
    }

    public void updateToken(Token token) {
        mRealm.beginTransaction();
        mRealm.insertOrUpdate(token);
        mRealm.commitTransaction();
    }

    public void addPeopleImage(PeopleImage peopleImage){

        mRealm.beginTransaction();

        // Uses the same id scheme as addToken: one more than the current maximum, starting at 1.
        Number number = mRealm.where(PeopleImage.class).max("id");
        int pk = 1;
        if (number != null)
            pk = number.intValue() +1;

        peopleImage.setId(pk);

        mRealm.insertOrUpdate(peopleImage);
        mRealm.commitTransaction();
    }

    public PeopleImage getLastPeopleImage(){
        Number number = mRealm.where(PeopleImage.class).max("id");

        if (number == null){
            return null;
        }
        PeopleImage peopleImage = mRealm.where(PeopleImage.class).equalTo("id",number.intValue()).findFirst();
        if (peopleImage == null){
            return null;
        }
        return mRealm.copyFromRealm(peopleImage);
    }

    public void updatePeopelImage(PeopleImage peopleImage){
        mRealm.beginTransaction();
        mRealm.insertOrUpdate(peopleImage);
        mRealm.commitTransaction();
    }

    public void deletePeopleImage(){
        mRealm.beginTransaction();
        mRealm.delete(PeopleImage.class);
        mRealm.commitTransaction();
    }

    public RenderResultRealm getRenderResultRealm(String fn) throws Exception {
        // An empty name, a missing token or no match returns null and leaves the Realm open.
        if((null == mRealm) || (null == fn) || (0 >= fn.length())) {
            return null;
        }
        Token token = getLastToken();
        if (null == token) {
            return null;
        }
        String userID = token.getUserId();
        // Looks the result up by the latest token's user ID and the given result name, and uses
        // the first match.
        RenderResultRealm renderResultRealm = mRealm.where(RenderResultRealm.class).
                equalTo("userID", userID).
                equalTo("resultName", fn).
                findFirst();
        if(null == renderResultRealm) {
            return null;
        }
        RenderResultRealm renderResultRealmRet = mRealm.copyFromRealm(renderResultRealm);
        // The copy stays valid after this close, but the helper's Realm is now closed.
        mRealm.close();
        return renderResultRealmRet;

    }

    public Boolean updateRenderResultRealm(RenderResultRealm renderResultRealm) {
        if((null == mRealm) || (null == renderResultRealm)) {
            return false;
        }

        try {
            mRealm.beginTransaction();
            mRealm.insertOrUpdate(renderResultRealm);
            mRealm.commitTransaction();

            // The Realm is closed on success only; an exception returns false before this line
            // runs.
            mRealm.close();
        } catch (Exception e) {
            return false;
        }
        return true;
    }

    public void deleteRenderResultRealmData() {
        if(null == mRealm) {
            return;
        }

        try {
            mRealm.beginTransaction();
            mRealm.delete(RenderResultRealm.class);
            mRealm.commitTransaction();

            // As in updateRenderResultRealm, the close happens only after a successful commit.
            mRealm.close();
        } catch (Exception e) {

        }

    }

    public WardrobeConifg getWardrobeConfig() {
        if (mRealm == null) return null;
        Number number = mRealm.where(WardrobeConifg.class).max("id");
        if (number == null) {
            return null;
        }
        WardrobeConifg wardrobeConifg = mRealm.where(WardrobeConifg.class).equalTo("id", number.intValue()).findFirst();
        if (wardrobeConifg == null) {
            return null;
        }
        return mRealm.copyFromRealm(wardrobeConifg);
    }

    public Boolean updateWardrobeConfig(WardrobeConifg wardrobeConifg) {
        if ((null == mRealm) || (null == wardrobeConifg)) {
            return false;
        }
        // Unlike updateRenderResultRealm, this keeps the Realm open, so the helper can be used
        // again.
        try {
            mRealm.beginTransaction();
            mRealm.insertOrUpdate(wardrobeConifg);
            mRealm.commitTransaction();
        } catch (Exception e) {
            return false;
        }
        return true;
    }
}
