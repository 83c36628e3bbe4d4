/*
 * Drives the screen that checks one scanned test-book page. On entry it takes the parse result
 * from the incoming container, and its messages match the scan to a student, fix answers, edit
 * single choices, report scan errors and upload the final result. Every change to what is shown
 * goes out through sendCheckResult as command 482 to proxy, carrying the parse result, the matched
 * student and the scanCorrected flag. Network calls run on the io scheduler and report on the
 * Android main thread to the subscribers $1, $2 and $3, which call back in through the access
 * helpers. The single shared instance keeps its per-scan fields until pop resets them.
 */
package com.galvevio.master.module.main.state;

import com.syrovo.jni.TestBookParseResult;
import com.galvevio.base.controler.ICommandReceiver;
import com.galvevio.base.controler.State;
import com.galvevio.base.controler.StateManager;
import com.galvevio.base.model.Cargo;
import com.galvevio.base.model.IContainer;
import com.galvevio.base.util.TextUtil;
import com.galvevio.master.manager.PersonManager;
import com.galvevio.master.manager.TestBookScanManager;
import com.galvevio.master.manager.bean.TestBookScanResultBean;
import com.galvevio.master.manager.model.StudentMatchModel;
import com.galvevio.master.service.net.NetService;
import com.galvevio.master.service.net.bean.TeacherStudentBean;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class StateTestBookCorrectScanResultCheck extends State{

    @Override
    public void forwardEnter(ICommandReceiver receptor, StateManager stateManager, State previousState,
                             IContainer in, IContainer out) {
        // parseResult must be set here before message 211 or 401 arrives, because both paths call
        // methods on it without a null check.
        parseResult = (TestBookParseResult) in.get(79);

        receptor.receiveCommand(475, in, out);
    }

    @Override
    public void backEnter(ICommandReceiver receptor, StateManager stateManager, State previousState,
                          IContainer in, IContainer out) {
        // Only a return from StatePhoneScanMatchStudent with a container counts: the chosen
        // student's phone becomes the scan id, the model records the choice, and the check result
        // is resent; the entry under key 144 is cast to TeacherStudentBean and dereferenced, so it
        // must be present.
        if (previousState instanceof StatePhoneScanMatchStudent) {
            if (in != null) {
                TeacherStudentBean teacherStudentBean = (TeacherStudentBean) in.get(144);
                parseResult.setId(teacherStudentBean.getStudent().getPhone());
                getStudentMatchModel().setPhoneMatchStudentBean(teacherStudentBean);
                sendCheckResult();
            }
        }
    }

    @Override
    public void exit(ICommandReceiver receptor, StateManager stateManager, State previousState,
                     IContainer in, IContainer out) {

    }

    @Override
    public void pop(ICommandReceiver receptor, StateManager stateManager, State previousState,
                    IContainer in, IContainer out) {

        // Sends command 476 first, then drops the per-scan data so the shared instance starts
        // clean on the next forwardEnter.
        receptor.receiveCommand(476, in, out);

        parseResult = null;
        studentMatchModel = null;
        scanCorrected = false;
    }

    @Override
    public boolean handleMessage(ICommandReceiver receptor, StateManager stateManager, int message,
                                 IContainer in, IContainer out) {

        boolean handled = false;

        switch (message) {
            // matchStudentByPhone is called first, so its phone update to parseResult and the
            // model's match are in place before the fixAnswers stream starts and its reply
            // triggers sendCheckResult.
            case 211:

                matchStudentByPhone(parseResult);
                fixAnswers(parseResult);
                handled = true;
                break;
            case 401:

                // After message 427 the page counts as corrected, so confirming calls
                // goBack(false) instead of uploading and returns before super.handleMessage.
                if(scanCorrected){
                    goBack(false);
                    return true;
                }

                TeacherStudentBean teacherStudentBean = getStudentMatchModel().getMatchOkStudent();
                if(teacherStudentBean == null){
                    // No unique match: let the user pick the student first
                    Cargo cargo = Cargo.obtain();
                    // The candidate list goes along only when several students share the scanned
                    // number, while parseResult always goes; the next state hands a choice back
                    // through backEnter.
                    if(getStudentMatchModel().isMultiStudentNumMatch()) {
                        cargo.put(143, getStudentMatchModel().getStudentNumMatchStudents());
                    }
                    cargo.put(79, parseResult);
                    stateManager.goForward(StatePhoneScanMatchStudent.getsInstance(), cargo, null);
                    // The pooled cargo is released as soon as goForward returns.
                    cargo.release();
                }else{
                    // With a unique match the upload starts at once, and $2 handles the reply.
                    uploadScanResult(teacherStudentBean);
                }
                handled = true;
                break;

            case 298:

                reportScanError();
                handled = true;
                break;

            case 404:

                // Keys 80 and 81 are cast to Integer and unboxed to int, so both must be present;
                // a null would throw before saveScanResult runs.
                saveScanResult(((Integer)in.get(80)),(Integer)in.get(81), parseResult);
                handled = true;
                break;
            case 427:

                // Set before sendCheckResult so the sent cargo already carries true; it stays true
                // until pop.
                scanCorrected = true;
                sendCheckResult();
                handled = true;
                break;
        }

        // Short-circuit: the base State only sees the messages this switch did not handle.
        handled = handled ||
                super.handleMessage(receptor, stateManager, message, in, out);

        return handled;
    }

    private void reportScanError() {
        // Sends the training type as text, the fixed value 2, the training info and the training
        // bitmap; this subscription is not passed to addSubscription, and $3 shows the outcome as
        // a tip.
        TestBookScanManager.getsInstance().reportError(String.valueOf(parseResult.getTrainingType()),
                2,
                parseResult.getTrainingInfo(), parseResult.getBitmapTraining())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new StateTestBookCorrectScanResultCheck$3(this));
    }
    /**
     * Created lazily because pop sets the model to null; every caller goes through this getter, so
     * none sees null.
     */
    private StudentMatchModel getStudentMatchModel() {
        if(studentMatchModel == null) {
            studentMatchModel = new StudentMatchModel();
        }
        return studentMatchModel;
    }

    private void matchStudentByPhone(TestBookParseResult testBookParseResult) {
        // Matches the scan id against the classes-to-students map from PersonManager; only a match
        // by student number rewrites the phone number in the parse result, using the matched
        // student's number.
        getStudentMatchModel().matchStudent(testBookParseResult.getId(),
                PersonManager.getInstance().getClassesStudentsMap());
        if (getStudentMatchModel().isStudentNumMatchOk()) {
            TestBookScanManager.getsInstance().modifyPhoneNumber(
                    getStudentMatchModel().getMatchOkStudent().getStudentNo(),
                    testBookParseResult);
        }
    }

    private void fixAnswers(TestBookParseResult testBookParseResult) {
        // Registered through addSubscription with true; its $1 subscriber resends the check result
        // when the fixed answers arrive.
        addSubscription(TestBookScanManager.getsInstance().fixAnswersObservable(testBookParseResult)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new StateTestBookCorrectScanResultCheck$1(this)), true);
    }

    /**
     * Package-private so $1 can call it. It fills a pooled cargo under keys 79, 133 and 187, sends
     * it as command 482 and releases it after receiveCommand returns. The matched student is null
     * when no unique match exists, as the check in message 401 shows.
     */
    final void sendCheckResult(){
        Cargo cargo = Cargo.obtain();
        cargo.put(79, parseResult);
        cargo.put(133, getStudentMatchModel().getMatchOkStudent());
        cargo.put(187, scanCorrected);
        proxy.receiveCommand(482, cargo, null);
        cargo.release();
    }

    private void saveScanResult(int itemIndex, int choiceIndex, TestBookParseResult parseResult) {

        // The check result is resent only when modifyScanResult returns true.
        if(TestBookScanManager.getsInstance().modifyScanResult(itemIndex, choiceIndex, parseResult)) {
            sendCheckResult();
        }
    }

    /**
     * Sends the uploading text under key 154 as command 490; $2 calls it when the upload
     * subscription starts.
     */
    final void showUploadingTip() {
        Cargo cargo = Cargo.obtain();
        cargo.put(154, "数据上传中...");
        proxy.receiveCommand(490, cargo, null);
        cargo.release();
    }

    final void hideProgress() {
        // Does nothing when proxy is null, so $2 can call it from any reply.
        if(proxy != null) {
            proxy.receiveCommand(491, null, null);
        }
    }

    private void uploadScanResult(TeacherStudentBean teacherStudentBean) {
        // Read once here and also handed to $2, so the later save uses the same book, page and
        // phone as the upload.
        int bookId = parseResult.getIntBookId();
        int paperIndex = parseResult.getIntPaperIndex();
        String phone = teacherStudentBean.getStudent().getPhone();
        // The JSON combines book and page, the student's id and phone, the fixed values 1, an
        // empty string and 2, and from parseResult the choices, fillings, answers, filling count,
        // filling-region box and detect version.
        String json = TestBookScanManager.getsInstance().getScanResultJson(bookId, paperIndex,
                String.valueOf(teacherStudentBean.getStudentId()),
                phone, 1 ,"", parseResult.getChoices(), parseResult.getFillings(),
                parseResult.getAnswers(), parseResult.getFillingsNum(),
                parseResult.getDetectFillingRegionX(), parseResult.getDetectFillingRegionY(),
                parseResult.getDetectFillingRegionWidth(), parseResult.getDetectFillingRegionHeight(),
                2, parseResult.getDetectVersionCode());

        // Not registered with addSubscription; $2 shows the uploading tip on start and handles the
        // reply.
        NetService.getsInstance().uploadExerciseObservable(json)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new StateTestBookCorrectScanResultCheck$2(this, bookId, paperIndex, phone));
    }

    private void saveTrainingSet(int bookId, int paperIndex, String phone) {
        // Skips the save when pop has already cleared parseResult, as when an upload reply arrives
        // after the state was popped.
        if(parseResult != null) {
            TestBookScanResultBean testBookScanResultBean = new TestBookScanResultBean();
            testBookScanResultBean.setBookId(String.valueOf(bookId));
            testBookScanResultBean.setPaperIndex(String.valueOf(paperIndex));
            testBookScanResultBean.setPhone(phone);

            TestBookScanManager.getsInstance().addTrainingSetWithSaveBitmap(
                    testBookScanResultBean, parseResult.bitmapAllTrainingClip);
        }
    }

    /**
     * Does nothing when proxy is null; otherwise sends msg under key -1 as command 533.
     */
    public void showMessage(String msg) {
        if (proxy != null) {
            Cargo cargo = Cargo.obtain();
            cargo.put(-1, msg);
            proxy.receiveCommand(533, cargo, null);
            cargo.release();
        }
    }

    /**
     * Does nothing when proxy is null; TextUtil.getText receives the fixed failure text as its
     * alternative value, and the result goes out under key 129 as command 423.
     */
    private void showErrorMessage(String msg) {
        if (proxy != null) {
            Cargo cargo = Cargo.obtain();
            cargo.put(129, TextUtil.getText(msg,
                    "录入失败，请确保网络已连接"));
            proxy.receiveCommand(423, cargo, null);
            cargo.release();
        }
    }

    // Entry points for the subscriber classes, which cannot reach the private members directly.
    static void accessShowErrorMessage(StateTestBookCorrectScanResultCheck check, String msg) {
        check.showErrorMessage(msg);
    }

    static void accessShowMessage(StateTestBookCorrectScanResultCheck check, String msg) {
        check.showMessage(msg);
    }

    static void accessSaveTrainingSet(StateTestBookCorrectScanResultCheck check, int bookId, int paperIndex,
                                      String phone) {
        check.saveTrainingSet(bookId, paperIndex, phone);
    }

    /**
     * Lazily creates one shared instance; every later call returns that same object, so its fields
     * carry over between visits until pop clears them.
     */
    public static StateTestBookCorrectScanResultCheck getsInstance() {

        if(sInstance == null) {
            sInstance = new StateTestBookCorrectScanResultCheck();
        }
        return sInstance;
    }

    private static String TAG = "StateTestBookCorrectScanResultCheck";
    private static StateTestBookCorrectScanResultCheck sInstance;

    /**
     * Set in forwardEnter, given a new id in backEnter, cleared in pop.
     */
    private TestBookParseResult parseResult;
    private StudentMatchModel studentMatchModel;

    /**
     * True after message 427; it is sent with every check result and turns confirm into a plain
     * goBack.
     */
    private boolean scanCorrected = false;
}
