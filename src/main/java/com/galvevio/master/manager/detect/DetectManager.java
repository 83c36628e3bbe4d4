/*
 * Singleton that runs answer-sheet detection through a lazily built native AnswerSheetParseBridge
 * and delivers the results with RxJava. Until init runs, the four reference bitmaps are null, yet
 * every detect path passes them to the bridge. The image-path calls load a scaled bitmap and get a
 * fresh DetectResult each run, while the byte-array detect reuses one shared DetectResult and is
 * guarded by the detecting flag that DetectManager$1 sets and clears. Every detect overload ends
 * up subscribing on the io scheduler and observing on the Android main thread, while
 * restoreScannerScanDetectObservable leaves scheduling to its caller. modifyPhoneNumber reaches
 * the bridge only through the aspect's around advice.
 */
package com.galvevio.master.manager.detect;

import android.content.Context;
import android.graphics.Bitmap;

import com.syrovo.jni.AnswerSheetParseBridge;
import com.syrovo.jni.DetectResult;
import com.syrovo.jni.TrainingClipResult;
import com.galvevio.base.listener.action.SszAction0;
import com.galvevio.base.listener.action.SszAction1;
import com.galvevio.master.service.statistics.SszStatisticsManager;
import com.galvevio.master.service.storage.StorageService;
import com.galvevio.master.service.storage.file.FileService;
import com.galvevio.master.utils.ImageUtil;

