/*
 * Singleton that runs test-book answer-sheet detection through a lazily created
 * TestBookParseBridge. Each flow is wrapped in an RxJava Observable that does its work only when
 * subscribed. Phone detection and scanner restore detection write into two shared result objects,
 * detectResult and restoreDetectResult, which are reset before each run, so overlapping
 * subscriptions to one flow share an instance; plain scanner detection allocates a fresh result
 * per subscription. Several public methods pass through SafeAspectJ.aroundJoinPoint with a closure
 * that calls a static body method. Scanner batch handling goes to TestBookScannerScanModel and
 * training-set storage to ScanTrainingSetManager, and init(Context) must run before getsInstance.
 */
package com.galvevio.master.manager;

import android.content.Context;
import android.graphics.Bitmap;
import android.text.TextUtils;

import com.syrovo.jni.TestBookParseBridge;
import com.syrovo.jni.TestBookParseResult;
import com.galvevio.base.listener.action.SszAction0;
import com.galvevio.base.util.StringUtil;
import com.galvevio.master.manager.bean.TestBookAllScanResultBean;
import com.galvevio.master.manager.bean.TestBookScanResultBean;
import com.galvevio.master.manager.listener.ScannerScanListener;
import com.galvevio.master.manager.model.ExerciseFixingAnswersModel;
import com.galvevio.master.manager.model.TestBookScannerScanModel;
import com.galvevio.master.manager.scan.ScanTrainingSetManager;
import com.galvevio.master.manager.wifi.SszWifiManager;
import com.galvevio.master.service.net.NetService;
import com.galvevio.master.service.net.bean.ResultBean;
import com.galvevio.master.service.net.bean.TeacherStudentBean;
import com.galvevio.master.service.net.bean.testbook.GetPublishBookQrCodeDataResultBean;
import com.galvevio.master.service.net.bean.testbook.PublishBookQrCodeDataBean;
import com.galvevio.master.service.net.bean.testbook.TestBookResultRequestBean;
import com.galvevio.master.service.statistics.SszStatisticsManager;
import com.galvevio.master.service.storage.StorageService;
import com.galvevio.master.service.storage.file.FileService;
import com.galvevio.master.service.storage.file.FileUtil;
import com.galvevio.master.utils.AppUtil;
import com.galvevio.master.utils.ImageUtil;

import hugo.weaving.internal.SafeAspectJ;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

import rx.Observable;
import rx.Subscriber;
import rx.functions.Func1;

/**
 * TestBook 相关的所有活动。
 * 1. 检测
 * 2. 删除
 */
public class TestBookScanManager {
    /**
     * Created only by init(Context); getsInstance throws until that has happened.
     */
    private static TestBookScanManager sInstance = null;

    /**
     * Join-point descriptors, one per method routed through SafeAspectJ. initStaticParts fills
     * them in the static initializer, before any instance exists, because each wrapper passes its
     * descriptor to Factory.makeJP.
     */
    private static JoinPoint.StaticPart getContextStaticPart = null;
    private static JoinPoint.StaticPart getScanResultJsonStaticPart = null;
    private static JoinPoint.StaticPart modifyPhoneNumberStaticPart = null;
    private static JoinPoint.StaticPart getPhoneScanDetectObservableStaticPart = null;
    private static JoinPoint.StaticPart onlyAddAllTrainingSetStaticPart = null;

    private static final String TAG;

    private Context context;

    /**
     * Template images loaded from assets by the getters below and passed to every bridge detection
     * call. They stay null until the matching getter runs, so TestBookScanManager$1 and $8 read
     * them only through the getters.
     */
    Bitmap choiceCorrectBitmap;
    Bitmap choiceIncorrectBitmap;

    Bitmap fillingCorrectBitmap;
    Bitmap fillingIncorrectBitmap;

    /**
     * Only stored here: set by setNoCorrect, read by isNoCorrect and reset to false by clear.
     */
    private boolean noCorrect;
    /**
     * Null until getParseBridge creates it and gives it its model file paths; afterwards the same
     * bridge serves every flow.
     */
    private TestBookParseBridge parseBridge;

    /**
     * Keyed by TestBookParseResult.getTestBookIdentifier. Entries are added only when a server
     * lookup in getPublishBookQrCodeDataBeanObservable succeeds, and clear empties the map.
     */
    private HashMap<String, PublishBookQrCodeDataBean> qrCodeDataBeanCache;

