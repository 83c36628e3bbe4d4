package com.galvevio.master.repository;

import com.galvevio.master.repository.model.AnswerSheet;

/**
 * Starts one scanner session per subscription; its pages and errors reach that subscriber through
 * a fresh ScanListener.
 */
class ScanOnSubscribe implements rx.Observable.OnSubscribe {
    final ScanManager owner;
    final long startTime;
    final String ssid;
    final String key;

    ScanOnSubscribe(ScanManager owner, long startTime, String ssid, String key) {
        this.owner = owner;
        this.startTime = startTime;
        this.ssid = ssid;
        this.key = key;
    }

    @Override
    public void call(Object op) {
        startScan((rx.Subscriber) op);
    }

    public void startScan(rx.Subscriber<? super AnswerSheet> subscriber) {
        // startTime, ssid and key captured at construction apply to every page of this session.
        ScanListener listener = new ScanListener(this, subscriber);
        owner.scanBridge.scan("192.168.10.1", ssid, key, listener);
    }
}
