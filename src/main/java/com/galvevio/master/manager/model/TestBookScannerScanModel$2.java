package com.galvevio.master.manager.model;

import com.galvevio.master.manager.bean.TestBookScanResultBean;

import rx.Observable;
import rx.Subscriber;

/**
 * Starts the bridge scan when subscribed, writing page images into the scanner directory under
 * this session id. Pages are pushed to the subscriber by the listener.
 */
class TestBookScannerScanModel$2 implements Observable.OnSubscribe<TestBookScanResultBean> {
    final TestBookScannerScanModel this$0;
    final String val$scannerDir;
    final String val$scannerId;

    TestBookScannerScanModel$2(TestBookScannerScanModel this$0, String scannerDir, String scannerId) {
        this.this$0 = this$0;
        this.val$scannerDir = scannerDir;
        this.val$scannerId = scannerId;
    }

    @Override
    public void call(Subscriber<? super TestBookScanResultBean> subscriber) {
        this.this$0.scanBridge.scan("192.168.10.1", this.val$scannerDir, this.val$scannerId, new TestBookScannerScanModel$2$1(this, subscriber));
    }
}
