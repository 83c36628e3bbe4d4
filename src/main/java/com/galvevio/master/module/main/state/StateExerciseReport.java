/*
 * A singleton screen state that shows the reports for a set of three exercise papers and turns the
 * teacher's commands on them into network requests or moves to other states. On forward entry it
 * stores the group id and paper ids in fields. For each paper it first pushes whatever report
 * storage already holds, then fetches a fresh report; each reply is saved to storage and the
 * stored copy is pushed again, so the cached report appears first and the fetched one replaces it.
 * Later handlers and reloadPage read groupId, teamId and paperIds, so forwardEnter must have run
 * before any of them.
 */
package com.galvevio.master.module.main.state;

import com.galvevio.base.controler.ICommandReceiver;
import com.galvevio.base.controler.State;
import com.galvevio.base.controler.StateManager;
import com.galvevio.base.model.Cargo;
import com.galvevio.base.model.IContainer;
import com.galvevio.base.util.TextUtil;
import com.galvevio.common.utils.DemoUtil;
import com.galvevio.master.service.common.SszSubscriber;
import com.galvevio.master.service.net.NetService;
import com.galvevio.master.service.net.bean.ResultBean;
import com.galvevio.master.service.net.bean.arrange.GetExercisePaperReportBean;
import com.galvevio.master.service.storage.StorageService;
import com.galvevio.master.utils.ConstDef;

