/*
 * Drives the network log list screen as one lazily created state: on forward entry it signals the
 * view and pushes the stored logs, and its handler refreshes, clears then refreshes, or opens a
 * log's detail. Every data push goes through getData, which reads the whole list from
 * StorageService and sends it to the proxy under key 137.
 */
package com.galvevio.master.module.main.state;

import com.galvevio.base.controler.ICommandReceiver;
import com.galvevio.base.controler.State;
import com.galvevio.base.controler.StateManager;
import com.galvevio.base.model.Cargo;
import com.galvevio.base.model.IContainer;
import com.galvevio.master.service.storage.StorageService;
import com.galvevio.master.service.storage.bean.NetLogBean;
import com.galvevio.biz.bean.INetLog;

import java.util.List;

public class StateNetLogList extends DefaultState {
    private static StateNetLogList sInstance;

    /**
     * Returns the one shared instance, creating it on the first call.
     */
    public static StateNetLogList getInstance() {
        if (sInstance == null)
            sInstance = new StateNetLogList();
        return sInstance;
    }

    @Override
    public boolean handleMessage(ICommandReceiver receiver, StateManager stateManager, int command, IContainer container, IContainer container1) {
        boolean handled = false;
        switch (command) {
            // Deletes every stored log before reloading, so the view receives the now empty list
            // rather than stale entries.
            case -1308:
                clearNetLogs();
                getData();
                handled = true;
                break;
            case -1307:
                NetLogBean netLogBean = (NetLogBean) container.get(137);
                // Both containers pass unchanged to the detail state, so the selected entry under
                // key 137 reaches it.
                stateManager.goForward(StateNetLogDetail.getInstance(), container, container1);
                handled = true;
                break;
            case -1306:
                getData();
                handled = true;
                break;
        }
        // Commands not matched above fall through to DefaultState.
        if (handled) return true;
        return super.handleMessage(receiver, stateManager, command, container, container1);
    }

    private void clearNetLogs() {
        StorageService.getsInstance().deleteAllNetLog();
    }

    private void getData() {
        Cargo cargo = Cargo.obtain();
        List<INetLog> netLogBeans = StorageService.getsInstance().getNetLogList();
        cargo.put(137, netLogBeans);
        // The list goes out as command -1702, and the cargo is released once that call returns.
        proxy.receiveCommand(-1702, cargo, null);
        cargo.release();
    }

    @Override
    protected void forwardEnter(ICommandReceiver receiver, StateManager stateManager, State oldState, IContainer container, IContainer container1) {
        receiver.receiveCommand(-1700, null, null);
        getData();
    }

    @Override
    protected void backEnter(ICommandReceiver receiver, StateManager stateManager, State oldState, IContainer container, IContainer container1) {

    }

    @Override
    protected void pop(ICommandReceiver receiver, StateManager stateManager, State popState, IContainer container, IContainer container1) {
        receiver.receiveCommand(-1701, null, null);
    }

    @Override
    protected void exit(ICommandReceiver receiver, StateManager stateManager, State exitState, IContainer container, IContainer container1) {

    }
}
