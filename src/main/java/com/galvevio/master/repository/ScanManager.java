/*
 * Keeps scanned answer sheets for a teacher account in two places: an in-memory map from class id
 * to student key to Question record, and a pending list of AnswerSheet objects from the current
 * scanner session. Storage goes through StorageManager (Realm) and requests through ApiClient,
 * whose result callbacks receive this manager. A session runs startScan, then parseScanResult and
 * updateResultStatus per sheet, then saveAllPendingResults, which moves settled sheets into the
 * map and into stored records. Uploads cache an entry with status 2 before sending. The account
 * phone and classInfo must be set before most methods, because they are used without null checks.
 */
package com.galvevio.master.repository;

import android.net.wifi.ScanResult;
import android.text.TextUtils;
import android.util.Log;

import com.syrovo.jni.DetectResult;
import com.google.gson.Gson;
import com.galvevio.base.callback.Action;
import com.galvevio.base.callback.BiCallback;
import com.galvevio.base.callback.ValueCallback2;
import com.galvevio.jni.ScanBridge;
import com.galvevio.master.detect.Detector;
import com.galvevio.master.manager.ScanPaperManager;
import com.galvevio.master.repository.model.AnswerSheet;
import com.galvevio.master.service.net.ApiClient;
import com.galvevio.master.service.net.base.AnswerCorrectness;
import com.galvevio.master.service.net.base.AnswerText;
import com.galvevio.master.service.net.base.AnswerUpload;
import com.galvevio.master.service.net.base.ClassGroup;
import com.galvevio.master.service.net.base.ClassScanRule;
import com.galvevio.master.service.net.base.PaperData;
import com.galvevio.master.service.net.base.PaperQuestion;
import com.galvevio.master.service.net.base.ScannerInfo;
import com.galvevio.master.service.net.base.SubjectInfo;
import com.galvevio.master.service.net.base.TeacherStudent;
import com.galvevio.master.service.storage.StorageManager;
import com.galvevio.master.service.storage.file.AppStorage;
import com.galvevio.master.service.storage.file.FileUtils;
import com.galvevio.master.service.storage.a.Question;
import com.galvevio.master.service.storage.bean.PaperAnswerRealmBean;
import com.galvevio.master.service.storage.bean.ScanUploadFailedRealmRecord;
import com.galvevio.master.service.storage.a.TaskList;
import com.galvevio.master.util.NameFormatter;
import com.galvevio.master.scan.ScanStateHelper;

import io.realm.RealmList;
import io.realm.RealmResults;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import rx.schedulers.Schedulers;

public class ScanManager {

    static final String TAG = ScanManager.class.getSimpleName();
    /**
     * Created lazily by getInstance and kept for the life of the process.
     */
    private static ScanManager instance;

    /**
     * Outer key is the class id and inner key is the student key. Question fields are reused: stem
     * holds the student key, explanation the class name, difficulty a grade or score, imageUrl the
     * request JSON, sourceName the image path, and score the result code. Entries with score 2 and
     * status 1 are the ones that loadUnuploadedResults and both count methods select.
     */
    private Map<Long, Map<String, Question>> allClassScanResultMap = new HashMap<>();
    /**
     * Changed only by beginScanning, endScanning and clearAll. startScan will not subscribe again
     * while it is true, and allResultsSettled reports false while it is true.
     */
    private boolean isScannerStarted = false;
    /**
     * Only read and written through isScanEnabled and setScanEnabled.
     */
    private boolean isDetectorInit = false;
    private String account;
    /**
     * Account phone used as the owner key for stored records and as the user argument of every
     * ApiClient call here. Set it through setPhone first.
     */
    String phone;
    /**
     * Current class. getCurrentTaskList, startScan, loadUnuploadedResults, hasSavedResults,
     * markResultsUploaded and the upload methods dereference it directly, so it must be set
     * through setClassInfo.
     */
    SubjectInfo classInfo;
    /**
     * Listener from the latest startScan. notifyIfAllDone reports to it, and clearAll sets it to
     * null.
     */
    ScanProgressListener scanCallback;
    ScanBridge scanBridge = new ScanBridge();
    /**
     * Pending sheets of the session. AnswerSheet fields are reused: title is the image path,
     * studentId the student key, timestamp the class id, barcode the class name, imageUrl the
     * account phone, and answerCount the score. currentIndex 0 counts as unsettled, 1 is saved by
     * saveAllPendingResults, and updateResultStatus sets 2 or 3.
     */
    List<AnswerSheet> resultList = new ArrayList<>();

    private ScanManager() {

    }

    /**
     * Synchronized so that concurrent first calls still create only one instance.
     */
    public static synchronized ScanManager getInstance() {
        if (instance == null) {
            instance = new ScanManager();
        }
        return instance;
    }

    public boolean isSyncEnabled() {
        return StorageManager.getInstance().isScannerEnabled();
    }

    /**
     * ToggleResultCallback receives the caller's callback, but EmptyFailCallback receives only the
     * manager, so a failed request does not reach the caller through this method.
     */
    public void fetchScannerInfo(ValueCallback2<Boolean> callback) {
        ToggleResultCallback toggleCallback = new ToggleResultCallback(this, callback);
        EmptyFailCallback emptyFailCallback = new EmptyFailCallback(this);
        ApiClient.getInstance().getTeacherScannerInfo2(toggleCallback, emptyFailCallback);
    }

    /**
     * Requests the paper answers for the current phone through getPaperAnswer2. successAction goes
     * to SyncSuccessCallback and failAction to ForwardFailCallback.
     */
    public void uploadScanRecords(Action successAction, Action failAction) {
        SyncSuccessCallback syncCallback = new SyncSuccessCallback(this, successAction);
        ForwardFailCallback failCallback = new ForwardFailCallback(this, failAction);
        ApiClient.getInstance().getPaperAnswer2(phone, syncCallback, failCallback);
    }

