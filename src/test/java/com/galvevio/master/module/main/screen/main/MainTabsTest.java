package com.galvevio.master.module.main.screen.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.TextView;

import com.galvevio.base.controler.BaseState;
import com.galvevio.master.module.main.screen.commonweb.CommonWebScreen;
import com.galvevio.master.module.main.screen.main.arrange.SaveTestPageScreen;
import com.galvevio.master.module.main.screen.main.arrange.SelectTeamActivity;
import com.galvevio.master.module.main.screen.main.arrange.UploadPaperTransActivity;
import com.galvevio.master.module.main.screen.main.group.AddClassScreen;
import com.galvevio.master.module.main.state.StateMain;
import com.galvevio.master.testing.MathHost;
import com.sybelio.library.teacher_base_library.config.MiddleTeacherConfig;
import com.sybelio.library.teacher_base_library.userinfo.TeacherInfoData;
import com.sybelio.library_teacher_papertake.activity.TakePictureForNumActivity;
import com.sybelio.teacher.testing.LocalServer;
import com.sybelio.utils.SharedPreferencesManager;
import com.yq.library_teacher_pen.view.BBPenViewLayout;

import okhttp3.mockwebserver.RecordedRequest;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The Math main tabs filled from the server's answers, and adding a class from the home. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class MainTabsTest {
    private MathHost host;

    @Before
    public void setUp() throws Exception {
        // The home's four sources are zipped: each must answer for the home to fill.
        host = MathHost.create(true)
                .answer("client/getArrangePapers", "{\"code\":0}")
                .answer("getTeacherHomeIconsConfig", "{\"code\":0,\"data\":{}}")
                .answer("getTeacherHomeCheckWorks", "{\"code\":0}")
                .answer("unpublisedPapers", "{\"code\":0}")
                .answer("profile.vpage", "{\"result\":\"success\",\"user_id\":7,\"real_name\":\"张老师\"}");
    }

    private String vestaHost;

    @After
    public void tearDown() throws Exception {
        if (vestaHost != null) {
            MiddleTeacherConfig.vestaHost = vestaHost;
        }
        host.close();
    }

    private View tab(String name) throws Exception {
        ((View) MathHost.find(host.top(), name).getParent()).performClick();
        host.idle();
        return host.top();
    }

    @Test
    public void homeTabShowsIconsSavedPapersAndHomeworkFromTheServer() throws Exception {
        host.answer("getTeacherHomeIconsConfig", "{\"code\":0,\"data\":{\"iconUpConfigs\":[{\"name\":\"组卷\"}],"
                        + "\"iconDownConfigs\":[{\"name\":\"错题本\"}]}}")
                .answer("unpublisedPapers", "{\"code\":0,\"data\":[{\"paper_id\":\"p9\",\"title\":\"未发布的试卷\"}]}")
                .answer("getTeacherHomeCheckWorks", "{\"code\":0,\"data\":{\"works\":[{\"paper_id\":\"w1\",\"title\":\"第一单元作业\"}]}}")
                .open();
        for (String text : new String[]{"组卷", "错题本", "未发布的试卷", "第一单元作业"}) {
            assertTrue(text, MathHost.find(host.top(), text).isShown());
        }
    }

    /**
     * 拍照上传 on a paper homework: the photo upload page asks whether the class's student numbers are
     * complete and, as they are, opens the numbered photo capture for the homework's one team.
     */
    @Test
    public void aPaperHomeworksPhotoUploadOpensTheNumberedCapture() throws Exception {
        host.answer("getTeacherHomeCheckWorks", "{\"code\":0,\"data\":{\"works\":[{\"paper_id\":\"w1\",\"title\":\"第一单元作业\","
                        + "\"module_type\":31,\"group_id\":\"g5\",\"groupName\":\"七年级1班\",\"teamInfo\":[{\"teamName\":\"全班\",\"team_id\":2}],"
                        + "\"workStat\":{\"totalCount\":40,\"finished\":3,\"isSubmitPhotos\":true}}]}}")
                .answer("groupAllStudentNoStatus", "{\"code\":0,\"data\":{\"hasSetStudentNo\":true,\"hasStudentSubmit\":true}}").open();
        // As on a device: an Activity the manifest does not declare can't be started.
        org.robolectric.Shadows.shadowOf(host.activity.getApplication()).checkActivities(true);
        TextView operator = host.top().findViewById(com.galvevio.teacher.R.id.tv_teacher_check_homework_operator);
        assertEquals("拍照上传", operator.getText().toString());
        operator.performClick();
        host.idle();
        android.content.Intent upload = org.robolectric.Shadows.shadowOf(host.activity.getApplication()).getNextStartedActivity();
        assertNotNull("upload_paper_picture started nothing", upload);
        assertEquals(UploadPaperTransActivity.class.getName(), upload.getComponent().getClassName());

        UploadPaperTransActivity page = org.robolectric.Robolectric.buildActivity(UploadPaperTransActivity.class, upload).setup().get();
        LocalServer.idleUntil(page::isFinishing);
        assertTrue(host.requests.get(host.requests.size() - 1).getPath().contains("group_id=g5"));
        android.content.Intent capture = org.robolectric.Shadows.shadowOf(page).getNextStartedActivity();
        assertEquals(TakePictureForNumActivity.class.getName(), capture.getComponent().getClassName());
        assertEquals("w1", capture.getStringExtra("paper_id"));
        assertEquals(2, capture.getIntExtra("team_id", 0));
    }

    /**
     * The photo upload page's branches: repeated student numbers open the numbering plan first; an
     * anonymous report opens the capture without numbers and asks nothing.
     */
    @Test
    public void photoUploadPlansNumbersFirstAndSkipsThemForAnonymousReports() throws Exception {
        host.answer("groupAllStudentNoStatus", "{\"code\":0,\"data\":{\"hasSetStudentNo\":true,\"hasStudentSubmit\":true,"
                + "\"repetitiveStudentsSummaryInfo\":[{\"limitStudentNo\":\"05\",\"repetitiveStudents\":[\"李雷\",\"韩梅梅\"]}]}}");
        android.content.Intent upload = new android.content.Intent().putExtra("paperId", "w1").putExtra("groupId", "g5").putExtra("teamInfo", "");
        UploadPaperTransActivity page = org.robolectric.Robolectric.buildActivity(UploadPaperTransActivity.class, upload).setup().get();
        LocalServer.idleUntil(page::isFinishing);
        assertEquals("com.galvevio.master.module.main.screen.main.arrange.StudentNumberPlanActivity",
                org.robolectric.Shadows.shadowOf(page).getNextStartedActivity().getComponent().getClassName());

        int asked = host.requests.size();
        page = org.robolectric.Robolectric.buildActivity(UploadPaperTransActivity.class,
                new android.content.Intent(upload).putExtra("reportType", "anonymous")).setup().get();
        host.idle();
        assertEquals(asked, host.requests.size());
        assertEquals("com.sybelio.library_teacher_papertake.activity.MiddleTakePhotoActivity",
                org.robolectric.Shadows.shadowOf(page.getApplication()).getNextStartedActivity().getComponent().getClassName());
    }

    /** A homework whose team list is empty is photographed for the whole class (team 0), as one without teams. */
    @Test
    public void anEmptyTeamListPhotographsTheWholeClass() throws Exception {
        android.content.Intent upload = new android.content.Intent().putExtra("paperId", "w1").putExtra("groupId", "g5")
                .putExtra("teamInfo", "[]").putExtra("reportType", "anonymous");
        UploadPaperTransActivity page = org.robolectric.Robolectric.buildActivity(UploadPaperTransActivity.class, upload).setup().get();
        android.content.Intent capture = org.robolectric.Shadows.shadowOf(page.getApplication()).getNextStartedActivity();
        assertEquals("com.sybelio.library_teacher_papertake.activity.MiddleTakePhotoActivity", capture.getComponent().getClassName());
        assertEquals(0, capture.getIntExtra("team_id", -1));
    }

    /**
     * A homework of several teams: the photo upload page opens SelectTeamActivity, which leaves out the teams whose
     * students have all handed in anonymously; "开始拍照" asks for a team first, then opens the capture for the chosen one.
     */
    @Test
    public void severalTeamsAreChosenBetweenBeforeThePhotos() throws Exception {
        host.answer("groupAllStudentNoStatus", "{\"code\":0,\"data\":{\"hasSetStudentNo\":true,\"hasStudentSubmit\":true}}");
        android.content.Intent upload = new android.content.Intent().putExtra("paperId", "w1").putExtra("groupId", "g5")
                .putExtra("teamInfo", "[{\"teamName\":\"一组\",\"team_id\":2},{\"teamName\":\"二组\",\"team_id\":3,\"anonymousAllSubmit\":true},"
                        + "{\"teamName\":\"三组\",\"team_id\":4}]");
        UploadPaperTransActivity page = org.robolectric.Robolectric.buildActivity(UploadPaperTransActivity.class, upload).setup().get();
        LocalServer.idleUntil(page::isFinishing);
        android.content.Intent choose = org.robolectric.Shadows.shadowOf(page).getNextStartedActivity();
        assertEquals(SelectTeamActivity.class.getName(), choose.getComponent().getClassName());

        SelectTeamActivity teams = org.robolectric.Robolectric.buildActivity(SelectTeamActivity.class, choose).setup().get();
        host.idle();
        View root = teams.getWindow().getDecorView();
        assertNotNull(MathHost.find(root, "一组"));
        assertNull(MathHost.find(root, "二组"));
        MathHost.find(root, "开始拍照").performClick();
        assertEquals("请先选择班组", org.robolectric.shadows.ShadowToast.getTextOfLatestToast());

        ((View) MathHost.find(root, "三组").getParent()).findViewById(com.galvevio.teacher.R.id.rb_select).performClick();
        host.idle();
        MathHost.find(root, "开始拍照").performClick();
        host.idle();
        android.content.Intent capture = org.robolectric.Shadows.shadowOf(teams).getNextStartedActivity();
        assertEquals(TakePictureForNumActivity.class.getName(), capture.getComponent().getClassName());
        assertEquals(4, capture.getIntExtra("team_id", 0));
        assertTrue(teams.isFinishing());
    }

    /** "更多" on the saved papers: the whole unpublished list from the server; a paper opens its preview page. */
    @Test
    public void savedPapersListOpensAPaperPreview() throws Exception {
        host.answer("unpublisedPapers", "{\"code\":0,\"data\":[{\"paper_id\":\"p9\",\"title\":\"未发布的试卷\"},"
                + "{\"paper_id\":\"p10\",\"title\":\"第二套\"}]}").open();
        MathHost.find(host.top(), "更多").performClick();
        host.idle();
        assertTrue(host.top() instanceof SaveTestPageScreen);
        assertTrue(host.requests.get(host.requests.size() - 1).getPath().endsWith("unpublisedPapers"));
        View paper = MathHost.find(host.top(), "第二套");
        while (!(paper.getParent() instanceof AdapterView)) {
            paper = (View) paper.getParent();
        }
        AdapterView<?> list = (AdapterView<?>) paper.getParent();
        list.performItemClick(paper, list.getPositionForView(paper), 0);
        host.idle();
        assertTrue(host.top() instanceof CommonWebScreen);
        String url = org.robolectric.Shadows.shadowOf(find(host.top(), android.webkit.WebView.class)).getLastLoadedUrl();
        assertTrue(url, url.contains("p10"));
    }

    @Test
    public void personTabShowsTheTeacherFromTheServer() throws Exception {
        host.open();
        View person = tab("我的");
        assertTrue(MathHost.find(person, "张老师").isShown());
        assertNotNull(MathHost.find(person, "ID：7"));
    }

    /** The pen tab comes in when the server's pen entrance says so, just before the person tab. */
    @Test
    public void penTabShowsWhenThePenEntranceIsOpen() throws Exception {
        // The pen service's own host (config.properties names none for the custom server).
        vestaHost = MiddleTeacherConfig.vestaHost;
        MiddleTeacherConfig.vestaHost = host.server.url("/").toString();
        host.answer("pen/teacher/entrance", "{\"code\":0,\"success\":true,\"data\":{\"isShow\":true}}").open();
        View pen = MathHost.find(host.top(), "智能笔");
        ViewGroup bar = (ViewGroup) pen.getParent().getParent();
        assertEquals(bar.getChildCount() - 2, bar.indexOfChild((View) pen.getParent()));
        assertTrue(find(tab("智能笔"), BBPenViewLayout.class).isShown());
    }

    /** A teacher with paper practice (is_scan_flag) gets its tab, which lists the server's functions. */
    @Test
    public void paperPracticeTabListsTheServersFunctions() throws Exception {
        SharedPreferencesManager.putString("shared_preferences_set", "login_user_id", "7");
        TeacherInfoData.getInstance().insertOrReplace("7", "{\"user_id\":7,\"is_scan_flag\":true}");
        host.answer("profile.vpage", "{\"result\":\"success\",\"user_id\":7,\"is_scan_flag\":true}")
                .answer("CommonSubject/funcArea", "{\"result\":\"success\",\"data\":{\"icon_list\":[{\"title\":\"扫描批改\",\"available\":1}]}}")
                .open();
        assertTrue(MathHost.find(tab("纸质练习"), "扫描批改").isShown());
    }

    /** Add a class (message 44, as the home's add-class entries send): grade and name go to the server, then home again. */
    @Test
    public void addingAClassPostsGradeAndNameAndReturnsHome() throws Exception {
        host.open().send(44, null);
        assertTrue(host.top() instanceof AddClassScreen);
        MathHost.find(host.top(), "八年级").performClick();
        find(host.top(), EditText.class).setText("5");
        host.answer("teacherStudent/addGroup", "{\"code\":0,\"data\":[{\"id\":42,\"grade\":2,\"name\":\"(5)班\"}]}");
        MathHost.find(host.top(), "确定创建").performClick();
        host.idle();

        RecordedRequest add = host.requests.stream().filter(r -> r.getPath().endsWith("addGroup")).findFirst().get();
        String body = add.getBody().readUtf8();
        assertTrue(body, body.contains("grade=2") && body.contains("group_name=5"));
        assertTrue(((BaseState) StateMain.getInstance()).isCurrentState());
        assertTrue(host.top() instanceof MainScreen);
    }

    private static <T> T find(View view, Class<T> type) {
        if (type.isInstance(view)) {
            return type.cast(view);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                T found = find(((ViewGroup) view).getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
