package com.galvevio.master.service.storage;

import io.realm.Realm;

/**
 * Hands the DAOs the two realms: the app-wide one and the current user's one.
 */
public interface RealmProvider {

    Realm getAppRealm();

    Realm getPersonRealm();
}
