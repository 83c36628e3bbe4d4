/*
 * Screen state for changing the time limit of a vacation paper. Forward entry stores the paper id
 * and starts a network fetch of the paper report. The fetch's subscriber stores the result and
 * calls enterPaper, which reads the bean back from storage. If the paper has not begun, it asks
 * for time-limit input; otherwise it moves forward to StateSummerJobReport. Messages then open the
 * paper list, or validate a new begin and expiry time and submit it, with
 * StateResetVocationJobTime$2 handling the reply. One lazily created instance keeps paperBean, the
 * two paper ids and the ready flag across these steps.
 */
package com.galvevio.master.module.main.state;

import android.text.TextUtils;

import com.galvevio.base.controler.ICommandReceiver;
import com.galvevio.base.controler.State;
import com.galvevio.base.controler.StateManager;
import com.galvevio.base.model.Cargo;
import com.galvevio.base.model.IContainer;
import com.galvevio.master.service.net.NetService;
import com.galvevio.master.service.net.bean.arrange.ArrangeVocationJobTeam;
import com.galvevio.master.service.net.bean.arrange.GetPaperBean;
import com.galvevio.master.service.net.bean.arrange.GetPaperGroupBean;
import com.galvevio.master.service.storage.StorageService;

import hugo.weaving.internal.SafeAspectJ;