    /**
     * Turns a server paper into PaperAnswerRealmBean rows and stores them under the paper id. For
     * example, a type 1 question whose solution answer is "C" is saved with choiceAnswer 3.
     */
    void saveServerScanResults(PaperData data) {
        List<PaperQuestion> questions = data.getPaperDetails();
        // With no questions, or no paper id at 101, nothing is written, so any scores already
        // stored stay as they are.
        if (null == questions || questions.isEmpty()) {
            return;
        }

        String subjectId = data.getPaperId();
        if (TextUtils.isEmpty(subjectId)) {
            return;
        }

        RealmList<PaperAnswerRealmBean> scores = new RealmList<>();
        for (PaperQuestion question : questions) {
            // Questions without a solution produce no row, so the saved list can be shorter than
            // the paper.
            if (question.getSolution() == null) {
                continue;
            }

            PaperAnswerRealmBean score = new PaperAnswerRealmBean();
            score.setPaperId(subjectId);
            score.setScore(question.getScore());
            score.setQuestionNo(question.getQuestionNo());
            score.setQuestionType(question.getQuestionType());
            // Only question type 1 gets a choice answer; other rows keep the bean's default
            // choiceAnswer.
            if (question.getQuestionType() == 1) {
                score.setChoiceAnswer(gradeToIndex(question.getSolution().getAnswer()));
            }
            scores.add(score);
        }

        StorageManager.getInstance().saveScores(subjectId, scores);
    }

    /**
     * Maps the letters "A" to "E" onto 1 to 5, and any other string, including lowercase, onto 0.
     * It is the inverse of the alphabets table in buildScanRequestJson, where index 0 is "". A
     * null grade throws NullPointerException, because switch on a String calls hashCode.
     */
    private int gradeToIndex(String grade) {
        int index;
        switch (grade) {
            case "A":
                index = 1;
                break;
            case "B":
                index = 2;
                break;
            case "C":
                index = 3;
                break;
            case "D":
                index = 4;
                break;
            case "E":
                index = 5;
                break;
            default:
                index = 0;
        }
        return index;
    }

    public List<PaperAnswerRealmBean> getLocalScanResults() {
        return StorageManager.getInstance().getObjectiveScores(phone);
    }

    /**
     * Choice answers of the stored objective scores, in storage order. The Detector calls receive
     * them as the answer key. No stored scores gives a zero-length array.
     */
    public int[] getScanResultCodes() {
        List<PaperAnswerRealmBean> scores = getLocalScanResults();
        int length = scores.size();
        int[] codes = new int[length];
        for (int i = 0; i < length; i++) {
            PaperAnswerRealmBean score = scores.get(i);
            codes[i] = score.getChoiceAnswer();
        }
        return codes;
    }

    /** The stored answers in the form DetectResult.calculateScore reads (per question: choice answer, points). */
    static List<ScanPaperManager.PaperAnswersBean.PaperAnswerBean> toAnswerBeans(List<PaperAnswerRealmBean> scores) {
        List<ScanPaperManager.PaperAnswersBean.PaperAnswerBean> beans = new ArrayList<>();
        for (PaperAnswerRealmBean score : scores) {
            ScanPaperManager.PaperAnswersBean.PaperAnswerBean bean = new ScanPaperManager.PaperAnswersBean.PaperAnswerBean();
            bean.setPaperId(score.getPaperId());
            bean.setQuestionNo(score.getQuestionNo());
            bean.setChoiceAnswer(score.getChoiceAnswer());
            bean.setScore(score.getScore());
            beans.add(bean);
        }
        return beans;
    }

    public List<PaperAnswerRealmBean> getCachedScanResults() {
        return StorageManager.getInstance().getSubjectiveScores(phone);
    }

    /**
     * successAction is wrapped in SyncListSuccessCallback and failAction in ForwardingCallback;
     * both also receive the manager.
     */
    public void fetchClassData(Action successAction, Action failAction) {
        SyncListSuccessCallback successCallback = new SyncListSuccessCallback(this, successAction);
        ForwardingCallback failCallback = new ForwardingCallback(this, failAction);
        ApiClient.getInstance().getPaperAllGroupScanCondition2(phone, successCallback, failCallback);
    }

    /**
     * Copies the current class's entries into a new TaskList. refresh runs only when the class has
     * a map, so a class never seen returns an empty, unrefreshed list.
     */
    public TaskList getCurrentTaskList() {
        TaskList taskList = new TaskList();
        Map<String, Question> map = allClassScanResultMap.get(classInfo.getId());
        if (map != null) {
            for (Question question : map.values()) {
                taskList.getItems().add(question);
            }
            taskList.refresh();
        }
        return taskList;
    }

