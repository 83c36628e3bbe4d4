/*
 * Singleton state for the name-input screen. forwardEnter records whether the state was entered
 * from StateMain, puts that flag into extra under key 310 and sends command 361. exit resets the
 * flag, and pop sends command 362. Message 354 clears the stored need-modify-name flag only for
 * the StateMain path and then goes back. Message 303 passes extra and reply on as command 402.
 */
package com.galvevio.master.module.main.state;

import android.view.KeyEvent;

import com.galvevio.base.controler.ICommandReceiver;
import com.galvevio.base.controler.State;
import com.galvevio.base.controler.StateManager;
import com.galvevio.base.model.Cargo;
import com.galvevio.base.model.IContainer;
import com.galvevio.master.service.storage.StorageService;

/**
 * 输入姓名的状态
 */

public class StateEditName extends State{

    private static StateEditName instance;

    public static StateEditName getsInstance() {
        if (instance == null){
            instance = new StateEditName();
        }
        return instance;
    }

    /**
     * 判断当前进入输入姓名界面时的状态State类型是否是StateMain
     */
    private boolean isComeFromStateMain() {
        // previousState comes from the base State class, so this check reflects whichever state
        // the manager last recorded.
        return previousState instanceof StateMain;
    }

    @Override
    public boolean handleMessage(ICommandReceiver proxy, StateManager stateManager, int msgId, IContainer extra, IContainer reply) {

        boolean consumed = false;

        switch (msgId){
            case 354:{

                if (isComeFromStateMain()){
                    // Only the StateMain path clears the stored flag, so leaving after entry from
                    // any other state keeps the requirement set.
                    StorageService.getsInstance().setNeedModifyName(false);
                }

                stateManager.goBack(null,null);

                consumed = true;
                break;
            }
            case 303:{
                proxy.receiveCommand(402,extra,reply);
                consumed = true;
                break;
            }

        }

        return (consumed || super.handleMessage(proxy, stateManager, msgId, extra, reply));
    }

    /**
     * 从 StateMain 进入时自行处理返回键
     */
    private boolean fromOtherState = true;
    @Override
    public boolean dispatchKeyEvent(ICommandReceiver dispatcher, StateManager stateManager, KeyEvent event) {
        // When the state was entered from anywhere other than StateMain, key events go to the
        // default State handling.
        if (fromOtherState){
            return super.dispatchKeyEvent(dispatcher, stateManager, event);
        }else {
            // Only the release of the back key is intercepted. Command -1 is tried first, command
            // 55 is sent only if -1 was not handled, and the event is reported as consumed either
            // way; every other key returns false.
            if (event.getAction() == KeyEvent.ACTION_UP && event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
                if (!dispatcher.receiveCommand(-1, null, null)) {
                    dispatcher.receiveCommand(55, null, null);
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void exit(ICommandReceiver proxy, StateManager stateManager, State forward, IContainer extra, IContainer reply) {
        // Resetting to true on exit means a stale false from StateMain cannot affect a later entry
        // before forwardEnter sets it again.
        fromOtherState = true;
    }

    @Override
    public void forwardEnter(ICommandReceiver proxy, StateManager stateManager, State backward, IContainer extra, IContainer reply) {

        // The flag is false only when the previous state is StateMain; entering from
        // StateEditInfo, for example, gives true.
        fromOtherState = backward instanceof StateMain ? false: true;

        // A null extra is replaced with a pooled Cargo so the flag can still be sent with command
        // 361.
        if (extra == null){
            extra = Cargo.obtain();
        }

        extra.put(310, fromOtherState);

        proxy.receiveCommand(361,extra,null);
    }

    @Override
    public void backEnter(ICommandReceiver proxy, StateManager stateManager, State growthState, IContainer extra, IContainer replay) {

    }

    @Override
    public void pop(ICommandReceiver proxy, StateManager stateManager, State growthState, IContainer extra, IContainer replay) {

        proxy.receiveCommand(362,null,null);
    }
}
