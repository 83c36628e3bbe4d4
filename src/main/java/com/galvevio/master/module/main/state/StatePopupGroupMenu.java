/*
 * Runs the class popup menu as a singleton State. Entering stores the ClassBean from key 19 and
 * sends command 156, and popping sends 157 and drops the bean. While open, it reports every touch
 * as handled, and it turns menu messages into forward moves to StateClassSetting, StateAddClass,
 * StateDialogDeleteClass, StateClassTestLog and StateShareClass, most with a Click statistic.
 * Locking has two separate messages, and both read classBean. Message 469 goes through an AspectJ
 * around closure to toggleGroupLock, which picks the lock or unlock dialog from the bean's flag.
 * Message 416 sends the opposite flag through NetService and, on a non-null reply, flips the bean
 * and sends command 577.
 */
package com.galvevio.master.module.main.state;

import android.view.KeyEvent;
import android.view.MotionEvent;

import com.galvevio.base.controler.ICommandReceiver;
import com.galvevio.base.controler.State;
import com.galvevio.base.controler.StateManager;
import com.galvevio.base.model.Cargo;
import com.galvevio.base.model.IContainer;
import com.galvevio.master.service.net.NetService;
import com.galvevio.master.service.net.bean.ClassBean;
import com.galvevio.master.service.net.bean.GetLockGroupResultBean;
import com.galvevio.master.service.statistics.Click;

