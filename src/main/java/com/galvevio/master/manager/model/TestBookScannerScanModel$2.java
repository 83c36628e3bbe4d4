/*
 * Starts one native scan for each subscription by calling the model's ScanBridge with the output
 * directory, scan id and a new listener that feeds scanner events into this subscriber.
 */
package com.galvevio.master.manager.model;

import com.galvevio.master.manager.bean.TestBookScanResultBean;

import rx.Observable;
import rx.Subscriber;

class TestBookScannerScanModel$2 implements Observable.OnSubscribe<TestBookScanResultBean> {
    final TestBookScannerScanModel testBookScannerScanModel;
    final String scannerDir;
    final String scannerId;

    TestBookScannerScanModel$2(TestBookScannerScanModel testBookScannerScanModel, String scannerDir, String scannerId) {
        this.testBookScannerScanModel = testBookScannerScanModel;
        this.scannerDir = scannerDir;
        this.scannerId = scannerId;
    }

    @Override
    public void call(Subscriber<? super TestBookScanResultBean> subscriber) {
        // The call runs on the scheduler chosen by subscribeOn, which startScan sets to io.
        this.testBookScannerScanModel.scanBridge.scan("192.168.10.1", this.scannerDir, this.scannerId, new TestBookScannerScanModel$2$1(this, subscriber));
    }
}
