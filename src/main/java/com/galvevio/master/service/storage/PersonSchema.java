package com.galvevio.master.service.storage;

import io.realm.annotations.RealmModule;

/**
 * Realm module of each user's realm; its classes are those io.realm.PersonSchemaMediator serves.
 */
@RealmModule
public class PersonSchema {
}
