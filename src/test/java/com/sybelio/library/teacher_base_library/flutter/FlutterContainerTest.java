package com.sybelio.library.teacher_base_library.flutter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.view.WindowManager;

import com.sybelio.library.router.YQRouter;
import com.sybelio.manager.EventCenterManager;
import com.sybelio.sync.extflutter.YQFlutterMethodCallHandler;
import com.sybelio.sync.extflutter.YQFlutterRouterInterceptImpl;
import com.sybelio.teacher.mobile.launcher.YQRouterConfig;
import com.sybelio.utils.ContextProvider;
import com.yq.library_teacher_pen.flutter.TeacherFlutterBBPenBridgeImpl;

import io.flutter.embedding.engine.dart.DartExecutor;
import io.flutter.plugin.common.MethodCall;
import io.flutter.plugin.common.MethodChannel;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

/** A Flutter route opens the Flutter container; the pen page's calls reach the pen bridge. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class FlutterContainerTest {

    @Test
    public void aFlutterRouteOpensTheContainerAndThePenPageTurnsAnnotationOnAndOff() {
        Application app = RuntimeEnvironment.getApplication();
        ContextProvider.init(app);
        // As MyApplication.initRouter joins them.
        YQRouter.init(app, new YQRouterConfig());
        YQRouter.getIntance().setFlutterIntercept(YQFlutterRouterInterceptImpl.INSTANCE);
        Map<String, Class<?>> plugins = new HashMap<>();
        plugins.put("bbpen_flutter_plugin", TeacherFlutterBBPenBridgeImpl.class);
        YQFlutterRouterInterceptImpl.INSTANCE.init(plugins, FlutterContainerActivity.class);

        YQRouter.getIntance().build("teacher_bbpen_students_record").withString("homework_id", "h1").navigation(app);
        ShadowLooper.idleMainLooper();
        Intent started = shadowOf(app).getNextStartedActivity();
        assertEquals(FlutterContainerActivity.class.getName(), started.getComponent().getClassName());
        assertEquals("flutter://teacher_bbpen_students_record", started.getStringExtra(YQFlutterRouterInterceptImpl.EXTRA_URL));
        assertEquals("h1", started.getStringExtra("homework_id"));
        FlutterContainerActivity container = Robolectric.buildActivity(FlutterContainerActivity.class, started).setup().get();
        assertSame(container, YQFlutterRouterInterceptImpl.INSTANCE.getCurrentActivity());

        // The pen page starts annotating: the screen stays on and the pen side is told (event 5052).
        List<Object> told = new ArrayList<>();
        EventCenterManager.addEventListener(5052, message -> told.add(message.mObject));
        YQFlutterMethodCallHandler channel = new YQFlutterMethodCallHandler(new DartExecutor(), "bbpen_flutter_plugin",
                TeacherFlutterBBPenBridgeImpl.class);
        List<Object> results = new ArrayList<>();
        MethodChannel.Result result = new MethodChannel.Result() {
            public void success(Object value) { results.add(value); }
            public void error(String code, String message, Object details) { results.add(code); }
            public void notImplemented() { }
        };
        channel.onMethodCall(new MethodCall("tryDoPaint", Collections.singletonMap("start", true)), result);
        int flags = container.getWindow().getAttributes().flags;
        assertEquals(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON, flags & WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        channel.onMethodCall(new MethodCall("tryDoPaint", Collections.singletonMap("start", false)), result);
        assertEquals(0, container.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        assertEquals(List.of(true, false), told);

        // No pen paired: the page hears the pen is not connected.
        channel.onMethodCall(new MethodCall("getBBPenConnectState", null), result);
        assertEquals(false, results.get(results.size() - 1));
    }
}
