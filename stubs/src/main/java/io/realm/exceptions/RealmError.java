// Stand-in for Realm Java 4.x (io.realm.exceptions.RealmError): an unrecoverable storage error.
package io.realm.exceptions;

public class RealmError extends Error {
    public RealmError(String detailMessage) {
        super(detailMessage);
    }
}
