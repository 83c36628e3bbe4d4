package com.galvevio.master.repository;

import android.content.Context;
import android.database.ContentObserver;
import android.net.Uri;
import android.os.Handler;

import com.galvevio.base.callback.ValueCallback2;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Reports the newest inbox message to listener whenever observed SMS content changes.
 */
public class SmsObserver extends ContentObserver {
    String  lastBody;
    Context context;
    ValueCallback2<SmsRecord> listener;

    public SmsObserver(Context context, Handler handler, ValueCallback2<SmsRecord> listener) {
        super(handler);

        this.context = context;
        this.listener = listener;
    }


    @Override
    public void onChange(boolean selfChange, Uri uri) {
        super.onChange(selfChange, uri);

        if (!uri.toString().equals("content://sms/raw")) {
            loadLatestSms();
        }
    }

    private void loadLatestSms() {
        SmsSubscriber subscriber = new SmsSubscriber(this);
        // Each change starts a new query with its own subscriber.
        rx.Observable.create(new SmsQuery(this))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber);
    }
}
