package io.realm;

/**
 * Accessors of the persisted fields of ScanTrainingResultRealmBean, which its Realm proxy overrides.
 */
public interface ScanTrainingResultRealmBeanRealmProxyInterface {
    int realmGet$answerSheetType();

    String realmGet$bookId();

    String realmGet$paperId();

    String realmGet$paperIndex();

    String realmGet$phone();

    long realmGet$time();

    String realmGet$trainingImagePath();

    int realmGet$type();

    void realmSet$answerSheetType(int value);

    void realmSet$bookId(String value);

    void realmSet$paperId(String value);

    void realmSet$paperIndex(String value);

    void realmSet$phone(String value);

    void realmSet$time(long value);

    void realmSet$trainingImagePath(String value);

    void realmSet$type(int value);
}
