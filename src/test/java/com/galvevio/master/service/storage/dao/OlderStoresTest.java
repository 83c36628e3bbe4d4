package com.galvevio.master.service.storage.dao;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.galvevio.base.callback.Action;
import com.galvevio.base.callback.ValueCallback2;
import com.galvevio.master.service.net.analysis.PaperListData;
import com.galvevio.master.service.net.base.SubjectInfo;
import com.galvevio.master.service.storage.PersonSchema;
import com.galvevio.master.service.storage.RealmProvider;
import com.galvevio.master.service.storage.a.Session;
import com.galvevio.master.service.storage.bean.PaperAnswerRealmBean;
import com.galvevio.master.service.storage.bean.ScanUploadFailedRealmRecord;
import com.google.gson.Gson;

import io.realm.Realm;
import io.realm.RealmConfiguration;
import io.realm.RealmList;

import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The older storage generation's stores (StorageManager's), on the person Realm. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class OlderStoresTest {

    private Realm realm;
    private RealmProvider provider;

    @Before
    public void setUp() {
        Realm.init(RuntimeEnvironment.getApplication());
        RealmConfiguration config = new RealmConfiguration.Builder().name("older-stores-test.realm")
                .modules(new PersonSchema()).build();
        Realm.deleteRealm(config);
        realm = Realm.getInstance(config);
        provider = new RealmProvider() {
            @Override
            public Realm getAppRealm() {
                return realm;
            }

            @Override
            public Realm getPersonRealm() {
                return realm;
            }
        };
    }

    @After
    public void tearDown() {
        realm.close();
    }

    private static void waitFor(Callable<Boolean> done) throws Exception {
        for (int i = 0; i < 200 && !done.call(); i++) {
            Thread.sleep(10);
        }
        assertTrue(done.call());
    }

    @Test
    public void learningDataIsKeptOnePerKeyAndTheDemoClassIsNotCounted() {
        LearningDataStore store = new LearningDataStore(provider);
        store.saveStudentPage("s1", 1, "{a}");
        store.saveStudentPage("s1", 2, "{b}");
        store.saveStudentPage("s1", 1, "{c}");
        assertEquals("{c}", store.getStudentPage("s1", 1));
        assertEquals("{b}", store.getStudentPage("s1", 2));
        assertNull(store.getStudentPage("s2", 1));

        // The paper list is keyed by its group (the row's primary key); saving again replaces it.
        final PaperListData[] read = new PaperListData[1];
        Action none = new Action() {
            @Override
            public void run() {
            }
        };
        store.saveGroupInfo("g1", new PaperListData(), none);
        store.saveGroupInfo("g1", new PaperListData(), none);
        store.loadGroupInfo("g1", new ValueCallback2<PaperListData>() {
            @Override
            public void accept(PaperListData data) {
                read[0] = data;
            }
        });
        assertTrue(read[0] != null);

        Gson gson = new Gson();
        store.saveKeyValues(Arrays.asList(gson.fromJson("{\"id\":12,\"student_count\":30}", SubjectInfo.class),
                gson.fromJson("{\"id\":-1,\"student_count\":45}", SubjectInfo.class)));
        store.saveGroupValue("15", 8);
        store.saveGroupValue("-1", 9);
        Map<String, Integer> counts = store.loadKeyValues();
        assertEquals(2, counts.size());
        assertEquals(Integer.valueOf(30), counts.get("12"));
        assertEquals(Integer.valueOf(8), counts.get("15"));
    }

    @Test
    public void aScannersPasswordIsSavedReplacedAndForgotten() {
        WifiStore store = new WifiStore(provider);
        store.saveWifiPassword("scanner-1", "a");
        store.saveWifiPassword("scanner-1", "b");
        assertEquals("b", store.getWifiPassword("scanner-1"));
        store.deleteWifi("scanner-1");
        store.deleteWifi("scanner-2");
        assertNull(store.getWifiPassword("scanner-1"));
    }

    @Test
    public void recordsAreKeptPerKindAndKeyAndTheSessionUntilCleared() {
        RecordStore records = new RecordStore(provider);
        records.saveAnswer("exam", "q1", "{\"a\":1}");
        records.saveAnswer("exam", "q1", "{\"a\":2}");
        records.saveComment("exam", "q1", "{\"rank\":3}");
        records.saveSummary("exam", "{\"id\":5}");
        assertEquals("{\"a\":2}", records.getAnswer("exam", "q1"));
        assertEquals("{\"rank\":3}", records.getComment("exam", "q1"));
        assertEquals("{\"id\":5}", records.getSummaryText("exam"));
        assertNull(records.getAnswer("exam", "q2"));
        assertNull(records.getBookmarkPosition("exam"));

        SessionStore sessions = new SessionStore(provider);
        assertNull(sessions.getSession());
        Session session = new Session();
        session.setPhone("13800000000");
        sessions.saveSession(session);
        assertEquals("13800000000", sessions.getSession().getUsername());
        sessions.clearSession();
        assertNull(sessions.getSession());
    }

    private static PaperAnswerRealmBean question(int no, int type) {
        PaperAnswerRealmBean question = new PaperAnswerRealmBean();
        question.setQuestionNo(no);
        question.setQuestionType(type);
        return question;
    }

    @Test
    public void aPapersQuestionsAreSplitByTypeInNumberOrderAndItsAnswersKeptPerStudent() throws Exception {
        final PaperStore store = new PaperStore(provider);
        RealmList<PaperAnswerRealmBean> questions = new RealmList<>();
        questions.addAll(Arrays.asList(question(3, 1), question(2, 2), question(1, 1)));
        store.saveQuestions("p1", questions);
        waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return store.getQuestions("p1").size() == 3;
            }
        });
        List<PaperAnswerRealmBean> objective = store.getObjectiveQuestions("p1");
        assertEquals(2, objective.size());
        assertEquals(1, objective.get(0).getQuestionNo());
        assertEquals(3, objective.get(1).getQuestionNo());
        assertEquals(2, store.getSubjectiveQuestions("p1").get(0).getQuestionNo());

        ScanUploadFailedRealmRecord answer = new ScanUploadFailedRealmRecord();
        answer.setPaperId("p1");
        answer.setGroupId(7);
        answer.setPhone("138");
        answer.setScore(90);
        store.savePaperAnswer(answer);
        waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return store.findPaperAnswer("p1", 7, "138") != null;
            }
        });
        assertEquals(90, store.findPaperAnswer("p1", 7, "138").getScore());
        assertEquals(1, store.findPaperAnswers("p1", 7).size());

        store.deletePaperAnswers("p1", 7, "138");
        waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return store.findAllPaperAnswers().isEmpty();
            }
        });
    }
}
