/*
 * Drives the question bank page as a singleton State. Entry sends command 605 and then loads the
 * page, returning to it loads again, and popping sends 606. Loading goes through an AspectJ around
 * closure whose run sends command 7700 with an empty Cargo. Messages 457 and 7701 reload. Messages
 * 7702 and 7703 put an id into a ConstDef address template and open StateCommonWeb with that
 * address under key 21.
 */
package com.galvevio.master.module.main.state;

import com.galvevio.base.controler.ICommandReceiver;
import com.galvevio.base.controler.State;
import com.galvevio.base.controler.StateManager;
import com.galvevio.base.model.Cargo;
import com.galvevio.base.model.IContainer;
import com.galvevio.master.utils.ConstDef;

import hugo.weaving.internal.SafeAspectJ;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class StateQuestionBankPage extends State { // 题库页面
    @Override
    public void backEnter(ICommandReceiver proxy, StateManager stateManager, State backState, IContainer extra, IContainer dataPool) {
        // Reloads each time a later state returns here, not only on first entry.
        loadQuestionBankPage();
    }

    private static StateQuestionBankPage instance;

    public static StateQuestionBankPage getInstance() {
        if (instance == null) {
            instance = new StateQuestionBankPage();
        }
        return instance;
    }

    @Override
    public void forwardEnter(ICommandReceiver proxy, StateManager stateManager, State frontState, IContainer extra, IContainer dataPool) {

        // Command 605 goes out before the first load request.
        proxy.receiveCommand(605, null, null);
        loadQuestionBankPage();
    }

    @Override
    public void pop(ICommandReceiver proxy, StateManager stateManager, State frontState, IContainer extra, IContainer dataPool) {
        proxy.receiveCommand(606, null, null);
    }

    @Override
    public void exit(ICommandReceiver proxy, StateManager stateManager, State nextState, IContainer extra, IContainer dataPool) {
    }

    @Override
    public boolean handleMessage(ICommandReceiver proxy, StateManager stateManager, int what, IContainer w, IContainer dataPool) { // 消息处理
        boolean intercept = false; // 默认不拦截事件
        switch (what) {
            case 457:
                loadQuestionBankPage();
                intercept = true;
                break;
            case 7701:
                loadQuestionBankPage(); // 加载题库页面
                intercept = true; // 拦截事件
                break;
            case 7702:
                // Key 318 must hold a String task id; a null id makes replace throw
                // NullPointerException.
                String paperTaskId = (String) w.get(318);
                Cargo cargo = Cargo.obtain();
                // Example: a template ending in /:TASK_ID/detail with id 42 yields /42/detail.
                // Every occurrence of the placeholder is replaced.
                cargo.put(21,ConstDef.paperUploadDetailUrl.replace(":TASK_ID",paperTaskId));
                stateManager.goForward(StateCommonWeb.getInstance(),cargo,null);
                cargo.release();
                intercept = true;
                break;
            case 7703:
                String paperId = (String) w.get(22);
                // Reuses the cargo variable declared in case 7702, because a switch body is one
                // scope. It must be assigned here because that case's code did not run.
                cargo = Cargo.obtain();
                cargo.put(21,ConstDef.paperEditUrl.replace(":PAPER_ID",paperId));
                stateManager.goForward(StateCommonWeb.getInstance(),cargo,null);
                cargo.release();
                intercept = true;
                break;
        }
        if (intercept || super.handleMessage(proxy, stateManager, what, w, dataPool)) {
            return true;
        }
        return false;
    }

    private static JoinPoint.StaticPart loadQuestionBankPagePoint = null;

    /**
     * Wraps notifyQuestionBankPageLoaded in a closure with this and the join point, and hands it
     * to the SafeAspectJ around advice. Checked Throwables leave unchanged through rethrow.
     */
    private void loadQuestionBankPage() {
        try {
            JoinPoint joinPoint = Factory.makeJP(loadQuestionBankPagePoint, this, this);
            SafeAspectJ.aspectOf().aroundJoinPoint(new StateQuestionBankPageLoadClosure(new Object[]{this, joinPoint}).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    static final void notifyQuestionBankPageLoaded(StateQuestionBankPage stateQuestionBankPage, JoinPoint jp) {
        Cargo cargo = Cargo.obtain();
        // The Cargo is empty, so command 7700 carries no key values.
        stateQuestionBankPage.proxy.receiveCommand(7700, cargo, null);
        cargo.release();
    }
    
    static {
        // Prepares the join point part at class load. It follows the field's null initializer, so
        // its value is the one kept.
        Factory factory = new Factory("StateQuestionBankPage.java", StateQuestionBankPage.class);

        loadQuestionBankPagePoint = factory.makeSJP("method-execution", factory.makeMethodSig("2", "loadQuestionBankPage", "com.galvevio.master.module.main.state.StateQuestionBankPage", "", "", "", "void"), 80);
    }

    /**
     * Lets any Throwable escape as if unchecked; it never returns normally.
     */
    private static <T extends Throwable>RuntimeException rethrow(Throwable throwable) throws T{
        throw (T) throwable;
    }
}
