/*
 * Declares getter and setter pairs for a long groupId and two String fields, jsonCode and
 * timeTitle.
 */
package io.realm;

public interface ArrangePapersRealmBeanRealmProxyInterface {
    public long realmGet$groupId();
    public void realmSet$groupId(long value);
    public String realmGet$jsonCode();
    public void realmSet$jsonCode(String value);
    public String realmGet$timeTitle();
    public void realmSet$timeTitle(String value);
}
