/*
 * Single-instance state for joining or creating a class, including a share flow entered with a
 * flag and a resource id. forwardEnter loads the share flag (false by default) and an optional
 * resource id into fields, and pop clears them, so they last for one visit. handleMessage checks
 * the typed name, then either hands the request to the receiver or calls the network to add the
 * class, whose result arrives on the main thread and leads to the main state in the share flow or
 * back otherwise. A return from the add-success dialog sends the class back to the previous state,
 * and a created class picks its next state from the previous state and the share flag.
 */
package com.galvevio.master.module.main.state;

import android.text.TextUtils;
import android.view.KeyEvent;

import com.galvevio.base.controler.ICommandReceiver;
import com.galvevio.base.controler.State;
import com.galvevio.base.controler.StateManager;
import com.galvevio.base.listener.action.SszAction0;
import com.galvevio.base.listener.action.SszAction1;
import com.galvevio.base.model.Cargo;
import com.galvevio.base.model.IContainer;
import com.galvevio.base.util.TextUtil;
import com.galvevio.master.manager.ClassManager;
import com.galvevio.master.manager.PersonManager;
import com.galvevio.master.service.common.SszSubscriber;
import com.galvevio.master.service.net.NetService;
import com.galvevio.master.service.net.bean.ClassBean;
import com.galvevio.master.service.net.bean.GetClassListResultBean;
import com.galvevio.master.service.net.bean.ProfileBean;

