package com.sybelio.teacher.homework.normal.set;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import com.galvevio.master.module.main.MathScreens;
import com.sybelio.library.teacher_base_library.config.MiddleTeacherConfig;
import com.sybelio.library.teacher_base_library.userinfo.TeacherInfoData;
import com.sybelio.teacher.R;
import com.sybelio.teacher.testing.LocalServer;
import com.sybelio.utils.SharedPreferencesManager;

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
 * The vocabulary topic types' "题目预览": TeacherVocabularyChooseTopicTypeActivity hands the chosen application types
 * to TeacherVocabularyApplyPreviewActivity, which shows the server's preview page.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class TeacherVocabularyApplyPreviewActivityTest {
    private MockWebServer server;
    private String applyTypeSelected = "1";
    private String zyDomain;

    @Before
    public void setUp() throws Exception {
        server = LocalServer.start((Application) RuntimeEnvironment.getApplication());
        // The request goes to the zy host, which the custom server setting leaves as it is.
        zyDomain = MiddleTeacherConfig.zyDomain;
        MiddleTeacherConfig.zyDomain = "localhost:" + server.getPort();
        // A signed-in English teacher (the preview page reads the teacher's id).
        SharedPreferencesManager.putBoolean("shared_preferences_set", "login_islogin", true);
        SharedPreferencesManager.putString("shared_preferences_set", "login_user_id", "7");
        TeacherInfoData.getInstance().insertOrReplace("7", "{\"user_id\":7,\"subject\":\"ENGLISH\",\"ktwelve\":\"JUNIOR_SCHOOL\"}");
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                if (!request.getPath().contains("loadVocabQuestionSumInfo")) {
                    return new MockResponse().setResponseCode(404);
                }
                return new MockResponse().setBody("{\"result\":\"success\",\"data\":{\"wordPreviewAction\":{\"h5url\":\""
                        + server.url("/preview.html") + "\"},\"category\":{\"bk_id\":\"b1\",\"bkc_id\":\"c1\",\"name\":\"Unit 1\"},"
                        + "\"important\":{\"selectWords\":[\"apple\"],\"contentTypes\":{\"memoriz\":[],\"apply\":[{\"content_type\":"
                        + "{\"id\":5,\"isSelect\":" + applyTypeSelected + ",\"name\":\"单词拼写\"},\"num\":1,\"qid\":[{\"id\":\"q1\",\"seconds\":30}]}]}}}}");
            }
        });
    }

    @After
    public void tearDown() throws Exception {
        LocalServer.stop(server);
        MiddleTeacherConfig.zyDomain = zyDomain;
    }

    private TeacherVocabularyChooseTopicTypeActivity chooseTopicTypes() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), TeacherVocabularyChooseTopicTypeActivity.class)
                .putExtra("bk_id", "b1").putExtra("bkc_id", "c1");
        TeacherVocabularyChooseTopicTypeActivity page = Robolectric.buildActivity(TeacherVocabularyChooseTopicTypeActivity.class, intent).setup().get();
        LocalServer.idleUntil(() -> "apple".contentEquals(((TextView) page.findViewById(R.id.tv_important_words_content)).getText()));
        return page;
    }

    @Test
    public void theChosenTypesArePreviewed() throws Exception {
        TeacherVocabularyChooseTopicTypeActivity page = chooseTopicTypes();
        page.findViewById(R.id.tv_important_apply_h5_preview).performClick();
        Intent preview = shadowOf(page).getNextStartedActivity();
        assertEquals(TeacherVocabularyApplyPreviewActivity.class.getName(), preview.getComponent().getClassName());
        assertTrue(preview.getStringExtra("initJson"), preview.getStringExtra("initJson").contains("q1"));

        TeacherVocabularyApplyPreviewActivity shown = Robolectric.buildActivity(TeacherVocabularyApplyPreviewActivity.class, preview).setup().get();
        LocalServer.idleUntil(() -> findWebView(shown.getWindow().getDecorView()) != null);
        View root = shown.getWindow().getDecorView();
        assertNotNull(MathScreens.find(root, TextView.class, "题目预览"));
        String loaded = shadowOf(findWebView(root)).getLastLoadedUrl();
        assertTrue(loaded, loaded.startsWith(server.url("/preview.html").toString()));
    }

    /** With no application type chosen there is nothing to preview: a toast says so and nothing opens. */
    @Test
    public void nothingChosenIsNotPreviewed() throws Exception {
        applyTypeSelected = "0";
        TeacherVocabularyChooseTopicTypeActivity page = chooseTopicTypes();
        page.findViewById(R.id.tv_important_apply_h5_preview).performClick();
        assertEquals("请先选择要预览的题目类型", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(page).getNextStartedActivity());
    }

    private static WebView findWebView(View view) {
        return MathScreens.find(view, WebView.class, null);
    }
}
