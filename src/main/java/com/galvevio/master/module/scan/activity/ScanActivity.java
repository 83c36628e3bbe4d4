package com.galvevio.master.module.scan.activity;

import com.galvevio.base.activity.BaseActivity;
import com.galvevio.base.controller.ActivityDelegate;
import com.galvevio.master.module.scan.controller.ScanController;

public class ScanActivity extends BaseActivity {

    static{
        // Runs once at class initialisation, before any controller exists. A missing library
        // throws UnsatisfiedLinkError.
        System.loadLibrary("myjni");
    }

    @Override
    protected ActivityDelegate createDelegate() {

        return new ScanController(this);
    }

}
