// Stand-in for the Realm database (io.realm): marks a class whose objects Realm stores.
package io.realm;

public interface RealmModel {
}
