package io.realm;

/**
 * Accessors of the persisted fields of SuitPaperRealmBean, which its Realm proxy overrides.
 */
public interface SuitPaperRealmBeanRealmProxyInterface {
    String realmGet$jsonCode();

    String realmGet$studentId();

    String realmGet$suitPaperId();

    void realmSet$jsonCode(String value);

    void realmSet$studentId(String value);

    void realmSet$suitPaperId(String value);
}
