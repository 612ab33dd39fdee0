// Stand-in for the Realm database (io.realm): the classes of a store by name, as a migration edits them.
package io.realm;

import java.util.LinkedHashMap;
import java.util.Map;

public class RealmSchema {
    private final Map<String, RealmObjectSchema> classes = new LinkedHashMap<>();

    public RealmObjectSchema get(String className) {
        return classes.get(className);
    }

    public RealmObjectSchema create(String className) {
        if (classes.containsKey(className)) {
            throw new IllegalArgumentException("Class already exists: " + className);
        }
        RealmObjectSchema s = new RealmObjectSchema(className);
        classes.put(className, s);
        return s;
    }

    public void remove(String className) {
        // A class name that is not in the map is silently ignored here; Realm throws
        // IllegalArgumentException.
        classes.remove(className);
    }

    public RealmObjectSchema rename(String oldClassName, String newClassName) {
        RealmObjectSchema s = classes.remove(oldClassName);
        if (s == null) throw new IllegalArgumentException("Cannot rename class because it doesn't exist: " + oldClassName);
        s.setClassName(newClassName);
        // Any class already under the new name is overwritten here; Realm throws instead.
        classes.put(newClassName, s);
        return s;
    }

    public boolean contains(String className) {
        return classes.containsKey(className);
    }
}
