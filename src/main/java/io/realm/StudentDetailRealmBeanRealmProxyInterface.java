package io.realm;

/**
 * Accessors of the persisted fields of StudentDetailRealmBean, which its Realm proxy overrides.
 */
public interface StudentDetailRealmBeanRealmProxyInterface {
    String realmGet$groupId();

    String realmGet$jsonCode();

    String realmGet$studentId();

    void realmSet$groupId(String value);

    void realmSet$jsonCode(String value);

    void realmSet$studentId(String value);
}
