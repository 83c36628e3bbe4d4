/*
 * Final page of the remote scan flow. It has a fixed title, no back button and swipe-back turned
 * off, so the page itself offers no way back, and its content shows power-off instructions with a
 * report button. It handles no keys itself. The report button reports through the
 * ScannerPowerOffView presenter, and that presenter is this page.
 */
package com.galvevio.master.module.scan.screen;

import android.content.Context;
import android.view.ViewGroup;

import com.galvevio.base.controller.KeyListener;
import com.galvevio.base.store.KeyValueStore;
import com.galvevio.base.ui.BasePage;
import com.galvevio.base.ui.PageInfo;
import com.galvevio.base.ui.TitleBar;

/**
 * 扫描摇控端-结束扫描
 */

public class EndScanScreen extends BasePage {

    private ScannerPowerOffView powerOffView;

    public EndScanScreen(Context context, KeyListener presenter) {
        super(context, presenter);

        // Swipe-back is turned off as soon as the base page is constructed, together with the
        // hidden back button in the title bar.
        setSwipeBackEnable(false);
    }

    @Override
    protected PageInfo createPageInfo() {
        return new PageInfo(this, "remote-scanner", "remote-scanner-disconnect");
    }

    @Override
    protected TitleBar createTitleBar() {
        TitleBar titleBar = new TitleBar(this.getContext(), this);
        titleBar.setTitle("结束扫描");
        titleBar.hideBackButton();
        return titleBar;
    }

    @Override
    protected ViewGroup createContentView() {
        // The content view is created on the first call and reused on any later call.
        if (powerOffView == null) {
            powerOffView = new ScannerPowerOffView(this.getContext(), this);
        }
        return powerOffView;
    }

    @Override
    public boolean handleKey(int what, KeyValueStore input, KeyValueStore cache) {
        return false;
    }
}
