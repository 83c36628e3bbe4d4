package io.realm;

/**
 * Accessors of the persisted fields of StudentPapersProfileReportRealmBean, which its Realm proxy overrides.
 */
public interface StudentPapersProfileReportRealmBeanRealmProxyInterface {
    String realmGet$jsonCode();

    String realmGet$paperId();

    String realmGet$uid();

    void realmSet$jsonCode(String value);

    void realmSet$paperId(String value);

    void realmSet$uid(String value);
}
