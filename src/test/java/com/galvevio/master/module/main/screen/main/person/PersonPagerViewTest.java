package com.galvevio.master.module.main.screen.main.person;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.galvevio.base.controler.IObserver;
import com.galvevio.base.ui.helper.ResourcesManager;
import com.galvevio.master.manager.UserManager;
import com.sybelio.utils.ContextProvider;
import com.sybelio.utils.SharedPreferencesManager;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

/**
 * The older person tab page (MultiPagerItemPersonView; nothing live creates it): it shows its rows,
 * puts the configured "teacher_center" rows after 护眼攻略, and each row sends its message upwards.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class, qualifiers = "h1500dp")
public class PersonPagerViewTest {
    private final List<Integer> sent = new ArrayList<>();
    private MultiPagerItemPersonView view;

    @Test
    public void rowsShowAndSendTheirMessages() throws Throwable {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        ContextProvider.init(RuntimeEnvironment.getApplication());
        ResourcesManager.instance().setContext(RuntimeEnvironment.getApplication());
        UserManager.init(RuntimeEnvironment.getApplication());
        SharedPreferencesManager.putString("shared_preferences_set", "teacher_center",
                "{\"center_config\":[[{\"name\":\"错题本\",\"icon\":\"\",\"link\":\"https://example.org/wrong\"}]]}");
        IObserver observer = (what, params, result) -> sent.add(what);
        view = new MultiPagerItemPersonView(activity, observer);
        activity.setContentView(view);
        ShadowLooper.idleMainLooper();

        assertTrue(view.isShown() && view.getHeight() > 0);
        ViewGroup list = (ViewGroup) view.getChildAt(0);
        int eyeCare = list.indexOfChild(row("护眼攻略"));
        assertEquals(eyeCare + 1, list.indexOfChild(row("错题本")));
        assertEquals(eyeCare + 2, list.indexOfChild(row("帮助与反馈")));

        assertEquals(188, click("帮助与反馈"));
        assertEquals(508, click("活动"));
        assertEquals(8001, click("设置"));
        assertEquals(462, click("推荐给朋友"));
        assertEquals(299, click("编辑资料"));
    }

    /** The first message a tap on the text's row sends. */
    private int click(String text) {
        sent.clear();
        row(text).performClick();
        ShadowLooper.idleMainLooper(1, java.util.concurrent.TimeUnit.SECONDS);
        return sent.get(0);
    }

    /** The clickable row (or button) holding the text. */
    private View row(String text) {
        View v = find(view, text);
        while (!v.hasOnClickListeners()) v = (View) v.getParent();
        return v;
    }

    private static View find(View v, String s) {
        if (v instanceof TextView && s.equals(((TextView) v).getText().toString())) return v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View found = find(((ViewGroup) v).getChildAt(i), s);
                if (found != null) return found;
            }
        }
        return null;
    }
}
