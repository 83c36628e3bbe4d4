package com.sybelio.library.papercalculaterecognition;

import android.app.Activity;
import android.os.Bundle;

import com.sybelio.immersivebar.StatusBarUtil;

/**
 * Base of the paper pages' gallery screens: a white status bar with dark text.
 */
public class MyBaseActivity extends Activity {

    protected StatusBarUtil statusBar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        statusBar = StatusBarUtil.with(this);
        statusBar.statusBarColor(android.R.color.white).statusBarDarkFont(true).navigationBarEnable(false).init();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        statusBar.destroy();
    }
}
