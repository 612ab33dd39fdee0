// Stand-in for the Realm database (io.realm): the objects a query found (in the store's order).
package io.realm;

import java.util.ArrayList;
import java.util.List;

public class RealmResults<E> extends java.util.AbstractList<E> {
    private final Realm.Store store;
    private final Class<E> clazz;
    private final List<E> items;

    RealmResults(Realm.Store store, Class<E> clazz, List<E> items) {
        this.store = store;
        this.clazz = clazz;
        // The items are a copy taken at query time, so unlike Realm's live results these never
        // update as the store changes.
        this.items = new ArrayList<>(items);
    }

    @Override public E get(int index) { return items.get(index); }

    @Override public int size() { return items.size(); }

    public boolean isLoaded() { return true; }

    public boolean isValid() { return true; }

    public boolean isManaged() { return true; }

    public boolean load() { return true; }

    public E first() {
        if (items.isEmpty()) throw new IndexOutOfBoundsException("No results were found.");
        return items.get(0);
    }

    public E first(E defaultValue) { return items.isEmpty() ? defaultValue : items.get(0); }

    public E last() {
        if (items.isEmpty()) throw new IndexOutOfBoundsException("No results were found.");
        return items.get(items.size() - 1);
    }

    public E last(E defaultValue) { return items.isEmpty() ? defaultValue : items.get(items.size() - 1); }

    public RealmQuery<E> where() { return new RealmQuery<>(store, clazz, items); }

    public RealmResults<E> sort(String field) { return where().sort(field).findAll(); }

    public RealmResults<E> sort(String field, Sort order) { return where().sort(field, order).findAll(); }

    public Number max(String field) { return where().max(field); }

    public Number min(String field) { return where().min(field); }

    /**
     * Needs no write transaction here, whereas Realm throws IllegalStateException outside one.
     */
    public boolean deleteAllFromRealm() {
        boolean any = false;
        for (E e : items) any |= store.remove(e);
        items.clear();
        return any;
    }
}
