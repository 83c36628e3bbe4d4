/*
 * A shared state that renames a class. Entering forward stores the class bean and id from the
 * request and pushes its grade, grade name and name to the proxy. Command 5201 carrying a name
 * sends an update through ClassManager. On success the stored bean takes the server's names, the
 * proxy gets the bean through command 181, ClassManager is flagged to refresh and the state goes
 * back. On failure only a message is shown. Command 5200 forwards the request as command 200 with
 * the class id added.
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

public class StateModifyClassName extends DefaultState {
    /**
     * Created lazily by getInstance and reused, so classBean and classId carry over from one entry
     * to the next.
     */
    private static StateModifyClassName instance;
    private ClassBean classBean;
    private String classId;

    /**
     * Only the name changes: the update reuses the stored classId and the bean's current grade.
     */
    private void updateClassName(String name) {
        SszAction1<ClassBean> successAction = new SszAction1<ClassBean>() {
            @Override
            public void call(ClassBean classBean) {
                // The callback parameter shadows the field, so the qualified name refers to the
                // stored bean, which is updated in place.
                StateModifyClassName.this.classBean.setName(classBean.getName());
                StateModifyClassName.this.classBean.setFullName(classBean.getFullName());
                StateModifyClassName.this.showMessage("修改班级名称成功");
                // The cargo is obtained and released around one receiveCommand call.
                Cargo cargo = Cargo.obtain();
                cargo.put(19, StateModifyClassName.this.classBean);
                StateModifyClassName.this.proxy.receiveCommand(181, cargo, null);
                cargo.release();

                // The refresh flag is set before goBack, so it is already set when this state
                // leaves.
                ClassManager.getInstance().setShouldRefresh(true);
                StateModifyClassName.this.goBack(false);
            }
        };
        SszAction0 failureAction = new SszAction0() {
            @Override
            public void call() {
                StateModifyClassName.this.showMessage("修改班级名称失败，请检查网络后重试");
            }
        };

        // Requires forwardEnter to have stored classBean; with it still null, getGrade throws
        // NullPointerException.
        ClassManager.getInstance().updateClass(classId, classBean.getGrade(), name, successAction, failureAction);
    }

    public static StateModifyClassName getInstance() {
        if (instance == null) {
            instance = new StateModifyClassName();
        }
        return instance;
    }

    /**
     * Keys 62, 273 and 48 carry the grade, grade name and name of the stored bean, sent together
     * as command 4402.
     */
    private void sendClassInfo() {
        Cargo cargo = Cargo.obtain();
        cargo.put(62, classBean.getGrade());
        cargo.put(273, classBean.getGradeName());
        cargo.put(48, classBean.getName());
        proxy.receiveCommand(4402, cargo, null);
        cargo.release();
    }

    @Override
    public boolean handleMessage(ICommandReceiver sender, StateManager stateManager, int command, IContainer request, IContainer response) {
        boolean handle = false;

        switch (command) {
            // This case reads request and classBean with no null check, so both must be set before
            // 5200 arrives.
            case 5200: {
                // Forward the request together with the id of the class being edited
                request.put(30, classBean.getId());
                sender.receiveCommand(200, request, response);
                handle = true;
                break;
            }
            case 5201: {
                // Without a request or key 48 nothing is sent, yet the command still counts as
                // handled.
                if (request != null && request.contains(48)) {
                    String name = (String) request.get(48);
                    updateClassName(name);
                }

                handle = true;
                break;
            }
        }

        // Short-circuit evaluation means the superclass sees only commands this switch did not
        // handle.
        handle = handle || super.handleMessage(sender, stateManager, command, request, response);
        return handle;
    }

    @Override
    protected void forwardEnter(ICommandReceiver sender, StateManager stateManager, State returnState, IContainer request, IContainer response) {
        // Sent on every forward entry, even when the request lacks the class data.
        sender.receiveCommand(4400, null, null);

        // Both keys are required. If either is missing, the fields keep the values from an earlier
        // entry, or stay null on the first.
        if (request != null && request.contains(19) && request.contains(30)) {
            classBean = (ClassBean) request.get(19);
            classId = (String) request.get(30);
            sendClassInfo();
        }
    }

    @Override
    protected void pop(ICommandReceiver sender, StateManager stateManager, State nextState, IContainer request, IContainer response) {
        // Sends 4401 whenever this state is popped.
        sender.receiveCommand(4401, null, null);
    }

    @Override
    protected void backEnter(ICommandReceiver sender, StateManager stateManager, State originState, IContainer request, IContainer response) {

    }

    @Override
    protected void exit(ICommandReceiver sender, StateManager stateManager, State nextState, IContainer request, IContainer response) {

    }
}
