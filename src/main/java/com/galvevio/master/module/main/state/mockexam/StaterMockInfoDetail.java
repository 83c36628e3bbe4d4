/*
 * State for the detail page of one mock exam, keyed by the exam id taken from the forward cargo.
 * Forward entry stores that id and requests the detail. The result reaches the view as command
 * 1802 through sendMockInfoDetail while the state is active. Command 1600 reloads with the stored
 * id, and 1501 moves on to the join state with the same cargo. After a successful join,
 * StateJoinMockExam raises the refresh flag so the back entry reloads the detail.
 */
package com.galvevio.master.module.main.state.mockexam;

import com.galvevio.base.controler.ICommandReceiver;
import com.galvevio.base.controler.State;
import com.galvevio.base.controler.StateManager;
import com.galvevio.base.model.Cargo;
import com.galvevio.base.model.IContainer;
import com.galvevio.master.service.net.NetService;
import com.galvevio.master.service.net.bean.arrange.mockexam.GetMockExamPaperDetailBean;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class StaterMockInfoDetail extends State {

    private static StaterMockInfoDetail instance;

    public static StaterMockInfoDetail getInstance() {
        if (instance == null) {
            instance = new StaterMockInfoDetail();
        }
        return instance;
    }

    /**
     * Holds the id from the last forward entry that had cargo, and reloads and back-entry
     * refreshes reuse it.
     */
    private String examId = "";

    @Override
    public boolean handleMessage(ICommandReceiver commandReceiver, StateManager manager, int command, IContainer cargo, IContainer preCargo) {
        boolean handled = false;
        switch (command) {
            case 1501: {
                manager.goForward(StateJoinMockExam.getInstance(), cargo, null);
                handled = true;
                break;
            }
            // Reload with the stored examId, which is still empty if no forward entry supplied
            // cargo.
            case 1600: {
                loadMockInfoDetail(examId);
                handled = true;
                break;
            }
        }

        return handled || super.handleMessage(commandReceiver, manager, command, cargo, preCargo);
    }

    private boolean needRefresh;

    public void setNeedRefresh(boolean needRefresh) {
        this.needRefresh = needRefresh;
    }

    /**
     * Package-level route into the private sendMockInfoDetail.
     */
    static void callSendMockInfoDetail(StaterMockInfoDetail detail, GetMockExamPaperDetailBean.DataBean data) {
        detail.sendMockInfoDetail(data);
    }

    @Override
    protected void backEnter(ICommandReceiver commandReceiver, StateManager manager, State prev, IContainer inputCargo, IContainer outputCargo) {
        // Reloads only when coming back from the join state with the flag set, and the flag is
        // cleared on every back entry.
        if (prev instanceof StateJoinMockExam && needRefresh) {
            loadMockInfoDetail(examId);
        }
        needRefresh = false;
    }

    @Override
    protected void forwardEnter(ICommandReceiver commandReceiver, StateManager manager, State prev, IContainer inputCargo, IContainer outputCargo) {
        commandReceiver.receiveCommand(1800, inputCargo, null);
        // With null cargo the previous examId stays and no request is made. The receiver still
        // gets command 1800 first.
        if (inputCargo != null) {
            examId = (String) inputCargo.get(22);
            reloadDetail(examId);
        }
    }

    @Override
    protected void pop(ICommandReceiver commandReceiver, StateManager manager, State next, IContainer inputCargo, IContainer outputCargo) {

        commandReceiver.receiveCommand(1801, null, null);
    }

    /**
     * Sends nothing while inactive. Otherwise the data goes under key 20 with command 1802, and
     * the cargo is released afterwards.
     */
    private void sendMockInfoDetail(GetMockExamPaperDetailBean.DataBean data) {
        if (isActive()) {
            Cargo cargo = Cargo.obtain();
            cargo.put(20, data);
            proxy.receiveCommand(1802, cargo, null);
            cargo.release();
        }
    }

    private void reloadDetail(String examId) {

        loadMockInfoDetail(examId);
    }

    /**
     * Fetches on the io scheduler and handles results on the main thread through
     * StaterMockInfoDetail$1. Each call registers a new subscription with addSubscription.
     */
    private void loadMockInfoDetail(String examId) {
        addSubscription(NetService.getsInstance()
                                  .getGetMockExamPaperDetailBean(examId)
                                  .subscribeOn(Schedulers.io())
                                  .observeOn(AndroidSchedulers.mainThread())
                                  .subscribe(new StaterMockInfoDetail$1(this)), true);
    }

    @Override protected void exit(ICommandReceiver commandReceiver, StateManager manager, State next,
                                  IContainer inputCargo, IContainer outputCargo) {
    }
}
