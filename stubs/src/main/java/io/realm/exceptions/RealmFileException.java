// Stand-in for Realm Java 4.x (io.realm.exceptions.RealmFileException): a Realm file that can't be
// opened.
package io.realm.exceptions;

public class RealmFileException extends RuntimeException {
    public RealmFileException(String detailMessage) {
        super(detailMessage);
    }
}
