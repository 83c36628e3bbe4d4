/*
 * State showing the open mock exams for the user's school. Forward entry notifies the receiver and
 * loads the paper list for the school id found in the person's profile. The id is empty when any
 * link in that chain is null. Results go to the view as command 1604 through sendPaperBean, which
 * callSendPaperBean exposes to the package. Commands route to a reload, the exam detail state, the
 * join state or a web page. A refresh flag raised by StateJoinMockExam makes a back return from
 * that state reload the list.
 */
package com.galvevio.master.module.main.state.mockexam;

import com.galvevio.base.controler.ICommandReceiver;
import com.galvevio.base.controler.State;
import com.galvevio.base.controler.StateManager;
import com.galvevio.base.model.Cargo;
import com.galvevio.base.model.IContainer;
import com.galvevio.master.manager.PersonManager;
import com.galvevio.master.module.main.state.DefaultState;
import com.galvevio.master.module.main.state.StateCommonWeb;
import com.galvevio.master.service.net.NetService;
import com.galvevio.master.service.net.bean.arrange.mockexam.GetMockExamPaperBean;
import com.galvevio.master.service.statistics.Click;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class StateOpenMockExamList
        extends DefaultState {

    private static StateOpenMockExamList instance;

    public static StateOpenMockExamList getInstance() {
        if (instance == null) {
            instance = new StateOpenMockExamList();
        }
        return instance;
    }

    /**
     * The last school id requested, reused by command 1400, sendCommand1114004 and the back-entry
     * reload.
     */
    private String schoolId;

    // 向服务器请求模考盟考列表
    private void loadDefaultSchool() {
        // Starts empty so the request still goes out, with an empty id, when the profile or its
        // school info is missing.
        String schoolId = "";

            // Checks every link of the chain before reading the id, and a null at any step keeps
            // the empty id.
            if (PersonManager.getInstance() != null
                && PersonManager.getInstance().getProfileBean() != null
                && PersonManager.getInstance()
                                .getProfileBean()
                                .getSchool_info() != null) {
            schoolId = PersonManager.getInstance()
                                    .getProfileBean()
                                    .getSchool_info()
                                    .getId();
        }

        this.schoolId = schoolId;
        loadMockExamPaper(schoolId);
    }


    private GetMockExamPaperBean.DataBean getPaperBean() {
        return null;
    }

    final boolean hasPaperBean() {
        return getPaperBean() != null;
    }

    /**
     * Stores the id again so later reloads follow the most recent request. The list is fetched on
     * the io scheduler and handled on the main thread by StateOpenMockExamList$1, and each call
     * registers a new subscription through addSubscription.
     */
    private void loadMockExamPaper(String schoolId) {

        this.schoolId = schoolId;
        addSubscription(NetService.getsInstance()
                                  .getMockExamPaperBean(schoolId)
                                  .subscribeOn(Schedulers.io())
                                  .observeOn(AndroidSchedulers.mainThread())
                                  .subscribe(new StateOpenMockExamList$1(this)), true);
    }

    /**
     * Runs the base hook first and then reloads the list with the saved school id.
     */
    @Override protected void sendCommand1114004() {
        super.sendCommand1114004();
        loadMockExamPaper(schoolId);
    }

    @Override
    public boolean handleMessage(ICommandReceiver commandReceiver, StateManager manager, int command,
                                 IContainer cargo, IContainer preCargo) {

        boolean handled = false;

        switch (command) {
            // Reload with the stored schoolId, which stays empty if forward entry found no school
            // info.
            case 1400: {
                loadMockExamPaper(schoolId);
                handled = true;
                break;
            }
            // Goes forward to the detail state with the incoming cargo and records a "mock_sign"
            // click.
            case 1601: {
                manager.goForward(StaterMockInfoDetail.getInstance(), cargo, null);
                Click.statisticMessage(commandReceiver, "mock_sign");
                handled = true;
                break;
            }
            // Hands the incoming cargo straight to the join state, whose handler reads keys 31,
            // 235 and 22 from the cargo it receives.
            case 1501: {
                manager.goForward(StateJoinMockExam.getInstance(), cargo, null);
                handled = true;
                break;
            }
            // Copies only key 21 into a fresh cargo for the web state and releases that cargo once
            // goForward returns.
            case 1403: {
                Cargo forwardCargo = Cargo.obtain();
                forwardCargo.put(21,
                                 cargo.get(21)
                );
                manager.goForward(StateCommonWeb.getInstance(), forwardCargo, null);
                forwardCargo.release();
                handled = true;
                break;
            }

        }

        return handled || super.handleMessage(commandReceiver, manager, command, cargo, preCargo);
    }

    /**
     * Raised by StateJoinMockExam.pop after a successful join, and consumed on the next back
     * entry.
     */
    private boolean needRefresh;

    public void setNeedRefresh(boolean needRefresh) {
        this.needRefresh = needRefresh;
    }

    @Override
    protected void backEnter(ICommandReceiver commandReceiver, StateManager manager, State prev, IContainer inputCargo,
                             IContainer outputCargo) {
        // Reloads only when returning from the join state with the flag set. The flag is cleared
        // on every back entry, so returning from the web page clears it without loading.
        if (prev instanceof StateJoinMockExam && needRefresh) {
            loadMockExamPaper(schoolId);
        }
        needRefresh = false;
    }

    @Override
    protected void forwardEnter(ICommandReceiver commandReceiver, StateManager manager, State prev, IContainer cargo,
                                IContainer preCargo) {
        // The receiver is notified before the school lookup and the list request start.
        commandReceiver.receiveCommand(1602, null, null);
        loadDefaultSchool();
    }

    @Override protected void pop(ICommandReceiver commandReceiver, StateManager manager, State next,
                                 IContainer inputCargo, IContainer outputCargo) {
        commandReceiver.receiveCommand(1603, null, null);
    }

    @Override protected void exit(ICommandReceiver commandReceiver, StateManager manager, State next,
                                  IContainer inputCargo, IContainer outputCargo) {
    }

    /**
     * Package-level route into the private sendPaperBean.
     */
    static void callSendPaperBean(StateOpenMockExamList list, GetMockExamPaperBean.DataBean data) {
        list.sendPaperBean(data);
    }

    /**
     * Sends nothing while inactive. Otherwise the data goes under key 229 with command 1604, and
     * the pooled cargo is released afterwards.
     */
    private void sendPaperBean(GetMockExamPaperBean.DataBean data) {
        if (isActive()) {
            Cargo cargo = Cargo.obtain();
            cargo.put(229, data);
            proxy.receiveCommand(1604, cargo, null);
            cargo.release();
        }
    }
}