    /**
     * Shared output of phone detection: reset and refilled by each subscription to
     * getPhoneScanDetectObservable and emitted as this same instance. Callers that keep it see
     * later runs overwrite it.
     */
    TestBookParseResult detectResult;
    /**
     * Shared output of restoreScannerScanDetectObservable, handled the same way as detectResult.
     */
    TestBookParseResult restoreDetectResult;
    /**
     * Provides the fixing answers given to every detect call. init() initialises it and clear()
     * clears it.
     */
    ExerciseFixingAnswersModel fixingAnswersModel;

    /**
     * Holds the scanner batch results that most of the scanner methods below forward to.
     */
    private TestBookScannerScanModel scannerScanModel;

    static {
        // initStaticParts runs first so the descriptors are ready before any wrapper method can be
        // reached.
        initStaticParts();
        TAG = TestBookScanManager.class.getSimpleName();
    }

    /**
     * Throws IllegalArgumentException rather than creating an instance, so init(Context) must have
     * run earlier.
     */
    public static TestBookScanManager getsInstance() {
        if (sInstance == null) {
            throw new IllegalArgumentException("尚未进行初始化，先调用init()方法实例化");
        }
        return sInstance;
    }

    /**
     * Only the first call creates the instance; later calls keep the first Context and ignore the
     * new one.
     */
    public static void init(Context context) {
        if (sInstance == null) {
            sInstance = new TestBookScanManager(context);
        }
    }

    /**
     * The Context serves asset loading, the app version lookup in getScanResultJsonBody and
     * getContext. The bridge and bitmaps stay null until first use.
     */
    private TestBookScanManager(Context context) {
        this.context = context;
        qrCodeDataBeanCache = new HashMap<>();
        detectResult = new TestBookParseResult();
        restoreDetectResult = new TestBookParseResult();
        fixingAnswersModel = new ExerciseFixingAnswersModel();
        scannerScanModel = new TestBookScannerScanModel();
    }

