package com.galvevio.teacher.visible;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.widget.ListView;
import android.widget.TextView;

import com.galvevio.master.service.storage.bean.PaperAnswerRealmBean;
import com.galvevio.master.service.storage.bean.ScanPaperRealmBean;
import com.galvevio.master.utils.ConstDef;
import com.galvevio.teacher.R;
import com.galvevio.teacher.model.account.AccountManager;
import com.galvevio.teacher.model.account.LoginRequest;
import com.galvevio.teacher.model.data.LogoutHelper;
import com.galvevio.teacher.model.service.TeacherService;
import com.galvevio.teacher.visible.model.realm.PaperRealm;
import com.galvevio.teacher.visible.model.realm.TokenRealm;
import com.sybelio.teacher.testing.LocalServer;

import java.util.Arrays;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import io.realm.Realm;
import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import io.realm.RealmList;
import rx.Subscriber;
import com.syrovo.jni.DetectResult;

/**
 * The older scanning app's class screens on what LogoutHelper keeps from the server: a paper's scan
 * condition stored per class (scan details, switching class), a new class added, the paper list's
 * students (scan result).
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class VisibleClassScreensTest {
    private final Map<String, String> answers = new ConcurrentHashMap<>();
    private final Map<String, RecordedRequest> requests = new ConcurrentHashMap<>();
    private MockWebServer server;
    private Application app;
    private Realm realm;

    @Before
    public void setUp() throws Exception {
        app = RuntimeEnvironment.getApplication();
        Realm.init(app);
        realm = Realm.getDefaultInstance();
        LogoutHelper.getInstance(app).clearData(realm);
        server = new MockWebServer();
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                for (String part : answers.keySet()) {
                    if (request.getPath().contains(part)) {
                        requests.put(part, request);
                        return new MockResponse().setBody(answers.get(part));
                    }
                }
                return new MockResponse().setResponseCode(404);
            }
        });
        server.start();
        ConstDef.update(server.url("/").toString().replaceAll("/$", ""), null);
        realm.beginTransaction();
        TokenRealm token = new TokenRealm();
        token.setToken("tok1");
        realm.copyToRealmOrUpdate(token);
        realm.commitTransaction();
    }

    @After
    public void tearDown() throws Exception {
        realm.close();
        server.shutdown();
        ConstDef.update(null, null);
    }

    private static String row(ListView list, int position) {
        return ((TextView) list.getAdapter().getView(position, null, list)).getText().toString();
    }

    @Test
    public void aPapersClassesShowWhoIsScannedAndOneIsPicked() throws Exception {
        answers.put("getPaperAllGroupScanCondition", "{\"code\":0,\"data\":[{\"id\":7,\"name\":\"三年级1班\","
                + "\"teacher_students\":[{\"student\":{\"id\":11,\"username\":\"王小明\"}},{\"student\":{\"id\":12,\"username\":\"李华\"}}],"
                + "\"student_papers\":[{\"uid\":11,\"status\":1}]}]}");
        final PaperRealm[] loaded = new PaperRealm[1];
        LogoutHelper.getInstance(app).fetchPaper(realm, "p1", new Subscriber<PaperRealm>() {
            @Override public void onNext(PaperRealm paper) { loaded[0] = paper; }
            @Override public void onError(Throwable e) { throw new AssertionError(e); }
            @Override public void onCompleted() { }
        });
        LocalServer.idleUntil(() -> loaded[0] != null);
        assertEquals("paper_id=p1&access_token=tok1", requests.get("getPaperAllGroupScanCondition").getRequestUrl().query());
        assertEquals("三年级1班", loaded[0].getClasses().get(0).getClassName());

        Intent detail = new Intent(app, ScanDetailActivity.class).putExtra("paper_id", "p1").putExtra("class_id", 7);
        ListView students = Robolectric.buildActivity(ScanDetailActivity.class, detail).setup().get().findViewById(R.id.listView);
        assertEquals("王小明：已扫描", row(students, 0));
        assertEquals("李华：未扫描", row(students, 1));

        Intent pick = new Intent(app, SwitchClassActivity.class).putExtra("paper_id", "p1");
        SwitchClassActivity switcher = Robolectric.buildActivity(SwitchClassActivity.class, pick).setup().get();
        ListView classes = switcher.findViewById(R.id.listView);
        assertEquals("三年级1班", row(classes, 0));
        classes.performItemClick(null, 0, 7);
        assertTrue(switcher.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(switcher).getResultCode());
        assertEquals(7, shadowOf(switcher).getResultIntent().getIntExtra("classID", -1));
        assertEquals("三年级1班", shadowOf(switcher).getResultIntent().getStringExtra("className"));
    }

    @Test
    public void aNewClassIsAddedOnlyWithAName() throws Exception {
        Intent intent = new Intent(app, AddClassActivity.class).putExtra("paperId", "p1");
        AddClassActivity add = Robolectric.buildActivity(AddClassActivity.class, intent).setup().get();
        add.findViewById(R.id.saveBtn).performClick();
        Thread.sleep(200);
        assertEquals(0, server.getRequestCount());

        answers.put("teacherStudent/addGroup", "{\"code\":0}");
        answers.put("getPaperAllGroupScanCondition", "{\"code\":0,\"data\":[{\"id\":8,\"name\":\"三年级2班\"}]}");
        add.mEditText.setText("三年级2班");
        add.onSaveClick();
        LocalServer.idleUntil(add::isFinishing);
        assertEquals("{\"group_name\":\"三年级2班\"}", requests.get("teacherStudent/addGroup").getBody().readUtf8());
        assertEquals(Activity.RESULT_OK, shadowOf(add).getResultCode());
        // The paper's classes were fetched again, so the class list reloads with the new class.
        assertEquals("三年级2班", LogoutHelper.getInstance(app).getClassRealms("p1").get(0).getClassName());
    }

    @Test
    public void aLoginKeepsTheTokenLaterRequestsCarry() throws Exception {
        System.loadLibrary("myjni");
        AccountManager accounts = AccountManager.getInstance(app);
        accounts.logout();
        assertFalse(accounts.isLoggedIn());
        answers.put("auth/token", "{\"code\":1}");
        assertTrue(accounts.login(new LoginRequest("13800000000", "bad")).materialize().toBlocking().single().isOnError());
        assertFalse(accounts.isLoggedIn());

        answers.put("auth/token", "{\"access_token\":\"tok2\"}");
        assertEquals("tok2", accounts.login(new LoginRequest("13800000000", "secret")).toBlocking().single().getToken());
        assertTrue(requests.get("auth/token").getBody().readUtf8().contains("grant_type=password&username=13800000000&password=secret"));
        assertTrue(accounts.isLoggedIn());
        answers.put("getPaperAllGroupScanCondition", "{\"code\":0,\"data\":[]}");
        TeacherService.getTeacherStudentService().getPaperScanCondition("p2").toBlocking().single();
        assertTrue(requests.get("getPaperAllGroupScanCondition").getPath().endsWith("access_token=tok2"));
        accounts.logout();
        assertFalse(accounts.isLoggedIn());
    }

    @Test
    public void aPapersStudentsAreListedByItsTitle() throws Exception {
        answers.put("teacherPaper/client/getPapers", "{\"data\":{\"count\":1,\"rows\":[{\"paper_id\":\"p1\",\"title\":\"期中测验\","
                + "\"student_papers\":[{\"user\":{\"username\":\"王小明\"}}]}]}}");
        assertEquals(1, LogoutHelper.getInstance(app).fetchPapers("tok1").toBlocking().single().size());
        assertTrue(requests.get("teacherPaper/client/getPapers").getPath().contains("access_token=tok1"));

        Intent intent = new Intent(app, ScanResultActivity.class).putExtra("paper_title", "期中测验").putExtra("paper_id", "p1");
        ScanResultActivity result = Robolectric.buildActivity(ScanResultActivity.class, intent).setup().get();
        assertEquals("期中测验", ((TextView) result.findViewById(R.id.paper_title)).getText().toString());
        assertEquals("王小明", row(result.findViewById(R.id.listview), 0));
        assertFalse(result.isFinishing());
    }

    private static PaperAnswerRealmBean answer(int no, int type, int choice, int score) {
        PaperAnswerRealmBean answer = new PaperAnswerRealmBean();
        answer.setQuestionNo(no);
        answer.setQuestionType(type);
        answer.setChoiceAnswer(choice);
        answer.setScore(score);
        return answer;
    }

    @Test
    public void aSheetIsScoredAgainstThePapersAnswersAndUploaded() throws Exception {
        ScanPaperRealmBean paper = new ScanPaperRealmBean();
        paper.setPaperId("p9");
        RealmList<PaperAnswerRealmBean> list = new RealmList<>();
        list.addAll(Arrays.asList(answer(2, 1, 1, 3), answer(3, 2, 0, 5), answer(1, 1, 2, 2)));
        paper.setAnswers(list);
        realm.beginTransaction();
        realm.copyToRealmOrUpdate(paper);
        realm.commitTransaction();
        LogoutHelper helper = LogoutHelper.getInstance(app);
        assertTrue(Arrays.equals(new int[] {2, 1}, helper.getScanIndex(realm, "p9")));

        DetectResult sheet = new DetectResult(false);
        sheet.setId("13900000000");
        sheet.setChoice(Arrays.asList(2, 0));
        sheet.setFillings(Arrays.asList(true));
        assertEquals(7, sheet.calculateScore(realm, "p9"));
        sheet.setChoice(Arrays.asList(2, 1));
        assertEquals(10, sheet.calculateScore(realm, "p9"));

        answers.put("studentPapers/client/upload/p9", "{\"code\":0,\"data\":[]}");
        assertEquals(0, (int) helper.uploadScanResult("p9", "7", sheet).toBlocking().single().getCode());
        String body = java.net.URLDecoder.decode(requests.get("studentPapers/client/upload/p9").getBody().readUtf8(), "UTF-8");
        assertTrue(body, body.startsWith("group_id=7&params={\"info\":{\"student_phone\":\"13900000000\",\"group_id\":\"7\"},"
                + "\"answers_type_1\":[[{\"answer\":\"2\"}],[{\"answer\":\"1\"}]],\"answers_type_2\":[[{\"answer\":\"\",\"is_correct\":1}]]"));
    }
}
