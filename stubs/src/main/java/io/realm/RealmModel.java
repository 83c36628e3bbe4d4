// Stand-in for Realm Java 4.x (io.realm): the marker interface of every model class a Realm stores.
package io.realm;

public interface RealmModel {
}
