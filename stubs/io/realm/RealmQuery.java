// Stand-in for the Realm database (io.realm): a query over the stored objects of one class: conditions on fields (by field name) combined
// with AND, optional sorting, and aggregate functions.
package io.realm;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.Date;
import java.util.List;
import java.util.Objects;
import java.util.function.Predicate;

public class RealmQuery<E> {
    private final Realm.Store store;
    private final Class<E> clazz;
    private final List<E> source;
    private final List<Predicate<Object>> conditions = new ArrayList<>();
    private Comparator<Object> order;

    RealmQuery(Realm.Store store, Class<E> clazz, List<E> source) {
        this.store = store;
        this.clazz = clazz;
        this.source = source;
    }

    static Object value(Object o, String fieldName) {
        Field f = field(o.getClass(), fieldName);
        try {
            return f.get(o);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    static Field field(Class<?> c, String fieldName) {
        for (Class<?> k = c; k != null && k != Object.class; k = k.getSuperclass()) {
            try {
                Field f = k.getDeclaredField(fieldName);
                f.setAccessible(true);
                return f;
            } catch (NoSuchFieldException ignored) {
            }
        }
        throw new IllegalArgumentException("Invalid query: field '" + fieldName + "' not found in class '" + c.getSimpleName() + "'.");
    }

    private static boolean same(Object a, Object b) {
        if (a instanceof Number && b instanceof Number) {
            if (a instanceof Double || a instanceof Float || b instanceof Double || b instanceof Float) {
                return ((Number) a).doubleValue() == ((Number) b).doubleValue();
            }
            return ((Number) a).longValue() == ((Number) b).longValue();
        }
        if (a instanceof byte[] && b instanceof byte[]) return Arrays.equals((byte[]) a, (byte[]) b);
        return Objects.equals(a, b);
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    private static int compare(Object a, Object b) {
        if (a == null || b == null) return a == null ? (b == null ? 0 : -1) : 1;
        if (a instanceof Number && b instanceof Number) return Double.compare(((Number) a).doubleValue(), ((Number) b).doubleValue());
        return ((Comparable) a).compareTo(b);
    }

    private RealmQuery<E> where(String field, Predicate<Object> test) {
        if (clazz != null) field(clazz, field); // fails early on an unknown field, as Realm does
        conditions.add(o -> test.test(value(o, field)));
        return this;
    }

    public RealmQuery<E> equalTo(String field, String value) { return where(field, v -> same(v, value)); }
    public RealmQuery<E> equalTo(String field, String value, Case casing) {
        return casing == Case.INSENSITIVE ? where(field, v -> v != null && value != null && ((String) v).equalsIgnoreCase(value)) : equalTo(field, value);
    }
    public RealmQuery<E> equalTo(String field, Integer value) { return where(field, v -> same(v, value)); }
    public RealmQuery<E> equalTo(String field, Long value) { return where(field, v -> same(v, value)); }
    public RealmQuery<E> equalTo(String field, Short value) { return where(field, v -> same(v, value)); }
    public RealmQuery<E> equalTo(String field, Byte value) { return where(field, v -> same(v, value)); }
    public RealmQuery<E> equalTo(String field, Double value) { return where(field, v -> same(v, value)); }
    public RealmQuery<E> equalTo(String field, Float value) { return where(field, v -> same(v, value)); }
    public RealmQuery<E> equalTo(String field, Boolean value) { return where(field, v -> same(v, value)); }
    public RealmQuery<E> equalTo(String field, Date value) { return where(field, v -> same(v, value)); }
    public RealmQuery<E> equalTo(String field, byte[] value) { return where(field, v -> same(v, value)); }

    public RealmQuery<E> notEqualTo(String field, String value) { return where(field, v -> !same(v, value)); }
    public RealmQuery<E> notEqualTo(String field, Integer value) { return where(field, v -> !same(v, value)); }
    public RealmQuery<E> notEqualTo(String field, Long value) { return where(field, v -> !same(v, value)); }
    public RealmQuery<E> notEqualTo(String field, Boolean value) { return where(field, v -> !same(v, value)); }

    public RealmQuery<E> in(String field, String[] values) { return where(field, v -> Arrays.stream(values).anyMatch(x -> same(v, x))); }
    public RealmQuery<E> in(String field, Integer[] values) { return where(field, v -> Arrays.stream(values).anyMatch(x -> same(v, x))); }
    public RealmQuery<E> in(String field, Long[] values) { return where(field, v -> Arrays.stream(values).anyMatch(x -> same(v, x))); }

    public RealmQuery<E> isNull(String field) { return where(field, Objects::isNull); }
    public RealmQuery<E> isNotNull(String field) { return where(field, Objects::nonNull); }
    public RealmQuery<E> isEmpty(String field) { return where(field, v -> v == null || String.valueOf(v).isEmpty() || (v instanceof List && ((List<?>) v).isEmpty())); }

    public RealmQuery<E> greaterThan(String field, long value) { return where(field, v -> v != null && compare(v, value) > 0); }
    public RealmQuery<E> greaterThan(String field, double value) { return where(field, v -> v != null && compare(v, value) > 0); }
    public RealmQuery<E> greaterThanOrEqualTo(String field, long value) { return where(field, v -> v != null && compare(v, value) >= 0); }
    public RealmQuery<E> lessThan(String field, long value) { return where(field, v -> v != null && compare(v, value) < 0); }
    public RealmQuery<E> lessThan(String field, double value) { return where(field, v -> v != null && compare(v, value) < 0); }
    public RealmQuery<E> lessThanOrEqualTo(String field, long value) { return where(field, v -> v != null && compare(v, value) <= 0); }
    public RealmQuery<E> between(String field, long from, long to) { return where(field, v -> v != null && compare(v, from) >= 0 && compare(v, to) <= 0); }

    public RealmQuery<E> contains(String field, String value) { return where(field, v -> v != null && ((String) v).contains(value)); }
    public RealmQuery<E> beginsWith(String field, String value) { return where(field, v -> v != null && ((String) v).startsWith(value)); }
    public RealmQuery<E> endsWith(String field, String value) { return where(field, v -> v != null && ((String) v).endsWith(value)); }

    /** Conditions are joined with AND already. */
    public RealmQuery<E> and() { return this; }

    public RealmQuery<E> sort(String field) { return sort(field, Sort.ASCENDING); }

    public RealmQuery<E> sort(String field, Sort sortOrder) {
        Comparator<Object> c = (a, b) -> compare(value(a, field), value(b, field));
        if (sortOrder == Sort.DESCENDING) c = c.reversed();
        order = order == null ? c : order.thenComparing(c);
        return this;
    }

    public RealmQuery<E> sort(String field1, Sort order1, String field2, Sort order2) {
        return sort(field1, order1).sort(field2, order2);
    }

    private List<E> run() {
        List<E> out = new ArrayList<>();
        synchronized (store) {
            for (E e : source) {
                boolean ok = true;
                for (Predicate<Object> p : conditions) {
                    if (!p.test(e)) { ok = false; break; }
                }
                if (ok) out.add(e);
            }
        }
        if (order != null) out.sort(order);
        return out;
    }

    public RealmResults<E> findAll() { return new RealmResults<>(store, clazz, run()); }

    /**
     * Runs the query at once and returns results that are already loaded. Realm's findAllAsync
     * instead returns results that load on a background thread and report isLoaded false until
     * they finish.
     */
    public RealmResults<E> findAllAsync() { return findAll(); }

    public E findFirst() {
        List<E> r = run();
        return r.isEmpty() ? null : r.get(0);
    }

    /**
     * Runs the query at once and returns null when nothing matches. Realm's findFirstAsync instead
     * returns a placeholder object, never null, that is not loaded yet.
     */
    public E findFirstAsync() { return findFirst(); }

    public long count() { return run().size(); }

    public Number max(String field) {
        Object best = null;
        for (E e : run()) {
            Object v = value(e, field);
            if (v != null && (best == null || compare(v, best) > 0)) best = v;
        }
        return (Number) best;
    }

    public Number min(String field) {
        Object best = null;
        for (E e : run()) {
            Object v = value(e, field);
            if (v != null && (best == null || compare(v, best) < 0)) best = v;
        }
        return (Number) best;
    }

    public Number sum(String field) {
        double d = 0;
        long l = 0;
        boolean floating = false;
        for (E e : run()) {
            Object v = value(e, field);
            if (v instanceof Double || v instanceof Float) { floating = true; d += ((Number) v).doubleValue(); }
            else if (v instanceof Number) l += ((Number) v).longValue();
        }
        return floating ? (Number) (d + l) : (Number) l;
    }

    public double average(String field) {
        List<E> r = run();
        if (r.isEmpty()) return 0;
        return sum(field).doubleValue() / r.size();
    }
}
