/*
 * Reverse-geocodes a Location on the IntentService worker thread and reports the address text
 * through a ResultReceiver. onHandleIntent wraps the work in SafeAspectJ around advice, and
 * running the closure calls doHandleIntent. That method reads the receiver and location from
 * intent extras and asks Geocoder for one address. It then calls sendResult with either
 * RESULT_SUCCESS and the joined address lines or RESULT_FAILURE and a message. The receiver is
 * kept in a field because sendResult reads it there.
 */
package com.galvevio.master.service.location;

import android.app.IntentService;
import android.content.Intent;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.os.Bundle;
import android.os.ResultReceiver;
import android.text.TextUtils;

import hugo.weaving.internal.SafeAspectJ;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * 获取经纬度对应的地址
 */
public class FetchAddressIntentService extends IntentService {
    private static final String TAG = "FetchAddressIS";


    /**
     * Set from each intent in doHandleIntent before any sendResult call.
     */
    protected ResultReceiver resultReceiver;

    public FetchAddressIntentService() {
        super(TAG);
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        try {
            // The state array order (service, intent, join point) must match the indices
            // OnHandleIntentClosure reads; the advice decides how the closure runs.
            SafeAspectJ.aspectOf().aroundJoinPoint(
                    new FetchAddressIntentService$OnHandleIntentClosure(new Object[]
                            {this, intent, Factory.makeJP(handleIntentJoinPoint, this, this, intent)}).
                            linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }
    /**
     * Static description of onHandleIntent's execution, built once in the static initializer; each
     * call creates a JoinPoint from it.
     */
    private static JoinPoint.StaticPart handleIntentJoinPoint = null;
    private static void initJoinPoints() {
        Factory factory = new Factory("FetchAddressIntentService.java", FetchAddressIntentService.class);
        handleIntentJoinPoint = factory.makeSJP(
                "method-execution",
                factory.makeMethodSig(
                        "4",
                        "onHandleIntent",
                        "com.galvevio.master.service.location.FetchAddressIntentService",
                        "android.content.Intent",
                        "intent",
                        "",
                        "void"),
                54
        );
    }
    static {
        FetchAddressIntentService.initJoinPoints();
    }


    final static void doHandleIntent(FetchAddressIntentService fetchAddressIntentService,Intent intent, JoinPoint joinPoint) {
        // Callers must store the receiver under the RECEIVER_ACTION key. Without it there is
        // nowhere to report, so the request ends silently.
        fetchAddressIntentService.resultReceiver = intent.getParcelableExtra(Constants.RECEIVER_ACTION);

        if (fetchAddressIntentService.resultReceiver == null) {
            return;
        }

        Location location = intent.getParcelableExtra(Constants.LOCATION_DATA_EXTRA);

        // A missing location is reported as a failure instead of being passed to Geocoder.
        if (location == null) {
            fetchAddressIntentService.sendResult(Constants.RESULT_FAILURE,"没有提供位置数据");
            return;
        }

        Geocoder geocoder = new Geocoder(fetchAddressIntentService, Locale.getDefault());
        String errorMessage = "";
        List<Address> addresses = null;

        try {
            // Asks for at most one result. An IOException or an IllegalArgumentException (latitude
            // or longitude out of range) leaves addresses null and records a message.
            addresses = geocoder.getFromLocation(
                    location.getLatitude(),
                    location.getLongitude(),
                    1);
        } catch (IOException ioException) {
            errorMessage = "获取位置失败";
        } catch (IllegalArgumentException illegalArgumentException) {
            errorMessage = "无效的位置数据";
        }

        // An empty errorMessage means no exception occurred, so a null or empty list gets the
        // generic no-address text; an exception's message is kept as it is.
        if (addresses == null || addresses.size()  == 0) {
            if (errorMessage.isEmpty()) {
                errorMessage = "未获取到相应地址";
            }
            fetchAddressIntentService.sendResult(Constants.RESULT_FAILURE,errorMessage);
        } else {
            Address address = addresses.get(0);
            ArrayList<String> addressFragments = new ArrayList<String>();

            // getMaxAddressLineIndex is inclusive, hence the <=. It is -1 when the address has no
            // lines, which gives an empty list and an empty success string.
            for(int i = 0; i <= address.getMaxAddressLineIndex(); i++) {
                addressFragments.add(address.getAddressLine(i));
            }

            // For example, two address lines become line0, the platform line separator, then
            // line1.
            fetchAddressIntentService.sendResult(Constants.RESULT_SUCCESS,TextUtils.join(System.getProperty("line.separator"),addressFragments));
        }
    }
    /**
     * 发送 address result
     */
    private void sendResult(int resultCode, String message) {
        Bundle bundle = new Bundle();
        bundle.putString(Constants.RESULT_DATA_KEY,message);
        // Reached only from doHandleIntent after resultReceiver was checked to be non-null.
        resultReceiver.send(resultCode,bundle);
    }

    /**
     * Throws any Throwable unchecked, because the cast to T is erased, so checked exceptions from
     * the advice leave onHandleIntent unchanged. The RuntimeException return type lets callers
     * write throw rethrow(...).
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable throwable) throws T {
        throw (T) throwable;
    }
}
