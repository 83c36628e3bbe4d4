/*
 * Screen state for signing up to a mock exam by picking a class. Forward entry notifies the
 * receiver and pushes the current person's class list to the view. Command 1502 validates the
 * chosen grade and class ids before sending the join request, whose response arrives on the main
 * thread through StateJoinMockExam$1 and may set joined. On pop, joined tells the exam detail and
 * open list states to reload, and then it is cleared.
 */
package com.galvevio.master.module.main.state.mockexam;

import android.text.TextUtils;

import com.galvevio.base.controler.ICommandReceiver;
import com.galvevio.base.controler.State;
import com.galvevio.base.controler.StateManager;
import com.galvevio.base.model.Cargo;
import com.galvevio.base.model.IContainer;
import com.galvevio.master.manager.PersonManager;
import com.galvevio.master.service.net.NetService;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class StateJoinMockExam extends State {

    private static StateJoinMockExam instance;

    /**
     * Returns one shared instance, created on the first call. The list and detail states navigate
     * to it through this accessor.
     */
    public static StateJoinMockExam getInstance() {
        if (instance == null) {
            instance = new StateJoinMockExam();
        }
        return instance;
    }

    @Override
    public boolean handleMessage(ICommandReceiver commandReceiver, StateManager manager, int command, IContainer inputCargo, IContainer outputCargo) {

        boolean handled = false;

        switch (command) {
            case 495: {
                sendClassList();
                handled = true;
                break;
            }
            case 1502: {

                String choosedGradeId = (String) inputCargo.get(31);
                String choosedClassId = (String) inputCargo.get(235);
                String examId = (String) inputCargo.get(22);
                // A class id equal to the grade id counts as no class picked. For example, grade
                // "g1" with class "g1" only shows the prompt and sends no request.
                if (choosedClassId != null && choosedClassId.equals(choosedGradeId)) {
                    showToast("请选择班级");
                    handled = true;
                    break;
                }
                // A null or empty grade id also only prompts. Otherwise the request is sent with
                // examId and choosedGradeId.
                if (TextUtils.isEmpty(choosedGradeId)) {
                    showToast("请选择班级");
                    handled = true;
                    break;
                } else {
                    requestJoinMockExam(examId, choosedGradeId);
                }
                handled = true;
                break;
            }
        }

        // Commands 495 and 1502 are consumed here, and every other command falls through to
        // State.handleMessage.
        return handled || super.handleMessage(commandReceiver, manager, command, inputCargo, outputCargo);
    }

    /**
     * Set only by a successful join result in StateJoinMockExam$1, and read and reset in pop.
     */
    boolean joined = false;

    @Override
    protected void forwardEnter(ICommandReceiver commandReceiver, StateManager manager, State prev, IContainer inputCargo, IContainer outputCargo) {
        // The input cargo reaches the receiver through command 1700 before the class list is sent,
        // and command 80 follows.
        commandReceiver.receiveCommand(1700, inputCargo, null);
        sendClassList();
        commandReceiver.receiveCommand(80, null, null);
        initView();
        loadMonthList();
    }

    private void initView() {

    }


    @Override
    protected void backEnter(ICommandReceiver commandReceiver, StateManager manager, State prev, IContainer inputCargo, IContainer outputCargo) {

    }


    private void loadMonthList() {
        prepareTab("month");

    }

    private void prepareTab(String mode) {

    }

    /**
     * Nothing is sent while isActive is false. The cargo comes from obtain, carries the class list
     * under key 16 with command 1702, and is released after receiveCommand returns.
     */
    private void sendClassList() {
        if (isActive()) {
            Cargo cargo = Cargo.obtain();
            cargo.put(16, PersonManager.getInstance().getClassBeanList());
            proxy.receiveCommand(1702, cargo, null);
            cargo.release();
        }
    }


    @Override
    protected void exit(ICommandReceiver commandReceiver, StateManager manager, State next, IContainer inputCargo, IContainer outputCargo) {
    }

    @Override
    protected void pop(ICommandReceiver commandReceiver, StateManager manager, State next, IContainer inputCargo, IContainer outputCargo) {
        commandReceiver.receiveCommand(1701, null, null);
        // Both refresh flags are raised only after a successful join, and joined is reset on every
        // pop so the next visit starts false.
        if (joined) {
            StaterMockInfoDetail.getInstance().setNeedRefresh(true);
            StateOpenMockExamList.getInstance().setNeedRefresh(true);
        }
        joined = false;
    }

    /**
     * The network call runs on the io scheduler, and callbacks are delivered on the Android main
     * thread, where StateJoinMockExam$1 shows toasts and navigates.
     */
    private void requestJoinMockExam(String examId, String classId) {
        NetService.getsInstance()
            .joinMockExam(examId, classId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(new StateJoinMockExam$1(this));
    }
}
