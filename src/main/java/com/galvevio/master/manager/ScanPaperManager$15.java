package com.galvevio.master.manager;

import com.galvevio.master.manager.bean.ScanResultBean;

import rx.Observable;
import rx.Subscriber;

class ScanPaperManager$15 implements Observable.OnSubscribe<ScanResultBean> {
    final ScanPaperManager manager;
    final String scannerDir;
    final String scannerId;

    ScanPaperManager$15(ScanPaperManager scanPaperManager, String scannerDir, String scannerId) {
        this.manager = scanPaperManager;
        this.scannerDir = scannerDir;
        this.scannerId = scannerId;
    }

    /**
     * Each subscription starts a new scan with its own listener bound to that subscriber; the
     * scanner writes the page images into scannerDir under this scan's id.
     */
    @Override
    public void call(Subscriber<? super ScanResultBean> subscriber) {
        this.manager.scanBridge.scan("192.168.10.1", this.scannerDir, this.scannerId, new ScanPaperManager$15$1(this, subscriber));
    }
}
