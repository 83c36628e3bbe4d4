/*
 * Edits one student's number. forwardEnter keeps the student's current details, and message 501
 * submits the entered number with the stored name, class and group as command 153. Message 167
 * goes back with the new number after a submit. Until a submit, 167 falls through to DefaultState.
 */
package com.galvevio.master.module.main.state;

import android.text.TextUtils;

import com.galvevio.base.controler.ICommandReceiver;
import com.galvevio.base.controler.State;
import com.galvevio.base.controler.StateManager;
import com.galvevio.base.model.Cargo;
import com.galvevio.base.model.IContainer;

public class StateEditStudentNo extends DefaultState {
    private static StateEditStudentNo instance;

    public static StateEditStudentNo getInstance(){
        if(instance == null){
            instance = new StateEditStudentNo();
        }
        return instance;
    }

    private String studentNo;
    /**
     * Null after each forwardEnter until message 501 records the value at key 60; message 167
     * checks it to know whether this visit submitted.
     */
    private String newStudentNo;
    private String classId;
    private String groupId;
    private String name;
    private String extraInfo;
    @Override
    public boolean handleMessage(ICommandReceiver proxy, StateManager stateManager, int id, IContainer cargo, IContainer result) {
        boolean flag = false;
        switch (id) {
            // Writes into the caller's cargo, so the presenter's command 153 gets name, class and
            // group together with the number the caller put at key 60.
            case 501:
                cargo.put(55, this.name);
                cargo.put(53, this.classId);
                cargo.put(30, this.groupId);
                this.newStudentNo = cargo.get(60);
                proxy.receiveCommand(153, cargo, result);
                flag = true;
                break;
            case 167:
                // without a submitted number the message is left to the parent state
                if(TextUtils.isEmpty(this.newStudentNo)){
                    break;
                }
                showToast("修改成功");
                Cargo cargo1 = Cargo.obtain();
                cargo1.put(55, this.name);
                cargo1.put(53, this.classId);
                cargo1.put(30, this.groupId);
                // Key 60 holds the new number here, while studentNo, the value read on entry, is
                // not sent back.
                cargo1.put(60, this.newStudentNo);
                cargo1.put(37, this.extraInfo);
                this.stateManager.goBack(cargo1, null);
                cargo1.release();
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
    protected void backEnter(ICommandReceiver proxy, StateManager stateManager, State preState, IContainer cargo, IContainer result) {

    }

    @Override
    protected void forwardEnter(ICommandReceiver proxy, StateManager stateManager, State preState, IContainer cargo, IContainer result) {
        // cargo is dereferenced directly, so entry needs a non-null cargo; 5601 goes to the
        // presenter before the fields are copied.
        proxy.receiveCommand(5601, cargo, result);
        this.classId = cargo.get(53);
        this.groupId = cargo.get(30);
        this.studentNo = cargo.get(60);
        this.name = cargo.get(55);
        this.extraInfo = cargo.get(37);
        this.newStudentNo = null;
    }

    @Override
    protected void exit(ICommandReceiver proxy, StateManager stateManager, State nextState, IContainer cargo, IContainer result) {

    }

    @Override
    protected void pop(ICommandReceiver proxy, StateManager stateManager, State preState, IContainer cargo, IContainer result) {
        proxy.receiveCommand(5602, cargo, result);
    }
}
