/*
 * Reads, writes and deletes RenderResultRealm rows in the default Realm, matching them to the user
 * of the newest Token. Each public method opens its own default instance and closes it on the
 * normal path. Found results are returned as detached copies, so they stay usable after the close.
 * getLastToken uses a Realm its caller opened and leaves closing it to that caller.
 */
package com.lorrizo.buddy.util.database

import com.lorrizo.buddy.logicLayer.bean.realm.RenderResultRealm
import com.lorrizo.buddy.logicLayer.bean.realm.Token

import io.realm.Realm
import io.realm.RealmModel

object NewRealmHandler {


    /**
     * 根据resultName获取渲染结果
     */
    @Throws(Exception::class)
    fun getRenderResultRealm(resultName: String): RenderResultRealm? {
        var returnResult: RenderResultRealm? = null
        if (resultName.isNotEmpty()) {
            val mRealm = Realm.getDefaultInstance()
            val lastToken = getLastToken(mRealm)
            // With no token the user id is "", the query is skipped and null is returned.
            val userId = lastToken?.userId ?: ""
            if (userId.isNotEmpty()) {
                val result: RenderResultRealm? =
                    mRealm.where(RenderResultRealm::class.java)
                        .equalTo("userID", userId)
                        .equalTo("resultName", resultName)
                        .findFirst()
                // copyFromRealm detaches the row so the returned object survives the close on the
                // next lines.
                if (result != null) returnResult = mRealm.copyFromRealm(result as RealmModel) as RenderResultRealm
            }
            mRealm.close()
        }
        return returnResult
    }


    fun getLastToken(mRealm: Realm): Token? {
        // max returns null on an empty Token table; otherwise the newest token is the one with the
        // highest id, e.g. ids 3, 7, 5 give 7.
        val max = mRealm.where(Token::class.java).max("id")
        if (max != null) {
            val result: Token = mRealm.where(Token::class.java).equalTo("id", max.toInt()).findFirst()
                ?: return null
            return mRealm.copyFromRealm(result)
        }
        return null
    }

    /**
     * 更新渲染结果信息
     */
    fun updateRenderResultRealm(result: RenderResultRealm?): Boolean {
        val mRealm = Realm.getDefaultInstance()
        var resultFlag = false

        if (mRealm != null && result != null) {
            try {
                mRealm.beginTransaction()
                // Replaces a stored row that has the same primary key, or inserts a new one.
                mRealm.insertOrUpdate(result)
                mRealm.commitTransaction()
                mRealm.close()
                // True is set only after the commit has succeeded.
                resultFlag = true
            } catch (e: Exception) {
                resultFlag = false
            }

        } else {
            mRealm?.close()
        }

        return resultFlag
    }

    /**
     * 获取userId
     */
    fun getUserId(): String {
        val mRealm = Realm.getDefaultInstance()
        val lastToken = getLastToken(mRealm)
        mRealm.close()
        return if (lastToken != null) lastToken.userId else ""
    }



    /**
     * 删除渲染结果数据
     */
    fun deleteRenderResultRealmData() {
        val mRealm = Realm.getDefaultInstance()
        if (mRealm != null) {
            try {
                mRealm.beginTransaction()
                // Removes the rows of every user, not only the current one.
                mRealm.delete(RenderResultRealm::class.java)
                mRealm.commitTransaction()
                mRealm.close()
            } catch (e: Exception) {
            }

        }
    }
}
