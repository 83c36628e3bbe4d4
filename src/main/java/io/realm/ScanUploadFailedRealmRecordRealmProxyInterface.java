package io.realm;

/**
 * Accessors of the persisted fields of ScanUploadFailedRealmRecord, which its Realm proxy overrides.
 */
public interface ScanUploadFailedRealmRecordRealmProxyInterface {
    String realmGet$className();

    long realmGet$groupId();

    String realmGet$imagePath();

    String realmGet$jsonCode();

    String realmGet$paperId();

    String realmGet$phone();

    int realmGet$scannerType();

    int realmGet$score();

    void realmSet$className(String value);

    void realmSet$groupId(long value);

    void realmSet$imagePath(String value);

    void realmSet$jsonCode(String value);

    void realmSet$paperId(String value);

    void realmSet$phone(String value);

    void realmSet$scannerType(int value);

    void realmSet$score(int value);
}
