package com.galvevio.master.module.main.screen;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.galvevio.base.controler.State;
import com.galvevio.base.model.Cargo;
import com.galvevio.base.model.IContainer;
import com.galvevio.master.application.TeacherApplication;
import com.galvevio.master.module.main.controller.MainController;
import com.galvevio.master.service.net.NetService;
import com.galvevio.master.service.storage.StorageService;
import com.galvevio.master.utils.ConstDef;
import com.sybelio.teacher.testing.LocalServer;
import com.sybelio.utils.ContextProvider;
import com.syrovo.jni.JniBridge;

import okhttp3.mockwebserver.MockWebServer;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import java.util.ArrayList;
import java.util.List;

/**
 * The Math side as MainActivity joins it: the real MainController and MainUiManager on an Activity,
 * its API site the test's server. onCreate builds the UI frame and the state manager only (the
 * start-up loads of MainController.onCreate are left out); commands and toasts are recorded.
 */
public final class MathScreens {
    public final List<Integer> commands = new ArrayList<>();
    public final List<String> toasts = new ArrayList<>();
    public final MockWebServer server;
    public final Activity activity;
    public final MainController controller;

    public MathScreens() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        ContextProvider.init(app);
        app.getApplicationInfo().nativeLibraryDir = app.getFilesDir().getParent() + "/lib";
        StorageService.getsInstance().init(app);
        TeacherApplication.initAppEnv(app);
        server = LocalServer.start(app);
        ConstDef.update(server.url("/").toString().replaceAll("/$", ""), null);
        NetService.getsInstance().clearState();
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        controller = new MainController(activity) {
            @Override
            public void onCreate() {
                uiManager = createUiManager();
                uiManager.initUiFrame();
                stateManager = createStateManager();
            }

            @Override
            public boolean receiveCommand(int what, IContainer params, IContainer result) {
                commands.add(what);
                if (what == -2 && params != null) {
                    Object text = params.get(-1);
                    toasts.add(String.valueOf(text));
                }
                return super.receiveCommand(what, params, result);
            }
        };
        controller.onCreate();
        idle();
    }

    public void stop() throws Exception {
        LocalServer.stop(server);
    }

    /** Opens a state as a caller does: goForward with the cargo built from key/value pairs. */
    public void open(State state, Object... keysAndValues) {
        Cargo cargo = Cargo.obtain();
        for (int i = 0; i < keysAndValues.length; i += 2) {
            cargo.put((Integer) keysAndValues[i], keysAndValues[i + 1]);
        }
        controller.stateManager.goForward(state, cargo, null);
        idle();
    }

    public void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    public void waitFor(java.util.function.BooleanSupplier done) throws InterruptedException {
        LocalServer.idleUntil(done);
    }

    /** Types the texts into the shown fields, in order. */
    public void type(String... texts) {
        List<EditText> fields = new ArrayList<>();
        for (View v : views(activity.getWindow().getDecorView())) {
            if (v instanceof EditText && v.isShown()) {
                fields.add((EditText) v);
            }
        }
        for (int i = 0; i < texts.length; i++) {
            fields.get(i).setText(texts[i]);
        }
    }

    /** The client id and secret of a login come from the app's native library, which the test machine lacks. */
    @Implements(JniBridge.class)
    public static class ShadowJniBridge {
        @Implementation
        protected String getCI() {
            return "ci";
        }

        @Implementation
        protected String getCS() {
            return "cs";
        }
    }

    /** The views under root, depth first. */
    public static List<View> views(View root) {
        List<View> out = new ArrayList<>();
        collect(root, out);
        return out;
    }

    private static void collect(View view, List<View> out) {
        out.add(view);
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }

    /** The first view of the shown frame whose text (or hint, when empty) is the given one, or null. */
    public TextView text(String text) {
        for (View v : views(activity.getWindow().getDecorView())) {
            if (v instanceof TextView && v.isShown() && (text.equals(((TextView) v).getText().toString())
                    || ((TextView) v).length() == 0 && text.equals(String.valueOf(((TextView) v).getHint())))) {
                return (TextView) v;
            }
        }
        return null;
    }

    /** The view showing the given text in the dialog shown last, or null. */
    public static TextView dialogText(String text) {
        android.app.Dialog dialog = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        for (View v : views(dialog.getWindow().getDecorView())) {
            if (v instanceof TextView && text.equals(((TextView) v).getText().toString())) {
                return (TextView) v;
            }
        }
        return null;
    }

    /** Taps the shown text where a tap lands: on it or the nearest parent that listens for clicks. */
    public void click(String text) {
        View v = text(text);
        while (!v.hasOnClickListeners() && v.getParent() instanceof View) {
            v = (View) v.getParent();
        }
        v.performClick();
        idle();
    }

    /** All texts shown in the frame, joined by '|'. */
    public String shownTexts() {
        StringBuilder b = new StringBuilder();
        for (View v : views(activity.getWindow().getDecorView())) {
            if (v instanceof TextView && v.isShown()) {
                b.append(((TextView) v).getText()).append('|');
            }
        }
        return b.toString();
    }
}
