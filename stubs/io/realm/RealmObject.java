// Stand-in for the Realm database (io.realm): the base of the app's model classes. An object is managed once it is in a store (the instance
// a query returns); deleteFromRealm removes it from there.
package io.realm;

public abstract class RealmObject implements RealmModel {
    public final boolean isManaged() {
        return Realm.storeOf(this) != null;
    }

    public final boolean isValid() {
        return true;
    }

    public final boolean isLoaded() {
        return true;
    }

    public final void deleteFromRealm() {
        deleteFromRealm(this);
    }

    public static <E extends RealmModel> void deleteFromRealm(E object) {
        Realm.Store s = Realm.storeOf(object);
        if (s == null) throw new IllegalStateException("Object malformed: missing object in Realm. Make sure to instantiate RealmObjects with Realm.createObject()");
        s.remove(object);
    }

    public static <E extends RealmModel> boolean isManaged(E object) {
        return Realm.storeOf(object) != null;
    }

    public static <E extends RealmModel> boolean isValid(E object) {
        return object != null;
    }
}
