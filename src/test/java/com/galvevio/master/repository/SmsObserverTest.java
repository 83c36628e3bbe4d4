package com.galvevio.master.repository;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import rx.plugins.RxJavaHooks;
import rx.schedulers.Schedulers;

/** The SMS code reader: the newest inbox message of the last minute is handed on once; an older one is not. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class SmsObserverTest {
    static String body;
    static long date;

    public static class Inbox extends ContentProvider {
        public boolean onCreate() { return true; }
        public Cursor query(Uri uri, String[] p, String s, String[] a, String order) {
            MatrixCursor cursor = new MatrixCursor(new String[]{"body", "date"});
            cursor.addRow(new Object[]{body, String.valueOf(date)});
            return cursor;
        }
        public String getType(Uri uri) { return null; }
        public Uri insert(Uri uri, ContentValues values) { return null; }
        public int delete(Uri uri, String s, String[] a) { return 0; }
        public int update(Uri uri, ContentValues v, String s, String[] a) { return 0; }
    }

    @After
    public void tearDown() {
        RxJavaHooks.reset();
    }

    @Test
    public void theNewestRecentMessageIsHandedOnOnce() {
        RxJavaHooks.setOnIOScheduler(s -> Schedulers.immediate());
        Robolectric.setupContentProvider(Inbox.class, "sms");
        List<String> got = new ArrayList<>();
        SmsObserver observer = new SmsObserver(RuntimeEnvironment.getApplication(), new Handler(), r -> got.add(r.getBody()));
        Uri inbox = Uri.parse("content://sms/inbox/1");

        body = "【作业】验证码 123456";
        date = System.currentTimeMillis() - 5000;
        observer.onChange(false, inbox);
        observer.onChange(false, inbox);
        observer.onChange(false, Uri.parse("content://sms/raw"));
        body = "验证码 654321";
        date = System.currentTimeMillis() - 61000;
        observer.onChange(false, inbox);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, got.size());
        assertEquals("【作业】验证码 123456", got.get(0));
    }
}
