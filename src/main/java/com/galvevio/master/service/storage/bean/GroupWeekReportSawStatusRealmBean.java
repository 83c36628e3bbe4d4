/*
 * Records whether a group's week report for a given period title has been seen, as a Realm model.
 * Each public accessor delegates to a matching realmGet$/realmSet$ method, with no aspect weaving.
 * No field is a primary key, so nothing here prevents two rows for the same group and period. The
 * key constants name the fields for queries.
 */
package com.galvevio.master.service.storage.bean;

import io.realm.GroupWeekReportSawStatusRealmBeanRealmProxyInterface;
import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;

public class GroupWeekReportSawStatusRealmBean extends RealmObject implements GroupWeekReportSawStatusRealmBeanRealmProxyInterface {

    /**
     * Each constant must equal its field's name exactly, or a query built with it will not match
     * that field.
     */
    public static final String groupIdKey = "groupId";
    public static final String weekReportPeriodTitleKey = "weekReportPeriodTitle";
    public static final String sawKey = "saw";

    private String groupId;
    private String weekReportPeriodTitle;
    private boolean saw;

    /**
     * A Realm proxy subclass injects its object context here; an instance made with new skips the
     * call.
     */
    public GroupWeekReportSawStatusRealmBean() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    public String getGroupId() {
        return realmGet$groupId();
    }

    public void setGroupId(String groupId) {
        realmSet$groupId(groupId);
    }

    public String getWeekReportPeriodTitle() {
        return realmGet$weekReportPeriodTitle();
    }

    public void setWeekReportPeriodTitle(String weekReportPeriodTitle) {
        realmSet$weekReportPeriodTitle(weekReportPeriodTitle);
    }

    /**
     * On a fresh instance this returns false, the default value of a boolean field.
     */
    public boolean isSaw() {
        return realmGet$saw();
    }

    public void setSaw(boolean saw) {
        realmSet$saw(saw);
    }

    /**
     * These accessors only touch the fields; a proxy subclass may override them, which is why the
     * public accessors call them.
     */
    @Override
    public String realmGet$groupId() {
        return groupId;
    }

    @Override
    public boolean realmGet$saw() {
        return saw;
    }

    @Override
    public String realmGet$weekReportPeriodTitle() {
        return weekReportPeriodTitle;
    }

    @Override
    public void realmSet$groupId(String groupId) {
        this.groupId = groupId;
    }

    @Override
    public void realmSet$saw(boolean saw) {
        this.saw = saw;
    }

    @Override
    public void realmSet$weekReportPeriodTitle(String weekReportPeriodTitle) {
        this.weekReportPeriodTitle = weekReportPeriodTitle;
    }
}
