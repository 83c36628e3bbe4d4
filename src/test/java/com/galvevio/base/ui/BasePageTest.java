package com.galvevio.base.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Context;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.galvevio.base.controller.KeyListener;
import com.galvevio.base.resource.ResourceHelper;
import com.galvevio.base.store.KeyValueStore;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

/**
 * A page of the BasePage screens shows on the PageStack, and a swipe from the left edge sends its
 * parent the close code (185), on which the parent pops it.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class BasePageTest {

    static class Page extends BasePage {
        Page(Context context, KeyListener parent) {
            super(context, parent);
        }

        @Override
        protected TitleBar createTitleBar() {
            return null;
        }

        @Override
        public boolean handleKey(int keyCode, KeyValueStore message, KeyValueStore object) {
            return false;
        }

        @Override
        protected ViewGroup createContentView() {
            return new FrameLayout(getContext());
        }
    }

    @Test
    public void swipeFromLeftEdgeClosesPage() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        ResourceHelper.getInstance().setContext(activity);
        List<Integer> codes = new ArrayList<>();
        PageStack stack = new PageStack(activity, null);
        activity.setContentView(stack);
        Page[] page = new Page[1];
        page[0] = new Page(activity, (code, message, object) -> {
            codes.add(code);
            if (code == 185) {
                stack.popPage(page[0]);
            }
            return true;
        });
        stack.pushPage(page[0]);
        ShadowLooper.idleMainLooper();
        assertSame(page[0], stack.getChildAt(0));
        assertTrue(page[0].isShown() && page[0].getWidth() > 0);

        long t = SystemClock.uptimeMillis();
        int w = page[0].getWidth();
        touch(page[0], t, MotionEvent.ACTION_DOWN, 2);
        touch(page[0], t + 10, MotionEvent.ACTION_MOVE, 40);
        touch(page[0], t + 20, MotionEvent.ACTION_MOVE, w * 2 / 3);
        touch(page[0], t + 30, MotionEvent.ACTION_UP, w * 2 / 3);
        for (int i = 0; i < 100 && stack.getChildCount() > 0; i++) {
            ShadowLooper.idleMainLooper(16, TimeUnit.MILLISECONDS);
            page[0].computeScroll();
        }
        assertEquals(0, stack.getChildCount());
        assertTrue(codes.contains(185));
    }

    @Test
    public void pageShowsItsBottomBar() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        ResourceHelper.getInstance().setContext(activity);
        PageStack stack = new PageStack(activity, null);
        activity.setContentView(stack);
        ActionView[] bar = new ActionView[1];
        Page page = new Page(activity, (code, message, object) -> true) {
            @Override
            protected ActionView createBottomBar() {
                return bar[0] = new ActionView(getContext()) {};
            }
        };
        stack.pushPage(page);
        ShadowLooper.idleMainLooper();
        assertTrue(bar[0].isShown() && bar[0].getHeight() == 50);
    }

    private static void touch(BasePage page, long time, int action, float x) {
        MotionEvent event = MotionEvent.obtain(time, time, action, x, 100, 0);
        page.dispatchTouchEvent(event);
        event.recycle();
    }
}
