/*
 * Keeps one password per Wi-Fi SSID in ScannerDeviceRealmBean rows of the per-user Realm, with
 * synchronous lookup, upsert and delete by SSID.
 */
package com.galvevio.master.service.storage.dao;

import com.galvevio.master.service.storage.RealmProvider;
import com.galvevio.master.service.storage.bean.ScannerDeviceRealmBean;

import io.realm.Realm;

public class WifiStore
{
    private RealmProvider storage;

    public WifiStore(RealmProvider provider)
    {
        storage = provider;
    }

    /**
     * Returns null when no row has this SSID.
     */
    public String getWifiPassword(String ssid)
    {
        ScannerDeviceRealmBean info = storage.getPersonRealm().where(ScannerDeviceRealmBean.class).equalTo("ssid", ssid).findFirst();
        return (info == null) ? null : info.getPassword();
    }

    public void saveWifiPassword(String ssid, String password)
    {
        Realm realm = storage.getPersonRealm();
        ScannerDeviceRealmBean info = realm.where(ScannerDeviceRealmBean.class).equalTo("ssid", ssid).findFirst();

        realm.beginTransaction();
        if (info == null) {
            // The SSID is the primary key value given to createObject, so repeat saves for one
            // SSID only replace its password.
            info = realm.createObject(ScannerDeviceRealmBean.class, ssid);
        }
        info.setPassword(password);
        realm.commitTransaction();
    }

    public void deleteWifi(String ssid)
    {
        Realm realm = storage.getPersonRealm();
        ScannerDeviceRealmBean info = realm.where(ScannerDeviceRealmBean.class).equalTo("ssid", ssid).findFirst();

        // An unknown SSID returns without opening a transaction.
        if (info != null) {
            realm.beginTransaction();
            info.deleteFromRealm();
            realm.commitTransaction();
        }
    }
}
