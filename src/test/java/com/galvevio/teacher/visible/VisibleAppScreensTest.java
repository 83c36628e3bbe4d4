package com.galvevio.teacher.visible;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.galvevio.master.utils.ConstDef;
import com.galvevio.teacher.R;
import com.galvevio.teacher.config.AppConstants;
import com.galvevio.teacher.model.account.AccountManager;
import com.galvevio.teacher.model.data.LogoutHelper;
import com.galvevio.teacher.visible.js.JsObject;
import com.galvevio.teacher.visible.model.realm.Account;
import com.galvevio.teacher.visible.model.realm.PaperRealm;
import com.galvevio.teacher.visible.model.realm.TokenRealm;
import com.sybelio.teacher.testing.LocalServer;
import com.sybelio.utils.ContextProvider;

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
import org.robolectric.shadows.ShadowToast;

/**
 * The older scanning app's login, its web home page and its paper list, on a local server.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class VisibleAppScreensTest {
    private final Map<String, String> answers = new ConcurrentHashMap<>();
    private MockWebServer server;
    private Application app;
    private Realm realm;

    @Before
    public void setUp() throws Exception {
        app = RuntimeEnvironment.getApplication();
        ContextProvider.init(app);
        Realm.init(app);
        realm = Realm.getDefaultInstance();
        LogoutHelper.getInstance(app).clearData(realm);
        AccountManager.getInstance(app).logout();
        server = new MockWebServer();
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                for (String part : answers.keySet()) {
                    if (request.getPath().contains(part)) {
                        return new MockResponse().setBody(answers.get(part));
                    }
                }
                return new MockResponse().setResponseCode(404);
            }
        });
        server.start();
        ConstDef.update(server.url("/").toString().replaceAll("/$", ""), null);
    }

    @After
    public void tearDown() throws Exception {
        AccountManager.getInstance(app).logout();
        realm.close();
        server.shutdown();
        ConstDef.update(null, null);
    }

    private void signIn() {
        realm.beginTransaction();
        TokenRealm token = new TokenRealm();
        token.setToken("tok1");
        realm.copyToRealmOrUpdate(token);
        Account account = new Account();
        account.setUsername("13800000000");
        account.setPassword("secret");
        realm.copyToRealm(account);
        realm.commitTransaction();
    }

    private static WebView page(MainActivity main) {
        return (WebView) ((FrameLayout) main.findViewById(R.id.mainContainer)).getChildAt(0);
    }

    @Test
    public void aLoginOpensTheWebHomePage() throws Exception {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        login.mUserEdit.setText("13800000000");
        login.mLoginButton.performClick();
        Thread.sleep(200);
        assertEquals("an empty password sends nothing", 0, server.getRequestCount());

        answers.put("auth/token", "{\"code\":1}");
        login.mPswdEdit.setText("bad");
        login.mLoginButton.performClick();
        LocalServer.idleUntil(() -> login.mErrorHint.getVisibility() == View.VISIBLE);
        assertTrue(login.mUserEdit.isEnabled());
        assertFalse(login.isFinishing());

        answers.put("auth/token", "{\"access_token\":\"tok2\"}");
        login.mPswdEdit.setText("secret");
        login.mLoginButton.performClick();
        LocalServer.idleUntil(login::isFinishing);
        Intent next = shadowOf(login).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());

        MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        WebView page = page(main);
        assertEquals(AppConstants.HOME_URL, shadowOf(page).getLastLoadedUrl());
        assertEquals(View.VISIBLE, main.mProgressView.getVisibility());
        shadowOf(page).getWebViewClient().onPageFinished(page, AppConstants.HOME_URL);
        assertEquals(View.GONE, main.mProgressView.getVisibility());
    }

    @Test
    public void thePageScansAPaperOrSignsOut() {
        MainActivity signedOut = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertTrue(signedOut.isFinishing());
        assertEquals(LoginActivity.class.getName(), shadowOf(signedOut).getNextStartedActivity().getComponent().getClassName());

        signIn();
        PaperRealm paper = new PaperRealm();
        paper.setPaperId("p1");
        realm.beginTransaction();
        realm.copyToRealmOrUpdate(paper);
        realm.commitTransaction();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        JsObject js = (JsObject) shadowOf(page(main)).getJavascriptInterface("ssz");
        js.scan_answer_card("{\"paper_id\":\"p1\",\"title\":\"期中测验\"}");
        Intent scan = shadowOf(main).getNextStartedActivity();
        assertEquals(ScanActivity.class.getName(), scan.getComponent().getClassName());
        assertEquals("p1", scan.getStringExtra("paper_id"));

        js.refresh_user_cookie("expired");
        assertFalse(AccountManager.getInstance(app).isLoggedIn());
        assertNull(realm.where(PaperRealm.class).findFirst());
        assertEquals(LoginActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        assertTrue(main.isFinishing());
    }

    @Test
    public void thePaperListShowsThePapersAndOpensTheScanner() throws Exception {
        PaperListActivity signedOut = Robolectric.buildActivity(PaperListActivity.class).setup().get();
        assertTrue(signedOut.isFinishing());
        assertEquals(LoginActivity.class.getName(), shadowOf(signedOut).getNextStartedActivity().getComponent().getClassName());

        signIn();
        answers.put("teacherPaper/client/getPapers", "{\"data\":{\"count\":1,\"rows\":[{\"paper_id\":\"p1\",\"title\":\"期中测验\","
                + "\"student_papers\":[{\"user\":{\"username\":\"王小明\"}}]}]}}");
        PaperListActivity list = Robolectric.buildActivity(PaperListActivity.class).setup().get();
        ListView papers = list.findViewById(R.id.card_listview);
        LocalServer.idleUntil(() -> papers.getAdapter().getCount() == 1);
        View row = papers.getAdapter().getView(0, null, papers);
        assertEquals("期中测验", ((TextView) row.findViewById(android.R.id.text1)).getText().toString());
        assertEquals("已扫描 1 份", ((TextView) row.findViewById(android.R.id.text2)).getText().toString());
        assertEquals(View.GONE, list.findViewById(R.id.emptyView).getVisibility());

        papers.performItemClick(row, 0, 0);
        Intent scan = shadowOf(list).getNextStartedActivity();
        assertEquals(ScanActivity.class.getName(), scan.getComponent().getClassName());
        assertEquals("p1", scan.getStringExtra("paper_id"));

        ConnectivityManager connectivity = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(connectivity).setActiveNetworkInfo(null);
        papers.performItemClick(row, 0, 0);
        assertNull(shadowOf(list).getNextStartedActivity());
        assertEquals("网络不可用，请检查网络连接", ShadowToast.getTextOfLatestToast());

        list.findViewById(R.id.logout).performClick();
        assertFalse(AccountManager.getInstance(app).isLoggedIn());
        assertEquals(LoginActivity.class.getName(), shadowOf(list).getNextStartedActivity().getComponent().getClassName());
        assertTrue(list.isFinishing());
    }
}
