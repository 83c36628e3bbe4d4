/*
 * Singleton state for choosing students from a class group. A forward entry whose reply holds a
 * group id and selected ids loads that group's students on the IO scheduler and observes the
 * result on the main thread. After each load, the group id, the stored students and the selection
 * are sent to the proxy. A choice command goes back to the previous state with the chosen ids, and
 * a retry command reloads using the saved id and selection. Popping clears the saved data.
 */
package com.galvevio.master.module.main.state;

import com.galvevio.base.controler.ICommandReceiver;
import com.galvevio.base.controler.State;
import com.galvevio.base.controler.StateManager;
import com.galvevio.base.model.Cargo;
import com.galvevio.base.model.IContainer;
import com.galvevio.master.service.net.NetService;
import com.galvevio.master.service.storage.StorageService;

import java.util.List;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action0;
import rx.schedulers.Schedulers;

class StateStudentSelect extends DefaultState {
    private static StateStudentSelect instance;

    //data
    private String              groupId;
    private List<Long>          selectedStudents;

    private StateStudentSelect() {
    }

    /**
     * Creates the single instance on the first call, and every later call returns that same
     * object.
     */
    static StateStudentSelect getInstance() {
        if (instance == null) {
            instance = new StateStudentSelect();
        }
        return instance;
    }

    @Override
    public boolean handleMessage(ICommandReceiver commander, StateManager controller, int what, IContainer cargo, IContainer reply) {
        boolean handled = false;

        switch (what) {
            case 6100: {// 点击选择学生
                // The ids under key 144 are passed back unchanged through goBack. The Cargo is
                // released only after goBack returns.
                List<Long> selectedStudents = cargo.get(144);

                Cargo data = Cargo.obtain();
                data.put(144, selectedStudents);
                controller.goBack(data, null);
                data.release();

                handled = true;
                break;
            }

            case 6101: {// 重试加载班级学生
                // Reuses the fields saved by forwardEnter. After pop they are an empty id and
                // null.
                loadGroupStudents(groupId, selectedStudents);

                handled = true;
                break;
            }
        }

        if (handled) {
            return true;
        } else {
            // Codes other than 6100 and 6101 fall through to DefaultState.
            return super.handleMessage(commander, controller, what, cargo, reply);
        }
    }

    @Override
    protected void forwardEnter(ICommandReceiver commander, StateManager controller, State parent, IContainer reply, IContainer cargo) {
        commander.receiveCommand(5801, reply, cargo);
        // Both keys must be present. Otherwise nothing loads and the fields keep their earlier
        // values.
        if (reply != null && reply.contains(30) &&
                reply.contains(144)) {
            groupId = reply.get(30);
            selectedStudents = reply.get(144);
            loadGroupStudents(groupId, selectedStudents);
        }
    }

    @Override
    protected void pop(ICommandReceiver commander, StateManager controller, State parent, IContainer reply, IContainer cargo) {
        commander.receiveCommand(5802, reply, cargo);

        // Clearing both fields means a retry after popping no longer uses the old group.
        groupId = "";
        selectedStudents = null;
    }

    @Override
    protected void backEnter(ICommandReceiver commander, StateManager controller, State parent, IContainer reply, IContainer cargo) {

    }

    @Override
    protected void exit(ICommandReceiver commander, StateManager controller, State parent, IContainer reply, IContainer cargo) {

    }

    void sendStudentSelection(String groupId, List<Long> selectedStudents) {
        // Nothing is sent unless isActive() holds, so a response that arrives after the state
        // changes is dropped.
        if (isActive()) {

            Cargo data = Cargo.obtain();
            data.put(30, groupId);
            // Students are read from storage, not from the response. This is why handleStudents
            // saves them before calling here.
            data.put(47, StorageService.getsInstance().getGroupStudents(groupId));
            data.put(144, selectedStudents);
            proxy.receiveCommand(5803, data, null);
            data.release();
        }
    }

    private void loadGroupStudents(String groupId, List<Long> selectedStudents) {
        Subscription subscription = NetService.getsInstance().getGroupStudents(groupId).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).doOnSubscribe(new Action0() {
                    @Override
                    public void call() {
                        // 显示加载学生列表等待框
                        proxy.receiveCommand(5804, null, null);
                    }
                }).subscribe(new StateStudentSelect$1(this, groupId, selectedStudents));

        // Hands the subscription to DefaultState through addSubscription, with the flag set to
        // true.
        addSubscription(subscription, true);
    }
}
