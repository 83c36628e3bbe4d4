package com.galvevio.master.module.main.state;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.galvevio.base.controler.Controller;
import com.galvevio.base.controler.UiManager;
import com.galvevio.base.model.Cargo;
import com.galvevio.base.model.IContainer;
import com.galvevio.master.application.TeacherApplication;
import com.galvevio.master.module.main.screen.classmanagement.ArchivingClassListScreen;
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
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

/** The transferred-out class list: the state asks the server for class_status 3 and the screen lists the answer. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class StateArchivingClassListTest {
    private final List<Integer> commands = new ArrayList<>();
    private MockWebServer server;
    private ArchivingClassListScreen screen;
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
        // As StateConfigTest does on a server change: the next request is built on the new address.
        NetService.getsInstance().clearState();

        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // The UI manager's part as MainUiManager plays it: 4600 shows the screen, and every
        // command goes to the screen.
        controller = new Controller(activity) {
            @Override
            protected UiManager createUiManager() {
                return new UiManager(activity, this) {
                    @Override
                    public boolean receiveCommand(int command, IContainer params, IContainer result) {
                        commands.add(command);
                        if (command == 4600) {
                            getFrameView().pushScreen(screen);
                        }
                        return screen.receiveCommand(command, params, result);
                    }
                };
            }
        };
        controller.onCreate();
        screen = new ArchivingClassListScreen(activity, controller.uiManager);
    }

    @After
    public void tearDown() throws Exception {
        LocalServer.stop(server);
    }

    private void enter() {
        Cargo cargo = Cargo.obtain();
        cargo.put(277, StateArchivingClassList.MODE_TRANSFER_OUT);
        controller.stateManager.goForward(StateArchivingClassList.getInstance(), cargo, null);
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static RecyclerView list(View view) {
        if (view instanceof RecyclerView) {
            return (RecyclerView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                RecyclerView found = list(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The answer's classes fill the list. */
    @Test
    public void transferredOutClassesAreListed() throws Exception {
        server.enqueue(new MockResponse().setBody("{\"code\":0,\"data\":{\"groups\":[{\"id\":7,\"grade\":2,"
                + "\"name\":\"(2)班\",\"full_name\":\"八年级(2)班\",\"class_status\":3}]}}"));
        enter();

        RecordedRequest request = server.takeRequest(5, TimeUnit.SECONDS);
        assertTrue(request.getPath(), request.getPath().contains("teacherStudent/getGroupList?class_status=3"));
        LocalServer.idleUntil(() -> commands.contains(4602));
        RecyclerView list = list(screen);
        assertEquals(View.VISIBLE, list.getVisibility());
        assertEquals(1, list.getAdapter().getItemCount());
    }

    /** A failed load hides the list and the screen offers to check the network. */
    @Test
    public void aFailedLoadOffersANetworkCheck() throws Exception {
        server.enqueue(new MockResponse().setResponseCode(500));
        enter();

        LocalServer.idleUntil(() -> commands.contains(4602));
        assertTrue(commands.contains(1114007));
        assertEquals(View.INVISIBLE, list(screen).getVisibility());
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }
}
