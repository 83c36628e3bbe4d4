package com.galvevio.teacher.start;

import android.app.Activity;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.File;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.List;
import java.util.Map;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

import org.koin.core.context.GlobalContextExtKt;

import server.TeacherServer;

/**
 * For tests of a job that runs from the launcher against the server stand-in, as a user runs it with
 * StartApp: the server in this JVM on the port config.properties names (8443), with the data of
 * stubs/server/data.json fresh for each test, and its certificate trusted before the app starts; then
 * StartApp's steps from the launcher (-Dsteps' form: TEXT clicks, HINT_OR_ID=VALUE types, BACK).
 *
 *   @RunWith(RobolectricTestRunner.class)
 *   @LazyApplication(LazyApplication.LazyLoad.ON)        // the app starts after the trust is in place
 *   public class MyJobLauncherTest {
 *       private final ServerApp app = new ServerApp();
 *       @After public void tearDown() { app.close(); }
 *       @Test public void … {
 *           List<String> screen = app.steps(ServerApp.SIGN_IN_ENGLISH + ",布置练习,…");
 *           assertTrue(screen.contains("…"));
 *           app.data();   // what the server keeps now (what the app sent)
 *       }
 *   }
 *
 * Name the class *LauncherTest: those run in their own JVM (app/pom.xml, execution server-app), as each
 * test starts the whole MyApplication. The server starts once a JVM (its certificate stays the one the
 * app's clients trust); each test gets the data file's content anew. Run such a test as StartApp runs,
 * in a network namespace of its own, so that helpers' servers on 8443 don't clash:
 *   unshare -rn bash -c 'ip link set lo up; mvn -q -o -pl app surefire:test -Dtest=MyJobLauncherTest'
 */
public final class ServerApp {
    /** Consent, guide, password sign-in as data.json's English teacher (to TeacherMainActivity's home tab). */
    public static final String SIGN_IN_ENGLISH = signIn("13800000001", "123456");
    /** The same as data.json's maths teacher (to the Math MainActivity's home). */
    public static final String SIGN_IN_MATHS = signIn("13800000002", "123456");

    /** The steps of a password sign-in from the launcher (consent, guide, password mode, the agreement's dialog). */
    public static String signIn(String phone, String password) {
        return "同意,注册 / 登录,密码登录,edt_teacher_login_psd_type_phone=" + phone
                + ",edt_teacher_login_psd_type_password=" + password + ",登录,同意";
    }

    private static MockWebServer server;
    private static TeacherServer teacherServer;
    private static volatile long lastRequest;
    private final StartApp host = new StartApp();

    public ServerApp() {
        try {
            if (server == null) {
                File trust = new File("target/server-app/trust.p12");
                server = TeacherServer.start(8443, "../stubs/server/data.json", trust.getPath());
                // StartApp installs it before the app starts
                System.setProperty("trust", trust.getPath());
                teacherServer = (TeacherServer) server.getDispatcher();
                server.setDispatcher(new Dispatcher() {
                    @Override
                    public MockResponse dispatch(RecordedRequest request) throws InterruptedException {
                        lastRequest = System.currentTimeMillis();
                        // a screen being opened draws first (StartApp.open); a request its creation waits on goes on after 2 s
                        for (int i = 0; StartApp.opening && i < 400; i++) {
                            Thread.sleep(5);
                        }
                        MockResponse response = teacherServer.dispatch(request);
                        // the answer held while a screen opened is only now on its way: quiet counts from here
                        lastRequest = System.currentTimeMillis();
                        return response;
                    }
                });
            }
            // The steps go on as soon as the server has had no request for 0.4 s.
            host.quiet = () -> System.currentTimeMillis() - lastRequest > 400;
            JsonObject data = server().data;
            data.entrySet().clear();
            try (Reader in = Files.newBufferedReader(new File("../stubs/server/data.json").toPath(), StandardCharsets.UTF_8)) {
                for (Map.Entry<String, com.google.gson.JsonElement> e : JsonParser.parseReader(in).getAsJsonObject().entrySet()) {
                    data.add(e.getKey(), e.getValue());
                }
            }
            server().sessions.clear();
        } catch (Exception e) {
            throw new IllegalStateException("the server stand-in did not start", e);
        }
        // One process, one Application: the Koin context of an earlier test's app would not exist on a device.
        GlobalContextExtKt.stopKoin();
        // Nor would the router's context: it keeps the first app's, from which a later test's routes would start.
        org.robolectric.util.ReflectionHelpers.setStaticField(com.sybelio.library.router.YQRouter.class, "initialized", false);
    }

    private static TeacherServer server() {
        return teacherServer;
    }

    /**
     * Opens the launcher and takes the steps (StartApp's -Dsteps), or, called again, takes them on the screen
     * reached; the texts on screen after the last (and the last step's toast, if any).
     */
    public List<String> steps(String steps) throws Exception {
        if (started) {
            top = host.steps(steps);
        } else {
            started = true;
            top = host.run("", "", steps);
        }
        return host.texts();
    }

    private boolean started;
    private Activity top;

    /** The activity on top after the last steps (for a screen that shows no text, as a web page here). */
    public Activity activity() {
        return top;
    }

    /** The server's data as it is now: the data file's records and what the app sent. */
    public JsonObject data() {
        return server().data;
    }

    public void close() {
        GlobalContextExtKt.stopKoin();
    }
}
