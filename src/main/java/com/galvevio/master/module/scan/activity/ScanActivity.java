/*
 * Opens the scan screen by loading the native library when the class is initialised and attaching
 * a new ScanController as the screen's controller.
 */
package com.galvevio.master.module.scan.activity;

import com.galvevio.master.module.main.activity.BaseMainMathActivity;
import com.galvevio.master.module.scan.controller.ScanController;

public class ScanActivity extends BaseMainMathActivity<ScanController> {

    static{
        // Runs once, when the class is initialised and before any instance exists; if the library
        // cannot be found, class initialisation fails with an UnsatisfiedLinkError.
        System.loadLibrary("myjni");
    }

    @Override
    protected ScanController createController() {

        // The controller gets this activity as its owner.
        return new ScanController(this);
    }

}
