// Stand-in for Realm Java 4.x (io.realm.RealmMigration): the steps that bring a stored schema from an
// older version to the configured one. The stand-in stores nothing, so it never runs one.
package io.realm;

public interface RealmMigration {
    void migrate(DynamicRealm realm, long oldVersion, long newVersion);
}
