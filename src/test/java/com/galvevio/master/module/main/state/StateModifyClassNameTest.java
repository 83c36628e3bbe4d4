package com.galvevio.master.module.main.state;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.galvevio.base.controler.ICommandReceiver;
import com.galvevio.base.controler.IObserver;
import com.galvevio.base.model.Cargo;
import com.galvevio.base.model.IContainer;
import com.galvevio.master.application.TeacherApplication;
import com.galvevio.master.module.main.screen.classmanagement.ModifyClassNameScreen;
import com.galvevio.master.service.net.bean.ClassBean;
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

/** Class management: renaming a class from its screen, through the state, to the server. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class StateModifyClassNameTest {
    private final List<Integer> commands = new ArrayList<>();
    private ClassBean changed;
    private MockWebServer server;
    private ModifyClassNameScreen screen;
    private StateModifyClassName state;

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

        state = StateModifyClassName.getInstance();
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // The controller's part: the screen's messages go to the current state, the state's
        // commands come back to the screen.
        ICommandReceiver proxy = new ICommandReceiver() {
            @Override
            public boolean receiveCommand(int command, IContainer params, IContainer result) {
                commands.add(command);
                if (command == 181) {
                    changed = (ClassBean) params.get(19);
                }
                return screen.receiveCommand(command, params, result);
            }
        };
        screen = new ModifyClassNameScreen(activity, new IObserver() {
            @Override
            public boolean handleMessage(int type, IContainer message, IContainer extra) {
                return state.handleMessage(proxy, null, type, message, extra);
            }
        });
        activity.setContentView(screen);
        state.attachReceiver(proxy);

        ClassBean bean = new ClassBean();
        bean.setId(42);
        bean.setGrade(1);
        bean.setName("(3)班");
        Cargo enter = Cargo.obtain();
        enter.put(19, bean);
        enter.put(30, "42");
        state.forwardEnter(proxy, null, null, enter, null);
        shadowOf(Looper.getMainLooper()).idle();
    }

    @After
    public void tearDown() throws Exception {
        LocalServer.stop(server);
    }

    private static <T extends View> T find(View view, Class<T> type, int[] index) {
        if (type.isInstance(view) && index[0]-- == 0) {
            return type.cast(view);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                T found = find(((ViewGroup) view).getChildAt(i), type, index);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private static View findText(View view, String text) {
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = findText(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** A numeric name shows as "七年级(5)班"; confirming posts it and hands the renamed class on. */
    @Test
    public void renamingPostsTheNameAndPassesTheRenamedClassOn() throws Exception {
        EditText input = find(screen, EditText.class, new int[]{0});
        assertEquals("(3)班", input.getText().toString());
        input.setText("5");
        assertTrue(findText(screen, "七年级(5)班") != null);

        server.enqueue(new MockResponse().setBody("{\"code\":0,\"data\":[{\"id\":42,\"grade\":1,"
                + "\"name\":\"(5)班\",\"full_name\":\"七年级(5)班\"}]}"));
        View confirm = findText(screen, "确定");
        assertTrue(confirm.isClickable());
        confirm.performClick();

        RecordedRequest request = server.takeRequest(5, java.util.concurrent.TimeUnit.SECONDS);
        assertTrue(request.getPath(), request.getPath().endsWith("teacherStudent/changeGroupName"));
        String body = request.getBody().readUtf8();
        assertTrue(body, body.contains("group_id=42"));
        assertTrue(body, body.contains("grade=1"));
        assertTrue(body, body.contains("group_name=5"));
        LocalServer.idleUntil(() -> changed != null);
        assertEquals("七年级(5)班", changed.getFullName());
        assertEquals("(5)班", changed.getName());
    }

    /** An empty name disables confirm and says so. */
    @Test
    public void emptyNameCannotBeConfirmed() {
        EditText input = find(screen, EditText.class, new int[]{0});
        input.setText("");
        assertTrue(findText(screen, "班级名称不能为空") != null);
        assertFalse(findText(screen, "确定").isClickable());
    }
}
