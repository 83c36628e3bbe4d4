package com.galvevio.master.module.main.screen.classmanagement;

import static com.galvevio.master.module.main.MathScreens.find;
import static com.galvevio.master.module.main.MathScreens.request;
import static com.galvevio.master.module.main.MathScreens.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.widget.EditText;

import com.galvevio.base.model.Cargo;
import com.galvevio.master.module.main.MathScreens;
import com.galvevio.master.testing.MathHost;
import com.galvevio.master.module.main.state.StateAddStudent;
import com.galvevio.master.service.net.bean.ClassBean;
import com.sybelio.teacher.testing.LocalServer;


import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.net.URLDecoder;

/** Adding a student to a class: the phone is checked, then the student is sent with the class. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class AddStudentTest {
    private MathHost host;

    @After
    public void tearDown() throws Exception {
        MathScreens.close(host);
    }

    @Test
    public void aStudentWithAPhoneIsAddedToTheClass() throws Exception {
        host = MathHost.create(true).answer("teacherStudent/addStudents", "{\"code\":0}").open();
        // The class page (message 2107 from the class tab), its share page (5705), then "add students" there (467).
        ClassBean seventhOne = new ClassBean();
        seventhOne.setId(5);
        seventhOne.setGrade(1);
        seventhOne.setName("(1)班");
        seventhOne.setShenSuanCode("K7Q2");
        Cargo cargo = Cargo.obtain();
        cargo.put(19, seventhOne);
        cargo.put(30, "5");
        host.send(2107, cargo);
        host.send(5705, null);
        host.send(467, null);
        find(host.top(), EditText.class, "请输入姓名").setText("李雷");
        EditText phone = find(host.top(), EditText.class, "请输入手机号");
        phone.setText("1380000");
        text(host, "保存").performClick();
        assertEquals("手机号码格式不正确", MathScreens.toast());
        assertTrue(host.requests.stream().noneMatch(r -> r.getPath().contains("teacherStudent/addStudents")));

        phone.setText("13800000000");
        text(host, "保存(1)").performClick();
        String form = URLDecoder.decode(request(host, "teacherStudent/addStudents").getBody().readUtf8(), "UTF-8");
        assertTrue(form, form.startsWith("form_data=[{") && form.contains("\"name\":\"李雷\"")
                && form.contains("\"phone\":\"13800000000\"") && form.contains("\"group\":\"5\""));
        // Added: the page closes, back to the class it came from.
        LocalServer.idleUntil(() -> !(host.controller.stateManager.getCurrentState() instanceof StateAddStudent));
        assertFalse(host.controller.stateManager.getCurrentState() instanceof StateAddStudent);
    }
}
