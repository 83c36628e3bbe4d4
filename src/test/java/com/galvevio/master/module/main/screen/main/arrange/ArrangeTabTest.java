package com.galvevio.master.module.main.screen.main.arrange;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.os.Looper;
import android.view.View;

import com.galvevio.base.controller.KeyListener;
import com.galvevio.master.application.TeacherApplication;
import com.galvevio.master.service.net.response.PaperQueryResponse;
import com.galvevio.master.service.storage.StorageService;
import com.galvevio.master.testing.MathHost;
import com.sybelio.utils.ContextProvider;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

/** The older arrange tab (ArrangeTab → ArrangeView) and its paged list page (ArrangeListView). */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ArrangeTabTest {
    private static final String PAGE = "{\"code\":0,\"data\":{\"papers\":[{\"type\":4,\"title\":\"第一单元测试\","
            + "\"create_time\":\"1700000000\",\"group\":{\"full_name\":\"七年级1班\",\"finish\":12}}],"
            + "\"archive\":[{\"title\":\"2026年秋\",\"count\":8,\"max_time\":1600}],"
            + "\"rank\":{\"paper\":{\"num\":1},\"question\":{\"rate\":12.5}}}}";
    /** Each request as "key" or "key:value" of its cursor (29) or group name (48). */
    private final List<String> sent = new ArrayList<>();
    private final KeyListener navigator = (key, message, extra) -> {
        Object value = message == null ? null : message.get(29) != null ? message.get(29) : message.get(48);
        sent.add(value == null ? String.valueOf(key) : key + ":" + value);
        return true;
    };
    private Activity activity;

    @Before
    public void setUp() {
        Application app = RuntimeEnvironment.getApplication();
        ContextProvider.init(app);
        app.getApplicationInfo().nativeLibraryDir = app.getFilesDir().getParent() + "/lib";
        StorageService.getsInstance().init(app);
        TeacherApplication.initAppEnv(app);
        activity = Robolectric.buildActivity(Activity.class).setup().get();
    }

    private PaperQueryResponse page() {
        PaperQueryResponse response = new PaperQueryResponse();
        assertTrue(response.parse(PAGE));
        return response;
    }

    private void show(View view) {
        activity.setContentView(view);
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void arrangeTabListsPapersAndArchivesAndOpensAnArchive() {
        ArrangeView view = (ArrangeView) new ArrangeTab(activity, navigator).getView();
        assertEquals("61", sent.get(0));
        show(view);
        view.showFirstPage(page());
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(MathHost.find(view, "第一单元测试").isShown());
        assertTrue(MathHost.find(view, "七年级1班  已交12份").isShown());
        ((View) MathHost.find(view, "2026年秋").getParent()).performClick();
        assertEquals("88:1600", sent.get(sent.size() - 1));
        // Loading more asks from the last paper's creation time.
        view.onRefresh();
        assertEquals("63:1700000000", sent.get(sent.size() - 1));
    }

    @Test
    public void paperListPageShowsItsPapersAndReportsThem() {
        ArrangeListView view = new ArrangeListView(activity, navigator);
        show(view);
        view.showFirstPage(page().getPapers());
        shadowOf(Looper.getMainLooper()).idle();
        MathHost.find(view, "第一单元测试").performClick();
        assertEquals("94:七年级1班", sent.get(sent.size() - 1));
        view.onRefresh();
        assertEquals("90:1700000000", sent.get(sent.size() - 1));
    }

    @Test
    public void headerListKeepsItsHeaderAtItsFirstHeightAndGetsAnEmptyFooter() {
        HeaderRefreshListView list = new HeaderRefreshListView(activity);
        android.widget.TextView header = new android.widget.TextView(activity);
        header.setText("header");
        list.addHeaderView(header);
        list.setAdapter(new android.widget.ArrayAdapter<>(activity, android.R.layout.simple_list_item_1, new String[]{"a"}));
        show(list);
        assertTrue(header.getMeasuredHeight() > 0);
        assertEquals(header.getMeasuredHeight(), header.getLayoutParams().height);
        assertEquals(1, list.getFooterViewsCount());
    }
}
