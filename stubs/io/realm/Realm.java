// Stand-in for the Realm database (io.realm): Realm's native core can't load on a JVM, so this is an in-memory store, one per
// configuration name, shared by every instance of that configuration for the life of the process.
// Objects are copied in (insertOrUpdate/copyToRealm: a deep copy, replacing the object with the same
// @PrimaryKey), queries return the stored objects, copyFromRealm hands out detached copies. Writes
// need a write transaction, which one thread at a time holds, as in Realm; cancelTransaction puts
// back the objects stored at its start.
package io.realm;

import android.content.Context;

import io.realm.annotations.PrimaryKey;
import io.realm.exceptions.RealmPrimaryKeyConstraintException;

import java.lang.reflect.Array;
import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.IdentityHashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.locks.ReentrantLock;

public class Realm implements java.io.Closeable {
    /** Runs inside a write transaction. */
    public interface Transaction {
        void execute(Realm realm);
    }

    /** The objects of one configuration. */
    static final class Store {
        final String name;
        final Map<Class<?>, List<Object>> tables = new LinkedHashMap<>();
        final ReentrantLock writeLock = new ReentrantLock();
        Map<Class<?>, List<Object>> snapshot;

        Store(String name) {
            this.name = name;
        }

        @SuppressWarnings("unchecked")
        synchronized <E> List<E> table(Class<E> c) {
            List<Object> t = tables.get(c);
            if (t == null) {
                t = new ArrayList<>();
                tables.put(c, t);
            }
            return (List<E>) t;
        }

        synchronized boolean remove(Object o) {
            List<Object> t = tables.get(o.getClass());
            if (t == null) return false;
            for (int i = 0; i < t.size(); i++) {
                if (t.get(i) == o) {
                    t.remove(i);
                    MANAGED.remove(o);
                    return true;
                }
            }
            return false;
        }
    }

    private static final Map<String, Store> STORES = new HashMap<>();
    static final Map<Object, Store> MANAGED = java.util.Collections.synchronizedMap(new IdentityHashMap<>());
    private static RealmConfiguration defaultConfiguration;
    private static Context applicationContext;

    private final RealmConfiguration configuration;
    final Store store;
    private boolean closed;

    Realm(RealmConfiguration configuration) {
        this.configuration = configuration;
        synchronized (STORES) {
            Store s = STORES.get(configuration.getRealmFileName());
            if (s == null) {
                s = new Store(configuration.getRealmFileName());
                STORES.put(configuration.getRealmFileName(), s);
            }
            this.store = s;
        }
    }

    static Store storeOf(Object o) {
        return MANAGED.get(o);
    }

    public static synchronized void init(Context context) {
        Context app = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        if (applicationContext != null && applicationContext != app) {
            // Another application object means another app process (under Robolectric: the next
            // test, with fresh app files): the in-memory stores of the last one are gone.
            synchronized (STORES) {
                STORES.clear();
                MANAGED.clear();
            }
        }
        applicationContext = app;
        if (defaultConfiguration == null) defaultConfiguration = new RealmConfiguration.Builder().build();
    }

    public static Context getApplicationContext() {
        return applicationContext;
    }

    public static synchronized void setDefaultConfiguration(RealmConfiguration configuration) {
        if (configuration == null) throw new IllegalArgumentException("A non-null RealmConfiguration must be provided");
        defaultConfiguration = configuration;
    }

    public static synchronized RealmConfiguration getDefaultConfiguration() {
        return defaultConfiguration;
    }

    /**
     * Each call builds a new Realm over the shared store, and any thread may use it. close() ends
     * only that object. Real Realm returns a reference-counted instance cached per thread and
     * throws when it is used from another thread.
     */
    public static Realm getDefaultInstance() {
        RealmConfiguration c = getDefaultConfiguration();
        if (c == null) {
            throw new IllegalStateException("Call Realm.init(Context) or Realm.setDefaultConfiguration() before calling this method.");
        }
        return new Realm(c);
    }

    public static Realm getInstance(RealmConfiguration configuration) {
        if (configuration == null) throw new IllegalArgumentException("A non-null RealmConfiguration must be provided");
        return new Realm(configuration);
    }

    public static boolean deleteRealm(RealmConfiguration configuration) {
        synchronized (STORES) {
            // The store is dropped even while instances of it are open, and those instances keep
            // the old store. The method always returns true, whereas real Realm throws
            // IllegalStateException until all instances of that file are closed.
            Store s = STORES.remove(configuration.getRealmFileName());
            if (s != null) {
                synchronized (s) {
                    for (List<Object> t : s.tables.values()) for (Object o : t) MANAGED.remove(o);
                }
            }
            return true;
        }
    }

    public RealmConfiguration getConfiguration() {
        return configuration;
    }

