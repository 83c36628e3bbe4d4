/*
 * Declares the getters and setters for groupId and studentCount that
 * ClassStudentCountRealmObjectRealmProxy implements against its bound row.
 */
package io.realm;

public interface ClassStudentCountRealmObjectRealmProxyInterface {
    String realmGet$groupId();

    int realmGet$studentCount();

    void realmSet$groupId(String str);

    void realmSet$studentCount(int i);
}
