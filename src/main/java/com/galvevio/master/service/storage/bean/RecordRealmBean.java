package com.galvevio.master.service.storage.bean;

import io.realm.RealmObject;
import io.realm.RecordRealmBeanRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

/**
 * One JSON record of the older storage generation (RecordStore, SessionStore), found by its record
 * key (what is kept, and for what) and an optional sub key. No primary key: the stores look a row
 * up and update it, or add one.
 */
public class RecordRealmBean extends RealmObject implements RecordRealmBeanRealmProxyInterface {

    private String recordKey;
    private String subKey;
    private String jsonCode;

    public RecordRealmBean() {
        // Only a Realm proxy subclass injects its object context here.
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    public void setRecordKey(String recordKey) {
        realmSet$recordKey(recordKey);
    }

    public void setSubKey(String subKey) {
        realmSet$subKey(subKey);
    }

    public String getJsonCode() {
        return realmGet$jsonCode();
    }

    public void setJsonCode(String jsonCode) {
        realmSet$jsonCode(jsonCode);
    }

    @Override
    public String realmGet$recordKey() {
        return recordKey;
    }

    @Override
    public String realmGet$subKey() {
        return subKey;
    }

    @Override
    public String realmGet$jsonCode() {
        return jsonCode;
    }

    @Override
    public void realmSet$recordKey(String recordKey) {
        this.recordKey = recordKey;
    }

    @Override
    public void realmSet$subKey(String subKey) {
        this.subKey = subKey;
    }

    @Override
    public void realmSet$jsonCode(String jsonCode) {
        this.jsonCode = jsonCode;
    }
}
