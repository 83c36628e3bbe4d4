/*
 * Drives the screen where students are chosen as "small teachers" for a paper. On forward entry it
 * stores the course, task and paper ids from the params and decides whether to show a tip. It then
 * loads the available-student list from NetService, turns each entry into a selected or unselected
 * item bean, and hands the list to the receiver through command 3302. Message 4302 stores the
 * chosen ids and asks for a confirmation dialog through command 3201, and message 2502 then sends
 * them to the server. The three id fields are shared by loading, assignment and navigation to the
 * detail state.
 */
package com.galvevio.master.module.main.state;

import com.galvevio.base.controler.ICommandReceiver;
import com.galvevio.base.controler.State;
import com.galvevio.base.controler.StateManager;
import com.galvevio.base.model.Cargo;
import com.galvevio.base.model.IContainer;
import com.galvevio.master.module.main.screen.smallteacher.ScreenSelectSmallTeacher;
import com.galvevio.master.service.common.SszSubscriber;
import com.galvevio.master.service.net.NetService;
import com.galvevio.master.service.net.bean.AvailableStudentListBean;
import com.galvevio.master.service.net.bean.ResultBean;
import com.galvevio.master.service.statistics.Click;
import com.galvevio.master.service.storage.StorageService;
import com.galvevio.master.utils.ConstDef;

import java.util.ArrayList;
import java.util.List;

public class StateSelectSmallTeacher extends DefaultState {

    private static StateSelectSmallTeacher instance;

    /**
     * Creates the instance on the first call and returns the same object after that, so the id
     * fields and the selection carry over between visits.
     */
    public static StateSelectSmallTeacher getInstance() {
        if (instance == null) {
            instance = new StateSelectSmallTeacher();
        }
        return instance;
    }

    /**
     * Each id starts empty and is only overwritten when the entry params hold its key, so a value
     * from an earlier entry survives when the key is absent.
     */
    private String courseId = "";
    private String taskId = "";

    private String paperId = "";

    /**
     * Set by message 4302 and read later by assignStudent, including for the count in its success
     * message.
     */
    List<String> selectedStudents;

    boolean showTip = false;


    @Override
    protected void forwardEnter(ICommandReceiver commandReceiver, StateManager stateManager, State target, IContainer params, IContainer result) {
        // Command 3300 is sent before the params are read, so the receiver gets the params exactly
        // as passed in.
        commandReceiver.receiveCommand(3300, params, result);

        // With null params the ids and showTip keep their previous values, but the list is still
        // fetched.
        if (params != null) {
            if (params.contains(22)) {
                courseId = (String) params.get(22);
            }
            if (params.contains(30)) {
                taskId = (String) params.get(30);
            }

            if (params.contains(157)) {
                paperId = (String) params.get(157);
            }

            // the tip is shown only until the user has confirmed it once
            showTip = !StorageService.getsInstance().isIKnowSmallTeacherDialog();
            // The flag is stored right after it is read, so the tip shows only on the first entry
            // that carries params: true on the first visit, false after that.
            StorageService.getsInstance().setIKnowSmallTeacherDialog();
        }
        getData();
    }