import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class StateResetVocationJobTime extends DefaultState {

    /**
     * Set by getInstance; the private constructor leaves this as the only instance, so its fields
     * persist across entries.
     */
    private static StateResetVocationJobTime instance;

    private static JoinPoint.StaticPart updateVacationJobReportPoint = null;
    private static JoinPoint.StaticPart getVacationJobReportPoint = null;

    /**
     * True once enterPaper has found a stored bean; it selects the command that pop sends and is
     * cleared by pop.
     */
    private boolean isPaperReady;
    private GetPaperBean paperBean;
    /**
     * Id taken from the entry container, replaced by the bean's id before a time-limit submit;
     * used by backEnter and submitLimitTime.
     */
    private String paperId;
    /**
     * Id given on forward entry; sendCommand1114004 re-enters this paper.
     */
    private String currentPaperId;

    private static final int HANDLE_ID_NOTIFY_PAPER_SIZE = 2400;
    private static final int HANDLE_ID_SEND_TIME = 2401;
    /**
     * Set by the limit-time subscriber after a successful update while the state is active.
     */
    boolean timeUpdated;

    static {
        // Must run before any wrapper builds a join point from the two static parts.
        initJoinPoints();
    }

    private StateResetVocationJobTime() {
    }

    public static StateResetVocationJobTime getInstance() {
        if (instance == null) {
            instance = new StateResetVocationJobTime();
        }
        return instance;
    }

    private static void initJoinPoints() {
        Factory factory = new Factory("StateResetVocationJobTime.java", StateResetVocationJobTime.class);
        updateVacationJobReportPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "updateVacationJobReport",
                "com.galvevio.master.module.main.state.StateResetVocationJobTime", "java.lang.String", "paperId", "",
                "void"), 169);
        getVacationJobReportPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("2", "getVacationJobReport",
                "com.galvevio.master.module.main.state.StateResetVocationJobTime", "java.lang.String", "paperId", "",
                "com.galvevio.master.service.net.bean.arrange.GetPaperBean"), 203);
    }

    @Override
    protected void forwardEnter(ICommandReceiver proxy, StateManager personPrefix, State currentState, IContainer extra, IContainer forward) {
        // readPaperIdFromContainer skips a null or keyless container, but the next read of key 22
        // does not, so forward entry needs a non-null extra.
        readPaperIdFromContainer(extra);
        proxy.receiveCommand(583, extra, forward);
        // currentPaperId is set before the fetch starts, so the reply and a later
        // sendCommand1114004 both use the same id.
        updateVacationJobReport(currentPaperId = (String) extra.get(22));
    }

    // 从网络拉取假期练习报告，方法体经 SafeAspectJ 的切面执行
    public void updateVacationJobReport(String paperId) {
        try {
            // Packs this, the id and the join point into the closure; when the aspect proceeds,
            // the closure calls loadSummerJobReport. Any Throwable leaves unchanged through
            // rethrow.
            JoinPoint joinPoint = Factory.makeJP(updateVacationJobReportPoint, this, this, paperId);
            SafeAspectJ aspect = SafeAspectJ.aspectOf();
            Object[] args = {this, paperId, joinPoint};
            aspect.aroundJoinPoint(new StateResetVocationJobTime$AjcClosure1(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    @Override
    protected void backEnter(ICommandReceiver proxy, StateManager personPrefix, State previousState, IContainer extra, IContainer back) {
        // Only a return from StateSummerPaperList is handled; any other previous state leaves the
        // screen as it is.
        if (previousState != null) {
            if (previousState instanceof StateSummerPaperList) {
                // A list under key 137 replaces the bean's paper list and is saved before
                // showPaper reads details back from storage by the same id.
                if (extra != null && extra.contains(137)
                        && paperId != null) {
                    paperBean.setPaperBeanList((List<GetPaperBean>) extra.get(137));
                    StorageService.getsInstance().updateHolidayPaperDetailData(paperId, paperBean);
                }
                showPaper(paperId);
            }
        }
    }

    @Override
    protected void sendCommand1114004() {
        super.sendCommand1114004();
        // After the base handling, the current paper is entered again from stored data.
        enterPaper(currentPaperId);
    }

    /**
     * Called by the report subscriber after success or failure, and by sendCommand1114004. Does
     * nothing when the state is inactive or nothing is stored for the id, and leaves isPaperReady
     * unchanged in that case.
     */
    final void enterPaper(String paperId) {
        if (isActive()) {
            paperBean = getVacationJobReport(paperId);
            if (paperBean != null) {
                isPaperReady = true;
                // A paper that has not begun gets command 3001 and the time-limit form; otherwise
                // the report screen opens. Command 584 is sent on both branches.
                if (paperBean.getTimeInfo().isNoBegin()) {
                    proxy.receiveCommand(584, null, null);
                    proxy.receiveCommand(3001, null, null);
                    sendLimitTimeCommand();
                } else {
                    proxy.receiveCommand(584, null, null);
                    goToSummerJobReport();
                }
            }
        }
    }

    /**
     * Same branching as enterPaper, used on back entry, but without the active check, the ready
     * flag or the extra commands.
     */
    private void showPaper(String paperId) {
        paperBean = getVacationJobReport(paperId);
        if (paperBean != null) {
            if (paperBean.getTimeInfo().isNoBegin()) {
                sendLimitTimeCommand();
            } else {
                goToSummerJobReport();
            }
        }
    }

    /**
     * 修改限时时间
     */
    private void sendLimitTimeCommand() {
        if (!isActive()) {
            return;
        }
        // The list size is put only when a list exists; the begin time, expiry time and title are
        // always put.
        Cargo cargo = Cargo.obtain();
        if (paperBean.getPaperBeanList() != null) {
            cargo.put(248, paperBean.getPaperBeanList().size());
        }
        cargo.put(249, paperBean.getTimeInfo().getBeginTime());
        cargo.put(250, paperBean.getTimeInfo().getExpiredTime());
        cargo.put(70, paperBean.getTitle());
        proxy.receiveCommand(3003, cargo, null);
        // Released once receiveCommand returns, pairing the obtain above.
        cargo.release();
    }

    private void goToSummerJobReport() {
        Cargo cargo = Cargo.obtain();
        String teamId = null;
        cargo.put(22, paperBean.getPaper_id());
        cargo.put(42, paperBean.getTitle());
        // Team id goes in only when there is a team, e.g. team id 7 becomes the string "7"; the
        // group name defaults to an empty string and the group id to null.
        if (paperBean.getTeam() != null) {
            teamId = String.valueOf(paperBean.getTeam().getId());
            cargo.put(157, teamId);
        }
        String paperGroupName = "";
        String paperGroupId = null;
        if (paperBean.getGetPaperGroupBean() != null) {
            paperGroupName = paperBean.getGetPaperGroupBean().getFull_name();
            paperGroupId = String.valueOf(paperBean.getGetPaperGroupBean().getId());
        }
        cargo.put(48, paperGroupName);
        cargo.put(30, paperGroupId);
        cargo.put(28, paperBean.getPaperBeanList());
        stateManager.goForward(StateSummerJobReport.getInstance(), cargo, null, true);
        cargo.release();
    }

    @Override
    public boolean handleMessage(ICommandReceiver proxy, StateManager personPrefix, int what, IContainer extra, IContainer forward) {
        boolean isMessageHandled = false;
        switch (what) {
            // Relies on paperBean already being loaded; opens the paper list, whose return is
            // handled in backEnter.
            case HANDLE_ID_NOTIFY_PAPER_SIZE:
                isMessageHandled = true;
                Cargo cargo = Cargo.obtain();
                cargo.put(22, String.valueOf(paperBean.getPaper_id()));
                cargo.put(28, paperBean.getPaperBeanList());
                personPrefix.goForward(StateSummerPaperList.getInstance(),
                        cargo,
                        null);
                cargo.release();
                break;
            case HANDLE_ID_SEND_TIME:
                isMessageHandled = true;
                // Times arrive under keys 249 and 250 as strings of epoch milliseconds, so extra
                // must be non-null here.
                String beginTime = (String) extra.get(249);
                String expiredTime = (String) extra.get(250);
                if (!isValidTimeRange(beginTime, expiredTime)) {
                    sendTextCommand("发布试卷失败。开始时间必须大于当前时间，截止时间必须大于当前时间和开始时间");
                } else if (paperBean != null) {
                    // The field is set here because submitLimitTime reads paperId instead of
                    // taking it as a parameter.
                    paperId = paperBean.getPaper_id();
                    GetPaperGroupBean getPaperGroupBean = paperBean.getGetPaperGroupBean();
                    // With no paper group, nothing is submitted and no message is shown; a missing
                    // team only leaves teamId null.
                    if (getPaperGroupBean != null) {
                        String paperGroupId = String.valueOf(getPaperGroupBean.getId());
                        String teamId = null;
                        ArrangeVocationJobTeam arrangeVocationJobTeam = paperBean.getTeam();
                        if (arrangeVocationJobTeam != null) {
                            teamId = String.valueOf(arrangeVocationJobTeam.getId());
                        }
                        submitLimitTime(paperGroupId, teamId, beginTime, expiredTime);
                    }
                }
                break;
        }
        // Codes not handled above fall through to DefaultState.
        if (!isMessageHandled) {
            isMessageHandled = super.handleMessage(proxy, personPrefix, what, extra, forward);
        }

        return isMessageHandled;
    }

    /**
     * 根据试卷是否已展示，发送不同的结束加载命令
     */
    @Override
    protected void pop(ICommandReceiver proxy, StateManager personPrefix, State currentState, IContainer extra, IContainer back) {
        if (!isPaperReady) {
            proxy.receiveCommand(584, extra, back);
        } else {
            proxy.receiveCommand(3002, extra, back);
        }
        // Cleared so the next entry starts as not ready until enterPaper finds a stored bean.
        isPaperReady = false;
    }


    @Override
    protected void exit(ICommandReceiver proxy, StateManager personPrefix, State currentState, IContainer extra, IContainer forward) {

    }

    /**
     * 判断时间输入是否合法。都没有值合法，开始时间有值截止时间没有值，开始时间必须大于现在。开始时间没有值截止时间有值，截止时间必须大于现在。开始时间和截止时间有值，截止时间必须大于开始时间和现在
     *
     * @param beginTime   开始时间
     * @param expiredTime 截止时间
     */
    private boolean isValidTimeRange(String beginTime, String expiredTime) {
        boolean isValid = false;
        // Non-empty values that are not numbers make Long.parseLong throw NumberFormatException.
        if (TextUtils.isEmpty(beginTime) && TextUtils.isEmpty(expiredTime)) {
            isValid = true;
        } else if (!TextUtils.isEmpty(beginTime) && TextUtils.isEmpty(expiredTime)) {
            isValid = Long.parseLong(beginTime) > System.currentTimeMillis();
        } else if (TextUtils.isEmpty(beginTime) && !TextUtils.isEmpty(expiredTime)) {
            isValid = Long.parseLong(expiredTime) > System.currentTimeMillis();
        } else {
            // All three checks must hold. For example, with now 1000 and begin 2000, an expiry of
            // 1500 fails because it is not after begin, while an expiry of 3000 passes.
            long now = System.currentTimeMillis();
            boolean isExpiredTimeGreaterThanNowTime = Long.parseLong(expiredTime) > now;
            boolean isBeginTimeGreaterThanNowTime = Long.parseLong(beginTime) > now;
            boolean isExpiredTimeGreaterThanBeginTime = Long.parseLong(expiredTime) > Long.parseLong(beginTime);
            isValid = isBeginTimeGreaterThanNowTime && isExpiredTimeGreaterThanBeginTime && isExpiredTimeGreaterThanNowTime;
        }
        return isValid;
    }

    /**
     * Subscribes on the io scheduler and observes on the main thread, so
     * StateResetVocationJobTime$1 handles the reply on the main thread; the subscription is
     * registered with the flag true, unlike submitLimitTime.
     */
    static final void loadSummerJobReport(StateResetVocationJobTime state, String paperId, JoinPoint joinPoint) {
        state.addSubscription(NetService.getsInstance()
                .getSummerJobReport(paperId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new StateResetVocationJobTime$1(state, paperId)), true);
    }

    // 读取本地缓存的试卷详情，方法体经 SafeAspectJ 的切面执行
    private GetPaperBean getVacationJobReport(String paperId) {
        try {
            // Returns whatever the aspect returns, cast to GetPaperBean; through the closure, that
            // is findLocalPaperBean's result, which may be null.
            JoinPoint joinPoint = Factory.makeJP(getVacationJobReportPoint, this, this, paperId);
            SafeAspectJ aspect = SafeAspectJ.aspectOf();
            Object[] args = {this, paperId, joinPoint};
            return (GetPaperBean) aspect.aroundJoinPoint(new StateResetVocationJobTime$AjcClosure3(args)
                    .linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * Reads the stored details for the id; enterPaper and showPaper treat null as nothing stored.
     */
    static final GetPaperBean findLocalPaperBean(StateResetVocationJobTime state, String paperId, JoinPoint joinPoint) throws Throwable {
        return StorageService.getsInstance().findHolidayPaperDetailData(paperId);
    }

    /**
     * 保存试卷限时时间
     */
    private void submitLimitTime(String paperGroupId, String teamId, String beginTime, String endTime) {

        // Runs on the io scheduler and is observed on the main thread; StateResetVocationJobTime$2
        // handles the reply.
        addSubscription(NetService.getsInstance()
                .updateLimitTime(paperId,
                        paperGroupId,
                        teamId,
                        beginTime,
                        endTime)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new StateResetVocationJobTime$2(this)), false);
    }

    private void readPaperIdFromContainer(IContainer extra) {
        // Leaves paperId unchanged when extra is null or lacks key 22.
        if (extra != null && extra.contains(22)) {
            paperId = (String) extra.get(22);
        }
    }

    /**
     * Joins the list's paper ids with commas, e.g. a, b, c gives "a,b,c"; a null or empty list
     * gives an empty string. paperBean must be non-null.
     */
    private String joinPaperIds() {
        StringBuilder builder = new StringBuilder();
        List<GetPaperBean> paperBeanList = paperBean.getPaperBeanList();
        if (paperBeanList != null) {
            for (int i = 0; i < paperBeanList.size(); i++) {
                builder.append(paperBeanList.get(i).getPaper_id());
                if (i < paperBeanList.size() - 1) {
                    builder.append(",");
                }
            }
        }

        return builder.toString();
    }

    // 不经声明地重新抛出切面执行中的异常
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