    // 织入的连接点静态信息
    private static void initStaticParts() {
        // Each signature records the modifier string, name, declaring type, colon-separated
        // parameter types and names, and return type of one wrapped method. The parameter order
        // matches the argument arrays the wrappers pass to makeJP.
        Factory factory = new Factory("TestBookScanManager.java", TestBookScanManager.class);
        getContextStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "getContext", "com.galvevio.master.manager.TestBookScanManager", "", "", "",
                "android.content.Context"), 92);
        getScanResultJsonStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "getScanResultJson", "com.galvevio.master.manager.TestBookScanManager",
                "int:int:java.lang.String:java.lang.String:int:java.lang.String:java.util.List:java.util.List:java.util.List:int:int:int:int:int:int:int",
                "bookId:paperIndex:studentId:studentPhone:scannerType:scannerName:choiceAnswers:fillingAnswers:answerAnswers:detectFillingCount:detectFillingRegionX:detectFillingRegionY:detectFillingRegionWidth:detectFillingRegionHeight:answersheetType:detectVersionCode",
                "", "java.lang.String"), 125);
        modifyPhoneNumberStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "modifyPhoneNumber", "com.galvevio.master.manager.TestBookScanManager",
                "java.lang.String:com.syrovo.jni.TestBookParseResult", "numStr:detectResult", "", "boolean"), 175);
        getPhoneScanDetectObservableStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "getPhoneScanDetectObservable",
                "com.galvevio.master.manager.TestBookScanManager", "[B:int:int:double:double",
                "data:width:height:frameWidthRatio:frameHeightRatio", "", "rx.Observable"), 195);
        onlyAddAllTrainingSetStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onlyAddAllTrainingSet", "com.galvevio.master.manager.TestBookScanManager",
                "java.util.List", "testBookScanResultBeanList", "", "void"), 573);
    }

    /**
     * Instance setup kept apart from the static init(Context): it initialises the wifi manager and
     * the fixing answers model, both of which clear() later clears.
     */
    public void init() {
        SszWifiManager.getsInstance().init();
        fixingAnswersModel.init();
    }

    public void addTrainingSetWithSaveBitmap(TestBookScanResultBean testBookScanResultBean, Bitmap bitmap) {
        ScanTrainingSetManager.getsInstance().saveTestBookTrainingResultWithBitmap(testBookScanResultBean, bitmap);
    }

    /**
     * Returns the stored context through aroundJoinPoint and TestBookScanManager$AjcClosure1,
     * which calls getContextBody. Unlike most wrappers here, it declares throws Throwable instead
     * of rethrowing unchecked.
     */
    public Context getContext() throws Throwable {
        JoinPoint point = Factory.makeJP(getContextStaticPart, this, this);
        SafeAspectJ aspect = SafeAspectJ.aspectOf();
        Object[] state = {this, point};
        return (Context) aspect.aroundJoinPoint(new TestBookScanManager$AjcClosure1(state).linkClosureAndJoinPoint(69648));
    }

    static final Context getContextBody(TestBookScanManager manager, JoinPoint point) {
        return manager.context;
    }

    public boolean isNoCorrect() {
        return noCorrect;
    }

    public void setNoCorrect(boolean noCorrect) {
        this.noCorrect = noCorrect;
    }

    /**
     * Resets per-session state. Both shared result objects are reset in place, so anyone still
     * holding them sees the reset. The bridge and the template bitmaps are kept for reuse.
     */
    public void clear() {
        qrCodeDataBeanCache.clear();
        detectResult.reset();
        restoreDetectResult.reset();
        noCorrect = false;
        SszWifiManager.getsInstance().clear();
        fixingAnswersModel.clear();
        scannerScanModel.clear();
    }

    /**
     * On subscription, walks every class's student map from PersonManager and collects the
     * students whose phone differs from the given one in at most one position. It emits that list,
     * which may be empty, and completes; a student in several classes can appear more than once.
     */
    public Observable<List<TeacherStudentBean>> getMatchStudents(final String phone) {
        return Observable.create(new Observable.OnSubscribe<List<TeacherStudentBean>>() {
            @Override
            public void call(Subscriber<? super List<TeacherStudentBean>> subscriber) {
                List<TeacherStudentBean> teacherStudentBeans = new ArrayList<>();
                Map<Long, Map<String, TeacherStudentBean>> classesStudentsMap =
                        PersonManager.getInstance().getClassesStudentsMap();
                for (Map.Entry<Long, Map<String, TeacherStudentBean>> classesStudentsMapEntry :
                        classesStudentsMap.entrySet()) {
                    Map<String, TeacherStudentBean> studentsMap = classesStudentsMapEntry.getValue();
                    // Classes whose student map is null are skipped.
                    if (studentsMap != null) {
                        for (Map.Entry<String, TeacherStudentBean> studentsMapEntry :
                                studentsMap.entrySet()) {
                            TeacherStudentBean teacherStudentBean = studentsMapEntry.getValue();
                            if (isPhoneNumberSimilar(phone, teacherStudentBean.getStudent().getPhone())) {
                                teacherStudentBeans.add(teacherStudentBean);
                            }
                        }
                    }
                }
                subscriber.onNext(teacherStudentBeans);
                subscriber.onCompleted();
            }
        });
    }

    // 长度相同且最多只有一位不同时视为相似
    private boolean isPhoneNumberSimilar(String phoneA, String phoneB) {
        // Null or empty input, or unequal lengths, never match, so a number with a digit missing
        // or added is not treated as similar.
        if (TextUtils.isEmpty(phoneA) || TextUtils.isEmpty(phoneB)
                || phoneA.length() != phoneB.length()) {
            return false;
        }
        int diffCount = 0;
        // Returns as soon as a second difference is seen. For example, 12345 vs 12346 has one
        // difference and returns true, while 12345 vs 12356 differs at index 3 and again at index
        // 4, so it returns false there.
        for (int i = 0, size = phoneA.length(); i < size; i++) {
            if (phoneA.charAt(i) != phoneB.charAt(i)) {
                diffCount++;
            }
            if (diffCount >= 2) {
                return false;
            }
        }
        return true;
    }

    /**
     * 从服务器获得试题所对应的二维码数据
     */
    public Observable<PublishBookQrCodeDataBean> getPublishBookQrCodeDataBeanObservable(final TestBookParseResult testBookParseResult) {
        // The cache is read when this method is called, not at subscription, so a bean cached
        // afterwards is not seen by an Observable already returned.
        PublishBookQrCodeDataBean cacheBean = qrCodeDataBeanCache.get(testBookParseResult.getTestBookIdentifier());
        if (cacheBean == null) {
            // On a miss, a null or not-ok response maps to null and is not cached, so the next
            // call asks the server again. An ok response is cached under the identifier.
            return NetService.getsInstance().getPublishBookQrCodeData(testBookParseResult.getIntBookId(),
                    testBookParseResult.getIntPaperIndex()).map(new Func1<GetPublishBookQrCodeDataResultBean, PublishBookQrCodeDataBean>() {
                @Override
                public PublishBookQrCodeDataBean call(GetPublishBookQrCodeDataResultBean getPublishBookQrCodeDataResultBean) {
                    PublishBookQrCodeDataBean publishBookQrCodeDataBean = null;
                    if (getPublishBookQrCodeDataResultBean != null
                            && getPublishBookQrCodeDataResultBean.isOk()) {
                        publishBookQrCodeDataBean = getPublishBookQrCodeDataResultBean.getPublishBookQrCodeDataBean();
                        qrCodeDataBeanCache.put(testBookParseResult.getTestBookIdentifier(), publishBookQrCodeDataBean);
                    }
                    return publishBookQrCodeDataBean;
                }
            });
        } else {
            // A hit emits the cached bean straight away, with no network request.
            return Observable.just(cacheBean);
        }
    }

    /**
     * Boxes the five arguments twice: once for the join point, and once for the closure state that
     * TestBookScanManager$AjcClosure7 reads by index. Any Throwable is rethrown unchecked.
     */
    @SuppressWarnings("unchecked")
    public Observable<TestBookParseResult> getPhoneScanDetectObservable(byte[] data, int width, int height,
            double frameWidthRatio, double frameHeightRatio) {
        try {
            JoinPoint point = Factory.makeJP(getPhoneScanDetectObservableStaticPart, this, this,
                    new Object[]{data, Conversions.intObject(width), Conversions.intObject(height),
                    Conversions.doubleObject(frameWidthRatio), Conversions.doubleObject(frameHeightRatio)});
            SafeAspectJ aspect = SafeAspectJ.aspectOf();
            Object[] state = {this, data, Conversions.intObject(width), Conversions.intObject(height),
                    Conversions.doubleObject(frameWidthRatio), Conversions.doubleObject(frameHeightRatio), point};
            return (Observable<TestBookParseResult>) aspect.aroundJoinPoint(
                    new TestBookScanManager$AjcClosure7(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * Only builds the Observable; detection runs inside TestBookScanManager$1.call each time it is
     * subscribed.
     */
    static final Observable getPhoneScanDetectObservableBody(TestBookScanManager manager, byte[] data, int width,
            int height, double frameWidthRatio, double frameHeightRatio, JoinPoint point) {
        return Observable.create(new TestBookScanManager$1(manager, data, width, height, frameWidthRatio,
                frameHeightRatio));
    }

    /**
     * Drops a null result, looks up the book's QR data from the cache or the server, and drops a
     * null bean. The bridge then fixes the answers in parseResult in place, and that same object
     * is emitted. If either filter drops the value, the Observable completes without emitting.
     */
    public Observable<TestBookParseResult> fixAnswersObservable(final TestBookParseResult parseResult) {
        return Observable.just(parseResult).filter(new Func1<TestBookParseResult, Boolean>() {
            @Override
            public Boolean call(TestBookParseResult parseResult) {
                return parseResult != null;
            }
        }).flatMap(new Func1<TestBookParseResult, Observable<PublishBookQrCodeDataBean>>() {
            @Override
            public Observable<PublishBookQrCodeDataBean> call(TestBookParseResult parseResult) {
                return getPublishBookQrCodeDataBeanObservable(parseResult);
            }
        }).filter(new Func1<PublishBookQrCodeDataBean, Boolean>() {
            @Override
            public Boolean call(PublishBookQrCodeDataBean bean) {
                return bean != null;
            }
        }).flatMap(new Func1<PublishBookQrCodeDataBean, Observable<TestBookParseResult>>() {
            @Override
            public Observable<TestBookParseResult> call(final PublishBookQrCodeDataBean bean) {
                return Observable.create(new Observable.OnSubscribe<TestBookParseResult>() {
                    @Override
                    public void call(Subscriber<? super TestBookParseResult> subscriber) {
                        // getIntArrayFromString turns the bean's choice string into the int array
                        // the bridge takes, together with the choice, fill and answer counts. The
                        // parseResult here is the outer method's parameter, not the filter's.
                        getParseBridge().fixAnswers(StringUtil.getIntArrayFromString(bean.getChoice()),
                                bean.getChoiceCount(), bean.getFillCount(), bean.getAnswerCount(),
                                parseResult);
                        subscriber.onNext(parseResult);
                        subscriber.onCompleted();
                    }
                });
            }
        });
    }

    /**
     * 扫描仪扫描结果修补到正确时。
     */
    public Observable<TestBookParseResult> restoreScannerScanDetectObservable(final String imagePath,
            final int[] choiceAnswers,
            final boolean[] fillingAnswers,
            final int[] answerAnswers) {
        // TestBookScanManager$8 reruns detection on the saved scanner image with these answer
        // arrays and emits restoreDetectResult.
        return Observable.create(new TestBookScanManager$8(this, imagePath, choiceAnswers, fillingAnswers,
                answerAnswers));
    }

    /**
     * Takes the image path and the three answer arrays from a saved scan result bean.
     */
    public Observable<TestBookParseResult> restoreScannerScanDetectObservable(final TestBookScanResultBean resultBean) {
        return restoreScannerScanDetectObservable(resultBean.getImagePath(),
                resultBean.getChoiceAnswersArray(),
                resultBean.getFillingAnswersArray(),
                resultBean.getAnswerAnswersArray());
    }

    /**
     * 扫描仪单纯扫描
     */
    public Observable<TestBookParseResult> getScannerScanDetectObservable(final String imagePath,
            final int targetWidth, final int targetHeight) {
        // Unlike the phone and restore flows, each subscription gets its own TestBookParseResult,
        // so concurrent subscriptions don't share output. No listener is passed, so nothing is
        // emitted before detection finishes.
        return Observable.create(new Observable.OnSubscribe<TestBookParseResult>() {
            @Override
            public void call(Subscriber<? super TestBookParseResult> subscriber) {
                StorageService storageService = StorageService.getsInstance();
                // A null bitmap ends the stream with a bare Exception that carries no message.
                Bitmap bitmap = storageService.getScaleZoomOutBitmap(imagePath, targetWidth, targetHeight);
                if (bitmap == null) {
                    subscriber.onError(new Exception());
                    return;
                }
                int scannerImageWidth = bitmap.getWidth();
                int scannerImageHeight = bitmap.getHeight();
                TestBookParseResult parseResult = new TestBookParseResult();
                // beginDetect and detectCostTime bracket the bridge call; detectCostTime is
                // skipped when detection fails.
                SszStatisticsManager.getsInstance().getAnswerSheet().getScanExerciseRemote().beginDetect();
                getParseBridge().scannerDetect(bitmap, scannerImageWidth, scannerImageHeight,
                        getChoiceCorrectBitmap(),
                        getChoiceIncorrectBitmap(),
                        getFillingCorrectBitmap(),
                        getFillingIncorrectBitmap(),
                        fixingAnswersModel.getFixingAnswers(),
                        parseResult
                );
                // A nonzero resultCode counts as failure and is reported with the result attached.
                if (parseResult.resultCode != 0) {
                    subscriber.onError(new ParseErrorException(parseResult.getErrorMsg(), parseResult));
                    return;
                }
                SszStatisticsManager.getsInstance().getAnswerSheet().getScanExerciseRemote().detectCostTime();
                subscriber.onNext(parseResult);
                subscriber.onCompleted();
            }
        });
    }

    /**
     * 上传修正好的扫描结果到服务器
     */
    public void uploadScanDetectResult() {
        ScanTrainingSetManager.getsInstance().upload();
    }

    /**
     * An inner, non-static class, so TestBookScanManager$1 and $8 create it as manager.new
     * ParseErrorException. It carries the failed result so handlers can read more than the
     * message.
     */
    public class ParseErrorException extends Exception {
        public TestBookParseResult result;

        public ParseErrorException(String st, TestBookParseResult result) {
            super(st);
            this.result = result;
        }
    }

    // 文件错误检测与反馈
    public Observable<ResultBean> reportError(final String name, final int errorCode, final String errorMessage,
            final Bitmap bitmap) {
        // On subscription, saves the bitmap under FileService.errorImagePath. A null or missing
        // file is dropped, and the Observable then completes without uploading; otherwise the file
        // is uploaded along with the name, code and message.
        return Observable.create(new Observable.OnSubscribe<File>() {
            @Override
            public void call(Subscriber<? super File> subscriber) {
                File file = FileUtil.saveBitmapToFile(FileService.errorImagePath, true, bitmap);
                subscriber.onNext(file);
                subscriber.onCompleted();
            }
        }).filter(new Func1<File, Boolean>() {
            @Override
            public Boolean call(File file) {
                return file != null && file.exists();
            }
        }).flatMap(new Func1<File, Observable<ResultBean>>() {
            @Override
            public Observable<ResultBean> call(File file) {
                return NetService.getsInstance().uploadScanErrorFileObservable(name,
                        errorCode, errorMessage, file);
            }
        });
    }

    // 以下图片和解析桥在首次使用时才加载
    final Bitmap getChoiceCorrectBitmap() {
        // Loaded through the application context. If loading gives null, the field stays null and
        // the load is tried again on the next call; the other three getters behave the same way.
        if (choiceCorrectBitmap == null) {
            choiceCorrectBitmap = ImageUtil.getBitmapFromAsset(context.getApplicationContext(), "choice_correct.png");
        }
        return choiceCorrectBitmap;
    }

    final Bitmap getChoiceIncorrectBitmap() {
        if (choiceIncorrectBitmap == null) {
            choiceIncorrectBitmap = ImageUtil.getBitmapFromAsset(context.getApplicationContext(), "choice_incorrect.png");
        }
        return choiceIncorrectBitmap;
    }

    final Bitmap getFillingCorrectBitmap() {
        if (fillingCorrectBitmap == null) {
            fillingCorrectBitmap = ImageUtil.getBitmapFromAsset(context.getApplicationContext(), "filling_correct.png");
        }
        return fillingCorrectBitmap;
    }

    final Bitmap getFillingIncorrectBitmap() {
        if (fillingIncorrectBitmap == null) {
            fillingIncorrectBitmap = ImageUtil.getBitmapFromAsset(context.getApplicationContext(), "filling_incorrect.png");
        }
        return fillingIncorrectBitmap;
    }

    /**
     * Created once and given six model file paths from FileService straight after construction.
     * Every later call returns the same bridge.
     */
    final TestBookParseBridge getParseBridge() {
        if (parseBridge == null) {
            parseBridge = new TestBookParseBridge();
            parseBridge.initPbPath(FileService.getTruePbPath(FileService.blurModelName),
                    FileService.getTruePbPath(FileService.versionModelName),
                    FileService.getTruePbPath(FileService.phoneModelName),
                    FileService.getTruePbPath(FileService.choiceModelName),
                    FileService.getTruePbPath(FileService.tickModelName),
                    FileService.getTruePbPath(FileService.tickLittleModelName));
        }
        return parseBridge;
    }

    /**
     * 全自动扫描
     *
     * @param listener 扫描过程的对应
     */
    public void scannerScan(ScannerScanListener listener) {
        // The scanner methods from here on forward to scannerScanModel, which holds the scan
        // results; this class keeps no copy of them.
        scannerScanModel.startScan(listener);
    }

    /**
     * 读取未被错误扫描流程处理的扫描结果
     *
     * @return 扫描结果
     */
    public List<TestBookScanResultBean> getUnRecognizedScannerScanResults() {
        return scannerScanModel.getUnRecognizedScannerScanResults();
    }

    public List<TestBookScanResultBean> getNeedHandleScannerScanResults() {
        return scannerScanModel.getNeedHandleScannerScanResults();
    }

    /**
     * 读取需要人工处理的扫描结果的数量
     *
     * @return 结果数量
     */
    public int getScannerScanNoHandleResultsNum() {
        return scannerScanModel.getScannerScanNoHandleResultsNum();
    }

    /**
     * 读取自动识别不出的扫描结果的数量
     *
     * @return 结果数量
     */
    public int getScannerScanNoRecognizedResultsNum() {
        return scannerScanModel.getScannerScanNoRecognizedResultsNum();
    }

    /**
     * 是否有扫描结果
     *
     * @return true: 有扫描结果
     */
    public boolean isHaveScannerScanResults() {
        return scannerScanModel.isHaveScannerScanResults();
    }

    /**
     * 在扫描结果中，是否有等待处理的bean
     *
     * @return true: 有需要人工处理的bean
     */
    public boolean isHaveNoHandleScannerScanResult() {
        return scannerScanModel.isHaveNoHandleScannerScanResult();
    }

    /**
     * 合并需要Modify的ScanResultBean
     */
    public void mergeNoHandleScanResult(TestBookScanResultBean unRecognizeBean, TeacherStudentBean studentBean) {
        scannerScanModel.mergeNoHandleScanResult(unRecognizeBean, studentBean);
    }

    /**
     * 放弃合并到处理的bean
     *
     * @param unRecognizeBean 扫描结果bean
     */
    public void giveUpNoHandleScanResult(TestBookScanResultBean unRecognizeBean) {
        scannerScanModel.giveUpNoHandleScanResult(unRecognizeBean);
    }

    public void divideBatchUploadScannerScanResults(SszAction0 divideStart,
            SszAction0 divideFinished) {
        scannerScanModel.divideBatchUploadScannerScanResults(divideStart, divideFinished);
    }

    /**
     * 获取所有扫描成功的结果
     *
     * @return 扫描成功的结果
     */
    public TestBookAllScanResultBean getScannerScanSuccessResults() {
        return scannerScanModel.getScannerScanSuccessResults();
    }

    /**
     * 删除所有的扫描结果
     */
    public void deleteAllScannerScanResults() {
        scannerScanModel.deleteAllScannerScanResults();
    }

    /**
     * 清除所有的不可处理的扫描结果，包括文件
     */
    public void clearNoHandleScannerScanResults() {
        scannerScanModel.clearNoHandleScannerScanResults();
    }

    /**
     * 是否有扫描成功的结果
     *
     * @return true扫描成功的结果
     */
    public boolean isHaveScannerScanSuccessResults() {
        return scannerScanModel.isHaveScannerScanSuccessResults();
    }

    /**
     * Runs no detection: emits a fresh result whose only set field is bitmapResult, scaled by
     * FileUtil with the same two numbers the restore flow uses. The bitmap is not checked, so it
     * may be null.
     */
    public Observable<TestBookParseResult> getNoRecognizedTestBookParseResultObservable(final String imagePath) {
        return Observable.create(new Observable.OnSubscribe<TestBookParseResult>() {
            @Override
            public void call(Subscriber<? super TestBookParseResult> subscriber) {
                TestBookParseResult testBookParseResult = new TestBookParseResult();
                Bitmap bitmap = FileUtil.getScaleZoomOutBitmap(imagePath, 772, 477);
                testBookParseResult.bitmapResult = bitmap;
                subscriber.onNext(testBookParseResult);
                subscriber.onCompleted();
            }
        });
    }

    /**
     * Saves the beans as training results by way of aroundJoinPoint and
     * TestBookScanManager$AjcClosure9. Like getContext, it declares throws Throwable rather than
     * rethrowing.
     */
    public void onlyAddAllTrainingSet(List<TestBookScanResultBean> testBookScanResultBeanList) throws Throwable {
        JoinPoint point = Factory.makeJP(onlyAddAllTrainingSetStaticPart, this, this, testBookScanResultBeanList);
        SafeAspectJ aspect = SafeAspectJ.aspectOf();
        Object[] state = {this, testBookScanResultBeanList, point};
        aspect.aroundJoinPoint(new TestBookScanManager$AjcClosure9(state).linkClosureAndJoinPoint(69648));
    }

    static final void onlyAddAllTrainingSetBody(TestBookScanManager manager, List testBookScanResultBeanList,
            JoinPoint point) {
        ScanTrainingSetManager.getsInstance().saveTestBookTrainingResults(testBookScanResultBeanList);
    }

    public void fillScanResultTraining(TestBookScanResultBean testBookScanResultBean,
            TestBookParseResult testBookParseResult) {
        ScanTrainingSetManager.getsInstance().fillTestBookTrainingResult(testBookScanResultBean, testBookParseResult);
    }

    public void saveScanResultModify(TestBookScanResultBean testBookScanResultBean,
            TestBookParseResult testBookParseResult) {
        scannerScanModel.saveScanResultModify(testBookScanResultBean, testBookParseResult);
    }

    /**
     * The parameter shadows the detectResult field, so the bridge works on the caller's object.
     * Whatever it changes there for the touch at (x, y), the method returns the bridge's answer
     * unchanged.
     */
    public boolean modifyScanResult(int x, int y, TestBookParseResult detectResult) {
        if (getParseBridge().touchPoint(x, y, detectResult)) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * Boxes all sixteen arguments into the join point and again into an eighteen-slot state array
     * with this first and the join point last. That slot order must match what
     * TestBookScanManager$AjcClosure3 unpacks.
     */
    public String getScanResultJson(int bookId,
            int paperIndex,
            String studentId,
            String studentPhone,
            int scannerType,
            String scannerName,
            List<Integer> choiceAnswers,
            List<Boolean> fillingAnswers,
            List<Integer> answerAnswers,
            int detectFillingCount,
            int detectFillingRegionX,
            int detectFillingRegionY,
            int detectFillingRegionWidth,
            int detectFillingRegionHeight,
            int answersheetType, int detectVersionCode) {
        try {
            JoinPoint point = Factory.makeJP(getScanResultJsonStaticPart, this, this, new Object[]{
                    Conversions.intObject(bookId),
                    Conversions.intObject(paperIndex),
                    studentId,
                    studentPhone,
                    Conversions.intObject(scannerType),
                    scannerName,
                    choiceAnswers,
                    fillingAnswers,
                    answerAnswers,
                    Conversions.intObject(detectFillingCount),
                    Conversions.intObject(detectFillingRegionX),
                    Conversions.intObject(detectFillingRegionY),
                    Conversions.intObject(detectFillingRegionWidth),
                    Conversions.intObject(detectFillingRegionHeight),
                    Conversions.intObject(answersheetType),
                    Conversions.intObject(detectVersionCode)});
            SafeAspectJ aspect = SafeAspectJ.aspectOf();
            Object[] state = {this,
                    Conversions.intObject(bookId),
                    Conversions.intObject(paperIndex),
                    studentId,
                    studentPhone,
                    Conversions.intObject(scannerType),
                    scannerName,
                    choiceAnswers,
                    fillingAnswers,
                    answerAnswers,
                    Conversions.intObject(detectFillingCount),
                    Conversions.intObject(detectFillingRegionX),
                    Conversions.intObject(detectFillingRegionY),
                    Conversions.intObject(detectFillingRegionWidth),
                    Conversions.intObject(detectFillingRegionHeight),
                    Conversions.intObject(answersheetType),
                    Conversions.intObject(detectVersionCode),
                    point};
            return (String) aspect.aroundJoinPoint(new TestBookScanManager$AjcClosure3(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    static final String getScanResultJsonBody(TestBookScanManager manager,
            int bookId,
            int paperIndex,
            String studentId,
            String studentPhone,
            int scannerType,
            String scannerName,
            List choiceAnswers,
            List fillingAnswers,
            List answerAnswers,
            int detectFillingCount,
            int detectFillingRegionX,
            int detectFillingRegionY,
            int detectFillingRegionWidth,
            int detectFillingRegionHeight,
            int answersheetType,
            int detectVersionCode,
            JoinPoint point) throws Throwable {
        TestBookResultRequestBean requestBean = new TestBookResultRequestBean();
        // The app version name is looked up from the stored context and inserted after the three
        // answer lists, so getJson receives seventeen values: the sixteen arguments plus this one.
        String deviceVersionName = AppUtil.getAppVersionName(manager.context);
        return requestBean.getJson(bookId,
                paperIndex,
                studentId,
                studentPhone,
                scannerType,
                scannerName,
                choiceAnswers,
                fillingAnswers,
                answerAnswers,
                deviceVersionName,
                detectFillingCount,
                detectFillingRegionX,
                detectFillingRegionY,
                detectFillingRegionWidth,
                detectFillingRegionHeight,
                answersheetType,
                detectVersionCode);
    }

    /**
     * Lets the bridge apply a typed phone number to the given result. The closure boxes the
     * bridge's boolean, and Conversions.booleanValue unboxes it here.
     */
    public boolean modifyPhoneNumber(String numStr, TestBookParseResult detectResult) {
        try {
            JoinPoint point = Factory.makeJP(modifyPhoneNumberStaticPart, this, this, numStr, detectResult);
            SafeAspectJ aspect = SafeAspectJ.aspectOf();
            Object[] state = {this, numStr, detectResult, point};
            return Conversions.booleanValue(aspect.aroundJoinPoint(new TestBookScanManager$AjcClosure5(state)
                    .linkClosureAndJoinPoint(69648)));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    static final boolean modifyPhoneNumberBody(TestBookScanManager manager, String numStr,
            TestBookParseResult detectResult, JoinPoint point) {
        return manager.getParseBridge().modifyPhoneNumber(numStr, detectResult);
    }

    // 以非受检方式重新抛出异常
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // T is inferred as an unchecked type at each call and the cast is unchecked, so a checked
        // Throwable leaves the wrappers unchanged without a throws clause. The RuntimeException
        // return type only lets callers write throw rethrow(...); nothing is ever returned.
        throw (T) thrown;
    }
}
