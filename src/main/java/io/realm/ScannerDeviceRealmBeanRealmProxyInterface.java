package io.realm;

/**
 * Accessors of the persisted fields of ScannerDeviceRealmBean, which its Realm proxy overrides.
 */
public interface ScannerDeviceRealmBeanRealmProxyInterface {
    String realmGet$password();

    String realmGet$ssid();

    void realmSet$password(String value);

    void realmSet$ssid(String value);
}
