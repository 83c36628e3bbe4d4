/*
 * Stores scan training results in the person Realm as ScanTrainingResultRealmBean rows and hands
 * them back oldest first. Answer-sheet results are keyed by (paperId, phone) and marked type 0.
 * Test-book results are keyed by (bookId, paperIndex, phone) and marked type 1. Both save methods
 * update a matching row or create one, with a whole list in a single transaction. Each save stamps
 * the current time, which getEarliestScanTrainingResult sorts on, and deleteScanTrainingResult
 * removes a row it is given.
 */
package com.galvevio.master.service.storage.dao;

import com.galvevio.master.manager.bean.ScanResultBean;
import com.galvevio.master.manager.bean.TestBookScanResultBean;
import com.galvevio.master.manager.scan.bean.ScanTrainingResultRealmBean;
import com.galvevio.master.service.storage.RealmProvider;

import io.realm.Realm;
import io.realm.RealmResults;
import io.realm.Sort;

import java.util.List;

/**
 * 纸质资料Dao
 * 1. 扫描训练结果
 */
public class PaperDao {

    private static final String TAG = "PaperDao";

    private RealmProvider realmProvider;

    public PaperDao(RealmProvider realmProvider) {
        this.realmProvider = realmProvider;
    }

    public void saveAnswerSheetTrainingResults(final List<ScanResultBean> scanResults) {
        realmProvider.getPersonRealm().executeTransaction(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {

                // Every item is written in the same transaction, so either the whole list is
                // committed or, if one item throws, none of it is.
                for (ScanResultBean item : scanResults) {

                    ScanTrainingResultRealmBean scanResultRealmBean = realm
                            .where(ScanTrainingResultRealmBean.class)
                            .equalTo("paperId", item.getPaperId())
                            .equalTo("phone", item.getPhone())
                            .findFirst();

                    if(scanResultRealmBean == null) {
                        scanResultRealmBean = realm.createObject(ScanTrainingResultRealmBean.class);
                    }

                    // Key fields are written again even on an existing row; they equal the query
                    // values, so only the other fields actually change.
                    scanResultRealmBean.setPaperId(item.getPaperId());
                    scanResultRealmBean.setPhone(item.getPhone());
                    scanResultRealmBean.setAnswerSheetType(item.getAnswerSheetType());
                    scanResultRealmBean.setTrainingImagePath(item.getTrainingImagePath());

                    /*
                        添加额外字段
                     */
                    scanResultRealmBean.setType(0);
                    // The time is reset on every save, so an updated result moves to the back of
                    // the oldest-first order.
                    scanResultRealmBean.setTime(System.currentTimeMillis());
                }
            }
        });
    }

    public void saveTestBookTrainingResults(final List<TestBookScanResultBean> testBookResults) {
        realmProvider.getPersonRealm().executeTransaction(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {

                for (TestBookScanResultBean item : testBookResults) {

                    // Matches on book, paper index and phone; paperId is not part of this key.
                    ScanTrainingResultRealmBean scanResultRealmBean = realm
                            .where(ScanTrainingResultRealmBean.class)
                            .equalTo("bookId", item.getBookId())
                            .equalTo("paperIndex", item.getPaperIndex())
                            .equalTo("phone", item.getPhone())
                            .findFirst();

                    if(scanResultRealmBean == null) {
                        scanResultRealmBean = realm.createObject(ScanTrainingResultRealmBean.class);
                    }

                    scanResultRealmBean.setBookId(item.getBookId());
                    scanResultRealmBean.setPaperIndex(item.getPaperIndex());
                    scanResultRealmBean.setPhone(item.getPhone());
                    scanResultRealmBean.setTrainingImagePath(item.getTrainingImagePath());

                    /*
                        添加额外字段
                     */
                    scanResultRealmBean.setType(1);
                    // Stamped at save time like answer-sheet results, so both kinds share one
                    // oldest-first order.
                    scanResultRealmBean.setTime(System.currentTimeMillis());
                }
            }
        });
    }

    public ScanTrainingResultRealmBean getEarliestScanTrainingResult() {
        RealmResults<ScanTrainingResultRealmBean> scanTrainingResults = realmProvider.getPersonRealm()
                .where(ScanTrainingResultRealmBean.class).findAll();
        // Ascending time puts the oldest saved result first; an empty table gives null.
        scanTrainingResults = scanTrainingResults.sort("time", Sort.ASCENDING);
        return scanTrainingResults.isEmpty() ? null : scanTrainingResults.first();
    }

    public void deleteScanTrainingResult(final ScanTrainingResultRealmBean bean) {
        if(bean != null) {
            realmProvider.getPersonRealm().executeTransaction(new Realm.Transaction() {
                @Override
                public void execute(Realm realm) {
                    // bean must be a managed object from the person Realm, such as one returned by
                    // getEarliestScanTrainingResult; a null bean is ignored without opening a
                    // transaction.
                    bean.deleteFromRealm();
                }
            });
        }
    }
}
