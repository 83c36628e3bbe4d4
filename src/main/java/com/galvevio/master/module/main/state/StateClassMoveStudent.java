/*
 * Drives the screen that moves a student from one class to another. On entry it keeps the source
 * class id, passes the input to the command receiver and pushes the class list. When a target
 * class is picked it sends both ids to the receiver in one container, and the later success or
 * failure command either clears the stack back to the student condition screen or shows a toast.
 */
package com.galvevio.master.module.main.state;

import android.text.TextUtils;

import com.galvevio.base.controler.ICommandReceiver;
import com.galvevio.base.controler.State;
import com.galvevio.base.controler.StateManager;
import com.galvevio.base.model.Cargo;
import com.galvevio.base.model.IContainer;
import com.galvevio.master.manager.ClassManager;
import com.galvevio.master.manager.PersonManager;

public class StateClassMoveStudent  extends State {
    /**
     * One shared instance, so the class ids below survive between visits and are overwritten on
     * each forward entry.
     */
    private static StateClassMoveStudent instance;

    private String sourceClassId;
    private String targetClassId;


    /**
     * Sends nothing once the state is inactive, so a late call after leaving is ignored; backEnter
     * reuses command 400 for the same list.
     */
    private void sendClassList() {
        if (isActive()) {
            Cargo cargo = Cargo.obtain();
            cargo.put(16, PersonManager.getInstance().getClassBeanList());
            proxy.receiveCommand(400, cargo, null);
            cargo.release();
        }
    }

    public static StateClassMoveStudent getInstance() {
        if (instance == null) {
            instance = new StateClassMoveStudent();
        }
        return instance;
    }

    @Override
    public boolean handleMessage(ICommandReceiver commandReceiver, StateManager stateManager, int cmd, IContainer input, IContainer output) {

        boolean handle = false;

        switch (cmd) {
            // refresh the class list
            case 495:
                sendClassList();
                handle = true;
                break;
            // a target class was chosen
            case 351:
                // An empty or null target stops here with a toast, and the command still counts as
                // handled.
                targetClassId = (String) input.get(30);
                if (TextUtils.isEmpty(targetClassId)) {
                    showToast("请选择班级");
                    return true;
                }
                // The incoming container is reused, with the source id under key 122 next to the
                // target under key 30.
                input.put(122, sourceClassId);
                commandReceiver.receiveCommand(398, input, null);
                handle = true;
                break;
            // move succeeded
            case 349:
                showToast("切换班级成功");
                // The target id saved in case 351 is handed on under key 30, and the class manager
                // is flagged to reload before the earlier states are popped.
                Cargo cargoCacheUpdate = Cargo.obtain();
                cargoCacheUpdate.put(30, targetClassId);
                ClassManager.getInstance().setShouldRefresh(true);
                stateManager.goForwardWithPopAllPreviousState(StateStudentCondition.getInstance(),
                        StateMain.getInstance(), cargoCacheUpdate, null);
                // Released only after the transition call has returned.
                cargoCacheUpdate.release();
                handle = true;
                break;
            // move failed
            case 350:
                showToast("切换班级失败");
                handle = true;
                break;
            // open the create-class page
            case 352:
                stateManager.goForward(StateAddClass.getInstance(), null, null);
                handle = true;
                break;
        }

        if (handle || super.handleMessage(commandReceiver, stateManager, cmd, input, output)) {
            return true;
        }
        return false;
    }

    @Override
    public void forwardEnter(ICommandReceiver commandReceiver, StateManager stateManager, State from, IContainer input, IContainer output) {
        // The source id is kept until a target is chosen, when case 351 sends it back under the
        // same key.
        sourceClassId = (String) input.get(122);
        commandReceiver.receiveCommand(396, input, null);
        sendClassList();
        commandReceiver.receiveCommand(80, null, null);
    }

    @Override
    public void backEnter(ICommandReceiver commandReceiver, StateManager stateManager, State from, IContainer input, IContainer output) {
        // Only a return from the create-class screen that brings a result refreshes the list, by
        // forwarding that result as command 400.
        if (from instanceof StateAddClass) {
            if (input != null) {
                 /*为了返回时刷新班级列表*/
                commandReceiver.receiveCommand(400, input, null);
                commandReceiver.receiveCommand(80, null, null);
            }
        }
    }

    @Override
    public void pop(ICommandReceiver commandReceiver, StateManager stateManager, State from, IContainer input, IContainer output) {
        commandReceiver.receiveCommand(397, null, null);
    }

    @Override
    public void exit(ICommandReceiver commandReceiver, StateManager stateManager, State from, IContainer input, IContainer output) {
    }
}