import hugo.weaving.internal.SafeAspectJ;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class StatePopupGroupMenu extends State {
    /**
     * getInstance creates this lazily, and the one shared instance also holds classBean, so each
     * entry overwrites the bean from the last one.
     */
    private static StatePopupGroupMenu instance = null;

    private StatePopupGroupMenu() {
    }

    public static State getInstance() {
        if (instance == null) {
            instance = new StatePopupGroupMenu();
        }
        return instance;
    }

    /**
     * Set in forwardEnter and cleared in pop. Both lock paths call isLock on it, so they throw
     * NullPointerException if reached while it is null.
     */
    ClassBean classBean;

    @Override
    public void forwardEnter(ICommandReceiver proxy, StateManager stateManager,
                                State frontState, IContainer extra, IContainer dataPool) {
        // The cast assumes key 19 holds a ClassBean; any other type throws ClassCastException
        // here.
        classBean = (ClassBean) extra.get(19);

        proxy.receiveCommand(156, extra, dataPool);
    }

    @Override
    public boolean dispatchTouchEvent(ICommandReceiver proxy,
                                      StateManager stateManager, MotionEvent ev) {
        return true;
    }

    @Override
    public void pop(ICommandReceiver proxy, StateManager stateManager,
                       State frontState, IContainer extra, IContainer dataPool) {
        proxy.receiveCommand(157, extra, dataPool);
        // Cleared after command 157 has gone out with the same extra and dataPool.
        classBean = null;
    }

    @Override
    public void backEnter(ICommandReceiver proxy,
                             StateManager stateManager, State backState, IContainer extra,
                             IContainer dataPool) {

    }

    @Override
    public void exit(ICommandReceiver proxy, StateManager stateManager,
                        State nextState, IContainer extra, IContainer dataPool) {

    }

    @Override
    public boolean dispatchKeyEvent(ICommandReceiver proxy,
                                    StateManager stateManager, KeyEvent event) {
        return super.dispatchKeyEvent(proxy, stateManager, event);
    }

    @Override
    public boolean handleMessage(ICommandReceiver proxy,
                                 StateManager stateManager, int what, IContainer w, IContainer dataPool) {
        // Each handled code sets intercept. Unknown codes fall through to State's handleMessage,
        // whose answer becomes the result.
        boolean intercept = false;
        switch (what) {
            case 416:
                // Uses the stored classBean, not anything in w, and asks for the opposite of its
                // current lock flag.
                requestLockGroup(proxy, classBean);
                intercept = true;
                break;
            case 35:
                stateManager.goBack(null, null);
                intercept = true;
                break;
            case 489:
                stateManager.goForward(StateClassSetting.getInstance(), w, null, true);
                intercept = true;
                break;
            case 146:
                stateManager.goForward(StateAddClass.getInstance(), w, null, true);
                Click.statisticMessage(proxy, "c_class_rename");
                intercept = true;
                break;
            case 147:
                stateManager.goForward(StateDialogDeleteClass.getInstance(), w, null, true);
                Click.statisticMessage(proxy, "c_class_delete");
                intercept = true;
                break;
            case 331:
                stateManager.goForward(StateClassTestLog.getInstance(), w, null, true);
                Click.statisticMessage(proxy, "c_class_arrange");
                intercept = true;
                break;
            case 469:
                // Only opens a confirmation dialog; the network change is requested on message
                // 416.
                lockGroupOperaConfirm();
                intercept = true;
                break;
            case 332:
                // Unlike the other forward moves, this one also hands dataPool to the next state.
                stateManager.goForward(StateShareClass.getInstance(), w, dataPool, true);
                Click.statisticMessage(proxy, "c_class_invite");
                intercept = true;
                break;
        }
        if (intercept || super.handleMessage(proxy, stateManager, what, w, dataPool)) {
            return true;
        }
        return false;
    }

    /**
     * Reads the inherited proxy field, which lets the network callback in requestLockGroup call it
     * without a receiver argument.
     */
    public void updateLockGroupDisplay() {
        proxy.receiveCommand(577, null, null);
    }

    private static JoinPoint.StaticPart lockGroupOperaConfirmPoint = null;

    /**
     * 锁定群开关规则
     */
    private void lockGroupOperaConfirm() {
        try {
            // Wraps toggleGroupLock in a closure carrying this and the join point, and hands it to
            // the SafeAspectJ around advice, which invokes the closure's run.
            JoinPoint joinPoint = Factory.makeJP(lockGroupOperaConfirmPoint, this, this);
            SafeAspectJ.aspectOf().aroundJoinPoint(new StatePopupGroupMenuToggleClosure(new Object[]{this, joinPoint}).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            // rethrow never returns; the throw keyword only satisfies Java's flow checking while a
            // checked Throwable escapes without a throws clause.
            throw rethrow(throwable);
        }
    }

    static final void sendLockDialogCommand(StatePopupGroupMenu statePopupGroupMenu, JoinPoint jp) {
        // Dialog request for command 523: key 150 holds the prompt, 172 the confirm label and 173
        // the cancel label.
        Cargo cargo = Cargo.obtain();
        cargo.put(150, "是否锁定班级，锁定后不允许学生加入");
        cargo.put(172, "确定锁定");
        cargo.put(173, "取消");
        statePopupGroupMenu.proxy.receiveCommand(523,
                cargo, null);
        cargo.release();
    }

    static final void sendUnLockDialogCommand(StatePopupGroupMenu statePopupGroupMenu, JoinPoint jp) {
        Cargo cargo = Cargo.obtain();
        cargo.put(150, "是否解锁班级，解锁后可以继续允许学生加入");
        cargo.put(172, "确定解锁");
        cargo.put(173, "取消");
        statePopupGroupMenu.proxy.receiveCommand(523,
                cargo, null);
        cargo.release();
    }

    private static JoinPoint.StaticPart showConfirmLockDialogPoint = null;

    private void showConfirmLockDialog() throws Throwable {
        // Routes sendLockDialogCommand through the same around advice. The throws clause lets
        // failures reach toggleGroupLock and then lockGroupOperaConfirm.
        JoinPoint joinPoint = Factory.makeJP(showConfirmLockDialogPoint, this, this);
        SafeAspectJ.aspectOf().aroundJoinPoint(new StatePopupGroupMenuLockDialogClosure(new Object[]{this, joinPoint}).linkClosureAndJoinPoint(69648));
    }

    private static JoinPoint.StaticPart showConfirmUnLockDialogPoint = null;

    private void showConfirmUnLockDialog() throws Throwable {
        JoinPoint joinPoint = Factory.makeJP(showConfirmUnLockDialogPoint, this, this);
        SafeAspectJ.aspectOf().aroundJoinPoint(new StatePopupGroupMenuUnlockDialogClosure(new Object[]{this, joinPoint}).linkClosureAndJoinPoint(69648));
    }

    static final void toggleGroupLock(StatePopupGroupMenu statePopupGroupMenu, JoinPoint jp) throws Throwable {
        // The flag picks the prompt: a locked class gets the unlock dialog, and an unlocked one
        // gets the lock dialog.
        if (statePopupGroupMenu.classBean.isLock()) {
            statePopupGroupMenu.showConfirmUnLockDialog();
        } else {
            statePopupGroupMenu.showConfirmLockDialog();
        }
    }

    
    static {
        // Runs at class load, after all three null-initialised join point fields, so these
        // assignments are the ones kept; Java runs static initializers in text order.
        Factory factory = new Factory("StatePopupGroupMenu.java", StatePopupGroupMenu.class);

        // The modifier string "2" equals java.lang.reflect.Modifier.PRIVATE. The empty strings
        // mean no parameter types, parameter names or declared exceptions.
        lockGroupOperaConfirmPoint = factory.makeSJP("method-execution", factory.makeMethodSig("2", "lockGroupOperaConfirm", "com.galvevio.master.module.main.state.StatePopupGroupMenu", "", "", "", "void"), 132);
        showConfirmLockDialogPoint = factory.makeSJP("method-execution", factory.makeMethodSig("2", "showConfirmLockDialog", "com.galvevio.master.module.main.state.StatePopupGroupMenu", "", "", "", "void"), 143);
        showConfirmUnLockDialogPoint = factory.makeSJP("method-execution", factory.makeMethodSig("2", "showConfirmUnLockDialog", "com.galvevio.master.module.main.state.StatePopupGroupMenu", "", "", "", "void"), 155);
    }

    private void requestLockGroup(ICommandReceiver proxy, ClassBean classBean) {
        // A locked class (isLock true) sends 0, and an unlocked one sends 1.
        int lockValue = classBean.isLock() ? 0 : 1;
        // The request runs on the io scheduler, and the callbacks run on the Android main thread.
        NetService.getsInstance().lockGroup(lockValue, classBean.getId()).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new Subscriber<GetLockGroupResultBean>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onNext(GetLockGroupResultBean getLockGroupResultBean) {
                // A null reply is ignored, so the flag changes only when a result object arrives.
                if (getLockGroupResultBean == null) return;
                // The new flag comes from the value sent, not from the reply: sending 1 stores 1,
                // and sending 0 stores 0.
                boolean isToLock = lockValue == 1;
                classBean.setIsLock(isToLock ? 1 : 0);
                updateLockGroupDisplay();
            }
        });
    }

    /**
     * The unchecked cast to T, inferred as RuntimeException at the call site, lets any Throwable
     * be thrown undeclared.
     */
    private static <T extends Throwable>RuntimeException rethrow(Throwable throwable) throws T{
        throw (T) throwable;
    }
}
