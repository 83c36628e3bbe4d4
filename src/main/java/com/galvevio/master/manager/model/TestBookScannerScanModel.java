/*
 * Runs a scan session and the handling of its results. startScan drives the native scanner through
 * an Rx Observable, and every page is queued and detected with at most two detections running at
 * once. handleParseResult sorts each page into three stores: successResultsMap for pages matched
 * to a student, noHandleResultsMap for recognized ids without a unique student, and
 * unrecognizedResults for pages with no id. Matched results are uploaded in batches of up to 20,
 * and removing a result also deletes its image files. The stopped flag, pendingDetectCount and
 * detectingCount decide when the listener receives onAllParseFinished, and the Rx callbacks that
 * change them are observed on the Android main thread.
 */
package com.galvevio.master.manager.model;

import android.text.TextUtils;

import com.syrovo.jni.TestBookParseResult;
import com.galvevio.base.listener.action.SszAction0;
import com.galvevio.jni.ScanBridge;
import com.galvevio.master.manager.PersonManager;
import com.galvevio.master.manager.TestBookScanManager;
import com.galvevio.master.manager.bean.TestBookAllScanResultBean;
import com.galvevio.master.manager.bean.TestBookScanResultBean;
import com.galvevio.master.manager.listener.ScannerScanListener;
import com.galvevio.master.service.net.NetService;
import com.galvevio.master.service.net.bean.TeacherStudentBean;
import com.galvevio.master.service.statistics.SszStatisticsManager;
import com.galvevio.master.service.storage.StorageService;
import com.galvevio.master.service.storage.file.FileService;
import com.galvevio.master.service.storage.file.FileUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Queue;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class TestBookScannerScanModel {
    private static final String TAG = "TestBookScannerScanModel";

    /**
     * Width and height passed with every page to the detection observable.
     */
    public static final int IMAGE_WIDTH = 772;
    public static final int IMAGE_HEIGHT = 477;

    /**
     * The maximum number of detections running at once; each pumpDetectQueue call starts at most
     * one.
     */
    private static final int MAX_PARALLEL_DETECT = 2;
    /**
     * The most beans put into one upload request; the batch loop stops after the twentieth entry.
     */
    private static final int BATCH_UPLOAD_SIZE = 20;

    /**
     * Package-private so the subscriber classes can reach it; it may be null, and every use checks
     * for null first.
     */
    ScannerScanListener listener;

    /**
     * Set when the scanner begins and cleared on finish or on a reported error; while set,
     * startScan returns early and canFinish is false.
     */
    private boolean stopped = false;

    /**
     * Counts detections started but not yet answered: startScan's pipeline raises it in
     * startDetect and both result bodies lower it, so queued pages are not counted.
     */
    int pendingDetectCount = 0;

    /**
     * Three levels: "bookId-paperIndex" key, then classId, then phone. A second bean with the same
     * phone, class and paper replaces the first.
     */
    private Map<String, Map<Long, Map<String, TestBookScanResultBean>>> successResultsMap = new HashMap<>();
    /**
     * Keyed by phone, which for these beans is set to the recognized id, so two pages with the
     * same id keep only the later bean.
     */
    private Map<String, TestBookScanResultBean> noHandleResultsMap = new HashMap<>();
    private List<TestBookScanResultBean> unrecognizedResults = new ArrayList<>();

    /**
     * FIFO of pages waiting for a free detection slot; detectingCount counts the slots in use.
     */
    private Queue<TestBookScanResultBean> pendingQueue = new LinkedList<>();
    private int detectingCount = 0;
    /**
     * Set while an upload request is outstanding so that overlapping batch calls return early.
     */
    boolean batchUploading = false;
    public ScanBridge scanBridge = new ScanBridge();

    //------------------------release cache------------------------start

    private void releaseResults() {
        // Deletes every stored result's images and empties all three stores.
        deleteAllScannerScanResults();
    }

    private void resetDetectQueue() {
        // pendingDetectCount is not reset here; it is lowered only by the detection result bodies.
        detectingCount = 0;
        pendingQueue.clear();
    }

    final void enableScan() {
        stopped = false;
    }

    final void disableScan() {
        stopped = true;
    }

    /**
     * Empties the queue and upload flag before deleting results, so nothing further is started
     * from the old state.
     */
    public void clear() {
        resetDetectQueue();
        resetBatchUploading();
        releaseResults();
    }

    public void clearNoHandleScannerScanResults() {

        // Images are deleted before the entries are dropped, because afterwards their paths are no
        // longer reachable.
        for (Map.Entry<String, TestBookScanResultBean> beanEntry : noHandleResultsMap.entrySet()) {
            deleteResultImages(beanEntry.getValue());
        }
        noHandleResultsMap.clear();

        for (TestBookScanResultBean bean : unrecognizedResults) {
            deleteResultImages(bean);
        }
        unrecognizedResults.clear();
    }

    public void deleteAllScannerScanResults() {
        // Null class or phone maps are skipped; the images of every stored success bean are
        // deleted before the map is cleared, and the no-handle and unrecognized stores are then
        // emptied as well.
        for (Map.Entry<String, Map<Long, Map<String, TestBookScanResultBean>>> entry : successResultsMap.entrySet()) {
            Map<Long, Map<String, TestBookScanResultBean>> classResultsMap = entry.getValue();
            if (classResultsMap == null) {
                continue;
            }
            for (Map.Entry<Long, Map<String, TestBookScanResultBean>> classEntry : classResultsMap.entrySet()) {
                Map<String, TestBookScanResultBean> phoneResultsMap = classEntry.getValue();
                if (phoneResultsMap == null) {
                    continue;
                }
                for (Map.Entry<String, TestBookScanResultBean> phoneResultsEntry : phoneResultsMap.entrySet()) {
                    TestBookScanResultBean bean = phoneResultsEntry.getValue();
                    deleteResultImages(bean);
                }
            }
        }
        successResultsMap.clear();

        clearNoHandleScannerScanResults();
    }

    /**
     * Uploads at most one batch per call; the upload subscriber calls this method again after each
     * OK response, so the store is drained batch by batch.
     */
    public void divideBatchUploadScannerScanResults(SszAction0 emptyAction, final SszAction0 doneAction) {
        // An empty store ends the chain: emptyAction runs and the detect results are uploaded,
        // whether or not a batch is in flight.
        if (successResultsMap.isEmpty()) {
            if (emptyAction != null) {
                emptyAction.call();
            }
            TestBookScanManager.getsInstance().uploadScanDetectResult();
            return;
        }

        // A call made while a request is in flight returns without running either action.
        if (batchUploading) {
            return;
        }

        batchUploading = true;

        int count = 0;
        List<TestBookScanResultBean> uploadedResults = new ArrayList<>();
        JSONArray array = new JSONArray();
        batchLoop:
        for (Map.Entry<String, Map<Long, Map<String, TestBookScanResultBean>>> entry : successResultsMap.entrySet()) {
            Map<Long, Map<String, TestBookScanResultBean>> classResultsMap = entry.getValue();
            if (classResultsMap == null) {
                continue;
            }
            for (Map.Entry<Long, Map<String, TestBookScanResultBean>> classEntry : classResultsMap.entrySet()) {
                Map<String, TestBookScanResultBean> phoneResultsMap = classEntry.getValue();
                if (phoneResultsMap == null) {
                    continue;
                }
                for (Map.Entry<String, TestBookScanResultBean> phoneResultsEntry : phoneResultsMap.entrySet()) {
                    // The counter rises before the try block, so a bean whose JSON fails to parse
                    // still counts toward the 20 and stays in uploadedResults though absent from
                    // the array.
                    count++;
                    try {
                        TestBookScanResultBean bean = phoneResultsEntry.getValue();
                        uploadedResults.add(bean);
                        int bookId = bean.getIntBookId();
                        int indexInBook = bean.getIntPaperIndex();
                        String studentId = String.valueOf(bean.getStudentId());
                        String phone = bean.getPhone();
                        String beanJson = TestBookScanManager.getsInstance().getScanResultJson(
                                bookId,
                                indexInBook,
                                studentId,
                                phone,
                                2,
                                "",
                                bean.getChoiceAnswers(),
                                bean.getFillingAnswers(),
                                bean.getAnswerAnswers(),
                                bean.getDetectFillingCount(),
                                bean.getDetectFillingRegionX(),
                                bean.getDetectFillingRegionY(),
                                bean.getDetectFillingRegionWidth(),
                                bean.getDetectFillingRegionHeight(),
                                2,
                                bean.getDetectVersionCode()
                        );
                        JSONObject jObj = new JSONObject(beanJson);
                        array.put(jObj);
                        // The labelled break leaves all three loops at once. Example: with 45
                        // stored beans, the first call collects the first 20 in iteration order.
                        if (count == BATCH_UPLOAD_SIZE) {
                            break batchLoop;
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }
        }

        // The request runs on io and its response is delivered on the main thread to the
        // subscriber, which removes these beans and continues the chain.
        NetService.getsInstance().batchUploadExerciseObservable(array.toString())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new TestBookScannerScanModel$4(this, doneAction, uploadedResults, emptyAction));
    }

    public List<TestBookScanResultBean> getNeedHandleScannerScanResults() {
        // Returns a copy, so later changes to the map do not show in the returned list.
        return new ArrayList<>(noHandleResultsMap.values());
    }

    public int getScannerScanNoHandleResultsNum() {
        return noHandleResultsMap.size();
    }

    public int getScannerScanNoRecognizedResultsNum() {
        return unrecognizedResults.size();
    }

    public TestBookAllScanResultBean getScannerScanSuccessResults() {
        TestBookAllScanResultBean allParseResultBean = new TestBookAllScanResultBean();

        List<TestBookScanResultBean> allSuccessResults = new ArrayList<>();
        Map<Long, Integer> classesNumMap = new HashMap<>();
        // Flattens every stored success bean into one list and records how many beans each class
        // holds.
        for (Map.Entry<String, Map<Long, Map<String, TestBookScanResultBean>>> entry : successResultsMap.entrySet()) {
            Map<Long, Map<String, TestBookScanResultBean>> classResultsMap = entry.getValue();
            if (classResultsMap == null) {
                continue;
            }
            for (Map.Entry classEntry : classResultsMap.entrySet()) {
                Map<String, TestBookScanResultBean> phoneResultsMap = (Map<String, TestBookScanResultBean>) classEntry.getValue();
                if (phoneResultsMap == null) {
                    continue;
                }
                // A class present under two paper keys keeps only the count visited last. Example:
                // class 7 with 3 beans under "a-1" and 5 under "a-2" ends with 3 or 5, depending
                // on HashMap order.
                classesNumMap.put((Long) classEntry.getKey(), phoneResultsMap.size());
                allSuccessResults.addAll(phoneResultsMap.values());
            }
        }
        allParseResultBean.setScanResultBeanList(allSuccessResults);
        allParseResultBean.setClassesNumMap(classesNumMap);
        return allParseResultBean;
    }

    public List<TestBookScanResultBean> getUnRecognizedScannerScanResults() {
        // Returns the live list, not a copy, so changes made by the caller change the model's
        // store.
        return unrecognizedResults;
    }

    public void giveUpNoHandleScanResult(TestBookScanResultBean bean) {
        // No-handle beans are keyed by their phone, which holds the recognized id.
        noHandleResultsMap.remove(bean.getPhone());
        deleteResultImages(bean);
    }

    public boolean isHaveNoHandleScannerScanResult() {
        return !noHandleResultsMap.isEmpty();
    }

    public boolean isHaveScannerScanResults() {
        return isHaveScannerScanSuccessResults() || isHaveNoHandleScannerScanResult();
    }

    public boolean isHaveScannerScanSuccessResults() {
        return !successResultsMap.isEmpty();
    }

    public void mergeNoHandleScanResult(TestBookScanResultBean bean, TeacherStudentBean teacherStudentBean) {
        // Returns null when no bean is stored under that phone.
        TestBookScanResultBean matchedBean = noHandleResultsMap.remove(bean.getPhone());
        if (bean.isMultiStudentNumMatch()) {
            List<TeacherStudentBean> teacherStudentBeans = new ArrayList<>();
            teacherStudentBeans.add(teacherStudentBean);
            bean.setStudentNumMatchStudents(teacherStudentBeans);
        } else {
            bean.setPhoneMatchStudent(teacherStudentBean);
        }
        fillStudentInfo(matchedBean, teacherStudentBean);
        // The bean is stored under the chosen student's class and phone, taken from
        // fillStudentInfo.
        addToSuccessResults(matchedBean);
    }

    /**
     * Unlike removeResultsFromSuccess, this deletes no files and leaves the no-handle and
     * unrecognized stores untouched.
     */
    public void removeScannerScanResultsFromScanSuccessResultsMap(List<TestBookScanResultBean> resultBeans) {
        for (TestBookScanResultBean bean : resultBeans) {
            Map<Long, Map<String, TestBookScanResultBean>> classResultsMap = successResultsMap.get(buildResultKey(bean.getBookId(),
                    bean.getPaperIndex()));
            if (classResultsMap != null) {
                Map<String, TestBookScanResultBean> phoneResultsMap = classResultsMap.get(bean.getClassId());
                if (phoneResultsMap != null) {
                    phoneResultsMap.remove(bean.getPhone());

                    if (phoneResultsMap.isEmpty()) {
                        classResultsMap.remove(bean.getClassId());
                    }
                }
                // Empty levels are pruned so that the emptiness checks in
                // isHaveScannerScanSuccessResults and divideBatchUploadScannerScanResults see a
                // truly empty store.
                if (classResultsMap.isEmpty()) {
                    successResultsMap.remove(buildResultKey(bean.getBookId(), bean.getPaperIndex()));
                }
            }
        }
    }

    /**
     * Overwrites the stored answers and score with an edited parse result, then may write a new
     * detect image through saveDetectImage.
     */
    public void saveScanResultModify(TestBookScanResultBean bean, TestBookParseResult result) {
        bean.setChoiceAnswers(result.getChoices());
        bean.setFillingAnswers(result.getFillings());
        bean.setAnswerAnswers(result.getAnswers());
        bean.setScore(result.getScore());
        saveDetectImage(bean, result);
    }

    public void startScan(ScannerScanListener listener) {
        this.listener = listener;

        // With no valid storage, the listener is told and no scan starts.
        if (!FileUtil.isSdValid()) {
            if (this.listener != null) {
                this.listener.onStorageInValidError();
            }
            return;
        }

        String scannerDir = FileService.scannerDir;
        // The current time in milliseconds serves as the scan id passed to the scanner.
        String scannerId = String.valueOf(System.currentTimeMillis());

        FileUtil.createFilePath(scannerDir);

        TestBookScannerScanModel$1 subscriber = new TestBookScannerScanModel$1(this);

        // While a scan is running (stopped set by the begin callback), the call returns silently
        // without starting another.
        if (stopped) {
            return;
        }

        // The native scan runs on io, and page, error and completion events are delivered on the
        // main thread.
        Observable.create(new TestBookScannerScanModel$2(this, scannerDir, scannerId))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber);
    }

    final void notifyEachParseFinished() {
        if (TestBookScannerScanModel.this.listener != null) {
            TestBookScannerScanModel.this.listener.onEachParseFinished();
        }
    }

    final void enqueueAndDetect(TestBookScanResultBean bean) {
        // Enqueue comes first so that the pump can take this page at once when a slot is free.
        enqueue(bean);
        pumpDetectQueue();
    }

    final void onDetectDone() {
        // Called once per finished detection, on success or error, which frees the slot before the
        // next page is pulled.
        detectingCount--;
        pumpDetectQueue();
    }

    /**
     * Example: three pages arrive quickly: the first raises detectingCount to 1, the second to 2,
     * and the third waits; when one finishes, the count drops to 1 and the third starts, bringing
     * it back to 2.
     */
    private void pumpDetectQueue() {
        if (detectingCount < MAX_PARALLEL_DETECT && !pendingQueue.isEmpty()) {
            detectingCount++;
            startDetect(dequeue());
        }
    }

    private void resetBatchUploading() {
        batchUploading = false;
    }

    private void addToSuccessResults(TestBookScanResultBean beanWithStudent) {
        // The key joins book id and paper index, so results for different papers never share a
        // class map.
        String resultKey = buildResultKey(beanWithStudent.getBookId(), beanWithStudent.getPaperIndex());

        // success results
        Map<Long, Map<String, TestBookScanResultBean>> classResultsMap = successResultsMap.get(resultKey);
        // Missing levels are created on demand; the class level is a LinkedHashMap, so classes
        // keep their insertion order.
        if (classResultsMap == null) {
            classResultsMap = new LinkedHashMap<>();
            successResultsMap.put(resultKey, classResultsMap);
        }
        Map<String, TestBookScanResultBean> phoneResultsMap = classResultsMap.get(beanWithStudent.getClassId());
        if (phoneResultsMap == null) {
            phoneResultsMap = new HashMap<>();
            classResultsMap.put(beanWithStudent.getClassId(), phoneResultsMap);
        }
        // Classes and phones come from fillStudentInfo, which must therefore run before this
        // method.
        phoneResultsMap.put(beanWithStudent.getPhone(), beanWithStudent);
    }

    private void deleteResultImages(TestBookScanResultBean bean) {
        // A null bean is ignored; otherwise the scan, training and detect images are all deleted.
        if (bean != null) {
            StorageService.getsInstance().deleteFile(bean.getImagePath());
            StorageService.getsInstance().deleteFile(bean.getTrainingImagePath());
            StorageService.getsInstance().deleteFile(bean.getDetectImagePath());
        }
    }

    final void notifyAllParseFinishedIfDone() {
        if (listener != null && canFinish()) {
            // The queue is reset before the callback, so the listener starts from a zero
            // detectingCount and an empty queue.
            resetDetectQueue();
            listener.onAllParseFinished();
        }
    }

    private void startDetect(TestBookScanResultBean scanResult) {
        // Counted when the detection starts, not when the page is queued, so canFinish ignores
        // pages that are still waiting.
        pendingDetectCount++;
        TestBookScanManager.getsInstance().getScannerScanDetectObservable(scanResult.getImagePath(),
                IMAGE_WIDTH, IMAGE_HEIGHT)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new TestBookScannerScanModel$3(this, scanResult));
    }

    /**
     * Every call counts one capture. Example: resultCode 0 counts a success; -1 counts a failure
     * and reports an error string; -3 counts a failure and an incompatible paper; any other
     * nonzero code or a null result counts only a failure.
     */
    void recordDetectStatistics(TestBookParseResult testBookParseResult) {
        SszStatisticsManager.getsInstance().getAnswerSheet().getScanExerciseRemote().increaseCaptureCount();

        if (testBookParseResult != null) {
            if (testBookParseResult.resultCode == 0) {
                SszStatisticsManager.getsInstance().getAnswerSheet().getScanExerciseRemote().increaseDetectSuccessCount();
            } else {
                SszStatisticsManager.getsInstance().getAnswerSheet().getScanExerciseRemote().increaseDetectFailCount();
                if (testBookParseResult.resultCode == -1) {
                    // The error string joins the error step and message with a hyphen, for example
                    // step 4 and message "x" give "4-x".
                    String errorCode = String.format("%d-%s",
                            testBookParseResult.getErrorStep(), testBookParseResult.getErrorMsg());
                    SszStatisticsManager.getsInstance().getAnswerSheet().getScanExerciseRemote().remoteErrorCode(errorCode);
                } else if (testBookParseResult.resultCode == -3) {
                    SszStatisticsManager.getsInstance().getAnswerSheet().getScanExerciseRemote().increaseDetectUncompatibleCount();
                }
            }
        } else {
            SszStatisticsManager.getsInstance().getAnswerSheet().getScanExerciseRemote().increaseDetectFailCount();
        }
    }

    private boolean canFinish() {
        return !stopped && pendingDetectCount == 0;
    }

    final void saveDetectImage(TestBookScanResultBean scanResult, TestBookParseResult testBookParseResult) {
        // An image is written only in no-correct mode and when the result has fills; an existing
        // path is reused, otherwise a new png named by the current time goes under detectDir.
        if (TestBookScanManager.getsInstance().isNoCorrect() && testBookParseResult.isHasFills()) {
            String path = scanResult.getDetectImagePath();
            if (TextUtils.isEmpty(path)) {
                path = FileService.detectDir + String.valueOf(System.currentTimeMillis()) + ".png";
                scanResult.setDetectImagePath(path);
            }

            StorageService.getsInstance().saveBitmap(path, testBookParseResult.bitmapResult, null);
        }
    }

    void handleParseResult(TestBookScanResultBean scanResult, TestBookParseResult testBookParseResult) {
        // A null result or an empty id means the page was not recognized; the error step is kept
        // when a result exists.
        if (testBookParseResult == null || TextUtils.isEmpty(testBookParseResult.getId())) {
            if (testBookParseResult != null) {
                scanResult.setErrorStep(testBookParseResult.getErrorStep());
            }
            unrecognizedResults.add(scanResult);
            return;
        }

        scanResult.setBookId(testBookParseResult.getBookId());
        scanResult.setPaperIndex(testBookParseResult.getPaperIndex());
        scanResult.setPaperTitle(testBookParseResult.getTitle());
        scanResult.setScore(testBookParseResult.getScore());
        scanResult.setChoiceAnswers(testBookParseResult.getChoices());
        scanResult.setFillingAnswers(testBookParseResult.getFillings());
        scanResult.setAnswerAnswers(testBookParseResult.getAnswers());
        scanResult.setNoCorrect(TestBookScanManager.getsInstance().isNoCorrect());
        scanResult.setDetectFillingCount(testBookParseResult.getFillingsNum());
        scanResult.setDetectFillingRegionX(testBookParseResult.getDetectFillingRegionX());
        scanResult.setDetectFillingRegionY(testBookParseResult.getDetectFillingRegionY());
        scanResult.setDetectFillingRegionWidth(testBookParseResult.getDetectFillingRegionWidth());
        scanResult.setDetectFillingRegionHeight(testBookParseResult.getDetectFillingRegionHeight());
        scanResult.setDetectVersionCode(testBookParseResult.getDetectVersionCode());

        // match students
        StudentMatchModel studentMatchModel = new StudentMatchModel();
        // Matching uses the recognized id against every class's student list.
        studentMatchModel.matchStudent(testBookParseResult.getId(), PersonManager.getInstance().getClassesStudentsMap());

        // A phone match is tried first and a student-number match second; either one moves the
        // page into the success store.
        if (studentMatchModel.isPhoneMatchOk()) {
            scanResult.setPhoneMatchStudent(studentMatchModel.getMatchOkStudent());
            fillStudentInfo(scanResult, studentMatchModel.getMatchOkStudent());

            addToSuccessResults(scanResult);
        } else if (studentMatchModel.isStudentNumMatchOk()) {
            scanResult.setStudentNumMatchStudents(studentMatchModel.getStudentNumMatchStudents());
            fillStudentInfo(scanResult, studentMatchModel.getMatchOkStudent());

            addToSuccessResults(scanResult);
        } else {
            // With several student-number candidates, the first candidate's number is shown;
            // otherwise the raw id is shown.
            if (studentMatchModel.isMultiStudentNumMatch()) {
                scanResult.setStudentNumMatchStudents(studentMatchModel.getStudentNumMatchStudents());
                scanResult.setStudentNum(studentMatchModel.getStudentNumMatchStudents().get(0).getStudentNo());
            } else {
                scanResult.setStudentNum(testBookParseResult.getId());
            }
            scanResult.setName(testBookParseResult.getId());
            // Name and phone are set to the id, so the no-handle store is keyed by the recognized
            // id.
            scanResult.setPhone(testBookParseResult.getId());

            noHandleResultsMap.put(scanResult.getPhone(), scanResult);
        }
    }

    private void fillStudentInfo(TestBookScanResultBean scanResult, TeacherStudentBean teacherStudentBean) {
        scanResult.setName(teacherStudentBean.getStudent().getUserName());
        // Phone and class id become the success map keys, so they must be set before
        // addToSuccessResults.
        scanResult.setPhone(teacherStudentBean.getStudent().getPhone());
        scanResult.setStudentNum(teacherStudentBean.getStudentNo());

        scanResult.setStudentId(teacherStudentBean.getStudentId());
        scanResult.setClassId(teacherStudentBean.getClassId());
        scanResult.setClassName(teacherStudentBean.getClassName());
    }

    private String buildResultKey(String bookId, String paperIndex) {
        // Example: "12" and "3" give "12-3"; a null part appears as "null" through string
        // concatenation.
        return bookId + "-" + paperIndex;
    }

    /**
     * Called after an OK upload response: removes each uploaded bean, deletes its scan and detect
     * images (the training image is kept), and prunes empty levels.
     */
    void removeResultsFromSuccess(List<TestBookScanResultBean> resultBeans) {
        for (TestBookScanResultBean bean : resultBeans) {
            Map<Long, Map<String, TestBookScanResultBean>> classResultsMap = successResultsMap.get(buildResultKey(bean.getBookId(),
                    bean.getPaperIndex()));
            if (classResultsMap != null) {
                Map<String, TestBookScanResultBean> phoneResultsMap = classResultsMap.get(bean.getClassId());
                if (phoneResultsMap != null) {
                    phoneResultsMap.remove(bean.getPhone());

                    StorageService.getsInstance().deleteFile(bean.getImagePath());
                    StorageService.getsInstance().deleteFile(bean.getDetectImagePath());

                    if (phoneResultsMap.isEmpty()) {
                        classResultsMap.remove(bean.getClassId());
                    }
                }
                if (classResultsMap.isEmpty()) {
                    successResultsMap.remove(buildResultKey(bean.getBookId(), bean.getPaperIndex()));
                }
            }
        }
        // After each successful batch, every no-handle and unrecognized result and its images is
        // discarded as well.
        clearNoHandleScannerScanResults();
    }

    private void enqueue(TestBookScanResultBean bean) {
        pendingQueue.add(bean);
    }

    private TestBookScanResultBean dequeue() {
        // Returns null on an empty queue, but pumpDetectQueue calls this only after checking that
        // the queue is not empty.
        return pendingQueue.poll();
    }
}
