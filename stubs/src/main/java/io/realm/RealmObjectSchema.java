// Stand-in for Realm Java 4.x (io.realm.RealmObjectSchema): one class of a schema as a migration
// changes it. A typed Realm's schema can't be changed (RealmSchema.create), so the stand-in has none.
package io.realm;

public abstract class RealmObjectSchema {
    public abstract RealmObjectSchema addField(String fieldName, Class<?> fieldType);
}
