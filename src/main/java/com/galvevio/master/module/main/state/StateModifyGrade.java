/*
 * A shared state that changes a class's grade, where grade numbers 1, 2 and 3 map to positions 0,
 * 1 and 2 of gradeNames. Entering forward stores the bean and id and opens the picker at position
 * grade minus one. Command 490 gives the chosen position, and changeGrade adds one back. It first
 * asks the proxy through command 200 whether the group name already exists for that grade, and if
 * so shows a message and reopens the picker. Otherwise it updates through ClassManager, keeping
 * the name. On failure the picker reopens; on success the state stays put.
 */
package com.galvevio.master.module.main.state;

import com.galvevio.base.controler.ICommandReceiver;
import com.galvevio.base.controler.State;
import com.galvevio.base.controler.StateManager;
import com.galvevio.base.listener.action.SszAction0;
import com.galvevio.base.listener.action.SszAction1;
import com.galvevio.base.model.Cargo;
import com.galvevio.base.model.IContainer;
import com.galvevio.master.manager.ClassManager;
import com.galvevio.master.service.net.bean.ClassBean;

public class StateModifyGrade extends DefaultState {
    /**
     * Created lazily and reused, so the bean and id persist across entries.
     */
    private static StateModifyGrade instance;
    private ClassBean classBean;
    private String classId;

    /**
     * Picker labels in grade order; position i stands for grade i + 1.
     */
    private String[] gradeNames = {"七年级", "八年级", "九年级"};

    public static StateModifyGrade getInstance() {
        if (instance == null) {
            instance = new StateModifyGrade();
        }
        return instance;
    }

    private void showGradeSelector() {
        // Does nothing unless isActive() holds, so the failure callback reopens the picker only
        // while this state is still active.
        if (!isActive()) {
            return;
        }

        if (classBean == null) {
            return;
        }

        int grade = classBean.getGrade();
        // Example: grade 2 gives position 1, the second label.
        int gradeIndex = grade - 1;
        Cargo cargo = Cargo.obtain();
        cargo.put(137, gradeNames);
        cargo.put(276, gradeIndex);
        proxy.receiveCommand(4302, cargo, null);
        cargo.release();
    }

    @Override
    public boolean handleMessage(ICommandReceiver sender, StateManager stateManager, int command, IContainer request, IContainer response) {
        boolean handle = false;

        switch (command) {
            case 490: {
                if (request != null && request.contains(276)) {
                    // Example: position 2 becomes grade 3. A non-Integer value would fail the
                    // cast.
                    int gradeType = ((Integer) request.get(276)).intValue();
                    changeGrade(gradeType + 1);
                }

                handle = true;
                break;
            }
        }

        handle = handle || super.handleMessage(sender, stateManager, command, request, response);
        return handle;
    }

    @Override
    protected void forwardEnter(ICommandReceiver sender, StateManager stateManager, State returnState, IContainer request, IContainer response) {
        sender.receiveCommand(4300, null, null);

        if (request != null && request.contains(19) && request.contains(30)) {
            classBean = (ClassBean) request.get(19);
            classId = (String) request.get(30);

            showGradeSelector();
        }
    }

    @Override
    protected void pop(ICommandReceiver sender, StateManager stateManager, State nextState, IContainer request, IContainer response) {
        sender.receiveCommand(4301, null, null);
    }

    private void changeGrade(int grade) {
        // Requires classBean to be set by forwardEnter; this method does not check it for null.
        if (!isActive()) {
            return;
        }

        Cargo cargo = Cargo.obtain();
        cargo.put(62, grade);
        // The existence check uses the bean's group name, while the update below passes getName
        // unchanged.
        cargo.put(48, classBean.getGroupName());
        cargo.put(30, classBean.getId());
        Cargo response = Cargo.obtain();
        // The response is read right after the call and before release, so the receiver must fill
        // key 71 during receiveCommand.
        proxy.receiveCommand(200, cargo, response);
        Boolean isGroupNameExist = (Boolean) response.get(71);
        cargo.release();
        response.release();
        // A null answer counts as not existing and lets the update go ahead.
        if (isGroupNameExist != null && isGroupNameExist) {
            // Example: grade 1 builds the quoted first label plus the group name, followed by the
            // suffix, and the picker reopens for another choice.
            showMessage("\"" + gradeNameAt(grade) + classBean.getGroupName() + "\"已存在");
            showGradeSelector();
            return;
        }
        // Reuses the stored classId and the current name, so only the grade changes.
        ClassManager.getInstance().updateClass(classId, grade, classBean.getName(), new SszAction1<ClassBean>() {
            @Override
            public void call(ClassBean classBean) {
                // Writes the server's grade and full name into the stored bean, not into the
                // shadowing callback parameter.
                StateModifyGrade.this.classBean.setGrade(classBean.getGrade());
                StateModifyGrade.this.classBean.setFullName(classBean.getFullName());

                Cargo cargo = Cargo.obtain();
                cargo.put(19, StateModifyGrade.this.classBean);
                StateModifyGrade.this.proxy.receiveCommand(181, cargo, null);
                cargo.release();

                StateModifyGrade.this.showMessage("已更换为" + StateModifyGrade.this.classBean.getGradeName());
                ClassManager.getInstance().setShouldRefresh(true);
            }
        }, new SszAction0() {
            @Override
            public void call() {
                // Reopens the picker before the message so the user can choose again.
                StateModifyGrade.this.showGradeSelector();
                StateModifyGrade.this.showMessage("更换失败，请检查网络后重试");
            }
        });
    }

    /**
     * Maps 1 and 2 to the first two labels; any other value, including 0, 3 or 4, gives the third.
     */
    private String gradeNameAt(int grade) {
        if (grade == 1) {
            return "七年级";
        } else if (grade == 2) {
            return "八年级";
        } else {
            return "九年级";
        }
    }

    @Override
    protected void backEnter(ICommandReceiver sender, StateManager stateManager, State originState, IContainer request, IContainer response) {

    }

    @Override
    protected void exit(ICommandReceiver sender, StateManager stateManager, State nextState, IContainer request, IContainer response) {

    }
}
