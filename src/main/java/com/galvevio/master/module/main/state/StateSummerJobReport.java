/*
 * Drives a single screen state that shows the vacation job report for one paper id. forwardEnter
 * stores the inputs from the incoming cargo, shows any locally stored report at once, then fetches
 * a fresh one over the network; the response subscriber stores it and redisplays. The fetch,
 * lookup, existence check and display methods each build a join point and pass a closure to
 * SafeAspectJ's around advice, which reaches the static Body methods through the closure's run.
 * handleMessage forwards commands to other states, and pop clears all per-entry fields.
 */
package com.galvevio.master.module.main.state;

import android.text.TextUtils;

import com.galvevio.base.controler.ICommandReceiver;
import com.galvevio.base.controler.State;
import com.galvevio.base.controler.StateManager;
import com.galvevio.base.model.Cargo;
import com.galvevio.base.model.IContainer;
import com.galvevio.master.service.net.NetService;
import com.galvevio.master.service.net.bean.arrange.GetPaperBean;
import com.galvevio.master.service.storage.StorageService;
import com.galvevio.master.utils.ConstDef;

import hugo.weaving.internal.SafeAspectJ;

import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class StateSummerJobReport extends DefaultState {

    /**
     * Static join-point descriptions, one per advised method; the static initializer fills them
     * before any wrapper can use them.
     */
    private static JoinPoint.StaticPart findLocalPaperPoint;

    private static JoinPoint.StaticPart hasVacationJobReportPoint;

    private static JoinPoint.StaticPart updateVacationJobReportPoint;

    private static JoinPoint.StaticPart updateVacationJobReportDisplayPoint;

    /**
     * Set in forwardEnter and cleared in pop; every fetch and display call made by this state uses
     * it.
     */
    private String paperId;

    private String sourceId;

    private String reportTitle;

    /**
     * Only replaced when the incoming cargo contains key 157, so between pops it keeps the last
     * value given.
     */
    private String displayName;

    private String courseId;

    private List<GetPaperBean> paperList;

    /**
     * The state this screen was entered from; goBack uses its type to choose the return target
     * when isBackEntered is set.
     */
    private State fromState;

    /**
     * Set only by backEnter when the returning cargo holds true under key 183; reset in pop.
     */
    private boolean isBackEntered = false;

    private static StateSummerJobReport instance;

    static {
        initStaticParts();
    }

    /**
     * Creates the instance lazily on the first call and returns that same object afterwards.
     */
    public static StateSummerJobReport getInstance() {
        if (instance == null) {
            instance = new StateSummerJobReport();
        }
        return instance;
    }

    protected StateSummerJobReport() {
    }

    // Join point descriptions used by the SafeAspectJ around advice.
    private static void initStaticParts() {
        Factory factory = new Factory("StateSummerJobReport.java", StateSummerJobReport.class);
        findLocalPaperPoint = factory.makeSJP("method-execution", factory.makeMethodSig("2", "getVacationJobReport", "com.galvevio.master.module.main.state.StateSummerJobReport", "java.lang.String", "paperId", "", "com.galvevio.master.service.net.bean.arrange.GetPaperBean"), 176);
        hasVacationJobReportPoint = factory.makeSJP("method-execution", factory.makeMethodSig("2", "isHasVacationJobReport", "com.galvevio.master.module.main.state.StateSummerJobReport", "java.lang.String", "paperId", "", "boolean"), 183);
        updateVacationJobReportPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "updateVacationJobReport", "com.galvevio.master.module.main.state.StateSummerJobReport", "java.lang.String", "paperId", "", "void"), 190);
        updateVacationJobReportDisplayPoint = factory.makeSJP("method-execution", factory.makeMethodSig("2", "updateVacationJobReportDisplay", "com.galvevio.master.module.main.state.StateSummerJobReport", "java.lang.String", "paperId", "", "void"), 222);
    }

    /**
     * Starts a network fetch of the report for paperId through the advice; the request runs on an
     * io scheduler and its result arrives on the Android main thread in StateSummerJobReport$1.
     */
    public void updateVacationJobReport(String paperId) {
        try {
            JoinPoint joinPoint = Factory.makeJP(updateVacationJobReportPoint, this, this, paperId);
            SafeAspectJ aspect = SafeAspectJ.aspectOf();
            Object[] args = {this, paperId, joinPoint};
            aspect.aroundJoinPoint(new StateSummerJobReport$FetchVacationJobReportClosure(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            // rethrow always throws; writing throw lets the compiler accept the branch as ending
            // while checked throwables pass through undeclared.
            throw rethrow(throwable);
        }
    }

    private void goBackToMain() {
        Cargo dataOut = Cargo.obtain();
        // The cargo is released right after goBack returns, pairing each obtain with one release.
        dataOut.put(178, true);
        stateManager.goBack(StateMain.getInstance(), dataOut, null);
        dataOut.release();
    }

    private void goBackToClassTestLog() {
        Cargo dataOut = Cargo.obtain();
        dataOut.put(181, true);
        stateManager.goBack(StateClassTestLog.getInstance(), dataOut, null);
        dataOut.release();
    }

    public boolean isComeFormStateClassTestLog() {
        return (fromState instanceof StateClassTestLog);
    }

    public boolean isComeFormStateMain() {
        return (fromState instanceof StateMain);
    }

    @Override
    public boolean handleMessage(ICommandReceiver receiver, StateManager stateManager, int command, IContainer dataIn, IContainer dataOut) {
        boolean ret = false;
        switch (command) {
            // open the paper list of this report
            case 198:
                // Forwards the report's paper id, source id, course id and paper list to the list
                // state; the cargo is released after goForward returns.
                Cargo dataOut2 = Cargo.obtain();
                dataOut2.put(22, paperId);
                dataOut2.put(70, sourceId);
                dataOut2.put(48, courseId);
                dataOut2.put(28, paperList);
                stateManager.goForward(StateSummerPaperList.getInstance(), dataOut2, null);
                dataOut2.release();
                ret = true;
                break;
            // open the paper detail page in the web state
            case 111:
                Cargo dataOutt = Cargo.obtain();
                // The id must be non-null, as String.replace throws NullPointerException on a null
                // replacement; for example an id of abc turns each :PAPER_ID in the URL into abc.
                String detailPaperId = (String) dataIn.get(22);
                dataOutt.put(21, ConstDef.paperDetailUrl.replace(":PAPER_ID", detailPaperId));
                stateManager.goForward(StateCommonWeb.getInstance(), dataOutt, null);
                dataOutt.release();
                ret = true;
                break;
            // reload the report
            case 104:
                updateVacationJobReport(paperId);
                ret = true;
                break;
            // dataIn and dataOut are passed on unchanged to the student detail state.
            case 96:
                stateManager.goForward(StateSummerStudentDetail.getInstance(), dataIn, dataOut);
                ret = true;
                break;
            case 97:
                // Adds the title and course id to the given dataIn before forwarding it; a null or
                // empty displayName is left out.
                dataIn.put(30, reportTitle);
                if (!TextUtils.isEmpty(displayName)) {
                    dataIn.put(157, displayName);
                }
                dataIn.put(48, courseId);
                stateManager.goForward(StateClassTestReport.getInstance(), dataIn, dataOut);
                ret = true;
                break;
            case 478:
                stateManager.goForward(StateHeroes.getsInstance(), dataIn, dataOut);
                ret = true;
                break;
        }
        // Unhandled commands fall through to the superclass handleMessage.
        if (ret) {
            return true;
        }
        return super.handleMessage(receiver, stateManager, command, dataIn, dataOut);
    }

    @Override
    public void goBack(boolean animate) {
        // After a flagged back entry, goBack returns with a flag cargo to the state it came from,
        // main or class test log; if fromState is neither, nothing happens. Otherwise the default
        // back handling runs.
        if (isBackEntered) {
            if(isComeFormStateMain()){
                goBackToMain();
            }else if(isComeFormStateClassTestLog()){
                goBackToClassTestLog();
            }
        } else {
            super.goBack(animate);
        }
    }

    @Override
    protected void sendCommand1114004() {
        super.sendCommand1114004();
        // Reloads the report after the superclass handling, using the current paperId.
        updateVacationJobReport(paperId);
    }

    @Override
    public void backEnter(ICommandReceiver receiver, StateManager stateManager, State fromState, IContainer dataIn, IContainer dataOut) {
        // Reloads only when key 183 holds true; any other back entry leaves the shown report and
        // isBackEntered as they are.
        if (dataIn != null && dataIn.contains(183) && (Boolean) dataIn.get(183)) {
            isBackEntered = true;
            updateVacationJobReport(paperId);
        }
    }

    @Override
    public void forwardEnter(ICommandReceiver receiver, StateManager stateManager, State fromState, IContainer dataIn, IContainer dataOut) {
        // Reads the inputs from dataIn; fromState, paperId, sourceId, reportTitle, courseId and
        // paperList are overwritten on every forward entry.
        this.fromState = fromState;
        this.paperId = (String) dataIn.get(22);
        this.sourceId = (String) dataIn.get(42);
        this.reportTitle = (String) dataIn.get(30);
        this.courseId = (String) dataIn.get(48);
        if (dataIn.contains(157)) {
            displayName = (String) dataIn.get(157);
        }

        this.paperList = (List<GetPaperBean>) dataIn.get(28);
        // Command 104 goes to the receiver before any report data is shown.
        receiver.receiveCommand(104, dataIn, null);
        // The stored report is shown first so the screen has data at once; the network fetch that
        // follows redisplays it when the response arrives.
        updateVacationJobReportDisplay(paperId);
        updateVacationJobReport(paperId);
    }

    @Override
    public void exit(ICommandReceiver receiver, StateManager stateManager, State toState, IContainer dataIn, IContainer dataOut) {
    }

    @Override
    public void pop(ICommandReceiver receiver, StateManager stateManager, State toState, IContainer dataIn, IContainer dataOut) {
        // Tells the receiver 105 and then clears every per-entry field, so the singleton starts
        // fresh on its next forward entry.
        receiver.receiveCommand(105, null, null);
        fromState = null;
        paperId = null;
        sourceId = null;
        reportTitle = null;
        displayName = null;
        courseId = null;
        paperList = null;
        isBackEntered = false;
    }

    /**
     * Lookup of the locally stored report through the advice; unlike the public wrappers it
     * declares Throwable, so its callers, the Body methods, pass failures on.
     */
    private GetPaperBean getVacationJobReport(String paperId) throws Throwable {
        JoinPoint joinPoint = Factory.makeJP(findLocalPaperPoint, this, this, paperId);
        SafeAspectJ aspect = SafeAspectJ.aspectOf();
        Object[] args = {this, paperId, joinPoint};
        return (GetPaperBean) aspect.aroundJoinPoint(new StateSummerJobReport$FindLocalPaperClosure(args).linkClosureAndJoinPoint(69648));
    }

    /**
     * Package-level so the subscriber's error body can ask whether a stored report exists before
     * calling handleNetworkError.
     */
    final boolean isHasVacationJobReport(String paperId) throws Throwable {
        JoinPoint joinPoint = Factory.makeJP(hasVacationJobReportPoint, this, this, paperId);
        SafeAspectJ aspect = SafeAspectJ.aspectOf();
        Object[] args = {this, paperId, joinPoint};
        return Conversions.booleanValue(aspect.aroundJoinPoint(new StateSummerJobReport$HasVacationJobReportClosure(args).linkClosureAndJoinPoint(69648)));
    }

    /**
     * Called both from forwardEnter and from the subscriber after each response, so the screen
     * shows what storage holds at that moment, provided the state is active.
     */
    final void updateVacationJobReportDisplay(String paperId) {
        try {
            JoinPoint joinPoint = Factory.makeJP(updateVacationJobReportDisplayPoint, this, this, paperId);
            SafeAspectJ aspect = SafeAspectJ.aspectOf();
            Object[] args = {this, paperId, joinPoint};
            aspect.aroundJoinPoint(new StateSummerJobReport$DisplayVacationJobReportClosure(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    // The bodies below run inside the SafeAspectJ around advice.
    static final GetPaperBean getVacationJobReportBody(StateSummerJobReport stateSummerJobReport, String paperId, JoinPoint joinPoint) throws Throwable {
        // Reads straight from storage by paper id; no network request is involved.
        return StorageService.getsInstance().findHolidayPaperDetailData(paperId);
    }

    static final boolean isHasVacationJobReportBody(StateSummerJobReport stateSummerJobReport, String paperId, JoinPoint joinPoint) throws Throwable {
        // True exactly when the storage lookup, itself going through the advice, returns a
        // non-null bean.
        return stateSummerJobReport.getVacationJobReport(paperId) != null;
    }

    static final void updateVacationJobReportBody(StateSummerJobReport stateSummerJobReport, String paperId, JoinPoint joinPoint) {
        // Each call creates a new subscriber bound to the given paperId and registers the
        // subscription through addSubscription; work runs on Schedulers.io and callbacks on the
        // main thread.
        stateSummerJobReport.addSubscription(NetService.getsInstance().getSummerJobReport(paperId).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new StateSummerJobReport$1(stateSummerJobReport, paperId)), true);
    }

    static final void updateVacationJobReportDisplayBody(StateSummerJobReport stateSummerJobReport, String paperId, JoinPoint joinPoint) throws Throwable {
        // Does nothing while isActive is false, so a response arriving then sends no display
        // command.
        if (stateSummerJobReport.isActive()) {
            Cargo dataOut = Cargo.obtain();
            dataOut.put(22, paperId);
            // Sends the paper id with the stored report, null when the lookup finds nothing, as
            // command 108 to the proxy, then releases the cargo.
            dataOut.put(20, stateSummerJobReport.getVacationJobReport(paperId));
            stateSummerJobReport.proxy.receiveCommand(108, dataOut, null);
            dataOut.release();
        }
    }

    // Rethrows a checked throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