    /**
     * Runs in two passes over the same class list. The first loads every stored record into the
     * map with status 1 and notes which student keys have records. The second adds roster students
     * without records, so stored records are never replaced by roster entries.
     */
    void fillScanResultMap(List<ClassGroup> classGroupList) {
        Map<String, Long> studentClassMap = new HashMap<>();
        for (ClassGroup classGroup : classGroupList) {
            // Existing maps are reused rather than replaced, so entries from earlier uploads or
            // scans stay unless a stored record with the same student key overwrites them.
            Map<String, Question> scanResultMap = allClassScanResultMap.get(classGroup.getId());
            if (scanResultMap == null) {
                scanResultMap = new HashMap<>();
                allClassScanResultMap.put(classGroup.getId(), scanResultMap);
            }

            RealmResults<ScanUploadFailedRealmRecord> submissions = StorageManager.getInstance().findPaperAnswers(phone, classGroup.getId());
            Log.d("SXD", TAG + "--fillAllClassScanResultMap++本地还有多少存储的数据：" + submissions.size());

            for (ScanUploadFailedRealmRecord submission : submissions) {
                Question question = new Question();
                question.setStem(submission.getPhone());
                question.setExplanation(submission.getClassName());
                // The record's stored score is only provisional here. For a student also on a
                // roster, the second pass overwrites difficulty with the roster grade.
                question.setDifficulty(submission.getScore());
                question.setStatus(1);
                question.setImageUrl(submission.getJsonCode());
                question.setSourceName(submission.getImagePath());
                question.setScore(submission.getScannerType());
                scanResultMap.put(question.getStem(), question);
                studentClassMap.put(submission.getPhone(), classGroup.getId());
            }
        }

        for (ClassGroup classGroup : classGroupList) {
            Map<String, Question> scanResultMap = allClassScanResultMap.get(classGroup.getId());
            if (scanResultMap == null) {
                scanResultMap = new HashMap<>();
                allClassScanResultMap.put(classGroup.getId(), scanResultMap);
            }

            for (TeacherStudent teacherStudent : classGroup.getTeacherStudents()) {
                // A student with a stored record only gets a grade update. The update goes to the
                // first class map, in HashMap order, that holds the key, and then the loop moves
                // to the next student.
                if (studentClassMap.containsKey(teacherStudent.getStudent().getPhone())) {
                    for (Map.Entry<Long, Map<String, Question>> entry : allClassScanResultMap.entrySet()) {
                        Map<String, Question> resultMap = entry.getValue();
                        if (scanResultMap != null) {
                            Question question = resultMap.get(teacherStudent.getStudent().getPhone());
                            if (question != null) {
                                question.setDifficulty(teacherStudent.getStudent().getGrade());
                                break;
                            }
                        }
                    }
                    continue;
                }

                Question question = new Question();
                question.setIndex(teacherStudent.getStudent().getIndex());
                question.setStem(teacherStudent.getStudent().getPhone());
                question.setExplanation(classGroup.getFullName());
                question.setDifficulty(teacherStudent.getStudent().getGrade());
                ClassScanRule rule = null;
                for (ClassScanRule scanRule : classGroup.getStudentPapers()) {
                    // A rule matches when its id equals the student's index. For example, a rule
                    // with id 7 and level 3 gives student index 7 status 3 and the rule's answer
                    // key. Level 2, or no rule, gives status 4.
                    if (scanRule.getId() == question.getIndex()) {
                        rule = scanRule;
                        break;
                    }
                }
                if (rule != null && rule.getLevel() >= 3) {
                    question.setStatus(3);
                    question.setAnswerKey(rule.getAnswerKey());
                } else {
                    question.setStatus(4);
                }
                scanResultMap.put(question.getStem(), question);
            }
        }
    }

    public void startScan(ScanProgressListener callback) {
        // The listener is stored before any check, so the storage error below reports to it. A
        // repeat call during a scan also redirects the running scan's reports to the new listener.
        this.scanCallback = callback;

        if (!FileUtils.isExternalStorageMounted()) {
            Log.d("SXD", TAG + "--scannerStartScan++SD卡不可用");
            if (scanCallback != null) {
                scanCallback.onError();
            }
            return;
        }

        String dirPath = AppStorage.scannerPath;
        String timeStamp = String.valueOf(System.currentTimeMillis());
        FileUtils.ensureDir(dirPath);
        // The class id is read once here, so changing classInfo during a scan does not change the
        // class of sheets from this run.
        long classId = classInfo.getId();
        ScannerSubscriber subscriber = new ScannerSubscriber(this);
        // This flag is set only through beginScanning, not here, so a second call only logs while
        // the running scan continues.
        if (isScannerStarted) {
            Log.e("kkk", "isScannerScanning" + isScannerStarted);
        } else {
            // The scan runs on the io scheduler and the subscriber runs on the Android main
            // thread. ScanOnSubscribe receives the directory and a millisecond timestamp taken at
            // this call.
            rx.Observable.create(new ScanOnSubscribe(this, classId, dirPath, timeStamp))
                    .subscribeOn(Schedulers.io())
                    .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                    .subscribe(subscriber);
        }
    }

    final void beginScanning() {
        isScannerStarted = true;
    }

    final void endScanning() {
        isScannerStarted = false;
    }

    /**
     * A null sheet, or one without an image path, is only logged. It stays in resultList unchanged
     * and no callback runs. Otherwise detection runs on the image with the stored answer key, and
     * both callbacks receive the sheet.
     */
    public void parseScanResult(AnswerSheet resultData) {
        if (resultData == null) {
            Log.d("SXD", TAG + "--parseScannerResult++没有需解析的扫描结果");
            return;
        }

        String srcPath = resultData.getTitle();
        if (TextUtils.isEmpty(srcPath)) {
            Log.d("SXD", TAG + "--parseScannerResult++扫描出的图片地址不可用");
            return;
        }

        DetectResultCallback detectCallback = new DetectResultCallback(this, resultData);
        ScannerResultCallback scannerCallback = new ScannerResultCallback(this, resultData);
        // 1240 by 1580 is the same size passed in detectFromImage and detectPendingResult.
        Detector.getInstance().scanAndDetect(srcPath, 1240, 1580, getScanResultCodes(),
                detectCallback, scannerCallback);
    }

    /**
     * Removes the first sheet for this student key and deletes its image file. The break right
     * after remove is needed, because continuing the for-each after changing the list would throw
     * ConcurrentModificationException. stem must not be null.
     */
    void removePendingResult(String stem) {
        for (AnswerSheet result : resultList) {
            if (stem.equals(result.getStudentId())) {
                resultList.remove(result);
                StorageManager.getInstance().deleteFile(result.getTitle());
                break;
            }
        }
    }

