/*
 * Declares paired string getters and setters for three properties: groupId, jsonCode and
 * keypointId.
 */
package io.realm;

public interface GroupConditionRealmBeanRealmProxyInterface {
    String realmGet$groupId();

    String realmGet$jsonCode();

    String realmGet$keypointId();

    void realmSet$groupId(String str);

    void realmSet$jsonCode(String str);

    void realmSet$keypointId(String str);
}
