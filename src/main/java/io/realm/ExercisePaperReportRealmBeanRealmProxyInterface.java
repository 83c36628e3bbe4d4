/*
 * Declares paired string getters and setters for three properties: groupId, jsonCode and paperId.
 */
package io.realm;

public interface ExercisePaperReportRealmBeanRealmProxyInterface {
    String realmGet$groupId();

    String realmGet$jsonCode();

    String realmGet$paperId();

    void realmSet$groupId(String str);

    void realmSet$jsonCode(String str);

    void realmSet$paperId(String str);
}
