// Stand-in for the Realm database (io.realm): extra attributes of a field added by a migration.
package io.realm;

public enum FieldAttribute {
    INDEXED, PRIMARY_KEY, REQUIRED
}