    /**
     * Sets currentIndex to 2 when NameFormatter rejects the student key, and to 3 when the sheet's
     * class has no map. Otherwise the key is looked up in the sheet's own class and then in the
     * other classes.
     */
    void updateResultStatus(AnswerSheet result) {
        if (!NameFormatter.isValidName(result.getStudentId())) {
            result.setCurrentIndex(2);
            return;
        }

        Map<String, Question> resultMap = allClassScanResultMap.get(result.getTimestamp());
        if (resultMap == null) {
            result.setCurrentIndex(3);
            return;
        }

        Question question = resultMap.get(result.getStudentId());
        // Not in its own class: the sheet moves to the first other class, in HashMap order, that
        // knows the student. For example, a class 10 sheet whose student is listed under class 12
        // gets timestamp 12 and currentIndex 1, and takes class 12's answer key and name when
        // those are non-empty. Found nowhere, it stays 3.
        if (question == null) {
            result.setCurrentIndex(3);
            for (Map.Entry<Long, Map<String, Question>> entry : allClassScanResultMap.entrySet()) {
                if (result.getTimestamp() != entry.getKey()) {
                    Map<String, Question> map = entry.getValue();
                    if (map != null) {
                        Question question1 = map.get(result.getStudentId());
                        if (question1 != null) {
                            result.setTimestamp(entry.getKey().longValue());
                            result.setCurrentIndex(1);
                            if (!TextUtils.isEmpty(question1.getAnswerKey())) {
                                result.setExamName(question1.getAnswerKey());
                            }
                            if (!TextUtils.isEmpty(question1.getExplanation())) {
                                result.setBarcode(question1.getExplanation());
                            }
                            return;
                        }
                    }
                }
            }
            return;
        }

        // Found in its own class. Empty answer key or class name on the entry leaves the sheet's
        // own values in place.
        result.setCurrentIndex(1);
        if (!TextUtils.isEmpty(question.getAnswerKey())) {
            result.setExamName(question.getAnswerKey());
        }
        if (!TextUtils.isEmpty(question.getExplanation())) {
            result.setBarcode(question.getExplanation());
        }
    }

    /**
     * Called as sheets settle. onComplete fires only once the scan has ended and no sheet is still
     * at 0, and it can fire again on a later call.
     */
    final void notifyIfAllDone() {
        if (null != scanCallback && allResultsSettled()) {
            scanCallback.onComplete();
        }
    }

    /**
     * An empty list counts as settled once the scanner has stopped.
     */
    private boolean allResultsSettled() {
        if (!isScannerStarted) {
            for (AnswerSheet result : resultList) {
                if (result.getCurrentIndex() == 0) {
                    return false;
                }
            }
            return true;
        }
        return false;
    }

    /**
     * Rebuilds sheets for the current class from entries with result code 2 and status 1, and
     * decodes each stored request JSON back into answers and flags. For example, a stored answer
     * list ["B"], ["E"] becomes answers [2, 5]. Each call appends to resultList without checking
     * for sheets already there.
     */
    public List<AnswerSheet> loadUnuploadedResults() {
        List<AnswerSheet> invalidInfo = new ArrayList<>();
        Map<String, Question> map = allClassScanResultMap.get(classInfo.getId());
        if (map != null) {
            for (Map.Entry<String, Question> entry : map.entrySet()) {
                Question question = entry.getValue();
                if (question != null && question.getScore() == 2
                        && question.getStatus() == 1) {
                    AnswerSheet result = new AnswerSheet();
                    // The account phone goes into imageUrl, because findPendingResult matches on
                    // that field.
                    result.setImageUrl(phone);
                    result.setTitle(question.getSourceName());
                    result.setAnswerCount(question.getDifficulty());
                    if (!TextUtils.isEmpty(question.getAnswerKey())) {
                        result.setExamName(question.getAnswerKey());
                    } else {
                        // With no answer key on the entry, the exam name falls back to the student
                        // key.
                        result.setExamName(question.getStem());
                    }
                    result.setTimestamp(classInfo.getId());
                    result.setBarcode(classInfo.getFullName());
                    result.setStudentId(question.getStem());
                    Gson gson = new Gson();
                    // Gson returns null for a null JSON string, and then answers and flags are
                    // left unset on the sheet.
                    AnswerUpload data = gson.fromJson(question.getImageUrl(), AnswerUpload.class);
                    if (data != null) {
                        List<List<AnswerText>> text = data.getAnswersType1();
                        List<Integer> answers = new ArrayList<>();
                        if (text != null && !text.isEmpty()) {
                            for (List<AnswerText> list : text) {
                                // Only the first element of each inner list is read, matching the
                                // one-element lists that buildScanRequestJson writes. An empty
                                // inner list throws IndexOutOfBoundsException.
                                answers.add(gradeToIndex(list.get(0).getAnswer()));
                            }
                        }
                        result.setAnswers(answers);

                        List<List<AnswerCorrectness>> correct = data.getAnswersType2();
                        List<Boolean> isRight = new ArrayList<>();
                        if (correct != null && !correct.isEmpty()) {
                            for (List<AnswerCorrectness> list : correct) {
                                // Any non-zero correct value counts as true.
                                isRight.add(list.get(0).getCorrect() != 0);
                            }
                        }
                        result.setCorrectFlags(isRight);
                    }
                    result.setCurrentIndex(1);
                    resultList.add(result);
                    invalidInfo.add(result);
                }
            }
        }

        return invalidInfo;
    }

    /**
     * Returns a new list, so callers can iterate while resultList changes. The AnswerSheet objects
     * are shared, not copied.
     */
    public List<AnswerSheet> getPendingResults() {
        return copyPendingResults();
    }

    final List<AnswerSheet> copyPendingResults() {
        List<AnswerSheet> result = new ArrayList<>();
        result.addAll(resultList);
        return result;
    }

