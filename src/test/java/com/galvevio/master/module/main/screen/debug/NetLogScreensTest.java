package com.galvevio.master.module.main.screen.debug;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.galvevio.base.constant.DebugConstant;
import com.galvevio.master.module.main.screen.MathScreens;
import com.galvevio.master.service.net.NetService;
import com.galvevio.master.service.storage.StorageService;
import com.galvevio.master.utils.ConfigUtil;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The debug page's 网络检测 (a debug build): the requests the app made, each with its details. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class NetLogScreensTest {
    private static final String GROUPS = "/api/2/teacherStudent/getGroupList?class_status=0%2C1%2C2%2C3";
    private static final String PROFILE = "/api/1/auth/profile_info/teacher";
    private MathScreens math;

    @Before
    public void setUp() throws Exception {
        ConfigUtil.debugMode = true;
        math = new MathScreens(true).answer("teacherStudent/getGroupList", "{\"code\":0,\"data\":{\"groups\":[{\"id\":5,"
                + "\"name\":\"初二1班\"}]}}").start();
        DebugConstant.update(true, false);
        // The interceptor posts each log's save to the main thread after the answer arrives.
        math.waitFor(() -> StorageService.getsInstance().getNetLogList().stream()
                .anyMatch(log -> log.getRequestUrl().contains("getGroupList")));
        math.host.send(-1300, null);
        math.click("网络检测");
        assertTrue(math.host.top() instanceof NetLogListScreen);
    }

    @After
    public void tearDown() throws Exception {
        StorageService.getsInstance().deleteAllNetLog();
        DebugConstant.update(false, false);
        ConfigUtil.debugMode = false;
        NetService.getsInstance().clearState();
        math.stop();
    }

    /** The list shows the main page's requests (the address after the API base); a row opens its details. */
    @Test
    public void aLoggedRequestOpensItsDetails() throws Exception {
        assertNotNull(math.text("网络请求情况"));
        // The newest requests come first and only the rows on screen are laid out: scroll down to the main page's.
        for (android.view.View v : MathScreens.views(math.host.top())) {
            if (v instanceof RecyclerView) {
                for (int i = 0; math.text(GROUPS) == null && i < ((RecyclerView) v).getAdapter().getItemCount(); i++) {
                    ((RecyclerView) v).scrollToPosition(i);
                    math.host.idle();
                }
            }
        }
        math.click(GROUPS);
        assertTrue(math.host.top() instanceof NetLogDetailScreen);
        math.waitFor(() -> math.text("详情") != null);

        String details = detailText();
        assertTrue(details, details.contains("Method:  GET") && details.contains("Code:  200"));
        assertTrue(details, details.contains("\"name\": \"初二1班\""));
    }

    /** 清空 empties the list; opened again, it shows the requests made since. */
    @Test
    public void clearingEmptiesTheList() throws Exception {
        math.click("清空");
        assertNull(math.text(GROUPS));

        int asked = math.count("auth/profile_info/teacher");
        NetService.getsInstance().getMeProfile().subscribe(answer -> { }, error -> { });
        math.waitFor(() -> math.count("auth/profile_info/teacher") > asked);
        math.host.idle();
        math.host.send(-1, null);
        math.click("网络检测");
        assertNotNull(math.text(PROFILE));
        assertNull(math.text(GROUPS));
    }

    private String detailText() {
        String longest = "";
        for (android.view.View v : MathScreens.views(math.host.top())) {
            if (v instanceof TextView && ((TextView) v).getText().length() > longest.length()) {
                longest = ((TextView) v).getText().toString();
            }
        }
        return longest;
    }
}
