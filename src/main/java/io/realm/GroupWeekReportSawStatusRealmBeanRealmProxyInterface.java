package io.realm;

/**
 * Accessors of the persisted fields of GroupWeekReportSawStatusRealmBean, which its Realm proxy overrides.
 */
public interface GroupWeekReportSawStatusRealmBeanRealmProxyInterface {
    String realmGet$groupId();

    boolean realmGet$saw();

    String realmGet$weekReportPeriodTitle();

    void realmSet$groupId(String value);

    void realmSet$saw(boolean value);

    void realmSet$weekReportPeriodTitle(String value);
}
