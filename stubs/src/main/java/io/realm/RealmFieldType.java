// Stand-in for Realm Java 4.x (io.realm): the kinds of column the in-memory tables hold.
package io.realm;

public enum RealmFieldType {
    INTEGER,
    BOOLEAN,
    STRING,
    LIST
}
