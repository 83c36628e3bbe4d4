package com.sybelio.library.teacher_base_library.view.banner;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.app.Application;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * A looping banner of pictures turns round: back from the first picture is the last, on from the
 * last is the first again.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ConvenientBannerTest {

    @Test
    public void aLoopingBannerTurnsRoundAtBothEnds() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        ConvenientBanner<String> banner = new ConvenientBanner<>(activity, true);
        banner.setPages(NetworkImageHolderView::new,
                Arrays.asList("https://img.example/1.png", "https://img.example/2.png", "https://img.example/3.png"), 8);
        assertEquals(0, banner.getCurrentItem());

        CBLoopViewPager pager = banner.getViewPager();
        pager.setCurrentItem(pager.getCurrentItem() - 1, false);
        assertEquals(2, banner.getCurrentItem());
        pager.setCurrentItem(pager.getCurrentItem() + 1, false);
        assertEquals(0, banner.getCurrentItem());
    }
}
