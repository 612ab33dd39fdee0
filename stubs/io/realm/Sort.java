// Stand-in for the Realm database (io.realm): the order of a sorted query.
package io.realm;

public enum Sort {
    ASCENDING, DESCENDING
}
