/*
 * Wraps one Realm instance, opened from the default configuration when the helper is built, and
 * offers transactional add, update, lookup and delete for Token, PeopleImage and RenderResultRealm
 * objects. Lookups return unmanaged copies, so results stay usable outside the Realm. The
 * RenderResultRealm methods close the Realm once their work succeeds, after which the helper
 * should not be used again; the other methods leave closing to close().
 */
package com.lorrizo.buddy.old.uiLayer.core.utils;

import com.lorrizo.buddy.old.logicLayer.bean.realm.PeopleImage;
import com.lorrizo.buddy.logicLayer.bean.realm.RenderResultRealm;
import com.lorrizo.buddy.logicLayer.bean.realm.Token;

import io.realm.Realm;

public class RealmHelper {
    public final static String DB_NAME = "buddy.realm";
    private final Realm mRealm;

    public RealmHelper() {
        // Realm instances are bound to the thread that opened them, so the helper must be used and
        // closed on that same thread.
        mRealm = Realm.getDefaultInstance();
    }

    public Realm getRealm() {
        return mRealm;
    }

    public void close() {
        if (mRealm != null) {
            mRealm.close();
        }
    }

    /**
     * 删除所有数据
     */
    void removeAllData() {
        // All three deletes run in one transaction, so they are committed together.
        mRealm.beginTransaction();
        mRealm.delete(Token.class);
        mRealm.delete(PeopleImage.class);
        mRealm.delete(RenderResultRealm.class);
        mRealm.commitTransaction();
    }

    /**
     * 添加 token
     */
    public void addToken(Token token) {
        mRealm.beginTransaction();
        // Ids are assigned inside the transaction as max + 1: an empty table gives 1, and a
        // current max of 4 gives 5.
        Number maxId = mRealm.where(Token.class).max("id");
        int nextId = maxId == null ? 1 : maxId.intValue() + 1;
        token.setId(nextId);
        mRealm.insertOrUpdate(token);
        mRealm.commitTransaction();
    }

    /**
     * 获取id 最大的 Token 对象
     */
    public Token getLastToken() {
        Number maxId = mRealm.where(Token.class).max("id");
        if (maxId == null) {
            return null;
        }
        Token token = mRealm.where(Token.class).equalTo("id", maxId.intValue()).findFirst();
        if (token == null) {
            return null;
        }
        // copyFromRealm detaches the object, so the caller can keep and change it without a
        // transaction or an open Realm.
        return mRealm.copyFromRealm(token);
    }

    public void updateToken(Token token) {
        // Unlike addToken, no id is assigned; the token is written with the id it already has.
        mRealm.beginTransaction();
        mRealm.insertOrUpdate(token);
        mRealm.commitTransaction();
    }

    //  peopleImage 参数
    public void addPeopleImage(PeopleImage peopleImage) {
        mRealm.beginTransaction();
        // Uses the same max + 1 numbering as addToken, starting at 1 for an empty table.
        Number maxId = mRealm.where(PeopleImage.class).max("id");
        int nextId = maxId == null ? 1 : maxId.intValue() + 1;
        peopleImage.setId(nextId);
        mRealm.insertOrUpdate(peopleImage);
        mRealm.commitTransaction();
    }

    public PeopleImage getLastPeopleImage() {
        Number maxId = mRealm.where(PeopleImage.class).max("id");
        if (maxId == null) {
            return null;
        }
        PeopleImage peopleImage = mRealm.where(PeopleImage.class).equalTo("id", maxId.intValue()).findFirst();
        if (peopleImage == null) {
            return null;
        }
        return mRealm.copyFromRealm(peopleImage);
    }

    public void updatePeopelImage(PeopleImage peopleImage) {
        mRealm.beginTransaction();
        mRealm.insertOrUpdate(peopleImage);
        mRealm.commitTransaction();
    }

    public void deletePeopleImage() {
        mRealm.beginTransaction();
        mRealm.delete(PeopleImage.class);
        mRealm.commitTransaction();
    }

    /**
     * 通过渲染后结果作品文件名称，从本地数据库中取到对应的渲染后结果作品的文件信息 RenderResultRealm 对象
     *
     * @param resultName 渲染后结果作品文件名称
     * @return RenderResultRealm  对象
     */
    public RenderResultRealm getRenderResultRealm(String resultName) throws Exception {
        if (mRealm == null) {
            return null;
        }
        if (resultName == null || resultName.length() <= 0) {
            return null;
        }

        // A Token must be stored, since the result of getLastToken is dereferenced; its user id
        // limits the search to that user's results.
        String userId = getLastToken().getUserId();
        RenderResultRealm renderResultRealm = mRealm.where(RenderResultRealm.class).equalTo("userID", userId).equalTo("resultName", resultName).findFirst();
        if (renderResultRealm == null) {
            return null;
        } else {
            RenderResultRealm copyRealm = mRealm.copyFromRealm(renderResultRealm);
            // The Realm is closed only on a match; after a null result it stays open.
            mRealm.close();
            return copyRealm;
        }
    }

    /**
     * 向本地数据库中更新添加 RenderResultRealm对象
     *
     * @param renderResultRealm 渲染后结果作品文件信息 RenderResultRealm
     * @return 操作是否成功
     */
    public Boolean updateRenderResultRealm(RenderResultRealm renderResultRealm) {
        if (mRealm == null) {
            return false;
        }
        if (renderResultRealm == null) {
            return false;
        }
        try {
            mRealm.beginTransaction();
            mRealm.insertOrUpdate(renderResultRealm);
            mRealm.commitTransaction();
            // Closing after the commit means this helper cannot run further queries; any failure,
            // such as a Realm already closed, returns false.
            mRealm.close();
            return true;
        } catch (Exception e) {
            return false;
        }
    }


    /**
     * 删除本地数据库中所有RenderResultRealm的数据
     */
    public void deleteRenderResultRealmData() {
        if (mRealm == null) {
            return;
        }
        try {
            // Exceptions are swallowed, so the caller cannot tell whether the delete happened.
            mRealm.beginTransaction();
            mRealm.delete(RenderResultRealm.class);
            mRealm.commitTransaction();
            mRealm.close();
        } catch (Exception igone) {
        }
    }
}
