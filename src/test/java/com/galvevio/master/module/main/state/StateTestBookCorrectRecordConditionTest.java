package com.galvevio.master.module.main.state;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.galvevio.base.controler.Controller;
import com.galvevio.base.controler.UiManager;
import com.galvevio.base.model.Cargo;
import com.galvevio.base.model.IContainer;
import com.galvevio.master.application.TeacherApplication;
import com.galvevio.master.module.main.screen.testbook.TestBookCorrectRecordConditionScreen;
import com.galvevio.master.service.net.NetService;
import com.galvevio.master.service.storage.StorageService;
import com.galvevio.master.utils.ConstDef;
import com.sybelio.teacher.testing.LocalServer;
import com.sybelio.utils.ContextProvider;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

/** Test-book correction records: the state loads the history and the screen shows each class's entry count. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class StateTestBookCorrectRecordConditionTest {
    private final List<Integer> commands = new ArrayList<>();
    private final List<IContainer> opened = new ArrayList<>();
    private MockWebServer server;
    private TestBookCorrectRecordConditionScreen screen;
    private Controller controller;

    @Before
    public void setUp() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        ContextProvider.init(app);
        app.getApplicationInfo().nativeLibraryDir = app.getFilesDir().getParent() + "/lib";
        StorageService.getsInstance().init(app);
        TeacherApplication.initAppEnv(app);
        server = LocalServer.start(app);
        ConstDef.update(server.url("/").toString().replaceAll("/$", ""), null);
        NetService.getsInstance().clearState();

        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // MainUiManager's part: 478 pushes the record screen; the screen gets the commands.
        controller = new Controller(activity) {
            @Override
            protected UiManager createUiManager() {
                return new UiManager(activity, this) {
                    @Override
                    public boolean receiveCommand(int command, IContainer params, IContainer result) {
                        commands.add(command);
                        if (command == 478) {
                            getFrameView().pushScreen(screen);
                        }
                        return screen.receiveCommand(command, params, result);
                    }
                };
            }

            @Override
            public boolean handleMessage(int what, IContainer params, IContainer result) {
                if (what == 377) {
                    Cargo copy = Cargo.obtain();
                    copy.put(22, params.get(22));
                    copy.put(30, params.get(30));
                    opened.add(copy);
                    return true;
                }
                return super.handleMessage(what, params, result);
            }
        };
        controller.onCreate();
        screen = new TestBookCorrectRecordConditionScreen(activity, controller);
    }

    @After
    public void tearDown() throws Exception {
        LocalServer.stop(server);
    }

    private static TextView withText(View view, String text) {
        if (view instanceof TextView && ((TextView) view).getText().toString().equals(text)) {
            return (TextView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                TextView found = withText(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The first page of the history is asked for; each paper lists its classes with entered / not entered; a class opens its report (377). */
    @Test
    public void theHistoryShowsEachClassesEntries() throws Exception {
        server.enqueue(new MockResponse().setBody("{\"code\":0,\"data\":{\"condition\":[{\"id\":3,"
                + "\"paper\":{\"paper_id\":\"e7\",\"title\":\"小测本 第3课\"},\"group_infos\":[{\"group\":{\"id\":5,"
                + "\"full_name\":\"八年级(1)班\"},\"submit_count\":12,\"unsubmit_count\":3}]}]}}"));
        controller.stateManager.goForward(StateTestBookCorrectRecordCondition.getsInstance(), null, null);
        shadowOf(Looper.getMainLooper()).idle();

        RecordedRequest request = server.takeRequest(5, TimeUnit.SECONDS);
        assertTrue(request.getPath(), request.getPath().contains("max_id=0&size=10"));
        LocalServer.idleUntil(() -> commands.contains(494));
        screen.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        screen.layout(0, 0, 1080, 1920);

        assertNotNull(withText(screen, "小测本 第3课"));
        assertNotNull(withText(screen, "已录入12人，未录入3人"));
        View row = withText(screen, "八年级(1)班");
        while (!row.hasOnClickListeners()) {
            row = (View) row.getParent();
        }
        row.performClick();
        assertEquals("e7", opened.get(0).get(22));
        assertEquals("5", opened.get(0).get(30));
    }
}
