// Stand-in for the Realm database (io.realm): whether a string condition minds letter case.
package io.realm;

public enum Case {
    SENSITIVE, INSENSITIVE
}
