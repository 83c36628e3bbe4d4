package com.sybelio.teacher.homework.vacation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;
import android.app.Application;
import android.content.Intent;
import android.widget.DatePicker;
import android.widget.TextView;

import com.sybelio.library.teacher_base_library.userinfo.TeacherInfoData;
import com.sybelio.teacher.R;
import com.sybelio.teacher.homework.vacation.model.TeacherVacationInfoItem;
import com.sybelio.teacher.testing.LocalServer;
import com.sybelio.teacher.utils.DateUtil;
import com.sybelio.utils.SharedPreferencesManager;

import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.concurrent.TimeUnit;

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
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

/** Holiday homework: the classes not yet given it are published with the proposed start and end. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class TeacherVacationHomeworkConfirmActivityTest {
    private static final long DAY = 24 * 3600 * 1000L;
    private MockWebServer server;

    @Before
    public void setUp() throws Exception {
        server = LocalServer.start((Application) RuntimeEnvironment.getApplication());
        SharedPreferencesManager.putString("shared_preferences_set", "login_user_id", "7");
        TeacherInfoData.getInstance().insertOrReplace("7", "{\"user_id\":7,\"ktwelve\":\"JUNIOR_SCHOOL\"}");
    }

    @After
    public void tearDown() throws Exception {
        LocalServer.stop(server);
    }

    private static TeacherVacationInfoItem clazz(String id, String name, String state) {
        TeacherVacationInfoItem item = new TeacherVacationInfoItem();
        item.mClazzId = id;
        item.mClazzName = name;
        item.mBookId = "book" + id;
        item.mHomeworkSet = state;
        item.isSelect = true;
        return item;
    }

    @Test
    public void theUnpublishedClassIsPublishedWithTheProposedTimes() throws Exception {
        long minute = 60 * 1000L;
        long start = (System.currentTimeMillis() / minute + 1) * minute + 2 * DAY;
        long end = start + 25 * DAY;
        ArrayList<TeacherVacationInfoItem> classes = new ArrayList<>();
        classes.add(clazz("101", "七年级1班", TeacherVacationInfoItem.NOT_ASSIGINED));
        classes.add(clazz("102", "七年级2班", TeacherVacationInfoItem.HAD_ASSIGINED));
        TeacherVacationHomeworkConfirmActivity activity = Robolectric.buildActivity(TeacherVacationHomeworkConfirmActivity.class,
                new Intent().putParcelableArrayListExtra("clazz_info", classes)
                        .putExtra("homework_earliest_start_time", start - DAY)
                        .putExtra("homework_start_time_default", start)
                        .putExtra("homework_start_time_latest", start + 8 * DAY)
                        .putExtra("homework_finish_time_default", end)).setup().get();
        assertEquals(DateUtil.longTimetoString(start, DateUtil.g),
                ((TextView) activity.findViewById(R.id.teacher_vacation_homework_start_time)).getText().toString());

        server.enqueue(new MockResponse().setBody("{\"result\":\"success\"}"));
        activity.findViewById(R.id.teacher_vh_confirm_text).performClick();
        RecordedRequest request = server.takeRequest(5, TimeUnit.SECONDS);
        assertEquals("/zx/mteacher/vacation/assign", request.getPath());
        String body = URLDecoder.decode(request.getBody().readUtf8(), "UTF-8");
        assertTrue(body, body.contains("clazz_book_map={\"101\":\"book101\"}"));
        assertTrue(body, body.contains("start_time=" + start) && body.contains("close_time=" + end));
        LocalServer.idleUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }

    /** An end picked after the proposed one but before the latest end the caller allows is published. */
    @Test
    public void anEndBeforeTheLatestFinishTimeIsPublished() throws Exception {
        long minute = 60 * 1000L;
        long start = (System.currentTimeMillis() / minute + 1) * minute + 2 * DAY;
        long end = start + 25 * DAY;
        ArrayList<TeacherVacationInfoItem> classes = new ArrayList<>();
        classes.add(clazz("101", "七年级1班", TeacherVacationInfoItem.NOT_ASSIGINED));
        TeacherVacationHomeworkConfirmActivity activity = Robolectric.buildActivity(TeacherVacationHomeworkConfirmActivity.class,
                new Intent().putParcelableArrayListExtra("clazz_info", classes)
                        .putExtra("homework_earliest_start_time", start - DAY)
                        .putExtra("homework_start_time_default", start)
                        .putExtra("homework_start_time_latest", start + 8 * DAY)
                        .putExtra("homework_finish_time_default", end)
                        .putExtra("homework_finish_time_latest", end + 5 * DAY)).setup().get();

        activity.findViewById(R.id.teacher_vacation_homework_end_time).performClick();
        AlertDialog picker = (AlertDialog) ShadowDialog.getLatestDialog();
        Calendar later = Calendar.getInstance();
        later.setTimeInMillis(end);
        later.add(Calendar.DAY_OF_MONTH, 3);
        ((DatePicker) picker.findViewById(R.id.datepicker)).updateDate(later.get(Calendar.YEAR), later.get(Calendar.MONTH),
                later.get(Calendar.DAY_OF_MONTH));
        picker.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(DateUtil.longTimetoString(later.getTimeInMillis(), DateUtil.g),
                ((TextView) activity.findViewById(R.id.teacher_vacation_homework_end_time)).getText().toString());

        server.enqueue(new MockResponse().setBody("{\"result\":\"success\"}"));
        activity.findViewById(R.id.teacher_vh_confirm_text).performClick();
        RecordedRequest request = server.takeRequest(5, TimeUnit.SECONDS);
        assertNotNull(request);
        String body = URLDecoder.decode(request.getBody().readUtf8(), "UTF-8");
        assertTrue(body, body.contains("close_time=" + later.getTimeInMillis()));
    }
}
