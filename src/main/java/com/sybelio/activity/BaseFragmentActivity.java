package com.sybelio.activity;

import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;

/**
 * The base of the general side's activities that hold fragments.
 */
public class BaseFragmentActivity extends FragmentActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initExtras();
        initImmersionBar();
    }

    /** Reads what the page needs from its intent's extras; subclasses that take extras override this. */
    protected void initExtras() {
    }

    /** Sets up the status bar; subclasses that colour it override this. */
    protected void initImmersionBar() {
    }
}
