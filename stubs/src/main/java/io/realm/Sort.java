// Stand-in for Realm Java 4.x (io.realm): the order of a sorted query.
package io.realm;

public enum Sort {
    ASCENDING,
    DESCENDING
}
