/*
 * Abstract base state that turns network failures into a toast or an error command carrying the
 * failing URL, and sends text and bare commands to its receiver only while the state is active.
 * handleMessage consumes the back ids -1 and -2 by going back, answers 1114000 by sending 1114004,
 * and pushes the network-check state for 1114001. Any other id goes to the parent's handleMessage.
 * Each payload helper obtains a Cargo, stores its string under key 254, sends it and then releases
 * it.
 */
package com.galvevio.master.module.main.state;

import com.example.ping.SszNetworkUtil;
import com.galvevio.base.controler.ICommandReceiver;
import com.galvevio.base.controler.State;
import com.galvevio.base.controler.StateManager;
import com.galvevio.base.controler.StateNetCheck;
import com.galvevio.base.model.Cargo;
import com.galvevio.base.model.IContainer;
import com.galvevio.master.service.net.SszThrowable;

/**控制逻辑
 */
public abstract class DefaultState extends State {

    /**
     * With the flag set, the toast shows only when the network type is neither -1 nor 0 and the
     * throwable is not an SszThrowable; otherwise nothing happens. With it clear, an SszThrowable
     * has its URL sent through sendErrorWithUrl, and anything else, null included, shows the
     * toast.
     */
    public void handleNetworkError(Throwable throwable, boolean handleASynchronousNetworkEvent) {
        if (handleASynchronousNetworkEvent) {
            if (SszNetworkUtil.getsInstance().getNetworkType() != -1 &&
                    SszNetworkUtil.getsInstance().getNetworkType() != 0) {
                if (throwable == null || !(throwable instanceof SszThrowable)) {
                    showToast("服务器异常");
                }
            }
        } else {
            if (throwable != null && (throwable instanceof SszThrowable)) {
                sendErrorWithUrl(((SszThrowable) throwable).getUrl());
            } else {
                showToast("服务器异常");
            }
        }
    }

    protected void sendErrorWithUrl(String url) {
        if (isActive()) {
            // The container is released right after receiveCommand returns, so it lives only for
            // that one call.
            Cargo container = Cargo.obtain();
            container.put(254, url);
            proxy.receiveCommand(1114003, container, null);
            container.release();
        }
    }

    public void sendTextCommand(String text) {
        // Same pattern as sendErrorWithUrl with a different command id; nothing is sent while the
        // state is inactive.
        if (isActive()) {
            Cargo container = Cargo.obtain();
            container.put(254, text);
            proxy.receiveCommand(1114007, container, null);
            container.release();
        }
    }

    /**
     * Loads the state's page again; states that show a page override it.
     */
    protected void reloadPage() {
    }

    protected void sendCommand1114004() {
        if (isActive()) {
            proxy.receiveCommand(1114004, null, null);
        }
    }

    protected void sendCommand1114006() {
        if (isActive()) {
            proxy.receiveCommand(1114006, null, null);
        }
    }

    protected void sendCommand1114005() {
        if (isActive()) {
            proxy.receiveCommand(1114005, null, null);
        }
    }

    @Override
    public boolean handleMessage(ICommandReceiver proxy, StateManager manager, int commandId, IContainer container, IContainer arg) {
        // b records whether this class consumed the id, and the short-circuit below then skips
        // super.handleMessage, so the parent never sees -1, -2, 1114000 or 1114001.
        boolean b = false;
        switch (commandId) {
            case -2:
            case -1:
                b = true;
                goBack(true);
                break;
            case 1114000:
                sendCommand1114004();
                b = true;
                break;
            case 1114001:
                // The incoming container is handed on unchanged to the network-check state.
                manager.goForward(StateNetCheck.getInstance(),container,null);
                b = true;
                break;
            default:
                break;
        }
        return b || super.handleMessage(proxy, manager, commandId, container, arg);
    }

    /**
     * Unlike the senders above, these two check only the given proxy for null, not isActive, so
     * they still send while the state is inactive.
     */
    protected void sendBackCommand(ICommandReceiver proxy) {
        if (proxy != null) {
            proxy.receiveCommand(-4, null, null);
        }
    }

    protected void sendCloseCommand(ICommandReceiver proxy){
        if (proxy != null) {
            proxy.receiveCommand(-3, null, null);
        }
    }

    /** Makes the receiver the one this state's commands go to (the manager sets it on each push too). */
    protected void attachReceiver(ICommandReceiver receiver) {
        this.proxy = receiver;
    }

    /** Sends a command to the state's receiver. */
    protected void sendCommand(int commandId, IContainer argIn, IContainer argOut) {
        // There is no null or isActive check, so the receiver must be attached first; a null proxy
        // throws NullPointerException here.
        proxy.receiveCommand(commandId, argIn, argOut);
    }

    /** Readies a load: the receiver given is the one the loaded data goes to. */
    protected void prepareLoad(ICommandReceiver receiver) {
        attachReceiver(receiver);
    }

    /** Loads the state's own data; a state without any loads nothing. */
    protected void loadData() {
    }
}