    private void checkOpen() {
        if (closed) throw new IllegalStateException("This Realm instance has already been closed, making it unusable.");
    }

    private void checkInTransaction() {
        checkOpen();
        if (!isInTransaction()) {
            throw new IllegalStateException("Cannot modify managed objects outside of a write transaction.");
        }
    }

    // ---- transactions ----
    public void beginTransaction() {
        checkOpen();
        if (store.writeLock.isHeldByCurrentThread()) {
            throw new IllegalStateException("The Realm is already in a write transaction in " + store.name);
        }
        store.writeLock.lock();
        synchronized (store) {
            Map<Class<?>, List<Object>> snap = new LinkedHashMap<>();
            // Only the lists are copied, not the objects in them. So cancelTransaction restores
            // which objects are stored, but not field values changed in place. Real Realm rolls
            // those back and refuses field changes outside a transaction, which these plain
            // objects let through.
            for (Map.Entry<Class<?>, List<Object>> e : store.tables.entrySet()) snap.put(e.getKey(), new ArrayList<>(e.getValue()));
            store.snapshot = snap;
        }
    }

    public void commitTransaction() {
        checkOpen();
        if (!isInTransaction()) throw new IllegalStateException("Changes cannot be committed if no write transaction is in progress.");
        store.snapshot = null;
        store.writeLock.unlock();
    }

    public void cancelTransaction() {
        checkOpen();
        if (!isInTransaction()) throw new IllegalStateException("Can't cancel a non-existing write transaction.");
        synchronized (store) {
            for (List<Object> t : store.tables.values()) for (Object o : t) MANAGED.remove(o);
            store.tables.clear();
            store.tables.putAll(store.snapshot);
            for (List<Object> t : store.tables.values()) for (Object o : t) MANAGED.put(o, store);
            store.snapshot = null;
        }
        store.writeLock.unlock();
    }

    public boolean isInTransaction() {
        return store.writeLock.isHeldByCurrentThread();
    }

    public void executeTransaction(Transaction transaction) {
        if (transaction == null) throw new IllegalArgumentException("Transaction should not be null");
        beginTransaction();
        try {
            transaction.execute(this);
            commitTransaction();
        } catch (Throwable e) {
            if (isInTransaction()) cancelTransaction();
            throw e;
        }
    }

    // ---- queries ----
    public <E extends RealmModel> RealmQuery<E> where(Class<E> clazz) {
        checkOpen();
        return new RealmQuery<>(store, clazz, store.table(clazz));
    }

    // ---- writes ----
    public <E extends RealmModel> E copyToRealm(E object) {
        checkInTransaction();
        return put(object, false);
    }

    public <E extends RealmModel> E copyToRealmOrUpdate(E object) {
        checkInTransaction();
        return put(object, true);
    }

    public <E extends RealmModel> List<E> copyToRealmOrUpdate(Iterable<E> objects) {
        checkInTransaction();
        List<E> out = new ArrayList<>();
        for (E e : objects) out.add(put(e, true));
        return out;
    }

    public <E extends RealmModel> List<E> copyToRealm(Iterable<E> objects) {
        checkInTransaction();
        List<E> out = new ArrayList<>();
        for (E e : objects) out.add(put(e, false));
        return out;
    }

    public void insert(RealmModel object) {
        checkInTransaction();
        put(object, false);
    }

    public void insert(Collection<? extends RealmModel> objects) {
        checkInTransaction();
        for (RealmModel o : objects) put(o, false);
    }

    public void insertOrUpdate(RealmModel object) {
        checkInTransaction();
        put(object, true);
    }

    public void insertOrUpdate(Collection<? extends RealmModel> objects) {
        checkInTransaction();
        for (RealmModel o : objects) put(o, true);
    }

    public <E extends RealmModel> E createObject(Class<E> clazz) {
        // A class with a @PrimaryKey is accepted here and stored with an unset key. Real Realm
        // throws for such a class and requires the overload that takes the key.
        checkInTransaction();
        E e = newInstance(clazz);
        synchronized (store) {
            store.table(clazz).add(e);
            MANAGED.put(e, store);
        }
        return e;
    }

    public <E extends RealmModel> E createObject(Class<E> clazz, Object primaryKeyValue) {
        checkInTransaction();
        E e = newInstance(clazz);
        Field pk = primaryKey(clazz);
        if (pk == null) throw new IllegalStateException(clazz.getSimpleName() + " has no primary key defined.");
        try {
            pk.set(e, primaryKeyValue);
        } catch (IllegalAccessException ex) {
            throw new IllegalStateException(ex);
        }
        return put(e, false);
    }

