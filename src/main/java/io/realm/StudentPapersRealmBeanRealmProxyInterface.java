package io.realm;

/**
 * Accessors of the persisted fields of StudentPapersRealmBean, which its Realm proxy overrides.
 */
public interface StudentPapersRealmBeanRealmProxyInterface {
    String realmGet$jsonCode();

    int realmGet$page();

    String realmGet$studentId();

    void realmSet$jsonCode(String value);

    void realmSet$page(int value);

    void realmSet$studentId(String value);
}
