// Stand-in for Realm Java 4.x (io.realm.exceptions.RealmPrimaryKeyConstraintException): a second
// row with a primary key value already stored.
package io.realm.exceptions;

public class RealmPrimaryKeyConstraintException extends RuntimeException {
    public RealmPrimaryKeyConstraintException(String detailMessage) {
        super(detailMessage);
    }
}
