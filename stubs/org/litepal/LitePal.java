// Stand-in for LitePal (org.litepal): LitePal keeps beans in the app's SQLite database; the stand-in
// keeps them in memory per class for the life of the process. Saving stores a copy (and gives the bean
// its id), finding hands out copies, and where() takes LitePal's SQL-like conditions
// ("field = ? and other > ?", args...) for =, !=, <>, >, <, >=, <= and like, joined with "and".
package org.litepal;

import android.content.Context;

import org.litepal.crud.LitePalSupport;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.function.Predicate;

public class LitePal {
    private static final Map<Class<?>, List<LitePalSupport>> TABLES = new HashMap<>();
    private static long nextId = 1;
    private static Context context;

    public static void initialize(Context ctx) {
        context = ctx.getApplicationContext() != null ? ctx.getApplicationContext() : ctx;
    }

    // ---- writes ----
    /** Stores a copy of the bean (replacing its earlier copy if it was saved). */
    public static synchronized void store(LitePalSupport bean) {
        List<LitePalSupport> t = TABLES.computeIfAbsent(bean.getClass(), k -> new ArrayList<>());
        if (bean.isSaved()) {
            for (int i = 0; i < t.size(); i++) {
                if (t.get(i).getBaseObjId() == bean.getBaseObjId()) {
                    t.set(i, copy(bean));
                    return;
                }
            }
        } else {
            // Ids come from one counter shared by all classes, so a table's ids can skip: saving
            // an A, then a B, then an A gives the A rows ids 1 and 3, while in LitePal each table
            // numbers its own rows.
            bean.assignBaseObjId(nextId++);
        }
        t.add(copy(bean));
    }

    public static synchronized <T extends LitePalSupport> void saveAll(Collection<T> beans) {
        if (beans == null) return;
        for (T b : beans) {
            if (b != null) store(b);
        }
    }

    public static synchronized <T extends LitePalSupport> void markAsDeleted(Collection<T> beans) {
        if (beans == null) return;
        for (T b : beans) {
            if (b != null) b.clearSavedState();
        }
    }

    /** Replaces the stored row with that id by a copy of the bean (LitePalSupport.update(id)). */
    public static synchronized int update(LitePalSupport bean, long id) {
        List<LitePalSupport> t = TABLES.get(bean.getClass());
        if (t == null) return 0;
        for (int i = 0; i < t.size(); i++) {
            if (t.get(i).getBaseObjId() == id) {
                // The whole row is replaced, default-valued fields included, whereas LitePal's
                // update writes only fields that differ from their defaults or were set with
                // setToDefault.
                LitePalSupport c = copy(bean);
                c.assignBaseObjId(id);
                t.set(i, c);
                return 1;
            }
        }
        return 0;
    }

    public static synchronized int delete(Class<?> clazz, long id) {
        List<LitePalSupport> t = TABLES.get(clazz);
        if (t == null) return 0;
        for (Iterator<LitePalSupport> it = t.iterator(); it.hasNext(); ) {
            if (it.next().getBaseObjId() == id) {
                it.remove();
                return 1;
            }
        }
        return 0;
    }

    public static synchronized int deleteAll(Class<?> clazz, String... conditions) {
        List<LitePalSupport> t = TABLES.get(clazz);
        if (t == null) return 0;
        Predicate<Object> p = parse(clazz, conditions);
        int n = 0;
        for (Iterator<LitePalSupport> it = t.iterator(); it.hasNext(); ) {
            if (p.test(it.next())) {
                it.remove();
                n++;
            }
        }
        return n;
    }

    // ---- reads ----
    public static <T> List<T> findAll(Class<T> clazz, long... ids) {
        return where().find(clazz, ids);
    }

    public static <T> T findFirst(Class<T> clazz) {
        return where().findFirst(clazz);
    }

    public static <T> T find(Class<T> clazz, long id) {
        List<T> l = findAll(clazz, id);
        return l.isEmpty() ? null : l.get(0);
    }

    public static int count(Class<?> clazz) {
        return where().find(clazz).size();
    }

    public static FluentQuery where(String... conditions) {
        return new FluentQuery(conditions);
    }

    /** A query: conditions, then find/findFirst. */
    public static class FluentQuery {
        private final String[] conditions;
        private String order;
        private int limit = -1;

        FluentQuery(String[] conditions) {
            this.conditions = conditions;
        }

        public FluentQuery order(String column) {
            this.order = column;
            return this;
        }

        public FluentQuery limit(int value) {
            this.limit = value;
            return this;
        }

        @SuppressWarnings("unchecked")
        public <T> List<T> find(Class<T> clazz, long... ids) {
            List<T> out = new ArrayList<>();
            synchronized (LitePal.class) {
                List<LitePalSupport> t = TABLES.get(clazz);
                if (t != null) {
                    Predicate<Object> p = parse(clazz, conditions);
                    for (LitePalSupport b : t) {
                        if (ids.length > 0) {
                            boolean hit = false;
                            for (long id : ids) hit |= b.getBaseObjId() == id;
                            if (!hit) continue;
                        }
                        if (p.test(b)) out.add((T) copy(b));
                    }
                }
            }
            if (order != null) {
                // Only the first column and an optional asc or desc are read, whereas LitePal
                // passes the whole string to SQL ORDER BY, which takes several comma-separated
                // columns.
                String[] parts = order.trim().split("\\s+");
                boolean desc = parts.length > 1 && parts[1].equalsIgnoreCase("desc");
                out.sort((a, b) -> {
                    int c = compare(value(a, parts[0]), value(b, parts[0]));
                    return desc ? -c : c;
                });
            }
            if (limit >= 0 && out.size() > limit) return new ArrayList<>(out.subList(0, limit));
            return out;
        }

