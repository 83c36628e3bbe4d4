package com.galvevio.master.repository;

import android.database.Cursor;
import android.net.Uri;

class SmsQuery implements rx.Observable.OnSubscribe {
    final SmsObserver owner;

    SmsQuery(SmsObserver owner) {
        this.owner = owner;
    }

    @Override
    public void call(Object op) {
        runQuery((rx.Subscriber<? super SmsRecord>) op);
    }

    public void runQuery(rx.Subscriber<? super SmsRecord> subscriber) {
        Uri smsInboxUri = Uri.parse("content://sms/inbox");
        Cursor cursor = owner.context.getContentResolver().query(
                smsInboxUri,
                null,
                null,
                null,
                "date desc"
        );

        if (cursor != null) {
            if (cursor.moveToFirst()) // Read the first message, which is the latest one.
            {
                String body = cursor.getString(cursor.getColumnIndex("body"));
                // The date column is read as text and parsed as epoch milliseconds.
                long time = Long.parseLong(cursor.getString(cursor.getColumnIndex("date")));

                // Only messages from the last 60 seconds count; one dated 61000 ms ago is skipped.
                if (System.currentTimeMillis() - time > 60000) {
                    cursor.close();
                    return;
                }

                // A body equal to lastBody is dropped, so the same message is not reported twice.
                if (body.equals(owner.lastBody)) {
                    cursor.close();
                    return;
                }
                owner.lastBody = body;

                SmsRecord result = new SmsRecord();
                result.setDate(time);
                result.setBody(body);

                // Emits at most one message and never calls onCompleted.
                subscriber.onNext(result);
            }
            cursor.close();
        }
    }
}
