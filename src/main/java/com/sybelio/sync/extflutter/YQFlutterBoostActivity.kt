package com.sybelio.sync.extflutter

import android.app.Activity
import android.os.Bundle
import android.widget.FrameLayout

/**
 * The activity that shows one Flutter page, the one whose URL the router's intercept put in the
 * intent (containerUrl); the intent's other extras are the page's parameters. The Flutter engine
 * is not part of this build, so the page's view stays empty.
 */
open class YQFlutterBoostActivity : Activity() {

    var containerUrl: String = ""
        private set

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        containerUrl = intent?.getStringExtra(YQFlutterRouterInterceptImpl.EXTRA_URL) ?: ""
        setContentView(FrameLayout(this))
        YQFlutterRouterInterceptImpl.onContainerCreated(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        YQFlutterRouterInterceptImpl.onContainerDestroyed(this)
    }
}