import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class StateExerciseReport extends DefaultState {
    private static StateExerciseReport instance;
    private String groupId;
    private String teamId;

    private List<String> paperIds;

    private StateExerciseReport() {

    }

    public static StateExerciseReport getInstance() {
        if (instance == null) {
            instance = new StateExerciseReport();
        }
        return instance;
    }

    /**
     * Commands this state does not claim are passed to the superclass. Cases that only navigate or
     * show a message still count as handled.
     */
    @Override
    public boolean handleMessage(ICommandReceiver from, StateManager stateManager, int command, IContainer in, IContainer out) {
        boolean handled = false;
        switch (command) {
            case 391:
                handled = true;
                // The paper id comes from key 22 of the incoming container. The group comes from
                // the groupId field set on entry.
                String encourageStudentsRedoPaperTestId = (String) in.get(22);
                teacherEncourageStudentsRedoPaper(from, groupId, encourageStudentsRedoPaperTestId, teamId);
                break;
            case 108: {
                // A null container is accepted here and nothing is loaded. The group id is read
                // from key 30 of the message, not from the groupId field, so any group can be
                // refreshed.
                if (in != null) {
                    String paperId = (String) in.get(22);
                    loadExercisePaperReport(paperId, (String) in.get(30));
                }
                handled = true;
                break;
            }
            case 199: {
                // Demo groups cannot open the per-student report. The command is still marked
                // handled, so it does not reach the superclass.
                if (!DemoUtil.isDemoGroup(groupId)) {
                    stateManager.goForward(StateStudentPaperTestReport.getInstance(), in, null);
                }
                handled = true;
                break;
            }
            case 109: {
                if (DemoUtil.isDemoGroup(groupId)) {
                    sendTextCommand("示例报告无法查看题目");
                } else {
                    String paperId = (String) in.get(22);
                    String homeworkId = (String) in.get(30);
                    String studentId = (String) in.get(40);

                    // Each placeholder in the template is replaced with a value from the message
                    // or a field. Key 30 fills :GROUP_ID, teamId fills :TEAM_ID, key 22 fills
                    // :PAPER_ID and key 40 fills :INDEX. Any placeholder missing from the template
                    // is left untouched.
                    String url = ConstDef.studentAnswerDetailUrl.
                            replace(":GROUP_ID", homeworkId).
                            replace(":TEAM_ID", teamId).
                            replace(":PAPER_ID", paperId).
                            replace(":INDEX", studentId);

                    Cargo cargo = Cargo.obtain();
                    cargo.put(21, url);
                    // The cargo is released only after goForward returns, so the next state must
                    // read the url during that call.
                    stateManager.goForward(StateCommonWeb.getInstance(), cargo, null);
                    cargo.release();
                }
                handled = true;
                break;
            }
            case 390: {
                String paperId = (String) in.get(22);
                // When key 321 is absent the value stays 0. notifyStudentDoPaper uses it only to
                // pick the hint text: 31 selects the first message, and any other value, including
                // 0, selects the second.
                int studentId = 0;
                if (in.contains(321)) {
                    studentId = (int) in.get(321);
                }
                notifyStudentDoPaper(from, groupId, paperId, teamId, studentId);
                handled = true;
                break;
            }
            case 392: {
                String content = (String) in.get(136);
                String paperId = (String) in.get(22);
                teacherMessageToGroupInReport(from, groupId, paperId, teamId, content);
                handled = true;
                break;
            }
            case 278: {
                String paperId = (String) in.get(22);
                Cargo cargo = Cargo.obtain();
                String answerUrl = ConstDef.paperDetailUrl.replace(":PAPER_ID", paperId);
                cargo.put(21, answerUrl);
                stateManager.goForward(StateCommonWeb.getInstance(), cargo, null);
                cargo.release();
                handled = true;
                break;
            }
            case 5800: {
                Cargo cargo = Cargo.obtain();
                cargo.put(21, ConstDef.settingExerciseUrl);
                stateManager.goForward(StateCommonWeb.getInstance(), cargo, null);
                cargo.release();
                handled = true;
                break;
            }
            default:
                break;
        }

        // The superclass is tried only after every case above has declined the command.
        if (!handled) {
            handled = super.handleMessage(from, stateManager, command, in, out);
        }
        return handled;
    }

    public void teacherEncourageStudentsRedoPaper(ICommandReceiver from, String groupId, String paperId, String clientTeamId) {
        // The request runs on the io scheduler and its result is delivered on the Android main
        // thread. Success shows a fixed confirmation, a non-ok result shows the server's message,
        // and a thrown error shows a network-retry text, all sent back to the caller.
        NetService.getsInstance().teacherEncourageStudentsRedoPaper(groupId, paperId, clientTeamId).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new SszSubscriber<ResultBean>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                sendTextCommandTo(from, "鼓励学生重做失败, 请检查网络后重试！");
            }

            @Override
            public void onNext(ResultBean resultBean) {
                if (resultBean.isOk()) {
                    sendTextCommandTo(from, "已经提醒学生错题重做~");
                } else {
                    sendTextCommandTo(from, resultBean.getMsg());
                }
            }
        });
    }

    public void teacherMessageToGroupInReport(ICommandReceiver from, String groupId, String content, String tagetId, String tagetType) {
        // Uses the same io and main-thread pattern as the other teacher actions. The confirmation
        // text, server message or retry text goes to the given receiver.
        NetService.getsInstance().
                teacherMessageToGroupInReport(groupId, content, tagetId, tagetType).
                subscribeOn(Schedulers.io()).
                observeOn(AndroidSchedulers.mainThread()).
                subscribe(new SszSubscriber<ResultBean>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        sendTextCommandTo(from, "留言失败，请检查网络后重试！");
                    }

                    @Override
                    public void onNext(ResultBean resultBean) {
                        if (resultBean.isOk()) {
                            sendTextCommandTo(from, "消息已发送");
                        } else {
                            sendTextCommandTo(from, resultBean.getMsg());
                        }
                    }
                });
    }

    private void sendExercisePaperReport(String id, String groupId){
        // Nothing is sent unless the state is active. The report under key 35 is whatever storage
        // holds for this id and group.
        if(isActive()){
            Cargo cargo = Cargo.obtain();
            cargo.put(22, id);
            GetExercisePaperReportBean.ExercisePaperReportBeanData reportBean = StorageService.getsInstance().findExercisePaperReportBean(id, groupId)  ;
            cargo.put(35, reportBean);
            // Command 92 carries the paper id under key 22 and the stored report under key 35. The
            // cargo is released as soon as the proxy call returns.
            proxy.receiveCommand(92, cargo, null);
            cargo.release();
        }
    }

    @Override
    protected void reloadPage() {
        super.reloadPage();
        // Requires that forwardEnter has set paperIds to a list of at least three ids. A null list
        // or a shorter one makes these get calls throw.
        loadExercisePaperReport(paperIds.get(0), groupId);
        loadExercisePaperReport(paperIds.get(1), groupId);
        loadExercisePaperReport(paperIds.get(2), groupId);
    }

    @Override
    public void forwardEnter(ICommandReceiver from, StateManager stateManager, State sender, IContainer in, IContainer out) {
        // Command 87 is sent to the caller with the unmodified entry container before any fields
        // are read from it.
        from.receiveCommand(87, in, null);
        groupId = (String) in.get(30);
        // The team id is always reset to "0" on entry. Every request and url built later uses this
        // value.
        teamId = "0";
        paperIds = (List<String>) in.get(34);
        // Reports are loaded only when exactly three paper ids arrive. Otherwise the fields are
        // still set but nothing is shown or fetched.
        if(paperIds !=null && paperIds.size() == 3){
            sendExercisePaperReport(paperIds.get(0), groupId);
            sendExercisePaperReport(paperIds.get(1), groupId);
            sendExercisePaperReport(paperIds.get(2), groupId);
            // The network loads start only after all three cached reports have been pushed, so the
            // stored data is on screen before any reply arrives.
            loadExercisePaperReport(paperIds.get(0), groupId);
            loadExercisePaperReport(paperIds.get(1), groupId);
            loadExercisePaperReport(paperIds.get(2), groupId);
        }
    }


    @Override
    public void backEnter(ICommandReceiver from, StateManager stateManager, State sender, IContainer in, IContainer out) {
    }

    @Override
    public void pop(ICommandReceiver from, StateManager stateManager, State sender, IContainer in, IContainer out) {
        // Leaving the state sends command 88 with no payload.
        from.receiveCommand(88, null, null);
    }

    @Override
    public void exit(ICommandReceiver from, StateManager stateManager, State sender, IContainer in, IContainer out) {
    }

    private void loadExercisePaperReport(String id, String groupId) {
        // The subscription is registered through addSubscription, unlike the teacher-action
        // requests, which subscribe directly.
        addSubscription(NetService.getsInstance().getExercisePaperReport(id, groupId).subscribeOn(Schedulers.io()).
                observeOn(AndroidSchedulers.mainThread()).subscribe(new SszSubscriber<GetExercisePaperReportBean>() {
            @Override
            public void onError(Throwable e) {
                super.onError(e);
                // Even on failure the stored report is pushed again, so the screen keeps showing
                // the last saved data.
                handleNetworkError(e, true);
                sendExercisePaperReport(id, groupId);
            }

            @Override
            public void onNext(GetExercisePaperReportBean homeworkReportBean) {
                if (homeworkReportBean.isOk()) {
                    // Storage is overwritten only when the reply is ok. A failed reply keeps the
                    // old entry, which is then pushed below.
                    StorageService.getsInstance().updateExercisePaperReportBean(id, groupId, homeworkReportBean.getExercisePaperReportBeanData());
                } else {
                    sendTextCommand(TextUtil.getText(homeworkReportBean.getMsg(), "获取跟进练习报告失败！"));
                }
                // Runs on both branches, so every reply ends with the stored copy being pushed to
                // the view.
                sendExercisePaperReport(id, groupId);
            }
        }), true);
    }

    private void notifyStudentDoPaper(ICommandReceiver receiver, String groupId, String paperId, String clientTeamId, int type) {
        // On success this opens a dialog state instead of showing a short text. It uses the
        // inherited stateManager field, since no manager is passed in.
        NetService.getsInstance().teacherNotifyStudentDoPaper(groupId, paperId, clientTeamId).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new SszSubscriber<ResultBean>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                sendTextCommandTo(receiver, "提醒学生交卷失败，请检查网络后重试！");
            }

            @Override
            public void onNext(ResultBean resultBean) {
                if (resultBean.isOk()) {
                    String contentText;
                    // A type of 31 selects the text about uploading photos of the paper. Every
                    // other value selects the text about answering on the phone or web version.
                    if (type == 31) {
                        contentText = "所有未交卷的学生将收到提醒,口头再次通知学生，练习完成成功率大大提升喔~通过催作业功能提醒学生且10名及以上学生完成练习可以获取学豆2000（学生登录手机端拍照上传试卷）（仅限新手任务哟）";
                    } else {
                        contentText = "口头再次通知学生，练习完成率大大提升喔~ 通过催作业功能提醒学生且10名及以上学生完成 作业可以获取学豆2000（学生访问手机版或网页 版https://www.learning-site.example即可答题）（仅限新手任务哟~）";
                    }
                    Cargo cargo = Cargo.obtain();
                    // The dialog's title goes under key 253, its body under key 129 and its button
                    // label under key 216.
                    cargo.put(253, "提醒成功");
                    cargo.put(129, contentText);
                    cargo.put(216, "我知道了");
                    stateManager.goForward(StateDialogHintState.getInstance(), cargo, null);
                    cargo.release();
                } else {
                    sendTextCommandTo(receiver, resultBean.getMsg());
                }
            }
        });
    }
}
