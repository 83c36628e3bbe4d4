package com.sybelio.library.share.weixin;

import android.app.Activity;
import android.os.Bundle;

/**
 * The screen WeChat opens to answer a share or sign-in (the app's wxapi.WXEntryActivity). Shares
 * go through Android's share sheet here, without WeChat's SDK, so no answer comes to read: the
 * screen closes.
 */
public class WXCallbackActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        finish();
    }
}
