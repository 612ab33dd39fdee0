// Stand-in for the Realm database (io.realm): a store seen by class names, as a migration sees it.
package io.realm;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class DynamicRealm implements java.io.Closeable {
    private final Realm.Store store;
    private final RealmSchema schema = new RealmSchema();

    DynamicRealm(Realm.Store store) {
        this.store = store;
    }

    public RealmSchema getSchema() {
        return schema;
    }

    /** Deletes every stored object of the class with this name. */
    public void delete(String className) {
        synchronized (store) {
            List<Class<?>> gone = new ArrayList<>();
            for (Map.Entry<Class<?>, List<Object>> e : store.tables.entrySet()) {
                if (e.getKey().getSimpleName().equals(className)) {
                    for (Object o : e.getValue()) Realm.MANAGED.remove(o);
                    gone.add(e.getKey());
                }
            }
            for (Class<?> c : gone) store.tables.remove(c);
        }
    }

    @Override
    public void close() {
    }
}
