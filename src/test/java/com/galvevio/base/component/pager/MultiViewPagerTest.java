package com.galvevio.base.component.pager;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.view.View;

import com.galvevio.base.ui.helper.ResourcesManager;
import com.sybelio.utils.ContextProvider;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * Both bottom-tab pagers tell their items when they are selected and when they are left.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class MultiViewPagerTest {
    private final List<String> events = new ArrayList<>();
    private Activity activity;

    class Item implements MultiPagerItem {
        private final String tag;
        private final View view;

        Item(String tag) {
            this.tag = tag;
            this.view = new View(activity);
        }

        @Override public String getTag() { return tag; }
        @Override public View getView() { return view; }
        @Override public void onInstantiate() {}
        @Override public void onSelected() { events.add(tag + "+"); }
        @Override public void onLeave() { events.add(tag + "-"); }
        @Override public void onDestroy() {}
        @Override public String getBottomString() { return tag; }
        @Override public Drawable getBottomDefaultDrawable() { return null; }
        @Override public Drawable getBottomSelectDrawable() { return null; }
    }

    @Before
    public void setUp() {
        ContextProvider.init(RuntimeEnvironment.getApplication());
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        ResourcesManager.instance().setContext(activity);
    }

    @Test
    public void firstTabChangeLeavesTheFirstItem() throws Throwable {
        MultiViewPager pager = new MultiViewPager(activity);
        pager.setPagerItems(new ArrayList<>(Arrays.asList(new Item("paper"), new Item("resource"))));
        pager.setCurrentItem("resource");
        pager.setPagerItems(new ArrayList<>(Arrays.asList(new Item("a"), new Item("b"))));
        pager.setCurrentItem("a");
        assertEquals("[paper+, paper-, resource+, resource-, a+, a-, a+]", events.toString());
    }

    @Test
    public void firstSwipeLeavesTheFirstItem() throws Throwable {
        ScrollMultiViewPager pager = new ScrollMultiViewPager(activity);
        pager.setPagerItems(new ArrayList<>(Arrays.asList(new Item("paper"), new Item("resource"))));
        pager.setCurrentItem(1);
        assertEquals("[paper+, paper-, resource+]", events.toString());
    }
}
