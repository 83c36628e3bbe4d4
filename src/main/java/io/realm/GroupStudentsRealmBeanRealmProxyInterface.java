package io.realm;

/**
 * Accessors of the persisted fields of GroupStudentsRealmBean, which its Realm proxy overrides.
 */
public interface GroupStudentsRealmBeanRealmProxyInterface {
    String realmGet$groupId();

    String realmGet$jsonCode();

    void realmSet$groupId(String value);

    void realmSet$jsonCode(String value);
}
