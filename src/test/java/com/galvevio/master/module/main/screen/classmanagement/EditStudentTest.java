package com.galvevio.master.module.main.screen.classmanagement;

import static com.galvevio.master.module.main.MathScreens.find;
import static com.galvevio.master.module.main.MathScreens.request;
import static com.galvevio.master.module.main.MathScreens.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.widget.EditText;

import com.galvevio.base.model.Cargo;
import com.galvevio.master.manager.PersonManager;
import com.galvevio.master.module.main.MathScreens;
import com.galvevio.master.service.net.bean.ClassBean;
import com.galvevio.master.testing.MathHost;
import com.google.gson.Gson;
import com.sybelio.teacher.testing.LocalServer;

import java.lang.reflect.Field;
import java.net.URLDecoder;
import java.util.Collections;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** A student's details edited from the class page: the name and the student number, each saved to the server. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class EditStudentTest {
    private MathHost host;

    @After
    public void tearDown() throws Exception {
        setCachedClasses(null);
        MathScreens.close(host);
    }

    /** The teacher's classes as PersonManager keeps them once fetched (checkHaveClasses). */
    private static void setCachedClasses(List<ClassBean> classes) throws ReflectiveOperationException {
        Field list = PersonManager.class.getDeclaredField("classBeanList");
        list.setAccessible(true);
        list.set(PersonManager.getInstance(), classes);
    }

    /** The class page, then what the student's page sends for "edit" (8504: class, student, phone, name, number). */
    private void openStudent() throws Exception {
        ClassBean seventhOne = new Gson().fromJson("{\"id\":5,\"name\":\"(1)班\",\"full_name\":\"七年级(1)班\",\"grade\":1}", ClassBean.class);
        host = MathHost.create(true).answer("teacherStudent/updateStudentGroup", "{\"code\":0}").open();
        setCachedClasses(Collections.singletonList(seventhOne));
        Cargo cargo = Cargo.obtain();
        cargo.put(30, "5");
        cargo.put(19, seventhOne);
        host.send(2107, cargo);
        Cargo student = Cargo.obtain();
        student.put(30, "5");
        student.put(53, "11");
        student.put(37, "13800000000");
        student.put(55, "李雷");
        student.put(60, "1001");
        host.send(8504, student);
        assertTrue(host.top() instanceof EditStudentScreen);
        assertNotNull(text(host, "编辑学生个人信息"));
        assertNotNull(text(host, "13800000000"));
        assertNotNull(text(host, "七年级(1)班"));
    }

    @Test
    public void aNewNameIsSavedAndShown() throws Exception {
        openStudent();
        assertNotNull(text(host, "李雷"));
        MathHost.tap(text(host, "姓名"));
        assertTrue(host.top() instanceof EditStudentNameScreen);
        find(host.top(), EditText.class, null).setText("李磊");
        MathHost.tap(text(host, "保存"));
        String body = URLDecoder.decode(request(host, "teacherStudent/updateStudentGroup").getBody().readUtf8(), "UTF-8");
        assertEquals("student_id=11&group_id=5&student_no=1001&student_name=李磊", body);
        LocalServer.idleUntil(() -> host.top() instanceof EditStudentScreen);
        assertEquals("修改成功", MathScreens.toast());
        assertNotNull(text(host, "李磊"));
    }

    @Test
    public void theClassRowOpensTheClassChoice() throws Exception {
        openStudent();
        MathHost.tap(text(host, "更换班级"));
        host.idle();
        assertTrue(host.top() instanceof ClassMoveStudentScreen);
    }

    @Test
    public void aStudentNumberOfFourDigitsIsSaved() throws Exception {
        openStudent();
        MathHost.tap(text(host, "答题卡号"));
        assertTrue(host.top() instanceof EditStudentNoScreen);
        EditText number = find(host.top(), EditText.class, null);
        // Under four digits the rule is shown; from four it goes.
        number.setText("123");
        assertNotNull(text(host, "学号为4~10位数字"));
        number.setText("2002");
        assertNull(text(host, "学号为4~10位数字"));
        MathHost.tap(text(host, "保存"));
        String body = URLDecoder.decode(request(host, "teacherStudent/updateStudentGroup").getBody().readUtf8(), "UTF-8");
        assertEquals("student_id=11&group_id=5&student_no=2002&student_name=李雷", body);
        LocalServer.idleUntil(() -> host.top() instanceof EditStudentScreen);
        assertNotNull(text(host, "2002"));
    }
}
