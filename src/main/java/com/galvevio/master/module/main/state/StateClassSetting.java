/*
 * Drives the class settings screen. It keeps the selected class and its group id, turns view
 * commands into forward moves to the grade, name, share, transfer, delete and mastery screens, and
 * sends network requests that lock or unlock the class, ask for a transfer to graduate, or reload
 * the class list. forwardEnter fills groupId and classBean from the incoming container and pushes
 * the class details to the view, and pop clears both. Network results go to the
 * StateClassSetting$1, $2 and $3 subscribers, which get this instance.
 */
package com.galvevio.master.module.main.state;

import android.text.TextUtils;

import com.galvevio.base.controler.ICommandReceiver;
import com.galvevio.base.controler.State;
import com.galvevio.base.controler.StateManager;
import com.galvevio.base.model.Cargo;
import com.galvevio.base.model.IContainer;
import com.galvevio.master.service.net.NetService;
import com.galvevio.master.service.net.bean.ClassBean;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class StateClassSetting extends DefaultState {

    /**
     * One shared instance is reused across visits, so groupId and classBean persist until pop
     * clears them.
     */
    private static StateClassSetting instance;

    private String groupId;
    /**
     * Package-private so the result subscribers in this package can read and replace it.
     */
    ClassBean classBean;

    public static StateClassSetting getInstance(){
        if(instance == null){
            instance = new StateClassSetting();
        }
        return instance;
    }

    /**
     * Each case that matches sets handled to true; any other command falls through to
     * DefaultState.handleMessage.
     */
    @Override
    public boolean handleMessage(ICommandReceiver proxy, StateManager stateManager, int command, IContainer sender, IContainer receiver) {
        boolean handled = false;
        switch(command){
            case 5100:
                // Keys 19 and 30 carry the class bean and the group id to the next state. The
                // Cargo is released as soon as goForward returns.
                Cargo params = Cargo.obtain();
                params.put(19,classBean);
                params.put(30,groupId);
                stateManager.goForward(StateModifyGrade.getInstance(),params,null);
                params.release();
                handled = true;
                break;
            case 5101:
                Cargo cargo = Cargo.obtain();
                cargo.put(19,classBean);
                cargo.put(30,groupId);
                stateManager.goForward(StateModifyClassName.getInstance(),cargo,null);
                cargo.release();
                handled = true;
                break;
            case 5102:
                Cargo shareParam = Cargo.obtain();
                // shareParam goes in as the receiver of command 401 before classBean is added, so
                // whatever the proxy puts there moves forward with it.
                proxy.receiveCommand(401,null,shareParam);
                shareParam.put(19,classBean);
                stateManager.goForward(StateShareClass.getInstance(),shareParam,null);
                shareParam.release();
                handled = true;
                break;
            case 5106:
                Cargo cargo1 = Cargo.obtain();
                cargo1.put(30,groupId);
                stateManager.goForward(StateDialogDeleteClass.getInstance(),cargo1,null);
                cargo1.release();
                handled = true;
                break;
            case 5103:
                Cargo transCargo = Cargo.obtain();
                transCargo.put(19,classBean);
                transCargo.put(30,groupId);
                stateManager.goForward(StateTransferClass.getInstance(), transCargo, null);
                transCargo.release();
                handled = true;
                break;
            case 5107:
                // With no class loaded nothing opens, but the command still counts as handled.
                if (classBean != null) {
                    Cargo changeMasteryCargo = Cargo.obtain();
                    changeMasteryCargo.put(30,groupId);
                    changeMasteryCargo.put(293, classBean.getMasteryInfo());
                    stateManager.goForward(StateChangeMasteryType.getInstance(), changeMasteryCargo, null);
                    changeMasteryCargo.release();
                }
                handled = true;
                break;
            case 5104:
                if (sender != null) {
                    // Key 274 is sent to the view as the negation of isLock, so a false pause
                    // becomes lockClass(1) and a true pause becomes lockClass(0).
                    boolean pause = (Boolean) sender.get(274);
                    lockClass(!pause ? 1 : 0);
                }
                handled = true;
                break;
            case 415:
                transferToGraduate();
                handled = true;
                break;
        }
        if(handled || super.handleMessage(proxy, stateManager, command, sender, receiver)){
            return true;
        }else {
            return false;
        }
    }

    /**
     * 班级转为毕业班级
     */
    private void transferToGraduate() {
        NetService.getsInstance()
                .groupTransferToGraduate(groupId)
                .subscribe(new StateClassSetting$3(this));
    }

    /**
     * Called from the result subscribers when loading the class fails.
     */
    final void showLoadFailure(){
        showToast("获取班级信息失败");
    }

    /**
     * Needs classBean to be set. It pushes grade, full name, code, the inverted lock flag and
     * mastery info to the view with command 4202.
     */
    final void sendClassInfo(){
        Cargo cargo = Cargo.obtain();
        cargo.put(273,classBean.getGradeName());
        cargo.put(48,classBean.getFullName());
        cargo.put(52,classBean.getShenSuanCode());
        cargo.put(274,!classBean.isLock());
        cargo.put(293,classBean.getMasteryInfo());
        proxy.receiveCommand(4202,cargo,null);
        cargo.release();
    }

    @Override
    protected void backEnter(ICommandReceiver proxy, StateManager stateManager, State from, IContainer sender, IContainer receiver) {
        // Coming back from the delete dialog skips the reload.
        if(from instanceof StateDialogDeleteClass){
            return;
        }
        // An empty or null group id is read as 0. For example, "15" reloads group 15.
        int groupId = Integer.parseInt(TextUtils.isEmpty(this.groupId) ? "0" : this.groupId);
        loadClassList(groupId);
    }

    @Override
    protected void forwardEnter(ICommandReceiver proxy, StateManager stateManager, State from, IContainer sender, IContainer receiver) {
        // The view is told to show the screen first; class details follow only when both key 30
        // and key 19 are present.
        proxy.receiveCommand(4200,sender,receiver);
        if(sender != null && sender.contains(30) && sender.contains(19)){
            groupId = (String) sender.get(30);
            classBean = (ClassBean) sender.get(19);
            sendClassInfo();
        }
    }

    @Override
    protected void exit(ICommandReceiver proxy, StateManager stateManager, State to, IContainer sender, IContainer receiver) {

    }

    @Override
    protected void pop(ICommandReceiver proxy, StateManager stateManager, State to, IContainer sender, IContainer receiver) {
        // The fields are cleared because the single instance is reused for the next class.
        proxy.receiveCommand(4201,sender,receiver);
        groupId = null;
        classBean = null;
    }

    /**
     * The group id is passed as the profileId argument, and the filter "0,2" is sent as it stands.
     */
    private void loadClassList(Integer profileId) {
        NetService.getsInstance()
                .getClassList(profileId, "0,2")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new StateClassSetting$1(this));
    }

    private void lockClass(int lock){
        // The lock value also goes to the StateClassSetting$2 subscriber. The request runs on the
        // io scheduler, and its result is delivered on the Android main thread.
        NetService.getsInstance()
                .lockGroup(lock, classBean.getId())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new StateClassSetting$2(this, lock));
    }
}
