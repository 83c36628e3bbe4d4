/*
 * Runs the edit-student step as one shared state. It stores the group and class ids sent with
 * message 5903 and forwards to the name, number and class-move states. It checks a name before
 * submitting it, and goes back to StateStudentCondition with key 287 set to true. When a sub-state
 * returns, backEnter relays its cargo to the presenter, and unclaimed messages fall through to
 * State.
 */
package com.galvevio.master.module.main.state;

import android.text.TextUtils;

import com.galvevio.base.controler.ICommandReceiver;
import com.galvevio.base.controler.State;
import com.galvevio.base.controler.StateManager;
import com.galvevio.base.model.Cargo;
import com.galvevio.base.model.IContainer;

public class StateEditStudent extends State {
    /**
     * Built lazily and then reused, so the ids below survive between visits until 5903 replaces
     * them.
     */
    private static StateEditStudent instance;

    public static StateEditStudent getInstance(){
        if(instance == null){
            instance = new StateEditStudent();
        }
        return instance;
    }

    /**
     * Set only by message 5903 and read by messages 9 and 168; before 5903 arrives both are sent
     * as null.
     */
    private String groupId;
    private String classId;

    @Override
    public boolean handleMessage(ICommandReceiver proxy, StateManager stateManager, int id, IContainer cargo, IContainer result) {
        boolean flag = false;
        switch (id){
            case 9:
                // hands the remembered group and class ids to the presenter
                Cargo backCargo = Cargo.obtain();
                backCargo.put(30, this.groupId);
                backCargo.put(53, this.classId);
                proxy.receiveCommand(152, backCargo, null);
                backCargo.release();
                flag = true;
                break;
            case 5900:
                stateManager.goForward(StateEditStudentName.getInstance(), cargo, result);
                flag = true;
                break;
            case 5901:
                stateManager.goForward(StateEditStudentNo.getInstance(), cargo, result);
                flag = true;
                break;
            case 5902:
                stateManager.goForward(StateClassMoveStudent.getInstance(), cargo, null);
                flag = true;
                break;
            // Key 287 is set to true, the same key StateGroupTeam.backEnter reads to decide
            // whether to fetch again.
            case 168:
                Cargo cargo1 = Cargo.obtain();
                cargo1.put(30, this.groupId);
                cargo1.put(287, true);
                stateManager.goBack(StateStudentCondition.getInstance(), cargo1, null);
                cargo1.release();
                flag = true;
                break;
            case 5903:
                this.groupId = cargo.get(30);
                this.classId = cargo.get(53);
                proxy.receiveCommand(356, null, null);
                flag = true;
                break;
            // TextUtils.isEmpty is true for null and for "", so a missing key 55 and an empty
            // field are both rejected. A valid name goes out with the caller's whole cargo as
            // command 153.
            case 156:
                String studentName = cargo.get(55);

                if(TextUtils.isEmpty(studentName)){

                    // an empty name is rejected with a toast
                    Cargo toastCargo = Cargo.obtain();
                    toastCargo.put(-1, "请输入姓名");

                    proxy.receiveCommand(-2, toastCargo, null);

                    toastCargo.release();

                    // Returning here skips the super fallback, so the rejected message still
                    // counts as handled.
                    return true;

                }


                proxy.receiveCommand(153, cargo, null);
                flag = true;
                break;
        }
        if(flag || super.handleMessage(proxy, stateManager, id, cargo, result)){
            return true;
        }else {
            return false;
        }
    }

    @Override
    public void backEnter(ICommandReceiver proxy, StateManager stateManager, State preState, IContainer cargo, IContainer result) {
        if(cargo == null){
            return;
        }

        // The name and number states go back with the same keys (55, 53, 30, 60, 37), so both map
        // to command 148; any other previous state is ignored.
        if(preState instanceof StateEditStudentName || preState instanceof StateEditStudentNo){

            proxy.receiveCommand(148, cargo, result);
        }else if(preState instanceof StateClassMoveStudent){
            proxy.receiveCommand(147, cargo, result);
        }

    }

    @Override
    public void forwardEnter(ICommandReceiver proxy, StateManager stateManager, State preState, IContainer cargo, IContainer result) {
        proxy.receiveCommand(150, cargo, result);
    }

    @Override
    public void exit(ICommandReceiver proxy, StateManager stateManager, State nextState, IContainer cargo, IContainer result) {

    }

    @Override
    public void pop(ICommandReceiver proxy, StateManager stateManager, State preState, IContainer cargo, IContainer result) {
        proxy.receiveCommand(151, cargo, result);
    }


}
