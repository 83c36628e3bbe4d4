package com.galvevio.base.component.tabs2;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.view.View;

import com.galvevio.base.resource.ResourceHelper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The top tab layout tells its pages when they are selected and deselected.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class TabPagerLayoutTest {
    private final List<String> events = new ArrayList<>();

    class Page implements TabPage {
        private final String title;
        private final View view;

        Page(Activity activity, String title) {
            this.title = title;
            this.view = new View(activity);
        }

        @Override public String getTitle() { return title; }
        @Override public View getView() { return view; }
        @Override public void onViewAttached() {}
        @Override public void onViewDetached() {}
        @Override public void onSelected() { events.add(title + "+"); }
        @Override public void onDeselected() { events.add(title + "-"); }
    }

    @Test
    public void firstPageIsSelectedAndLaterDeselected() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        ResourceHelper.getInstance().setContext(activity);
        TabPagerLayout layout = new TabPagerLayout(activity);
        layout.setPages(new ArrayList<>(Arrays.asList(new Page(activity, "score"), new Page(activity, "answers"))));
        layout.setCurrentItem(1);
        assertEquals("[score+, score-, answers+]", events.toString());
    }
}
