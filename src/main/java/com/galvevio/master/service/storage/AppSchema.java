package com.galvevio.master.service.storage;

import io.realm.annotations.RealmModule;

/**
 * Realm module of the app-wide realm; its classes are those io.realm.AppSchemaMediator serves.
 */
@RealmModule
public class AppSchema {
}
