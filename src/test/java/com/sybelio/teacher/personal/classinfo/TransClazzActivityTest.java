package com.sybelio.teacher.personal.classinfo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import com.sybelio.library.teacher_base_library.dialog.TeacherBaseDialog;
import com.sybelio.teacher.R;
import com.sybelio.teacher.testing.LocalServer;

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

/** Handing a class over: the teacher found by code is named in a confirm dialog; confirming transfers the class in that teacher's subject. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class TransClazzActivityTest {
    private MockWebServer server;

    @Before
    public void setUp() throws Exception {
        server = LocalServer.start((Application) RuntimeEnvironment.getApplication());
    }

    @After
    public void tearDown() throws Exception {
        LocalServer.stop(server);
    }

    @Test
    public void theFoundTeacherIsConfirmedAndTheClassTransferred() throws Exception {
        // As TeacherClazzInfoActivity opens it.
        TransClazzActivity activity = Robolectric.buildActivity(TransClazzActivity.class,
                new Intent().putExtra("group_id", 4L).putExtra("class_name", "七年级一班")).setup().get();
        server.enqueue(new MockResponse().setBody("{\"result\":\"success\",\"teacher_id\":\"t9\",\"teacher_name\":\"李老师\","
                + "\"invite_subject_list\":[{\"subject\":\"ENGLISH\"}]}"));
        ((EditText) activity.findViewById(R.id.teacher_trans_edt)).setText("9001");
        activity.findViewById(R.id.btn_sure_trans).performClick();

        RecordedRequest find = server.takeRequest(5, TimeUnit.SECONDS);
        assertEquals("/v1/teacher/clazz/add/teacher/find.vpage", find.getPath());
        String body = find.getBody().readUtf8();
        assertTrue(body, body.contains("group_id=4") && body.contains("user_code=9001") && body.contains("TRANSFER"));
        LocalServer.idleUntil(() -> ShadowDialog.getLatestDialog() instanceof TeacherBaseDialog);
        TextView message = ShadowDialog.getLatestDialog().findViewById(com.sybelio.library.teacher_base_library.R.id.middle_normal_no_title_tv);
        assertTrue(message.getText().toString(), message.getText().toString().contains("七年级一班转让给李老师"));

        server.enqueue(new MockResponse().setBody("{\"result\":\"success\",\"message\":\"转让成功\"}"));
        ShadowDialog.getLatestDialog().findViewById(com.sybelio.library.teacher_base_library.R.id.middle_normal_custom_alert_dialog_positive_button).performClick();
        RecordedRequest transfer = server.takeRequest(5, TimeUnit.SECONDS);
        assertEquals("/v1/teacher/clazz/transfers.vpage", transfer.getPath());
        body = transfer.getBody().readUtf8();
        assertTrue(body, body.contains("teacher_id=t9") && body.contains("subjects=ENGLISH"));
        LocalServer.idleUntil(activity::isFinishing);
        assertTrue(activity.isFinishing());
    }
}