import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public	class StateAddClass extends State{

    private static State instance;

    /**
     * Set on each forwardEnter from key 281 and reset in pop; while true, dispatchKeyEvent takes
     * over the back key and a successful add leads to the main state instead of back.
     */
    boolean isShareFlow;//是否是分享流程
    /**
     * Set only when the entering container has key 139, so a later entry without that key keeps
     * the old value unless pop has run in between.
     */
    private Long resourceId;//分享流程资源的id

    private StateAddClass() {
    }

    public static State getInstance() {
        if (instance == null) {
            instance = new StateAddClass();
        }
        return instance;
    }


    private boolean isComeFromStateMain() {
        return previousState instanceof StateMain;
    }

    @Override
    public boolean handleMessage(ICommandReceiver proxy, StateManager manager, int commandId, IContainer container, IContainer arg) {

        boolean b = false;

        switch (commandId) {
            case 43: {
                // The container must be non-null; a value under 48 that is not a String throws
                // ClassCastException.
                String name = (String) container.get(48);
                // A null or empty name shows a toast and returns true at once, so the command is
                // consumed without reaching super.
                if (TextUtils.isEmpty(name)) {
                    showToast("请输入班级号或名称");
                    return true;
                }
                // With key 30 present the request goes to the receiver; otherwise key 62 must hold
                // an Integer, since unboxing a missing (null) value throws NullPointerException.
                if (container.contains(30)) {
                    proxy.receiveCommand(159, container, arg);
                } else {
                    int pattern = (int) container.get(62);
                    requestAddClass(pattern, name);
                }
                b = true;
                break;
            }
            case 206: {
                proxy.receiveCommand(200, container, arg);
                b = true;
                break;
            }
            case 149: {
                // Goes back first, then marks StateMain to refresh its arrangement and sends the
                // receiver two follow-up commands with the same container.
                manager.goBack(null,null);
                ((StateMain) StateMain.getInstance()).setBackRefreshArrange(true);
                proxy.receiveCommand(181, container, arg);
                proxy.receiveCommand(80, container, arg);
                b = true;
                break;
            }
            case 493: {
                showToast("注册成功");
                stateManager.inTurnBackAllAndSetTopState(StateMain.getInstance(), null, null);
                b = true;
                break;
            }
            default:
                break;
        }
        return b || super.handleMessage(proxy, manager, commandId, container, arg);
    }

    private boolean isComeFromClassManagement() {
        return previousState instanceof StateClassManagement;
    }

    @Override
    public void backEnter(ICommandReceiver proxy, StateManager manager, State backState, IContainer container, IContainer arg) {
        // Only a return from the add-success dialog is handled, and its container must then hold a
        // ClassBean under key 19.
        if (backState instanceof StateDialogAddClassSuccess) {
            ClassBean classBean = (ClassBean) container.get(19);
            returnWithClass(classBean);
        }
    }

    //分享流程中拦截返回键
    @Override
    public boolean dispatchKeyEvent(ICommandReceiver proxy, StateManager manager, KeyEvent event) {
        // Only the back key's release during the share flow is caught; if the receiver reports -1
        // unhandled, 55 is sent instead, and the event is consumed either way.
        if(isShareFlow && event.getAction() == KeyEvent.ACTION_UP && event.getKeyCode() == KeyEvent.KEYCODE_BACK){
            boolean handleBack =proxy.receiveCommand(-1, null, null);
            if (!handleBack) {
                proxy.receiveCommand(55,null,null);
            }
            return true;
        }
        return super.dispatchKeyEvent(proxy, manager, event);
    }

    @Override
    public void forwardEnter(ICommandReceiver proxy, StateManager manager, State forwardState, IContainer container, IContainer arg) {
        // A null container is replaced with a new Cargo so that key 281 can be given its default
        // of false before being read.
        if(container == null) {
            container = Cargo.obtain();
        }
        if(!container.contains(281)){
            container.put(281,false);
        }

        isShareFlow = (boolean) container.get(281);

        if(container.contains(139)){
            resourceId = (Long) container.get(139);
        }
        // The receiver gets the same container, including the defaulted flag.
        proxy.receiveCommand(44, container, arg);
    }

    @Override
    public void pop(ICommandReceiver proxy, StateManager manager, State state, IContainer container, IContainer arg) {
        // The receiver is told first, then the share-flow fields are cleared for the next visit.
        proxy.receiveCommand(45, container, arg);
        isShareFlow = false;
        resourceId = null;
    }

    @Override
    public void exit(ICommandReceiver proxy, StateManager manager, State nextState, IContainer container, IContainer arg) {

    }

    private void loadProfileThenGo(final ClassBean classBean) {
        // Success and failure both go on to the resource page, so a failed profile load does not
        // stop the flow; resourceId is read when the callback runs, so a pop before then passes
        // null.
        PersonManager.getInstance().loadNetProfileBeanAndSave(new SszAction1<ProfileBean>() {
            @Override
            public void call(ProfileBean profileBean) {
                goToResourcePage(classBean, resourceId);
            }
        }, new SszAction0() {
            @Override
            public void call() {
                goToResourcePage(classBean, resourceId);
            }
        });
    }

    private void returnWithClass(ClassBean classBean) {
        if (isActive()) {
            // Marks the class list for refresh, then returns the class under key 19 to the
            // previous state's backEnter.
            ClassManager.getInstance().setShouldRefresh(true);
            Cargo container = Cargo.obtain();
            container.put(19, classBean);
            stateManager.goBack(container, null);
            container.release();
        }
    }

    private void requestAddClass(int pattern, final String className) {
        // The request runs on an io thread and its callbacks run on the main thread, where the
        // toasts and navigation below belong.
        Observable<GetClassListResultBean> observable = NetService.getsInstance()
                .addClass(pattern, className)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
        Subscription subscription = observable.subscribe(new SszSubscriber<GetClassListResultBean>() {
            @Override
            public void onNext(GetClassListResultBean getClassListResultBean) {
                if (getClassListResultBean.isOk()) {
                    showToast("添加班级成功");
                    // The toast shows even when inactive; navigation happens only while the state
                    // is active.
                    if (isActive()) {
                        if(isShareFlow){
                            //分享流程中，跳转到主页
                            stateManager.inTurnBackAllAndSetTopState(StateMain.getInstance(),null,null);
                        }else {
                            back();
                        }
                    }
                } else {
                    // A rejected request shows the response message, with a fixed failure text
                    // given to TextUtil.getText as the alternative.
                    showToast(TextUtil.getText(getClassListResultBean.getMsg(), "添加班级失败"));
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                showToast("添加班级失败, 请检查网络后重试");
            }
        });
        addSubscription(subscription, false);
    }

    /**
     * The refresh flag is set even when inactive. Coming from StateMain or class management leads
     * to the share-class state; otherwise the share flow loads the profile and then the resource
     * page, and any other case opens the success dialog.
     */
    private void onClassCreated(ClassBean classBean) {
        ClassManager.getInstance().setShouldRefresh(true);
        if (isActive()) {
            if (isComeFromStateMain() || isComeFromClassManagement()) {
                showToast("创建班级成功");
                Cargo container = Cargo.obtain();
                container.put(19, classBean);
                stateManager.goForward(StateShareClass.getInstance(), container, null, true);
                container.release();
            } else {
                if (isShareFlow) {
                    showToast("创建班级成功");
                    loadProfileThenGo(classBean);
                } else {
                    Cargo outContainer = Cargo.obtain();
                    outContainer.put(19, classBean);
                    stateManager.goForward(StateDialogAddClassSuccess.getInstance(), outContainer, null);
                    outContainer.release();
                }
            }
        }
    }

    /**
     * Carries the class under key 19 and the resource id under key 139, which may be null.
     */
    private void goToResourcePage(ClassBean classBean, Long resourceId) {
        if (isActive()) {
            Cargo container = Cargo.obtain();
            container.put(19, classBean);
            container.put(139, resourceId);
            stateManager.goForward(StateTipGoResource.getsInstance(), container, null, true);
            container.release();
        }
    }
}
