/*
 * An abstract Android activity that hands its lifecycle to an ActivityDelegate. onCreate builds
 * the delegate through the subclass's createDelegate and has it set up its container. Each later
 * callback, onActivityResult included, runs the platform step first and then forwards to the same
 * delegate.
 */
package com.galvevio.base.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.galvevio.base.controller.ActivityDelegate;

public abstract class BaseActivity extends Activity {
    /**
     * Stays null until onCreate, so every forwarding callback relies on onCreate having run first.
     */
    protected ActivityDelegate delegate = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // createDelegate must return a non-null delegate, because setUpContainer is called on it
        // at once.
        delegate = createDelegate();
        delegate.setUpContainer();
    }

    @Override
    protected void onStart() {
        super.onStart();
        delegate.onStart();
    }

    @Override
    protected void onResume() {
        super.onResume();
        delegate.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        delegate.onPause();
    }

    @Override
    protected void onStop() {
        super.onStop();
        delegate.onStop();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        delegate.onDestroy();
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        delegate.onRestart();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        delegate.onActivityResult(requestCode, resultCode, data);
    }

    // the delegate specially used to handle Activity
    protected abstract ActivityDelegate createDelegate();
}
