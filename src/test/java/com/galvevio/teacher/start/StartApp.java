package com.galvevio.teacher.start;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Rect;
import android.os.Looper;
import android.os.SystemClock;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.TextView;

import com.sybelio.network.https.UpdateCertManager;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.BooleanSupplier;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * The app's host here, not a test: Robolectric creates the Application from the manifest, then this
 * opens one screen the way Android would, prints the texts of its visible views and writes a
 * screenshot under app/target/screens/. Run it as the README says:
 *   mvn -q install -DskipTests && mvn -q -pl app surefire:test -Dtest=StartApp [-Dscreen=…] [-Dextras=k=v,…] [-Dsteps=…]
 * screen: an activity class, or a route of YQRouterConfig; none opens the manifest's launcher.
 * extras: string extras for the intent. steps, in turn: TEXT clicks the view showing TEXT (it or its
 * nearest parent with a click listener, else a tap on it), else the view whose id is named TEXT, else
 * the link reading TEXT inside a text;
 * HINT_OR_ID=VALUE types VALUE into the field whose hint is HINT_OR_ID or whose id is named so;
 * BACK presses back. After the start and after each step the app's clock runs on, with real time for
 * the server's answers (up to 3 s with nothing new): each activity it starts is opened, one that closes
 * itself uncovers the one below (handing back its result if it was started for one), a toast shown is
 * printed, and each step gets its own screenshot.
 * The server stand-in's certificate (stubs/server/target/trust.p12, or -Dtrust=FILE) is installed
 * first, before the Application starts, as a device trusts an installed certificate.
 * Tests drive it through ServerApp (run, steps, texts).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class StartApp {

    @Test
    public void start() throws Exception {
        run(System.getProperty("screen", ""), System.getProperty("extras", ""), System.getProperty("steps", ""));
    }

    /** Opens screen (none: the launcher) with its extras, then takes the steps; returns the activity on top. */
    public Activity run(String screen, String extras, String steps) throws Exception {
        // Before the Application starts (lazily, below): its clients trust what the device trusts at start.
        trustServer();
        Application app = RuntimeEnvironment.getApplication();
        Intent intent = screen.isEmpty() ? launcherIntent(app) : screenIntent(app, screen);
        for (String pair : extras.isEmpty() ? new String[0] : extras.split(",")) {
            String[] kv = pair.split("=", 2);
            intent.putExtra(kv[0], kv.length > 1 ? kv[1] : "");
        }
        activity = open(intent);
        show(activity);
        activity = follow(app, activity);
        return steps(steps);
    }

    /** Takes the steps on the activity on top (after run); returns the activity then on top. */
    public Activity steps(String steps) throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        for (String text : steps.isEmpty() ? new String[0] : steps.split(",")) {
            int toasts = ShadowToast.shownToastCount();
            toast = null;
            if (!step(text)) {
                break;
            }
            int before = step;
            activity = follow(app, activity);
            if (ShadowToast.shownToastCount() > toasts) {
                toast = toastText();
                System.out.println("-- toast \"" + toast + "\"");
            }
            if (step == before) {
                show(activity);
            }
        }
        return activity;
    }

    /** The text of the last toast shown during the last step, or null. */
    private String toast;

    private static String toastText() {
        String text = ShadowToast.getTextOfLatestToast();
        View view = ShadowToast.getLatestToast().getView();
        if ((text == null || text.isEmpty()) && view != null) {
            List<String> texts = new ArrayList<>();
            texts(view, texts);
            text = String.join(" ", texts);
        }
        return text;
    }

    private Activity activity;
    /** The activities opened and not finished, the top last. */
    private final List<Activity> opened = new ArrayList<>();

    /** One step on the activity on top: back, typing into a field, or a click; false if no view fits. */
    private boolean step(String text) {
        if (text.equals("BACK")) {
            System.out.println("-- back");
            activity.onBackPressed();
            idle();
            if (activity.isFinishing()) {
                // The one below comes back on top, as Android's back stack does.
                dropClosed();
                if (opened.isEmpty()) {
                    System.out.println("-- the app closed");
                    return false;
                }
                activity = opened.get(opened.size() - 1);
            }
            return true;
        }
        int eq = text.indexOf('=');
        if (eq > 0) {
            View field = findField(roots(activity), text.substring(0, eq));
            if (field != null) {
                System.out.println("-- type \"" + text.substring(eq + 1) + "\" into " + text.substring(0, eq));
                field.requestFocus();
                ((TextView) field).setText(text.substring(eq + 1));
                idle();
                return true;
            }
        }
        View view = find(roots(activity), text);
        if (view == null) {
            view = findId(roots(activity), text);
        }
        if (view == null) {
            // A link inside a text (a ClickableSpan) that reads TEXT.
            for (View root : roots(activity)) {
                if (clickLink(root, text)) {
                    return true;
                }
            }
            System.out.println("-- no view shows \"" + text + "\"");
            return false;
        }
        System.out.println("-- click \"" + text + "\"");
        // The view itself or its nearest parent that has a click listener (within a list's row); else a tap at the
        // view's middle, which reaches what a finger would: touch listeners, the list's row.
        View clicked = view;
        while (!clicked.hasOnClickListeners() && clicked.getParent() instanceof View && !(clicked.getParent() instanceof AdapterView)) {
            clicked = (View) clicked.getParent();
        }
        if (clicked.hasOnClickListeners()) {
            clicked.performClick();
        } else {
            tap(view);
        }
        return true;
    }

    private static void tap(View view) {
        // Scrolled into sight first: a finger taps what the screen shows.
        view.requestRectangleOnScreen(new Rect(0, 0, view.getWidth(), view.getHeight()), true);
        idle();
        int[] at = new int[2];
        view.getLocationInWindow(at);
        float x = at[0] + view.getWidth() / 2f, y = at[1] + view.getHeight() / 2f;
        long now = SystemClock.uptimeMillis();
        view.getRootView().dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        view.getRootView().dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
    }

    /** The shown view whose id is named name, or null. */
    private static View findId(List<View> roots, String name) {
        for (int i = roots.size() - 1; i >= 0; i--) {
            View found = findId(roots.get(i), name);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    private static View findId(View view, String name) {
        if (view.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (view.getId() != View.NO_ID && name.equals(idName(view))) {
            return view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = findId(group.getChildAt(i), name);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private static String idName(View view) {
        try {
            return view.getResources().getResourceEntryName(view.getId());
        } catch (RuntimeException noName) {
            return "";
        }
    }

    /** Clicks the link (ClickableSpan) reading text in a shown text under view; false if there is none. */
    private static boolean clickLink(View view, String text) {
        if (view.getVisibility() != View.VISIBLE) {
            return false;
        }
        if (view instanceof TextView && ((TextView) view).getText() instanceof Spanned) {
            Spanned spanned = (Spanned) ((TextView) view).getText();
            for (ClickableSpan link : spanned.getSpans(0, spanned.length(), ClickableSpan.class)) {
                if (text.contentEquals(spanned.subSequence(spanned.getSpanStart(link), spanned.getSpanEnd(link)))) {
                    System.out.println("-- click the link \"" + text + "\"");
                    link.onClick(view);
                    return true;
                }
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                if (clickLink(group.getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }

    /** Installs the server stand-in's certificate in the trust store the app reloads, if the server wrote one. */
    private static void trustServer() throws Exception {
        File trust = new File(System.getProperty("trust", "../stubs/server/target/trust.p12"));
        if (!trust.isFile()) {
            return;
        }
        System.setProperty("javax.net.ssl.trustStore", trust.getPath());
        System.setProperty("javax.net.ssl.trustStorePassword", "local");
        System.setProperty("javax.net.ssl.trustStoreType", "PKCS12");
        UpdateCertManager.INSTANCE.requestUpdate();
    }

    private int step = -1;

    /**
     * Whether the server has been quiet for a while (ServerApp, in this JVM): then the clock need not wait
     * in real time for answers, only until the server is quiet (up to 10 s of the app's clock).
     */
    BooleanSupplier quiet;

    /**
     * Lets the app's clock run on while it starts activities by itself (a splash that moves on
     * after a second): each activity started is opened and shown; stops after 3 s with none.
     */
    private Activity follow(Application app, Activity activity) throws Exception {
        for (int waited = 0; waited < 3000 || (quiet != null && !quiet.getAsBoolean() && waited < 10000); waited += 250) {
            // The server's answers come on the clients' threads, in real time.
            Thread.sleep(quiet == null ? 250 : 20);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(250));
            Intent next = shadowOf(app).getNextStartedActivity();
            if (next != null) {
                // Started for a result: kept with the one that asked, which gets it back when it closes.
                ShadowActivity.IntentForResult asked = shadowOf(activity).peekNextStartedActivityForResult();
                Activity caller = activity;
                activity = open(next);
                if (asked != null && asked.intent.filterEquals(next)) {
                    shadowOf(caller).getNextStartedActivityForResult();
                    askedBy.put(activity, new Object[] {caller, asked.intent});
                }
                show(activity);
                waited = 0;
            } else if (activity.isFinishing()) {
                // It closed itself: the one below comes back on top.
                dropClosed();
                if (opened.isEmpty()) {
                    break;
                }
                activity = opened.get(opened.size() - 1);
                show(activity);
                waited = 0;
            }
        }
        return activity;
    }

    private static Intent launcherIntent(Application app) {
        Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.getPackageName());
        List<ResolveInfo> found = app.getPackageManager().queryIntentActivities(main, PackageManager.MATCH_ALL);
        return new Intent(main).setClassName(app, found.get(0).activityInfo.name);
    }

    /** An activity class by name, or else a route that the app's router opens. */
    private static Intent screenIntent(Application app, String screen) throws Exception {
        try {
            return new Intent(app, Class.forName(screen));
        } catch (ClassNotFoundException notAClass) {
            Class<?> router = Class.forName("com.sybelio.library.router.YQRouter");
            Object postcard = router.getMethod("build", String.class).invoke(router.getMethod("getIntance").invoke(null), screen);
            postcard.getClass().getMethod("navigation", android.content.Context.class).invoke(postcard, app);
            idle();
            Intent started = shadowOf(app).getNextStartedActivity();
            if (started == null) {
                throw new IllegalArgumentException("route " + screen + " opened no activity");
            }
            return started;
        }
    }

    @SuppressWarnings("unchecked")
    private Activity open(Intent intent) throws Exception {
        System.out.println("== " + intent.getComponent().getClassName());
        Class<? extends Activity> cls = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        Activity activity = Robolectric.buildActivity(cls, intent).setup().get();
        idle();
        dropClosed();
        opened.add(activity);
        return activity;
    }

    /** Activities started for a result: the one that asked and the intent it asked with. */
    private final Map<Activity, Object[]> askedBy = new HashMap<>();

    /** Drops the activities that closed, each handing its result to the one that asked for it. */
    private void dropClosed() {
        for (Activity closed : new ArrayList<>(opened)) {
            if (closed.isFinishing()) {
                opened.remove(closed);
                Object[] asked = askedBy.remove(closed);
                if (asked != null) {
                    shadowOf((Activity) asked[0]).receiveResult((Intent) asked[1], shadowOf(closed).getResultCode(),
                            shadowOf(closed).getResultIntent());
                }
            }
        }
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The activity's window and, above it, the dialog showing (if any). */
    private static List<View> roots(Activity activity) {
        List<View> roots = new ArrayList<>();
        roots.add(activity.getWindow().getDecorView());
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Not one a closed page left behind
        if (dialog != null && dialog.isShowing() && (dialog.getOwnerActivity() == null || dialog.getOwnerActivity() == activity)) {
            roots.add(dialog.getWindow().getDecorView());
        }
        return roots;
    }

    private void show(Activity activity) throws Exception {
        step++;
        List<View> roots = roots(activity);
        for (String text : texts(activity)) {
            System.out.println(text);
        }
        View main = roots.get(0);
        int width = Math.max(main.getWidth(), 1), height = Math.max(main.getHeight(), 1);
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas.drawColor(Color.WHITE);
        main.draw(canvas);
        for (View root : roots.subList(1, roots.size())) {
            canvas.drawColor(0x66000000);
            canvas.save();
            canvas.translate((width - root.getWidth()) / 2f, (height - root.getHeight()) / 2f);
            root.draw(canvas);
            canvas.restore();
        }
        File dir = new File(System.getProperty("user.dir"), "target/screens");
        dir.mkdirs();
        File file = new File(dir, "step-" + step + "-" + activity.getClass().getSimpleName() + ".png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("-- screenshot " + file);
    }

    /** The texts the screen on top shows now (as each step prints them), and the toast of the last step, if any. */
    public List<String> texts() {
        List<String> texts = texts(activity);
        if (toast != null) {
            texts.add(toast);
        }
        return texts;
    }

    private static List<String> texts(Activity activity) {
        List<String> texts = new ArrayList<>();
        for (View root : roots(activity)) {
            texts(root, texts);
        }
        return texts;
    }

    private static void texts(View view, List<String> texts) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString());
        } else if (view instanceof EditText) {
            // An empty field by the name a step types into: its hint, else its id.
            CharSequence hint = ((EditText) view).getHint();
            boolean named = hint != null && hint.length() > 0;
            texts.add("[" + (named || view.getId() == View.NO_ID ? hint : view.getResources().getResourceEntryName(view.getId())) + "]");
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                texts(group.getChildAt(i), texts);
            }
        }
    }

    /** The shown text field whose hint is name or whose id is named name, or null. */
    private static View findField(List<View> roots, String name) {
        for (int i = roots.size() - 1; i >= 0; i--) {
            View found = findField(roots.get(i), name);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    private static View findField(View view, String name) {
        if (view.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (view instanceof EditText) {
            CharSequence hint = ((EditText) view).getHint();
            String id = view.getId() == View.NO_ID ? "" : view.getResources().getResourceEntryName(view.getId());
            if (name.equals(id) || (hint != null && name.contentEquals(hint)) || name == NO_NAME) {
                return view;
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            // A field made of views (the code boxes): its id names the text field inside it.
            boolean named = view.getId() != View.NO_ID && name.equals(view.getResources().getResourceEntryName(view.getId()));
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = findField(group.getChildAt(i), named ? NO_NAME : name);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Matches any text field (findField inside a field named by its id). */
    private static final String NO_NAME = "";

    private static View find(List<View> roots, String text) {
        for (int i = roots.size() - 1; i >= 0; i--) {
            View found = find(roots.get(i), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    private static View find(View view, String text) {
        if (view.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = find(group.getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
