package com.galvevio.master.module.main.screen.classmanagement;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.galvevio.base.model.Cargo;
import com.galvevio.master.application.TeacherApplication;
import com.galvevio.master.service.storage.StorageService;
import com.sybelio.utils.ContextProvider;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** Renaming a class: the typed number or name becomes "(n)班" or "name班", checked for a clash, then sent. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ModifyClassNameScreenTest {
    private final List<String> messages = new ArrayList<>();

    private static <T extends View> T find(View view, Class<T> type, String text) {
        if (type.isInstance(view) && (text == null || text.equals(((TextView) view).getText().toString()))) {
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

    @Test
    public void theNameIsShownWithItsGradeCheckedForAClashAndSent() {
        Application app = RuntimeEnvironment.getApplication();
        ContextProvider.init(app);
        app.getApplicationInfo().nativeLibraryDir = app.getFilesDir().getParent() + "/lib";
        StorageService.getsInstance().init(app);
        TeacherApplication.initAppEnv(app);
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        ModifyClassNameScreen screen = new ModifyClassNameScreen(activity, (type, message, reply) -> {
            messages.add(type + ":" + message.get(48));
            // The class list answers whether another class of the grade has the name.
            if (type == 5200) {
                reply.put(71, "火箭班".equals(message.get(48)));
            }
            return true;
        });
        activity.setContentView(screen);
        Cargo enter = Cargo.obtain();
        enter.put(62, 7);
        enter.put(273, "七年级");
        enter.put(48, "");
        screen.receiveCommand(4402, enter, null);

        EditText name = find(screen, EditText.class, null);
        View confirm = find(screen, TextView.class, "确定");
        assertTrue(find(screen, TextView.class, "班级名称不能为空") != null);
        assertFalse(confirm.isClickable());

        name.setText("3");
        assertTrue(find(screen, TextView.class, "七年级(3)班") != null);
        assertTrue(confirm.isClickable());
        assertEquals("5200:(3)班", messages.get(messages.size() - 1));

        name.setText("火箭");
        assertTrue(find(screen, TextView.class, "\"七年级火箭班\"已存在") != null);
        assertFalse(confirm.isClickable());

        name.setText("4");
        confirm.performClick();
        assertEquals("5201:4", messages.get(messages.size() - 1));
    }
}
