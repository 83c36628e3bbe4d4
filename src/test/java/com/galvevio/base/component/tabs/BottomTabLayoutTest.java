package com.galvevio.base.component.tabs;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.graphics.drawable.Drawable;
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
 * The bottom tab layout tells its pages when they are selected and deselected.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class BottomTabLayoutTest {
    private final List<String> events = new ArrayList<>();

    class Page implements TabPage {
        private final String title;
        private final View view;

        Page(Activity activity, String title) {
            this.title = title;
            this.view = new View(activity);
        }

        @Override public View getView() { return view; }
        @Override public void onSelected() { events.add(title + "+"); }
        @Override public void onDeselected() { events.add(title + "-"); }
        @Override public void onDetach() {}
        @Override public void onAttach() {}
        @Override public Drawable getNormalIcon() { return null; }
        @Override public Drawable getSelectedIcon() { return null; }
        @Override public String getTitle() { return title; }
    }

    @Test
    public void firstTabChangeDeselectsTheFirstPage() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        ResourceHelper.getInstance().setContext(activity);
        BottomTabLayout layout = new BottomTabLayout(activity);
        layout.setPages(new ArrayList<>(Arrays.asList(new Page(activity, "arrange"), new Page(activity, "class"))));
        layout.setCurrentItem(1);
        layout.setPages(new ArrayList<>(Arrays.asList(new Page(activity, "a"), new Page(activity, "b"))));
        layout.setCurrentItem(0);
        assertEquals("[arrange+, arrange-, class+, class-, a+, a-, a+]", events.toString());
    }
}
