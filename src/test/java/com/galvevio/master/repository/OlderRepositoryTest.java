package com.galvevio.master.repository;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.galvevio.master.config.ApiUrls;
import com.galvevio.master.service.cookie.SessionCookieManager;
import com.galvevio.master.service.net.analysis.RankingData;
import com.galvevio.master.service.net.base.SubjectInfo;
import com.galvevio.master.service.net.response.PaperItem;
import com.galvevio.master.service.storage.StorageManager;
import com.galvevio.master.service.storage.a.Question;
import com.galvevio.master.service.storage.a.TaskList;
import com.galvevio.master.utils.ConstDef;
import com.sybelio.teacher.testing.LocalServer;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.TimeUnit;

import okhttp3.Cookie;
import okhttp3.HttpUrl;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * The older repositories (DataManager, DataRepository, UserDataManager): network answers are kept
 * through StorageManager and read back from it. ApiUrls takes the site from ConstDef when it loads
 * (own sandbox, as ApiClientTest), so one server serves every test of this class.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class, instrumentedPackages = "com.galvevio.master.config")
public class OlderRepositoryTest {
    private static MockWebServer server;

    @Before
    public void setUp() throws Exception {
        if (server == null) {
            server = new MockWebServer();
            server.start();
            ConstDef.apiBaseUrl = "http://localhost:" + server.getPort();
        }
        // Requests an earlier test made without looking at them.
        while (server.takeRequest(10, TimeUnit.MILLISECONDS) != null) {
        }
        Application app = RuntimeEnvironment.getApplication();
        SessionCookieManager.getInstance().setContext(app);
        SessionCookieManager.getInstance().setCookies(Collections.singletonList(
                Cookie.parse(HttpUrl.get(ApiUrls.COOKIE_DOMAIN), "uid=repo-test; Path=/")));
        StorageManager.getInstance().setContext(app);
        StorageManager.getInstance().saveUserSession("t1");
    }

    @Test
    public void aClassRankingIsFetchedStoredAndReadBackOffline() throws Exception {
        List<Object> got = new ArrayList<>();
        server.enqueue(new MockResponse().setBody("{\"code\":0,\"data\":{\"ranking_update_time\":\"12-01\",\"ranking\":[]}}"));
        DataManager.getInstance().fetchItemFromNetwork("g7", 1, got::add, () -> got.add("failed"));
        assertEquals("/api/1/teacherStudent/getGroupRanking?group_id=g7&rank_type=1&access_token=t1",
                server.takeRequest(5, TimeUnit.SECONDS).getPath());
        LocalServer.idleUntil(() -> got.size() == 1);
        assertEquals("12-01", ((RankingData) got.get(0)).getRankingUpdateTime());

        List<RankingData> stored = new ArrayList<>();
        DataManager.getInstance().loadStoredItem("g7", 1, stored::add);
        DataManager.getInstance().loadStoredItem("g7", 2, stored::add);
        assertEquals(1, stored.size());
        assertEquals("12-01", stored.get(0).getRankingUpdateTime());

        server.enqueue(new MockResponse().setBody("{\"code\":3}"));
        DataManager.getInstance().fetchItemFromNetwork("g8", 1, got::add, () -> got.add("failed"));
        LocalServer.idleUntil(() -> got.size() == 2);
        assertEquals("failed", got.get(1));
    }

    @Test
    public void aFetchedClassListIsKeptWithItsCountsUntilClearStorage() throws Exception {
        List<List<SubjectInfo>> got = new ArrayList<>();
        server.enqueue(new MockResponse().setBody("{\"code\":0,\"data\":[{\"id\":5,\"full_name\":\"三年级1班\",\"student_count\":30},"
                + "{\"id\":-1,\"full_name\":\"体验班\",\"student_count\":40}]}"));
        UserDataManager.getInstance().fetchClassList(got::add, null);
        assertEquals("/api/1/teacherStudent/client/getGroupList?access_token=t1", server.takeRequest(5, TimeUnit.SECONDS).getPath());
        LocalServer.idleUntil(() -> got.size() == 1);

        assertEquals("三年级1班", UserDataManager.getInstance().findClassById(5).getFullName());
        assertEquals(2, StorageManager.getInstance().getClassBeans().size());
        DataManager data = DataManager.getInstance();
        assertEquals(30, data.getCount("5"));
        assertEquals(-1, data.getCount("-1"));
        data.recordCount("5", 32);
        data.reloadCounts();
        assertEquals(32, data.getCount("5"));

        data.clearStorage();
        data.reloadCounts();
        assertFalse(data.hasCounts());
        assertEquals(-1, data.getCount("5"));
    }

