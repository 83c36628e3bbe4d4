package com.galvevio.master.module.main;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import com.galvevio.base.controler.State;
import com.galvevio.base.model.Cargo;
import com.galvevio.master.application.TeacherApplication;
import com.galvevio.master.module.main.controller.MainController;
import com.galvevio.master.service.net.NetService;
import com.galvevio.master.service.storage.StorageService;
import com.galvevio.master.utils.ConstDef;
import com.sybelio.teacher.testing.LocalServer;
import com.sybelio.utils.ContextProvider;

import okhttp3.mockwebserver.MockWebServer;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/**
 * The Math side as MainActivity joins it: its MainController, whose MainUiManager opens each
 * state's screen and whose StateManager moves the states, with the Math API pointed at a local
 * server.
 */
public final class MathScreens {
    public final Application app = RuntimeEnvironment.getApplication();
    public final MockWebServer server;
    public final Activity activity;
    public final MainController controller;

    public MathScreens() throws Exception {
        ContextProvider.init(app);
        app.getApplicationInfo().nativeLibraryDir = app.getFilesDir().getParent() + "/lib";
        StorageService.getsInstance().init(app);
        TeacherApplication.initAppEnv(app);
        server = LocalServer.start(app);
        ConstDef.update(server.url("/").toString().replaceAll("/$", ""), null);
        NetService.getsInstance().clearState();
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        // MainActivity's controller as BaseController.onCreate sets it up (its UI frame and state
        // manager), without the start it then runs (login check, config downloads, the main state).
        controller = new MainController(activity) {
            @Override
            public void onCreate() {
                uiManager = createUiManager();
                uiManager.initUiFrame();
                stateManager = createStateManager();
            }
        };
        controller.onCreate();
    }

    /** Moves to the state with the cargo its caller gives it. */
    public void enter(State state, Cargo cargo) {
        controller.stateManager.goForward(state, cargo, null);
        shadowOf(Looper.getMainLooper()).idle();
    }

    public void stop() throws Exception {
        LocalServer.stop(server);
        // The next test's requests are built on its own server's address.
        NetService.getsInstance().clearState();
    }

    /** The first visible view of the type (with the text or hint, when given) under view. */
    public static <T extends View> T find(View view, Class<T> type, String text) {
        if (view.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (type.isInstance(view) && (text == null || text.equals(((TextView) view).getText().toString())
                || text.equals(String.valueOf(((TextView) view).getHint())))) {
            return type.cast(view);
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            T found = find(((ViewGroup) view).getChildAt(i), type, text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    public TextView text(String text) {
        return find(activity.getWindow().getDecorView(), TextView.class, text);
    }

    /** The words of the last toast (the app's toasts carry their own text view). */
    public static String toast() {
        Toast toast = ShadowToast.getLatestToast();
        return toast == null ? null : ((TextView) find(toast.getView(), TextView.class, null)).getText().toString();
    }
}
