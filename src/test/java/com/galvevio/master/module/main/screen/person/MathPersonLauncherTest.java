package com.galvevio.master.module.main.screen.person;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import com.sybelio.teacher.R;
import com.galvevio.teacher.start.ServerApp;
import com.google.gson.JsonObject;

import java.util.Arrays;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.experimental.LazyApplication;

/** The maths teacher's person tab (我的 on the Math home) and its pages against the server stand-in. */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class MathPersonLauncherTest {
    /** The person tab's settings (the gear of its header). */
    private static final String SETTINGS = ServerApp.SIGN_IN_MATHS + ",我的,iv_setting_second_mineFrg";

    private final ServerApp app = new ServerApp();

    @After
    public void tearDown() {
        app.close();
    }

    private JsonObject teacher() {
        return app.data().getAsJsonArray("teachers").get(1).getAsJsonObject();
    }

    /** A new phone, with the code sent to it, becomes the teacher's; the settings show again. */
    @Test
    public void theNewPhoneIsKept() throws Exception {
        List<String> screen = app.steps(SETTINGS + ",修改手机号,输入新的手机号码=13800000099,获取验证码");
        assertTrue(screen.toString(), screen.contains("确定"));
        String code = app.data().getAsJsonArray("sms_codes").get(0).getAsJsonObject().get("code").getAsString();
        screen = app.steps("输入验证码=" + code + ",确定");
        assertEquals("13800000099", teacher().get("phone").getAsString());
        assertEquals("退出登录", screen.get(screen.size() - 1));
    }

    /** Logging out of the Math side, confirmed, leads back to the guide's sign-in. */
    @Test
    public void loggingOutLeadsToTheGuide() throws Exception {
        List<String> screen = app.steps(SETTINGS + ",退出登录");
        assertTrue(screen.toString(), screen.containsAll(Arrays.asList("确认退出该账号吗？", "取消", "确定")));
        screen = app.steps("确定");
        assertEquals("TeacherGuideActivity", app.activity().getClass().getSimpleName());
        assertTrue(screen.toString(), screen.contains("注册 / 登录"));
    }

    /** The profile (the header's name opens it): its school's page shows the school's region; its name row changes the name. */
    @Test
    public void theNameIsChangedFromTheProfile() throws Exception {
        List<String> screen = app.steps(ServerApp.SIGN_IN_MATHS + ",我的,tv_name_mineFrg");
        assertTrue(screen.toString(), screen.containsAll(Arrays.asList("编辑个人资料", "姓名", "学校", "实验中学", "教材", "人教版")));
        screen = app.steps("学校");
        assertTrue(screen.toString(), screen.containsAll(Arrays.asList("学校地区", "浙江省 杭州市 西湖区", "转校")));
        assertTrue(screen.toString(), !screen.toString().contains("null"));
        screen = app.steps("BACK,姓名,teacher_name_edt=王数学,保存");
        assertTrue(screen.toString(), screen.contains("修改成功"));
        assertEquals("王数学", teacher().get("name").getAsString());
    }

    /** 设置密码 in the settings changes the password with the code sent to the teacher's phone; sign-in is asked again. */
    @Test
    public void thePasswordIsChangedWithACode() throws Exception {
        List<String> screen = app.steps(SETTINGS + ",设置密码,get_vertify_code");
        assertTrue(screen.toString(), screen.contains("验证码已发送至手机"));
        String code = app.data().getAsJsonArray("sms_codes").get(0).getAsJsonObject().get("code").getAsString();
        screen = app.steps("edit_vertify_code=" + code + ",edit_pwd=abcd1234,edit_re_pwd=abcd1234,btn_commite");
        assertTrue(screen.toString(), screen.containsAll(Arrays.asList("密码修改成功", "注册 / 登录")));
        assertEquals("abcd1234", teacher().get("password").getAsString());
    }

    /**
     * The web pages of the person tab open under their native header, whose back closes them: the avatar's
     * (the header's picture) on the server, and the settings' 我要评价 on the Math site's evaluation address.
     */
    @Test
    public void thePersonTabsPagesOpenAndTheirBackCloses() throws Exception {
        app.steps(ServerApp.SIGN_IN_MATHS + ",我的,iv_avatar_mineFrg");
        Activity page = app.activity();
        assertTrue(url(page), url(page).startsWith("https://localhost:8443/") && url(page).endsWith("/view/mobile/teacher/teacher_avatar"));
        assertEquals(View.VISIBLE, page.findViewById(R.id.teacher_base_webvew_title).getVisibility());
        app.steps("teacher_header_left_image");
        assertTrue(page.isFinishing());

        app.steps("iv_setting_second_mineFrg,我要评价");
        page = app.activity();
        assertTrue(url(page), url(page).endsWith("/redirector/appeval.vpage?app_key=YOUR_APP_KEY"));
        assertEquals(View.VISIBLE, page.findViewById(R.id.teacher_base_webvew_title).getVisibility());
        List<String> screen = app.steps("teacher_header_left_image");
        assertTrue(page.isFinishing());
        assertEquals("退出登录", screen.get(screen.size() - 1));
    }

    private static String url(Activity page) {
        return String.valueOf(shadowOf(webView(page.getWindow().getDecorView())).getLastLoadedUrl());
    }

    private static WebView webView(View view) {
        if (view instanceof WebView) {
            return (WebView) view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            WebView found = webView(((ViewGroup) view).getChildAt(i));
            if (found != null) {
                return found;
            }
        }
        return null;
    }
}
