package com.sybelio.library_common_middle;

import android.os.Bundle;

import com.sybelio.activity.BaseActivity;
import com.sybelio.immersivebar.StatusBarUtil;
import com.sybelio.utils.DeviceInfo;

/**
 * The base of the middle-school activities: sets the screen information and the status bar
 * (white, dark font; a screen changes it by overriding initStatusBar) when created, and releases
 * the status bar when destroyed. Each screen names itself for the page reports in fillReportTitle.
 */
public abstract class MiddleBaseActivity extends BaseActivity {

    protected StatusBarUtil statusBar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        DeviceInfo.setScreenInfo(this);
        initStatusBar();
    }

    protected void initStatusBar() {
        statusBar = StatusBarUtil.with(this);
        statusBar.statusBarColor(R.color.white).statusBarDarkFont(true).navigationBarEnable(false).init();
    }

    @Override
    protected void onDestroy() {
        if (statusBar != null) {
            statusBar.destroy();
        }
        super.onDestroy();
    }

    /* 子类实现，不需要上报可return null */
    public abstract String fillReportTitle();
}
