/*
 * Declares String getter and setter pairs for cityId and jsonCode.
 */
package io.realm;

public interface CitySchoolsRealmBeanRealmProxyInterface {
    public String realmGet$cityId();
    public void realmSet$cityId(String value);
    public String realmGet$jsonCode();
    public void realmSet$jsonCode(String value);
}
