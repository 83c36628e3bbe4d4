package com.galvevio.master.module.main.screen.main.arrange;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.galvevio.base.controler.IObserver;
import com.galvevio.base.model.Cargo;
import com.galvevio.base.model.IContainer;
import com.galvevio.master.application.TeacherApplication;
import com.galvevio.master.service.net.bean.arrange.GetPaperAndClassBean;
import com.galvevio.master.service.storage.StorageService;
import com.google.gson.Gson;
import com.sybelio.utils.ContextProvider;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class PublishScreenTest {
    private final List<Integer> messages = new ArrayList<>();
    private final Map<Integer, Object> published = new HashMap<>();
    private PublishScreen screen;

    @Before
    public void setUp() {
        Application app = RuntimeEnvironment.getApplication();
        ContextProvider.init(app);
        // Android gives every app a native library folder; Fresco's SoLoader reads it.
        app.getApplicationInfo().nativeLibraryDir = app.getFilesDir().getParent() + "/lib";
        StorageService.getsInstance().init(app);
        TeacherApplication.initAppEnv(app);
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        screen = new PublishScreen(activity, new IObserver() {
            @Override
            public boolean handleMessage(int type, IContainer message, IContainer extra) {
                messages.add(type);
                if (type == 78) {
                    for (int key : new int[]{22, 31, 160, 227, 228, 320, 321, 2292}) {
                        published.put(key, message.get(key));
                    }
                }
                return true;
            }
        });
        activity.setContentView(screen);
    }

    private void open(int testType, String paperJson) {
        Cargo enter = Cargo.obtain();
        enter.put(22, "p1");
        enter.put(72, testType);
        screen.receiveCommand(74, enter, null);
        Cargo data = Cargo.obtain();
        data.put(20, new Gson().fromJson(paperJson, GetPaperAndClassBean.DataBean.class));
        screen.receiveCommand(2000, data, null);
        layout();
    }

    private void layout() {
        shadowOf(Looper.getMainLooper()).idle();
        screen.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        screen.layout(0, 0, 1080, 4000);
    }

    /** The last view showing the text (the action bar comes first, the list and bottom bar after). */
    private static View findText(View view, String text) {
        View found = null;
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
            found = view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View inner = findText(((ViewGroup) view).getChildAt(i), text);
                if (inner != null) {
                    found = inner;
                }
            }
        }
        return found;
    }

    private static final String PAPER = "{\"paper\":{\"paper_id\":\"p1\",\"title\":\"T\",\"module_type\":2,"
            + "\"question_count\":5,\"can_arrange_team\":1},\"groups\":[{\"id\":12,\"full_name\":\"七年级1班\","
            + "\"teams\":[{\"id\":7,\"team_name\":\"一组\"}]},{\"id\":13,\"full_name\":\"七年级2班\"}]}";

    /** Choosing a class, then a team of the other class, and publishing sends both with the times. */
    @Test
    public void publishSendsTheChosenClassesTeamsAndTimes() {
        open(1, PAPER);
        ((View) findText(screen, "七年级2班").getParent().getParent()).performClick();
        ((View) findText(screen, "一组").getParent().getParent()).performClick();
        layout();
        findText(screen, "发布").performClick();

        assertTrue(messages.contains(78));
        assertEquals("p1", published.get(22));
        assertEquals("13", published.get(31));
        assertEquals("7", published.get(160));
        assertEquals("0", published.get(227));
        assertTrue(Long.parseLong((String) published.get(228)) > System.currentTimeMillis());
        assertEquals(Boolean.TRUE, published.get(320));
        assertEquals(2, published.get(321));
        assertEquals(Boolean.TRUE, published.get(2292));
    }

    /** Selecting a class clears its teams: a class and its teams never go together. */
    @Test
    public void classAndItsTeamsExcludeEachOther() {
        open(0, PAPER);
        ((View) findText(screen, "一组").getParent().getParent()).performClick();
        ((View) findText(screen, "七年级1班").getParent().getParent()).performClick();
        layout();
        findText(screen, "发布").performClick();

        assertEquals("12", published.get(31));
        assertEquals("", published.get(160));
        assertEquals(Boolean.FALSE, published.get(320));
    }
}
