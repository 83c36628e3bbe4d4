/*
 * Caches a JSON string of schools per cityId in the app realm from RealmProvider, reading with a
 * query and writing inside one Realm transaction.
 */
package com.galvevio.master.service.storage.dao;

import com.galvevio.master.service.storage.RealmProvider;
import com.galvevio.master.service.storage.bean.CitySchoolsRealmBean;

import io.realm.Realm;

public class SchoolDao {
    private RealmProvider realmProvider;

    public SchoolDao(RealmProvider realmProvider) {
        this.realmProvider = realmProvider;
    }

    public String getSchools(String cityId) {
        // Unlike the scanner lookup, a missing city yields an empty string rather than null, so
        // callers cannot tell "not cached" from an empty stored value.
        CitySchoolsRealmBean schoolsRealmBean = realmProvider.getAppRealm().where(CitySchoolsRealmBean.class).equalTo("cityId", cityId).findFirst();
        if (schoolsRealmBean == null) {
            return "";
        } else {
            return schoolsRealmBean.getJsonCode();
        }
    }

    public void insertOrUpdateSchools(String cityId, String schoolsJsonCode) {
        Realm realm = realmProvider.getAppRealm();
        // executeTransaction begins the write, runs execute, and commits, cancelling the
        // transaction if execute throws; the inner realm parameter shadows the outer variable.
        realm.executeTransaction(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                // The lookup happens inside the transaction, so the choice between insert and
                // update is made against the same state the write will change.
                CitySchoolsRealmBean CitySchoolsRealmPoResult = realm.where(CitySchoolsRealmBean.class).equalTo("cityId", cityId).findFirst();
                if (CitySchoolsRealmPoResult == null) {
                    // A new bean is built unmanaged and copied in with copyToRealm; an existing
                    // one is changed in place instead.
                    CitySchoolsRealmBean citySchoolsRealmPo = new CitySchoolsRealmBean();
                    citySchoolsRealmPo.setCityId(cityId);
                    citySchoolsRealmPo.setJsonCode(schoolsJsonCode);
                    realm.copyToRealm(citySchoolsRealmPo);
                } else {
                    CitySchoolsRealmPoResult.setJsonCode(schoolsJsonCode);
                }
            }
        });
    }
}
