package io.realm;

/**
 * Accessors of the persisted fields of HolidayPaperDetailRealmBean, which its Realm proxy overrides.
 */
public interface HolidayPaperDetailRealmBeanRealmProxyInterface {
    String realmGet$jsonCode();

    String realmGet$paperId();

    void realmSet$jsonCode(String value);

    void realmSet$paperId(String value);
}
