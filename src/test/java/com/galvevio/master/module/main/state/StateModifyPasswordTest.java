package com.galvevio.master.module.main.state;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.galvevio.base.controler.Controller;
import com.galvevio.base.controler.UiManager;
import com.galvevio.base.model.IContainer;
import com.galvevio.master.application.TeacherApplication;
import com.galvevio.master.module.main.screen.retrievepassword.ModifyPasswordScreen;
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

/** Changing the password: the screen's fields go through the state's checks to auth/reset_password. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class StateModifyPasswordTest {
    private final List<String> toasts = new ArrayList<>();
    private final List<Integer> commands = new ArrayList<>();
    private MockWebServer server;
    private ModifyPasswordScreen screen;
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
        // The UI manager's part as MainUiManager plays it: 7100 shows the screen, 7101 takes it
        // away, -2 is a toast.
        controller = new Controller(activity) {
            @Override
            protected UiManager createUiManager() {
                return new UiManager(activity, this) {
                    @Override
                    public boolean receiveCommand(int command, IContainer params, IContainer result) {
                        commands.add(command);
                        if (command == 7100) {
                            getFrameView().pushScreen(screen);
                        } else if (command == 7101) {
                            getFrameView().popScreen(screen);
                        } else if (command == -2) {
                            toasts.add((String) params.get(-1));
                        }
                        return true;
                    }
                };
            }
        };
        controller.onCreate();
        screen = new ModifyPasswordScreen(activity, controller.uiManager);
        controller.stateManager.goForward(StateModifyPassword.getsInstance(), null, null);
        shadowOf(Looper.getMainLooper()).idle();
    }

    @After
    public void tearDown() throws Exception {
        LocalServer.stop(server);
    }

    private static void collect(View view, List<View> out) {
        out.add(view);
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }

    private void submit(String oldPassword, String newPassword) {
        List<View> views = new ArrayList<>();
        collect(screen, views);
        List<EditText> fields = new ArrayList<>();
        View confirm = null;
        for (View v : views) {
            if (v instanceof EditText) {
                fields.add((EditText) v);
            } else if (v instanceof TextView && "确认".equals(((TextView) v).getText().toString())) {
                confirm = v;
            }
        }
        fields.get(0).setText(oldPassword);
        fields.get(1).setText(newPassword);
        confirm.performClick();
    }

    /** A new password of letters only is refused before any request. */
    @Test
    public void aWeakNewPasswordIsRefused() {
        submit("old12345", "abcdefgh");
        assertEquals("新密码至少是8位，且必须是数字和英文字母的组合", toasts.get(toasts.size() - 1));
        assertEquals(0, server.getRequestCount());
    }

    /** A valid change posts both passwords; the server's OK takes the state off the stack. */
    @Test
    public void aValidChangeIsPostedAndGoesBack() throws Exception {
        server.enqueue(new MockResponse().setBody("{\"code\":0}"));
        submit("old12345", "new12345");

        RecordedRequest request = server.takeRequest(5, TimeUnit.SECONDS);
        assertTrue(request.getPath(), request.getPath().endsWith("auth/reset_password"));
        String body = request.getBody().readUtf8();
        assertTrue(body, body.contains("old_password=old12345"));
        assertTrue(body, body.contains("new_password=new12345"));
        LocalServer.idleUntil(() -> commands.contains(7101));
        assertTrue(commands.contains(7101));
        assertNull(controller.stateManager.getCurrentState());
    }
}
