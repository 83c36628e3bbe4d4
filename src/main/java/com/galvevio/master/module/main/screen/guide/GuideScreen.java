/*
 * Shows the guide pager as a page with no title bar, no bottom bar and swipe-back turned off, and
 * passes itself as the callback that the last page's button reports to.
 */
package com.galvevio.master.module.main.screen.guide;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;

import com.galvevio.base.controller.KeyListener;
import com.galvevio.base.store.KeyValueStore;
import com.galvevio.base.ui.ActionView;
import com.galvevio.base.ui.BasePage;
import com.galvevio.base.ui.TitleBar;
import com.galvevio.master.util.ScanStats;

public class GuideScreen extends BasePage {

    private GuidePagerView guideView;

    public GuideScreen(Context context, KeyListener callback) {
        super(context, callback);

        setSwipeBackEnable(false);
    }

    @Override
    protected TitleBar createTitleBar() {
        return null;
    }

    @Override
    protected ActionView createBottomBar() {
        return null;
    }

    @Override
    protected ViewGroup createContentView() {
        // Built once and reused, so later calls return the same pager and keep its current page.
        if (guideView == null) {
            guideView = new GuidePagerView(getContext(), this);
        }
        return guideView;
    }

    @Override
    public boolean handleBack(int key, KeyValueStore value, KeyValueStore result) {
        // The start button's back request arrives here and is passed to BasePage unchanged.
        return super.handleBack(key, value, result);
    }

    @Override
    public boolean handleKey(int key, KeyValueStore value, KeyValueStore result) {
        // Claims no keys; every key is reported as not handled.
        return false;
    }

    @Override
    protected View createHeaderView() {
        return ScanStats.createHeaderView(getContext(), Color.BLACK);
    }

}
