package com.galvevio.teacher.start;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.os.Environment;
import android.os.Looper;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.webkit.WebView;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.TextView;

import com.sybelio.network.https.UpdateCertManager;

import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Method;
import java.time.Duration;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.BooleanSupplier;
import java.util.function.Supplier;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowDisplay;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowSensor;
import org.robolectric.shadows.ShadowStatFs;
import org.robolectric.shadows.ShadowToast;

/**
 * The app's host here, not a test: Robolectric creates the Application from the manifest, then this
 * opens one screen the way Android would, prints the texts of its visible views and writes a
 * screenshot under app/target/screens/. Run it as the README says:
 *   mvn -q install -DskipTests && mvn -q -pl app surefire:test -Dtest=StartApp [-Dscreen=…] [-Dextras=k=v,…] [-Dsteps=…]
 * screen: an activity class, or a route of YQRouterConfig; none opens the manifest's launcher.
 * extras: string extras for the intent. steps, in turn (split at the commas outside brackets): TEXT
 * clicks the view showing TEXT (as its first line, or whole, or as its hint), or labelled TEXT (content
 * description: a button of art alone); a list is scrolled down to it if no shown view has it; a view
 * without words by its id's name; a view that does not listen for clicks is tapped where the tap lands
 * (a parent, its list row); else the link reading TEXT inside a text;
 * HINT_OR_ID=VALUE types VALUE into the field whose hint is HINT_OR_ID or whose id is named so;
 * OBJECT.METHOD(ARGUMENT) is the shown web page's script calling the app (Robolectric runs no script);
 * BACK presses back; ALLOW allows the permissions the screen asked for; SWIPE swipes the list shown up, a
 * finger's quick stroke from its middle (a pager of pages turns one). After the start and after each step the app's clock runs on, with real time for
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
        softKeyboard(app);
        // A device's sensors, which Robolectric has not: the camera screens read the light and the tilt.
        SensorManager sensors = (SensorManager) app.getSystemService(Context.SENSOR_SERVICE);
        for (int type : new int[] {Sensor.TYPE_LIGHT, Sensor.TYPE_ACCELEROMETER}) {
            if (sensors.getDefaultSensor(type) == null) {
                shadowOf(sensors).addSensor(ShadowSensor.newInstance(type));
            }
        }
        // No Wi-Fi network is in reach here: a device's scan then finds none (Robolectric's answers null).
        org.robolectric.Shadows.shadowOf((android.net.wifi.WifiManager) app.getSystemService(android.content.Context.WIFI_SERVICE))
                .setScanResults(new ArrayList<>());
        // The phone's storage is there and has room (Robolectric's reports none mounted, none free).
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        // The phone plays the app's sounds (the scanner's beep): a second of sound each.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(1000, 0));
        for (File dir : new File[] {Environment.getExternalStorageDirectory(), Environment.getDataDirectory()}) {
            ShadowStatFs.registerStats(dir, 4_000_000, 2_000_000, 2_000_000);
        }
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
        for (String text : split(steps)) {
            int toasts = ShadowToast.shownToastCount();
            toast = null;
            if (!step(text)) {
                break;
            }
            int before = step;
            activity = follow(app, activity);
            while (activity.isFinishing() && opened.size() > 1) {
                // It closed itself (a page that sends and closes)
                activity = below();
            }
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
    private boolean step(String text) throws Exception {
        if (text.equals("BACK")) {
            System.out.println("-- back");
            keyboard(false);
            // As the device's back key: its key events go down the window's focus (to the first view that
            // takes focus, if none has it) and end in onBackPressed unless a view on the way takes them
            View decor = activity.getWindow().getDecorView();
            if (decor.findFocus() == null) {
                decor.requestFocus();
            }
            activity.dispatchKeyEvent(new android.view.KeyEvent(android.view.KeyEvent.ACTION_DOWN, android.view.KeyEvent.KEYCODE_BACK));
            activity.dispatchKeyEvent(new android.view.KeyEvent(android.view.KeyEvent.ACTION_UP, android.view.KeyEvent.KEYCODE_BACK));
            idle();
            if (activity.isFinishing()) {
                Activity below = below();
                if (below == null) {
                    System.out.println("-- the app closed");
                    return false;
                }
                activity = below;
            }
            return true;
        }
        if (text.equals("SWIPE")) {
            List<View> lists = new ArrayList<>();
            for (View root : roots(activity)) {
                lists(root, lists);
            }
            if (lists.isEmpty()) {
                System.out.println("-- no list to swipe");
                return false;
            }
            System.out.println("-- swipe up");
            View list = lists.get(0);
            float x = list.getWidth() / 2f, y = list.getHeight() / 2f;
            long now = android.os.SystemClock.uptimeMillis();
            list.dispatchTouchEvent(android.view.MotionEvent.obtain(now, now, android.view.MotionEvent.ACTION_DOWN, x, y, 0));
            for (int i = 1; i <= 5; i++) {
                list.dispatchTouchEvent(android.view.MotionEvent.obtain(now, now + 10 * i, android.view.MotionEvent.ACTION_MOVE, x, y - y * i / 5, 0));
            }
            list.dispatchTouchEvent(android.view.MotionEvent.obtain(now, now + 60, android.view.MotionEvent.ACTION_UP, x, 0, 0));
            return true;
        }
        Matcher call = PAGE_CALL.matcher(text);
        if (call.matches()) {
            return pageCall(call.group(1), call.group(2), call.group(3));
        }
        if (text.equals("ALLOW")) {
            // The user allows what the system's permission dialog asks for the activity on top.
            ShadowActivity.PermissionsRequest asked = shadowOf(activity).getLastRequestedPermission();
            if (asked == null) {
                System.out.println("-- no permission asked");
                return true;
            }
            System.out.println("-- allow " + String.join(", ", asked.requestedPermissions));
            shadowOf(activity.getApplication()).grantPermissions(asked.requestedPermissions);
            activity.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, new int[asked.requestedPermissions.length]);
            return true;
        }
        int eq = text.indexOf('=');
        if (eq > 0) {
            View field = await(() -> findField(roots(activity), text.substring(0, eq)));
            if (field != null) {
                System.out.println("-- type \"" + text.substring(eq + 1) + "\" into " + text.substring(0, eq));
                field.requestFocus();
                ((TextView) field).setText(text.substring(eq + 1));
                idle();
                return true;
            }
        }
        View view = await(() -> find(roots(activity), text));
        if (view == null) {
            view = scrollTo(text);
        }
        if (view == null) {
            // A view without words (an icon, a picture button) by its id's name
            view = findById(roots(activity), text);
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
        tap(view);
        return true;
    }

    /** The view found, waiting for it as a user does while the screen fills in (up to 2 s). */
    private static View await(Supplier<View> found) throws InterruptedException {
        View view = found.get();
        for (int i = 0; view == null && i < 20; i++) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            view = found.get();
        }
        return view;
    }

    /**
     * Where a finger's tap on the view lands: the nearest of it and its parents that listens for clicks (or
     * is a button that acts on a click by itself, as a check box) or for touches, or the row of a list (its
     * item click) that holds it; else the nearest clickable one; null if none.
     */
    private static View target(View view) {
        for (View v = view; v != null; v = v.getParent() instanceof View ? (View) v.getParent() : null) {
            if (v.hasOnClickListeners() || v.isClickable() && actsOnClick(v) || touchListener(v) != null
                    || v.getParent() instanceof AdapterView) {
                return v;
            }
        }
        for (View v = view; v != null; v = v.getParent() instanceof View ? (View) v.getParent() : null) {
            if (v.isClickable()) {
                return v;
            }
        }
        return null;
    }

    private static void tap(View view) {
        View v = target(view);
        if (v == null) {
            return;
        }
        if (v.hasOnClickListeners() || v.isClickable() && actsOnClick(v)) {
            v.performClick();
        } else if (touchListener(v) != null) {
            // A view that acts on the touch itself: a finger's press and release at its middle.
            int[] at = new int[2];
            v.getLocationInWindow(at);
            float x = at[0] + v.getWidth() / 2f, y = at[1] + v.getHeight() / 2f;
            long now = android.os.SystemClock.uptimeMillis();
            v.getRootView().dispatchTouchEvent(android.view.MotionEvent.obtain(now, now, android.view.MotionEvent.ACTION_DOWN, x, y, 0));
            v.getRootView().dispatchTouchEvent(android.view.MotionEvent.obtain(now, now + 50, android.view.MotionEvent.ACTION_UP, x, y, 0));
        } else if (v.getParent() instanceof AdapterView) {
            AdapterView<?> list = (AdapterView<?>) v.getParent();
            int position = list.getPositionForView(v);
            list.performItemClick(v, position, list.getItemIdAtPosition(position));
        } else {
            // the nearest clickable one
            v.performClick();
        }
    }

    /** The view's touch listener (View.setOnTouchListener), or null. */
    private static Object touchListener(View view) {
        Object info = org.robolectric.util.ReflectionHelpers.getField(view, "mListenerInfo");
        return info == null ? null : org.robolectric.util.ReflectionHelpers.getField(info, "mOnTouchListener");
    }

    /** Whether the view's class does something of its own on a click (overrides performClick). */
    private static boolean actsOnClick(View view) {
        try {
            return view.getClass().getMethod("performClick").getDeclaringClass() != View.class;
        } catch (NoSuchMethodException e) {
            return false;
        }
    }

    /** Scrolls the shown lists down, as a user does, until a view shows text; that view, or null. */
    private View scrollTo(String text) {
        List<View> lists = new ArrayList<>();
        for (View root : roots(activity)) {
            lists(root, lists);
        }
        for (View list : lists) {
            if (list instanceof androidx.recyclerview.widget.RecyclerView) {
                androidx.recyclerview.widget.RecyclerView recycler = (androidx.recyclerview.widget.RecyclerView) list;
                for (int i = 0; recycler.getAdapter() != null && i < recycler.getAdapter().getItemCount(); i++) {
                    recycler.scrollToPosition(i);
                    // a frame: the list lays out the rows it scrolled to
                    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
                    View found = find(roots(activity), text);
                    if (found != null) {
                        System.out.println("-- scrolled to \"" + text + "\"");
                        return found;
                    }
                }
            }
        }
        return null;
    }

    /** The shown lists under view, the one drawn on top first. */
    private static void lists(View view, List<View> lists) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof androidx.recyclerview.widget.RecyclerView) {
            lists.add(view);
        } else if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = group.getChildCount() - 1; i >= 0; i--) {
                lists(group.getChildAt(i), lists);
            }
        }
    }

    /** A page's script calling the app: OBJECT.METHOD(ARGUMENT), e.g. external.forwardPage({"type":…}). */
    private static final Pattern PAGE_CALL = Pattern.compile("(\\w+)\\.(\\w+)\\((.*)\\)", Pattern.DOTALL);

    /**
     * Does what the script of the page shown does when it calls the app: calls METHOD of the object the app
     * put into the page under OBJECT (addJavascriptInterface) with the argument, as a string, or with none.
     * Robolectric's WebView runs no script, so a page's own calls are taken as steps.
     */
    private boolean pageCall(String object, String method, String argument) throws Exception {
        for (View root : roots(activity)) {
            WebView page = findWebView(root);
            Object bridge = page == null ? null : shadowOf(page).getJavascriptInterface(object);
            if (bridge == null) {
                continue;
            }
            for (Method m : bridge.getClass().getMethods()) {
                if (m.getName().equals(method) && m.getParameterCount() == (argument.isEmpty() ? 0 : 1)) {
                    System.out.println("-- the page calls " + object + "." + method + "(" + argument + ")");
                    if (argument.isEmpty()) {
                        m.invoke(bridge);
                    } else {
                        m.invoke(bridge, argument);
                    }
                    idle();
                    return true;
                }
            }
        }
        System.out.println("-- no page shown has " + object + "." + method);
        return false;
    }

    private static WebView findWebView(View view) {
        if (view.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (view instanceof WebView) {
            return (WebView) view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                WebView found = findWebView(group.getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /**
     * The device's soft keyboard, which Robolectric has not: shown (InputMethodManager.showSoftInput), it
     * covers the lower two fifths of the screen, so the window's visible frame (getWindowVisibleDisplayFrame,
     * which Robolectric takes from the display) is that much shorter while the window keeps its size; hidden,
     * or when another screen opens, the frame is whole again.
     */
    private void softKeyboard(Application app) {
        screenHeight = ShadowDisplay.getDefaultDisplay().getHeight();
        shadowOf((InputMethodManager) app.getSystemService(Context.INPUT_METHOD_SERVICE)).setSoftInputVisibilityHandler(visible -> {
            keyboard(visible);
            activity.getWindow().getDecorView().getViewTreeObserver().dispatchOnGlobalLayout();
        });
    }

    private int screenHeight;
    private boolean keyboardShown;

    private void keyboard(boolean shown) {
        if (screenHeight > 0 && shown != keyboardShown) {
            keyboardShown = shown;
            shadowOf(ShadowDisplay.getDefaultDisplay()).setHeight(shown ? screenHeight * 3 / 5 : screenHeight);
        }
    }

    /** The steps, split at the commas that stand outside brackets (a page call's argument keeps its commas). */
    private static List<String> split(String steps) {
        List<String> list = new ArrayList<>();
        int depth = 0, from = 0;
        for (int i = 0; i < steps.length(); i++) {
            char ch = steps.charAt(i);
            depth += ch == '(' || ch == '{' || ch == '[' ? 1 : ch == ')' || ch == '}' || ch == ']' ? -1 : 0;
            if (ch == ',' && depth == 0) {
                list.add(steps.substring(from, i));
                from = i + 1;
            }
        }
        if (from < steps.length()) {
            list.add(steps.substring(from));
        }
        return list;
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
            frame(roots(activity));
            for (Intent service; (service = shadowOf(app).getNextStartedService()) != null; ) {
                // A service the app starts runs as on a device (an IntentService's work on its own thread).
                System.out.println("-- service " + service.getComponent().getClassName());
                Robolectric.buildService(Class.forName(service.getComponent().getClassName()).asSubclass(android.app.Service.class), service)
                        .create().startCommand(0, 1);
            }
            Intent next = shadowOf(app).getNextStartedActivity();
            if (next != null && next.getComponent() == null) {
                // A system screen, such as the permission dialog (ALLOW answers it)
                System.out.println("-- the system is asked: " + next.getAction());
            } else if (next != null) {
                // Started for a result: kept with the one that asked, which gets it back when it closes.
                ShadowActivity.IntentForResult asked = shadowOf(activity).peekNextStartedActivityForResult();
                Activity caller = activity;
                activity = open(next);
                if (asked != null && asked.requestCode >= 0 && asked.intent.filterEquals(next)) {
                    shadowOf(caller).getNextStartedActivityForResult();
                    askedBy.put(activity, new Object[] {caller, asked.intent});
                }
                show(activity);
                waited = 0;
            } else if (activity.isFinishing()) {
                // It closed itself
                Activity below = below();
                if (below == null) {
                    break;
                }
                activity = below;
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
        keyboard(false);
        // A device draws a new screen's first frame before the network answers what it asked for
        // (a page whose fragments exist only after a layout fills them from the answer): the answers
        // of the server in this JVM wait (ServerApp) until the first frame is done.
        opening = true;
        Activity activity;
        if (!opened.isEmpty() && !opened.get(opened.size() - 1).isFinishing()) {
            // The one it covers pauses, and resumes when it is on top again (below)
            controllers.get(opened.get(opened.size() - 1)).pause();
            paused.add(opened.get(opened.size() - 1));
        }
        try {
            org.robolectric.android.controller.ActivityController<? extends Activity> controller = Robolectric.buildActivity(cls, intent);
            activity = controller.setup().get();
            controllers.put(activity, controller);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
        } finally {
            opening = false;
        }
        idle();
        dropClosed();
        opened.add(activity);
        return activity;
    }

    /** True while an activity is being created and drawn the first time. */
    static volatile boolean opening;

    private static android.hardware.Camera camera;

    /** The preview surfaces that came up (with camera.picture set): a device's do once their window shows. */
    private static final java.util.Set<View> surfaces = java.util.Collections.newSetFromMap(new java.util.WeakHashMap<>());

    /** The back camera sees a blank page: each view showing its preview gets a blank frame (NV21) now and then. */
    private static void frame(List<View> roots) {
        for (View root : roots) {
            frame(root);
        }
    }

    private static void frame(View view) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof android.view.SurfaceView && System.getProperty("camera.picture") != null && surfaces.add(view)) {
            for (android.view.SurfaceHolder.Callback callback : shadowOf((android.view.SurfaceView) view).getFakeSurfaceHolder().getCallbacks()) {
                callback.surfaceCreated(((android.view.SurfaceView) view).getHolder());
            }
        }
        if (view instanceof android.hardware.Camera.PreviewCallback) {
            if (camera == null) {
                camera = android.hardware.Camera.open();
            }
            android.hardware.Camera.Size size = camera.getParameters().getPreviewSize();
            byte[] blank = new byte[size.width * size.height * 3 / 2];
            java.util.Arrays.fill(blank, (byte) 0xEB);
            ((android.hardware.Camera.PreviewCallback) view).onPreviewFrame(blank, camera);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                frame(((ViewGroup) view).getChildAt(i));
            }
        }
    }

    /** Activities started for a result: the one that asked and the intent it asked with. */
    private final Map<Activity, Object[]> askedBy = new HashMap<>();

    /** Drops the activities that closed, each handing its result to the one that asked for it. */
    private void dropClosed() {
        for (Activity closed : new ArrayList<>(opened)) {
            if (closed.isFinishing()) {
                opened.remove(closed);
                controllers.remove(closed);
                paused.remove(closed);
                Object[] asked = askedBy.remove(closed);
                if (asked != null) {
                    shadowOf((Activity) asked[0]).receiveResult((Intent) asked[1], shadowOf(closed).getResultCode(),
                            shadowOf(closed).getResultIntent());
                }
            }
        }
    }

    /** The activities opened, to drive their lives as Android does. */
    private final Map<Activity, org.robolectric.android.controller.ActivityController<? extends Activity>> controllers = new HashMap<>();
    private final java.util.Set<Activity> paused = new java.util.HashSet<>();

    /** The one below comes back on top when activities close, as Android's back stack does; null if none is left. */
    private Activity below() {
        dropClosed();
        if (opened.isEmpty()) {
            return null;
        }
        Activity top = opened.get(opened.size() - 1);
        if (paused.remove(top)) {
            controllers.get(top).resume();
            idle();
        }
        return top;
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The activity's window and, above it, the dialog it shows (if any). */
    private static List<View> roots(Activity activity) {
        List<View> roots = new ArrayList<>();
        roots.add(activity.getWindow().getDecorView());
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog != null && dialog.isShowing() && ownerOf(dialog.getContext()) == activity) {
            roots.add(dialog.getWindow().getDecorView());
        }
        // A menu shown as a popup window (the scan screen's 更多) is on top too.
        android.widget.PopupWindow popup = org.robolectric.Shadows.shadowOf(activity.getApplication()).getLatestPopupWindow();
        if (popup != null && popup.isShowing()) {
            roots.add(popup.getContentView().getRootView());
        }
        return roots;
    }

    /** The activity a dialog's context wraps (a finished activity's dialog is gone with its window), or null. */
    private static Activity ownerOf(android.content.Context context) {
        while (!(context instanceof Activity) && context instanceof android.content.ContextWrapper) {
            context = ((android.content.ContextWrapper) context).getBaseContext();
        }
        return context instanceof Activity ? (Activity) context : null;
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
        try {
            main.draw(canvas);
            for (View root : roots.subList(1, roots.size())) {
                canvas.drawColor(0x66000000);
                canvas.save();
                canvas.translate((width - root.getWidth()) / 2f, (height - root.getHeight()) / 2f);
                root.draw(canvas);
                canvas.restore();
            }
        } catch (IllegalArgumentException e) {
            // Robolectric's bitmap doesn't clip a shape drawn past its edge (a device's canvas does)
            System.out.println("-- screenshot incomplete: " + e);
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
        } else if (view instanceof TextView && shownHint((TextView) view) != null) {
            // A label with no text shows its hint (the register page's 选择所在学校).
            texts.add(shownHint((TextView) view));
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                texts(group.getChildAt(i), texts);
            }
        }
    }

    /** The hint a label without text shows, or null. */
    private static String shownHint(TextView view) {
        CharSequence hint = view.getHint();
        return view.getText().length() == 0 && hint != null && hint.length() > 0 ? hint.toString() : null;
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

    /** The shown view whose id is named name (in a frame, the child on top first), or null. */
    private static View findById(List<View> roots, String name) {
        for (int i = roots.size() - 1; i >= 0; i--) {
            View found = findById(roots.get(i), name);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    private static View findById(View view, String name) {
        if (view.getVisibility() != View.VISIBLE) {
            return null;
        }
        try {
            if (view.getId() != View.NO_ID && name.equals(view.getResources().getResourceEntryName(view.getId()))) {
                return view;
            }
        } catch (android.content.res.Resources.NotFoundException generatedId) {
            // an id made in code names nothing
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            boolean frame = view instanceof android.widget.FrameLayout;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = findById(group.getChildAt(frame ? group.getChildCount() - 1 - i : i), name);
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
        // Where several views show the text (a screen's title and its button), the one a tap acts on
        for (boolean acting : new boolean[] {true, false}) {
            for (int i = roots.size() - 1; i >= 0; i--) {
                View found = find(roots.get(i), text, acting);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private static View find(View view, String text, boolean acting) {
        if (view.getVisibility() != View.VISIBLE) {
            return null;
        }
        // A word on the view: the text whole, the first of its lines (a row's name above its number), or a
        // shown hint; or, for a button of art alone, the label it gives (its content description).
        if ((view instanceof TextView && (text.contentEquals(((TextView) view).getText())
                || ((TextView) view).getText().toString().startsWith(text + "\n")
                || !(view instanceof EditText) && text.equals(shownHint((TextView) view))))
                || (view.getContentDescription() != null && text.contentEquals(view.getContentDescription()))) {
            if (!acting || target(view) != null) {
                return view;
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            // A frame's children lie over each other (the Math side's screens stack in one): the one
            // drawn last, on top, is where a tap lands.
            boolean frame = view instanceof android.widget.FrameLayout;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = find(group.getChildAt(frame ? group.getChildCount() - 1 - i : i), text, acting);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
