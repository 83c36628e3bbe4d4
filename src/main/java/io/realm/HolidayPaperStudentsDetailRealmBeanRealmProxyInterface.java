package io.realm;

/**
 * Accessors of the persisted fields of HolidayPaperStudentsDetailRealmBean, which its Realm proxy overrides.
 */
public interface HolidayPaperStudentsDetailRealmBeanRealmProxyInterface {
    String realmGet$jsonCode();

    String realmGet$paperId();

    void realmSet$jsonCode(String value);

    void realmSet$paperId(String value);
}
