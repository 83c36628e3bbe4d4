package io.realm;

/**
 * Accessors of the persisted fields of PaperAnswerRealmBean, which its Realm proxy overrides.
 */
public interface PaperAnswerRealmBeanRealmProxyInterface {
    int realmGet$choiceAnswer();

    String realmGet$paperId();

    int realmGet$questionNo();

    int realmGet$questionType();

    int realmGet$score();

    void realmSet$choiceAnswer(int value);

    void realmSet$paperId(String value);

    void realmSet$questionNo(int value);

    void realmSet$questionType(int value);

    void realmSet$score(int value);
}
