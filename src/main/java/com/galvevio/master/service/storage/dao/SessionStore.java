package com.galvevio.master.service.storage.dao;

import com.galvevio.master.service.storage.RealmProvider;
import com.galvevio.master.service.storage.a.Session;
import com.galvevio.master.service.storage.bean.RecordRealmBean;
import com.google.gson.Gson;

import io.realm.Realm;

/**
 * The older login's account (StorageManager's saveSession, ensureRealmsOpen, clearArchive): one
 * Session, kept as JSON in the person Realm until it is cleared at logout.
 */
public class SessionStore {
    private static final String RECORD_KEY = "session";

    private final RealmProvider storage;

    public SessionStore(RealmProvider provider) {
        storage = provider;
    }

    /** Replaces the stored account. */
    public void saveSession(Session session) {
        Realm realm = storage.getPersonRealm();
        realm.beginTransaction();
        RecordRealmBean record = realm.where(RecordRealmBean.class).equalTo("recordKey", RECORD_KEY).findFirst();
        if (record == null) {
            record = realm.createObject(RecordRealmBean.class);
            record.setRecordKey(RECORD_KEY);
        }
        record.setJsonCode(new Gson().toJson(session));
        realm.commitTransaction();
    }

    /** null when no account is stored. */
    public Session getSession() {
        RecordRealmBean record = storage.getPersonRealm().where(RecordRealmBean.class)
                .equalTo("recordKey", RECORD_KEY).findFirst();
        return record != null ? new Gson().fromJson(record.getJsonCode(), Session.class) : null;
    }

    public void clearSession() {
        Realm realm = storage.getPersonRealm();
        realm.beginTransaction();
        realm.where(RecordRealmBean.class).equalTo("recordKey", RECORD_KEY).findAll().deleteAllFromRealm();
        realm.commitTransaction();
    }
}
