/*
 * Fetches a class list from NetService in one of three modes and routes the list screen's commands
 * to other states. On forward entry it sends 4600 to the receiver, takes the mode from key 277 of
 * the incoming container and starts the request. The result arrives on the main thread through
 * StateArchivingClassList$1, and showLoadError reports a failed load. The single shared instance
 * keeps listType between visits.
 */
package com.galvevio.master.module.main.state;

import com.galvevio.base.controler.ICommandReceiver;
import com.galvevio.base.controler.State;
import com.galvevio.base.controler.StateManager;
import com.galvevio.base.model.IContainer;
import com.galvevio.master.manager.ClassManager;
import com.galvevio.master.service.net.NetService;
import com.galvevio.master.service.net.bean.ClassBean;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class StateArchivingClassList extends DefaultState {
    /**
     * getInstance creates the shared instance lazily, and its fields outlive each visit to the
     * state.
     */
    private static StateArchivingClassList instance = null;
    public static final int MODE_ARCHIVE = 1;//归档班级
    public static final int MODE_TRANSFER_OUT = 2;//转出班级
    public static final int MODE_TRANSFER_IN = 3;//往届班级
    /**
     * Stays 0 until a container supplies key 277. getData treats 0 like MODE_ARCHIVE, but
     * showLoadError has no message for it.
     */
    private int listType = 0;

    public static StateArchivingClassList getInstance() {
        if (instance == null) {
            instance = new StateArchivingClassList();
        }
        return instance;
    }

    @Override
    public boolean handleMessage(ICommandReceiver commandReceiver, StateManager stateManager, int cmd, IContainer container, IContainer container1) {
        boolean isHandled = false;
        switch (cmd) {
            case 5400:
                getData();
                isHandled = true;
                break;
            case 2107:
                // The transition happens first. The ClassBean under key 19 is read afterwards and,
                // if present, its student count is stored in ClassManager under the id as a
                // string.
                stateManager.goForward(StateStudentCondition.getInstance(), container, container1);
                ClassBean bean = (ClassBean) container.get(19);
                if (bean != null) {
                    ClassManager.getInstance().updateClassStudentCount(String.valueOf(bean.getId()), bean.getStudentCount());
                }
                isHandled = true;
                break;
            case 2108:
                // Passes null as the second container, unlike 2107.
                stateManager.goForward(StateClassSetting.getInstance(), container, null);
                isHandled = true;
                break;
            case 2106:
                // consumed here without further action
                isHandled = true;
                break;
            default:
                break;
        }
        // Commands not matched above fall through to DefaultState.
        return isHandled || super.handleMessage(commandReceiver, stateManager, cmd, container, container1);
    }

    @Override
    protected void backEnter(ICommandReceiver commandReceiver, StateManager stateManager, State state, IContainer var, IContainer cur) {

    }

    @Override
    protected void forwardEnter(ICommandReceiver commandReceiver, StateManager stateManager, State state, IContainer var, IContainer cur) {
        commandReceiver.receiveCommand(4600, var, cur);
        // The mode is overwritten only when key 277 is present, so an entry without it reuses the
        // previous visit's mode.
        if (var != null && var.contains(277)) {
            listType = (int) var.get(277);
        }
        getData();
    }

    @Override
    protected void exit(ICommandReceiver commandReceiver, StateManager stateManager, State state, IContainer var, IContainer cur) {

    }

    @Override
    protected void pop(ICommandReceiver commandReceiver, StateManager stateManager, State state, IContainer var, IContainer cur) {
        commandReceiver.receiveCommand(4601, null, null);
    }

    private void getData() {
        String classMode = null;
        // Maps the mode to the server's class filter. For example, listType 3 sends "1,3",
        // listType 2 sends "3", and 1, 0 or any other value sends "1".
        switch (listType) {
            case MODE_ARCHIVE:
            default:
                classMode = "1";
                break;
            case MODE_TRANSFER_OUT:
                classMode = "3";
                break;
            case MODE_TRANSFER_IN:
                classMode = "1,3";
                break;
        }
        // The request runs on an io thread, and the observer's callbacks run on the Android main
        // thread.
        Subscription subscription = NetService.getsInstance().getClassList(null, classMode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new StateArchivingClassList$1(this));
        addSubscription(subscription, true);
    }

    final void showLoadError() {
        // Does nothing once the state is inactive. Otherwise it sends the mode's network-error
        // text and then 4602 to the proxy; 4602 is sent even when listType matches no text.
        if (isActive()) {
            if (listType == MODE_ARCHIVE) {
                sendTextCommand("获取归档班级列表失败，请检查网络后重试");
            } else if (listType == MODE_TRANSFER_OUT) {
                sendTextCommand("获取转出班级列表失败，请检查网络后重试");
            } else if (listType == MODE_TRANSFER_IN) {
                sendTextCommand("获取往届班级列表失败，请检查网络后重试");
            }
            proxy.receiveCommand(4602, null, null);
        }
    }

}
