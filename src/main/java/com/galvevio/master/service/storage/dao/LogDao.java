/*
 * Keeps network log entries in the Realm from realmProvider.getAppRealm(). saveNetLog copies one
 * bean in, getNetLogList returns every stored entry newest first, and deleteAllNetLog removes them
 * all in one transaction.
 */
package com.galvevio.master.service.storage.dao;

import com.galvevio.biz.bean.INetLog;
import com.galvevio.master.service.storage.RealmProvider;
import com.galvevio.master.service.storage.bean.NetLogBean;

import io.realm.Realm;
import io.realm.RealmResults;
import io.realm.Sort;

import java.util.ArrayList;
import java.util.List;

public class LogDao {

    private RealmProvider realmProvider;

    public LogDao(RealmProvider realmProvider) {
        this.realmProvider = realmProvider;
    }

    public void saveNetLog(NetLogBean netLogBean) {
        Realm realm = realmProvider.getAppRealm();
        realm.beginTransaction();
        // copyToRealm stores a managed copy, so later changes to the passed netLogBean are not
        // saved.
        realm.copyToRealm(netLogBean);
        realm.commitTransaction();
    }

    public List<INetLog> getNetLogList() {
        Realm realm = realmProvider.getAppRealm();
        // Sorted descending on timeMillis so the latest entry comes first; the list holds the
        // Realm objects themselves, not detached copies.
        RealmResults<NetLogBean> netLogListRealm = realm.where(NetLogBean.class)
                .findAllSorted("timeMillis", Sort.DESCENDING);
        List<INetLog> netLogList = new ArrayList<>();
        for (INetLog netLog : netLogListRealm) {
            netLogList.add(netLog);
        }

        return netLogList;
    }

    public void deleteAllNetLog() {
        Realm realm = realmProvider.getAppRealm();
        RealmResults<NetLogBean> netLogListRealm = realm.where(NetLogBean.class).findAll();
        realm.beginTransaction();
        netLogListRealm.deleteAllFromRealm();
        realm.commitTransaction();
    }




}