    /**
     * Fetches the students for the current course, task and paper ids and always answers with
     * command 3302, carrying a list on success and null on failure, while this state is still
     * current.
     */
    public void getData() {


        NetService.getsInstance().getAvailableStudentListBean(courseId, taskId, paperId)
                .subscribe(new SszSubscriber<AvailableStudentListBean>() {

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        handleNetworkError(e, false);
                        // A late error after the user has left this state must not drive the
                        // screen of another state.
                        if (isCurrentState()) {
                            proxy.receiveCommand(3302, null, null);
                        }

                    }

                    @Override
                    public void onNext(AvailableStudentListBean availableStudentListBean) {
                        // Responses that arrive after leaving are dropped entirely, with no
                        // message and no 3302.
                        if (!isCurrentState()) {
                            return;
                        }
                        if (availableStudentListBean != null && availableStudentListBean.isOk()) {
                            List<ScreenSelectSmallTeacher.AbstractItemBean> list = new ArrayList<>();
                            for (AvailableStudentListBean.DataBean.ListBean listBean : availableStudentListBean.getData().getList()) {
                                // Only selected students carry a marked count; the unselected
                                // beans get a name, avatar and id only.
                                if (listBean.isSelected()) {
                                    ScreenSelectSmallTeacher.SelectedItemBean selectedItemBean = new ScreenSelectSmallTeacher.SelectedItemBean();
                                    selectedItemBean.setMarkedNumber(listBean.getCorrectPaperNum());
                                    selectedItemBean.setStudentName(listBean.getStudent().getUsername());
                                    selectedItemBean.setAvatar(listBean.getAvatar());
                                    selectedItemBean.setStudentId(listBean.getStudentId());
                                    list.add(selectedItemBean);

                                } else {
                                    ScreenSelectSmallTeacher.UnSelectedItemBean unSelectedItemBean
                                            = new ScreenSelectSmallTeacher.UnSelectedItemBean();
                                    unSelectedItemBean.setStudentName(listBean.getStudent().getUsername());

                                    unSelectedItemBean.setAvatar(listBean.getAvatar());
                                    unSelectedItemBean.setStudentId(listBean.getStudentId());
                                    list.add(unSelectedItemBean);
                                }

                            }

                            // The pooled Cargo is released only after receiveCommand returns.
                            Cargo cargo = Cargo.obtain();
                            cargo.put(137, list);

                            cargo.put(263, showTip);

                            proxy.receiveCommand(3302, cargo, null);

                            cargo.release();

                        } else {
                            showMessage("获取数据失败，请检查网络后重试");
                            proxy.receiveCommand(3302, null, null);
                        }
                    }

                });

    }

    /**
     * Does nothing when there is no selection. Otherwise it joins the ids and asks the server to
     * assign them.
     */
    public void assignStudent() {

        if (selectedStudents != null && selectedStudents.size() > 0) {

            // comma-separated list of the selected student ids
            StringBuilder builder = new StringBuilder();
            // The flag puts a comma before every id except the first, so ["a","b","c"] becomes
            // "a,b,c".
            int loop = 0;
            for (String studentId : selectedStudents) {
                if (loop != 0) {
                    builder.append(",");
                }
                builder.append(studentId);
                loop = 1;
            }


            NetService.getsInstance().assignStudentCorrectPaper(courseId, taskId, paperId, builder.toString(), "")
                    .subscribe(new SszSubscriber<ResultBean>() {
                        @Override
                        public void onError(Throwable e) {
                            super.onError(e);
                            showMessage("设置失败，请检查网络后重试");
                        }

                        @Override
                        public void onNext(ResultBean resultBean) {
                            if (resultBean != null && resultBean.isOk()) {

                                // The count comes from selectedStudents when the response arrives,
                                // for example 3 ids give "3位小老师…".
                                showMessage(String.format("%d位小老师已收到批改通知", selectedStudents.size()));
                                // The state is left only on success; on failure it stays so the
                                // user can try again.
                                back();
                            } else {
                                showMessage("设置失败，请检查网络后重试");
                            }
                        }

                    });
        }


    }

    @Override
    protected void pop(ICommandReceiver commandReceiver, StateManager stateManager, State target, IContainer params, IContainer result) {
        // Leaving by pop sends command 3301 with the same params and result.
        commandReceiver.receiveCommand(3301, params, result);
    }

    @Override
    protected void backEnter(ICommandReceiver commandReceiver, StateManager stateManager, State target, IContainer params, IContainer result) {
    }

    @Override
    protected void exit(ICommandReceiver commandReceiver, StateManager stateManager, State target, IContainer params, IContainer result) {
    }

    /**
     * Handles the small-teacher commands and returns true for them; any other command falls
     * through to DefaultState.
     */
    @Override
    public boolean handleMessage(ICommandReceiver commandReceiver, StateManager stateManager, int i, IContainer container, IContainer iContainer1) {
        boolean isHandled = true;
        switch (i) {
            case 4303: {
                Click.statisticMessage(commandReceiver, "report_small_teacher_introduction");
                String url = ConstDef.smallTeacherIntroUrl;
                Cargo cargo = Cargo.obtain();
                cargo.put(21, url);
                stateManager.goForward(StateCommonWeb.getInstance(), cargo, null);
                cargo.release();
            }
            break;

            case 4301: {

                // The row data needs keys 53 and 55. The current ids are written into the caller's
                // own container, which is then forwarded unchanged to the detail state.
                if (container != null && container.contains(53) && container.contains(55)) {
                    Click.statisticMessage(commandReceiver, "report_small_teacher_check");
                    container.put(22, courseId);

                    container.put(30, taskId);

                    container.put(157, paperId);

                    stateManager.goForward(StateSmallTeacherDetail.getInstance(), container, null);
                }

            }
            break;

            case 4302:
                if (container != null && container.contains(137)) {
                    selectedStudents = (List<String>) container.get(137);

                    // An empty list shows a prompt and leaves the switch before any statistic or
                    // dialog.
                    if (selectedStudents.size() == 0) {
                        showMessage("请选择学生");
                        break;
                    }

                    Click.statisticMessage(commandReceiver, "report_small_teacher_confirm_select");

                    // ask for confirmation before assigning
                    Cargo cargo = Cargo.obtain();
                    cargo.put(150, "选定的学生被授予“小老师”称号，可以" +
                            "批改本次解答题（自己的除外）");
                    cargo.put(173, "取消");
                    cargo.put(172, "确定");
                    proxy.receiveCommand(3201, cargo, null);
                    cargo.release();
                } else {
                    showMessage("请选择学生");
                }
                break;

            // Runs the assignment with the list stored by the last 4302 message.
            case 2502:
                assignStudent();
                break;

            // Reloads the student list with the stored ids.
            case 4300:
                getData();
                break;
            default:
                isHandled = false;
                break;
        }

        return isHandled || super.handleMessage(commandReceiver, stateManager, i, container, iContainer1);
    }

}
