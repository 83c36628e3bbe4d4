/*
 * A singleton screen state for changing the phone number. The enter and pop hooks send commands to
 * the controller with no containers, and handleMessage maps most tags one to one onto controller
 * commands. Tag 308 goes back to StateEditInfo, and tag 303 submits the verify code. That
 * submission passes through changePhone, which wraps doChangePhone in a join point and closure for
 * the SafeAspectJ advice. doChangePhone rejects an empty code with a message, or else sends the
 * request on an IO thread and hands the main-thread result to StateModifyPhone$1.
 */
package com.galvevio.master.module.main.state;

import android.text.TextUtils;

import com.galvevio.base.controler.ICommandReceiver;
import com.galvevio.base.controler.State;
import com.galvevio.base.controler.StateManager;
import com.galvevio.base.model.IContainer;
import com.galvevio.master.service.net.NetService;

import hugo.weaving.internal.SafeAspectJ;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class StateModifyPhone extends State {

    private static StateModifyPhone instance;
    /**
     * Static part describing changePhone, built once by the static initializer and reused for
     * every join point changePhone creates.
     */
    private static JoinPoint.StaticPart changePhonePart = null;

    static {
        initStaticParts();
    }

    private static void initStaticParts() {
        Factory factory = new Factory("StateModifyPhone.java", StateModifyPhone.class);
        changePhonePart = factory.makeSJP("method-execution",
                factory.makeMethodSig("2", "changePhone", "com.galvevio.master.module.main.state.StateModifyPhone",
                        "java.lang.String", "verifyCode", "", "void"), 95);
    }

    /**
     * Lazily creates the single shared instance on the first call; later calls return the same
     * object.
     */
    public static StateModifyPhone getsInstance() {
        if (null == instance) {
            instance = new StateModifyPhone();
        }
        return instance;
    }

    @Override
    public void forwardEnter(ICommandReceiver controller, StateManager stateManager, State orgState, IContainer dataIn, IContainer dataOut) {

        // Entering forward sends command 365 with no input or output containers, ignoring dataIn
        // and dataOut.
        controller.receiveCommand(365, null, null);
    }

    @Override
    public void backEnter(ICommandReceiver controller, StateManager stateManager, State orgState, IContainer dataIn, IContainer dataOut) {

    }

    @Override
    public void pop(ICommandReceiver controller, StateManager stateManager, State orgState, IContainer dataIn, IContainer dataOut) {

        // Popping likewise sends command 366 with null containers.
        controller.receiveCommand(366, null, null);
    }

    @Override
    public void exit(ICommandReceiver controller, StateManager stateManager, State orgState, IContainer dataIn, IContainer dataOut) {

    }

    @Override
    public boolean handleMessage(ICommandReceiver controller, StateManager stateManager, int tag, IContainer dataIn, IContainer dataOut) {
        boolean handled = false;

        switch (tag) {

            // Tags 305 and 30 forward only dataIn, with a null output container, while 306 and 307
            // forward both containers.
            case 305:

                controller.receiveCommand(367, dataIn, null);
                handled = true;
                break;

            case 306:

                controller.receiveCommand(368, dataIn, dataOut);
                handled = true;
                break;

            case 307:

                controller.receiveCommand(369, dataIn, dataOut);
                handled = true;
                break;

            case 30:

                controller.receiveCommand(370, dataIn, null);
                handled = true;
                break;

            case 308:

                // Tag 308 goes back to the StateEditInfo singleton through the state manager
                // rather than through the controller.
                stateManager.goBack(StateEditInfo.getsInstance(), null, null);
                handled = true;
                break;

            // submit the phone change; 24 holds the verify code
            case 303:
                // dataIn must not be null for this tag.
                changePhone((String) dataIn.get(24));
                handled = true;
                break;
        }

        // Unhandled tags fall through to the base State.
        return handled || super.handleMessage(controller, stateManager, tag, dataIn, dataOut);
    }

    // runs doChangePhone through the tracing aspect
    private void changePhone(String verifyCode) {
        try {
            // The verify code becomes the join point's argument and is also captured as state[1]
            // of the closure.
            JoinPoint joinPoint = Factory.makeJP(changePhonePart, this, this, verifyCode);

            SafeAspectJ.aspectOf().aroundJoinPoint(new StateModifyPhone$AjcClosure1(new Object[]{this, verifyCode, joinPoint}).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            // Checked throwables from the advice leave changePhone unchanged, without wrapping.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Static so the closure can call it with the instance passed explicitly as phone; joinPoint is
     * not used here.
     */
    static final void doChangePhone(StateModifyPhone phone, String verifyCode, JoinPoint joinPoint) {

        // Both null and the empty string count as missing, so no request is sent and the user is
        // asked for the code.
        if (TextUtils.isEmpty(verifyCode)) {
            phone.showMessage("请输入验证码");
        } else {
            // The request runs on Schedulers.io() and its callbacks arrive on the main thread,
            // where StateModifyPhone$1 updates the UI.
            NetService.getsInstance().changePhone(verifyCode)
                    .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new StateModifyPhone$1(phone));
        }
    }

    // rethrows a checked throwable without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
