package com.galvevio.master.module.main.screen;

import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.galvevio.base.controler.State;
import com.galvevio.base.model.Cargo;
import com.galvevio.master.module.main.activity.MainActivity;
import com.galvevio.master.module.main.controller.MainController;
import com.galvevio.master.testing.MathHost;
import com.sybelio.teacher.testing.LocalServer;

import okhttp3.mockwebserver.RecordedRequest;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

/**
 * Screens of the Math side on MathHost (the real MainActivity, MainController, states and
 * MainUiManager): a screen is opened as its calling state opens it (goForward with the caller's
 * cargo), then used through what it shows.
 */
public final class MathScreens {
    public final MathHost host;
    public MainActivity activity;
    public MainController controller;

    public MathScreens(boolean loggedIn) throws Exception {
        host = MathHost.create(loggedIn);
    }

    /** The answer (JSON) to requests whose path holds pathPart, replacing an earlier one. */
    public MathScreens answer(String pathPart, String body) {
        host.answer(pathPart, body);
        return this;
    }

    public MathScreens start() throws Exception {
        host.open();
        activity = host.activity;
        controller = host.controller;
        return this;
    }

    public void stop() throws Exception {
        host.close();
    }

    /** Opens a state as its caller does: goForward with the cargo built from key/value pairs. */
    public void open(State state, Object... keysAndValues) throws Exception {
        Cargo cargo = Cargo.obtain();
        for (int i = 0; i < keysAndValues.length; i += 2) {
            cargo.put((Integer) keysAndValues[i], keysAndValues[i + 1]);
        }
        controller.stateManager.goForward(state, cargo, null);
        host.idle();
    }

    public void idle() {
        ShadowLooper.idleMainLooper();
    }

    /** Runs the main looper until done holds (answers arrive from the server's thread), at most 5 s. */
    public void waitFor(BooleanSupplier done) throws InterruptedException {
        LocalServer.idleUntil(done);
    }

    /** The last request whose path holds pathPart, or null. */
    public RecordedRequest request(String pathPart) {
        RecordedRequest found = null;
        for (RecordedRequest r : host.requests) {
            if (r.getPath().contains(pathPart)) {
                found = r;
            }
        }
        return found;
    }

    /** How many requests went to paths holding pathPart. */
    public int count(String pathPart) {
        int n = 0;
        for (RecordedRequest r : host.requests) {
            n += r.getPath().contains(pathPart) ? 1 : 0;
        }
        return n;
    }

    /** The texts of the toasts shown so far (the Math side's CommonToast shows its text in its view). */
    public List<String> toasts() {
        List<String> texts = new ArrayList<>();
        for (Toast toast : shadowOf(RuntimeEnvironment.getApplication()).getShownToasts()) {
            texts.add(((TextView) toast.getView()).getText().toString());
        }
        return texts;
    }

    public String lastToast() {
        List<String> texts = toasts();
        return texts.isEmpty() ? null : texts.get(texts.size() - 1);
    }

    /** Types the texts into the shown fields of the screen on top, in order. */
    public void type(String... texts) {
        List<EditText> fields = new ArrayList<>();
        for (View v : views(host.top())) {
            if (v instanceof EditText && v.isShown()) {
                fields.add((EditText) v);
            }
        }
        for (int i = 0; i < texts.length; i++) {
            fields.get(i).setText(texts[i]);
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

    /** The first shown view of the screen on top whose text (or hint) is the given one, or null. */
    public TextView text(String text) {
        return com.galvevio.master.module.main.MathScreens.text(host, text);
    }

    /** The view showing the given text in the latest shown dialog that has it, or null. */
    public static TextView dialogText(String text) {
        return com.galvevio.master.module.main.MathScreens.inDialog(TextView.class, text);
    }

    /** Taps the shown text where a tap lands: on it or the nearest parent that listens for clicks. */
    public void click(String text) {
        MathHost.tap(text(text));
        idle();
    }
}
