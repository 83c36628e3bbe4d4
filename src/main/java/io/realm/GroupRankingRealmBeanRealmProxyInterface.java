/*
 * Declares getters and setters for the strings groupId and jsonCode and for the int rankType.
 */
package io.realm;

public interface GroupRankingRealmBeanRealmProxyInterface {
    String realmGet$groupId();

    String realmGet$jsonCode();

    int realmGet$rankType();

    void realmSet$groupId(String str);

    void realmSet$jsonCode(String str);

    void realmSet$rankType(int i);
}
