/*
 * Stores a scanner device's ssid and password as a Realm object keyed by ssid. Like the other
 * beans, its accessors route through realmGet$/realmSet$ so managed proxies reach the database.
 */
package com.galvevio.master.service.storage.bean;

import io.realm.RealmObject;
import io.realm.ScannerDeviceRealmBeanRealmProxyInterface;
import io.realm.annotations.PrimaryKey;
import io.realm.annotations.Required;
import io.realm.internal.RealmObjectProxy;

public class ScannerDeviceRealmBean extends RealmObject implements ScannerDeviceRealmBeanRealmProxyInterface {
    @PrimaryKey
    @Required
    private String ssid;
    private String password;

    public static final String SSID = "ssid";

    public ScannerDeviceRealmBean() {
        // managed proxies need their Realm object context injected
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    public String getPassword() {
        return realmGet$password();
    }

    public String getSsid() {
        return realmGet$ssid();
    }

    public void setPassword(String password) {
        realmSet$password(password);
    }

    public void setSsid(String ssid) {
        realmSet$ssid(ssid);
    }

    @Override
    public String realmGet$password() {
        return password;
    }

    @Override
    public String realmGet$ssid() {
        return ssid;
    }

    @Override
    public void realmSet$password(String password) {
        this.password = password;
    }

    @Override
    public void realmSet$ssid(String ssid) {
        this.ssid = ssid;
    }

}
