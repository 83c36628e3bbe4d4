/*
 * Screen state for a class's test report on one paper, group and team, kept as a single instance
 * by getInstance. forwardEnter stores the three ids, shows any cached report, then requests a
 * fresh one; each network request subscribes one of the subscribers StateClassTestReport$1 to $6,
 * which call back into loadReport, onReportLoaded, showToast and sendTextToReceiver on the main
 * thread. handleMessage maps screen events to forward navigation, web pages and requests. goBack
 * holds the exit when the time limit has changed and first asks through a dialog whether to save
 * it. pop clears the ids and the stored report so the single instance starts fresh.
 */
package com.galvevio.master.module.main.state;

import android.view.View;

import com.galvevio.base.bean.SelectBean;
import com.galvevio.base.controler.ICommandReceiver;
import com.galvevio.base.controler.State;
import com.galvevio.base.controler.StateManager;
import com.galvevio.base.model.Cargo;
import com.galvevio.base.model.IContainer;
import com.galvevio.master.manager.PersonManager;
import com.galvevio.master.service.net.NetService;
import com.galvevio.master.service.net.bean.arrange.GetPaperGroupReportResultBean;
import com.galvevio.master.service.statistics.Click;
import com.galvevio.master.service.storage.StorageService;
import com.galvevio.master.utils.ConstDef;

