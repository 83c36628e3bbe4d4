/*
 * Declares paired string getters and setters for just two properties, groupId and jsonCode.
 */
package io.realm;

public interface GroupRankingSummaryRealmBeanRealmProxyInterface {
    String realmGet$groupId();

    String realmGet$jsonCode();

    void realmSet$groupId(String str);

    void realmSet$jsonCode(String str);
}
