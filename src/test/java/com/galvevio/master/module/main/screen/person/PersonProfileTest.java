package com.galvevio.master.module.main.screen.person;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.galvevio.master.manager.PersonManager;
import com.galvevio.master.module.main.screen.MathScreens;
import com.galvevio.master.module.main.screen.main.MainScreen;
import com.galvevio.master.service.storage.StorageService;
import com.galvevio.master.testing.MathHost;
import com.galvevio.master.module.refactor.view.MineLayout;
import com.galvevio.teacher.R;
import com.sybelio.teacher.personal.ChangeSchoolWithoutClassActivityKT;
import com.sybelio.teacher.personal.TeacherModifyNameActivity;
import com.sybelio.utils.SharedPreferencesManager;

import java.lang.reflect.Field;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * The teacher's profile: the name on the person tab opens 编辑个人资料 with the server's profile; a teacher
 * who logs in without a name is asked for one first (修改姓名).
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class PersonProfileTest {
    private MathScreens math;

    @After
    public void tearDown() throws Exception {
        SharedPreferencesManager.putString("shared_preferences_set", "login_user_id", "");
        MathHost.clearLogin(StorageService.getsInstance());
        // PersonManager keeps the loaded profile for the process; a later test starts without one.
        Field profile = PersonManager.class.getDeclaredField("profileBean");
        profile.setAccessible(true);
        profile.set(PersonManager.getInstance(), null);
        math.stop();
    }

    private void openProfile(String profileJson) throws Exception {
        math = new MathScreens(true).answer("auth/profile_info/teacher", "{\"code\":0,\"data\":" + profileJson + "}").start();
        ((View) math.text("我的").getParent()).performClick();
        math.idle();
        MineLayout mine = (MineLayout) MathScreens.views(math.host.top()).stream().filter(v -> v instanceof MineLayout)
                .findFirst().get();
        mine.findViewById(R.id.tv_name_mineFrg).performClick();
        math.idle();
        assertTrue(math.host.top() instanceof EditInfoScreen);
        math.waitFor(() -> math.request("auth/profile_info/teacher") != null && math.text("姓名") != null);
        math.host.idle();
        while (shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity() != null) {
            // what the main page started before
        }
    }

    /** The profile shows name, school and book; the school opens the school change with the school shown. */
    @Test
    public void theProfileShowsAndTheSchoolOpensTheSchoolChange() throws Exception {
        openProfile("{\"username\":\"张老师\",\"school_info\":{\"id\":\"77\",\"name\":\"武汉二中\"},"
                + "\"teach_book\":{\"id\":5,\"name\":\"人教版\",\"status\":2}}");
        assertNotNull(math.text("编辑个人资料"));
        assertNotNull(math.text("张老师"));
        assertNotNull(math.text("人教版(切换中)"));

        math.click("武汉二中");
        Intent school = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(ChangeSchoolWithoutClassActivityKT.class.getName(), school.getComponent().getClassName());
        assertEquals("武汉二中", school.getStringExtra("extra_school_name"));
    }

    /** The 姓名 row opens the name page with the name (started from the application context with CLEAR_TOP only). */
    @Test
    public void theNameRowOpensTheNamePage() throws Exception {
        openProfile("{\"username\":\"张老师\",\"teach_book\":{\"id\":0,\"name\":\"\",\"status\":0}}");
        math.click("姓名");
        Intent name = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(TeacherModifyNameActivity.class.getName(), name.getComponent().getClassName());
        assertEquals("张老师", name.getStringExtra("name"));
    }

    /** Without a school the row shows 未选择 and a tap opens nothing; an unchosen book shows 未选择 too. */
    @Test
    public void aTeacherWithoutASchoolCannotChangeIt() throws Exception {
        openProfile("{\"username\":\"张老师\",\"teach_book\":{\"id\":0,\"name\":\"\",\"status\":0}}");
        View schoolRow = (View) MathScreens.views(math.host.top()).stream()
                .filter(v -> v instanceof TextView && "学校".equals(((TextView) v).getText().toString()))
                .findFirst().get().getParent();
        assertEquals(2, MathScreens.views(math.host.top()).stream().filter(v -> v instanceof TextView
                && "未选择".equals(((TextView) v).getText().toString())).count());

        schoolRow.performClick();
        math.idle();
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }
    /** Logs in through the Math login as a teacher whose account (id from the app's login) has no name yet. */
    private void logInWithoutAName(String nameAnswer) throws Exception {
        math = new MathScreens(false).answer("auth/token", "{\"code\":0,\"access_token\":\"t1\",\"user\":{\"id\":7,\"role\":1}}")
                .answer("auth/profile_info/teacher", "{\"code\":0,\"data\":{\"id\":7}}")
                .answer("auth/update_username", nameAnswer).start();
        MathHost.clearLogin(StorageService.getsInstance());
        SharedPreferencesManager.putString("shared_preferences_set", "login_user_id", "u-name-test");
        math.click("有账号，直接登录");
        math.type("13812345678", "abc12345");
        math.click("登录");
        math.waitFor(() -> math.host.top() instanceof EditNameScreen);
        assertNotNull(math.text("修改姓名"));
    }

    /** The name asked for after login goes to auth/update_username; the main page follows. */
    @Test
    public void aTeacherWithoutANameEntersOneAfterLogin() throws Exception {
        logInWithoutAName("{\"code\":0}");
        math.type("张老师");
        math.click("确定");
        math.waitFor(() -> math.host.top() instanceof MainScreen);
        assertEquals("username=%E5%BC%A0%E8%80%81%E5%B8%88", math.request("auth/update_username").getBody().readUtf8());
        assertTrue(math.toasts().contains("更新姓名成功"));
        assertFalse(StorageService.getsInstance().isNeedModifyName());
    }

    /** An empty name is refused before any request; a name the server refuses keeps the page with its words. */
    @Test
    public void anEmptyOrRefusedNameKeepsThePage() throws Exception {
        logInWithoutAName("{\"code\":1,\"msg\":\"姓名不合规\"}");
        math.click("确定");
        assertEquals("请输入姓名", math.lastToast());
        assertNull(math.request("auth/update_username"));

        math.type("张老师");
        math.click("确定");
        math.waitFor(() -> "姓名不合规".equals(math.lastToast()));
        assertTrue(math.host.top() instanceof EditNameScreen);
    }
}