import hugo.weaving.internal.SafeAspectJ;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class DetectManager {

    private static final String TAG = DetectManager.class.getSimpleName();

    /**
     * Created lazily by getsInstance.
     */
    private static DetectManager instance;

    /**
     * Null until initJoinPoints runs from the static block, which happens before any method of
     * this class is called.
     */
    private static JoinPoint.StaticPart modifyPhoneNumberPart = null;

    static {
        initJoinPoints();
    }

    private Context context;
    /**
     * True while a byte-array detect stream is running; DetectManager$1 sets it on start and
     * clears it on completion or error, and the byte-array detect returns at once while it is
     * true.
     */
    boolean detecting = false;
    /**
     * Reference bitmaps loaded from assets by init and passed to every native detect call; null
     * before init.
     */
    Bitmap choiceCorrectBitmap;
    Bitmap choiceIncorrectBitmap;
    Bitmap fillingCorrectBitmap;
    Bitmap fillingIncorrectBitmap;
    /**
     * Shared by the byte-array path: DetectManager$2 resets and refills it on each run, and
     * DetectManager$2$1 emits this same object.
     */
    DetectResult detectResult = new DetectResult();

    /**
     * Built on first use by getAnswerSheetParseBridge and kept for the manager's lifetime.
     */
    private AnswerSheetParseBridge answerSheetParseBridge;

    // Describes the join point that the aspect wraps around modifyPhoneNumber
    private static void initJoinPoints() {
        Factory factory = new Factory("DetectManager.java", DetectManager.class);
        modifyPhoneNumberPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "modifyPhoneNumber", "com.galvevio.master.manager.detect.DetectManager",
                        "java.lang.String:com.syrovo.jni.DetectResult", "phoneNumberString:out", "", "boolean"), 302);
    }

    /**
     * The outer test skips the lock once the instance exists, and the inner test stops two threads
     * that both saw null from creating two managers.
     */
    public static DetectManager getsInstance() {
        if (instance == null) {
            synchronized (DetectManager.class) {
                if (instance == null) {
                    instance = new DetectManager();
                }
            }
        }
        return instance;
    }

    /**
     * Keeps the context and loads the choice and filling reference bitmaps from assets through the
     * application context; a later call replaces all four.
     */
    public void init(Context context) {

        this.context = context;

        choiceCorrectBitmap = ImageUtil.getBitmapFromAsset(context.getApplicationContext(), "choice_correct.png");
        choiceIncorrectBitmap = ImageUtil.getBitmapFromAsset(this.context.getApplicationContext(), "choice_incorrect.png");

        fillingCorrectBitmap = ImageUtil.getBitmapFromAsset(this.context.getApplicationContext(), "filling_correct.png");
        fillingIncorrectBitmap = ImageUtil.getBitmapFromAsset(this.context.getApplicationContext(), "filling_incorrect.png");
    }

    /**
     * Synchronized so concurrent io-thread callers cannot build two bridges; the first caller
     * creates it and passes six model paths from FileService to initPbPath before anyone else can
     * get it.
     */
    public synchronized AnswerSheetParseBridge getAnswerSheetParseBridge() {

        if (answerSheetParseBridge != null) {
            return answerSheetParseBridge;
        }

        answerSheetParseBridge = new AnswerSheetParseBridge();
        answerSheetParseBridge.initPbPath(FileService.getTruePbPath(FileService.blurModelName),
                FileService.getTruePbPath(FileService.versionModelName),
                FileService.getTruePbPath(FileService.phoneModelName),
                FileService.getTruePbPath(FileService.choiceModelName),
                FileService.getTruePbPath(FileService.tickModelName),
                FileService.getTruePbPath(FileService.tickLittleModelName));

        return answerSheetParseBridge;
    }

    /**
     * Scanner variant: passing null fillingRegionSizes and specialFlag makes the full overload use
     * scannerDetect.
     */
    public void detect(final String imagePath, final int zoomWidth, final int zoomHeight, final int[] choiceRegionSizes, final int choiceCount, final int fillingCount,
                       final SszAction1<DetectResult> successDetect, final SszAction1<DetectResult> errorAction) {
        detect(imagePath, zoomWidth, zoomHeight, choiceRegionSizes, choiceCount, fillingCount, null, null, successDetect, errorAction);
    }

    public void detect(final String imagePath, final int zoomWidth, final int zoomHeight, final int[] choiceRegionSizes, final int choiceCount, final int fillingCount,
                       final int[] fillingRegionSizes, final boolean[] specialFlag,
                       final SszAction1<DetectResult> successDetect, final SszAction1<DetectResult> errorAction) {

        // Through DetectManager$3, errorAction gets the native result for a ParseErrorException
        // and null for any other error.
        Subscriber<DetectResult> subscriber = new DetectManager$3(this, errorAction, successDetect);

        Observable<DetectResult> observable = Observable.create(new Observable.OnSubscribe<DetectResult>() {
            @Override
            public void call(Subscriber<? super DetectResult> subscriber) {
                // A null bitmap ends the stream with a plain Exception, so errorAction is called
                // with null.
                Bitmap bitmap = StorageService.getsInstance().getScaleZoomOutBitmap(imagePath, zoomWidth, zoomHeight);
                if (bitmap == null) {
                    subscriber.onError(new Exception());
                    return;
                }

                // The classic pass is turned on only for devices not in the OpenGL black list.
                boolean openClassicPass = !OpenGlBlackList.getInstance().deviceInBlackList();


                int width = bitmap.getWidth();
                int height = bitmap.getHeight();
                // beginDetect is recorded before the native call and detectCostTime only on
                // success, so a failed run records a start with no cost time.
                SszStatisticsManager.getsInstance().getAnswerSheet().getScanAnswersheetRemote().beginDetect();

                DetectResult detectResult;
                // Null fillingRegionSizes selects scannerDetect with a DetectResult built from
                // false; otherwise restoreDetect also receives the filling region sizes and
                // specialFlag.
                if (fillingRegionSizes == null) {
                    detectResult = new DetectResult(false);
                    getAnswerSheetParseBridge().scannerDetect(bitmap, width, height,
                            choiceCorrectBitmap, choiceIncorrectBitmap, fillingCorrectBitmap, fillingIncorrectBitmap,
                            choiceRegionSizes, choiceCount, fillingCount, openClassicPass, detectResult);
                } else {
                    detectResult = new DetectResult();
                    getAnswerSheetParseBridge().restoreDetect(bitmap, width, height,
                            choiceCorrectBitmap, choiceIncorrectBitmap, fillingCorrectBitmap, fillingIncorrectBitmap,
                            choiceRegionSizes, choiceCount, fillingCount, fillingRegionSizes, specialFlag, openClassicPass, detectResult);
                }
                // Any nonzero code becomes a ParseErrorException carrying the result; only code 0
                // reaches onNext and then onCompleted.
                if (detectResult.resultCode != 0) {
                    subscriber.onError(new ParseErrorException(detectResult.getErrorMsg(), detectResult));
                } else {
                    SszStatisticsManager.getsInstance().getAnswerSheet().getScanAnswersheetRemote().detectCostTime();
                    subscriber.onNext(detectResult);
                    subscriber.onCompleted();
                }
            }
        });

        // The bitmap load and native work run on an io thread and the callbacks on the main
        // thread; this call returns before detection finishes.
        observable.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(subscriber);

     }

    /**
     * The parameters map onto DetectManager$2 as choiceItemCountsPerBrick to choiceRegionSizes,
     * brickCount to choiceCount and fillItemCount to fillingCount.
     */
    public void detect(byte[] picData, int srcWidth, int srcHeight,
                       double detectSrcAreaWidthRate, double detectSrcAreaHeightRate,
                       int[] choiceItemCountsPerBrick, int brickCount, int fillItemCount,
                       SszAction1<DetectResult> invalidResult, SszAction1<DetectResult> successDetect,
                       SszAction0 errorAction) {

        // A call made while an earlier stream still runs is dropped, and none of its callbacks
        // fire.
        if (detecting) {
            return;
        }

        // errorAction becomes DetectManager$1's failure action, called with no argument on any
        // error, while invalidResult handles code -2.
        Subscriber<DetectResult> subscriber = new DetectManager$1(this, errorAction, invalidResult, successDetect);

        Observable<DetectResult> observable = Observable.create(new DetectManager$2(this, picData, srcWidth, srcHeight,
                detectSrcAreaWidthRate, detectSrcAreaHeightRate, choiceItemCountsPerBrick, brickCount, fillItemCount));

        // RxJava calls onStart during subscribe on the calling thread, so detecting is already
        // true when this method returns.
        observable.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(subscriber);


    }

    /**
     * Returns a cold Observable with no schedulers: nothing runs until it is subscribed, and then
     * the bitmap load and restoreDetect run on the subscribing thread.
     */
    public Observable<DetectResult> restoreScannerScanDetectObservable(final String imagePath, final int zoomOutWidth, final int zoomOutHeight, final int[] choiceRegionSizes,
                       final int choiceCount, final int fillingCount,
                       final int[] fillingRegionSizes, final boolean[] specialFlag) {

        return Observable.create(new Observable.OnSubscribe<DetectResult>() {
            @Override
            public void call(Subscriber<? super DetectResult> subscriber) {
                // A null bitmap ends the stream with a plain Exception rather than a
                // ParseErrorException.
                Bitmap bitmap = StorageService.getsInstance().getScaleZoomOutBitmap(imagePath, zoomOutWidth, zoomOutHeight);
                if (bitmap == null) {
                    subscriber.onError(new Exception());
                    return;
                }

                boolean openClassicPass = !OpenGlBlackList.getInstance().deviceInBlackList();


                int width = bitmap.getWidth();
                int height = bitmap.getHeight();

                // A fresh DetectResult per subscription, unlike the shared one used by the
                // byte-array path.
                DetectResult detectResult = new DetectResult();
                getAnswerSheetParseBridge().restoreDetect(bitmap, width, height,
                        choiceCorrectBitmap, choiceIncorrectBitmap, fillingCorrectBitmap, fillingIncorrectBitmap,
                        choiceRegionSizes, choiceCount, fillingCount, fillingRegionSizes, specialFlag, openClassicPass, detectResult);

                // Nonzero codes become ParseErrorException carrying the result; this path records
                // no statistics.
                if (detectResult.resultCode != 0) {
                    subscriber.onError(new ParseErrorException(detectResult.getErrorMsg(), detectResult));
                } else {
                    subscriber.onNext(detectResult);
                    subscriber.onCompleted();
                }
            }
        });
    }

    /**
     * The getters return the same bitmap objects the manager holds; each is null before init.
     */
    public Bitmap getChoiceCorrectBitmap() {
        return choiceCorrectBitmap;
    }

    public Bitmap getChoiceIncorrectBitmap() {
        return choiceIncorrectBitmap;
    }

    public Bitmap getFillingCorrectBitmap() {
        return fillingCorrectBitmap;
    }

    public Bitmap getFillingIncorrectBitmap() {
        return fillingIncorrectBitmap;
    }

    /**
     * Forwards its arguments and result unchanged to the bridge, building the bridge first if
     * needed.
     */
    public boolean getFailTrainingClipImage(int index, int isIdCard, TrainingClipResult trainingClipResult) {
        return getAnswerSheetParseBridge().getFailTrainingClipImage(index, isIdCard, trainingClipResult);
    }

    /**
     * Forwards the tapped source point and detectResult to the bridge's touchPoint and returns its
     * boolean.
     */
    public boolean modifyScanResult(int detectSrcPointX, int detectSrcPointY, DetectResult detectResult) {
        return getAnswerSheetParseBridge().touchPoint(detectSrcPointX, detectSrcPointY, detectResult);
    }

    // The body runs inside the aspect's around advice
    public boolean modifyPhoneNumber(String userPhoneNumber, DetectResult detectResult) {
        try {
            JoinPoint joinPoint = Factory.makeJP(modifyPhoneNumberPart, this, this, userPhoneNumber, detectResult);
            SafeAspectJ aspect = SafeAspectJ.aspectOf();
            // The order manager, phone number, result, join point must match the casts in
            // DetectManager$AjcClosure1.
            Object[] state = {this, userPhoneNumber, detectResult, joinPoint};
            // The closure boxes the bridge's boolean, and Conversions.booleanValue unboxes
            // whatever the advice returns.
            return Conversions.booleanValue(aspect.aroundJoinPoint(new DetectManager$AjcClosure1(state)
                    .linkClosureAndJoinPoint(69648)));
        } catch (Throwable thrown) {
            // Passes errors from the advice or the bridge up unchanged.
            throw rethrow(thrown);
        }
    }

    /**
     * Static body called by DetectManager$AjcClosure1; the bridge may be built here on first use.
     */
    static final boolean invokeModifyPhoneNumber(DetectManager manager, String userPhoneNumber, DetectResult detectResult,
            JoinPoint joinPoint) {
        return manager.getAnswerSheetParseBridge().modifyPhoneNumber(userPhoneNumber, detectResult);
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is unchecked, so any throwable is rethrown unchanged and callers need no
        // throws clause.
        throw (T) thrown;
    }
}
