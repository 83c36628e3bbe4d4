/*
 * Singleton state that lists papers opened from another screen and lets the user open a paper's
 * detail page or delete the stored paper. It also decides where to go back. forwardEnter stores
 * the previous state, the paper id and the paper list from the incoming container. backEnter
 * removes a paper named in the return container, then either refreshes the view or leaves once the
 * list is empty. pop clears all of this. Return routes depend on the type of the previous state.
 * Two methods route through the SafeAspectJ aspect, using closures that call their static bodies.
 */
package com.galvevio.master.module.main.state;

import com.galvevio.base.controler.ICommandReceiver;
import com.galvevio.base.controler.State;
import com.galvevio.base.controler.StateManager;
import com.galvevio.base.model.Cargo;
import com.galvevio.base.model.IContainer;
import com.galvevio.master.service.net.NetService;
import com.galvevio.master.service.net.bean.arrange.GetPaperBean;
import com.galvevio.master.utils.ConstDef;

import hugo.weaving.internal.SafeAspectJ;

import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class StateSummerPaperList extends State {

    private static StateSummerPaperList instance;
    private static JoinPoint.StaticPart isComeFromResetJoinPoint = null;
    private static JoinPoint.StaticPart backResetJoinPoint = null;

    /**
     * Every return route is decided by this field. It is set in forwardEnter and set to null in
     * pop, after which every isComeFrom check returns false.
     */
    private State previousState;
    private String paperId;
    private List<GetPaperBean> papers;
    /**
     * Set once removePaper runs on a non-null list; goBack takes the custom routes only when it is
     * true, and pop resets it.
     */
    private boolean paperRemoved = false;

    static {
        initJoinPoints();
    }

    protected StateSummerPaperList() {
    }

    // Join point descriptors used by the woven methods below
    private static void initJoinPoints() {
        Factory factory = new Factory("StateSummerPaperList.java", StateSummerPaperList.class);
        isComeFromResetJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "isComeFromStateResetVocationJobTime",
                "com.galvevio.master.module.main.state.StateSummerPaperList", "", "", "", "boolean"), 128);
        backResetJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("2", "backStateResetVocationJobTime",
                "com.galvevio.master.module.main.state.StateSummerPaperList", "", "", "", "void"), 213);
    }

    public static StateSummerPaperList getInstance() {
        if (instance == null) {
            instance = new StateSummerPaperList();
        }
        return instance;
    }

    /**
     * Picks the way back by previousState's type in a fixed order. From a summer job report it
     * looks one step further, at where that report came from, and goes to main or the class test
     * log; if neither matches, nothing happens. From StateResetVocationJobTime it goes back to
     * StateMain with no cargo.
     */
    final void returnToOrigin() {
        if (isComeFromStateMain()) {
            goBackToMain();
        } else if (isComeFromStateClassTestLog()) {
            goBackToClassTestLog();
        } else if (isComeFromStateSummerJobReport()) {
            // The cast cannot fail, because this branch is reached only when previousState is a
            // StateSummerJobReport.
            StateSummerJobReport stateSummerJobReport = (StateSummerJobReport) previousState;

            if (stateSummerJobReport.isComeFormStateMain()) {
                goBackToMain();
            } else if (stateSummerJobReport.isComeFormStateClassTestLog()) {
                goBackToClassTestLog();
            }
        } else if (isComeFromStateResetVocationJobTime()) {
            // Goes back first, then sets the refresh flag on the StateMain singleton.
            stateManager.goBack(StateMain.getInstance(), null, null);
            ((StateMain) StateMain.getInstance()).setBackRefreshArrange(true);
        }
    }

    private void notifyPapersChanged() {
        // Sends the current list with command 100 under key 28, the same key forwardEnter read it
        // from; the cargo is released after receiveCommand returns.
        Cargo cargo = Cargo.obtain();
        cargo.put(28, papers);

        proxy.receiveCommand(100, cargo, null);
        cargo.release();
    }

    private void deletePaper2() {
        // Deletes the paper whose id was stored in forwardEnter. The request runs on the io
        // scheduler, and its result is delivered on the Android main thread to
        // StateSummerPaperList$1.
        NetService.getsInstance().deletePaper(paperId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new StateSummerPaperList$1(this));
    }

    private void goBackToClassTestLog() {
        Cargo cargo = Cargo.obtain();
        // Goes back to StateClassTestLog with key 181 set to true; the cargo is released once
        // goBack returns.
        cargo.put(181, true);
        stateManager.goBack(StateClassTestLog.getInstance(), cargo, null);
        cargo.release();
    }

    private void goBackToMain() {
        Cargo cargo = Cargo.obtain();
        // Same pattern as goBackToClassTestLog, with key 178 set for StateMain.
        cargo.put(178, true);
        stateManager.goBack(StateMain.getInstance(), cargo, null);
        cargo.release();
    }

    @Override
    public void forwardEnter(ICommandReceiver commandReceiver, StateManager stateManager, State prev, IContainer before, IContainer self) {
        // All three fields come from the incoming container: key 22 holds the paper id and key 28
        // the list. A null before would throw here.
        previousState = prev;
        paperId = (String) before.get(22);
        papers = (List<GetPaperBean>) before.get(28);

        // Passes the same incoming container on with command 98.
        commandReceiver.receiveCommand(98, before, null);
    }

    @Override
    public void backEnter(ICommandReceiver commandReceiver, StateManager stateManager, State prev, IContainer before, IContainer self) {
        // A removal happens only when the return container holds key 182; its value is the id to
        // remove.
        if (before != null && before.contains(182)) {
            removePaper((String) before.get(182));
        }
    }

    @Override
    public void pop(ICommandReceiver commandReceiver, StateManager stateManager, State next, IContainer before, IContainer self) {
        // Sends command 99, then resets every field, so the singleton starts empty on its next
        // forwardEnter.
        commandReceiver.receiveCommand(99, null, null);
        previousState = null;
        paperId = null;
        papers = null;
        paperRemoved = false;
    }

    @Override
    public void goBack(boolean isCheckGoBack) {
        // Without a removal, the default back behaviour applies. After one, it routes by
        // previousState like returnToOrigin, but goes to the summer job report itself rather than
        // past it. It goes to StateResetVocationJobTime with the remaining list. Any other source
        // falls back to the default.
        if (paperRemoved) {
            if (isComeFromStateMain()) {
                goBackToMain();
            } else if (isComeFromStateClassTestLog()) {
                goBackToClassTestLog();
            } else if (isComeFromStateSummerJobReport()) {
                goBackToSummerJobReport();
            } else if (isComeFromStateResetVocationJobTime()) {
                backStateResetVocationJobTime();
            } else {
                super.goBack(isCheckGoBack);
            }
        } else {
            super.goBack(isCheckGoBack);
        }
    }

    private void goBackToSummerJobReport() {
        Cargo cargo = Cargo.obtain();
        // Same pattern as goBackToClassTestLog, with key 183 set for StateSummerJobReport.
        cargo.put(183, true);
        stateManager.goBack(StateSummerJobReport.getInstance(), cargo, null);
        cargo.release();
    }

    @Override
    public boolean handleMessage(ICommandReceiver commandReceiver, StateManager stateManager, int msgWhat, IContainer dataAfter, IContainer dataBefore) {
        boolean isHandled = false;
        switch (msgWhat) {
            case 110:
                Cargo startPaperDetailCargo = Cargo.obtain();
                // This local paperId shadows the field, so the detail page uses the id from the
                // message rather than the stored one.
                String paperId = (String) dataAfter.get(22);
                // The id replaces the :PAPER_ID placeholder in ConstDef.paperDetailUrl, and the
                // resulting URL goes forward under key 21.
                String url = ConstDef.paperDetailUrl.replace(":PAPER_ID", paperId);
                startPaperDetailCargo.put(21, url);
                stateManager.goForward(StateCommonWeb.getInstance(), startPaperDetailCargo, null);
                startPaperDetailCargo.release();

                isHandled = true;
                break;
            case 425:
                // Only starts the request; the outcome arrives later in the subscriber's
                // callbacks.
                deletePaper2();

                isHandled = true;
                break;
        }

        // Messages not matched above go to the base State.
        return isHandled || super.handleMessage(commandReceiver, stateManager, msgWhat, dataAfter, dataBefore);
    }

    private void removePaper(String paperId) {
        // With a null list nothing happens and paperRemoved stays false. Only the first entry with
        // a matching id is removed, and the loop breaks right after the remove so the modified
        // list is not iterated further. paperRemoved is set even if no id matched.
        if (papers != null) {
            for (GetPaperBean paper : papers) {
                if (paperId.equals(paper.getPaper_id())) {
                    papers.remove(paper);
                    break;
                }
            }

            paperRemoved = true;
            // An emptied list leaves the screen; otherwise the view is told the list changed.
            // Example: with one paper left, removing it gives size 0, so returnToOrigin runs.
            if (papers.isEmpty()) {
                // 试卷都删完了，回到之前的界面。
                returnToOrigin();
            } else {
                notifyPapersChanged();
            }
        }
    }

    @Override
    public void exit(ICommandReceiver commandReceiver, StateManager stateManager, State next, IContainer before, IContainer self) {

    }

    public boolean isComeFromStateMain() {
        return previousState instanceof StateMain;
    }

    public boolean isComeFromStateClassTestLog() {
        return previousState instanceof StateClassTestLog;
    }

    public boolean isComeFromStateSummerJobReport() {
        return previousState instanceof StateSummerJobReport;
    }

    /**
     * 是否从重置假期任务界面来的
     */
    public boolean isComeFromStateResetVocationJobTime(){
        // Delegates through the aspect; the boxed Boolean returned by the closure is unboxed with
        // Conversions.booleanValue.
        try {
            JoinPoint point = Factory.makeJP(isComeFromResetJoinPoint, this, this);
            SafeAspectJ aspect = SafeAspectJ.aspectOf();
            Object[] args = {this, point};
            return Conversions.booleanValue(aspect.aroundJoinPoint(new StateSummerPaperList$AjcClosure1(args)
                    .linkClosureAndJoinPoint(69648)));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    static final boolean isComeFromResetVocationJobTimeBody(StateSummerPaperList list, JoinPoint point) {
        // True only for a StateResetVocationJobTime; false when previousState is null.
        return list.previousState instanceof StateResetVocationJobTime;
    }

    private void backStateResetVocationJobTime(){
        try {
            JoinPoint point = Factory.makeJP(backResetJoinPoint, this, this);
            SafeAspectJ aspect = SafeAspectJ.aspectOf();
            Object[] args = {this, point};
            aspect.aroundJoinPoint(new StateSummerPaperList$AjcClosure3(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    static final void performBackToResetVocationJobTime(StateSummerPaperList list, JoinPoint point) {
        Cargo cargo = Cargo.obtain();
        // The remaining list is sent under key 137 only when it is non-null; otherwise the cargo
        // goes back without it.
        if (list.papers != null){
            cargo.put(137, list.papers);
        }
        list.stateManager.goBack(StateResetVocationJobTime.getInstance(), cargo, null);
        cargo.release();
    }

    // Rethrows checked exceptions from the aspect without declaring them
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T erases to Throwable, so the original throwable is thrown unchanged.
        throw (T) thrown;
    }

}
