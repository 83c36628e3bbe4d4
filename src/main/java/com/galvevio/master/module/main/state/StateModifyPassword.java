/*
 * A singleton screen state for changing the password. The state manager calls the enter and pop
 * hooks, which send commands to the controller, and routes tagged messages to handleMessage. Tag
 * 6501 reads the old and new passwords from the input container and submits them.
 * submitPasswordChange checks both values locally and only when they pass sends the request on an
 * IO thread, delivering the result on the Android main thread to StateModifyPassword$1, which goes
 * back or shows a message.
 */
package com.galvevio.master.module.main.state;

import android.text.TextUtils;

import com.galvevio.base.controler.ICommandReceiver;
import com.galvevio.base.controler.State;
import com.galvevio.base.controler.StateManager;
import com.galvevio.base.model.IContainer;
import com.galvevio.master.service.net.NetService;
import com.sybelio.library.teacher_base_library.util.ToolUtil;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class StateModifyPassword extends State {

    private static StateModifyPassword instance;

    /**
     * Lazily creates the single shared instance on the first call; later calls return the same
     * object, so any state it holds persists across visits.
     */
    public static StateModifyPassword getsInstance() {
        if (null == instance) {
            instance = new StateModifyPassword();
        }
        return instance;
    }

    @Override
    public boolean handleMessage(ICommandReceiver controller, StateManager stateManager, int tag, IContainer dataIn, IContainer dataOut) {
        boolean handled = false;

        switch (tag) {

            // submit the password change; 311 holds the old password, 312 the new one
            case 6501:

                // dataIn is read without a null check, so callers must supply it for this tag.
                submitPasswordChange((String) dataIn.get(311),
                        (String) dataIn.get(312));
                handled = true;
                break;
        }

        // Tags this state does not handle fall through to the base State.
        return handled || super.handleMessage(controller, stateManager, tag, dataIn, dataOut);
    }

    @Override
    protected void forwardEnter(ICommandReceiver controller, StateManager stateManager, State orgState, IContainer dataIn, IContainer dataOut) {

        // Entering forward passes the incoming containers on to the controller as command 7100.
        controller.receiveCommand(7100, dataIn, dataOut);
    }

    @Override
    protected void backEnter(ICommandReceiver controller, StateManager stateManager, State orgState, IContainer dataIn, IContainer dataOut) {

    }

    @Override
    protected void pop(ICommandReceiver controller, StateManager stateManager, State orgState, IContainer dataIn, IContainer dataOut) {

        // Popping sends command 7101 with the same containers.
        controller.receiveCommand(7101, dataIn, dataOut);
    }

    @Override
    protected void exit(ICommandReceiver controller, StateManager stateManager, State orgState, IContainer dataIn, IContainer dataOut) {

    }

    private void submitPasswordChange(String oldPassword, String newPassword) {

        // The checks run in order and stop at the first failure: empty old password, then empty
        // new password, then the ToolUtil.isValidPwd format check, each showing its own message
        // and sending nothing.
        if (TextUtils.isEmpty(oldPassword)) {
            showMessage("请输入旧密码");
            return;
        } else if (TextUtils.isEmpty(newPassword)) {
            showMessage("请输入新密码");
            return;
        } else if (!ToolUtil.isValidPwd(newPassword)) {
            showMessage("新密码至少是8位，且必须是数字和英文字母的组合");
            return;
        }

        // The request runs on Schedulers.io() and callbacks arrive on the main thread, so the
        // subscriber can call back() and showMessage directly.
        NetService.getsInstance().resetPassword(oldPassword, newPassword)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new StateModifyPassword$1(this));
    }
}