import java.util.ArrayList;
import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class StateClassTestReport extends DefaultState {
    /**
     * Option for the save-confirm dialog; getTitle returns the option text for display, and getId
     * lets case 1900 tell save from discard.
     */
    class OperaSelectBean extends SelectBean {
        private int optionId;
        private String optionText;

        public int getId() {
            return optionId;
        }

        public String getText() {
            return optionText;
        }

        @Override
        public String getTitle() {
            return optionText;
        }

        public void setId(int optionId) {
            this.optionId = optionId;
        }

        public void setText(String optionText) {
            this.optionText = optionText;
        }
    }

    /**
     * The limit-time subscriber sets this after a successful save; pop turns it into StateMain's
     * back-refresh flag and resets it.
     */
    boolean needRefreshArrange = false;
    private static final int saveOption;
    private static State instance;
    private final static String[] optionTexts;
    private static final int[] optionIds;
    /**
     * startTime and endTime hold the changed limit read in goBack, so that choosing save in the
     * dialog can still submit it in case 1900.
     */
    private String startTime;
    private String endTime;
    private int pendingIndex;
    /**
     * Latest report handed to onReportLoaded for the current ids; case 158 needs its group in
     * order to share the class.
     */
    private GetPaperGroupReportResultBean.DataBean paperGroupReport;
    private String paperId;
    private String groupId;
    private String teamId;
    private static final int discardOption;

    static {
        saveOption = 0;
        discardOption = 1;
        // optionIds and optionTexts must stay in the same order, since showSaveConfirmDialog pairs
        // them by index: id 0 with the save text and id 1 with the discard text.
        optionIds = new int[]{saveOption, discardOption};
        optionTexts = new String[]{"退出并保存", "不保存"};
    }

    protected StateClassTestReport() {
        this.pendingIndex = -1;
    }

    @Override
    public void exit(ICommandReceiver receiver, StateManager manager, State next, IContainer inContainer, IContainer outContainer) {
    }

    @Override
    public void goBack(boolean bCurrentState) {
        boolean limitTimeChanged = false;
        Cargo c = Cargo.obtain();
        // Command 580 fills c: key 231 flags a changed limit time, 227 and 228 carry the new start
        // and end, and 188 the view for the dialog.
        proxy.receiveCommand(580, null, c);
        if (c.contains(231)) {
            limitTimeChanged = ((Boolean) c.get(231)).booleanValue();
        }
        if (limitTimeChanged) {
            startTime = (String) c.get(227);
            endTime = (String) c.get(228);
            showSaveConfirmDialog((View) c.get(188));
        } else {
            ((StateMain) StateMain.getInstance()).setBackRefreshArrange(true);
            super.goBack(bCurrentState);
        }
        // c is released on both paths, after its values have been copied into fields or handed to
        // the dialog.
        c.release();
    }

    @Override
    public boolean handleMessage(ICommandReceiver receiver, StateManager manager, int eventId, IContainer inContainer, IContainer outContainer) {
        boolean handled = true;
        switch (eventId) {
            case 102:
                // Each URL template has its placeholders replaced with the current ids; a null id
                // makes String.replace throw, so these cases rely on forwardEnter having run.
                String englishExamId = (String) inContainer.get(40);
                Cargo sc = Cargo.obtain();
                sc.put(21, ConstDef.studentAnswerDetailUrl.replace(":GROUP_ID", this.groupId).replace(":TEAM_ID", this.teamId).replace(":PAPER_ID", this.paperId).replace(":INDEX", englishExamId));
                manager.goForward(StateCommonWeb.getInstance(), sc, null);
                sc.release();
                break;
            case 103:
                String keyPointId = (String) inContainer.get(44);
                Cargo sc2 = Cargo.obtain();
                sc2.put(21, ConstDef.followExerciseArrangeTeamUrl.replace(":GROUP_ID", this.groupId).replace(":TEAM_ID", this.teamId).replace(":KEY_POINT_ID", keyPointId).replace(":PAPER_ID", this.paperId));
                manager.goForward(StateCommonWeb.getInstance(), sc2, null);
                sc2.release();
                break;
            case 114:
                // The caller's container is reused when present, so the caller's cargo gains keys
                // 22, 30 and 157.
                if (inContainer == null) {
                    inContainer = Cargo.obtain();
                }
                inContainer.put(22, this.paperId);
                inContainer.put(30, this.groupId);
                inContainer.put(157, this.teamId);
                manager.goForward(StateStudentPaperTestReport.getInstance(), inContainer, outContainer);
                break;
            case 158:
                // Sharing needs a loaded report that has a group; until one arrives, the event is
                // consumed without action.
                if (!(this.paperGroupReport == null || this.paperGroupReport.getGroup() == null)) {
                    Cargo s = Cargo.obtain();
                    s.put(19, PersonManager.getInstance().getClass(this.paperGroupReport.getGroup().getGroupId()));
                    manager.goForward(StateShareClass.getInstance(), s, outContainer);
                    s.release();
                }
                break;
            case 197:
                Cargo sc4 = Cargo.obtain();
                sc4.put(21, ConstDef.paperDetailUrl.replace(":PAPER_ID", this.paperId));
                manager.goForward(StateCommonWeb.getInstance(), sc4, null);
                sc4.release();
                break;
            case 390:
                // Key 321 must hold an Integer, and a missing key fails on unboxing; the value
                // becomes the send type that picks the success message in StateClassTestReport$3.
                notifyStudentsDoPaper(receiver, this.groupId, this.paperId, this.teamId, ((Integer) inContainer.get(321)).intValue());
                break;
            case 391:
                teacherEncourageStudentsRedoPaper(receiver, this.groupId, this.paperId, this.teamId);
                break;
            case 392:
                teacherMessageToGroupInReport(receiver, this.groupId, this.paperId, this.teamId, (String) inContainer.get(136));
                break;
            case 510:
                // The caller's cargo is forwarded when present; only a cargo obtained here is
                // released, because the caller owns its own.
                IContainer c = inContainer == null ? Cargo.obtain() : inContainer;
                manager.goForward(StateCommonWeb.getInstance(), c, null);
                if (c != inContainer) {
                    c.release();
                }
                break;
            case 515:
                if (inContainer == null) {
                    inContainer = Cargo.obtain();
                }
                inContainer.put(22, this.paperId);
                inContainer.put(30, this.groupId);
                inContainer.put(157, this.teamId);
                manager.goForward(StateCheckOpenAnswer.getInstance(), inContainer, outContainer);
                Click.statisticMessage(receiver, "report_correct");
                break;
            case 1700:
                loadReport(this.paperId, this.groupId, this.teamId);
                break;
            case 1702:
                publishAnswer(this.paperId, this.groupId, this.teamId);
                break;
            case 1703:
                Cargo cargo = Cargo.obtain();
                cargo.put(21, ConstDef.settingHomeworkUrl);
                manager.goForward(StateCommonWeb.getInstance(), cargo, null);
                cargo.release();
                break;
            case 1704:
                Click.statisticMessage(receiver, "report_small_teacher");
                Cargo cargo2 = Cargo.obtain();
                cargo2.put(22, this.paperId);
                cargo2.put(157, this.teamId);
                cargo2.put(30, this.groupId);
                manager.goForward(StateSelectSmallTeacher.getInstance(), cargo2, null);
                cargo2.release();
                break;
            case 1705:
                proxy.receiveCommand(1902, inContainer, null);
                break;
            case 1800:
                String englishExamId2 = (String) inContainer.get(22);
                // Keys 227 and 228 hold the new start and end; the request uses the stored paper,
                // group and team ids, not key 22.
                updateLimitTime((String) inContainer.get(227), (String) inContainer.get(228));
                break;
            case 1900:
                // Any choice but "save" leaves without submitting the changed limit time
                if (((OperaSelectBean) inContainer.get(233)).getId() != 0) {
                    // super.goBack skips this class's override, so the changed-time check does not
                    // run again and the dialog cannot reappear.
                    super.goBack(false);
                    break;
                } else {
                    // Save submits the times captured in goBack; the state then leaves from
                    // StateClassTestReport$6 once the request succeeds.
                    updateLimitTime(this.startTime, this.endTime);
                    break;
                }
            case 2502:
                Cargo c2 = Cargo.obtain();
                c2.put(22, this.paperId);
                c2.put(30, this.groupId);
                c2.put(157, this.teamId);
                manager.goForward(StateSelectSmallTeacher.getInstance(), c2, outContainer);
                c2.release();
                break;
            default:
                // Unhandled events fall through to DefaultState; handled ones return true without
                // consulting it.
                handled = false;
                break;
        }
        if (handled || super.handleMessage(receiver, manager, eventId, inContainer, outContainer)) {
            return true;
        }
        return false;
    }

    public void teacherEncourageStudentsRedoPaper(ICommandReceiver receiver, String groupId, String paperId, String teamId) {
        NetService.getsInstance().teacherEncourageStudentsRedoPaper(groupId, paperId, teamId).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new StateClassTestReport$4(this, receiver));
    }

    public void teacherMessageToGroupInReport(ICommandReceiver receiver, String groupId, String paperId, String teamId, String message) {
        NetService.getsInstance().teacherMessageToGroupInReport(groupId, paperId, teamId, message).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new StateClassTestReport$5(this, receiver));
    }

    public void updateLimitTime(String startDate, String endDate) {
        addSubscription(NetService.getsInstance().updateLimitTime(this.paperId, this.groupId, this.teamId, startDate, endDate).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new StateClassTestReport$6(this)), false);
    }

    private void showSmallTeacherHint() {
        Cargo cargo = Cargo.obtain();
        cargo.put(150, "太多解答题需要批改？试试小老师批改");
        cargo.put(172, "立即体验");
        cargo.put(173, "取消");
        // Command 3201 shows a prompt offering to try small-teacher grading; the cargo is released
        // once the command returns.
        proxy.receiveCommand(3201, cargo, null);
        cargo.release();
    }

    @Override
    public void backEnter(ICommandReceiver receiver, StateManager manager, State backState, IContainer inContainer, IContainer outContainer) {
        // Returning from a web page reloads the report, and any non-null inContainer also triggers
        // the success toast.
        if (backState instanceof StateCommonWeb) {
            loadReport(this.paperId, this.groupId, this.teamId);
            if (inContainer != null) {
                showToast("发布成功");
            }
        } else if ((backState instanceof StateCheckOpenAnswer) || (backState instanceof StateShareClass) || (backState instanceof StateStudentPaperTestReport)) {
            loadReport(this.paperId, this.groupId, this.teamId);
        }
    }

    public static State getInstance() {
        // The single instance is created on the first call and kept in a static field; pop resets
        // its per-visit fields.
        if (instance == null) {
            instance = new StateClassTestReport();
        }
        return instance;
    }

    @Override
    public void forwardEnter(ICommandReceiver receiver, StateManager manager, State frontState, IContainer inContainer, IContainer outContainer) {
        this.groupId = (String) inContainer.get(30);
        this.paperId = (String) inContainer.get(22);
        // A missing team id defaults to "0" and is written back into inContainer, so command 67
        // sees it too.
        if (!inContainer.contains(157)) {
            inContainer.put(157, "0");
        }
        this.teamId = (String) inContainer.get(157);
        receiver.receiveCommand(67, inContainer, null);
        // The cached report is shown first, then loadReport requests a fresh one, which replaces
        // it on screen and is saved to storage.
        loadReportWithCache(this.paperId, this.groupId, this.teamId);
        loadReport(this.paperId, this.groupId, this.teamId);
    }

    @Override
    public void pop(ICommandReceiver receiver, StateManager manager, State backState, IContainer inContainer, IContainer outContainer) {
        // Clearing the ids makes the id check in onReportLoaded fail for responses still in
        // flight.
        receiver.receiveCommand(68, null, null);
        this.groupId = null;
        this.paperId = null;
        this.teamId = null;
        this.startTime = null;
        this.endTime = null;
        // The refresh request reaches StateMain only here, when the state is popped.
        if (needRefreshArrange) {
            ((StateMain) StateMain.getInstance()).setBackRefreshArrange(true);
        }
        needRefreshArrange = false;
        this.paperGroupReport = null;
    }

    final void loadReport(String paperId, String groupId, String teamId) {
        // false turns off the empty-report check, so any OK response, even an empty one, updates
        // the screen.
        fetchReport(paperId, groupId, teamId, false);
    }

    private void loadReportWithCache(String paperId, String groupId, String teamId) {
        // A cache miss hands null to onReportLoaded, which then stores null and still sends
        // command 1900.
        onReportLoaded(paperId, groupId, teamId, getCachedReport(paperId, groupId, teamId));
    }

    private boolean hasCachedReport(String paperId, String groupId, String teamId) {
        return getCachedReport(paperId, groupId, teamId) != null;
    }

    private GetPaperGroupReportResultBean.DataBean getCachedReport(String paperId, String groupId, String teamId) {
        return StorageService.getsInstance().getPaperGroupReport(paperId, groupId, teamId);
    }

    private void fetchReport(String paperId, String groupId, String teamId, boolean useCache) {
        // The subscriber receives the ids as arguments, so onReportLoaded can match a response
        // against the state's current ids.
        addSubscription(NetService.getsInstance().getPaperGroupReport(paperId, groupId, teamId).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new StateClassTestReport$2(this, paperId, groupId, teamId, useCache)), true);
    }

    private void onReportLoaded(String paperId, String groupId, String teamId, GetPaperGroupReportResultBean.DataBean paperGroupReport) {
        // Results that arrive while the state is inactive are ignored entirely.
        if (isActive()) {
            // Only a report for the ids now shown is stored and pushed to the screen as command
            // 1900 under key 137; a response for earlier ids is dropped.
            if (this.paperId != null && this.paperId.equals(paperId) && this.groupId != null && this.groupId.equals(groupId) && this.teamId != null && this.teamId.equals(teamId)) {
                this.paperGroupReport = paperGroupReport;
                Cargo cargo = Cargo.obtain();
                cargo.put(137, paperGroupReport);
                proxy.receiveCommand(1900, cargo, null);
                cargo.release();
            }
            // Only a non-null report whose tip flag equals 1 raises the small-teacher prompt, and
            // this check does not depend on the ids matching.
            if (paperGroupReport != null && paperGroupReport.getTipUseSmallTeacher() == 1) {
                showSmallTeacherHint();
            }
        }
    }

    private void publishAnswer(String paperId, String groupId, String teamId) {
        // On success, StateClassTestReport$1 reloads the report for these same ids.
        addSubscription(NetService.getsInstance().teacherPublishAnswer(Integer.valueOf(1), paperId, groupId, teamId).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new StateClassTestReport$1(this, paperId, groupId, teamId)), true);
    }

    private void notifyStudentsDoPaper(ICommandReceiver receiver, String groupId, String paperId, String teamId, int sendType) {
        // sendType only travels to the subscriber; the request itself is the same for every send
        // type.
        NetService.getsInstance().teacherNotifyStudentDoPaper(groupId, paperId, teamId).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new StateClassTestReport$3(this, receiver, sendType));
    }

    @Override
    protected void sendCommand1114004() {
        super.sendCommand1114004();
        loadReport(this.paperId, this.groupId, this.teamId);
    }

    // Lets the report subscriber hand its result to the private handler
    static void callOnReportLoaded(StateClassTestReport report, String paperId, String groupId, String teamId,
            GetPaperGroupReportResultBean.DataBean paperGroupReport) {
        report.onReportLoaded(paperId, groupId, teamId, paperGroupReport);
    }

    private void showSaveConfirmDialog(View v) {
        Cargo cargo = Cargo.obtain();
        cargo.put(171, "时间设置发生了变化，是否保存新的条件？");
        List<OperaSelectBean> optionBeans = new ArrayList<>();
        // Builds one option per id, so the dialog gets two entries: save with id 0 and discard
        // with id 1.
        for (int i = 0; i < optionIds.length; i++) {
            OperaSelectBean operaSelectBean = new OperaSelectBean();
            operaSelectBean.setId(optionIds[i]);
            operaSelectBean.setText(optionTexts[i]);
            optionBeans.add(operaSelectBean);
        }
        cargo.put(232, optionBeans);
        cargo.put(188, v);
        // Command 2100 shows the choice dialog with view v under key 188; the chosen bean is read
        // back from key 233 when event 1900 arrives.
        proxy.receiveCommand(2100, cargo, null);
        cargo.release();
    }

    /** Shows the screen's empty page (DefaultScreen's command 1114003). */
    final void showEmptyReportTip() {
        sendErrorWithUrl(null);
    }
}
