package com.galvevio.master.manager;

import android.content.ContentResolver;
import android.content.Context;
import android.database.ContentObserver;
import android.database.Cursor;
import android.net.Uri;
import android.os.Handler;

import com.galvevio.base.listener.action.SszAction1;

import hugo.weaving.internal.SafeAspectJ;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 短信监听
 */
public class SmsObserver extends ContentObserver {
    /**
     * Change notifications for this URI are ignored; any other URI leads to an inbox query.
     */
    private static final String RAW_SMS_URI = "content://sms/raw";
    private static final String INBOX_URI = "content://sms/inbox";
    public static final String COLUMN_BODY = "body";
    public static final String COLUMN_DATE = "date";
    public static final String SORT_DATE_DESC = "date desc";
    /**
     * Set once by initJoinPoints in the static block; onChange needs it non-null.
     */
    private static JoinPoint.StaticPart onChangeJoinPoint = null;
    private Context context;
    SszAction1<SmsInfoBean> newMsgListener;
    private String lastBody;
    /**
     * Sixty seconds. A newest message older than this when queried is not delivered.
     */
    private static final long MIN_INTERVAL_MILLIS = 1000 * 60;

    static {
        initJoinPoints();
    }

    /**
     * Creates a content observer.
     *
     * @param context
     * @param handler The handler to run {@link #onChange} on, or null if none.
     */
    public SmsObserver(Context context, Handler handler) {
        super(handler);
        this.context = context;
    }

    /**
     * The listener may be null here or later; onNextAdvice then drops the message.
     */
    public SmsObserver(Context context, Handler handler,SszAction1<SmsInfoBean> newMsgListener) {
        super(handler);
        this.context = context;
        this.newMsgListener = newMsgListener;
    }

    private static void initJoinPoints() {
        Factory factory = new Factory("SmsObserver.java", SmsObserver.class);
        onChangeJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onChange", "com.galvevio.master.manager.SmsObserver",
                "boolean:android.net.Uri", "selfChange:uri", "", "void"), 53);
    }

    // The actual work runs in onChangeAdvice, wrapped by SafeAspectJ
    @Override
    public void onChange(boolean selfChange, Uri uri) {
        try {
            JoinPoint point = Factory.makeJP(onChangeJoinPoint, this, this, Conversions.booleanObject(selfChange), uri);
            SafeAspectJ aspect = SafeAspectJ.aspectOf();
            // The index order must match SmsObserverOnChangeClosure.run: 0 observer, 1 boxed
            // selfChange, 2 uri, 3 join point.
            Object[] state = {this, Conversions.booleanObject(selfChange), uri, point};
            aspect.aroundJoinPoint(new SmsObserverOnChangeClosure(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            // Rethrows checked throwables unchanged without declaring them. The return type only
            // lets this be written as a throw.
            throw sneakyThrow(throwable);
        }
    }

    static final void onChangeAdvice(SmsObserver observer, boolean selfChange, Uri uri, JoinPoint jp) {
        observer.superOnChange(selfChange, uri);
        // uri must not be null here.
        if(uri.toString().equals(RAW_SMS_URI)){
            return;
        }
        observer.querySmsInbox();
    }

    public void setNewMsgReceiveListener(SszAction1<SmsInfoBean> newMsgListener) {
        this.newMsgListener = newMsgListener;
    }

    /**
     * The query runs on the io scheduler and the result arrives on the main thread. At most one
     * message is emitted per call, the newest by date.
     */
    private void querySmsInbox(){
        SmsInfoSubscriber smsInfoSubscriber = new SmsInfoSubscriber(this);
        Observable.create(new Observable.OnSubscribe<SmsInfoBean>() {
            @Override
            public void call(Subscriber<? super SmsInfoBean> subscriber) {
                Uri uri = Uri.parse(INBOX_URI);
                ContentResolver contentResolver = context.getContentResolver();
                Cursor query = contentResolver.query(uri, null, null, null, SORT_DATE_DESC);
                if(query!=null){
                    if(query.moveToFirst()){
                        String body = query.getString(query.getColumnIndex(COLUMN_BODY));
                        String strDateTime = query.getString(query.getColumnIndex(COLUMN_DATE));
                        long date = Long.parseLong(strDateTime);
                        // A message dated 30 s ago gives a diff of 30000, under 60000, so it is
                        // delivered. One dated 90 s ago gives 90000 and is dropped.
                        long diff =System.currentTimeMillis()-date;
                        if( diff > MIN_INTERVAL_MILLIS){
                            query.close();
                            return;
                        }else if(body.equals(lastBody)){
                            lastBody = body;
                            query.close();
                            return;
                        }
                        // remember the delivered message so repeated notifications for it are skipped
                        lastBody = body;
                        SmsInfoBean smsInfoBean = new SmsInfoBean();
                        smsInfoBean.setDate(date);
                        smsInfoBean.setBody(body);
                        // This source never calls onCompleted.
                        subscriber.onNext(smsInfoBean);
                    }
                    // The cursor is closed on every path, including when it is empty.
                    query.close();
                }
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(smsInfoSubscriber);
    }

    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Gives the static advice access to super.onChange, which it cannot call directly.
     */
    private void superOnChange(boolean selfChange, Uri uri) {
        super.onChange(selfChange, uri);
    }
}
