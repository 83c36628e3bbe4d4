/*
 * Runs the add popup as a singleton State that sends command 37 on entry and 38 when popped, and
 * reports every touch as handled. Message 35 goes back, 41 moves forward to StateAddClass, and 42
 * and 51 open StateAddPaperCommonWeb with a ConstDef address under key 21. Key events are reported
 * as unhandled, and other messages fall through to State's handleMessage.
 */
package com.galvevio.master.module.main.state;

import android.view.KeyEvent;
import android.view.MotionEvent;

import com.galvevio.base.controler.ICommandReceiver;
import com.galvevio.base.controler.State;
import com.galvevio.base.controler.StateManager;
import com.galvevio.base.model.Cargo;
import com.galvevio.base.model.IContainer;
import com.galvevio.master.utils.ConstDef;

public class StatePopupWindowAdd extends State {
    private StatePopupWindowAdd(){}
    private static State instance;

    public static State getInstance() {
        if(instance == null){
            instance = new StatePopupWindowAdd();
        }
        return instance;
    }

    @Override
    public boolean dispatchTouchEvent(ICommandReceiver proxy, StateManager stateManager, MotionEvent ev) {
        return true;
    }

    @Override
    public void forwardEnter(ICommandReceiver proxy, StateManager stateManager, State frontState, IContainer extra, IContainer dataPool) {
        proxy.receiveCommand(37,extra,dataPool);
    }

    @Override
    public void pop(ICommandReceiver proxy, StateManager stateManager, State frontState, IContainer extra, IContainer dataPool) {
        proxy.receiveCommand(38,extra,dataPool);
    }

    @Override
    public void backEnter(ICommandReceiver proxy, StateManager stateManager, State backState, IContainer extra, IContainer dataPool) {

    }

    @Override
    public void exit(ICommandReceiver proxy, StateManager stateManager, State nextState, IContainer extra, IContainer dataPool) {

    }

    @Override
    public boolean dispatchKeyEvent(ICommandReceiver proxy, StateManager stateManager, KeyEvent event) {
        // Returning false claims no key event here, unlike touch events.
        return false;
    }

    @Override
    public boolean handleMessage(ICommandReceiver proxy, StateManager stateManager, int what, IContainer w, IContainer dataPool) {
        boolean intercept = false;

        switch (what) {
            case 35:
                stateManager.goBack(null, null);
                intercept = true;
                break;
            case 41:
                // Nothing from w is passed on, so StateAddClass is entered with a null extra.
                stateManager.goForward(StateAddClass.getInstance(),null,null,true);
                intercept = true;
                break;
            case 42:
                // Each web case builds its own Cargo and releases it once goForward returns. Both
                // cases open the same web state and differ only in the address under key 21.
                Cargo cargo = Cargo.obtain();
                cargo.put(21,ConstDef.summerExerciseUrl);
                stateManager.goForward(StateAddPaperCommonWeb.getInstance(),cargo,null,true);
                cargo.release();
                intercept = true;
                break;
            case 51:
                Cargo cargo0 = Cargo.obtain();
                cargo0.put(21,ConstDef.modulePaperUrl);
                stateManager.goForward(StateAddPaperCommonWeb.getInstance(),cargo0,null,true);
                cargo0.release();
                intercept = true;
                break;
        }

        if (intercept || super.handleMessage(proxy, stateManager, what, w, dataPool))
            return true;
        return false;
    }


}