    public boolean hasFailedResults() {
        for (AnswerSheet result : resultList) {
            if (result.getCurrentIndex() == 3) {
                return true;
            }
        }
        return false;
    }

    public boolean hasPendingResults() {
        return !resultList.isEmpty();
    }

    /**
     * Reads stored records for the current phone and class only. In-memory entries are not
     * considered.
     */
    public boolean hasSavedResults() {
        return !StorageManager.getInstance().findPaperAnswers(phone, classInfo.getId()).isEmpty();
    }

    /**
     * For the current class, this is the same as markResultsUploaded. For another class, each
     * matched sheet moves to the given class and gets currentIndex 1. Only the first sheet per
     * student key is changed, and server entries with no matching sheet are ignored.
     */
    public void applyServerResults(SubjectInfo classInfo, List<AnswerSheet> serverResults) {
        if (classInfo.getId() == this.classInfo.getId()) {
            markResultsUploaded(serverResults);
        } else {
            for (AnswerSheet serverResult : serverResults) {
                for (AnswerSheet result : resultList) {
                    if (serverResult.getStudentId().equals(result.getStudentId())) {
                        result.setTimestamp(classInfo.getId());
                        result.setBarcode(classInfo.getFullName());
                        result.setCurrentIndex(1);
                        break;
                    }
                }
            }
        }
    }

    /**
     * Matched sheets are always assigned to the current classInfo, whatever class they held
     * before.
     */
    public void markResultsUploaded(List<AnswerSheet> results) {
        for (AnswerSheet serverResult : results) {
            for (AnswerSheet result : resultList) {
                if (serverResult.getStudentId().equals(result.getStudentId())) {
                    result.setCurrentIndex(1);
                    result.setTimestamp(classInfo.getId());
                    result.setBarcode(classInfo.getFullName());
                    break;
                }
            }
        }
    }

    /**
     * Writes a settled sheet into the map. If the student key sits in a different class, only the
     * first such class in HashMap order loses the entry and its stored records. The entry in the
     * sheet's class is then created or overwritten with result code 2 and status 1.
     */
    private void saveScanResult(AnswerSheet resultData) {
        for (Map.Entry<Long, Map<String, Question>> entry : allClassScanResultMap.entrySet()) {
            Map<String, Question> map = entry.getValue();
            if (map != null && map.containsKey(resultData.getStudentId())
                    && resultData.getTimestamp() != entry.getKey().longValue()) {
                map.remove(resultData.getStudentId());
                StorageManager.getInstance().deletePaperAnswers(phone, entry.getKey(), resultData.getStudentId());
                break;
            }
        }

        Map<String, Question> userResultMap = allClassScanResultMap.get(resultData.getTimestamp());
        if (userResultMap == null) {
            userResultMap = new HashMap<>();
            allClassScanResultMap.put(resultData.getTimestamp(), userResultMap);
        }

        Question question = userResultMap.get(resultData.getStudentId());
        if (question == null) {
            question = new Question();
            userResultMap.put(resultData.getStudentId(), question);
        }

        question.setStem(resultData.getStudentId());
        question.setAnswerKey(resultData.getExamName());
        question.setDifficulty(resultData.getAnswerCount());
        question.setExplanation(resultData.getBarcode());
        question.setSourceName(resultData.getTitle());
        // The JSON is built with source 2, so it includes the Wi-Fi target's SSID as the scanner
        // name.
        question.setImageUrl(buildScanRequestJson(resultData.getTimestamp(), resultData.getStudentId(),
                2, resultData.getAnswers(), resultData.getCorrectFlags()));
        question.setScore(2);
        question.setStatus(1);
    }

    /**
     * Stores the same data as saveScanResult, with the sheet's score in the fourth argument and
     * result code 2. fillScanResultMap can then rebuild the entry later.
     */
    private void persistScanResult(AnswerSheet resultData) {
        saveScanResultRecord(resultData.getTimestamp(), resultData.getStudentId(), resultData.getBarcode(),
                resultData.getAnswerCount(),
                buildScanRequestJson(resultData.getTimestamp(), resultData.getStudentId(), 2,
                        resultData.getAnswers(), resultData.getCorrectFlags()), resultData.getTitle(), 2);
    }

    /**
     * Only sheets at currentIndex 1 are kept; the image files of all other sheets are deleted. The
     * list is cleared after the loop rather than inside it, so the iteration never sees a changed
     * list.
     */
    public void saveAllPendingResults() {
        for (AnswerSheet result : resultList) {
            if (result.getCurrentIndex() == 1) {
                Log.d("SXD", TAG + "--saveScannerScanResults++phone:" + result.getStudentId()
                        + ",classId:" + result.getTimestamp() + ",className:" + result.getBarcode());
                saveScanResult(result);
                persistScanResult(result);
            } else {
                StorageManager.getInstance().deleteFile(result.getTitle());
            }
        }

        resultList.clear();
    }

    /**
     * The third argument is compared with the sheet's studentId, not a class name. When no sheet
     * matches, nothing changes.
     */
    public void applyDetectResult(String stem, long classId, String className, DetectResult result) {
        AnswerSheet resultData = findPendingResult(stem, classId, className);
        if (resultData != null) {
            resultData.setAnswers(result.getChoice());
            resultData.setCorrectFlags(result.getFillings());
            resultData.setAnswerCount(result.getScore());
        }
    }

    /**
     * Ends the session: deletes every pending image, empties the list, drops the listener and
     * resets the scanning flag. The class map and stored records are left alone.
     */
    public void clearAll() {
        for (AnswerSheet resultData : resultList) {
            StorageManager.getInstance().deleteFile(resultData.getTitle());
        }

        resultList.clear();
        scanCallback = null;
        isScannerStarted = false;
    }

