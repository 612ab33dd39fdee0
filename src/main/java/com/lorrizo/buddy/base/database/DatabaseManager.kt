/*
 * Reads the newest PeopleImage or Token row, meaning the one with the highest id, from the default
 * Realm. Each read copies the row out with copyFromRealm and closes the Realm before returning, so
 * callers get a detached object. The suspend wrappers run the same reads on the IO dispatcher.
 * Login state is simply whether a Token row exists.
 */
package com.lorrizo.buddy.base.database

import com.lorrizo.buddy.old.logicLayer.bean.realm.PeopleImage
import com.lorrizo.buddy.logicLayer.bean.realm.Token
import io.realm.Realm
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

object DatabaseManager {

    // Property forms of getPeopleImage()/getToken(), as many callers read them.
    val peopleImage: PeopleImage?
        @JvmName("currentPeopleImage") get() = getPeopleImage()
    val token: Token?
        @JvmName("currentToken") get() = getToken()

    // 获取 id 最大的头像记录
    fun getPeopleImage(): PeopleImage? {
        val realm = Realm.getDefaultInstance()
        // max returns null on an empty table, so the Realm is closed and null is returned before
        // the second query.
        val id = realm.where(
            PeopleImage::class.java
        ).max("id")?.toInt() ?: run { realm.close(); return null }
        val findFirst: PeopleImage =
            realm.where(PeopleImage::class.java).equalTo("id", id).findFirst() ?: run { realm.close(); return null }
        // The copy is taken before realm.close() because a managed object can no longer be read
        // once its Realm is closed.
        val peopleImage = realm.copyFromRealm(findFirst)
        realm.close()
        return peopleImage
    }

    fun getToken(): Token? {
        val realm = Realm.getDefaultInstance()
        val id = realm.where(
            Token::class.java
        ).max("id")?.toInt() ?: run { realm.close(); return null }
        val findFirst: Token = realm.where(
            Token::class.java
        ).equalTo("id", id).findFirst() ?: run { realm.close(); return null }
        val token = realm.copyFromRealm(findFirst)
        realm.close()
        return token
    }

    suspend fun getUidFromDatabase(): String {
        return withContext(Dispatchers.IO) {
            val token = getToken()
            // An empty string stands for no stored token, so callers check for emptiness, not
            // null.
            if (token != null) token.userId else ""
        }
    }

    suspend fun getPeopleImageSuspend(): PeopleImage? {
        return withContext(Dispatchers.IO) {
            getPeopleImage()
        }
    }

    fun isLogin(): Boolean {
        return getToken() != null
    }

}
