package com.sybelio.teacher.personal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;
import android.widget.TextView;

import com.sybelio.library.teacher_base_library.userinfo.TeacherInfoData;
import com.sybelio.manager.EventCenterManager;
import com.sybelio.teacher.R;
import com.sybelio.teacher.testing.LocalServer;
import com.sybelio.utils.SharedPreferencesManager;

import java.net.URLDecoder;
import java.util.concurrent.TimeUnit;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The mailing address (route teacher_address): no region, no request; the region picked on the address page and the chosen shipping go to the server. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class TeacherAddrActivityTest {
    private MockWebServer server;

    @Before
    public void setUp() throws Exception {
        server = LocalServer.start((Application) RuntimeEnvironment.getApplication());
        SharedPreferencesManager.putString("shared_preferences_set", "login_user_id", "7");
        TeacherInfoData.getInstance().insertOrReplace("7", "{\"user_id\":7,\"real_name\":\"张三\",\"school_name\":\"一中\",\"province_code\":0,\"city_code\":0,\"county_code\":0}");
    }

    @After
    public void tearDown() throws Exception {
        LocalServer.stop(server);
    }

    @Test
    public void thePickedRegionAndShippingAreSent() throws Exception {
        ActivityController<TeacherAddrActivity> controller = Robolectric.buildActivity(TeacherAddrActivity.class, new Intent()).setup();
        TeacherAddrActivity activity = controller.get();
        activity.findViewById(R.id.btn_commite).performClick();
        assertEquals(0, server.getRequestCount());

        // What TeacherRegisterChooseAddressActivity sends when an area is confirmed.
        EventCenterManager.EventMessage picked = new EventCenterManager.EventMessage(1085);
        picked.mObject = new JSONObject().put("province_code", 110000).put("province_name", "北京市").put("city_code", 110100)
                .put("city_name", "北京市").put("county_code", 110101).put("county_name", "东城区");
        EventCenterManager.synSendEvent(picked);
        assertEquals("北京市 北京市 东城区", ((TextView) activity.findViewById(R.id.teacher_addr)).getText().toString());
        activity.findViewById(R.id.ship_ems).performClick();
        ((TextView) activity.findViewById(R.id.teacher_post)).setText("100010");
        server.enqueue(new MockResponse().setBody("{\"result\":\"success\"}"));
        activity.findViewById(R.id.btn_commite).performClick();

        RecordedRequest request = server.takeRequest(5, TimeUnit.SECONDS);
        assertEquals("/v1/teacher/shippingaddress/update.vpage", request.getPath().replaceAll("\\?.*", ""));
        String body = URLDecoder.decode(request.getBody().readUtf8(), "UTF-8");
        assertTrue(body, body.contains("county_code=110101") && body.contains("county_name=东城区")
                && body.contains("shipping_type=ems") && body.contains("post_code=100010"));
        LocalServer.idleUntil(activity::isFinishing);
        assertTrue(activity.isFinishing());
        // Closed as back closes it, so its event listeners go with it.
        controller.pause().stop().destroy();
    }
}
