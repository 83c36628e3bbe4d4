package com.galvevio.master.service.storage.dao;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.galvevio.master.manager.bean.ScanResultBean;
import com.galvevio.master.manager.scan.bean.ScanTrainingResultRealmBean;
import com.galvevio.master.service.storage.PersonSchema;
import com.galvevio.master.service.storage.RealmProvider;

import io.realm.Realm;
import io.realm.RealmConfiguration;

import java.util.Collections;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The scan-training results that the Math side keeps per user (answer-sheet training). */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class PaperDaoTest {

    private PaperDao dao;

    @Before
    public void setUp() {
        Realm.init(RuntimeEnvironment.getApplication());
        RealmConfiguration config = new RealmConfiguration.Builder().name("paper-dao-test.realm")
                .modules(new PersonSchema()).build();
        Realm.deleteRealm(config);
        final Realm realm = Realm.getInstance(config);
        dao = new PaperDao(new RealmProvider() {
            @Override
            public Realm getAppRealm() {
                return realm;
            }

            @Override
            public Realm getPersonRealm() {
                return realm;
            }
        });
    }

    private static ScanResultBean result(String paperId, String phone) {
        ScanResultBean bean = new ScanResultBean();
        bean.setPaperId(paperId);
        bean.setPhone(phone);
        return bean;
    }

    @Test
    public void theEarliestSavedResultComesFirstAndAResavedOneMovesLast() throws Exception {
        assertNull(dao.getEarliestScanTrainingResult());
        dao.saveAnswerSheetTrainingResults(Collections.singletonList(result("p1", "138")));
        Thread.sleep(5);
        dao.saveAnswerSheetTrainingResults(Collections.singletonList(result("p2", "138")));
        ScanTrainingResultRealmBean earliest = dao.getEarliestScanTrainingResult();
        assertEquals("p1", earliest.getPaperId());
        assertEquals(0, earliest.getType());

        Thread.sleep(5);
        // Same paper and phone: the row is overwritten, not added, and its time is renewed.
        dao.saveAnswerSheetTrainingResults(Collections.singletonList(result("p1", "138")));
        assertEquals("p2", dao.getEarliestScanTrainingResult().getPaperId());

        dao.deleteScanTrainingResult(dao.getEarliestScanTrainingResult());
        dao.deleteScanTrainingResult(dao.getEarliestScanTrainingResult());
        assertNull(dao.getEarliestScanTrainingResult());
    }
}