        public <T> T findFirst(Class<T> clazz) {
            List<T> l = find(clazz);
            return l.isEmpty() ? null : l.get(0);
        }

        public <T> T findLast(Class<T> clazz) {
            List<T> l = find(clazz);
            return l.isEmpty() ? null : l.get(l.size() - 1);
        }

        public int count(Class<?> clazz) {
            return find(clazz).size();
        }
    }

    // ---- helpers ----
    private static Predicate<Object> parse(Class<?> clazz, String[] conditions) {
        if (conditions == null || conditions.length == 0 || conditions[0] == null || conditions[0].trim().isEmpty()) {
            return o -> true;
        }
        String[] clauses = conditions[0].split("(?i)\\s+and\\s+");
        List<Predicate<Object>> ps = new ArrayList<>();
        int arg = 1;
        for (String clause : clauses) {
            java.util.regex.Matcher m = java.util.regex.Pattern
                    .compile("\\s*(\\w+)\\s*(=|!=|<>|>=|<=|>|<|(?i:like))\\s*(\\?|'[^']*'|\\S+)\\s*").matcher(clause);
            // A clause outside this grammar, such as one with or, in or parentheses, fails here,
            // whereas LitePal hands it to SQLite.
            if (!m.matches()) throw new IllegalArgumentException("LitePal stand-in can't read condition: " + clause);
            String column = m.group(1);
            String op = m.group(2).toLowerCase(Locale.ROOT);
            String raw = m.group(3);
            String want;
            if (raw.equals("?")) {
                want = arg < conditions.length ? conditions[arg] : null;
                arg++;
            } else {
                want = raw.startsWith("'") ? raw.substring(1, raw.length() - 1) : raw;
            }
            ps.add(o -> test(value(o, column), op, want));
        }
        return o -> {
            for (Predicate<Object> p : ps) if (!p.test(o)) return false;
            return true;
        };
    }

    private static boolean test(Object v, String op, String want) {
        if (op.equals("like")) {
            String regex = java.util.regex.Pattern.quote(want).replace("%", "\\E.*\\Q").replace("_", "\\E.\\Q");
            // The match is case-sensitive, unlike SQLite's LIKE, which ignores case for ASCII
            // letters.
            return v != null && String.valueOf(v).matches("(?s)" + regex);
        }
        int c = compare(v instanceof Boolean ? ((Boolean) v ? 1 : 0) : v, want);
        switch (op) {
            case "=": return c == 0;
            case "!=": case "<>": return c != 0;
            case ">": return c > 0;
            case "<": return c < 0;
            case ">=": return c >= 0;
            default: return c <= 0;
        }
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    private static int compare(Object a, Object b) {
        // Null equals null here and sorts below any value, whereas in SQLite a comparison with
        // NULL matches no row.
        if (a == null || b == null) return a == null ? (b == null ? 0 : -1) : 1;
        try {
            return Double.compare(Double.parseDouble(String.valueOf(a)), Double.parseDouble(String.valueOf(b)));
        } catch (NumberFormatException e) {
            if (a instanceof Comparable && a.getClass() == b.getClass()) return ((Comparable) a).compareTo(b);
            return String.valueOf(a).compareTo(String.valueOf(b));
        }
    }

    /** A column's value: LitePal's columns are the bean's fields, matched ignoring case. */
    private static Object value(Object o, String column) {
        if (column.equalsIgnoreCase("id")) {
            Field f = field(o.getClass(), column);
            if (f == null) return ((LitePalSupport) o).getBaseObjId();
        }
        Field f = field(o.getClass(), column);
        if (f == null) throw new IllegalArgumentException("no such column: " + column);
        try {
            return f.get(o);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    private static Field field(Class<?> c, String column) {
        for (Class<?> k = c; k != null && k != Object.class; k = k.getSuperclass()) {
            for (Field f : k.getDeclaredFields()) {
                if (!Modifier.isStatic(f.getModifiers()) && f.getName().equalsIgnoreCase(column)) {
                    f.setAccessible(true);
                    return f;
                }
            }
        }
        return null;
    }

    private static LitePalSupport copy(LitePalSupport bean) {
        try {
            Constructor<? extends LitePalSupport> k = bean.getClass().getDeclaredConstructor();
            k.setAccessible(true);
            LitePalSupport c = k.newInstance();
            for (Class<?> cl = bean.getClass(); cl != null && cl != Object.class; cl = cl.getSuperclass()) {
                for (Field f : cl.getDeclaredFields()) {
                    if (Modifier.isStatic(f.getModifiers())) continue;
                    f.setAccessible(true);
                    Object v = f.get(bean);
                    if (v instanceof List) v = new ArrayList<>((List<?>) v);
                    f.set(c, v);
                }
            }
            return c;
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("LitePal needs a no-argument constructor on " + bean.getClass().getName(), e);
        }
    }
}
