package com.galvevio.master.testing;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.galvevio.base.model.Cargo;
import com.galvevio.base.ui.Screen;
import com.galvevio.master.application.TeacherApplication;
import com.galvevio.master.module.main.activity.MainActivity;
import com.galvevio.master.module.main.controller.MainController;
import com.galvevio.master.service.net.NetService;
import com.galvevio.master.service.storage.StorageService;
import com.galvevio.master.utils.ConstDef;
import com.sybelio.library.router.YQRouter;
import com.sybelio.library.teacher_base_library.config.MiddleTeacherConfig;
import com.sybelio.teacher.mobile.launcher.MyApplication;
import com.sybelio.teacher.mobile.launcher.YQRouterConfig;
import com.sybelio.teacher.testing.LocalServer;
import com.sybelio.utils.ContextProvider;
import com.sybelio.utils.SharedPreferencesManager;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/**
 * The Math side as route main_ssz opens it: the real MainActivity with its MainController, states
 * and MainUiManager, every request going to a local server. A test answers paths (answer), sends
 * what a screen sends to the controller (send) and looks at the screen on top (top, find).
 * Use with @Config(application = Application.class); call close() in @After.
 */
public final class MathHost {
    public final MockWebServer server;
    public final List<RecordedRequest> requests = new CopyOnWriteArrayList<>();
    private final Map<String, String> answers = new ConcurrentHashMap<>();
    private ActivityController<MainActivity> activityController;
    public MainActivity activity;
    public MainController controller;
    /** Tests may point the pen service here; close() puts the app's host back. */
    private final String vestaHost;

    private MathHost() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        ContextProvider.init(app);
        // MiddleTeacherConfig's static init reads the context: only after ContextProvider has it.
        vestaHost = MiddleTeacherConfig.vestaHost;
        // Android gives every app a native library folder; Fresco's SoLoader reads it.
        app.getApplicationInfo().nativeLibraryDir = app.getFilesDir().getParent() + "/lib";
        StorageService.getsInstance().init(app);
        TeacherApplication.initAppEnv(app);
        // What MyApplication does for the Math side: the route table and the services (after consent).
        YQRouter.init(app, new YQRouterConfig());
        Method registerServices = MyApplication.class.getDeclaredMethod("registerServices");
        registerServices.setAccessible(true);
        registerServices.invoke(null);
        server = LocalServer.start(app);
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                requests.add(request);
                // The longest matching path part wins ("teach_book/" and "teach_book/teacher_bind").
                String best = null;
                for (String part : answers.keySet()) {
                    if (request.getPath().contains(part) && (best == null || part.length() > best.length())) {
                        best = part;
                    }
                }
                return best == null ? new MockResponse().setResponseCode(404) : new MockResponse().setBody(answers.get(best));
            }
        });
        ConstDef.update(server.url("/").toString().replaceAll("/$", ""), null);
        NetService.getsInstance().clearState();
    }

    /** A server whose answers the test gives, without an activity: answer first, then open. */
    public static MathHost create(boolean loggedIn) throws Exception {
        MathHost host = new MathHost();
        SharedPreferencesManager.putBoolean("shared_preferences_set", "login_islogin", loggedIn);
        return host;
    }

    /**
     * The storage's clearLogin, whatever earlier tests of this JVM left: a request sent before any
     * init builds the user preferences without a context, which the app, initialised first, never does.
     */
    public static void clearLogin(StorageService storage) throws ReflectiveOperationException {
        Field preferences = StorageService.class.getDeclaredField("userSharedPreferences");
        preferences.setAccessible(true);
        preferences.set(storage, null);
        storage.clearLogin();
    }

    /** The answer (JSON body) to every request whose path holds pathPart (the longest such part wins); others get 404. */
    public MathHost answer(String pathPart, String body) {
        answers.put(pathPart, body);
        return this;
    }

    /** Starts MainActivity as the route does and lets its first messages run. */
    public MathHost open() throws Exception {
        activityController = Robolectric.buildActivity(MainActivity.class).setup();
        activity = activityController.get();
        Field field = com.galvevio.master.module.main.activity.BaseMainMathActivity.class.getDeclaredField("controller");
        field.setAccessible(true);
        controller = (MainController) field.get(activity);
        idle();
        return this;
    }

    /** What a screen sends: the controller hands it to the current state. */
    public boolean send(int message, Cargo cargo) throws InterruptedException {
        boolean handled = controller.handleMessage(message, cargo, null);
        idle();
        return handled;
    }

    /** Runs the main looper while answers come back from the server's thread (half a second). */
    public void idle() throws InterruptedException {
        for (int i = 0; i < 10; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    public Screen top() {
        return controller.uiManager.getFrameView().getTopScreen();
    }

    /** The first view under root whose text is text, or null. */
    public static View find(View root, String text) {
        if (root instanceof TextView && text.contentEquals(((TextView) root).getText())) {
            return root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View found = find(((ViewGroup) root).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Taps where a tap on v lands: v itself or the nearest parent that listens for clicks. */
    public static void tap(View v) {
        while (!v.hasOnClickListeners() && v.getParent() instanceof View) {
            v = (View) v.getParent();
        }
        v.performClick();
    }

    public void close() throws Exception {
        if (activityController != null) {
            activityController.pause().stop().destroy();
        }
        LocalServer.stop(server);
        MiddleTeacherConfig.vestaHost = vestaHost;
    }
}
