/*
 * Holds a student count for one group as a Realm object. The getters and setters route through the
 * realmGet$/realmSet$ pair, so Realm's generated proxy can serve managed objects from storage, and
 * no aspect is applied.
 */
package com.galvevio.master.service.storage.bean;

import io.realm.ClassStudentCountRealmObjectRealmProxyInterface;
import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;

public class ClassStudentCountRealmObject extends RealmObject implements ClassStudentCountRealmObjectRealmProxyInterface {

    /**
     * Same text as the groupId field name, for use in string-based Realm queries.
     */
    public static final String GROUP_ID = "groupId";

    public ClassStudentCountRealmObject() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    private String groupId;

    /**
     * Stays 0 on a new unmanaged instance until setStudentCount is called.
     */
    private int studentCount;

    public String getGroupId() {
        return realmGet$groupId();
    }

    public void setGroupId(String groupId) {
        realmSet$groupId(groupId);
    }

    public int getStudentCount() {
        return realmGet$studentCount();
    }

    public void setStudentCount(int studentCount) {
        realmSet$studentCount(studentCount);
    }

    @Override
    public String realmGet$groupId() {
        return groupId;
    }

    @Override
    public int realmGet$studentCount() {
        return studentCount;
    }

    @Override
    public void realmSet$groupId(String groupId) {
        this.groupId = groupId;
    }

    @Override
    public void realmSet$studentCount(int studentCount) {
        this.studentCount = studentCount;
    }
}
