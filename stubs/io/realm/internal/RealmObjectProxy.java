// Stand-in for the Realm database (io.realm.internal): the interface Realm's generated proxies
// implement. No proxies exist with this in-memory stand-in, so no stored object is one; the model
// classes only test for it.
package io.realm.internal;

public interface RealmObjectProxy {
    void realm$injectObjectContext();
}
