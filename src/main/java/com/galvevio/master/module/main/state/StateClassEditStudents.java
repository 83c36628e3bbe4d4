/*
 * A single shared state for editing the students of one class group. forwardEnter stores the group
 * id and class bean from the incoming container and at once shows the students StorageService
 * already holds. A network reload happens only when coming back from StateClassMoveStudent or
 * StateEditStudent, or on command 347. StateClassEditStudents$1 then saves the result and calls
 * notifyStudentsChanged and dispatchStudents. handleMessage turns view commands into receiver
 * commands or forward moves, first adding the group id, and for sharing also the class bean, to
 * the container.
 */
package com.galvevio.master.module.main.state;

import com.galvevio.base.controler.ICommandReceiver;
import com.galvevio.base.controler.State;
import com.galvevio.base.controler.StateManager;
import com.galvevio.base.model.Cargo;
import com.galvevio.base.model.IContainer;
import com.galvevio.master.service.net.NetService;
import com.galvevio.master.service.net.bean.ClassBean;
import com.galvevio.master.service.storage.StorageService;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class StateClassEditStudents extends DefaultState {

    /**
     * Set by forwardEnter and reused by reloads and by the forward moves in handleMessage.
     */
    private String groupId;
    private ClassBean classBean;

    private static StateClassEditStudents instance;

    /**
     * Reads from StorageService, not the network, and sends the group id (key 30) and students
     * (key 47) as command 390, but only while the state is active.
     */
    final void dispatchStudents(String groupId) {
        if (isActive()) {
            Cargo cargo = Cargo.obtain();
            cargo.put(30, groupId);
            cargo.put(47, StorageService.getsInstance().getGroupStudents(groupId));
            proxy.receiveCommand(390, cargo, null);
            cargo.release();
        }
    }

    private void fetchStudents(final String groupId) {
        // The request runs on the IO scheduler and is observed on the main thread. The subscriber
        // carries this groupId so results are saved under it.
        Subscription subscription = NetService.getsInstance().getGroupStudents(groupId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new StateClassEditStudents$1(this, groupId));
        addSubscription(subscription, true);
    }

    /**
     * Sends the same cargo as dispatchStudents, but as command 120.
     */
    final void notifyStudentsChanged(String groupId) {
        if (isActive()) {
            Cargo cargo = Cargo.obtain();
            cargo.put(30, groupId);
            cargo.put(47, StorageService.getsInstance().getGroupStudents(groupId));
            proxy.receiveCommand(120, cargo, null);
            cargo.release();
        }
    }

    public static StateClassEditStudents getInstance() {
        // Created on the first call and shared after that.
        if (instance == null) {
            instance = new StateClassEditStudents();

        }
        return instance;
    }

    @Override
    public void forwardEnter(ICommandReceiver receiver, StateManager stateManager, State preState, IContainer oldValue, IContainer newValue) {
        // Command 388 is sent before the group id and class bean are read from keys 30 and 19.
        receiver.receiveCommand(388, oldValue, newValue);
        groupId = (String) oldValue.get(30);
        classBean = (ClassBean) oldValue.get(19);
        // Shows the cached list without a network call.
        dispatchStudents(groupId);
    }

    @Override
    public void backEnter(ICommandReceiver receiver, StateManager stateManager, State preState, IContainer oldValue, IContainer newValue) {
        // Returns from other states keep the current list without reloading.
        if (preState instanceof StateClassMoveStudent || preState instanceof StateEditStudent) {
            fetchStudents(groupId);
        }
    }

    @Override
    public void pop(ICommandReceiver receiver, StateManager stateManager, State preState, IContainer oldValue, IContainer newValue) {
        receiver.receiveCommand(389, oldValue, newValue);
    }

    @Override
    public boolean handleMessage(ICommandReceiver receiver, StateManager stateManager, int command, IContainer oldValue, IContainer newValue) {
        switch (command) {
            // Command 347 shows a fixed text under key -1 through command -2, then reloads the
            // group's students.
            case 347:
                Cargo cargo = Cargo.obtain();
                cargo.put(30, groupId);
                cargo.put(-1, "删除成功!");
                receiver.receiveCommand(-2, cargo, null);
                cargo.release();
                fetchStudents(groupId);
                return true;
            // Command 348 only shows a fixed text; no reload happens.
            case 348:
                Cargo cargo_failure = Cargo.obtain();
                cargo_failure.put(-1, "删除失败");
                receiver.receiveCommand(-2, cargo_failure, null);
                cargo_failure.release();
                return true;
            case 339:
                // Writes the group id into the caller's container itself, which is then handed on
                // to the next state.
                oldValue.put(30, groupId);
                stateManager.goForward(StateClassMoveStudent.getInstance(), oldValue, newValue);
                return true;
            case 158:
                oldValue.put(30, groupId);
                // Sharing also needs the class bean stored by forwardEnter.
                oldValue.put(19, classBean);
                stateManager.goForward(StateShareClass.getInstance(), oldValue, newValue);
                return true;
            case 338:
                receiver.receiveCommand(393, oldValue, newValue);
                return true;
            case 375:
                // The next state gets oldValue unchanged and a null newValue.
                stateManager.goForward(StateEditStudent.getInstance(), oldValue, null);
                return true;
            // Command 345 sends both 394 and 395, while 346 sends only 394.
            case 345:
                receiver.receiveCommand(394, oldValue, newValue);
                receiver.receiveCommand(395, oldValue, newValue);
                return true;
            case 346:
                receiver.receiveCommand(394, oldValue, newValue);
                return true;
            default:
                // Unknown commands are left to DefaultState.handleMessage.
                return super.handleMessage(receiver, stateManager, command, oldValue, newValue);
        }
    }

    @Override
    public void exit(ICommandReceiver receiver, StateManager stateManager, State nextState, IContainer oldValue, IContainer newValue) {

    }
}
