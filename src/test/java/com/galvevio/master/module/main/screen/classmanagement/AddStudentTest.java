package com.galvevio.master.module.main.screen.classmanagement;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.widget.EditText;

import com.galvevio.base.model.Cargo;
import com.galvevio.master.module.main.MathScreens;
import com.galvevio.master.module.main.state.StateAddStudent;
import com.sybelio.teacher.testing.LocalServer;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.RecordedRequest;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.net.URLDecoder;
import java.util.concurrent.TimeUnit;

/** Adding a student to a class (#12 students): the phone is checked, then the student is sent with the class. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class AddStudentTest {
    private MathScreens math;

    @After
    public void tearDown() throws Exception {
        math.stop();
    }

    @Test
    public void aStudentWithAPhoneIsAddedToTheClass() throws Exception {
        math = new MathScreens();
        // As the class page opens it (StateStudentCondition): the class id.
        Cargo cargo = Cargo.obtain();
        cargo.put(30, "5");
        math.enter(StateAddStudent.getInstance(), cargo);
        MathScreens.find(math.activity.getWindow().getDecorView(), EditText.class, "请输入姓名").setText("李雷");
        EditText phone = MathScreens.find(math.activity.getWindow().getDecorView(), EditText.class, "请输入手机号");
        phone.setText("1380000");
        math.text("保存").performClick();
        assertEquals("手机号码格式不正确", MathScreens.toast());
        assertEquals(0, math.server.getRequestCount());

        phone.setText("13800000000");
        math.server.enqueue(new MockResponse().setBody("{\"code\":0}"));
        math.text("保存(1)").performClick();
        RecordedRequest add = math.server.takeRequest(5, TimeUnit.SECONDS);
        assertTrue(add.getPath(), add.getPath().endsWith("teacherStudent/addStudents"));
        String form = URLDecoder.decode(add.getBody().readUtf8(), "UTF-8");
        assertTrue(form, form.startsWith("form_data=[{") && form.contains("\"name\":\"李雷\"")
                && form.contains("\"phone\":\"13800000000\"") && form.contains("\"group\":\"5\""));
        // Added: the page closes, back to the class it came from.
        LocalServer.idleUntil(() -> math.text("保存(1)") == null);
        assertFalse(math.controller.stateManager.getCurrentState() instanceof StateAddStudent);
    }
}