    public void delete(Class<? extends RealmModel> clazz) {
        checkInTransaction();
        synchronized (store) {
            List<Object> t = store.tables.remove(clazz);
            if (t != null) for (Object o : t) MANAGED.remove(o);
        }
    }

    public void deleteAll() {
        checkInTransaction();
        synchronized (store) {
            for (List<Object> t : store.tables.values()) for (Object o : t) MANAGED.remove(o);
            store.tables.clear();
        }
    }

    // ---- detached copies ----
    public <E extends RealmModel> E copyFromRealm(E object) {
        // Any object is copied, stored or not, whereas real Realm throws IllegalArgumentException
        // for an object it does not manage.
        checkOpen();
        if (object == null) throw new IllegalArgumentException("Null objects cannot be copied from Realm.");
        return deepCopy(object);
    }

    public <E extends RealmModel> List<E> copyFromRealm(Iterable<E> objects) {
        checkOpen();
        if (objects == null) throw new IllegalArgumentException("Null objects cannot be copied from Realm.");
        List<E> out = new ArrayList<>();
        for (E e : objects) out.add(deepCopy(e));
        return out;
    }

    public RealmSchema getSchema() {
        // Returns a fresh, empty schema on each call, whereas real Realm describes the stored
        // model classes.
        return new RealmSchema();
    }

    public boolean isClosed() {
        return closed;
    }

    public boolean isEmpty() {
        synchronized (store) {
            for (List<Object> t : store.tables.values()) if (!t.isEmpty()) return false;
            return true;
        }
    }

    @Override
    public void close() {
        if (closed) return;
        if (isInTransaction()) cancelTransaction();
        closed = true;
    }

    public void refresh() {
    }

    // ---- helpers ----
    private <E> E put(E object, boolean update) {
        if (object == null) throw new IllegalArgumentException("Null objects cannot be copied into Realm.");
        if (storeOf(object) == store) {
            return object; // already stored here
        }
        E copy = deepCopy(object);
        @SuppressWarnings("unchecked") Class<E> c = (Class<E>) object.getClass();
        Field pk = primaryKey(c);
        synchronized (store) {
            List<E> t = store.table(c);
            if (pk != null) {
                Object key = get(pk, copy);
                for (int i = 0; i < t.size(); i++) {
                    if (java.util.Objects.equals(get(pk, t.get(i)), key)) {
                        if (!update) {
                            throw new RealmPrimaryKeyConstraintException("Primary key value already exists: " + key + " .");
                        }
                        MANAGED.remove(t.get(i));
                        t.set(i, copy);
                        MANAGED.put(copy, store);
                        return copy;
                    }
                }
            }
            t.add(copy);
            MANAGED.put(copy, store);
        }
        return copy;
    }

    private static Object get(Field f, Object o) {
        try {
            return f.get(o);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    static Field primaryKey(Class<?> c) {
        for (Class<?> k = c; k != null && k != Object.class; k = k.getSuperclass()) {
            for (Field f : k.getDeclaredFields()) {
                if (f.isAnnotationPresent(PrimaryKey.class)) {
                    f.setAccessible(true);
                    return f;
                }
            }
        }
        return null;
    }

    static <E> E newInstance(Class<E> c) {
        try {
            Constructor<E> k = c.getDeclaredConstructor();
            k.setAccessible(true);
            return k.newInstance();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("Could not create an instance of " + c.getName() + ": it needs a no-argument constructor", e);
        }
    }

    /** A copy of a model object: list fields and linked model objects are copied too. */
    @SuppressWarnings("unchecked")
    static <E> E deepCopy(E object) {
        Class<E> c = (Class<E>) object.getClass();
        E copy = newInstance(c);
        for (Class<?> k = c; k != null && k != Object.class; k = k.getSuperclass()) {
            for (Field f : k.getDeclaredFields()) {
                if (Modifier.isStatic(f.getModifiers())) continue;
                f.setAccessible(true);
                try {
                    f.set(copy, copyValue(f.get(object)));
                } catch (IllegalAccessException e) {
                    throw new IllegalStateException(e);
                }
            }
        }
        return copy;
    }

    private static Object copyValue(Object v) {
        if (v == null) return null;
        // A linked model object is copied only into its parent's field. It is not added to its own
        // table or marked managed, so queries on its class miss it. Real Realm stores linked
        // objects as objects in their own right.
        if (v instanceof RealmModel) return deepCopy(v);
        if (v instanceof RealmList) {
            RealmList<Object> l = new RealmList<>();
            for (Object o : (RealmList<?>) v) l.add(copyValue(o));
            return l;
        }
        if (v.getClass().isArray()) {
            int n = Array.getLength(v);
            Object a = Array.newInstance(v.getClass().getComponentType(), n);
            System.arraycopy(v, 0, a, 0, n);
            return a;
        }
        return v;
    }
}
