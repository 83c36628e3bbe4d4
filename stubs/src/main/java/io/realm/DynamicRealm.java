// Stand-in for Realm Java 4.x (io.realm.DynamicRealm): the Realm a migration is given, whose schema is
// changed by class name. The stand-in stores nothing, so no schema is ever older and it opens none.
package io.realm;

public class DynamicRealm {
    private final RealmSchema schema;

    DynamicRealm(RealmSchema schema) {
        this.schema = schema;
    }

    public RealmSchema getSchema() {
        return schema;
    }
}