    @Test
    public void aHolidayPapersRowsArriveAsPaperItemsAndAPaperListIsKeptPerKey() throws Exception {
        List<List<PaperItem>> items = new ArrayList<>();
        server.enqueue(new MockResponse().setBody("{\"code\":0,\"data\":[{\"student\":{\"id\":1,\"username\":\"李雷\"},"
                + "\"total_count\":8,\"finish_count\":6,\"avg_score\":91.5}]}"));
        DataRepository repository = DataRepository.getInstance();
        repository.loadPaperItems("h1", (id, list) -> items.add(list), id -> items.add(null));
        assertEquals("/api/1/teacherPaper/getHolidayPaperStudentsDetail/h1?access_token=t1", server.takeRequest(5, TimeUnit.SECONDS).getPath());
        LocalServer.idleUntil(() -> items.size() == 1);
        PaperItem row = repository.getCachedPaperItems("h1").get(0);
        assertEquals("李雷", row.getName());
        assertEquals(91.5f, row.getAverage(), 0f);
        assertEquals("6/8", row.getFinishedCount() + "/" + row.getTotalCount());

        List<Object> papers = new ArrayList<>();
        server.enqueue(new MockResponse().setBody("{\"code\":0,\"data\":[{\"paper_id\":\"p1\",\"title\":\"期中\"}]}"));
        repository.loadPaperList("week", "0", papers::add, () -> papers.add("failed"));
        assertTrue(server.takeRequest(5, TimeUnit.SECONDS).getPath().startsWith("/api/1/teacherPaper/getPapers?access_token=t1&"));
        LocalServer.idleUntil(() -> papers.size() == 1);
        assertEquals("期中", repository.getPaperListFor("week").get(0).getTitle());

        server.enqueue(new MockResponse().setBody("{\"code\":5}"));
        repository.loadPaperList("month", "0", papers::add, () -> papers.add("failed"));
        LocalServer.idleUntil(() -> papers.size() == 2);
        assertEquals("failed", papers.get(1));
        assertNull(repository.getPaperListFor("month"));
    }
    @Test
    public void anUploadedScanIsDoneAndARefusedOneIsKeptUntilItsClassIsCleared() throws Exception {
        ScanManager scan = ScanManager.getInstance();
        StorageManager storage = StorageManager.getInstance();
        scan.setPhone("p1");
        scan.setClassInfo(new com.google.gson.Gson().fromJson("{\"id\":5,\"full_name\":\"一班\"}", SubjectInfo.class));
        List<TaskList> got = new ArrayList<>();

        server.enqueue(new MockResponse().setBody("{\"code\":0,\"data\":[]}"));
        scan.uploadScanResult("13800000001", 2, Arrays.asList(1, 3), Arrays.asList(true), (ok, list) -> got.add(list), null);
        RecordedRequest request = server.takeRequest(5, TimeUnit.SECONDS);
        assertEquals("/api/1/studentPapers/client/upload/p1?access_token=t1", request.getPath());
        assertTrue(request.getBody().readUtf8().contains("13800000001"));
        LocalServer.idleUntil(() -> got.size() == 1);
        assertEquals(1, statusOf(got.get(0), "13800000001"));

        server.enqueue(new MockResponse().setBody("{\"code\":7}"));
        scan.uploadScanResult("13800000002", 2, Arrays.asList(2), Arrays.asList(false), null, (ok, list) -> got.add(list));
        LocalServer.idleUntil(() -> got.size() == 2);
        assertEquals(3, statusOf(got.get(1), "13800000002"));
        LocalServer.idleUntil(() -> storage.findPaperAnswer("p1", 5, "13800000002") != null);
        assertEquals("一班", storage.findPaperAnswer("p1", 5, "13800000002").getClassName());
        assertTrue(storage.isDataPending());

        scan.deleteClassScanResults();
        assertFalse(storage.isDataPending());
    }

    private static int statusOf(TaskList list, String student) {
        for (Question row : list.getItems()) {
            if (student.equals(row.getStem())) {
                return row.getStatus();
            }
        }
        return -1;
    }
}
