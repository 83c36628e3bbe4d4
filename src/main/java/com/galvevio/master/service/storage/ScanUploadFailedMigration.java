package com.galvevio.master.service.storage;

import io.realm.DynamicRealm;
import io.realm.RealmMigration;
import io.realm.RealmSchema;

/**
 * Migration of each user's realm (StorageManager) to schema version 1, which added the records of
 * scan uploads that failed (ScanUploadFailedRealmRecord, kept until they are uploaded again).
 */
public class ScanUploadFailedMigration implements RealmMigration {

    @Override
    public void migrate(DynamicRealm realm, long oldVersion, long newVersion) {
        RealmSchema schema = realm.getSchema();
        if (oldVersion == 0 && !schema.contains("ScanUploadFailedRealmRecord")) {
            schema.create("ScanUploadFailedRealmRecord")
                    .addField("paperId", String.class)
                    .addField("groupId", long.class)
                    .addField("phone", String.class)
                    .addField("className", String.class)
                    .addField("score", int.class)
                    .addField("jsonCode", String.class)
                    .addField("imagePath", String.class)
                    .addField("scannerType", int.class);
        }
    }
}
