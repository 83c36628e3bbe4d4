package com.galvevio.master.manager;

import com.galvevio.master.manager.bean.ScanResultBean;

import rx.Observable;
import rx.Subscriber;

class ScanPaperManager$15 implements Observable.OnSubscribe<ScanResultBean> {
    final ScanPaperManager manager;
    final String paperId;
    final String paperTitle;

    ScanPaperManager$15(ScanPaperManager scanPaperManager, String str, String str2) {
        this.manager = scanPaperManager;
        this.paperTitle = str;
        this.paperId = str2;
    }

    /**
     * Each subscription starts a new scan with its own listener bound to that subscriber, passing
     * paperTitle before paperId.
     */
    @Override
    public void call(Subscriber<? super ScanResultBean> subscriber) {
        this.manager.scanBridge.scan("192.168.10.1", this.paperTitle, this.paperId, new ScanPaperManager$15$1(this, subscriber));
    }
}
