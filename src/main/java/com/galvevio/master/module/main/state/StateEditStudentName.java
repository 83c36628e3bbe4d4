/*
 * Edits one student's name. forwardEnter copies the student's ids and details from the incoming
 * cargo, and message 500 submits the entered name with those ids to the presenter. Message 167
 * goes back with the new name once one has been submitted. Other messages, and 167 before any
 * submit, fall through to DefaultState.
 */
package com.galvevio.master.module.main.state;

import android.text.TextUtils;

import com.galvevio.base.controler.ICommandReceiver;
import com.galvevio.base.controler.State;
import com.galvevio.base.controler.StateManager;
import com.galvevio.base.model.Cargo;
import com.galvevio.base.model.IContainer;

public class StateEditStudentName extends DefaultState {
    private static StateEditStudentName instance;

    public static StateEditStudentName getInstance(){
        if(instance == null){
            instance = new StateEditStudentName();
        }
        return instance;
    }


    /**
     * newName stays null until message 500 and is cleared by each forwardEnter, which is what lets
     * message 167 tell whether this visit submitted anything.
     */
    private String newName;
    private String studentNo;
    private String classId;
    private String groupId;
    private String oldName;
    private String extraInfo;

    @Override
    public boolean handleMessage(ICommandReceiver proxy, StateManager stateManager, int id, IContainer cargo, IContainer result) {
        boolean flag = false;
        switch (id){
            // Fills the caller's cargo in place with the stored number, class and group, so
            // command 153 receives the complete record alongside the entered name at key 55.
            case 500:
                cargo.put(60, this.studentNo);
                cargo.put(53, this.classId);
                cargo.put(30, this.groupId);
                this.newName = cargo.get(55);
                proxy.receiveCommand(153, cargo, result);
                flag = true;
                break;
            case 167:
                // without a submitted name the message is left to the parent state
                if(TextUtils.isEmpty(this.newName)){
                    break;
                }
                // The result carries the new name plus the other fields unchanged, the shape
                // StateEditStudent.backEnter passes on as command 148.
                showToast("修改成功");
                Cargo cargo1 = Cargo.obtain();
                cargo1.put(55, this.newName);
                cargo1.put(53, this.classId);
                cargo1.put(30, this.groupId);
                cargo1.put(60, this.studentNo);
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
        // Reads cargo without a null check, so entering this state needs a non-null cargo; the
        // presenter is told with 5501 before the fields are read.
        proxy.receiveCommand(5501, cargo, result);
        this.classId = cargo.get(53);
        this.groupId = cargo.get(30);
        this.studentNo = cargo.get(60);
        this.oldName = cargo.get(55);
        this.extraInfo = cargo.get(37);
        this.newName = null;
    }

    @Override
    protected void exit(ICommandReceiver proxy, StateManager stateManager, State nextState, IContainer cargo, IContainer result) {

    }

    @Override
    protected void pop(ICommandReceiver proxy, StateManager stateManager, State preState, IContainer cargo, IContainer result) {
        proxy.receiveCommand(5502, cargo, result);
    }


}