    /**
     * On a hit, the DetectResult passed in is rescored in place from the stored objective and
     * subjective answers. A miss returns false without changing its score.
     */
    public boolean runDetection(int x, int y, DetectResult result) {
        boolean hit = Detector.getInstance().checkTouchPoint(x, y, result);
        if (hit) {
            result.calculateScore(toAnswerBeans(getLocalScanResults()), toAnswerBeans(getCachedScanResults()));
        }
        return hit;
    }

    /**
     * Collects sheets with currentIndex 2, which updateResultStatus assigns when NameFormatter
     * rejects the student key.
     */
    public List<AnswerSheet> getSuccessResults() {
        List<AnswerSheet> results = new ArrayList<>();
        for (AnswerSheet result : resultList) {
            if (result.getCurrentIndex() == 2) {
                results.add(result);
            }
        }
        return results;
    }

    public List<AnswerSheet> getFailedResults() {
        List<AnswerSheet> results = new ArrayList<>();
        for (AnswerSheet result : resultList) {
            if (result.getCurrentIndex() == 3) {
                results.add(result);
            }
        }
        return results;
    }

    /**
     * Returns null as soon as it reaches a sheet whose imageUrl differs from account, even if a
     * later sheet would match. For example, with list [sheet of phone P, matching sheet of phone
     * Q] and account Q, the result is null. account and className must not be null.
     */
    private AnswerSheet findPendingResult(String account, long classId, String className) {
        for (AnswerSheet result : resultList) {
            if (!account.equals(result.getImageUrl())) {
                return null;
            }
            if (classId == result.getTimestamp() && className.equals(result.getStudentId())) {
                return result;
            }
        }
        return null;
    }

    /**
     * The bitmap loads asynchronously, and BitmapResultCallback delivers the outcome to callback.
     */
    public void detectFromImage(String srcPath, ValueCallback2<DetectResult> callback) {
        StorageManager.getInstance().loadBitmapAsync(srcPath, 1240, 1580,
                new BitmapResultCallback(this, callback));
    }

    public void detectPendingResult(String stem, long classId, String className,
                                    ValueCallback2<DetectResult> callback) {
        // Without a matching sheet, callback receives null right away; a null callback is skipped.
        AnswerSheet resultData = findPendingResult(stem, classId, className);
        if (resultData == null) {
            if (callback != null) {
                callback.accept(null);
            }
        } else {
            ScoreCalculateCallback scoreCallback = new ScoreCalculateCallback(this, callback);
            NullDetectCallback nullCallback = new NullDetectCallback(this, callback);
            // Runs detection again on the sheet's image, passing the sheet's current answers and
            // flags as arrays along with the stored answer key.
            Detector.getInstance().runDetection(resultData.getTitle(), 1240, 1580,
                    getScanResultCodes(), resultData.toIntArray(), resultData.toBooleanArray(),
                    scoreCallback, nullCallback);
        }
    }

    /**
     * Builds the upload body: token, scanner info, one single-element answer list per choice, and
     * one single-element correctness list per flag. For example, answers [1, 0, 3] and flags
     * [true, false] give answers "A", "" and "C" and correct values 1 and 0. A choice outside 0 to
     * 5 throws ArrayIndexOutOfBoundsException, and null lists throw NullPointerException.
     */
    private String buildScanRequestJson(long classId, String stem, int source,
                                        List<Integer> answers, List<Boolean> isRight) {
        String[] alphabets = {"", "A", "B", "C", "D", "E"};

        AnswerUpload data = new AnswerUpload();
        data.setAccessToken(AccountManager.getInstance().getUserToken());

        ScannerInfo info = new ScannerInfo();
        info.setStudentPhone(stem);
        info.setGroupId(String.valueOf(classId));
        info.setScannerType(source);
        info.setForceGroup(1);
        // Only source 2 records a scanner name; with no Wi-Fi target, the name is "".
        if (source == 2) {
            ScanResult scanResult = WifiConnector.getInstance().getTarget();
            info.setScannerName(scanResult == null ? "" : scanResult.SSID);
        }
        data.setInfo(info);

        int length = answers.size();
        List<List<AnswerText>> type1 = new ArrayList<>();
        for (int i = 0; i < length; i++) {
            int answer = answers.get(i);
            String grade = alphabets[answer];
            List<AnswerText> list = new ArrayList<>(1);
            AnswerText text = new AnswerText();
            text.setAnswer(grade);
            list.add(text);
            type1.add(list);
        }
        data.setAnswersType1(type1);

        length = isRight.size();
        List<List<AnswerCorrectness>> type2 = new ArrayList<>();
        for (int i = 0; i < length; i++) {
            boolean state = isRight.get(i);
            List<AnswerCorrectness> list = new ArrayList<>(1);
            AnswerCorrectness item = new AnswerCorrectness();
            item.setCorrect(state ? 1 : 0);
            list.add(item);
            type2.add(list);
        }
        data.setAnswersType2(type2);

        Gson gson = new Gson();
        return gson.toJson(data);
    }

    /**
     * The JSON always carries scanner type 1; the source argument is used only as the cached value
     * and by the failure callback. The entry is cached with status 2 and moved out of other
     * classes before sending. Both callbacks receive the class id and student key read here, so
     * they update the right entry even if classInfo changes later.
     */
    public void uploadScanResult(String stem, int source, List<Integer> answers, List<Boolean> isRight,
                                 BiCallback<Boolean, TaskList> onSuccess,
                                 BiCallback<Boolean, TaskList> onFailure) {
        long classId = classInfo.getId();
        String className = classInfo.getFullName();
        String json = buildScanRequestJson(classId, stem, 1, answers, isRight);
        cacheScanResult(classId, stem, className, source, null, json, 1, true);
        SwitchUserSuccessCallback successCallback = new SwitchUserSuccessCallback(this, classId, stem, onSuccess);
        SwitchUserRetryFailCallback failCallback = new SwitchUserRetryFailCallback(this, classId, stem, className, source, json, onFailure);
        ApiClient.getInstance().uploadScanResult2(phone, json, successCallback, failCallback);
    }

