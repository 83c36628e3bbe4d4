package io.realm;

/**
 * Accessors of the persisted fields of RecordRealmBean, which its Realm proxy overrides.
 */
public interface RecordRealmBeanRealmProxyInterface {
    String realmGet$recordKey();

    String realmGet$jsonCode();

    String realmGet$subKey();

    void realmSet$recordKey(String value);

    void realmSet$jsonCode(String value);

    void realmSet$subKey(String value);
}
