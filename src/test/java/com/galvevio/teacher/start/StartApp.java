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
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.sybelio.network.https.UpdateCertManager;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * The app's host here, not a test: Robolectric creates the Application from the manifest, then this
 * opens one screen the way Android would, prints the texts of its visible views and writes a
 * screenshot under app/target/screens/. Run it as the README says:
 *   mvn -q install -DskipTests && mvn -q -pl app surefire:test -Dtest=StartApp [-Dscreen=…] [-Dextras=k=v,…] [-Dsteps=…]
 * screen: an activity class, or a route of YQRouterConfig; none opens the manifest's launcher.
 * extras: string extras for the intent. steps, in turn: TEXT clicks the view showing TEXT (as its
 * first line, or whole), or the nearest parent that takes clicks; a list is scrolled down to it if no
 * shown view has it; a view without words by its id's name;
 * HINT_OR_ID=VALUE types VALUE into the field whose hint is HINT_OR_ID or whose id is named so;
 * BACK presses back. The device has a back camera that sees a blank page (while it previews, a step
 * lasts 12 s of the app's clock) and Wi-Fi that finds no network; permission requests are allowed, as the user taps Allow. After the
 * start and after each step the app's clock runs on, with real time for
 * the server's answers (up to 3 s with nothing new): each activity it starts is opened, a toast shown
 * is printed, and each step gets its own screenshot.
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
        // The device has a back camera, which sees a blank page
        android.hardware.Camera.CameraInfo back = new android.hardware.Camera.CameraInfo();
        back.facing = android.hardware.Camera.CameraInfo.CAMERA_FACING_BACK;
        back.orientation = 90;
        org.robolectric.shadows.ShadowCamera.addCameraInfo(0, back);
        // and Wi-Fi that finds no network (a device's scan answers a list, Robolectric's null)
        shadowOf((android.net.wifi.WifiManager) app.getSystemService(android.content.Context.WIFI_SERVICE)).setScanResults(new ArrayList<>());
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
                // The one below comes back on top, as Android's back stack does.
                opened.remove(activity);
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
            view = scrollTo(text);
        }
        if (view == null) {
            // A view without words (an icon, a picture button) by its id's name
            view = findById(roots(activity), text);
        }
        if (view == null) {
            System.out.println("-- no view shows \"" + text + "\"");
            return false;
        }
        System.out.println("-- click \"" + text + "\"");
        // A tap lands on the view or, where it takes no clicks, on the nearest parent that does.
        while (!view.isClickable() && view.getParent() instanceof View) {
            view = (View) view.getParent();
        }
        view.performClick();
        return true;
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
        boolean previewing = false;
        for (int waited = 0; waited < 3000 || (quiet != null && !quiet.getAsBoolean() && waited < 10000) || (previewing && waited < 12000); waited += 250) {
            // The server's answers come on the clients' threads, in real time.
            Thread.sleep(quiet == null ? 250 : 20);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(250));
            // While the camera previews, as long as a scan takes to give up (12 s)
            previewing = camera(activity.getWindow().getDecorView());
            Intent next = shadowOf(app).getNextStartedActivity();
            if (next != null && next.getComponent() == null) {
                outside(activity, next);
            } else if (next != null) {
                activity = open(next);
                show(activity);
                waited = 0;
            }
        }
        return activity;
    }

    /** The surfaces made so far (a device makes a shown SurfaceView's surface once). */
    private final java.util.Set<View> surfaces = java.util.Collections.newSetFromMap(new java.util.WeakHashMap<>());

    /**
     * The camera, as a device's: each shown SurfaceView gets its surface once, and a camera previewing
     * into a shown preview view (one that takes the camera's frames) sends it a frame of a blank page;
     * true while one does.
     */
    private boolean camera(View view) throws Exception {
        if (view.getVisibility() != View.VISIBLE) {
            return false;
        }
        boolean previewing = false;
        if (view instanceof android.view.SurfaceView && view.getWidth() > 0 && surfaces.add(view)) {
            android.view.SurfaceHolder holder = ((android.view.SurfaceView) view).getHolder();
            for (android.view.SurfaceHolder.Callback callback : new ArrayList<>(
                    ((org.robolectric.shadows.ShadowSurfaceView) org.robolectric.shadow.api.Shadow.extract(view)).getFakeSurfaceHolder().getCallbacks())) {
                callback.surfaceCreated(holder);
                callback.surfaceChanged(holder, android.graphics.PixelFormat.RGBA_8888, view.getWidth(), view.getHeight());
            }
        }
        if (view instanceof android.hardware.Camera.PreviewCallback) {
            for (Class<?> type = view.getClass(); type != View.class; type = type.getSuperclass()) {
                for (java.lang.reflect.Field field : type.getDeclaredFields()) {
                    if (field.getType() == android.hardware.Camera.class) {
                        field.setAccessible(true);
                        android.hardware.Camera camera = (android.hardware.Camera) field.get(view);
                        if (camera != null && shadowOf(camera).isPreviewing()) {
                            android.hardware.Camera.Size size = camera.getParameters().getPreviewSize();
                            shadowOf(camera).invokePreviewCallback(new byte[size.width * size.height * 3 / 2]);
                            previewing = true;
                        }
                    }
                }
            }
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                previewing |= camera(((ViewGroup) view).getChildAt(i));
            }
        }
        return previewing;
    }

    /**
     * An intent for another app: a permission request is allowed, as the user taps Allow (the
     * requesting activity gets the result); any other (a share sheet, a system page) is only told.
     */
    private static void outside(Activity activity, Intent intent) {
        if (android.content.pm.PackageManager.ACTION_REQUEST_PERMISSIONS.equals(intent.getAction())) {
            String[] names = intent.getStringArrayExtra(android.content.pm.PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES);
            shadowOf(activity.getApplication()).grantPermissions(names);
            int[] granted = new int[names.length];
            System.out.println("-- allowed " + String.join(", ", names));
            activity.onRequestPermissionsResult(shadowOf(activity).getLastRequestedPermission().requestCode, names, granted);
        } else {
            System.out.println("-- started " + intent + ", which no activity here opens");
        }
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
        opened.removeIf(Activity::isFinishing);
        opened.add(activity);
        return activity;
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The activity's window and, above it, the dialog and the popup showing (if any). */
    private static List<View> roots(Activity activity) {
        List<View> roots = new ArrayList<>();
        roots.add(activity.getWindow().getDecorView());
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog != null && dialog.isShowing()) {
            roots.add(dialog.getWindow().getDecorView());
        }
        // A popup (a menu) above them
        android.widget.PopupWindow popup = shadowOf(activity.getApplication()).getLatestPopupWindow();
        if (popup != null && popup.isShowing() && popup.getContentView() != null) {
            roots.add(popup.getContentView().getRootView());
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
        // The text whole, or the first of its lines (a row's name above its number)
        if (view instanceof TextView && (text.contentEquals(((TextView) view).getText())
                || ((TextView) view).getText().toString().startsWith(text + "\n"))) {
            return view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            // A frame's children lie over each other (the Math side's screens stack in one): the one
            // drawn last, on top, is where a tap lands.
            boolean frame = view instanceof android.widget.FrameLayout;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = find(group.getChildAt(frame ? group.getChildCount() - 1 - i : i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