    /**
     * Resends a stored record unchanged. The cache step does not touch other classes, and the
     * success callback also receives the stored record.
     */
    public void reuploadScanResult(String stem,
                                   BiCallback<Boolean, TaskList> onSuccess,
                                   BiCallback<Boolean, TaskList> onFailure) {
        long classId = classInfo.getId();
        ScanUploadFailedRealmRecord submission = StorageManager.getInstance().findPaperAnswer(phone, classId, stem);
        ScanStateHelper.check(submission);
        cacheScanResult(classId, stem, submission.getClassName(), submission.getScore(),
                submission.getImagePath(), submission.getJsonCode(), submission.getScannerType(), false);
        SwitchUserSaveSuccessCallback successCallback = new SwitchUserSaveSuccessCallback(this, classId, stem, submission, onSuccess);
        SwitchUserFailCallback failCallback = new SwitchUserFailCallback(this, classId, stem, onFailure);
        ApiClient.getInstance().uploadScanResult2(phone, submission.getJsonCode(), successCallback, failCallback);
    }

    /**
     * Sends every stored record, across all accounts and classes, in one request. With none
     * stored, it returns without calling either callback.
     */
    public void uploadAllScanResults(BiCallback<Boolean, TaskList> onSuccess,
                                     BiCallback<Boolean, TaskList> onFailure) {
        RealmResults<ScanUploadFailedRealmRecord> submissions = StorageManager.getInstance().findAllPaperAnswers();
        if (submissions.isEmpty()) {
            Log.d("SXD", TAG + "--uploadScannerScanResults++没有要上传的结果");
            return;
        }

        JSONArray jsonArray = new JSONArray();
        for (ScanUploadFailedRealmRecord submission : submissions) {
            try {
                // A record whose JSON fails to parse is left out of the batch. It is still cached
                // with status 2 and still passed to both callbacks in submissions.
                jsonArray.put(new JSONObject(submission.getJsonCode()));
            } catch (JSONException e) {
                e.printStackTrace();
            }
            cacheScanResult(submission.getGroupId(), submission.getPhone(), submission.getClassName(),
                    submission.getScore(), submission.getImagePath(), submission.getJsonCode(),
                    submission.getScannerType(), false);
        }

        UploadScanSuccessCallback successCallback = new UploadScanSuccessCallback(this, submissions, onSuccess);
        UploadScanFailCallback failCallback = new UploadScanFailCallback(this, submissions, onFailure);
        String json = jsonArray.toString();
        ApiClient.getInstance().batchUploadScanResults2(phone, json, successCallback, failCallback);
    }

    /**
     * With removeOthers, the student key is removed from every other class and its stored records
     * there are deleted. The answer key of the last removed entry carries over. For example,
     * moving a student from class 5 to class 8 creates the class 8 entry with class 5's answer
     * key. An entry already in the target class keeps all its fields, and only its status becomes
     * 2.
     */
    private void cacheScanResult(long classId, String stem, String className,
                                 int source, String imageUrl, String json,
                                 int resultCode, boolean removeOthers) {
        Question question = null;
        if (removeOthers) {
            for (Map.Entry<Long, Map<String, Question>> entry : allClassScanResultMap.entrySet()) {
                Map<String, Question> map = entry.getValue();
                // classId is a primitive long, so the Long key is unboxed and compared by value.
                if (map != null && map.containsKey(stem) && classId != entry.getKey()) {
                    question = map.remove(stem);
                    StorageManager.getInstance().deletePaperAnswers(phone, entry.getKey(), stem);
                }
            }
        }

        Map<String, Question> classScanResultMap = allClassScanResultMap.get(classId);
        if (classScanResultMap == null) {
            classScanResultMap = new HashMap<>();
            allClassScanResultMap.put(classId, classScanResultMap);
        }

        Question newQuestion = classScanResultMap.get(stem);
        if (newQuestion == null) {
            newQuestion = new Question();
            if (question != null) {
                newQuestion.setAnswerKey(question.getAnswerKey());
            }
            newQuestion.setStem(stem);
            newQuestion.setExplanation(className);
            newQuestion.setDifficulty(source);
            newQuestion.setScore(resultCode);
            newQuestion.setSourceName(imageUrl);
            newQuestion.setImageUrl(json);
            classScanResultMap.put(stem, newQuestion);
        }
        newQuestion.setStatus(2);
    }

    /**
     * Does nothing when the class or student key is missing.
     */
    void setResultStatusDone(long classId, String stem) {
        Map<String, Question> classScanResultMap = allClassScanResultMap.get(classId);
        if (classScanResultMap != null) {
            Question question = classScanResultMap.get(stem);
            if (question != null) {
                question.setStatus(1);
            }
        }
    }

    /**
     * Does nothing when the class or student key is missing.
     */
    void setResultStatusFailed(long classId, String stem) {
        Map<String, Question> classScanResultMap = allClassScanResultMap.get(classId);
        if (classScanResultMap != null) {
            Question question = classScanResultMap.get(stem);
            if (question != null) {
                question.setStatus(3);
            }
        }
    }

