/*
 * Keeps one password per scanner ssid in the person realm supplied by RealmProvider. Each method
 * finds the ScannerDeviceRealmBean whose "ssid" field matches and uses only the first hit. Writes
 * wrap the change between beginTransaction and commitTransaction on that same realm.
 */
package com.galvevio.master.service.storage.dao;

import com.galvevio.master.service.storage.RealmProvider;
import com.galvevio.master.service.storage.bean.ScannerDeviceRealmBean;

import io.realm.Realm;

public class ScannerDao {
    private RealmProvider realmProvider;

    public ScannerDao(RealmProvider realmProvider) {
        this.realmProvider = realmProvider;
    }

    public String getScannerPassword(String ssid) {
        // A missing ssid gives null, so callers must check for null before using the password.
        ScannerDeviceRealmBean scannerDeviceRealmBean = realmProvider.getPersonRealm().where(ScannerDeviceRealmBean.class).equalTo("ssid", ssid).findFirst();
        if (scannerDeviceRealmBean == null) {
            return null;
        } else {
            return scannerDeviceRealmBean.getPassword();
        }
    }

    public void removeScanner(String ssid) {
        Realm realm = realmProvider.getPersonRealm();
        ScannerDeviceRealmBean scannerDeviceRealmBeanResult = realm.where(ScannerDeviceRealmBean.class).equalTo("ssid", ssid).findFirst();
        if (scannerDeviceRealmBeanResult != null) {
            // Deleting a managed object needs an open write transaction; when no record matches,
            // no transaction is opened and the call does nothing.
            realm.beginTransaction();
            scannerDeviceRealmBeanResult.deleteFromRealm();
            realm.commitTransaction();
        }
    }

    public void updateOrInsertScanner(String ssid, String password) {
        Realm realm = realmProvider.getPersonRealm();
        ScannerDeviceRealmBean scannerDeviceRealmPo = realm.where(ScannerDeviceRealmBean.class).equalTo("ssid", ssid).findFirst();
        // The lookup runs before the transaction, but the transaction is opened either way because
        // setPassword on a managed object is also a write.
        realm.beginTransaction();
        if (scannerDeviceRealmPo == null) {
            // The createObject overload that takes a value sets it as the primary key, so ssid is
            // the key of a new record.
            scannerDeviceRealmPo = realm.createObject(ScannerDeviceRealmBean.class, ssid);
        }
        scannerDeviceRealmPo.setPassword(password);
        realm.commitTransaction();
    }
}
