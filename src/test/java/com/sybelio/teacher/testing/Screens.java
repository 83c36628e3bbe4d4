package com.sybelio.teacher.testing;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Parcelable;
import android.view.ViewGroup;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.google.gson.Gson;
import com.google.gson.JsonParser;
import com.sybelio.library.router.YQRouter;
import com.sybelio.library.teacher_base_library.userinfo.TeacherInfoData;
import com.sybelio.teacher.mobile.launcher.YQRouterConfig;
import com.sybelio.utils.SharedPreferencesManager;

import java.io.Serializable;
import java.util.ArrayList;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

/**
 * Opens a screen the way its caller starts it: a signed-in teacher, the caller's extras, the
 * server unreachable (every request answered 404), as a first start with no network would be.
 */
public final class Screens {

    private Screens() {
    }

    /**
     * A table row: the Activity's name and its caller's extras, each "key=value"; a value is a string
     * unless it starts with i: l: b: or d: (int, long, boolean, double), @Class{json} (a bean) or
     * @[]Class[json] (an ArrayList of beans).
     */
    public static Object[] row(String activity, String... extras) {
        return new Object[]{activity, extras};
    }

    private static Intent intent(String[] extras) throws Exception {
        Intent intent = new Intent();
        Gson gson = new Gson();
        for (String extra : extras) {
            String key = extra.substring(0, extra.indexOf('='));
            String v = extra.substring(extra.indexOf('=') + 1);
            if (v.startsWith("i:")) {
                intent.putExtra(key, Integer.parseInt(v.substring(2)));
            } else if (v.startsWith("l:")) {
                intent.putExtra(key, Long.parseLong(v.substring(2)));
            } else if (v.startsWith("b:")) {
                intent.putExtra(key, Boolean.parseBoolean(v.substring(2)));
            } else if (v.startsWith("d:")) {
                intent.putExtra(key, Double.parseDouble(v.substring(2)));
            } else if (v.startsWith("@[]")) {
                int at = v.indexOf('[', 3);
                Class<?> type = Class.forName(v.substring(3, at));
                ArrayList<Object> list = new ArrayList<>();
                JsonParser.parseString(v.substring(at)).getAsJsonArray().forEach(e -> list.add(gson.fromJson(e, type)));
                intent.putExtra(key, list);
            } else if (v.startsWith("@")) {
                Object bean = gson.fromJson(v.substring(v.indexOf('{')), Class.forName(v.substring(1, v.indexOf('{'))));
                if (bean instanceof Parcelable) {
                    intent.putExtra(key, (Parcelable) bean);
                } else {
                    intent.putExtra(key, (Serializable) bean);
                }
            } else {
                intent.putExtra(key, v);
            }
        }
        return intent;
    }

    /** Opens the screen and asserts it shows its layout (or closes itself, as some do without data). */
    public static void assertOpens(String activity, String[] extras) throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        MockWebServer server = LocalServer.start(app);
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                return new MockResponse().setResponseCode(404);
            }
        });
        try {
            YQRouter.init(app, new YQRouterConfig());
            if (!Fresco.hasBeenInitialized()) {
                Fresco.initialize(app);
            }
            SharedPreferencesManager.putBoolean("shared_preferences_set", "login_islogin", true);
            SharedPreferencesManager.putString("shared_preferences_set", "login_user_id", "7");
            TeacherInfoData.getInstance().insertOrReplace("7", "{\"user_id\":7,\"real_name\":\"张三\",\"subject\":\"ENGLISH\","
                    + "\"ktwelve\":\"JUNIOR_SCHOOL\",\"school_id\":5,\"province_code\":110000,\"city_code\":110100,\"region_code\":110101,\"county_code\":110101,"
                    + "\"teacher_agent\":{\"mobile\":\"13800000000\",\"userName\":\"客服\"}}");
            Class<? extends Activity> type = Class.forName(activity).asSubclass(Activity.class);
            ActivityController<? extends Activity> controller = Robolectric.buildActivity(type, intent(extras).setClass(app, type));
            Activity screen = controller.setup().get();
            // Lets the first answers (404) arrive and be handled.
            for (int i = 0; i < 30; i++) {
                Thread.sleep(10);
                ShadowLooper.idleMainLooper();
            }
            ViewGroup content = screen.findViewById(android.R.id.content);
            assertTrue(activity, screen.isFinishing() || content.getChildCount() > 0);
            // Closed again as back closes it, so the listeners it registered (event centre, managers) go with it.
            screen.finish();
            controller.pause().stop().destroy();
        } finally {
            LocalServer.stop(server);
        }
    }
}
