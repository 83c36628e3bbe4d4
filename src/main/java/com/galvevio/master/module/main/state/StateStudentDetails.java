/*
 * Controller state for one student's detail screen. Forward entry stores the student and group ids
 * from the cargo and asks the receiver to load through a fixed series of commands. Returning from
 * the edit state reloads one part and marks the state, so backParams hands back a fresh empty
 * Cargo. handleMessage turns UI commands into receiver commands or into forward navigation to the
 * edit, paper list and test report states. pop clears the stored ids and the flag.
 */
package com.galvevio.master.module.main.state;

import android.text.TextUtils;

import com.galvevio.base.controler.ICommandReceiver;
import com.galvevio.base.controler.State;
import com.galvevio.base.controler.StateManager;
import com.galvevio.base.model.Cargo;
import com.galvevio.base.model.IContainer;

public class StateStudentDetails extends State {

    private static StateStudentDetails instance;
    /**
     * Set when coming back from StateEditStudent with a non-null cargo. It is cleared only on pop,
     * so backParams keeps returning an empty Cargo for the rest of the visit.
     */
    private boolean returnedFromEdit;
    private String studentId;
    private String groupId;

    public static StateStudentDetails getInstance() {
        if (instance == null) {
            instance = new StateStudentDetails();
        }
        return instance;
    }

    @Override
    public IContainer backParams() {
        if (returnedFromEdit) {
            return Cargo.obtain();
        }
        return super.backParams();
    }

    @Override
    public void forwardEnter(ICommandReceiver receiver, StateManager stateManager, State next, IContainer forward, IContainer backward) {
        // forward must be non-null here, and keys 53 and 30 must hold Strings or be absent; the
        // five commands are then sent in this order.
        studentId = (String) forward.get(53);
        groupId = (String) forward.get(30);
        receiver.receiveCommand(140, forward, null);
        receiver.receiveCommand(164, forward, null);
        receiver.receiveCommand(166, forward, null);
        receiver.receiveCommand(163, forward, null);
        receiver.receiveCommand(414, forward, null);
    }

    @Override
    public void pop(ICommandReceiver receiver, StateManager stateManager, State destination, IContainer forward, IContainer backward) {
        receiver.receiveCommand(141, null, null);
        studentId = null;
        groupId = null;
        returnedFromEdit = false;
    }

    @Override
    public void backEnter(ICommandReceiver receiver, StateManager stateManager, State next, IContainer forward, IContainer backward) {
        // Only a return from StateEditStudent with a cargo triggers the reload. It sends 163 with
        // a new cargo built from the stored ids, not the returned one.
        if (next instanceof StateEditStudent && forward != null) {
            returnedFromEdit = true;
            Cargo cargo = Cargo.obtain();
            cargo.put(30, groupId);
            cargo.put(53, studentId);
            receiver.receiveCommand(163, cargo, null);
            cargo.release();
        }
    }

    @Override
    public void exit(ICommandReceiver receiver, StateManager stateManager, State next, IContainer forward, IContainer backward) {

    }

    @Override
    public boolean handleMessage(ICommandReceiver receiver, StateManager stateManager, int command, IContainer forward, IContainer backward) {
        boolean handled = false;
        switch (command) {
            // Commands 151 and 152 both refresh through 164.
            case 151:
                receiver.receiveCommand(164, forward, null);
                handled = true;
                break;
            case 152:
                receiver.receiveCommand(164, forward, null);
                handled = true;
                break;
            case 361:
                receiver.receiveCommand(411, forward, backward);
                handled = true;
                break;
            case 166:
                // With no cargo there is nothing to edit: an error text goes under key -1 with
                // command -2, and the method returns at once.
                if (forward == null) {
                    Cargo cargo = Cargo.obtain();
                    cargo.put(-1, "没有可编辑的学生信息");
                    receiver.receiveCommand(-2, cargo, null);
                    cargo.release();
                    return true;
                }
                stateManager.goForward(StateEditStudent.getInstance(), forward, null);
                handled = true;
                break;
            case 169:
                receiver.receiveCommand(167, forward, backward);
                handled = true;
                break;
            case 170:
                // The example class "-1" gets an error message instead of navigation. Otherwise
                // key 66 must hold an Integer: 4 opens the paper list, and any other value opens
                // the test report.
                if (TextUtils.equals(groupId, "-1")) {
                    Cargo cargo = Cargo.obtain();
                    cargo.put(-1, "示例班级缺少数据");
                    receiver.receiveCommand(-2, cargo, null);
                    cargo.release();
                    handled = true;
                    break;
                }
                int source = (Integer) forward.get(66);
                if (source == 4) {
                    stateManager.goForward(StateStudentDetailsPaperList.getInstance(), forward, null);
                } else {
                    stateManager.goForward(StateStudentPaperTestReport.getInstance(), forward, null);
                }
                handled = true;
                break;
            case 153:
                // Key 64 chooses the command: 1 sends 166, and any other value sends 168; forward
                // must carry an Integer there.
                if ((Integer) forward.get(64) == 1) {
                    receiver.receiveCommand(166, forward, backward);
                } else {
                    receiver.receiveCommand(168, forward, backward);
                }
                handled = true;
                break;
            case 8504:
                stateManager.goForward(StateEditStudent.getInstance(), forward, null);
                handled = true;
                break;
            case 365:
                receiver.receiveCommand(415, forward, backward);
                handled = true;
                break;
            case 366:
                // Writes the stored student id into the caller's cargo under key 53 before passing
                // it on with 410.
                forward.put(53, studentId);
                receiver.receiveCommand(410, forward, null);
                handled = true;
                break;
        }
        return handled || super.handleMessage(receiver, stateManager, command, forward, backward);
    }
}