    /**
     * Column mapping for a stored ScanUploadFailedRealmRecord: submissionId holds the account phone, submittedAt
     * the class id, studentName the student key, paperTitle the class name, durationSeconds the
     * source/score value, appVersion the request JSON, deviceModel the image path, and retryCount
     * the result code. fillScanResultMap and uploadAllScanResults read the columns back in the
     * same way.
     */
    final void saveScanResultRecord(long classId, String stem, String className, int schoolId,
                                    String json, String imageUrl, int resultCode) {
        ScanUploadFailedRealmRecord submission = new ScanUploadFailedRealmRecord();
        // The account phone goes into the paperId column. deleteAllScanResults later passes that
        // column back as the phone argument of deletePaperAnswers.
        submission.setPaperId(phone);
        submission.setGroupId(classId);
        submission.setPhone(stem);
        submission.setClassName(className);
        submission.setScore(schoolId);
        submission.setJsonCode(json);
        submission.setImagePath(imageUrl);
        submission.setScannerType(resultCode);
        StorageManager.getInstance().savePaperAnswer(submission);
    }

    /**
     * With an empty map, updateResultStatus searches the other classes instead of setting 3 right
     * away, and getCurrentTaskList calls refresh.
     */
    public void ensureClassMap(SubjectInfo curClasses) {
        Map<String, Question> map = allClassScanResultMap.get(curClasses.getId());
        if (map == null) {
            map = new HashMap<>();
            allClassScanResultMap.put(curClasses.getId(), map);
        }
    }

    public boolean isDataPending() {
        return StorageManager.getInstance().isDataPending();
    }

    public void clearLocalData() {
        StorageManager.getInstance().clearLocalData();
    }

    /**
     * Removes stored records for the current phone and class only; the in-memory map keeps its
     * entries.
     */
    public void deleteClassScanResults() {
        StorageManager.getInstance().deleteClassRecords(phone, classInfo.getId());
    }

    /**
     * Uses the long stored under the phone key. A positive id that no longer matches a class, or a
     * value of zero or less, falls back to the first class; an empty class list throws
     * IndexOutOfBoundsException. classInfo is not updated.
     */
    public SubjectInfo resolveCurrentClass() {
        long classId = StorageManager.getInstance().getLongValue(phone);
        if (classId > 0) {
            SubjectInfo classInfo = UserDataManager.getInstance().findClassById(classId);
            if (classInfo == null) {
                classInfo = UserDataManager.getInstance().getClassList().get(0);
            }
            return classInfo;
        } else {
            return UserDataManager.getInstance().getClassList().get(0);
        }
    }

    public boolean isScanEnabled() {
        return isDetectorInit;
    }

    public void setScanEnabled(boolean v) {
        isDetectorInit = v;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getAccount() {
        return account;
    }

    public void setAccount(String account) {
        this.account = account;
    }

    public SubjectInfo getClassInfo() {
        return classInfo;
    }

    public void setClassInfo(SubjectInfo classInfo) {
        this.classInfo = classInfo;
    }

    /**
     * Goes through every stored record across accounts. It removes the in-memory entry and deletes
     * the matching stored records only when the map holds that student under that class. Records
     * with no in-memory entry stay in storage.
     */
    public void deleteAllScanResults() {
        Log.d("SXD", TAG + "--deleteAllScanResults++删除所有数据");
        RealmResults<ScanUploadFailedRealmRecord> submissions = StorageManager.getInstance().findAllPaperAnswers();
        if (!submissions.isEmpty()) {
            for (ScanUploadFailedRealmRecord submission : submissions) {
                Map<String, Question> classScanResultMap = allClassScanResultMap.get(submission.getGroupId());
                if (classScanResultMap != null) {
                    Question question = classScanResultMap.get(submission.getPhone());
                    if (question != null) {
                        classScanResultMap.remove(question.getStem());
                        StorageManager.getInstance().deletePaperAnswers(submission.getPaperId(),
                                submission.getGroupId(), submission.getPhone());
                    }
                }
            }
        }
    }

    /**
     * Clears memory only; stored records stay and fillScanResultMap can load them again.
     */
    public void clearResultMap() {
        allClassScanResultMap.clear();
    }

    /**
     * Counts entries with result code 2 and status 1. Classes with a map but no such entries are
     * included with 0.
     */
    public Map<Long, Integer> countResultsPerClass() {
        Map<Long, Integer> studentCount = new HashMap<>();
        for (Map.Entry<Long, Map<String, Question>> entry : this.allClassScanResultMap.entrySet()) {
            Map<String, Question> questionMap = entry.getValue();
            if (questionMap != null) {
                int count = 0;
                for (Map.Entry<String, Question> nameStudentEntry : questionMap.entrySet()) {
                    Question student = nameStudentEntry.getValue();
                    if (student != null) {
                        if (student.getScore() == 2 && student.getStatus() == 1) {
                            count++;
                        }
                    }
                }

                studentCount.put(entry.getKey(), count);
            }
        }

        return studentCount;
    }

    /**
     * Keys by class name, taken from the last counted entry. Classes with no counted entries or an
     * empty name are left out, and two classes with the same name overwrite each other. For
     * example, class 4 with three such entries named "7A" gives {"7A": 3}.
     */
    public Map<String, Integer> countResultsPerName() {
        Map<String, Integer> nameStudentsCount = new HashMap<String, Integer>();
        for (Map.Entry<Long, Map<String, Question>> classEntry : this.allClassScanResultMap.entrySet()) {
            Map<String, Question> classScanResultMap = classEntry.getValue();
            if (classScanResultMap != null) {
                int count = 0;
                String currentClass = null;
                for (Map.Entry<String, Question> nameStudentEntry : classScanResultMap.entrySet()) {
                    Question student = nameStudentEntry.getValue();
                    if (student != null) {
                        if (student.getScore() == 2 && student.getStatus() == 1) {
                            count++;
                            currentClass = student.getExplanation();
                        }
                    }
                }
                if (!TextUtils.isEmpty(currentClass) && count != 0) {
                    nameStudentsCount.put(currentClass, count);
                }
            }

        }
        return nameStudentsCount;
    }

    /**
     * The body is empty, so calling it changes no state.
     */
    public void release() {

    }
}
