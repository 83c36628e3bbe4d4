package com.galvevio.master.module.main;

import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import com.galvevio.master.service.net.bean.ClassBean;
import com.galvevio.master.service.storage.StorageService;
import com.galvevio.master.testing.MathHost;
import com.sybelio.teacher.testing.LocalServer;

import okhttp3.mockwebserver.RecordedRequest;

import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Collections;
import java.util.List;

/** Small view and request helpers for tests on MathHost. */
public final class MathScreens {
    private MathScreens() {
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

    /** The visible text view with these words (or hint) on the screen on top. */
    public static TextView text(MathHost host, String text) {
        return find(host.top(), TextView.class, text);
    }

    /** The latest request whose path holds pathPart, waited for while the main looper runs (5 s at most). */
    public static RecordedRequest request(MathHost host, String pathPart) throws InterruptedException {
        RecordedRequest[] found = new RecordedRequest[1];
        LocalServer.idleUntil(() -> {
            for (RecordedRequest request : host.requests) {
                if (request.getPath().contains(pathPart)) {
                    found[0] = request;
                }
            }
            return found[0] != null;
        });
        return found[0];
    }

    /** The view with these words in the latest shown dialog that has it (the app may show others meanwhile). */
    public static <T extends View> T inDialog(Class<T> type, String text) {
        List<Dialog> dialogs = ShadowDialog.getShownDialogs();
        for (int i = dialogs.size() - 1; i >= 0; i--) {
            T found = dialogs.get(i).isShowing() ? find(dialogs.get(i).getWindow().getDecorView(), type, text) : null;
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /**
     * Closes the host and drops the class student counts the class tab recorded (message 2107), so
     * a later test in this process finds the teacher's store as a new install has it: saving only
     * the demo class (id -1, which the store skips) leaves no count.
     */
    public static void close(MathHost host) throws Exception {
        host.close();
        ClassBean demo = new ClassBean();
        demo.setId(-1);
        StorageService.getsInstance().saveAllClassStudentCount(Collections.singletonList(demo));
    }

    /** The words of the last toast (the app's toasts carry their own text view). */
    public static String toast() {
        Toast toast = ShadowToast.getLatestToast();
        return toast == null ? null : find(toast.getView(), TextView.class, null).getText().toString();
    }
}
