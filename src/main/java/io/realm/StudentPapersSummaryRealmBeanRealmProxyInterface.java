package io.realm;

/**
 * Accessors of the persisted fields of StudentPapersSummaryRealmBean, which its Realm proxy overrides.
 */
public interface StudentPapersSummaryRealmBeanRealmProxyInterface {
    String realmGet$jsonCode();

    String realmGet$studentId();

    void realmSet$jsonCode(String value);

    void realmSet$studentId(String value);
}
