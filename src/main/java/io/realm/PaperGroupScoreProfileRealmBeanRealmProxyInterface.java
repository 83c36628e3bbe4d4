package io.realm;

/**
 * Accessors of the persisted fields of PaperGroupScoreProfileRealmBean, which its Realm proxy overrides.
 */
public interface PaperGroupScoreProfileRealmBeanRealmProxyInterface {
    String realmGet$groupId();

    String realmGet$jsonCode();

    String realmGet$paperId();

    String realmGet$teamId();

    void realmSet$groupId(String value);

    void realmSet$jsonCode(String value);

    void realmSet$paperId(String value);

    void realmSet$teamId(String value);
}
