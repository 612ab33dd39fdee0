// Stand-in for the Realm database (io.realm): an object with the same primary key is already stored.
package io.realm.exceptions;

public class RealmPrimaryKeyConstraintException extends RealmException {
    public RealmPrimaryKeyConstraintException(String detailMessage) {
        super(detailMessage);
    }
}
